/*
 * Backs cart, checkout, address, order, wallet, invoice and notification screens with one
 * ViewModel that sends HTTP requests through the RetrofitService singleton and publishes results
 * on MutableLiveData fields. Every request method follows the same path: it sets progress to true,
 * builds a request model from its arguments, and enqueues the Retrofit call. Its callbacks then
 * write the response body, or parts of it, into one or more LiveData fields and set progress back
 * to false. Several fields are written by more than one method, so an observer sees whichever call
 * finished last. setValue must run on the main thread, both where these methods are called and
 * where the callbacks run.
 */
package com.telralia.main.ui.cart;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.telralia.models.request.AddCODRequest;
import com.telralia.models.request.AddUpdateCartRequest;
import com.telralia.models.request.ApplyCoouponRequest;
import com.telralia.models.request.BuyNowRequest;
import com.telralia.models.request.CancelOrderResponse;
import com.telralia.models.request.GenarateOrderRequest;
import com.telralia.models.request.GenerateOrderId;
import com.telralia.models.request.GetShippingAddressRequst;
import com.telralia.models.request.GetWishListRequest;
import com.telralia.models.request.InvoiceRequest;
import com.telralia.models.request.NotificationRequest;
import com.telralia.models.request.OrderCancelRequest;
import com.telralia.models.request.OrderReturnRequest;
import com.telralia.models.request.RemoveCartRequest;
import com.telralia.models.request.RequestToken;
import com.telralia.models.request.SetDefaultShippingAddressRequest;
import com.telralia.models.request.ShippingAddrssRequest;
import com.telralia.models.request.ViewProfileRequest;
import com.telralia.models.request.WalletOrderRequest;
import com.telralia.models.response.AddOrdersResponse;
import com.telralia.models.response.AddUpdateCartResponse;
import com.telralia.models.response.ApplyCouponResponse;
import com.telralia.models.response.BuyNowResponse;
import com.telralia.models.response.CODOrderResponse;
import com.telralia.models.response.CartResponse;
import com.telralia.models.response.DeleteShippingAddressResponse;
import com.telralia.models.response.GetShippingAddressResponse;
import com.telralia.models.response.InvoiceResponse;
import com.telralia.models.response.MyOrderResponse;
import com.telralia.models.response.MyOrderResult;
import com.telralia.models.response.Notification;
import com.telralia.models.response.NotificationResponse;
import com.telralia.models.response.OrderResponse;
import com.telralia.models.response.OrderReturnResponse;
import com.telralia.models.response.PreBookingResponse;
import com.telralia.models.response.Product;
import com.telralia.models.response.ShippingAddress;
import com.telralia.models.response.TokenResponse;
import com.telralia.models.response.WalletBalanceResponse;
import com.telralia.models.response.WalletBalanceResult;
import com.telralia.network.RetrofitService;

