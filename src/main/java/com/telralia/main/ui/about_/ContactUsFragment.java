/*
 * Lets the user send a contact form. The button validates four fields, builds a ContactUsRequest
 * from their trimmed text, and hands it to an AboutUsViewModel scoped to this fragment. The
 * outcome comes back through status, which clears the form and shows a thank-you toast on
 * "success", and through progress, which drives the spinner. Each validate method sets or clears
 * its field's error and returns whether the field passed.
 */
package com.telralia.main.ui.about_;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telralia.databinding.FragmentContactUsBinding;
import com.telralia.models.request.ContactUsRequest;

public class ContactUsFragment extends Fragment {

    private AboutUsViewModel mViewModel;
    private FragmentContactUsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        binding = FragmentContactUsBinding.inflate(inflater, container, false);
        mViewModel = new ViewModelProvider(this).get(AboutUsViewModel.class);
        View view = binding.getRoot();
        binding.btnSaveAdress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // non-short-circuit OR so every field shows its error
                if (!validateName() | !validatePhoneNo() | !validateEmail() | !validatetext()) {
                    // Any failing field stops the click here, so no request is sent while an error
                    // is showing.
                    return;
                }
                String fisrtName = binding.edtFirstName.getText().toString().trim();
                String email = binding.edtEmail.getText().toString().trim();
                String phone = binding.edtPhone.getText().toString().trim();
                // This value comes from edtLastName, the field validatetext checks, and goes last
                // into ContactUsRequest.
                String note = binding.edtLastName.getText().toString().trim();

                ContactUsRequest request = new ContactUsRequest(fisrtName, email, phone, note);
                mViewModel.submitContactUsForm(request);
            }
        });

        // The match ignores case, so "Success" also clears the form. Any other status leaves the
        // typed values in place.
        mViewModel.status.observe(getViewLifecycleOwner(), s -> {
            if (s.equalsIgnoreCase("success")) {
                binding.edtFirstName.setText("");
                binding.edtEmail.setText("");
                binding.edtPhone.setText("");
                binding.edtLastName.setText("");
                Toast.makeText(getActivity(), "Thank you for contacting us", Toast.LENGTH_SHORT).show();
            }
        });

        mViewModel .progress.observe(getViewLifecycleOwner(), aBoolean -> {
            if (aBoolean)
                binding.progressCircular.setVisibility(View.VISIBLE) ;
            else
                binding.progressCircular.setVisibility(View.GONE);
        });
        return view;
    }



    private Boolean validateEmail() {
        String val = binding.edtEmail.getText().toString().trim();
        String emailPattern = "[a-zA-Z0-9._-]+@[a-zA-Z0-9._-]+\\.+[a-z]+";

        if (val.isEmpty()) {
            binding.edtEmail.setError("Field cannot be empty");
            return false;
        } else if (!val.matches(emailPattern)) {
            binding.edtEmail.setError("Invalid email address");
            return false;
        } else {
            // Passing null removes the field's error indicator once the value is valid.
            binding.edtEmail.setError(null);
            return true;
        }
    }

    private Boolean validateName() {
        String val = binding.edtFirstName.getText().toString().trim();


        if (val.isEmpty()) {
            binding.edtFirstName.setError("Field cannot be empty");
            return false;
        } else {
            binding.edtFirstName.setError(null);
            return true;
        }
    }

    private Boolean validatePhoneNo() {
        String val = binding.edtPhone.getText().toString().trim();


        if (val.isEmpty()) {
            binding.edtPhone.setError("Field cannot be empty");
            return false;
        } else if (val.length() < 10) {
            binding.edtPhone.setError("Enter valid phone number");
            return false;
        } else {
            binding.edtPhone.setError(null);
            return true;
        }
    }
    private Boolean validatetext() {
        String val = binding.edtLastName.getText().toString().trim();


        if (val.isEmpty()) {
            binding.edtLastName.setError("Field cannot be empty");
            return false;
        } else {
            binding.edtLastName.setError(null);
            return true;
        }
    }
}
