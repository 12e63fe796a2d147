/*
 * Drives the email-and-password login screen. It validates the two fields, then hands the
 * credentials plus the device's ANDROID_ID to LoginViewModel and reacts to that view model's
 * LiveData. Click handlers on the binding either start a login or navigate to the OTP login,
 * registration or forgot-password screens. Observers toggle one progress spinner and show messages
 * as toasts. On a non-null login response they store the user's id, mobile, email and name in
 * SharedPreference before going back. The binding and view model are created in onCreateView, so
 * onViewCreated and every listener rely on that order.
 */
package com.telralia.main.ui.auth;

import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.telralia.R;
import com.telralia.databinding.FragmentLoginwithPasswordBinding;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.main.ui.utils.Utils;

public class LoginwithPasswordFragment extends Fragment {

    private FragmentLoginwithPasswordBinding binding;
    private LoginViewModel viewModel;
    private SharedPreference preference;
    /**
     * Caller's origin tag, read from the "from" argument and forwarded unchanged to registration;
     * stays empty when the fragment has no arguments.
     */
    private String from = "";
    private String userId = "";
    /**
     * Settings.Secure.ANDROID_ID of this device, sent with every password login as the cookie id.
     */
    private String cookie_id = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentLoginwithPasswordBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so the view model and its LiveData outlive configuration
        // changes but are not shared with the registration screen.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        View view = binding.getRoot();

        cookie_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        preference = new SharedPreference();
        if(getArguments() != null){
            from = getArguments().getString("from");
        }
        binding.btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-short-circuit | so every field shows its error
                if (!validateEmail() | !validateConfirmPassword()) {
                    return;
                }else {
                    // Both values are trimmed, so leading or trailing spaces never reach
                    // loginWithPassword; the validators trim the same way, so what passed
                    // validation is what gets sent.
                    String email = binding.tvEmail.getText().toString().trim();
                    String password = binding.tvPassword.getText().toString().trim();
                    viewModel.loginWithPassword(email, password, cookie_id);
                }
            }
        });

        binding.btnLoginWithOtp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finds the controller from the root view captured in onCreateView; the
                // forgot-password handler uses the clicked view instead, and both sit in the same
                // hierarchy.
                Navigation.findNavController(view). navigate(R.id.action_loginwithPasswordFragment_to_loginFragment);
            }
        });
        binding.btnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes the origin tag on so RegistrationFragment can pick its destination after
                // a successful sign-up.
                Bundle b = new Bundle();
                b.putString("from",from);
                Navigation.findNavController(view). navigate(R.id.action_loginwithPasswordFragment_to_registrationFragment,b);
            }
        });
        binding.btnForgotPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Navigation.findNavController(v).navigate(R.id.action_loginwithPasswordFragment_to_forgetPasswordFragment);
            }
        });

        viewModel.messageVerify.observe(getViewLifecycleOwner(),(message)->{
            Toast.makeText(getActivity(),message,Toast.LENGTH_LONG).show();
        });
        // progress and progressBar both drive the same spinner, so whichever LiveData changed last
        // decides whether it is shown.
        viewModel.progress.observe(getViewLifecycleOwner(), (loading) -> {
            if (loading) {
                binding.progressCircular.setVisibility(View.VISIBLE);
            } else {
                binding.progressCircular.setVisibility(View.GONE);
            }
        });

        viewModel.progressBar.observe(getViewLifecycleOwner(), (loading) -> {
            if (loading) {
                binding.progressCircular.setVisibility(View.VISIBLE);
            } else {
                binding.progressCircular.setVisibility(View.GONE);
            }
        });
        return view;
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.progress.observe(getViewLifecycleOwner(),(loading)->{
        });
        viewModel.messageVerify.observe(getViewLifecycleOwner(),(message)->{
        });

        // A null value is ignored; a non-null login stores the session fields and then leaves
        // through onBackPressed, returning to whatever screen opened the login.
        viewModel.loginResponse.observe(getViewLifecycleOwner(),(login -> {
            if(login != null){
                preference.save(getActivity(),"user_id",login.getId());
                preference.save(getActivity(),"mobile_number",login.getMobile_no());
                preference.save(getActivity(),"email",login.getEmail());
                // Stored as first name, a space, then last name, e.g. "Ann" and "Lee" give "Ann
                // Lee".
                preference.save(getActivity(),"user_name",login.getFirstname()+" "+login.getLastname());
                getActivity().onBackPressed();
            }
        }));

    }
    /**
     * Empty is checked before the pattern so the error text says which rule failed; a valid entry
     * clears any earlier error with setError(null).
     */
    private Boolean validateEmail() {
        String val = binding.tvEmail.getText().toString().trim();
        String emailPattern = Utils.EMAIL_PATTERN;
        if (val.isEmpty()) {
            binding.tvEmail.setError("Field cannot be empty");
            return false;
        } else if (!val.matches(emailPattern)) {
            binding.tvEmail.setError("Invalid email address");
            return false;
        } else {
            binding.tvEmail.setError(null);
            return true;
        }
    }

    /**
     * Sets or clears the error on the password field and returns false when it is empty after
     * trimming.
     */
    private Boolean validateConfirmPassword() {
        String val = binding.tvPassword.getText().toString().trim();
        String val1 = binding.tvPassword.getText().toString().trim();
        if (val.isEmpty()) {
            binding.tvPassword.setError("Field cannot be empty");
            return false;
        } else if (!val.equalsIgnoreCase(val1)) {
            binding.tvPassword.setError("Confirm password not match");
            return false;
        } else {
            binding.tvPassword.setError(null);
            return true;
        }
    }
}
