/*
 * Runs the profile screen. onCreateView reads cached user fields from SharedPreference, asks
 * ProfileViewModel for the server profile and wallet balance, and wires the click and refresh
 * listeners. onViewCreated either fills the name, email and mobile views or, when no user id is
 * stored, sends the user to the login screen. The view model's LiveData drives the wallet text,
 * the progress spinner and the profile image, which Glide loads from a server folder plus the
 * image name. Refresh repeats both requests, and logout empties the stored user data and returns
 * to login.
 */
package com.telralia.main.ui.profile;

import android.content.DialogInterface;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.telralia.R;
import com.telralia.databinding.ProfileFragmentBinding;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.request.MessageEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as its own click listener for the menu rows and its own swipe-to-refresh listener, so all
 * those events arrive in onClick and onRefresh below.
 */
public class ProfileFragment extends Fragment implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener {

    private ProfileViewModel mViewModel;
    /**
     * Assigned in onCreateView; every observer and Glide listener in this class reaches the views
     * through it.
     */
    ProfileFragmentBinding binding;
    private SharedPreference preference;
    /**
     * These start empty but are replaced in onCreateView by whatever getValue returns, which the
     * null checks below allow to be null.
     */
    private String userName = "";
    private String userEmail = "";
    private String userMobile = "";
    private String userId = "";
    /**
     * Only set during logout, just before it is written back to preferences.
     */
    private String android_id = "";
    private String picture_path = "";
    private String isMessage = "";
    private String stripMessage = "";

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = ProfileFragmentBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the view model and its LiveData survive configuration
        // changes but not the fragment's final destruction.
        mViewModel = new ViewModelProvider(this).get(ProfileViewModel.class);

        preference = new SharedPreference();
        userId = preference.getValue(getActivity(), "user_id");
        userName = preference.getValue(getActivity(), "user_name");
        userEmail = preference.getValue(getActivity(), "email");
        userMobile = preference.getValue(getActivity(), "mobile_number");
        picture_path = preference.getValue(getActivity(), "picture_path");
        View view = binding.getRoot();

        binding.tvLogout.setOnClickListener(this);
        binding.tvChangePassword.setOnClickListener(this);
        binding.tvAcountDetails.setOnClickListener(this);
        binding.tvOrders.setOnClickListener(this);
        binding.swipeContainer.setOnRefreshListener(this);
        binding.tvRateApp.setOnClickListener(this);

        // Both requests start before the observers are attached; LiveData hands its latest value
        // to a new observer, so a fast reply is not lost. They share one progress flag, so the
        // spinner hides when whichever reply comes first arrives.
        mViewModel.getProfile(userId);
        mViewModel.getWalletBalance(userId);

        // A NameNotFoundException is only printed, leaving the version label as the layout defines
        // it.
        try {
            PackageInfo pInfo = getActivity().getPackageManager().getPackageInfo(getActivity().getPackageName(), 0);
            String version = pInfo.versionName;
            binding.appVersion.setText("Version "+version);

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }

