/*
 * Each public method wraps one remote call. It builds a Retrofit call from the shared
 * RetrofitService client, enqueues it, and publishes the outcome into the LiveData fields the
 * fragments observe. A successful response writes the server's message and, except in addWishlist,
 * its status, then the method's own result field. An unsuccessful response writes only the HTTP
 * status text into message. Results arrive later through the callbacks, never as return values, so
 * a screen can read them only by observing these fields.
 */
package com.telralia.main.ui.about_;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.main.ui.cart.CartViewModel;
import com.telralia.models.request.AddWishlistRequest;
import com.telralia.models.request.ContactUsRequest;
import com.telralia.models.request.TopDealRequest;
import com.telralia.models.response.AboutUSResponse;
import com.telralia.models.response.AboutUs;
import com.telralia.models.response.AddWishlistResponse;
import com.telralia.models.response.ContactUsResponse;
import com.telralia.models.response.RefundPolicyResponse;
import com.telralia.models.response.TestimonialResponse;
import com.telralia.models.response.TestimonialResult;
import com.telralia.models.response.TopDeal;
import com.telralia.models.response.TopDealResponse;
import com.telralia.network.RetrofitService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Backs the about, contact, privacy, refund, terms, testimonial and top deals screens. Each
 * caller creates its own instance, so these fields hold one screen's state.
 */
public class AboutUsViewModel extends ViewModel {
    /**
     * Tag for every Log.e call in this class. Its text comes from CartViewModel, so these log
     * lines appear under that class name.
     */
    private static final String TAG= CartViewModel.class.getSimpleName();
    /**
     * One field shared by every call, so the last callback to finish decides what it shows.
     */
    public MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Set only from a successful body's stats, by every method except addWishlist.
     * ContactUsFragment compares it with "success".
     */
    public MutableLiveData<String> status = new MutableLiveData<>();
    /**
     * One flag, not a counter. If two requests overlap on this instance, the first to finish sets
     * it false while the other is still pending.
     */
    public MutableLiveData<Boolean> progress = new MutableLiveData<>();
    /**
     * Holds the last successfully fetched result. An unsuccessful or failed call keeps the
     * previous value, so observers keep showing older content.
     */
    public MutableLiveData<AboutUs> aboutUsResult = new MutableLiveData<>();
    /**
     * tnc, privacyPolicy and refundPolicy each hold a page description read from a
     * RefundPolicyResponse, the response type all three policy fetches share.
     */
    public MutableLiveData<String> tnc = new MutableLiveData<>();
    public MutableLiveData<String> privacyPolicy = new MutableLiveData<>();
    public MutableLiveData<String> refundPolicy = new MutableLiveData<>();
    public MutableLiveData<List<TestimonialResult>> testimonial = new MutableLiveData<>();
    public MutableLiveData<String> testimonialName = new MutableLiveData<>();
    public MutableLiveData<TopDeal> topDealsResult = new MutableLiveData<>();
    /**
     * Package-private, unlike the other fields, so only code in this package can observe it.
     */
    MutableLiveData<Boolean> addedWishlist = new MutableLiveData<>();


