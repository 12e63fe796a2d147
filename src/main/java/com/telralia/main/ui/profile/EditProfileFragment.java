/*
 * Shows the user's profile in four editable fields and lets the user replace the picture through a
 * camera-or-gallery dialog before saving through ProfileViewModel. onCreateView binds the view,
 * reads the stored id, e-mail and mobile, asks for the server profile and wires the click
 * handlers. onViewCreated observes the profile, message and user LiveData. picture_path is shared
 * between the image results and the save button, and it decides which update call runs. Once a
 * user is saved, the new details go to SharedPreference and the fragment leaves with a back press.
 */
package com.telralia.main.ui.profile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.telralia.databinding.CustomBinding;
import com.telralia.databinding.FragmentEditProfileBinding;
import com.telralia.main.ui.review.RatingFragment;
import com.telralia.main.ui.utils.SharedPreference;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Edits the user's name, e-mail and mobile number, with a new picture from the camera or the
 * gallery or without one. The saved user is written back to preferences for the profile screen.
 */
public class EditProfileFragment extends Fragment {

    /**
     * Set in onCreateView; the listeners, observers and activity results all reach the views
     * through it.
     */
    private FragmentEditProfileBinding binding;
    /**
     * Scoped to this fragment, so its LiveData outlives a recreated view and is observed with the
     * view lifecycle owner.
     */
    private ProfileViewModel viewModel;
    private SharedPreference preference;
    /**
     * Filled from the "user_id" preference in onCreateView and passed to getProfile and to both
     * update calls; it becomes null if no id was saved, since getValue returns null for a missing
     * key.
     */
    private String userId = "";
    /**
     * The chosen picture's file; "" until one is taken or picked, and then the picture is sent.
     */
    private String picture_path = "";

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentEditProfileBinding.inflate(inflater, container, false);
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        View view = binding.getRoot();

        preference = new SharedPreference();
        userId = preference.getValue(getActivity(), "user_id");
        // The stored details show at once; the profile from the server fills all four fields.
        binding.edtEmail.setText(preference.getValue(getActivity(), "email"));
        binding.edtMobile.setText(preference.getValue(getActivity(), "mobile_number"));
        // Requested before the observers in onViewCreated exist; LiveData hands its latest value
        // to an observer when it starts, so an early answer is not lost.
        viewModel.getProfile(userId);

