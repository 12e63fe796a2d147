/*
 * Holds the product screens' state as LiveData and fills it from asynchronous Retrofit calls. The
 * calls cover categories, product lists, product details, wishlist and cart changes, shipping
 * addresses, search suggestions and search results. Each public fetch method sets progress to
 * true, builds a request object and enqueues the call on the shared RetrofitService data services.
 * Its callback then writes a status message, clears progress and publishes the result. Several
 * operations write the same message field and all of them write progress, so observers see
 * whichever request wrote last. Every update uses setValue, so fetch methods must be called on the
 * main thread, where Retrofit on Android also delivers its callbacks.
 */
package com.telralia.main.ui.product;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.models.request.AddUpdateCartRequest;
import com.telralia.models.request.AddWishlistRequest;
import com.telralia.models.request.AutoCompletRequest;
import com.telralia.models.request.AutoCompletRequestNew;
import com.telralia.models.request.GetShippingAddressRequst;
import com.telralia.models.request.ProductDetailsRequest;
import com.telralia.models.request.ProductRequest;
import com.telralia.models.response.AddUpdateCartResponse;
import com.telralia.models.response.AddWishlistResponse;
import com.telralia.models.response.Categories;
import com.telralia.models.response.Category;
import com.telralia.models.response.CategoryResponse;
import com.telralia.models.response.GetShippingAddressResponse;
import com.telralia.models.response.Product;
import com.telralia.models.response.ProductDetailsResponse;
import com.telralia.models.response.ProductDetailsResult;
import com.telralia.models.response.ProductResponse;
import com.telralia.models.response.SearchAutoResponse;
import com.telralia.models.response.SearchResponse;
import com.telralia.models.response.ShippingAddress;
import com.telralia.network.RetrofitService;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ProductsViewModel extends ViewModel {
    private static final String TAG = ProductsViewModel.class.getSimpleName();
    /**
     * General status text for category, product list and product detail requests: the server's msg
     * on success, the HTTP reason phrase on an error status, or the exception message on failure.
     */
    MutableLiveData<String> message = new MutableLiveData<>();
    /**
     * Status text written only by addWishlist, so wishlist feedback is observed apart from the
     * general message.
     */
    MutableLiveData<String> cart_message = new MutableLiveData<>();
    /**
     * Loading flag shared by every request: each sets it true when it starts and false when it
     * completes, so with overlapping requests it turns false as soon as the first one finishes.
     */
    MutableLiveData<Boolean> progress = new MutableLiveData<>();

    /**
     * Last category result from fetchCategory; the organic and natural getters read from it.
     */
    MutableLiveData<Categories> categoryList = new MutableLiveData<>();
    List<Category> organicCategories = new ArrayList<>();
    List<Category> naturalCategories = new ArrayList<>();
    List<Category> categories = new ArrayList<>();
    MutableLiveData<List<Product>> productList = new MutableLiveData<>();
    MutableLiveData<ProductDetailsResult> productDetail = new MutableLiveData<>();

    MutableLiveData<Product> relatedproducts = new MutableLiveData<>();
    /**
     * True when the server reports the wishlist flag as 1 after addWishlist, false for any other
     * value.
     */
    MutableLiveData<Boolean> addedWishlist = new MutableLiveData<>();
    MutableLiveData<List<Product>> cartList = new MutableLiveData<>();
    MutableLiveData<String> addtoCartMeessage = new MutableLiveData<>();
    /**
     * Status text for addToCart, paired with stockVarient.
     */
    MutableLiveData<String> add_cart_message = new MutableLiveData<>();

    MutableLiveData<List<ShippingAddress>> alladdressList = new MutableLiveData<>();
    /**
     * Status text shared by getShippingAddress, getAutoSearchResult and getSearchProduct, so it
     * holds the message of whichever of them succeeded last.
     */
    MutableLiveData<String> addressMessage = new MutableLiveData<>();

    /**
     * Suggestion strings from getAutoSearchResult, used to fill the search box's dropdown.
     */
    MutableLiveData<String[]> autoResult = new MutableLiveData<>();
    MutableLiveData<List<Product>> searchProductList = new MutableLiveData<>();
    /**
     * Quantity string from the latest cart response that carried one.
     */
    MutableLiveData<String> stockVarient = new MutableLiveData<>();

    MutableLiveData<List<Category>> _categoryList = new MutableLiveData<>();

    List<Product> products;

    /**
     * Requests the category tree; on success the result goes to categoryList, while an error
     * status or failure only changes the message and leaves any earlier categories in place.
     */
    public void fetchCategory() {

        try {
            progress.setValue(true);
            Call<CategoryResponse> call = RetrofitService.getInstance().getDataServices().getCategory();
            // The try block covers only building and enqueueing the call; the callbacks run later
            // and are outside it.
            call.enqueue(new Callback<CategoryResponse>() {
                @Override
                public void onResponse(Call<CategoryResponse> call, Response<CategoryResponse> response) {
                    if (response.isSuccessful()) {

                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        getCatgories(response.body().getResult());

                    } else {
                        message.setValue(response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<CategoryResponse> call, Throwable t) {
                    message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            // Handles exceptions thrown while creating or enqueueing the call, clearing the
            // progress flag that was already set true.
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }

    }

    private void getCatgories(Categories result) {
        categoryList.setValue(result);
    }

    /**
     * Precondition: categoryList must already hold a value from a successful fetchCategory, since
     * before that the LiveData has none; the same list object is stored in organicCategories and
     * returned.
     */
    public List<Category> getOrganicCatgories() {
        organicCategories = categoryList.getValue().getOrganic();
        return organicCategories;
    }

    /**
     * Same as getOrganicCatgories, for the natural group.
     */
    public List<Category> getNaturalCatgories() {
        naturalCategories = categoryList.getValue().getNatural();
        return naturalCategories;
    }

    /**
     * Loads the products for a category and filter for this user and device cookie; unlike
     * fetchCategory, an error status also resets productList to null.
     */
    public void fetchProducts(String category_id, String filter_id, String userId, String cookieId) {

        try {
            progress.setValue(true);
            ProductRequest request = new ProductRequest(category_id, filter_id, userId, cookieId);
            Call<ProductResponse> call = RetrofitService.getInstance().getDataServices().getProductList(request);
            call.enqueue(new Callback<ProductResponse>() {
                @Override
                public void onResponse(Call<ProductResponse> call, Response<ProductResponse> response) {
                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        getProductList(response.body().getResult());
                    } else {
                        message.setValue(response.message());
                        progress.setValue(false);
                        getProductList(null);
                    }
                }

                @Override
                public void onFailure(Call<ProductResponse> call, Throwable t) {
                    // On an error or failure, null is published as the product list, so productList
                    // observers must handle a null list as well as an empty one.
                    message.setValue(t.getMessage());
                    progress.setValue(false);
                    getProductList(null);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }

    }

    /**
     * Publishes the given list, null included, to productList observers rather than returning
     * anything.
     */
    public void getProductList(List<Product> result) {
        productList.setValue(result);
    }

    /**
     * Loads one product's detail; only a successful response updates productDetail, so after an
     * error the previous detail stays published.
     */
    public void getProductDetails(String product_Id, String cookie_id, String user_id) {

        try {
            progress.setValue(true);
            ProductDetailsRequest request = new ProductDetailsRequest(product_Id, cookie_id, user_id);
            Call<ProductDetailsResponse> call = RetrofitService.getInstance().getDataServices().getProductDetails(request);
            call.enqueue(new Callback<ProductDetailsResponse>() {
                @Override
                public void onResponse(Call<ProductDetailsResponse> call, Response<ProductDetailsResponse> response) {
                    if (response.isSuccessful()) {
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        getProductDetailsResult(response.body().getResult());
                    } else {
                        message.setValue(response.message());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<ProductDetailsResponse> call, Throwable t) {
                    message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    private void getProductDetailsResult(ProductDetailsResult result) {
        productDetail.setValue(result);
    }

    /**
     * Sends a wishlist add for the product and reports through cart_message instead of message;
     * addedWishlist is only updated on a successful response.
     */
    public void addWishlist(String user_id, String cookie_id, String prodict_id) {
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
                        // For example a flag of 1 publishes true, while 0 or any other number
                        // publishes false.
                        if (response.body().getResult().getIsWishlistAdded() == 1) {
                            addedWishlist.setValue(true);
                        } else {
                            addedWishlist.setValue(false);
                        }

                    } else {
                        cart_message.setValue(response.message());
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
     * Adds or updates a cart line for one variant; the quantity is sent as a string and action is
     * passed through unchanged in the request. Results come back through add_cart_message and,
     * when a quantity is present, stockVarient.
     */
    public void addToCart(String user_id, String cookie_id, String product_id, String varient_id, String varient_qty, int action) {
        try {
            progress.setValue(true);
            AddUpdateCartRequest request = new AddUpdateCartRequest(user_id, cookie_id, product_id, varient_id, varient_qty, action);


            Call<AddUpdateCartResponse> call = RetrofitService.getInstance().getDataServices().addUpdateCart(request);
            call.enqueue(new Callback<AddUpdateCartResponse>() {
                @Override
                public void onResponse(Call<AddUpdateCartResponse> call, Response<AddUpdateCartResponse> response) {
                    if (response.isSuccessful()) {
                        // stockVarient keeps its previous value when the response carries no
                        // quantity. An error response usually carries no parsed body.
                        if (response.body().result.getQty() != null) {
                            stockVarient.setValue(response.body().result.getQty());
                        }
                        add_cart_message.setValue(response.body().getMsg());
                        progress.setValue(false);
                    } else {
                        // Both checks are needed here: a missing body or a result without a
                        // quantity each leave stockVarient unchanged.
                        if (response.body() != null && response.body().result.getQty() != null) {
                            stockVarient.setValue(response.body().result.getQty());
                        }
                        // On an error status the text shown is the HTTP reason phrase, not a
                        // server msg.
                        add_cart_message.setValue(response.message());
                        progress.setValue(false);

                    }
                }

                @Override
                public void onFailure(Call<AddUpdateCartResponse> call, Throwable t) {
                    add_cart_message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });

        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    public List<Product> getCartproduct(List<Product> productList) {

        return cartList.getValue();
    }

    /**
     * Fetches the user's saved addresses into alladdressList; on an error status or failure only
     * progress changes, and a failure is just logged.
     */
    public void getShippingAddress(String user_id) {
        try {
            progress.setValue(true);
            GetShippingAddressRequst request = new GetShippingAddressRequst(user_id);
            Call<GetShippingAddressResponse> call = RetrofitService.getInstance().getDataServices().getShippingAddress(request);
            call.enqueue(new Callback<GetShippingAddressResponse>() {
                @Override
                public void onResponse(Call<GetShippingAddressResponse> call, Response<GetShippingAddressResponse> response) {
                    if (response.isSuccessful()) {
                        addressMessage.setValue(response.body().getMsg());
                        progress.setValue(false);
                        alladdressList.setValue(response.body().getResult());
                    } else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<GetShippingAddressResponse> call, Throwable t) {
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
     * Requests suggestion strings for partial search text. The search fragment calls it on each
     * text change once at least two characters are typed. Only a successful response updates
     * autoResult, so the previous suggestions remain after an error.
     */
    public void getAutoSearchResult(String search_text) {
        try {
            progress.setValue(true);
            AutoCompletRequestNew request = new AutoCompletRequestNew(search_text);
            Call<SearchAutoResponse> call = RetrofitService.getInstance().getDataServices().getSuggestionList(request);
            call.enqueue(new Callback<SearchAutoResponse>() {
                @Override
                public void onResponse(Call<SearchAutoResponse> call, Response<SearchAutoResponse> response) {
                    if (response.isSuccessful()) {
                        addressMessage.setValue(response.body().getMsg());
                        progress.setValue(false);
                        autoResult.setValue(response.body().getResult());
                    } else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<SearchAutoResponse> call, Throwable t) {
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
     * Runs a full product search for the text with the user and cookie ids. Unlike the suggestion
     * call, an error status or failure publishes null, so the results view can switch to its empty
     * state.
     */
    public void getSearchProduct(String userId, String cookieId, String search_text) {
        try {
            progress.setValue(true);
            AutoCompletRequest request = new AutoCompletRequest(userId, cookieId, search_text);
            Call<SearchResponse> call = RetrofitService.getInstance().getDataServices().getSearchProduct(request);
            call.enqueue(new Callback<SearchResponse>() {
                @Override
                public void onResponse(Call<SearchResponse> call, Response<SearchResponse> response) {
                    if (response.isSuccessful()) {
                        addressMessage.setValue(response.body().getMsg());
                        progress.setValue(false);
                        searchProductList.setValue(response.body().getResult());
                    } else {
                        searchProductList.setValue(null);
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<SearchResponse> call, Throwable t) {
                    Log.e(TAG, t.getMessage());
                    searchProductList.setValue(null);
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }
}
