package com.telralia.main.ui.faq;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.models.response.FAQ;
import com.telralia.models.response.FAQResponse;
import com.telralia.network.RetrofitService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the FAQ screen. general_faqs and other_faqs get the two lists of one successful fetch;
 * a null list hides that section.
 */
public class FAQViewModel extends ViewModel {

    private static final String TAG = "FAQViewModel";

    public MutableLiveData<String> message = new MutableLiveData<>();
    public MutableLiveData<Boolean> progress = new MutableLiveData<>();
    public MutableLiveData<List<FAQ>> general_faqs = new MutableLiveData<>();
    public MutableLiveData<List<FAQ>> other_faqs = new MutableLiveData<>();

    /**
     * progress goes true first and back to false on every outcome. Only a successful response
     * with a result publishes the lists.
     */
    public void getFaqs() {
        try {
            progress.setValue(true);
            Call<FAQResponse> call = RetrofitService.getInstance().getDataServices().getFAQs();

            call.enqueue(new Callback<FAQResponse>() {
                @Override
                public void onResponse(Call<FAQResponse> call, Response<FAQResponse> response) {
                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        if (response.body().getResult() != null) {
                            general_faqs.setValue(response.body().getResult().getGeneral_faqs());
                            other_faqs.setValue(response.body().getResult().getOther_faqs());
                        }
                    } else {
                        // an unsuccessful response has no parsed body
                        message.setValue(response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<FAQResponse> call, Throwable t) {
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