        mViewModel.wallet_balance.observe(getViewLifecycleOwner(), walletBalanceResult -> {
            // A null result leaves the previous balance text in place.
            if (walletBalanceResult != null) {
                binding.tvWalletBalance.setText("Wallet Balance : "+walletBalanceResult.getBalance());
            }
        });
        mViewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean == true) {
                binding.progressCircular.setVisibility(View.VISIBLE);
            } else {
                binding.progressCircular.setVisibility(View.GONE);
            }
        });

        // An empty or missing user id counts as logged out: Hide is posted then, Show otherwise,
        // to whatever subscribes to MessageEvent on the default bus.
        if (userId != null && !userId.equalsIgnoreCase("")) {

            EventBus.getDefault().post(new MessageEvent("Show"));
        } else {
            EventBus.getDefault().post(new MessageEvent("Hide"));
        }

        isMessage = preference.getValue(getActivity(), "is_strip_message");
        stripMessage = preference.getValue(getActivity(), "stripe_mssage");

        // The marquee shows only when is_strip_message is "1" (any case) and the message is
        // non-empty; for example "1" with "Sale" shows scrolling text, "0" hides it.
        // setSelected(true) is what starts the scroll. A null flag skips both branches and keeps
        // the layout's own visibility.
        if (isMessage != null) {

            if (isMessage.equalsIgnoreCase("1")) {
                if (stripMessage != null && !stripMessage.equalsIgnoreCase("")) {
                    binding.MarqueeText.setText(stripMessage);
                    binding.MarqueeText.setVisibility(View.VISIBLE);
                    binding.MarqueeText.setSelected(true);
                } else {
                    binding.MarqueeText.setVisibility(View.GONE);
                }
            } else {
                binding.MarqueeText.setVisibility(View.GONE);
            }
        }


        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Whenever a profile with a non-empty image name arrives, its image replaces the cached
        // one loaded below; both loads target the same view, so Glide drops the earlier request
        // for it.
        mViewModel.profile.observe(getViewLifecycleOwner(), profile -> {
                    if (profile != null && profile.getProfile_image()!=null && !profile.getProfile_image().equalsIgnoreCase("")) {
                        Glide.with(this)
                                .load("https://shop.example/uploads/profile/" + profile.getProfile_image())
                                .listener(new RequestListener<Drawable>() {
                                    @Override
                                    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                                        binding.progressBar.setVisibility(View.GONE);
                                        // Returning false lets Glide carry on with its default
                                        // handling of the image or error; the listener only hides
                                        // the spinner.
                                        return false;
                                    }

                                    @Override
                                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                                        binding.progressBar.setVisibility(View.GONE);
                                        return false;
                                    }
                                })
                                .into(binding.imageUser);
                    }

                }
        );

        // With no stored user id the profile and wallet requests were still sent in onCreateView;
        // here the screen redirects to login, passing from=profile_fragment in the arguments.
        if (userId != null && !userId.equalsIgnoreCase("")) {
            binding.tvUserName.setText(userName);
            binding.tvUserEmail.setText(userEmail);
            binding.tvUserMobiloe.setText(userMobile);
        } else {
            Bundle b = new Bundle();
            b.putString("from", "profile_fragment");
            Navigation.findNavController(view).navigate(R.id.action_nav_profile_to_loginwithPasswordFragment,b);
        }

        // Loads the cached picture name at once, so an image can show before the server profile
        // arrives.
        if (picture_path != null && !picture_path.equalsIgnoreCase("")) {
            Glide.with(this)
                    .load("https://shop.example/uploads/profile/" + picture_path)
                    .listener(new RequestListener<Drawable>() {
                        @Override
                        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, com.bumptech.glide.load.DataSource dataSource, boolean isFirstResource) {
                            binding.progressBar.setVisibility(View.GONE);
                            return false;
                        }
                    })
                    .into(binding.imageUser);
        }


    }

    @Override
    public void onClick(View v) {
        // Each case opens one destination from the navigation graph; any other id does nothing.
        // getView() is set here because clicks only arrive while the view exists.
        switch (v.getId()) {
            case R.id.tvLogout:
                logoutAlert();
                break;

            case R.id.tvChangePassword:
                Navigation.findNavController(getView()).navigate(R.id.action_nav_profile_to_changePasswordFragment);
                break;

            case R.id.tvAcountDetails:
                Navigation.findNavController(getView()).navigate(R.id.action_nav_profile_to_editProfileFragment);
                break;

            case R.id.tvOrders:
                Navigation.findNavController(getView()).navigate(R.id.action_nav_profile_to_ordersFragment);
                break;

            case R.id.tvRateApp:
                Navigation.findNavController(getView()).navigate(R.id.action_nav_profile_to_manageAddressFragment);
                break;
        }
    }


    /**
     * The dialog is not cancelable, so only Yes or No closes it.
     */
    public void logoutAlert() {

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Logout").setMessage("Are you sure, you want to logout ?")
                .setCancelable(false)
                .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {

                        // An empty user_id is what this screen treats as logged out on its next
                        // creation.
                        preference.save(getActivity(), "user_id", "");
                        preference.save(getActivity(), "mobile_number", "");
                        preference.save(getActivity(), "email", "");
                        preference.save(getActivity(), "user_name", "");
                        preference.clearSharedPreference(getActivity());
                        // keep the device ID after the preferences are cleared
                        android_id = Settings.Secure.getString(getActivity().getContentResolver(),
                                Settings.Secure.ANDROID_ID);
                        preference.save(getActivity(), "device_id", android_id);

                        // Uses the same from=profile_fragment argument as the redirect in
                        // onViewCreated, then closes the dialog.
                        Bundle b = new Bundle();
                        b.putString("from", "profile_fragment");
                        Navigation.findNavController(getView()).navigate(R.id.action_nav_profile_to_loginwithPasswordFragment,b);
                        dialog.dismiss();
                    }
                })
                .setNegativeButton("No", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.dismiss();
                    }
                });
        AlertDialog dialog = builder.create();
        dialog.show();

    }

    @Override
    public void onRefresh() {
        mViewModel.getProfile(userId);
        mViewModel.getWalletBalance(userId);
        // The swipe indicator stops at once rather than when the replies arrive; the progress
        // spinner covers the wait.
        binding.swipeContainer.setRefreshing(false);

    }
}
