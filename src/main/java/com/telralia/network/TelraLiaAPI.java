/*
 * Declares the client's server calls as a Retrofit service. Each method pairs one endpoint string
 * from Constants with an HTTP verb and a typed Call: most POST methods send a @Body object, the
 * GET methods send nothing, and the two picture uploads send named multipart parts. Retrofit
 * generates the implementation from these annotations, and the converter of that Retrofit instance
 * turns the body and response classes into and out of the wire format. A returned Call sends
 * nothing until execute or enqueue is invoked, and each Call instance runs only once, so a retry
 * needs clone.
 */
package com.telralia.network;

import com.telralia.models.request.AddCODRequest;
import com.telralia.models.request.AddUpdateCartRequest;
import com.telralia.models.request.AddWishlistRequest;
import com.telralia.models.request.ApplyCoouponRequest;
import com.telralia.models.request.AutoCompletRequest;
import com.telralia.models.request.AutoCompletRequestNew;
import com.telralia.models.request.BuyNowRequest;
import com.telralia.models.request.CancelOrderResponse;
import com.telralia.models.request.ChangePasswordRequest;
import com.telralia.models.request.ContactUsRequest;
import com.telralia.models.request.EditProfileRequest;
import com.telralia.models.request.ForgotPassword;
import com.telralia.models.request.GenarateOrderRequest;
import com.telralia.models.request.GenerateOrderId;
import com.telralia.models.request.GetShippingAddressRequst;
import com.telralia.models.request.GetWishListRequest;
import com.telralia.models.request.HomeProductRequest;
import com.telralia.models.request.InvoiceRequest;
import com.telralia.models.request.LoginRequest;
import com.telralia.models.request.NotifiacationReaderReqest;
import com.telralia.models.request.NotificationRequest;
import com.telralia.models.request.OrderCancelRequest;
import com.telralia.models.request.OrderReturnRequest;
import com.telralia.models.request.ProductDetailsRequest;
import com.telralia.models.request.ProductRequest;
import com.telralia.models.request.RemoveCartRequest;
import com.telralia.models.request.RequestToken;
import com.telralia.models.request.ReviewListingRequest;
import com.telralia.models.request.ReviewRequest;
import com.telralia.models.request.SendOtpRequest;
import com.telralia.models.request.SetDefaultShippingAddressRequest;
import com.telralia.models.request.ShippingAddrssRequest;
import com.telralia.models.request.SignupRequest;
import com.telralia.models.request.SimilarProductRequest;
import com.telralia.models.request.TopDealRequest;
import com.telralia.models.request.VerifyOtpRequest;
import com.telralia.models.request.ViewProfileRequest;
import com.telralia.models.request.WalletOrderRequest;
import com.telralia.models.response.AboutUSResponse;
import com.telralia.models.response.AddOrdersResponse;
import com.telralia.models.response.AddUpdateCartResponse;
import com.telralia.models.response.AddWishlistResponse;
import com.telralia.models.response.ApplyCouponResponse;
import com.telralia.models.response.BannerResponse;
import com.telralia.models.response.BuyNowResponse;
import com.telralia.models.response.CODOrderResponse;
import com.telralia.models.response.CartResponse;
import com.telralia.models.response.CategoryResponse;
import com.telralia.models.response.ChangePasswordResponse;
import com.telralia.models.response.ContactUsResponse;
import com.telralia.models.response.DeleteShippingAddressResponse;
import com.telralia.models.response.FAQResponse;
import com.telralia.models.response.FeatureProoductResponse;
import com.telralia.models.response.ForgotPasswordResponse;
import com.telralia.models.response.GetShippingAddressResponse;
import com.telralia.models.response.InvoiceResponse;
import com.telralia.models.response.LoginResponse;
import com.telralia.models.response.MyOrderResponse;
import com.telralia.models.response.NotificationReaderResponse;
import com.telralia.models.response.NotificationResponse;
import com.telralia.models.response.OrderResponse;
import com.telralia.models.response.OrderReturnResponse;
import com.telralia.models.response.PreBookingResponse;
import com.telralia.models.response.ProductDetailsResponse;
import com.telralia.models.response.ProductResponse;
import com.telralia.models.response.RefundPolicyResponse;
import com.telralia.models.response.ReviewListingResponse;
import com.telralia.models.response.ReviewResponse;
import com.telralia.models.response.SearchAutoResponse;
import com.telralia.models.response.SearchResponse;
import com.telralia.models.response.SendOtpResponse;
import com.telralia.models.response.SignupResponse;
import com.telralia.models.response.SimilarProductResponse;
import com.telralia.models.response.TestimonialResponse;
import com.telralia.models.response.TokenResponse;
import com.telralia.models.response.TopDealResponse;
import com.telralia.models.response.VerifyOtpResponse;
import com.telralia.models.response.ViewProfileResponse;
import com.telralia.models.response.WalletBalanceResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

