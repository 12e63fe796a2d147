/*
 * Holds the state for the OTP flow: sendOTP asks the server to send a code to a mobile number, and
 * verifyOTP submits that number, the code and a cookie id. Both enqueue Retrofit calls through the
 * shared RetrofitService instance and report back only through the public LiveData fields. They
 * share progress, which is set true before the request and false on every outcome. They also share
 * message, which receives the server text, the HTTP reason or the failure text. Successful replies
 * also land in resultMutableLiveData for sends, and in verfiyResult plus
 * otpResponseMutableLiveData for verifications.
 */
package com.telralia.main.ui.auth;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.models.request.SendOtpRequest;
import com.telralia.models.request.VerifyOtpRequest;
import com.telralia.models.response.SendOtpResponse;
import com.telralia.models.response.VerifyOtpResponse;
import com.telralia.models.response.VerifyOtpResult;
import com.telralia.network.RetrofitService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class VerifyOtpViewModel extends ViewModel {

    private static final String TAG = LoginViewModel.class.getSimpleName();

    /**
     * Only the result list of the last successful verification; the whole response goes to
     * otpResponseMutableLiveData.
     */
    public MutableLiveData<List<VerifyOtpResult>> verfiyResult = new MutableLiveData<>();
    public MutableLiveData<Boolean> progress = new MutableLiveData<>();
    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<String> status = new MutableLiveData<>();

    public MutableLiveData<VerifyOtpResponse> otpResponseMutableLiveData = new MutableLiveData<>();
    public MutableLiveData<SendOtpResponse> resultMutableLiveData = new MutableLiveData<>();

    public void verifyOTP(String mobile, String otp, String cookie_Id) {
        try {
            progress.setValue(true);
            VerifyOtpRequest data = new VerifyOtpRequest(mobile, otp, cookie_Id);
            Call<VerifyOtpResponse> call = RetrofitService.getInstance().getDataServices().verifyOtp(data);
            // Retrofit on Android runs these callbacks on the main thread, which is what setValue
            // requires, so no postValue is needed.
            call.enqueue(new Callback<VerifyOtpResponse>() {
                @Override
                public void onResponse(Call<VerifyOtpResponse> call, Response<VerifyOtpResponse> response) {
                    if (response.isSuccessful()) {
                        progress.setValue(false);
                        message.setValue(response.body().getMsg());
                        verfiyResult.setValue(response.body().getResult());
                        otpResponseMutableLiveData.setValue(response.body());
                    } else {
                        progress.setValue(false);
                        // For a non-2xx reply Retrofit leaves body() null, so this normally falls
                        // back to the HTTP reason phrase.
                        message.setValue(response.body() != null ? response.body().getMsg() : response.message());
                    }
                }

                @Override
                public void onFailure(Call<VerifyOtpResponse> call, Throwable t) {
                    // Network errors and response conversion errors arrive here; the exception
                    // text also becomes the user message.
                    Log.e(TAG, t.getMessage());
                    progress.setValue(false);
                    message.setValue(t.getMessage());
                }
            });
        } catch (Exception e) {
            // Catches exceptions raised while building or enqueueing the request; progress is
            // cleared but message is not set, so observers get no text.
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    public void sendOTP(String mobile) {
        try {
            progress.setValue(true);
            SendOtpRequest data = new SendOtpRequest(mobile);
            Call<SendOtpResponse> call = RetrofitService.getInstance().getDataServices().sendOtp(data);
            call.enqueue(new Callback<SendOtpResponse>() {
                @Override
                public void onResponse(Call<SendOtpResponse> call, Response<SendOtpResponse> response) {
                    // Same handling as verifyOTP: progress goes off, the server message is
                    // published, and the whole response is published so the caller can read the
                    // send result.
                    if (response.isSuccessful()) {
                        progress.setValue(false);
                        message.setValue(response.body().getMsg());
                        resultMutableLiveData.setValue(response.body());
                    } else {
                        progress.setValue(false);
                        message.setValue(response.body() != null ? response.body().getMsg() : response.message());
                    }
                }
                @Override
                public void onFailure(Call<SendOtpResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    progress.setValue(false);
                    message.setValue(t.getMessage());
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }
}