        // One listener serves both the picture and the change-picture text. When the permission
        // check returns false, the dialog waits for onRequestPermissionsResult, which opens it
        // once camera and storage access are both granted.
        View.OnClickListener pictureListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (RatingFragment.checkAndRequestPermissions(EditProfileFragment.this)) {
                    chooseImage(getActivity());
                }
            }
        };
        binding.imageUser.setOnClickListener(pictureListener);
        binding.tvChangePicture.setOnClickListener(pictureListener);

        binding.btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Non-short-circuit | so every field shows its error
                if (!validateName() | !validateLastName() | !validateEmail() | !validatePhoneNo()) {
                    // For example, an empty last name and a nine-digit mobile mark both fields
                    // with errors, and nothing is sent.
                    return;
                }
                // Values are trimmed the same way the validators trimmed them, so what is sent is
                // what passed validation.
                String firstName = binding.edtFirstName.getText().toString().trim();
                String lastName = binding.edtLastName.getText().toString().trim();
                String email = binding.edtEmail.getText().toString().trim();
                String mobile = binding.edtMobile.getText().toString().trim();
                // A path from the camera or gallery sends the picture with the details; the null
                // check also covers a gallery row whose DATA column was null.
                if (picture_path != null && !picture_path.equalsIgnoreCase("")) {
                    viewModel.updateUserDetails(userId, email, firstName, lastName, mobile, picture_path);
                } else {
                    viewModel.updateUserDetailsWithutPicture(userId, email, firstName, lastName, mobile);
                }
            }
        });

        // The spinner is shown while progress is true and removed from the layout while it is
        // false.
        viewModel.progress.observe(getViewLifecycleOwner(), aBoolean -> {
            binding.progressCircular.setVisibility(aBoolean ? View.VISIBLE : View.GONE);
        });
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A null profile leaves the fields as they are.
        viewModel.profile.observe(getViewLifecycleOwner(), profile -> {
            if (profile != null) {
                binding.edtFirstName.setText(profile.getFirstname());
                binding.edtLastName.setText(profile.getLastname());
                binding.edtEmail.setText(profile.getEmail());
                binding.edtMobile.setText(profile.getMobile_no());
                // A picture chosen here is not replaced by the stored one.
                if (picture_path.equalsIgnoreCase("") && profile.getProfile_image() != null && !profile.getProfile_image().equalsIgnoreCase("")) {
                    // Glide.with(this) ties this load to the fragment's lifecycle.
                    Glide.with(this)
                            .load("https://shop.example/uploads/profile/" + profile.getProfile_image())
                            .into(binding.imageUser);
                }
            }
        });

        // Each message the view model sets is shown as a long toast, so a failure and a save
        // confirmation appear the same way.
        viewModel.message.observe(getViewLifecycleOwner(), message -> {
            Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
        });

        // user is set only when the server saved the details; the message is shown just before.
        viewModel.user.observe(getViewLifecycleOwner(), login -> {
            if (login != null) {
                preference.save(getActivity(), "mobile_number", login.getMobile_no());
                preference.save(getActivity(), "email", login.getEmail());
                // First and last name are joined with one space; for example, "A" and "B" are
                // stored as "A B".
                preference.save(getActivity(), "user_name", login.getFirstname() + " " + login.getLastname());
                // The profile screen loads this name from the profile uploads; the server names
                // the stored picture itself.
                preference.save(getActivity(), "picture_path", login.getProfile_image());
                // The preferences are written before leaving, so the screen returned to can
                // already read them.
                getActivity().onBackPressed();
            }
        });
    }

    //Let the user take a photo with the camera or pick one from the gallery

    private void chooseImage(Context context) {
        // Builds a dialog with three choices from the custom layout; a touch outside it does not
        // close it.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        CustomBinding customBinding = CustomBinding.inflate(getLayoutInflater());
        alertDialog.setView(customBinding.getRoot());
        AlertDialog alert = alertDialog.create();
        alert.setCanceledOnTouchOutside(false);

        customBinding.tvCamera.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The fragment, not the activity, starts this intent, so the result returns to
                // this fragment's onActivityResult.
                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Request code 0 marks a camera result in onActivityResult.
                startActivityForResult(takePicture, 0);
                // The dialog closes as the other screen opens; choosing again needs a new dialog
                // from chooseImage.
                alert.dismiss();
            }
        });
        customBinding.tvGallery.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Picks from the shared images collection; the returned data URI is the MediaStore
                // row queried in onActivityResult.
                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 1 marks a gallery result in onActivityResult.
                startActivityForResult(pickPhoto, 1);
                alert.dismiss();
            }
        });
        customBinding.tvExit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // Only this fragment's permission request is handled. The result arrays are not read; the
        // current grants are checked instead, camera first and storage second, so just the first
        // missing permission is reported.
        if (requestCode == RatingFragment.REQUEST_ID_MULTIPLE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Access to the camera is needed.", Toast.LENGTH_SHORT).show();
            } else if (ContextCompat.checkSelfPermission(getActivity(),
                    Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(getActivity(), "Access to your storage is needed.", Toast.LENGTH_SHORT).show();
            } else {
                // Both permissions are granted, so the dialog the click asked for opens now.
                chooseImage(getActivity());
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery leaves picture_path and the shown picture unchanged.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case 0:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        onCaptureImageResult(data);
                    }
                    break;
                case 1:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        Uri selectedImage = data.getData();
                        // The gallery item's file path comes from the MediaStore DATA column.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        if (selectedImage != null) {
                            Cursor cursor = getActivity().getContentResolver().query(selectedImage,
                                    filePathColumn, null, null, null);
                            if (cursor != null) {
                                // The query targets the one picked URI, so its first row is the
                                // chosen image.
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                // Replaces any earlier path, so the save sends the latest choice.
                                picture_path = cursor.getString(columnIndex);
                                binding.imageUser.setImageBitmap(BitmapFactory.decodeFile(picture_path));
                                cursor.close();
                            }
                        }
                    }
                    break;
            }
        }
    }

    //get the Captured Image and save it to a file

    private void onCaptureImageResult(Intent data) {
        // Without an output URI, the camera returns only a small bitmap in the "data" extra.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // The thumbnail is compressed to JPEG at quality 90; the file holds that small image, not
        // a full-size photo.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The name is the current time in milliseconds, so each capture gets a new file in the
        // external storage root.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        picture_path = destination.getPath();
        FileOutputStream fo;
        try {
            // createNewFile makes an empty file if none exists; the stream then writes the JPEG
            // bytes over it.
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        // The preview shows the in-memory thumbnail instead of reading the file back.
        binding.imageUser.setImageBitmap(thumbnail);
    }

    /**
     * Each validator trims first, so a field of only spaces counts as empty; it sets or clears its
     * own field error and returns whether the field passed.
     */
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

    private Boolean validateLastName() {
        String val = binding.edtLastName.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtLastName.setError("Field cannot be empty");
            return false;
        } else {
            binding.edtLastName.setError(null);
            return true;
        }
    }

    private Boolean validateEmail() {
        String val = binding.edtEmail.getText().toString().trim();
        String emailPattern = "[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+";
        if (val.isEmpty()) {
            binding.edtEmail.setError("Field cannot be empty");
            return false;
        } else if (!val.matches(emailPattern)) {
            binding.edtEmail.setError("Invalid email address");
            return false;
        } else {
            binding.edtEmail.setError(null);
            return true;
        }
    }

    private Boolean validatePhoneNo() {
        String val = binding.edtMobile.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtMobile.setError("Field cannot be empty");
            return false;
        } else if (val.length() < 10) {
            binding.edtMobile.setError("Enter valid phone number");
            return false;
        } else {
            binding.edtMobile.setError(null);
            return true;
        }
    }
}
