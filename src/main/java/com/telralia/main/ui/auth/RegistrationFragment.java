/*
 * Runs the sign-up screen. Six field validators gate a call to LoginViewModel.register, which
 * receives the trimmed names, email, mobile and password plus the device's ANDROID_ID. The view
 * model's result LiveData carries the server reply. On a "success" status with a non-empty user
 * id, the fragment stores id, mobile, email and name in SharedPreference and navigates to profile,
 * cart or home according to the "from" argument. Any other status only shows the server message in
 * a Snackbar. onCreateView must run first because it sets up the binding, view model and cookie id
 * that onViewCreated uses.
 */
package com.telralia.main.ui.auth;

import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.Navigation;

import com.telralia.R;
import com.telralia.databinding.FragmentRegistrationBinding;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.main.ui.utils.Utils;
import com.google.android.material.snackbar.Snackbar;

public class RegistrationFragment extends Fragment {
    private FragmentRegistrationBinding binding;
    private LoginViewModel viewModel;
    private SharedPreference preference;
    /**
     * Origin tag from the opening screen; it selects the post-sign-up destination and stays empty
     * when no arguments are passed, which leads to home.
     */
    private String from = "";
    private String cookie_id = "";

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRegistrationBinding.inflate(inflater, container, false);
        View view = binding.getRoot();
        // Fragment-scoped instance, separate from the one the login screen holds.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);

        cookie_id = Settings.Secure.getString(getActivity().getContentResolver(), Settings.Secure.ANDROID_ID);

        preference = new SharedPreference();
        if(getArguments() != null){
            from = getArguments().getString("from");
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.btnSignup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-short-circuit | so every field shows its error
                if (!validateName() | !validatePassword() | !validatePhoneNo() | !validateEmail() | !validateLastName() | !validateConfirmPassword()) {
                    return;
                } else {
                    String firstName = binding.tvFirstName.getText().toString().trim();
                    String lastName = binding.tvLastName.getText().toString().trim();
                    String email = binding.tvEmail.getText().toString().trim();
                    String mobile = binding.tvMobile.getText().toString().trim();
                    String password = binding.tvPassword.getText().toString().trim();
                    String cpassword = binding.tvConfrimPassword.getText().toString().trim();

                    // register receives the password once; the confirm field only takes part in
                    // validation.
                    viewModel.register(firstName,lastName,email, mobile, password, cookie_id);
                }
            }
        });
        // Bound to the view lifecycle, so the observer is dropped when the view is destroyed and a
        // fresh one is added on the next onViewCreated.
        viewModel.result.observe(getViewLifecycleOwner(),(signupResult)->{
            // Status is matched ignoring case, so "Success" and "SUCCESS" also take this branch.
            if(signupResult.getStats().equalsIgnoreCase("success")){
                if(signupResult != null){
                    showSnackbar(binding.coordinatorLayout, signupResult.getMsg());
                    String user_id = signupResult.getResult().getId();
                    String mobile = signupResult.getResult().getMobile_no();
                    String email = signupResult.getResult().getEmail();
                    // Names are joined with no separator, e.g. "Ann" and "Lee" give "AnnLee".
                    String name = signupResult.getResult().getFirstname()+signupResult.getResult().getLastname();
                    // With an empty or null id nothing is stored and the screen stays put, though
                    // the Snackbar has already been shown.
                    if (!TextUtils.isEmpty(user_id)) {
                        preference.save(getActivity(), "user_id", user_id);
                        preference.save(getActivity(), "mobile_number", mobile);
                        preference.save(getActivity(), "email", email);
                        preference.save(getActivity(), "user_name", name);
                        // Checked in order: "profile_fragment" goes to profile, "cart_fragment"
                        // goes to cart, and anything else, including the empty default, goes to
                        // home; both matches ignore case.
                        if(from.equalsIgnoreCase("profile_fragment")){
                            Navigation.findNavController(getView()).navigate(R.id.action_registrationFragment_to_nav_profile);
                        }else if(from.equalsIgnoreCase("cart_fragment")){
                            Navigation.findNavController(getView()).navigate(R.id.action_registrationFragment_to_nav_cart);
                        }else {
                            Navigation.findNavController(getView()).navigate(R.id.action_registrationFragment_to_nav_home);
                        }
                    }
                }
            }else {
                showSnackbar(binding.coordinatorLayout, signupResult.getMsg());
            }
        });
    }
    /**
     * Long-duration Snackbar anchored on the given view, used here with the coordinator layout for
     * both success and failure replies.
     */
    public void showSnackbar(View view, String message) {
        Snackbar.make(view, message, Snackbar.LENGTH_LONG).show();
    }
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
     * First and last name only need a non-blank value after trimming.
     */
    private Boolean validateName() {
        String val = binding.tvFirstName.getText().toString().trim();
        if (val.isEmpty()) {
            binding.tvFirstName.setError("Field cannot be empty");
            return false;
        } else {
            binding.tvFirstName.setError(null);
            return true;
        }
    }
    private Boolean validateLastName() {
        String val = binding.tvLastName.getText().toString().trim();
        if (val.isEmpty()) {
            binding.tvLastName.setError("Field cannot be empty");
            return false;
        } else {
            binding.tvLastName.setError(null);
            return true;
        }
    }
    /**
     * Only length is checked: after trimming, 9 characters fail and 10 or more pass, whatever the
     * characters are.
     */
    private Boolean validatePhoneNo() {
        String val = binding.tvMobile.getText().toString().trim();
        if (val.isEmpty()) {
            binding.tvMobile.setError("Field cannot be empty");
            return false;
        } else if (val.length()<10) {
            binding.tvMobile.setError("Enter valid phone number");
            return false;
        } else {
            binding.tvMobile.setError(null);
            return true;
        }
    }

    /**
     * Same 6-character minimum as the confirm check, e.g. "abc12" (5) fails and "abc123" passes;
     * errors here go on the password field.
     */
    private Boolean validatePassword() {
        String val = binding.tvPassword.getText().toString().trim();
        if (val.isEmpty()) {
            binding.tvPassword.setError("Field cannot be empty");
            return false;
        } else if (val.length()<6) {
            binding.tvPassword.setError("Password must be at least 6 characters.");
            return false;
        } else {
            binding.tvPassword.setError(null);
            return true;
        }
    }
    /**
     * Checks run in order: empty, then shorter than 6, then mismatch. Every error goes on the
     * confirm field. The match is case-sensitive, so "Secret1" and "secret1" differ.
     */
    private Boolean validateConfirmPassword() {
        String val = binding.tvPassword.getText().toString().trim();
        String val1 = binding.tvConfrimPassword.getText().toString().trim();
        if (val.isEmpty()) {
            binding.tvConfrimPassword.setError("Field cannot be empty");
            return false;
        } else if (val.length()<6) {
            binding.tvConfrimPassword.setError("Password must be at least 6 characters.");
            return false;
        } else if (!val.equals(val1)) {
            binding.tvConfrimPassword.setError("Confirm password not match");
            return false;
        } else {
            binding.tvConfrimPassword.setError(null);
            return true;
        }
    }
    /**
     * Pops the back stack down to and including the entry second from the top, so the top two
     * entries go; with 5 entries it targets index 3 and removes indexes 3 and 4. Needs at least
     * two entries, since index -1 makes getBackStackEntryAt throw.
     */
    public void onBackPressed() {
        FragmentManager fm = getFragmentManager();
        FragmentManager.BackStackEntry first = fm.getBackStackEntryAt(fm.getBackStackEntryCount() -2);
        fm.popBackStack(first.getId(), FragmentManager.POP_BACK_STACK_INCLUSIVE);
    }
}
