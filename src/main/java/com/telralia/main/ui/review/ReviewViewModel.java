/*
 * Submits product reviews, with or without an uploaded picture, and loads a product's review list
 * through the shared Retrofit data service, publishing results as LiveData that a screen observes.
 * Each method sets progress to true, builds a request, and enqueues it asynchronously, so the
 * method returns before any answer arrives. Retrofit on Android runs the callbacks on the main
 * thread, which lets them call setValue directly. Server or failure messages go to _message,
 * submitted-review results go to reviewRespnse, and listings go to reviewListResponse, while both
 * callbacks of every call set progress back to false.
 */
package com.telralia.main.ui.review;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.models.request.ReviewListingRequest;
import com.telralia.models.request.ReviewRequest;
import com.telralia.models.response.ReviewListingResponse;
import com.telralia.models.response.ReviewResponse;
import com.telralia.network.RetrofitService;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ReviewViewModel extends ViewModel {
    public MutableLiveData<String> _message = new MutableLiveData();
    public MutableLiveData<Boolean> progress = new MutableLiveData();
    public MutableLiveData<ReviewResponse> reviewRespnse = new MutableLiveData<ReviewResponse>();
    public MutableLiveData<ReviewListingResponse> reviewListResponse = new MutableLiveData<ReviewListingResponse>();
    private static final String TAG = ReviewViewModel.class.getSimpleName();
    public ReviewViewModel() {

    }

    /**
     * Sends the review as a multipart form, and reviewImage must be a local file path. The text
     * fields travel as separate string parts next to the image part.
     */
    public void getReviewWithPicture(String reviewName,  String reviewTitle, String mobileNumber, String reviewRating,String reviewDescription, String reviewEmail, String product_id, String  id, String reviewImage){

        try{
            progress.setValue(true);
            // A null reviewImage makes this constructor throw, and the catch below then clears
            // progress without sending anything.
            File file = new File(reviewImage);

            // OkHttp reads the file only when the request body is written, so an unreadable path
            // shows up later through the call's outcome rather than here.
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"),file);
            //Body containing image file
            MultipartBody.Part body = MultipartBody.Part.createFormData("reviewImage", file.getName(), requestFile );

            // Each text value becomes its own part. A null argument throws inside
            // RequestBody.create and ends in the catch, so the upload is never enqueued.
            RequestBody user_Id_req  = RequestBody.create(MediaType.parse("multipart/form-data"),id );
            RequestBody product_Id_req  = RequestBody.create(MediaType.parse("multipart/form-data"),product_id );
            RequestBody email_req  = RequestBody.create(MediaType.parse("multipart/form-data"),reviewEmail );
            RequestBody Name_req  = RequestBody.create(MediaType.parse("multipart/form-data"),reviewName );
            RequestBody title_req  = RequestBody.create(MediaType.parse("multipart/form-data"),reviewTitle );
            RequestBody mobile_req = RequestBody.create(MediaType.parse("multipart/form-data"), mobileNumber );
            RequestBody rating_req  = RequestBody.create(MediaType.parse("multipart/form-data"),reviewRating );
            RequestBody desc_rating_req = RequestBody.create(MediaType.parse("multipart/form-data"),reviewDescription );

            // Every part is a RequestBody, so the compiler cannot catch two swapped arguments.
            // Their order must match the parameter order of the data service method.
            Call<ReviewResponse> call = RetrofitService.getInstance().getDataServices().getReviewWithPicture(Name_req,title_req,mobile_req,rating_req,desc_rating_req,email_req,product_Id_req,user_Id_req,body);
            call.enqueue(new Callback<ReviewResponse>() {
                @Override
                public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                    // Only a successful response publishes the review result. The message below is
                    // still shown whenever a body was parsed.
                    if (response.isSuccessful()){
                        reviewRespnse.setValue(response.body());
                    }
                    // error responses carry no parsed body
                    if (response.body() != null) {
                        _message.setValue(response.body().getMsg());
                    }
                    progress.setValue(false);
                }

                @Override
                public void onFailure(Call<ReviewResponse> call, Throwable t) {
                    _message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });

        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }

    }

    /**
     * Unlike the multipart version, reviewImage travels as a plain field of a ReviewRequest, so no
     * file is read or uploaded.
     */
    public void getReview(String reviewName, String reviewTitle, String mobileNumber, String reviewRating, String reviewDescription, String reviewEmail, String product_id, String id, String reviewImage) {

        try {
            progress.setValue(true);
            ReviewRequest request = new ReviewRequest(reviewName, reviewTitle, mobileNumber, reviewRating, reviewDescription, reviewEmail, product_id, id, reviewImage);
            Call<ReviewResponse> call = RetrofitService.getInstance().getDataServices().getReview(request);
            call.enqueue(new Callback<ReviewResponse>() {
                @Override
                public void onResponse(Call<ReviewResponse> call, Response<ReviewResponse> response) {
                    if (response.isSuccessful()) {
                        // On success the body's message is published before the response object,
                        // so observers of both see the message first.
                        _message.setValue(response.body().getMsg());
                        reviewRespnse.setValue(response.body());
                    }
                    progress.setValue(false);
                }

                @Override
                public void onFailure(Call<ReviewResponse> call, Throwable t) {
                    _message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }


    }

    /**
     * Requests the reviews for one product id, and the result is published to reviewListResponse.
     */
    public void FetchReviewListing(String product_id){

        try{
            progress.setValue(true);
            ReviewListingRequest request = new ReviewListingRequest(product_id);
            Call<ReviewListingResponse> call = RetrofitService.getInstance().getDataServices().getReviewListing(request);
            call.enqueue(new Callback<ReviewListingResponse>() {
                @Override
                public void onResponse(Call<ReviewListingResponse> call, Response<ReviewListingResponse> response) {
                    // Progress is cleared in both branches. On a non-successful status only the
                    // spinner changes, and no message or list is published.
                    if (response.isSuccessful()){
                        _message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        reviewListResponse.setValue(response.body());
                    } else {
                        progress.setValue(false);
                    }

                }

                @Override
                public void onFailure(Call<ReviewListingResponse> call, Throwable t) {
                    _message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }


    }
}
