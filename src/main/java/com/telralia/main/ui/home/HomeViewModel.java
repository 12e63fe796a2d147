/*
 * Runs the home screen's Retrofit calls and keeps their results. Each fetch sets progress to true,
 * enqueues a call, and in the callback pushes the results into public LiveData that HomeFragment
 * observes, then clears progress. success receives the server msg or the failure message. The
 * banner response also carries the home, cart and strip messages. Some results are also copied
 * into plain list fields through getter-named methods. The featured result lives only in
 * featureproductList, and getFeatureOrganic and getFeatureNatural derive and cache their lists
 * from it.
 */
package com.telralia.main.ui.home;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.models.request.AddWishlistRequest;
import com.telralia.models.request.HomeProductRequest;
import com.telralia.models.response.AddWishlistResponse;
import com.telralia.models.response.Banner;
import com.telralia.models.response.BannerResponse;
import com.telralia.models.response.Category;
import com.telralia.models.response.CategoryResponse;
import com.telralia.models.response.FeatureProductResult;
import com.telralia.models.response.FeatureProoductResponse;
import com.telralia.models.response.Message;
import com.telralia.models.response.Product;
import com.telralia.models.response.ProductResponse;
import com.telralia.network.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeViewModel extends ViewModel {
    private static final String TAG = HomeViewModel.class.getSimpleName();

    private MutableLiveData<String> mText = new MutableLiveData<>();
    public MutableLiveData<Boolean> progress = new MutableLiveData<>();
    public MutableLiveData<String> success = new MutableLiveData<>();
    public MutableLiveData<List<Product>> productList = new MutableLiveData<>();
    public MutableLiveData<FeatureProductResult> featureproductList = new MutableLiveData<>();
    public MutableLiveData<List<Category>> categoryList = new MutableLiveData<>();
    public MutableLiveData<List<Banner>> bannerList = new MutableLiveData<>();
    /**
     * The Organic categories from fetchCategory are kept here, while the categoryList LiveData
     * carries the Natural ones.
     */
    public List<Category> category;
    public List<Product> products = new ArrayList<>();
    public List<FeatureProductResult> featureProducts = new ArrayList<>();
    public List<Banner> banners = new ArrayList<>();
    /**
     * These start empty so the getters return a non-null list before anything has loaded.
     */
    public List<Product> featureNatural = new ArrayList<>();
    public List<Product> featureOrganic = new ArrayList<>();
    /**
     * Holds the message from the latest wishlist reply or failure.
     */
    MutableLiveData<String> cart_message = new MutableLiveData<>();
    /**
     * Set true only when the server reports getIsWishlistAdded() == 1, false for any other value.
     * An unsuccessful response or a network failure leaves it unchanged.
     */
    MutableLiveData<Boolean> addedWishlist = new MutableLiveData<>();

    public MutableLiveData<Message> cartMessage = new MutableLiveData<>();
    public MutableLiveData<Message> homeMessage = new MutableLiveData<>();
    public MutableLiveData<Message> stripMessage = new MutableLiveData<>();

    /**
     * setValue must run on the main thread; Retrofit on Android delivers enqueue callbacks there,
     * and callers start fetches from the UI.
     */
    public void fetchBestSellerProduct(String user_id, String cookie_id) {
        try {
            progress.setValue(true);
            HomeProductRequest request = new HomeProductRequest(user_id, cookie_id);
            Call<ProductResponse> call = RetrofitService.getInstance().getDataServices()
                    .getBestSellerProduct(request);
            call.enqueue(new Callback<ProductResponse>() {
                @Override
                public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                    // isSuccessful covers HTTP 2xx only, and the body is dereferenced without a
                    // null check on that path.
                    if (response.isSuccessful()) {
                        success.setValue(response.body().getMsg());
                        productList.setValue(response.body().getResult());
                        progress.setValue(false);

                        // Also copies the result into the products field.
                        getBestSellerProduct(response.body().getResult());
                    } else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<ProductResponse> call, Throwable t) {
                    success.setValue(t.getMessage());
                    progress.setValue(false);

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public void fetchFeatureProduct(String user_id, String cookie_id, String category_id) {
        try {
            progress.setValue(true);
            // The request carries only the user and device ids.
            HomeProductRequest request = new HomeProductRequest(user_id, cookie_id);
            Call<FeatureProoductResponse> call = RetrofitService.getInstance().getDataServices()
                    .getFeatureProduct(request);
            call.enqueue(new Callback<FeatureProoductResponse>() {
                @Override
                public void onResponse(Call<FeatureProoductResponse> call, Response<FeatureProoductResponse> response) {
                    if (response.isSuccessful()) {
                        success.setValue(response.body().getMsg());
                        // getFratureProduct then sets the same value again, so featureproductList
                        // observers fire twice per successful reply.
                        featureproductList.setValue(response.body().getResult());
                        progress.setValue(false);
                        getFratureProduct(response.body().getResult());
                    } else {
                        // A non-2xx reply clears success to an empty string.
                        success.setValue("");
                        progress.setValue(false);

                    }
                }

                @Override
                public void onFailure(Call<FeatureProoductResponse> call, Throwable t) {
                    success.setValue(t.getMessage());
                    progress.setValue(false);

                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    public void fetchCategory() {
        try {
            progress.setValue(true);
            Call<CategoryResponse> call = RetrofitService.getInstance().getDataServices()
                    .getCategory();
            call.enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    if (response.isSuccessful()) {
                        success.setValue(response.body().getMsg());
                        // Natural categories go to the LiveData, and getCatgories stores the
                        // Organic ones in category.
                        categoryList.setValue(response.body().getResult().getNatural());
                        progress.setValue(false);
                        getCatgories(response.body().getResult().getOrganic());
                    } else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    success.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }


    /**
     * Despite the name, this stores the list in products and returns the same reference.
     */
    public List<Product> getBestSellerProduct(List<Product> products) {
        this.products = products;
        return products;
    }

    public void getFratureProduct(FeatureProductResult productResults) {

        featureproductList.setValue(productResults);
    }

    /**
     * Each call overwrites the cache from the current LiveData value, so after a new fetch it
     * returns the fresh Organic list, or null if the server sent none.
     */
    public List<Product> getFeatureOrganic() {
        // nothing loaded yet
        if (featureproductList.getValue() == null)
            return featureOrganic;
        featureOrganic = featureproductList.getValue().getOrganic();
        return featureOrganic;
    }

    /**
     * The same derivation as getFeatureOrganic, for the Natural list; the featured observer and
     * the Natural tab both go through it.
     */
    public List<Product> getFeatureNatural() {
        // nothing loaded yet
        if (featureproductList.getValue() == null)
            return featureNatural;
        featureNatural = featureproductList.getValue().getNatural();
        return featureNatural;
    }

    public List<Category> getCatgories(List<Category> categories) {
        this.category = categories;
        return categories;
    }

    public void fetchBanner() {
        try {
            progress.setValue(true);
            Call<BannerResponse> call = RetrofitService.getInstance().getDataServices()
                    .getBanner();
            call.enqueue(new Callback<BannerResponse>() {
                @Override
                public void onResponse(Call<BannerResponse> call, Response<BannerResponse> response) {
                    if (response.isSuccessful()) {
                        success.setValue(response.body().getMsg());
                        // One response feeds four LiveData fields in sequence, and each observer
                        // fires separately as its field is set.
                        bannerList.setValue(response.body().getResult().getHomeBanners());
                        homeMessage.setValue(response.body().getResult().getHomeMessage());
                        cartMessage.setValue(response.body().getResult().getCartMessage());
                        stripMessage.setValue(response.body().getResult().getStripMessage());
                        progress.setValue(false);
                        getBanner(response.body().getResult().getHomeBanners());
                    } else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<BannerResponse> call, Throwable t) {
                    success.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
        }
    }

    /**
     * The reply lands in addedWishlist, and the fragment maps it to a row using the position it
     * stored when the click happened.
     */
    public void addWishlist(String user_id, String cookie_id, String product_id) {
        try {
            progress.setValue(true);
            AddWishlistRequest request = new AddWishlistRequest(user_id, cookie_id, product_id);
            Call<AddWishlistResponse> call = RetrofitService.getInstance().getDataServices()
                    .addWishlist(request);
            call.enqueue(new Callback<AddWishlistResponse>() {
                @Override
                public void onResponse(Call<AddWishlistResponse> call, Response<AddWishlistResponse> response) {
                    if (response.isSuccessful()) {

                        // The message is kept even when the flag check below decides false.
                        cart_message.setValue(response.body().getMsg());
                        progress.setValue(false);

                        if (response.body().getResult().getIsWishlistAdded() == 1) {
                            addedWishlist.setValue(true);
                        } else {
                            addedWishlist.setValue(false);
                        }

                    } else {

                        // an unsuccessful response usually has no body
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
            // Unlike the other fetches, an exception raised while building or enqueuing also
            // clears progress here.
            progress.setValue(false);
        }
    }

    /**
     * Keeps the banner list in banners; it is private and called only from the banner callback.
     */
    private List<Banner> getBanner(List<Banner> banners) {
        this.banners = banners;
        return banners;
    }
}
