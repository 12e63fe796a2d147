/*
 * Fetches similar products for an order and toggles wishlist entries through the shared Retrofit
 * data service, exposing results as package-visible LiveData that the fragment in this package
 * observes directly. fetchSimilarProducts publishes the product list through getProductList, and
 * addWishlist publishes the server's wishlist state for one product. wishlistPosition is written
 * just before each wishlist answer is published, so the observer reads the position that goes with
 * that answer. Callbacks run on the main thread, which is where setValue must be called.
 */
package com.telralia.main.ui.simialrProduct;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.models.request.AddWishlistRequest;
import com.telralia.models.request.SimilarProductRequest;
import com.telralia.models.response.AddWishlistResponse;
import com.telralia.models.response.SimilarProductResponse;
import com.telralia.models.response.SimilarProductResult;
import com.telralia.network.RetrofitService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SimilarProductViewModel extends ViewModel {

    MutableLiveData<String> message = new MutableLiveData<>();
    MutableLiveData<Boolean> progress = new MutableLiveData<>();
    MutableLiveData<List<SimilarProductResult>> similarProductList = new MutableLiveData<>();
    MutableLiveData<Boolean> addedWishlist = new MutableLiveData<>();
    // The list position of the product the latest addedWishlist value belongs to.
    int wishlistPosition = 0;
    private static final String TAG = SimilarProductViewModel.class.getSimpleName();

    public SimilarProductViewModel() {

    }

    /**
     * The order, user and cookie ids go into a single request, and the answer arrives
     * asynchronously in the callback.
     */
    public void fetchSimilarProducts(String order_id, String id, String cookie_id) {
        try {
            progress.setValue(true);
            SimilarProductRequest request = new SimilarProductRequest(order_id,id,cookie_id);
            Call<SimilarProductResponse> call = RetrofitService.getInstance().getDataServices().getSimilarProduct(request);
            call.enqueue(new Callback<SimilarProductResponse>() {
                @Override
                public void onResponse(Call<SimilarProductResponse> call, Response<SimilarProductResponse> response) {
                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        // On success the result list is published as is, and a null result reaches
                        // the fragment, which treats it as empty.
                        getProductList(response.body().getResult());
                    } else {
                        // error responses carry no parsed body
                        if (response.body() != null) {
                            message.setValue(response.body().getMsg());
                        }
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<SimilarProductResponse> call, Throwable t) {
                    message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }


    }

    /**
     * setValue delivers the list synchronously to active observers, so it must be called on the
     * main thread.
     */
    public void getProductList(List<SimilarProductResult> result) {

        similarProductList.setValue(result);

    }


    /**
     * The position is captured by the callback and only comes into effect when a response arrives.
     */
    public void addWishlist(String user_id, String cookie_id, String prodict_id, int position) {
        try {
            progress.setValue(true);
            AddWishlistRequest request = new AddWishlistRequest(user_id,cookie_id,prodict_id);
            Call<AddWishlistResponse> call = RetrofitService.getInstance().getDataServices().addWishlist(request);
            call.enqueue(new Callback<AddWishlistResponse>() {
                @Override
                public void onResponse(Call<AddWishlistResponse> call, Response<AddWishlistResponse> response) {
                    // This is set before addedWishlist is emitted because setValue notifies
                    // observers at once. If it were set afterwards, the observer would read the
                    // previous request's position. It is set even for error responses, which emit
                    // nothing.
                    wishlistPosition = position;
                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        // The server's flag decides the heart state: 1 publishes true and any
                        // other value publishes false.
                        if (response.body().getResult().getIsWishlistAdded()==1) {
                            addedWishlist.setValue(true);
                        } else
                            addedWishlist.setValue(false);

                    } else {
                        // error responses carry no parsed body
                        if (response.body() != null) {
                            message.setValue(response.body().getMsg());
                        }
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<AddWishlistResponse> call, Throwable t) {
                    // A failed call emits no wishlist value, so the heart keeps its current state,
                    // and only the message and progress change.
                    message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            // This catches only errors raised while building or enqueuing the request, such as a
            // failure in RetrofitService.
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }


}