    /**
     * Sends a wishlist request keyed by user id, cookie id and product id. addedWishlist is true
     * only when isWishlistAdded equals 1, and false for any other value. An unsuccessful response
     * leaves it unchanged.
     */
    public void addWishlist(String user_id,String cookie_id, String prodict_id) {

        try {

            AddWishlistRequest request = new AddWishlistRequest(user_id,cookie_id,prodict_id);
            Call<AddWishlistResponse> call = RetrofitService.getInstance().getDataServices().addWishlist(request);

            // enqueue returns at once. Retrofit on Android runs the callback on the main thread,
            // which setValue requires.
            call.enqueue(new Callback<AddWishlistResponse>() {
                @Override
                public void onResponse(Call<AddWishlistResponse> call, Response<AddWishlistResponse> response) {

                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        if (response.body().getResult().getIsWishlistAdded() == 1){
                            addedWishlist.setValue(true);
                        }  else addedWishlist.setValue(false);
                    } else {
                        // an unsuccessful response has no parsed body
                        message.setValue(response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<AddWishlistResponse> call, Throwable t) {
                    // Only this request's failure path writes the error text to message. The fetch
                    // methods below only log it.
                    message.setValue(t.getMessage());
                    progress.setValue(false);

                }
            });
        } catch (Exception e) {
            // This catches exceptions thrown while building or enqueuing the call. Network errors
            // reach onFailure instead, and the catch blocks in the methods below work the same
            // way.
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }

    }

    public void fetchAboutUs() {

        try {
            // Raised before enqueue so the spinner shows while the call is in flight. Each
            // response, failure and catch path lowers it again.
            progress.setValue(true);
            Call<AboutUSResponse> call = RetrofitService.getInstance().getDataServices().getAboutUS();

            call.enqueue(new Callback<AboutUSResponse>() {
                @Override
                public void onResponse(Call<AboutUSResponse> call, Response<AboutUSResponse> response) {

                    // Only a successful response publishes a result. An unsuccessful one publishes
                    // its status text as the message.
                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        status.setValue(response.body().getStats());
                        // progress is lowered before the result is published, so the spinner is
                        // already hidden when observers bind the new content.
                        progress.setValue(false);
                        aboutUsResult.setValue(response.body().getResult());
                    } else {
                        message.setValue(response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<AboutUSResponse> call, Throwable t) {
                    // A network failure is only logged, so message and aboutUsResult keep their
                    // previous values.
                    Log.e(TAG, t.getMessage());
                    progress.setValue(false);

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }

    }

    /**
     * Publishes the body's testimonial list as it is. Here the list is set before progress is
     * lowered, the reverse of fetchAboutUs.
     */
    public void fetchTestimonial() {

        try {
            progress.setValue(true);
            Call<TestimonialResponse> call = RetrofitService.getInstance().getDataServices().getTestimonial();

            call.enqueue(new Callback<TestimonialResponse>() {
                @Override
                public void onResponse(Call<TestimonialResponse> call, Response<TestimonialResponse> response) {

                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        status.setValue(response.body().getStats());
                        testimonial.setValue(response.body().getResult());
                        progress.setValue(false);

                    } else {
                        message.setValue(response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<TestimonialResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    progress.setValue(false);

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }

    }

    /**
     * The three policy fetches differ only in endpoint and target field. Each reads
     * getResult().getPageDescription(): this one writes privacyPolicy, fetchPrivacyRefundPolicy
     * writes refundPolicy and fetchTermsAndCondition writes tnc.
     */
    public void fetchPrivacyPolicy() {

        try {
            progress.setValue(true);
            Call<RefundPolicyResponse> call = RetrofitService.getInstance().getDataServices().getPrivacyPolicy();

            call.enqueue(new Callback<RefundPolicyResponse>() {
                @Override
                public void onResponse(Call<RefundPolicyResponse> call, Response<RefundPolicyResponse> response) {

                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        status.setValue(response.body().getStats());
                        // Only the page description text is kept; the fragment renders it as HTML.
                        privacyPolicy.setValue(response.body().getResult().getPageDescription());
                        progress.setValue(false);

                    } else {
                        message.setValue(response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<RefundPolicyResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    progress.setValue(false);

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }

    }

    /**
     * Calls getRefundPolicy and writes refundPolicy, which RefundPolicyFragment observes.
     */
    public void fetchPrivacyRefundPolicy() {

        try {
            progress.setValue(true);
            Call<RefundPolicyResponse> call = RetrofitService.getInstance().getDataServices().getRefundPolicy();

            call.enqueue(new Callback<RefundPolicyResponse>() {
                @Override
                public void onResponse(Call<RefundPolicyResponse> call, Response<RefundPolicyResponse> response) {

                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        status.setValue(response.body().getStats());
                        refundPolicy.setValue(response.body().getResult().getPageDescription());
                        progress.setValue(false);

                    } else {
                        message.setValue(response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<RefundPolicyResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    progress.setValue(false);

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }

    }

    /**
     * Calls getTermsAndConditions and writes tnc, which TermsAndConditionFragment observes.
     */
    public void fetchTermsAndCondition() {

        try {
            progress.setValue(true);
            Call<RefundPolicyResponse> call = RetrofitService.getInstance().getDataServices().getTermsAndConditions();

            call.enqueue(new Callback<RefundPolicyResponse>() {
                @Override
                public void onResponse(Call<RefundPolicyResponse> call, Response<RefundPolicyResponse> response) {

                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        status.setValue(response.body().getStats());
                        tnc.setValue(response.body().getResult().getPageDescription());
                        progress.setValue(false);

                    } else {
                        message.setValue(response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<RefundPolicyResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    progress.setValue(false);

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }


    }

    /**
     * Requests top deals for the given user id and cookie id, and publishes the body's TopDeal
     * result to topDealsResult.
     */
    public void fetchTopDeals(String user_id,String cookie_id) {

        try {
            progress.setValue(true);
            TopDealRequest request = new TopDealRequest(user_id,cookie_id);
            Call<TopDealResponse> call = RetrofitService.getInstance().getDataServices().gettopDeals(request);

            call.enqueue(new Callback<TopDealResponse>() {
                @Override
                public void onResponse(Call<TopDealResponse> call, Response<TopDealResponse> response) {

                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        status.setValue(response.body().getStats());
                        progress.setValue(false);
                        topDealsResult.setValue(response.body().getResult());
                    } else {
                        message.setValue(response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<TopDealResponse> call, Throwable t) {

                    Log.e(TAG, t.getMessage());
                    progress.setValue(false);

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }

    }


    /**
     * Posts the request as given. No field holds a result, so the outcome reaches screens only
     * through status and message.
     */
    public void submitContactUsForm(ContactUsRequest request) {

        try {
            progress.setValue(true);
            Call<ContactUsResponse> call = RetrofitService.getInstance().getDataServices().submitContactUs(request);

            call.enqueue(new Callback<ContactUsResponse>() {
                @Override
                public void onResponse(Call<ContactUsResponse> call, Response<ContactUsResponse> response) {

                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        status.setValue(response.body().getStats());
                        progress.setValue(false);

                    } else {
                        // An unsuccessful response leaves status unchanged, so ContactUsFragment
                        // keeps the typed fields rather than clearing them.
                        message.setValue(response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<ContactUsResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    progress.setValue(false);

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }

    }
}
