/*
 * Lets a signed-in user change their password. The user id is read from shared preferences when
 * the view is created. A tap on the button validates all three fields and, only if each passes,
 * sends the trimmed values to LoginViewModel.changePassword. The fragment observes progressBar to
 * show or hide a spinner, and changePasswordResponse to show the server message and go back on
 * success.
 */
package com.telralia.main.ui.auth;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telralia.databinding.FragmentChangePasswordBinding;
import com.telralia.main.ui.utils.SharedPreference;

public class ChangePasswordFragment extends Fragment {

    private FragmentChangePasswordBinding binding;
    private SharedPreference preference;
    /**
     * Filled from the "user_id" preference in onCreateView; stays empty until then.
     */
    private String userId = "";
    private LoginViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentChangePasswordBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so its LiveData lives as long as the fragment, not the
        // activity.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        View view = binding.getRoot();

        preference = new SharedPreference();

        userId = preference.getValue(getActivity(), "user_id");

        binding.btnChangePassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The non-short-circuit | runs all three validators even after one fails, so every
                // bad field shows its own error at once; with || only the first failure would be
                // marked.
                if (!validateOldPassword() | !validateNewPassword() | !validateConfirmPassword()) {
                    return;
                }
                String oldpass = binding.edtOldPasswoord.getText().toString().trim();
                String newpass = binding.edtNewPassword.getText().toString().trim();
                String confpass = binding.edtConfirmPassword.getText().toString().trim();
                viewModel.changePassword(userId, oldpass, newpass, confpass);
            }
        });

        // Observers are tied to the view lifecycle, so they stop when the view is destroyed and
        // are added again with the next view.
        viewModel.progressBar.observe(getViewLifecycleOwner(), aBoolean -> {
            binding.progressCircular.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });
        viewModel.changePasswordResponse.observe(getViewLifecycleOwner(), changePasswordResponse -> {
            if (changePasswordResponse != null) {
                // A stats value of "success", in any case, closes the screen after the toast; any
                // other value keeps the user here with the server message.
                if (changePasswordResponse.getStats().equalsIgnoreCase("success")) {
                    Toast.makeText(getActivity(), changePasswordResponse.getMsg(), Toast.LENGTH_LONG).show();
                    getActivity().onBackPressed();
                } else {
                    Toast.makeText(getActivity(), changePasswordResponse.getMsg(), Toast.LENGTH_LONG).show();
                }
            }
        });

        return view;

    }

    /**
     * Trims before checking, so "  abc12 " becomes "abc12" (5 characters) and fails the
     * 6-character minimum; a passing value clears the field's error.
     */
    private Boolean validateOldPassword() {
        String val = binding.edtOldPasswoord.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtOldPasswoord.setError("Field cannot be empty");
            return false;
        } else if (val.length() < 6) {
            binding.edtOldPasswoord.setError("Password must be at least 6 characters.");
            return false;
        } else {
            binding.edtOldPasswoord.setError(null);
            return true;
        }
    }

    private Boolean validateNewPassword() {
        String val = binding.edtNewPassword.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtNewPassword.setError("Field cannot be empty");
            return false;
        } else if (val.length() < 6) {
            binding.edtNewPassword.setError("Password must be at least 6 characters.");
            return false;
        } else {
            binding.edtNewPassword.setError(null);
            return true;
        }
    }

    /**
     * Checks emptiness, then length, then equality with the trimmed new password, stopping at the
     * first failure; for example, new "secret1" and confirm "secret2" pass the length check but
     * fail the match.
     */
    private Boolean validateConfirmPassword() {
        String val = binding.edtConfirmPassword.getText().toString().trim();
        String val2 = binding.edtNewPassword.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtConfirmPassword.setError("Field cannot be empty");
            return false;
        } else if (val.length() < 6) {
            binding.edtConfirmPassword.setError("Password must be at least 6 characters.");
            return false;
        } else if (!val.equals(val2)) {
            binding.edtConfirmPassword.setError("Confirm password not match.");
            return false;
        } else {
            binding.edtConfirmPassword.setError(null);
            return true;
        }
    }
}
