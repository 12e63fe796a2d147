package com.telralia.main.ui.auth;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.telralia.R;
import com.telralia.databinding.FragmentLoginBinding;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.models.response.VerifyOtpResult;

/**
 * Login with a one-time code: the mobile number is sent first (sendOTP), then the code the server
 * sent to it is verified (verifyOTP). The user is saved as the password login saves it.
 */
public class LoginFragment extends Fragment {

    private FragmentLoginBinding binding;
    private LoginViewModel viewModel;
    private SharedPreference preference;
    private String cookie_id = "";
    /**
     * The number the code was sent to; verification uses it even if the field changes afterwards.
     */
    private String mobile = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        View view = binding.getRoot();

        // The device's ANDROID_ID goes to the server as the cookie id, as with the password login.
        cookie_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        preference = new SharedPreference();

        binding.btnSendOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!validatePhoneNo()) {
                    return;
                }
                mobile = binding.tvMobile.getText().toString().trim();
                viewModel.sendOTP(mobile);
            }
        });

        binding.btnVerifyOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!validateOtp()) {
                    return;
                }
                String otp = binding.tvOtp.getText().toString().trim();
                viewModel.verifyOTP(mobile, otp, cookie_id);
            }
        });

        // sendOTP drives progress and verifyOTP drives progressBar; both show the same spinner.
        viewModel.progress.observe(getViewLifecycleOwner(), (loading) -> {
            binding.progressCircular.setVisibility(loading ? View.VISIBLE : View.GONE);
        });
        viewModel.progressBar.observe(getViewLifecycleOwner(), (loading) -> {
            binding.progressCircular.setVisibility(loading ? View.VISIBLE : View.GONE);
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // sendOTP publishes message, then status.
        viewModel.message.observe(getViewLifecycleOwner(), (message) -> {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        });
        viewModel.status.observe(getViewLifecycleOwner(), (status) -> {
            // sendOTP clears progress only on failure, so the spinner is hidden once the reply is in.
            binding.progressCircular.setVisibility(View.GONE);
            if (status != null && status.equalsIgnoreCase("success")) {
                binding.layOtp.setVisibility(View.VISIBLE);
            }
        });

        viewModel.messageVerify.observe(getViewLifecycleOwner(), (message) -> {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        });
        viewModel.otpResponseMutableLiveData.observe(getViewLifecycleOwner(), (response) -> {
            if (response != null && response.getStats().equalsIgnoreCase("success")
                    && response.getResult() != null && !response.getResult().isEmpty()) {
                VerifyOtpResult user = response.getResult().get(0);
                preference.save(getActivity(), "user_id", user.getId());
                preference.save(getActivity(), "mobile_number", user.getMobile_no());
                preference.save(getActivity(), "email", user.getEmail());
                // Stored as the password login stores it: first and last name with one space.
                preference.save(getActivity(), "user_name", user.getFirstname() + " " + user.getLastname());

                // This screen is opened from the password login, so both are left and the user is
                // back on the screen that asked for a login.
                NavController navController = Navigation.findNavController(getView());
                if (!navController.popBackStack(R.id.loginwithPasswordFragment, true)) {
                    navController.popBackStack();
                }
            }
        });
    }

    private Boolean validatePhoneNo() {
        String val = binding.tvMobile.getText().toString().trim();
        if (val.isEmpty()) {
            binding.tvMobile.setError("Field cannot be empty");
            return false;
        } else if (val.length() < 10) {
            binding.tvMobile.setError("Enter valid phone number");
            return false;
        } else {
            binding.tvMobile.setError(null);
            return true;
        }
    }

    private Boolean validateOtp() {
        String val = binding.tvOtp.getText().toString().trim();
        if (val.isEmpty()) {
            binding.tvOtp.setError("Field cannot be empty");
            return false;
        } else {
            binding.tvOtp.setError(null);
            return true;
        }
    }
}