import java.util.List;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CartViewModel extends ViewModel {
    /**
     * Tag for the Log.e calls in the failure and exception paths.
     */
    private static final String TAG = CartViewModel.class.getSimpleName();

    /**
     * Shared status text, written by addPrebooking, addOrder, getOrder, fetchOrders and
     * getNotifications. getNotifications also writes it from its failure path, so an observer
     * cannot tell a success message from an error text by source.
     */
    MutableLiveData<String> message = new MutableLiveData<>();
    MutableLiveData<String> cart_message = new MutableLiveData<>();
    /**
     * Loading flag shared by every request method: set true before each call and false in its
     * callbacks or catch block. With overlapping calls, the first one to finish sets it false
     * while others may still be pending.
     */
    public MutableLiveData<Boolean> progress = new MutableLiveData<>();
    MutableLiveData<String> pdfUrl = new MutableLiveData<>();
    /**
     * Cart lines from fetchCart: the server's result list on success, or null after a network
     * failure.
     */
    public MutableLiveData<List<Product>> products = new MutableLiveData<>();
    /**
     * Set true after removeCart succeeds, and set false by fetchCart's failure path.
     */
    MutableLiveData<Boolean> isItemDeleted = new MutableLiveData<>();
    MutableLiveData<String> delete_message = new MutableLiveData<>();
    MutableLiveData<List<ShippingAddress>> address = new MutableLiveData<>();
    MutableLiveData<String> addressMessage = new MutableLiveData<>();
    /**
     * Holds the getStats value of the last setDefaultAddress or deleteAddress response.
     */
    MutableLiveData<String> updateAddress = new MutableLiveData<>();
    /**
     * Message of the last addUpdateAddress, setDefaultAddress or deleteAddress response;
     * getUpdateMessage reads it synchronously.
     */
    MutableLiveData<String> updateMessage = new MutableLiveData<>();
    /**
     * Address list filled by getShippingAddress and read synchronously through getAddress; null
     * until that call first succeeds.
     */
    MutableLiveData<List<ShippingAddress>>  alladdressList= new MutableLiveData<>();

    /**
     * Whole applyCoupon response, published after its msg has gone to couponMessage.
     */
    MutableLiveData<ApplyCouponResponse> applyCoupon = new MutableLiveData<>();
    MutableLiveData<String>couponMessage = new MutableLiveData<>();
    /**
     * order_id taken from the result of addPrebooking.
     */
    MutableLiveData<String> preBookingCode = new MutableLiveData<>();

    /**
     * Whole response body of the last getOrder call.
     */
    MutableLiveData<OrderResponse> orders = new MutableLiveData<>();

    public MutableLiveData<AddOrdersResponse> addOrdersResponse = new MutableLiveData<>();
    /**
     * codStatus, codMessage and codResponse are written by both addCODOrder and getWalletAddOrder,
     * so one observer handles both kinds of order; cancelOrder also writes codMessage.
     */
    public MutableLiveData<String> codStatus = new MutableLiveData<>();
    public MutableLiveData<String> codMessage = new MutableLiveData<>();

    /**
     * Result list of fetchOrders.
     */
    public MutableLiveData<List<MyOrderResult>> myOrders = new MutableLiveData<>();
    public MutableLiveData<CODOrderResponse> codResponse = new MutableLiveData<>();
    /**
     * Whole body of the last successful buyNow response.
     */
    public MutableLiveData<BuyNowResponse> buyNowResponse = new MutableLiveData<>();
    /**
     * Message from addToCart, set on success and, when a body exists, on a non-2xx response too.
     */
    MutableLiveData<String> add_cart_message = new MutableLiveData<>();
    public MutableLiveData<OrderReturnResponse> returnResultMutableLiveData = new MutableLiveData<>();
    /**
     * The result part of the wallet balance response, not the whole body.
     */
    public MutableLiveData<WalletBalanceResult> wallet_balance = new MutableLiveData<>();
    public MutableLiveData<CancelOrderResponse> cancel_order = new MutableLiveData<>();
    /**
     * Result list of getNotifications.
     */
    public MutableLiveData<List<Notification>> notifications = new MutableLiveData<>();
    public CartViewModel() {
    }

    /**
     * Loads the cart for the given user and cookie ids, sending them in a GetWishListRequest to
     * the getCart endpoint. On a 2xx response it publishes msg to cart_message and the result list
     * to products. On a network failure it sets products to null and isItemDeleted to false.
     */
    public void fetchCart(String user_id,String cookie_id) {
        try {
            // Set before the request is built, so the catch block below can clear it if building
            // or enqueuing throws.
            progress.setValue(true);
            GetWishListRequest getWishListRequest=new GetWishListRequest(user_id,cookie_id);
            Call<CartResponse> call = RetrofitService.getInstance().getDataServices().getCart(getWishListRequest);
            call.enqueue(new Callback<CartResponse>() {
                @Override
                public void onResponse(Call<CartResponse> call, Response<CartResponse> response) {
                    // isSuccessful means a 2xx status; only then is the body read.
                    if(response.isSuccessful()){
                        cart_message.setValue(response.body().getMsg());
                        products.setValue(response.body().getResult());
                        progress.setValue(false);
                    } else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<CartResponse> call, Throwable t) {
                    // Clearing products here lets observers drop stale cart lines when the request
                    // could not complete.
                    products.setValue(null);
                    progress.setValue(false);
                    isItemDeleted.setValue(false);
                }
            });
        } catch (Exception e) {
            // Catches only exceptions thrown synchronously while building or enqueuing; errors
            // during the network exchange arrive in onFailure instead.
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Removes one product variant from the cart of the given user and cookie. A 2xx response
     * publishes its message and then flags the deletion; the cart list is not reloaded here.
     */
    public void removeCart(String user_id, String cookie_id, String product_id, String varient_id) {
        try {
            progress.setValue(true);
            RemoveCartRequest removeCartRequest=new RemoveCartRequest(user_id,cookie_id,product_id,varient_id);
            Call<AddUpdateCartResponse> call = RetrofitService.getInstance().getDataServices().removeCart(removeCartRequest);
            call.enqueue(new Callback<AddUpdateCartResponse>() {
                @Override
                public void onResponse(Call<AddUpdateCartResponse> call, Response<AddUpdateCartResponse> response) {
                    if(response.isSuccessful()){
                        // Written before isItemDeleted so that an observer reacting to the
                        // deletion flag can already read the new delete message.
                        delete_message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        isItemDeleted.setValue(true);
                    }
                }

                @Override
                public void onFailure(Call<AddUpdateCartResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Fetches every shipping address of the user. On a 2xx response it publishes msg to
     * addressMessage and the list to alladdressList, which getAddress returns afterwards.
     */
    public void getShippingAddress(String user_id){
        try {
            progress.setValue(true);
            GetShippingAddressRequst getShippingAddressRequest=new GetShippingAddressRequst(user_id);
            Call<GetShippingAddressResponse> call = RetrofitService.getInstance().getDataServices().getShippingAddress(getShippingAddressRequest);
            call.enqueue(new Callback<GetShippingAddressResponse>() {
                @Override
                public void onResponse(Call<GetShippingAddressResponse> call, Response<GetShippingAddressResponse> response) {
                    if(response.isSuccessful()){
                        addressMessage.setValue(response.body().getMsg());
                        progress.setValue(false);
                        alladdressList.setValue(response.body().getResult());
                    }
                }

                @Override
                public void onFailure(Call<GetShippingAddressResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Sends a ready-built ShippingAddrssRequest to the add/update endpoint. Only the response
     * message is published, to updateMessage. alladdressList is not changed here, so a screen
     * showing addresses needs another getShippingAddress call to see the result.
     */
    public void addUpdateAddress(ShippingAddrssRequest request){
        try {
            progress.setValue(true);
            Call<GetShippingAddressResponse> call = RetrofitService.getInstance().getDataServices().addUpdateShippingAddress(request);
            call.enqueue(new Callback<GetShippingAddressResponse>() {
                @Override
                public void onResponse(Call<GetShippingAddressResponse> call, Response<GetShippingAddressResponse> response) {
                    if(response.isSuccessful()){
                        updateMessage.setValue(response.body().getMsg());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<GetShippingAddressResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        } catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Marks one shipping address as the user's default. On a 2xx response it publishes msg to
     * updateMessage, then getStats to updateAddress.
     */
    public void setDefaultAddress(String shipping_addressId,String userId){
        try {
            progress.setValue(true);
            SetDefaultShippingAddressRequest setDefaultRequest=new SetDefaultShippingAddressRequest(shipping_addressId,userId);
            Call<GetShippingAddressResponse> call = RetrofitService.getInstance().getDataServices().setDefaultShippingAddress(setDefaultRequest);
            call.enqueue(new Callback<GetShippingAddressResponse>() {
                @Override
                public void onResponse(Call<GetShippingAddressResponse> call, Response<GetShippingAddressResponse> response) {
                    if(response.isSuccessful()){
                        updateMessage.setValue(response.body().getMsg());
                        updateAddress.setValue(response.body().getStats());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<GetShippingAddressResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });

        }catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Deletes a shipping address. It reuses SetDefaultShippingAddressRequest with the same two ids
     * but calls the deleteShippingAddress endpoint. It writes the same two fields as
     * setDefaultAddress, so observers of updateAddress cannot tell which of the two calls produced
     * a value.
     */
    public void deleteAddress(String shipping_addressId,String userId){
        try{
            progress.setValue(true);
            SetDefaultShippingAddressRequest deleteRequest=new SetDefaultShippingAddressRequest(shipping_addressId,userId);
            Call<DeleteShippingAddressResponse> call = RetrofitService.getInstance().getDataServices().deleteShippingAddress(deleteRequest);
            call.enqueue(new Callback<DeleteShippingAddressResponse>() {
                @Override
                public void onResponse(Call<DeleteShippingAddressResponse> call, Response<DeleteShippingAddressResponse> response) {
                    if(response.isSuccessful()){
                        updateMessage.setValue(response.body().getMsg());
                        updateAddress.setValue(response.body().getStats());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<DeleteShippingAddressResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        }catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Sends a coupon code with the user id. On a 2xx response the message goes to couponMessage
     * first and the whole response to applyCoupon second.
     */
    public void applyCoupon(String coupon,String userId){
        try{
            progress.setValue(true);
            ApplyCoouponRequest applyCoouponRequest=new ApplyCoouponRequest(coupon,userId);
            Call<ApplyCouponResponse> call= RetrofitService.getInstance().getDataServices().applyCoupon(applyCoouponRequest);
            call.enqueue(new Callback<ApplyCouponResponse>() {
                @Override
                public void onResponse(Call<ApplyCouponResponse> call, Response<ApplyCouponResponse> response) {
                    if(response.isSuccessful()){
                        couponMessage.setValue(response.body().getMsg());
                        applyCoupon.setValue(response.body());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<ApplyCouponResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        }catch (Exception e) {
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Requests an order id for the given amount before payment, passing user id, cookie id and
     * amount unchanged in a GenerateOrderId. On a 2xx response the result's order_id is published
     * to preBookingCode before the message, so a preBookingCode observer runs before the message
     * observer.
     */
    public void addPrebooking(String userId, String cookieId, String amount){
        try{
            progress.setValue(true);
            GenerateOrderId generateOrderRequest=new GenerateOrderId(userId,cookieId,amount);
            Call<PreBookingResponse> call= RetrofitService.getInstance().getDataServices().addPrebooking(generateOrderRequest);
            call.enqueue(new Callback<PreBookingResponse>() {
                @Override
                public void onResponse(Call<PreBookingResponse> call, Response<PreBookingResponse> response) {
                    if (response.isSuccessful()){
                        progress.setValue(false);
                        preBookingCode.setValue(response.body().getResult().getOrder_id());
                        message.setValue(response.body().getMsg());
                    }
                }

                @Override
                public void onFailure(Call<PreBookingResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG, e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Records a completed order. The eleven string arguments are passed in the same order to
     * GenarateOrderRequest, so changing the parameter order here must match that constructor. On a
     * 2xx response it publishes msg to message and then the whole body to addOrdersResponse.
     */
    public void addOrder(String name, String currency, String status, String amount, String coupon_id, String order_id, String payment_id, String signature, String id, String cookie_id,String wallet){
        try{
            progress.setValue(true);
            GenarateOrderRequest genarateOrderRequest=new GenarateOrderRequest(name, currency, status, amount, coupon_id, order_id, payment_id, signature, id, cookie_id,wallet);
            Call<AddOrdersResponse> call=RetrofitService.getInstance().getDataServices().addOrder(genarateOrderRequest);
            call.enqueue(new Callback<AddOrdersResponse>() {
                @Override
                public void onResponse(Call<AddOrdersResponse> call, Response<AddOrdersResponse> response) {
                    if(response.isSuccessful()){
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        addOrdersResponse.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<AddOrdersResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Wraps the id in a ViewProfileRequest, calls the getOrder endpoint, and on a 2xx response
     * publishes msg to message and the whole body to orders.
     */
    public void getOrder(String id){
        try{
            progress.setValue(true);
            ViewProfileRequest viewProfileRequest=new ViewProfileRequest(id);
            Call<OrderResponse> call=RetrofitService.getInstance().getDataServices().getOrder(viewProfileRequest);
            call.enqueue(new Callback<OrderResponse>() {
                @Override
                public void onResponse(Call<OrderResponse> call, Response<OrderResponse> response) {
                    if(response.isSuccessful()){
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        orders.setValue(response.body());
                    }
                }

                @Override
                public void onFailure(Call<OrderResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }


    /**
     * Uses the same ViewProfileRequest wrapping as getOrder but calls the getMyOrder endpoint,
     * publishing only the result list to myOrders along with the message.
     */
    public void fetchOrders(String id){
        try{
            progress.setValue(true);
            ViewProfileRequest viewProfileRequest=new ViewProfileRequest(id);
            Call<MyOrderResponse> call=RetrofitService.getInstance().getDataServices().getMyOrder(viewProfileRequest);
            call.enqueue(new Callback<MyOrderResponse>() {
                @Override
                public void onResponse(Call<MyOrderResponse> call, Response<MyOrderResponse> response) {
                    if(response.isSuccessful()){
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                        myOrders.setValue(response.body().getResult());
                    }
                }

                @Override
                public void onFailure(Call<MyOrderResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Places an order for the given amount, coupon and user/cookie ids through the addCODOrder
     * endpoint. On a 2xx response it publishes the whole body, then its msg, then its getStats
     * value, to the three cod fields.
     */
    public void addCODOrder(String amount, String coupon_id, String id,String cookie_id){
        try{
            progress.setValue(true);

            // Calling toString on each argument makes a null argument throw NullPointerException
            // here, before any call is enqueued.
            AddCODRequest addCODRequest=new AddCODRequest(amount.toString(), coupon_id.toString(), id.toString(),cookie_id.toString());
            Call<CODOrderResponse> call=RetrofitService.getInstance().getDataServices().addCODOrder(addCODRequest);
            call.enqueue(new Callback<CODOrderResponse>() {
                @Override
                public void onResponse(Call<CODOrderResponse> call, Response<CODOrderResponse> response) {
                    if(response.isSuccessful()){
                        codResponse.setValue(response.body());
                        codMessage.setValue(response.body().getMsg());
                        codStatus.setValue(response.body().getStats());
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<CODOrderResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Sends a single product variant with quantity and amount to the buyNoow endpoint, so the item
     * is bought without going through the cart list. The whole body is published, and progress is
     * cleared for non-2xx responses too.
     */
    public void buyNow(String id,String cookie_id,String amount,String product_id,String varient_id,String quantity){
        try{
            progress.setValue(true);
            BuyNowRequest buyNowRequest=new BuyNowRequest(id, cookie_id, amount, product_id, varient_id, quantity);
            Call<BuyNowResponse> call=RetrofitService.getInstance().getDataServices().buyNoow(buyNowRequest);
            call.enqueue(new Callback<BuyNowResponse>() {
                @Override
                public void onResponse(Call<BuyNowResponse> call, Response<BuyNowResponse> response) {
                    if(response.isSuccessful()){
                        buyNowResponse.setValue(response.body());
                        progress.setValue(false);
                    }else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<BuyNowResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }


    /**
     * Returns the last value posted to products. This is null before the first fetch and after a
     * network failure.
     */
    public List<Product> getCartProducts(){
        return products.getValue();
    }

    /**
     * Returns the last list published by getShippingAddress, or null if no fetch has succeeded
     * yet.
     */
    public List<ShippingAddress> getAddress(){
        return alladdressList.getValue();
    }

    /**
     * Returns the last message from addUpdateAddress, setDefaultAddress or deleteAddress.
     */
    public String getUpdateMessage(){
        return updateMessage.getValue();
    }

    /**
     * Adds or updates a cart line. The variant quantity is a string, and the action int is passed
     * unchanged into AddUpdateCartRequest. Unlike the other methods, it also publishes a message
     * for a non-2xx response when a body is present.
     */
    public void addToCart(String user_id,String cookie_id,String product_id,String varient_id,String varient_qty,int action){
        try {
            progress.setValue(true);
            AddUpdateCartRequest addUpdateCartRequest = new AddUpdateCartRequest(user_id, cookie_id, product_id, varient_id, varient_qty, action);

            Call<AddUpdateCartResponse> call = RetrofitService.getInstance().getDataServices().addUpdateCart(addUpdateCartRequest);
            call.enqueue(new Callback<AddUpdateCartResponse>() {
                @Override
                public void onResponse(Call<AddUpdateCartResponse> call, Response<AddUpdateCartResponse> response) {
                    if (response.isSuccessful()) {
                        // On 2xx the server's message is published to add_cart_message for the
                        // screen to show.
                        add_cart_message.setValue(response.body().getMsg());
                        progress.setValue(false);
                    } else {
                        // An unsuccessful response carries no parsed body
                        if (response.body() != null) {
                            add_cart_message.setValue(response.body().getMsg());
                        }
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<AddUpdateCartResponse> call, Throwable t) {
                    Log.e(TAG,t.getMessage());
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Files a return for one order detail with a refund type and note. On a 2xx response the whole
     * body goes to returnResultMutableLiveData; progress is cleared after the if, so it is cleared
     * for every response, successful or not.
     */
    public void returnOrder(String userId, String order_detail_id, String refund_type, String refund_note){
        try{
            progress.setValue(true);
            OrderReturnRequest orderReturnRequest=new OrderReturnRequest(userId, order_detail_id, refund_type, refund_note);
            Call<OrderReturnResponse> call=RetrofitService.getInstance().getDataServices().returnOrder(orderReturnRequest);
            call.enqueue(new Callback<OrderReturnResponse>() {
                @Override
                public void onResponse(Call<OrderReturnResponse> call, Response<OrderReturnResponse> response) {
                    if(response.isSuccessful()){
                        returnResultMutableLiveData.setValue(response.body());
                        progress.setValue(false);
                    }
                    progress.setValue(false);
                }

                @Override
                public void onFailure(Call<OrderReturnResponse> call, Throwable t) {
                   Log.e(TAG,t.getMessage());
                   progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Requests the wallet balance for the id. On a 2xx response it publishes only the result part
     * to wallet_balance. The failure path clears progress without logging.
     */
    public void getWalletBalance(String id){
        try{
            progress.setValue(true);
            ViewProfileRequest viewProfileRequest=new ViewProfileRequest(id);
            Call<WalletBalanceResponse> call=RetrofitService.getInstance().getDataServices().getWalletBalance(viewProfileRequest);
            call.enqueue(new Callback<WalletBalanceResponse>() {
                @Override
                public void onResponse(Call<WalletBalanceResponse> call, Response<WalletBalanceResponse> response) {
                    if(response.isSuccessful()){
                        progress.setValue(false);
                        wallet_balance.setValue(response.body().getResult());
                    }else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<WalletBalanceResponse> call, Throwable t) {
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Requests the invoice for the given id and publishes the string result of a 2xx response to
     * pdfUrl. Failures only clear progress.
     */
    public void getInvoice(String id){
        try{
            progress.setValue(true);
            InvoiceRequest invoiceRequest=new InvoiceRequest(id);
            Call<InvoiceResponse> call=RetrofitService.getInstance().getDataServices().getInvoice(invoiceRequest);
            call.enqueue(new Callback<InvoiceResponse>() {
                @Override
                public void onResponse(Call<InvoiceResponse> call, Response<InvoiceResponse> response) {
                    if(response.isSuccessful()){
                        progress.setValue(false);
                        pdfUrl.setValue(response.body().getResult());
                    }else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<InvoiceResponse> call, Throwable t) {
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Places an order through the addZeroOrder endpoint with id, cookie id, amount and coupon id.
     * It publishes to the same three cod fields as addCODOrder, in the same order, so one observer
     * set serves both flows.
     */
    public void getWalletAddOrder(String id,String cookieId,String amount,String couponId){
        try{
            progress.setValue(true);
            WalletOrderRequest walletOrderRequest=new WalletOrderRequest(id, cookieId, amount, couponId);
            Call<CODOrderResponse> call=RetrofitService.getInstance().getDataServices().addZeroOrder(walletOrderRequest);
            call.enqueue(new Callback<CODOrderResponse>() {
                @Override
                public void onResponse(Call<CODOrderResponse> call, Response<CODOrderResponse> response) {
                    if(response.isSuccessful()){
                        codResponse.setValue(response.body());
                        codMessage.setValue(response.body().getMsg());
                        codStatus.setValue(response.body().getStats());
                        progress.setValue(false);

                    }else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<CODOrderResponse> call, Throwable t) {
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Cancels an order with a note. On a 2xx response it publishes the body to cancel_order and
     * its msg to codMessage, the same message field used by the order-placing calls.
     */
    public void cancelOrder(String id,String orderId,String cancelNote){
        try{
            progress.setValue(true);
            OrderCancelRequest orderCancelRequest=new OrderCancelRequest(id, orderId, cancelNote);
            Call<CancelOrderResponse> call=RetrofitService.getInstance().getDataServices().cancelOrder(orderCancelRequest);
            call.enqueue(new Callback<CancelOrderResponse>() {
                @Override
                public void onResponse(Call<CancelOrderResponse> call, Response<CancelOrderResponse> response) {
                    if(response.isSuccessful()){
                        cancel_order.setValue(response.body());
                        codMessage.setValue(response.body().getMsg());
                        progress.setValue(false);
                    }else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<CancelOrderResponse> call, Throwable t) {
                    progress.setValue(false);
                }
            });

        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Registers or updates the push token for the user and cookie, always sending the fixed
     * platform string "android". The response body is never read; both branches only clear
     * progress.
     */
    public void addUpdateToken(String id,String cookie_id,String fcm_token){
        try{
            progress.setValue(true);
            RequestToken requestToken=new RequestToken(id, cookie_id, fcm_token,"android");
            Call<TokenResponse> call=RetrofitService.getInstance().getDataServices().addUpdateToken(requestToken);
            call.enqueue(new Callback<TokenResponse>() {
                @Override
                public void onResponse(Call<TokenResponse> call, Response<TokenResponse> response) {
                    if(response.isSuccessful()){

                        progress.setValue(false);
                    }else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<TokenResponse> call, Throwable t) {
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }

    /**
     * Loads notifications for the user and cookie. On a 2xx response it publishes the result list
     * and then the message.
     */
    public void getNotifications(String id,String cookie_id){
        try{
            progress.setValue(true);
            // cookie_id is passed first and id second, the reverse of this method's own parameter
            // order.
            NotificationRequest notificationRequest=new NotificationRequest(cookie_id, id);
            Call<NotificationResponse> call=RetrofitService.getInstance().getDataServices().getNotification(notificationRequest);
            call.enqueue(new Callback<NotificationResponse>() {
                @Override
                public void onResponse(Call<NotificationResponse> call, Response<NotificationResponse> response) {
                    if(response.isSuccessful()){
                        notifications.setValue(response.body().getResult());
                        message.setValue(response.body().getMsg());
                        progress.setValue(false);
                    }else {
                        progress.setValue(false);
                    }
                }

                @Override
                public void onFailure(Call<NotificationResponse> call, Throwable t) {
                    // Unlike the other failure paths, this one publishes the throwable's message
                    // to the shared message field instead of logging it.
                    message.setValue(t.getMessage());
                    progress.setValue(false);
                }
            });
        }catch (Exception e){
            Log.e(TAG,e.getMessage());
            progress.setValue(false);
        }
    }

}
