/*
 * Holds the wishlist screen's state as LiveData and fills it from two asynchronous Retrofit calls:
 * one loads the wishlist, the other sends a product to the wishlist endpoint. Each call sets
 * progress to true before enqueueing and back to false on every outcome. Because setValue is used,
 * the callbacks must run on the main thread. The loaded list goes out through getProductList, with
 * null on any failure. addWishlist turns the server's flag into a boolean on addedWishlist, which
 * the fragment uses to trigger a refetch.
 */
package com.telralia.main.ui.favourite;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.main.ui.product.ProductsViewModel;
import com.telralia.models.request.AddWishlistRequest;
import com.telralia.models.request.GetWishListRequest;
import com.telralia.models.response.AddWishlistResponse;
import com.telralia.models.response.Product;
import com.telralia.models.response.ProductResponse;
import com.telralia.network.RetrofitService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class FavouriteViewModel extends ViewModel {

    private static final String TAG = ProductsViewModel.class.getSimpleName();
    private MutableLiveData<String> mText;
    /**
     * Carries status text from fetchWishlistProduct only; addWishlist reports through cart_message
     * instead.
     */
    MutableLiveData<String> message = new MutableLiveData<>();
    MutableLiveData<Boolean> progress = new MutableLiveData<>();
    MutableLiveData<List<Product>> productList = new MutableLiveData<>();
    MutableLiveData<String> cart_message = new MutableLiveData<>();
    /**
     * Set to true only when the server's wishlist flag equals 1, and false for any other value.
     */
    MutableLiveData<Boolean> addedWishlist = new MutableLiveData<>();


    /**
     * Passes user_id and cookie_id straight into the request; an empty value is sent as is.
     */
    public void fetchWishlistProduct(String user_id, String cookie_id){
        try {
            // Set before enqueueing so the spinner appears at once, even though the response comes
            // later.
            progress.setValue(true);
            GetWishListRequest request = new GetWishListRequest(user_id, cookie_id);
            Call<ProductResponse> call = RetrofitService.getInstance().getDataServices().getWishlist(request);
            call.enqueue(new Callback<ProductResponse>() {
                @Override
                public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                    if (response.isSuccessful()) {
                        // A successful response is expected to carry a body, and its result list
                        // is published as it comes, null included.
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        getProductList(response.body().getResult());
                    } else {
                        // Null tells observers to show the empty state rather than keep a stale
                        // list.
                        getProductList(null);
                        // error responses carry no parsed body
                        message.setValue(response.body() != null ? response.body().getMsg() : response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<ProductResponse> call, Throwable t) {
                    // A network or parsing failure is treated like an error response: the list is
                    // cleared and the throwable's message is shown.
                    getProductList(null);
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
     * Uses the same request and callback pattern as fetchWishlistProduct, but reports on
     * cart_message and addedWishlist and never touches productList.
     */
    public void addWishlist(String user_id, String cookie_id, String prodict_id){
        try {
            progress.setValue(true);
            AddWishlistRequest request = new AddWishlistRequest(user_id, cookie_id, prodict_id);
            Call<AddWishlistResponse> call = RetrofitService.getInstance().getDataServices().addWishlist(request);
            call.enqueue(new Callback<AddWishlistResponse>() {
                @Override
                public void onResponse(Call<AddWishlistResponse> call, Response<AddWishlistResponse> response) {
                    if (response.isSuccessful()) {
                        cart_message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        // For example, a flag of 1 publishes true, while 0 or any other number
                        // publishes false.
                        if(response.body().getResult().getIsWishlistAdded() == 1){
                            addedWishlist.setValue(true);
                        }else {
                            addedWishlist.setValue(false);
                        }

                    } else {
                        // error responses carry no parsed body
                        cart_message.setValue(response.body() != null ? response.body().getMsg() : response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<AddWishlistResponse> call, Throwable t) {
                    cart_message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Despite its name, publishes the given list to productList rather than returning one, and
     * null is allowed.
     */
    public void getProductList(List<Product> result) {
        productList.setValue(result);
    }
}
