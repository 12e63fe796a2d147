package com.telralia.main;

import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import com.google.android.material.navigation.NavigationView;
import com.telralia.R;
import com.telralia.main.ui.cart.CartViewModel;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.request.MessageEvent;
import com.telralia.models.response.Notification;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The host of every screen: the navigation graph res/xml/mobile_navigation.xml in a drawer layout,
 * with the search box, the notification count and the cart count above it.
 */
public class MainActivity extends AppCompatActivity {

    private AppBarConfiguration mAppBarConfiguration;
    private NavController navController;
    private NavigationView navigationView;
    private CartViewModel cartViewModel;
    private SharedPreference preference;
    private TextView tvCartCount;
    private TextView tvNotificationCount;
    private View searchView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        preference = new SharedPreference();
        // Every request carries this as cookie_id; logout saves it again after clearing.
        preference.save(this, "device_id", Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID));

        cartViewModel = new ViewModelProvider(this).get(CartViewModel.class);
        // Registered before the first screen is created, because it posts its MessageEvent then.
        EventBus.getDefault().register(this);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        navigationView = findViewById(R.id.nav_view);
        tvCartCount = findViewById(R.id.tvCartCount);
        tvNotificationCount = findViewById(R.id.tvNotificationCount);
        searchView = findViewById(R.id.searchView);

        NavHostFragment navHostFragment = (NavHostFragment) getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        navController = navHostFragment.getNavController();
        mAppBarConfiguration = new AppBarConfiguration.Builder(navigationView.getMenu()).setOpenableLayout(drawer).build();
        NavigationUI.setupActionBarWithNavController(this, navController, mAppBarConfiguration);
        NavigationUI.setupWithNavController(navigationView, navController);

        searchView.setOnClickListener(v -> navController.navigate(R.id.searchProductFragment));
        findViewById(R.id.layCart).setOnClickListener(v -> navController.navigate(R.id.nav_cart));
        findViewById(R.id.layNotification).setOnClickListener(v -> navController.navigate(R.id.nav_notification));

        cartViewModel.products.observe(this, products -> tvCartCount.setText("" + (products == null ? 0 : products.size())));
        cartViewModel.notifications.observe(this, notifications -> {
            int unread = 0;
            if (notifications != null)
                for (Notification notification : notifications)
                    if (!"1".equalsIgnoreCase(notification.isIs_read()))
                        unread++;
            tvNotificationCount.setText("" + unread);
            tvNotificationCount.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
        });
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * "Show" is posted for a logged-in user and "Hide" for a guest: the orders entry is only for
     * a user. The counts are fetched for whoever is now stored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        navigationView.getMenu().findItem(R.id.nav_orders).setVisible("Show".equalsIgnoreCase(event.getMessage()));
        fetchCartMain();
        fetchNotification();
    }

    @Override
    public boolean onSupportNavigateUp() {
        return NavigationUI.navigateUp(navController, mAppBarConfiguration) || super.onSupportNavigateUp();
    }

    /**
     * Loads the cart of the stored user, or of this device for a guest, into the cart count.
     */
    public void fetchCartMain() {
        cartViewModel.fetchCart(userId(), preference.getValue(this, "device_id"));
    }

    /**
     * Loads the notifications into the unread count.
     */
    public void fetchNotification() {
        cartViewModel.getNotifications(userId(), preference.getValue(this, "device_id"));
    }

    private String userId() {
        String userId = preference.getValue(this, "user_id");
        return userId == null ? "" : userId;
    }

    public TextView getCardCount() {
        return tvCartCount;
    }

    public View getSearchView() {
        return searchView;
    }
}
