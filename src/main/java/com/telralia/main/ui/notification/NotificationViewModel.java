/*
 * Holds the notification screen's state as LiveData and fills it from two asynchronous Retrofit
 * calls: one loads the user's notifications and one reports a notification as read. Each call sets
 * progress to true before enqueuing. It sets progress back to false in every callback path and in
 * the catch, so the shared spinner flag ends false however a call finishes. Results, server
 * messages and failures are posted with setValue, which is allowed because Retrofit runs its
 * callbacks on the main thread on Android.
 */
package com.telralia.main.ui.notification;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.models.request.NotifiacationReaderReqest;
import com.telralia.models.request.NotificationRequest;
import com.telralia.models.response.Notification;
import com.telralia.models.response.NotificationReaderResponse;
import com.telralia.models.response.NotificationReaderResult;
import com.telralia.models.response.NotificationResponse;
import com.telralia.network.RetrofitService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class NotificationViewModel extends ViewModel {

    private static final String TAG = "NotificationViewModel";

    /**
     * The fields are package-private so the fragment in this package can observe them directly.
     */
    MutableLiveData<String> message = new MutableLiveData<>();
    MutableLiveData<Boolean> progress = new MutableLiveData<>();
    MutableLiveData<List<Notification>> notifications = new MutableLiveData<>();
    MutableLiveData<List<NotificationReaderResult>> notificationsReader = new MutableLiveData<>();


    public void getNotifications(String id, String cookie_id) {
        try {
            progress.setValue(true);
            // The request takes the device id first and the user id second, the reverse of this
            // method's parameters.
            NotificationRequest request = new NotificationRequest(cookie_id, id);

            Call<NotificationResponse> call = RetrofitService.getInstance().getDataServices().getNotification(request);
            call.enqueue(new Callback<NotificationResponse>() {
                @Override
                public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                    if (response.isSuccessful()) {
                        // The result is passed on as is; the fragment copies it before reordering.
                        notifications.setValue(response.body().getResult());
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                    } else {
                        // A non-2xx reply leaves notifications and message at their previous
                        // values, so the last list stays on screen.
                        progress.setValue(false);
                    }

                }

                @Override
                public void onFailure(Call<NotificationResponse> call, Throwable t) {
                    // A failed call clears the list, which the fragment shows as the empty state.
                    notifications.setValue(null);
                    message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });

        } catch (Exception e) {
            // Catches only exceptions thrown while building or enqueuing the call, not those from
            // the callbacks, and clears progress so the spinner cannot stay on.
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    public void getNotificationsReader(String id, String cookie_id, String notification_id) {
        try {
            progress.setValue(true);
            // The argument order here is device id, notification id, user id.
            NotifiacationReaderReqest request = new NotifiacationReaderReqest(cookie_id, notification_id, id);

            Call<NotificationReaderResponse> call = RetrofitService.getInstance().getDataServices().getNotificationReader(request);
            call.enqueue(new Callback<NotificationReaderResponse>() {
                @Override
                public void onResponse(Call<NotificationReaderResponse> call, Response<NotificationReaderResponse> response) {
                    if (response.isSuccessful()) {
                        notificationsReader.setValue(response.body().getResult());
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                    } else {
                        progress.setValue(false);
                    }

                }

                @Override
                public void onFailure(Call<NotificationReaderResponse> call, Throwable t) {
                    // A failure leaves notificationsReader as it was and only reports the message.
                    message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }
}
