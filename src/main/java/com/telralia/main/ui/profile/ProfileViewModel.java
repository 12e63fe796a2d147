/*
 * Holds the profile screen's state as LiveData and fills it from asynchronous Retrofit calls.
 * getProfile and getWalletBalance post the server profile and wallet balance, and the two update
 * methods send edited details, with or without a picture, then post the returned user and message.
 * Each call sets the shared progress flag to true first and to false when its reply, failure or a
 * caught exception ends it. Callbacks use setValue directly, which relies on Retrofit running them
 * on the main thread, as it does by default on Android.
 */
package com.telralia.main.ui.profile;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.main.ui.product.ProductsViewModel;
import com.telralia.models.request.EditProfileRequest;
import com.telralia.models.request.ViewProfileRequest;
import com.telralia.models.response.Login;
import com.telralia.models.response.LoginResponse;
import com.telralia.models.response.Profile;
import com.telralia.models.response.ViewProfileResponse;
import com.telralia.models.response.WalletBalanceResponse;
import com.telralia.models.response.WalletBalanceResult;
import com.telralia.network.RetrofitService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProfileViewModel extends ViewModel {
    private static final String TAG = ProductsViewModel.class.getSimpleName();
    /**
     * message and user are only set by the two update methods; user carries the login record
     * returned after an update.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> progress = new MutableLiveData<>();
    public MutableLiveData<Login> user = new MutableLiveData<>();
    public MutableLiveData<Profile> profile = new MutableLiveData<>();
    public MutableLiveData<WalletBalanceResult> wallet_balance = new MutableLiveData<>();

    /**
     * Sends the new details and the picture at picture_path as one multipart request, with each
     * text field as its own part.
     */
    public void updateUserDetails(String id, String email, String firstname, String lastname, String mobile_no, String picture_path)
    {
        try {
            progress.setValue(true);
            // The file is not read here; OkHttp streams its bytes when the request is written.
            File file = new File(picture_path);

            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);

            // The image goes under the form field profile_image with the file's own name, so
            // /sdcard/a.jpg is sent as a.jpg.
            MultipartBody.Part body = MultipartBody.Part.createFormData("profile_image", file.getName(), requestFile);
            // A null field makes create throw here, before any request is sent, landing in the
            // catch block.
            RequestBody user_Id_req = RequestBody.create(MediaType.parse("multipart/form-data"), id);
            RequestBody email_req = RequestBody.create(MediaType.parse("multipart/form-data"), email);
            RequestBody firstName_req = RequestBody.create(MediaType.parse("multipart/form-data"), firstname);
            RequestBody lastName_req = RequestBody.create(MediaType.parse("multipart/form-data"), lastname);
            RequestBody mobile_req = RequestBody.create(MediaType.parse("multipart/form-data"), mobile_no);

            Call<LoginResponse> call = RetrofitService.getInstance().getDataServices().updateProfile(body,user_Id_req,email_req,firstName_req,lastName_req,mobile_req);
            // enqueue returns at once; the callback below runs when the server replies or the call
            // fails.
            call.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    // On success the message is posted first, then progress clears, then the user
                    // is posted, so observers see them in that order.
                    if (response.isSuccessful())
                    {
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        user.setValue(response.body().getResult());
                    }
                    else
                    {
                        // an unsuccessful response carries no parsed body
                        message.setValue(response.body() != null ? response.body().getMsg() : response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });

        }catch (Exception e){
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Same flow without a picture: the details travel as one EditProfileRequest body instead of
     * multipart parts.
     */
    public void updateUserDetailsWithutPicture(String id, String email, String firstname, String lastname, String mobile_no)
    {
        try {
            progress.setValue(true);
            EditProfileRequest request = new EditProfileRequest(id,email,firstname,lastname,mobile_no);
            Call<LoginResponse> call = RetrofitService.getInstance().getDataServices().updateProfilewithoutPicture(request);
            call.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    if (response.isSuccessful())
                    {
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        user.setValue(response.body().getResult());
                    }
                    else
                    {
                        // an unsuccessful response carries no parsed body
                        message.setValue(response.body() != null ? response.body().getMsg() : response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });

        }catch (Exception e){
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Error replies and failures only clear progress and post no message; profile keeps its
     * previous value, so the screen still shows the last loaded data.
     */
    public void getProfile(String user_id)
    {
        try {
            progress.setValue(true);
            ViewProfileRequest request = new ViewProfileRequest(user_id);
            Call<ViewProfileResponse> call = RetrofitService.getInstance().getDataServices().viewProfile(request);
            call.enqueue(new Callback<ViewProfileResponse>() {
                @Override
                public void onResponse(Call<ViewProfileResponse> call, Response<ViewProfileResponse> response) {
                    if (response.isSuccessful())
                    {
                        progress.setValue(false);
                        // A successful reply whose result is null posts null, which the fragment's
                        // observer skips.
                        profile.setValue(response.body().getResult());
                    }
                    else
                    {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<ViewProfileResponse> call, Throwable t) {
                    progress.setValue(false);
                }
            });

        }catch (Exception e){
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    public void getWalletBalance(String user_id)
    {
        try {
            progress.setValue(true);
            // Reuses the ViewProfileRequest body from getProfile, since both calls send only the
            // user id.
            ViewProfileRequest request = new ViewProfileRequest(user_id);
            Call<WalletBalanceResponse> call = RetrofitService.getInstance().getDataServices().getWalletBalance(request);
            call.enqueue(new Callback<WalletBalanceResponse>() {
                @Override
                public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                    if (response.isSuccessful())
                    {
                        progress.setValue(false);
                        // The fragment ignores a null result here, keeping the last balance shown.
                        wallet_balance.setValue(response.body().getResult());
                    }
                    else
                    {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                    progress.setValue(false);
                }
            });

        }catch (Exception e){
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }
}
