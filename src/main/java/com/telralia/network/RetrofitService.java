package com.telralia.network;

import android.os.Handler;
import android.os.Looper;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * One Retrofit client for the whole app. The server is taken from the Java system property
 * "telralia.base_url" when the instance is created, and is Constants.PRODUCT_PATH when that is not
 * set. Callbacks are delivered on the main thread.
 */
public class RetrofitService {

    private static RetrofitService instance;
    private final TelraLiaAPI dataServices;

    private RetrofitService() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("telralia.base_url", Constants.PRODUCT_PATH))
                .client(new OkHttpClient())
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
        dataServices = retrofit.create(TelraLiaAPI.class);
    }

    public static synchronized RetrofitService getInstance() {
        if (instance == null) {
            instance = new RetrofitService();
        }
        return instance;
    }

    public TelraLiaAPI getDataServices() {
        return dataServices;
    }
}