public interface TelraLiaAPI {

    //Register
    @POST(Constants.SIGNUP)
    Call<SignupResponse> signup(@Body SignupRequest request);

    //Login
    @POST(Constants.LOGIN)
    Call<LoginResponse> getLogin(@Body LoginRequest request);

    //forgot password
    @POST(Constants.FORGOT_PASSWORD)
    Call<ForgotPasswordResponse> forgotPassword(@Body ForgotPassword request);

    //get view profile
    @POST(Constants.GET_VIEW_PROFILE)
    Call<ViewProfileResponse> viewProfile(@Body ViewProfileRequest request);

    //change password
    @POST(Constants.CHANGE_PASSWORD)
    Call<ChangePasswordResponse> changePassword(@Body ChangePasswordRequest request);

    //add_update_token
    @POST(Constants.ADD_UPDATE_TOKEN)
    Call<TokenResponse> addUpdateToken(@Body RequestToken request);

    //edit profile with no image
    @POST(Constants.UPDATE_PROFILE)
    Call<LoginResponse> updateProfilewithoutPicture(@Body EditProfileRequest request);

    //edit profile with image
    @Multipart
    @POST(Constants.UPDATE_PROFILE)
    Call<LoginResponse> updateProfile(@Part MultipartBody.Part picture,
                                      @Part("id") RequestBody id,
                                      @Part("email") RequestBody email,
                                      @Part("firstname") RequestBody firstname,
                                      @Part("lastname") RequestBody lastname,
                                      @Part("mobile_no") RequestBody mobile_no);

    //HomeBanner
    @GET(Constants.GET_BANNER)
    Call<BannerResponse> getBanner();

    //get top deals
    @POST(Constants.TOP_DEALS)
    Call<TopDealResponse> gettopDeals(@Body TopDealRequest request);

    //get best seller product
    @POST(Constants. GET_BEST_SELLER_PRODUCT)
    Call<ProductResponse> getBestSellerProduct(@Body HomeProductRequest request);

    //get category
    @GET(Constants.GET_CATEGORY)
    Call<CategoryResponse> getCategory();

    //get product listing
    @POST(Constants. GET_PRODUCT_LISTING)
    Call<ProductResponse> getProductList(@Body ProductRequest request);

    //get product details
    @POST(Constants.GET_PRODUCT_DETAILS)
    Call<ProductDetailsResponse> getProductDetails(@Body ProductDetailsRequest request);

    //similar product listing
    @POST(Constants.SIMILAR_PRODUCT_LISTING)
    Call<SimilarProductResponse> getSimilarProduct(@Body SimilarProductRequest request);

    //get about us
    @GET(Constants.GET_ABOUT_US)
    Call<AboutUSResponse> getAboutUS();

    //get faqs
    @GET(Constants.GET_FAQ)
    Call<FAQResponse> getFAQs();

    //add review
    @POST(Constants.ADD_REVIEW)
    Call<ReviewResponse> getReview(@Body ReviewRequest request);

    //add contact us
    @POST(Constants.CONTACT_US)
    Call<ContactUsResponse> submitContactUs(@Body ContactUsRequest request);

    //get wishlist
    @POST(Constants.GET_WISHLIST)
    Call<ProductResponse> getWishlist(@Body GetWishListRequest request);

    //review listing
    @POST(Constants.REVIEW_LISTING)
    Call<ReviewListingResponse> getReviewListing(@Body ReviewListingRequest request);

    //feature products
    @POST(Constants.GET_FEATURE_PRODUCT)
    Call<FeatureProoductResponse> getFeatureProduct(@Body HomeProductRequest request);

    //search product
    @POST(Constants.GET_SEARCH_PRODUCT)
    Call<SearchResponse> getSearchProduct(@Body AutoCompletRequest request);

    //send otp
    @POST(Constants.SEND_OTP)
    Call<SendOtpResponse> sendOtp(@Body SendOtpRequest request);

    //add/update shipping address
    @POST(Constants.ADD_UPDATE_SHIPPING_ADDRESS)
    Call<GetShippingAddressResponse> addUpdateShippingAddress(@Body ShippingAddrssRequest request);

    //get privacy poilcy
    @GET(Constants.GET_PRIVACY_POLICY)
    Call<RefundPolicyResponse> getPrivacyPolicy();

    //get terms and condition
    @GET(Constants.GET_TERMS_AND_CONDITION)
    Call<RefundPolicyResponse> getTermsAndConditions();

    //get refund policy
    @GET(Constants.GET_REFUND_POLICY)
    Call<RefundPolicyResponse> getRefundPolicy();

