/*
 * Runs a product review form that takes a star rating, title, text, reviewer name, email, phone
 * and an optional photo, then submits it through ReviewViewModel. Product fields come from the
 * arguments. When preferences hold a user_id, the observed profile fills and locks the contact
 * fields. The camera button checks permissions, then a chooser starts the camera (request 0) or
 * the gallery (request 1), and onActivityResult stores a file path in picture_path. Submission
 * uses getReviewWithPicture when that path is non-empty and getReview otherwise, and a success
 * response saves the contact details and closes the screen.
 */
package com.telralia.main.ui.review;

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
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.telralia.R;
import com.telralia.databinding.FragmentRatingBinding;
import com.telralia.main.ui.profile.ProfileViewModel;
import com.telralia.main.ui.utils.SharedPreference;
import com.telralia.main.ui.utils.Utils;
import com.telralia.models.response.Product;
import com.telralia.models.response.Profile;
import com.google.android.material.snackbar.Snackbar;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class RatingFragment extends Fragment {

    float myRating = 0;
    private ProfileViewModel viewModel;
    private ReviewViewModel reviewViewModel;
    private SharedPreference preference;
    private String user_id = "";
    /**
     * Request code shared by checkAndRequestPermissions and onRequestPermissionsResult, so the
     * grant callback can be matched to the camera button's request.
     */
    public static final int REQUEST_ID_MULTIPLE_PERMISSIONS = 101;
    /**
     * An empty picture_path means no photo is attached, and the submit handler tests exactly that.
     * ratings holds the text form the rating listener builds, such as "4" or "3.5".
     */
    private String picture_path = "", reviewImage = "", ratings = "";
    /**
     * Filled from arguments in onCreateView; Bundle.getString yields null for a missing key, so
     * ProductId can be null when submitted.
     */
    private String ProductName = "", ProductImage = "", ProductId = "", ProductVarient = "";
    private String _title = "", _review = "", _Rname = "", _REmail = "", _RPhone = "", _RLname = "";
    /**
     * Valid only between onCreateView and onDestroyView.
     */
    private FragmentRatingBinding binding;
    private String from = "";
    private String cookie_id = "";
    private String userId = "";
    private Profile _profile;
    private Product product;

    public RatingFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentRatingBinding.inflate(inflater, container, false);
        View view = binding.getRoot();

        // The keys "title", "img" and "product_id" are the ones RatingListingFragment puts in its
        // bundle when it opens this form.
        if (getArguments() != null) {
            ProductName = getArguments().getString("title");
            ProductImage = getArguments().getString("img");
            ProductId = getArguments().getString("product_id");
        }
        // Each inserted chunk must be letters, spaces, hyphens and apostrophes only, or the whole
        // chunk is dropped.
        // Pasting "Ann2" inserts nothing.
        binding.edtRName.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence src, int start, int end, Spanned dst, int dstart, int dend) {
                // A deletion passes an empty source; returning it unchanged lets the removal go
                // through.
                if (src.equals("")) { // for backspace
                    return src;
                }
                if (src.toString().matches("[\\p{L} '-]+")) {
                    return src;
                }
                return "";
            }
        }});
        // Clearing the photo empties picture_path, so the next submit uses getReview without a
        // picture, and it swaps the preview back to the add-picture panel.
        binding.clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                picture_path = "";
                binding.PicturePanelLayout.setVisibility(View.VISIBLE);
                binding.relLayout.setVisibility(View.GONE);
                binding.imgReviewProduct.setImageDrawable(null);
            }
        });
        //Initailize Click Listener for Camera Button
        binding.camera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A false result means a permission request was just launched; the chooser is then
                // opened from onRequestPermissionsResult once both permissions are granted.
                if (checkAndRequestPermissions(RatingFragment.this)) {
                    chooseImage(getActivity());
                }
            }
        });
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // ViewModelProvider(this) scopes both view models to this fragment, so their observers
        // below see only this form's requests.
        viewModel = new ViewModelProvider(this).get(ProfileViewModel.class);
        reviewViewModel = new ViewModelProvider(this).get(ReviewViewModel.class);
        preference = new SharedPreference();
        userId = preference.getValue(getActivity(), "user_id");
        // The profile request is made whatever userId holds; only the observer registration below
        // depends on it being non-null.
        viewModel.getProfile(userId);
        if (userId != null) {
            viewModel.profile.observe(getViewLifecycleOwner(), profile -> {
                if (profile != null) {
                    // setText also runs through the name filter above, so the combined name shows
                    // only if it is letters, spaces, hyphens and apostrophes.
                    binding.edtRName.setText(profile.getFirstname() + " " + profile.getLastname());
                    binding.edtREmailId.setText(profile.getEmail());
                    binding.edtRPhone.setText(profile.getMobile_no());
                    // Prefilled contact fields are made non-focusable so a known user cannot edit
                    // them.
                    binding.edtRName.setFocusable(false);
                    binding.edtREmailId.setFocusable(false);
                    binding.edtRPhone.setFocusable(false);
                }

            });
        } else {
            // Values read here are read again by the submit handler before any use.
            _title = binding.edtTitle.getText().toString();
            _review = binding.edtReview.getText().toString();
            _Rname = binding.edtRName.getText().toString();
            _REmail = binding.edtREmailId.getText().toString();
            _RPhone = binding.edtRPhone.getText().toString();
        }
        binding.ratingStar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                // Reads the bar itself rather than the callback argument; after the 0.5 clamp
                // below both hold the same value.
                float currentRating = binding.ratingStar.getRating();
                // A rating below half a star is raised to 0.5, so a touched bar never stays at
                // zero. The nested call for 0.5 sets ratings, so this call stops there.
                if (currentRating < 0.5f) {
                    ratingBar.setRating(0.5f);
                    return;
                }
                // Whole stars are stored without a decimal part and half stars keep it: 4.0f gives
                // "4", 3.5f gives "3.5".
                if (currentRating == 1 || currentRating == 2 || currentRating == 3 || currentRating == 4 || currentRating == 5) {
                    int Ratingvalue = (int) currentRating;//converted to integer, if value is 1.0 then converted to 1
                    ratings = String.valueOf(Ratingvalue);
                } else {
                    ratings = String.valueOf(currentRating);//otherwise remains same that is (1.5,2.5,3.5)
                }
                 // Hides the "Field cannot be empty" label that validateRating shows on a failed
                 // submit.
                 if(currentRating >= 0.5){
                   binding.Errorlabel.setVisibility(View.GONE);
               }
            }
        });
        binding.SubmitReview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read at click time, so edits made after the profile prefill are what
                // get sent.
                _title = binding.edtTitle.getText().toString();
                _review = binding.edtReview.getText().toString();
                _Rname = binding.edtRName.getText().toString();
                _REmail = binding.edtREmailId.getText().toString();
                _RPhone = binding.edtRPhone.getText().toString();

                // The non-short-circuit | runs every validator, so each invalid field shows its
                // own error at once; with || only the first failure would be marked.
                if (!validateName() | !validatePhoneNo() | !validateEmail() |
                        !validateRating() | !validateTitle() | !validateReview()) {
                    // validation failed, errors are shown on the fields
                } else {
                    // A non-empty picture_path, set by the gallery or camera handlers, selects the
                    // upload variant that carries the photo.
                    if (picture_path != null && !picture_path.equalsIgnoreCase("")) {
                        if (userId != null) {
                            reviewViewModel.getReviewWithPicture(_Rname, _title, _RPhone, ratings, _review, _REmail, ProductId, userId, picture_path);
                        } else {
                            // With no stored user the review is sent with an empty user id.
                            reviewViewModel.getReviewWithPicture(_Rname, _title, _RPhone, ratings, _review, _REmail, ProductId, "", picture_path);
                        }
                    } else {
                        if (userId != null) {
                            // Without a photo the final argument is an empty string.
                            reviewViewModel.getReview(_Rname, _title, _RPhone, ratings, _review, _REmail, ProductId, userId, "");
                        } else {
                            reviewViewModel.getReview(_Rname, _title, _RPhone, ratings, _review, _REmail, ProductId, "", "");
                        }
                    }
                }
            }
        });
        // Contact details from a saved review are stored in preferences under "mobile_number",
        // "email" and "user_name"; only then is the user told and the form closed.
        reviewViewModel.reviewRespnse.observe(getViewLifecycleOwner(), response -> {
            // Only a "success" status, compared ignoring case, saves details and leaves; other
            // statuses leave the form open with its data.
            if (response.getStats().equalsIgnoreCase("success")) {
                preference.save(getActivity(), "mobile_number", response.getResult().getMobileNumber());
                preference.save(getActivity(), "email", response.getResult().getReviewEmail());
                preference.save(getActivity(), "user_name", response.getResult().getReviewName());
                Toast.makeText(getContext(), "Review Added Successfully", Toast.LENGTH_SHORT).show();
                // Closes the form by dispatching a back press to the host activity.
                getActivity().onBackPressed();
            }
        });
        // The snackbar appears only for that exact message text (case ignored), anchored to the
        // RatingLayout view looked up through the window's decor view.
        reviewViewModel._message.observe(getViewLifecycleOwner(), s -> {
            if (s.equalsIgnoreCase("Review added successfully")) {
                Snackbar snackbar = Snackbar
                        .make(getActivity().getWindow().getDecorView().findViewById(R.id.RatingLayout), s, Snackbar.LENGTH_LONG).setDuration(3000);
                snackbar.show();
            }
        });
    }


    //Let the user take a photo with the camera or pick one from the gallery

    private void chooseImage(Context context) {
        // Builds a chooser dialog from R.layout.custom with camera, gallery and exit options; each
        // option dismisses it.
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        View customLayout = getLayoutInflater().inflate(R.layout.custom, null);
        alertDialog.setView(customLayout);
        AlertDialog alert = alertDialog.create();
        // Touching outside does not close the dialog, so only the three options end it.
        alert.setCanceledOnTouchOutside(false);
        TextView photo = (TextView) customLayout.findViewById(R.id.tvCamera);
        TextView gallary = (TextView) customLayout.findViewById(R.id.tvGallery);
        TextView exit = (TextView) customLayout.findViewById(R.id.tvExit);

        photo.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent takePicture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                // Request code 0 is handled as a camera capture in onActivityResult.
                startActivityForResult(takePicture, 0);
                alert.dismiss();
            }
        });
        gallary.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent pickPhoto = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                // Request code 1 is handled as a gallery pick, which expects a MediaStore content
                // URI in the result.
                startActivityForResult(pickPhoto, 1);
                alert.dismiss();
            }
        });
        exit.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                alert.dismiss();
            }
        });

        alert.show();
    }

    //Check the Permission is there or not...if not get it

    public static boolean checkAndRequestPermissions(final Fragment fragment) {
        // Static so it takes the fragment explicitly; the permission checks use the fragment's
        // host activity.
        final Activity context = fragment.getActivity();
        int WExtstorePermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int cameraPermission = ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA);

        // Only permissions not yet granted are collected, so an already granted camera is not
        // asked for again.
        List<String> listPermissionsNeeded = new ArrayList<>();

        if (cameraPermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.CAMERA);
        }
        if (WExtstorePermission != PackageManager.PERMISSION_GRANTED) {
            listPermissionsNeeded.add(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        if (!listPermissionsNeeded.isEmpty()) {
            // Requesting through the fragment routes the answer to this fragment's
            // onRequestPermissionsResult.
            fragment.requestPermissions(listPermissionsNeeded.toArray
                            (new String[listPermissionsNeeded.size()]),
                    REQUEST_ID_MULTIPLE_PERMISSIONS);
            return false;
        }
        // Reached only when both camera and storage are already granted, letting the caller open
        // the chooser at once.
        return true;

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        // The current grant state is re-checked instead of reading grantResults. Camera is tested
        // first, so if both are denied only the camera message shows.
        switch (requestCode) {
            case REQUEST_ID_MULTIPLE_PERMISSIONS: {
                if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "FlagUp Requires Access to Camara.", Toast.LENGTH_SHORT).show();
                } else if (ContextCompat.checkSelfPermission(getActivity(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    Toast.makeText(getActivity(), "FlagUp Requires Access to Your Storage.", Toast.LENGTH_SHORT).show();
                } else {
                    // Both permissions are granted, so the chooser opens without another button
                    // press.
                    chooseImage(getActivity());
                }
                break;
            }
        }
    }

    //Handle the ActivityResult

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled camera or gallery screen changes nothing.
        if (resultCode != Activity.RESULT_CANCELED) {
            switch (requestCode) {
                case 0:
                    // The camera branch needs the returned intent because the captured bitmap
                    // travels in its extras.
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        onCaptureImageResult(data);
                    }
                    break;
                case 1:
                    if (resultCode == Activity.RESULT_OK && data != null) {
                        Uri selectedImage = data.getData();
                        // Asks MediaStore for the DATA column of the picked item to turn its
                        // content URI into a file path.
                        String[] filePathColumn = {MediaStore.Images.Media.DATA};
                        if (selectedImage != null) {
                            Cursor cursor = getActivity().getContentResolver().query(selectedImage,
                                    filePathColumn, null, null, null);
                            if (cursor != null) {
                                // The cursor starts before its first row, so it must be moved
                                // before reading the path.
                                cursor.moveToFirst();
                                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                                picture_path = cursor.getString(columnIndex);
                                binding.relLayout.setVisibility(View.VISIBLE);
                                binding.PicturePanelLayout.setVisibility(View.GONE);
                                // The preview is decoded from the same path that will be uploaded.
                                binding.imgReviewProduct.setImageBitmap(BitmapFactory.decodeFile(picture_path));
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
        // A camera intent started without an output URI returns a small bitmap in the "data"
        // extra, and that is what gets saved.
        Bitmap thumbnail = (Bitmap) data.getExtras().get("data");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Re-encodes the bitmap as JPEG at quality 90 into memory before writing it out.
        thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, bytes);
        // The file name is the current time in milliseconds plus ".jpg", placed in the external
        // storage root.
        File destination = new File(Environment.getExternalStorageDirectory(), System.currentTimeMillis() + ".jpg");
        // picture_path is set only once the file is written; if the write throws, the exception is
        // only printed.
        FileOutputStream fo;
        try {
            destination.createNewFile();
            fo = new FileOutputStream(destination);
            fo.write(bytes.toByteArray());
            fo.close();
            picture_path = destination.getPath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        binding.relLayout.setVisibility(View.VISIBLE);
        binding.PicturePanelLayout.setVisibility(View.GONE);
        // The preview uses the in-memory bitmap, so it shows even when the file write failed.
        binding.imgReviewProduct.setImageBitmap(thumbnail);

    }

    /**
     * Trims the text and then uses String.matches with Utils.EMAIL_PATTERN, which must match the
     * whole string. Blank input and a non-matching address get different messages.
     */
    private Boolean validateEmail() {
        String val = binding.edtREmailId.getText().toString().trim();
        String emailPattern = Utils.EMAIL_PATTERN;

        if (val.isEmpty()) {
            binding.edtREmailId.setError("Please enter valid Email id");
            return false;
        } else if (!val.matches(emailPattern)) {
            binding.edtREmailId.setError("Invalid email address");
            return false;
        } else {
            binding.edtREmailId.setError(null);
            return true;
        }
    }
    /**
     * Returns false for null or empty input through TextUtils.isEmpty, otherwise the whole text
     * must match Android's Patterns.EMAIL_ADDRESS.
     */
    public static boolean isValidEmail(CharSequence target) {
        if (TextUtils.isEmpty(target)) {
            return false;
        } else {
            return Patterns.EMAIL_ADDRESS.matcher(target).matches();
        }
    }

    /**
     * Only checks that the trimmed name is non-blank; the input filter already limits the
     * characters.
     */
    private Boolean validateName() {
        String val = binding.edtRName.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtRName.setError("Please enter your Name");
            return false;
        } else {
            binding.edtRName.setError(null);
            return true;
        }
    }

    private Boolean validateTitle() {
        String val = binding.edtTitle.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtTitle.setError("Please enter Title");
            return false;
        } else {
            binding.edtTitle.setError(null);
            return true;
        }
    }

    private Boolean validateReview() {
        String val = binding.edtReview.getText().toString().trim();
        if (val.isEmpty()) {
            binding.edtReview.setError("Please enter review");
            return false;
        } else {
            binding.edtReview.setError(null);
            return true;
        }
    }

    /**
     * The rating is turned into text, so an untouched bar gives "0.0". Any touch is raised to at
     * least 0.5 by the rating listener, so only an untouched bar fails.
     */
    private Boolean validateRating() {
        String val = "";
        val = val + binding.ratingStar.getRating();
        if (val.equalsIgnoreCase("0.0")) {
            binding.Errorlabel.setVisibility(View.VISIBLE);
            binding.Errorlabel.setText("Field cannot be empty");
            return false;
        } else {
            binding.Errorlabel.setVisibility(View.GONE);
            return true;
        }
    }

    /**
     * Checks only the length after trimming: "98765 4321" is 10 characters and passes, while
     * "12345" fails.
     */
    private Boolean validatePhoneNo() {
        String val = binding.edtRPhone.getText().toString().trim();

        if (val.isEmpty()) {
            binding.edtRPhone.setError("Please enter valid contact number");
            return false;
        } else if (val.length()<10) {
            binding.edtRPhone.setError("Enter valid phone number");
            return false;
        } else {
            binding.edtRPhone.setError(null);
            return true;
        }
    }
    /**
     * Returns false for null or empty input, otherwise the text must fully match Android's
     * Patterns.PHONE.
     */
    public boolean isValidPhone(CharSequence phone) {
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else {
            return Patterns.PHONE.matcher(phone).matches();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The fragment can outlive its view, so dropping the binding stops it from holding the
        // destroyed view hierarchy.
        binding = null;
    }

}
