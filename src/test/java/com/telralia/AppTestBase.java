package com.telralia;

import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;
import com.telralia.host.AppHost;
import com.telralia.main.MainActivity;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.network.RetrofitService;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs MainActivity against the shop server's stand-in, as the start command does. Each test is a
 * new device (its own ANDROID_ID, so its own guest cart), on the stand-in shared by the test run.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public abstract class AppTestBase {

    protected MainActivity activity;
    protected String deviceId;

    @Before
    public void startServer() throws Exception {
        AppHost.startServer();
        deviceId = "device-" + UUID.randomUUID();
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
    }

    /** Starts the app as a guest, or as the user whose id is saved first. */
    protected MainActivity launch(String userId) {
        if (userId != null)
            new SharedPreference().save(RuntimeEnvironment.getApplication(), "user_id", userId);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return activity;
    }

    /** Starts the app as the given user, saved as a login saves it. */
    protected MainActivity launchAs(JsonObject user) {
        SharedPreference preference = new SharedPreference();
        preference.save(RuntimeEnvironment.getApplication(), "mobile_number", user.get("mobile_no").getAsString());
        preference.save(RuntimeEnvironment.getApplication(), "email", user.get("email").getAsString());
        preference.save(RuntimeEnvironment.getApplication(), "user_name", user.get("firstname").getAsString() + " " + user.get("lastname").getAsString());
        return launch(user.get("id").getAsString());
    }

    /** A ten-digit mobile number no earlier test has registered. */
    protected static String freshMobile() {
        return String.valueOf(7000000000L + Math.floorMod(UUID.randomUUID().getLeastSignificantBits(), 1000000000L));
    }

    /** Registers a new user (fresh e-mail and mobile number) with the stand-in and returns its row. */
    protected JsonObject newUser(String password) throws Exception {
        String mobile = freshMobile();
        return server("signup", Map.of("firstname", "Test", "lastname", "User", "email", "u" + mobile + "@telralia.test",
                "mobile_no", mobile, "password", password, "cookie_id", deviceId)).getAsJsonObject("result");
    }

    protected void type(int id, String text) {
        ((EditText) view(id)).setText(text);
    }

    /** The error a field shows, or null. */
    protected String error(int id) {
        CharSequence error = ((EditText) view(id)).getError();
        return error == null ? null : error.toString();
    }

    protected NavController nav() {
        return NavHostFragment.findNavController(navHost());
    }

    private Fragment navHost() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    }

    /** The screen the navigation host shows now. */
    @SuppressWarnings("unchecked")
    protected <T extends Fragment> T screen() {
        return (T) navHost().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    protected void open(int destination, Bundle args) {
        nav().navigate(destination, args);
        settle();
    }

    /** Picks an entry of the drawer menu, as the user does. */
    protected void menu(int itemId) {
        NavigationView drawer = view(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(itemId, 0);
        settle();
    }

    /** Runs the main looper until the answers of the stand-in have reached the screen. */
    protected void settle() {
        int[] quiet = {0};
        waitUntil(() -> (quiet[0] = callsInFlight() ? 0 : quiet[0] + 1) >= 10, 15000);
    }

    /** OkHttp names its thread after the request while an enqueued call runs. */
    private static boolean callsInFlight() {
        for (Thread thread : Thread.getAllStackTraces().keySet())
            if (thread.getName().startsWith("OkHttp http"))
                return true;
        return false;
    }

    protected void waitUntil(BooleanSupplier done) {
        assertTrue("timed out", waitUntil(done, 10000));
    }

    private boolean waitUntil(BooleanSupplier done, long millis) {
        long end = System.currentTimeMillis() + millis;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (done.getAsBoolean())
                return true;
            if (System.currentTimeMillis() > end)
                return false;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    protected String pref(String key) {
        return new SharedPreference().getValue(RuntimeEnvironment.getApplication(), key);
    }

    protected <V extends View> V view(int id) {
        return activity.findViewById(id);
    }

    protected int count(int recyclerId) {
        RecyclerView list = view(recyclerId);
        return list.getAdapter().getItemCount();
    }

    /** Clicks a view of row position in a list, laid out first. */
    protected void clickRow(int recyclerId, int position, int viewId) {
        View row = row(view(recyclerId), position);
        (viewId == 0 ? row : row.findViewById(viewId)).performClick();
        settle();
    }

    /** The view of row position in a list (also one nested in another's row), laid out first. */
    protected View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 720, 4000);
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Asks the stand-in directly, as the app does: route under Constants.VERSION, a JSON body. */
    protected JsonObject server(String route, Object body) throws Exception {
        String url = System.getProperty("telralia.base_url") + "beta/web_services/version_2/api/" + route;
        Request request = new Request.Builder().url(url)
                .post(RequestBody.create(MediaType.get("application/json"), new Gson().toJson(body))).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return new Gson().fromJson(response.body().string(), JsonObject.class);
        }
    }

    protected interface Steps {
        void run() throws Exception;
    }

    /** Runs the steps with every request of the app answered by HTTP 500, then points it back at the stand-in. */
    protected static void withServerError(Steps steps) throws Exception {
        HttpServer down = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        down.createContext("/", ex -> { ex.sendResponseHeaders(500, -1); ex.close(); });
        down.start();
        String base = System.getProperty("telralia.base_url");
        Field client = RetrofitService.class.getDeclaredField("instance");
        client.setAccessible(true);
        System.setProperty("telralia.base_url", "http://127.0.0.1:" + down.getAddress().getPort() + "/");
        client.set(null, null);
        try {
            steps.run();
        } finally {
            System.setProperty("telralia.base_url", base);
            client.set(null, null);
            down.stop(0);
        }
    }
}