    //add/update cart
    @POST(Constants.ADD_UPDATE_CART)
    Call<AddUpdateCartResponse> addUpdateCart(@Body AddUpdateCartRequest request);

    //get cart
    @POST(Constants.GET_CART)
    Call<CartResponse> getCart(@Body GetWishListRequest request);

    //delete shipping address
    @POST(Constants.DELETE_ADDRESS)
    Call<DeleteShippingAddressResponse> deleteShippingAddress(@Body SetDefaultShippingAddressRequest request);

    //remove from cart
    @POST(Constants.REMOVE_CART)
    Call<AddUpdateCartResponse> removeCart(@Body RemoveCartRequest request);

    //add/remove wishlist
    @POST(Constants.ADD_REMOVE_WISHLIST)
    Call<AddWishlistResponse> addWishlist(@Body AddWishlistRequest request);

    //set default shipping address
    @POST(Constants.SET_DEFAULT_SHIPPING_ADDRESS)
    Call<GetShippingAddressResponse> setDefaultShippingAddress(@Body SetDefaultShippingAddressRequest request);

    //get shipping address
    @POST(Constants.GET_SHIPPING_ADDRESS)
    Call<GetShippingAddressResponse> getShippingAddress(@Body GetShippingAddressRequst request);

    //get testimonials
    @GET(Constants.GET_TESTIMONIALS)
    Call<TestimonialResponse> getTestimonial();

    //pre booking
    @POST(Constants.ADD_PREBOOKING)
    Call<PreBookingResponse> addPrebooking(@Body GenerateOrderId request);

    //buy now
    @POST(Constants.BUY_NOW)
    Call<BuyNowResponse> buyNoow(@Body BuyNowRequest request);

    //add orders
    @POST(Constants.ADD_ORDERS)
    Call<AddOrdersResponse> addOrder(@Body GenarateOrderRequest request);

    //add cod orders
    @POST(Constants.ADD_COD_ORDERS)
    Call<CODOrderResponse> addCODOrder(@Body AddCODRequest request);

    //add review with image
    @Multipart
    @POST(Constants.ADD_REVIEW)
    Call<ReviewResponse> getReviewWithPicture(@Part("reviewName") RequestBody reviewName,
                                              @Part("reviewTitle") RequestBody reviewTitle,
                                              @Part("mobileNumber") RequestBody mobileNumber,
                                              @Part("reviewRating") RequestBody reviewRating,
                                              @Part("reviewDescription") RequestBody reviewDescription,
                                              @Part("reviewEmail") RequestBody reviewEmail,
                                              @Part("product_id") RequestBody product_id,
                                              @Part("id") RequestBody id,
                                              @Part MultipartBody.Part picture);


    //my orders
    @POST(Constants.MY_ORDERS)
    Call<MyOrderResponse> getMyOrder(@Body ViewProfileRequest request);

    //order listing
    @POST(Constants.GET_ORDERS)
    Call<OrderResponse> getOrder(@Body ViewProfileRequest request);

    //search suggestions
    @POST(Constants.GET_SEARCH_SUGGESTION)
    Call<SearchAutoResponse> getSuggestionList(@Body AutoCompletRequestNew request);

    //invoice
    @POST(Constants.GET_INVOICE)
    Call<InvoiceResponse> getInvoice(@Body InvoiceRequest request);

    //Wallet  Balance Response
    @POST(Constants.GET_WALLET_BALANCE)
    Call<WalletBalanceResponse> getWalletBalance(@Body ViewProfileRequest request);

    //zero order
    @POST(Constants.ADD_ZERO_ORDER)
    Call<CODOrderResponse> addZeroOrder(@Body WalletOrderRequest request);

    //order return
    @POST(Constants.RETURN_ORDER)
    Call<OrderReturnResponse> returnOrder(@Body OrderReturnRequest request);

    //order cancel
    @POST(Constants.CANCEL_ORDER)
    Call<CancelOrderResponse> cancelOrder(@Body OrderCancelRequest request);

    //get notification
    @POST(Constants.GET_NOTIFICATION)
    Call<NotificationResponse> getNotification(@Body NotificationRequest request);

    //update notification reader
    @POST(Constants.GET_NOTIFICATION_READ)
    Call<NotificationReaderResponse> getNotificationReader(@Body NotifiacationReaderReqest request);

    //apply coupon
    @POST(Constants.APPLY_COUPON_CODE)
    Call<ApplyCouponResponse> applyCoupon(@Body ApplyCoouponRequest request);

    //verify otp
    @POST(Constants.VERIFY_OTP)
    Call<VerifyOtpResponse> verifyOtp(@Body VerifyOtpRequest request);

}
