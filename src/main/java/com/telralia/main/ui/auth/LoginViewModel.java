/*
 * Runs the authentication calls (send and verify OTP, sign-up, password login, change and forgot
 * password) against the Retrofit data service. Each method raises a progress flag, builds its
 * request object, enqueues the call, and in the callback clears the flag and posts a message, a
 * result or both. Most methods share progressBar and messageVerify, so an observer of those fields
 * reacts to whichever call is running; sendOTP alone uses progress, message and status. No method
 * waits for its call; results arrive later through the LiveData fields.
 */
package com.telralia.main.ui.auth;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.models.request.ChangePasswordRequest;
import com.telralia.models.request.ForgotPassword;
import com.telralia.models.request.LoginRequest;
import com.telralia.models.request.SendOtpRequest;
import com.telralia.models.request.SignupRequest;
import com.telralia.models.request.VerifyOtpRequest;
import com.telralia.models.response.ChangePasswordResponse;
import com.telralia.models.response.ForgotPasswordResponse;
import com.telralia.models.response.Login;
import com.telralia.models.response.LoginResponse;
import com.telralia.models.response.SendOtpResponse;
import com.telralia.models.response.SignupResponse;
import com.telralia.models.response.VerifyOtpResponse;
import com.telralia.models.response.VerifyOtpResult;
import com.telralia.network.RetrofitService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class LoginViewModel extends ViewModel {

    /**
     * Log tag taken from the class name.
     */
    private static final String TAG = LoginViewModel.class.getSimpleName();
    /**
     * Holds the result list from a successful OTP verification.
     */
    public MutableLiveData<List<VerifyOtpResult>> verfiyResult = new MutableLiveData<>();
    /**
     * Loading flag used only by sendOTP; the other calls use progressBar.
     */
    public MutableLiveData<Boolean> progress = new MutableLiveData<>();
    /**
     * Server message from sendOTP.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> progressBar = new MutableLiveData<>();
    /**
     * Message shared by verifyOTP, register, loginWithPassword and the error path of
     * changePassword.
     */
    public MutableLiveData<String> messageVerify = new MutableLiveData<>();
    /**
     * The stats value of a successful sendOTP reply.
     */
    public MutableLiveData<String> status = new MutableLiveData<>();
    public MutableLiveData<SignupResponse> result = new MutableLiveData<>();
    public MutableLiveData<VerifyOtpResponse> otpResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<Login> loginResponse = new MutableLiveData<>();
    public MutableLiveData<ChangePasswordResponse> changePasswordResponse = new MutableLiveData<>();
    /**
     * Gets the forgotPassword message on both success and error.
     */
    public MutableLiveData<String> forgotPasswordMessage = new MutableLiveData<>();

    /**
     * Sends the mobile number. A successful reply publishes the body's message and stats; an
     * unsuccessful one clears progress and publishes a message.
     */
    public void sendOTP(String mobile) {
        try {
            // setValue must run on the main thread, so this method must be called there. Retrofit
            // on Android delivers enqueue callbacks on the main thread, so the later setValue
            // calls are allowed too.
            progress.setValue(true);
            SendOtpRequest request = new SendOtpRequest(mobile);
            Call<SendOtpResponse> call = RetrofitService.getInstance().getDataServices().sendOtp(request);
            call.enqueue(new Callback<SendOtpResponse>() {
                @Override
                public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
                    // isSuccessful means a 2xx HTTP status, and the body is then read without a
                    // null check.
                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        status.setValue(response.body().getStats());
                    } else {
                        progress.setValue(false);
                        // For a non-2xx status Retrofit normally leaves body() null and keeps the
                        // error payload elsewhere, so the HTTP reason phrase from
                        // response.message() is what gets published.
                        message.setValue(response.body() != null ? response.body().getMsg() : response.message());
                    }

                }

                @Override
                public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                    // Network or conversion failures only log and clear the flag; no message
                    // reaches observers.
                    Log.e(TAG, t.getMessage());
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            // Covers only exceptions thrown while building or enqueuing the call; callback errors
            // happen later, outside this try.
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * On success it posts the message, then the result list, then the whole response, so an
     * observer of otpResponseMutableLiveData sees messageVerify and verfiyResult already updated.
     */
    public void verifyOTP(String mobile, String otp, String cookie_id) {
        try {
            progressBar.setValue(true);
            VerifyOtpRequest request = new VerifyOtpRequest(mobile, otp, cookie_id);
            Call<VerifyOtpResponse> call = RetrofitService.getInstance().getDataServices().verifyOtp(request);
            call.enqueue(new Callback<VerifyOtpResponse>() {
                @Override
                public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                    if (response.isSuccessful()) {
                        // The spinner flag is cleared before the results are posted, so result
                        // observers see it already hidden.
                        progressBar.setValue(false);
                        messageVerify.setValue(response.body().getMsg());
                        verfiyResult.setValue(response.body().getResult());
                        otpResponseMutableLiveData.setValue(response.body());
                    } else {
                        progressBar.setValue(false);
                        messageVerify.setValue(response.body() != null ? response.body().getMsg() : response.message());
                    }
                }

                @Override
                public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    progressBar.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progressBar.setValue(false);
        }
    }

    /**
     * The request takes its arguments in a different order than this method (email, password,
     * first name, last name, mobile, cookie id); keep that order when changing either side.
     */
    public void register(String firstName, String lastName, String email, String mobileNumber, String password, String cookie_id) {
        try {
            progressBar.setValue(true);
            SignupRequest request = new SignupRequest(email, password, firstName, lastName, mobileNumber, cookie_id);
            Call<SignupResponse> call = RetrofitService.getInstance().getDataServices().signup(request);
            call.enqueue(new Callback<SignupResponse>() {
                @Override
                public void onResponse(Call<SignupResponse> call, Response<SignupResponse> response) {
                    if (response.isSuccessful()) {
                        progressBar.setValue(false);
                        messageVerify.setValue(response.body().getMsg());
                        result.setValue(response.body());
                    } else {
                        progressBar.setValue(false);
                        messageVerify.setValue(response.body() != null ? response.body().getMsg() : response.message());
                    }
                }

                @Override
                public void onFailure(Call<SignupResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    progressBar.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progressBar.setValue(false);
        }
    }

    /**
     * On success it publishes the nested result of the login response, not the response itself,
     * along with its message.
     */
    public void loginWithPassword(String eamil, String password, String cookie_id) {
        try {
            progressBar.setValue(true);
            LoginRequest request = new LoginRequest(eamil, password, cookie_id);
            Call<LoginResponse> call = RetrofitService.getInstance().getDataServices().getLogin(request);
            call.enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(Call<LoginResponse> call, Response<LoginResponse> response) {
                    if (response.isSuccessful()) {
                        progressBar.setValue(false);
                        messageVerify.setValue(response.body().getMsg());
                        loginResponse.setValue(response.body().getResult());
                    } else {
                        progressBar.setValue(false);
                        messageVerify.setValue(response.body() != null ? response.body().getMsg() : response.message());
                    }
                }

                @Override
                public void onFailure(Call<LoginResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    progressBar.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progressBar.setValue(false);
        }
    }

    public void changePassword(String userId, String oldPassword, String newPassword, String confirmPassword) {
        try {
            progressBar.setValue(true);
            ChangePasswordRequest request = new ChangePasswordRequest(userId, oldPassword, newPassword, confirmPassword);
            Call<ChangePasswordResponse> call = RetrofitService.getInstance().getDataServices().changePassword(request);
            call.enqueue(new Callback<ChangePasswordResponse>() {
                @Override
                public void onResponse(Call<ChangePasswordResponse> call, Response<ChangePasswordResponse> response) {
                    // The whole body goes to changePasswordResponse, which ChangePasswordFragment
                    // observes; only the error path writes messageVerify.
                    if (response.isSuccessful()) {
                        progressBar.setValue(false);
                        changePasswordResponse.setValue(response.body());
                    } else {
                        progressBar.setValue(false);
                        messageVerify.setValue(response.body() != null ? response.body().getMsg() : response.message());
                    }
                }

                @Override
                public void onFailure(Call<ChangePasswordResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    progressBar.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progressBar.setValue(false);
        }
    }

    /**
     * Takes a mobile number or an email in one string and publishes the reply message through
     * forgotPasswordMessage for both 2xx and other statuses.
     */
    public void forgotPassword(String mobile_or_email) {
        try {
            progressBar.setValue(true);
            ForgotPassword request = new ForgotPassword(mobile_or_email);
            Call<ForgotPasswordResponse> call = RetrofitService.getInstance().getDataServices().forgotPassword(request);
            call.enqueue(new Callback<ForgotPasswordResponse>() {
                @Override
                public void onResponse(Call<ForgotPasswordResponse> call, Response<ForgotPasswordResponse> response) {
                    if (response.isSuccessful()) {
                        progressBar.setValue(false);
                        forgotPasswordMessage.setValue(response.body().getMsg());
                    } else {
                        progressBar.setValue(false);
                        forgotPasswordMessage.setValue(response.body() != null ? response.body().getMsg() : response.message());
                    }
                }

                @Override
                public void onFailure(Call<ForgotPasswordResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    progressBar.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progressBar.setValue(false);
        }
    }


}
