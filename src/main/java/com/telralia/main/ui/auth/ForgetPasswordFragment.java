/*
 * Checks the field, then calls LoginViewModel.forgotPassword with the trimmed text. The reply
 * arrives only through the view model's LiveData. The fragment observes it to toggle the spinner
 * and toast the message.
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

import com.telralia.databinding.FragmentForgetPasswordBinding;

/**
 * Asks for the e-mail or mobile number of an account and requests a password reset for it. The
 * server's answer is shown whatever it is.
 */
public class ForgetPasswordFragment extends Fragment {

    private FragmentForgetPasswordBinding binding;
    private LoginViewModel viewModel;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentForgetPasswordBinding.inflate(inflater, container, false);
        // Scoped to this fragment, so this screen's request state is not shared with other login
        // screens.
        viewModel = new ViewModelProvider(this).get(LoginViewModel.class);
        View view = binding.getRoot();

        binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Validation sets or clears the field's error. A tap after correcting the text
                // clears the old error before the request is sent.
                if (!validateMobileOrEmail()) {
                    return;
                }
                // The e-mail or mobile number is sent as typed, in one field.
                viewModel.forgotPassword(binding.edtMobileOrEmail.getText().toString().trim());
            }
        });

        // Observers use the view lifecycle owner. They stop when the view is destroyed and are
        // added afresh on the next onCreateView, without duplicates.
        viewModel.progressBar.observe(getViewLifecycleOwner(), aBoolean -> {
            binding.progressCircular.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });
        viewModel.forgotPasswordMessage.observe(getViewLifecycleOwner(), message -> {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        });
        return view;
    }

    /**
     * Rejects only a value that is blank after trimming, and does not check the format. For
     * example, spaces alone fail but "abc" passes.
     */
    private Boolean validateMobileOrEmail() {
        String val = binding.edtMobileOrEmail.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtMobileOrEmail.setError("Field cannot be empty");
            return false;
        } else {
            binding.edtMobileOrEmail.setError(null);
            return true;
        }
    }
}
