/*
 * Collects the string constants the network layer uses to reach the server: four absolute URL
 * prefixes, and a versioned root, VERSION, from which every endpoint path below is built by
 * concatenation. TelraLiaAPI reads the endpoint strings in its Retrofit @GET and @POST
 * annotations. The class holds only constants, with no state and no methods.
 */
package com.telralia.network;

/**
 * Every value here is a compile-time constant, so it can be used inside the Retrofit path
 * annotations in TelraLiaAPI. A value computed at runtime would not compile there.
 */
public class Constants {

    /**
     * The four URLs below are absolute and are not combined with VERSION. Each ends with a slash,
     * so appending a file name directly gives a path under that folder.
     */
    public static final String PROFILE_PATH ="https://produce-store.example/uploads/profile/";
    public static final String PRODUCT_PATH ="https://produce-store.example/";
    public static final String REVIEW_PATH ="https://produce-store.example/beta/uploads/reviews/";
    public static final String TOP_DEAL_PATH ="https://produce-store.example/uploads/top_deals/";
    /**
     * Begins with a slash and ends without one, so each endpoint below supplies its own leading
     * slash: LOGIN becomes /beta/web_services/version_2/api/login. Retrofit treats a path with a
     * leading slash as absolute on the base URL's host and drops any path the base URL carries.
     * Every endpoint is a compile-time constant, so classes that use them inline the value, and
     * changing VERSION means recompiling those classes.
     */
    public static final String VERSION = "/beta/web_services/version_2";

    public static final String LOGIN = VERSION + "/api/login";
    public static final String SIGNUP = VERSION + "/api/signup";
    public static final String FORGOT_PASSWORD = VERSION + "/api/forgotPassword";
    public static final String GET_VIEW_PROFILE = VERSION + "/api/viewProfile";
    public static final String CHANGE_PASSWORD = VERSION + "/api/changePassword";
    public static final String ADD_UPDATE_TOKEN = VERSION + "/api/addUpdateDeviceToken";
    /**
     * Bound twice in TelraLiaAPI, once as a plain body call and once as a multipart upload with a
     * picture; both decode into LoginResponse.
     */
    public static final String UPDATE_PROFILE = VERSION + "/api/editProfile";
    public static final String GET_BANNER = VERSION + "/api/getHomeBanner";
    public static final String TOP_DEALS = VERSION + "/api/getTopDeals";
    public static final String GET_BEST_SELLER_PRODUCT = VERSION + "/api/getBestSellerProducts";
    public static  final String GET_CATEGORY = VERSION + "/api/getCategory";
    public static final String GET_PRODUCT_LISTING = VERSION + "/api/productsListing";
    public static final String GET_PRODUCT_DETAILS = VERSION + "/api/productsDetails";
    public static final String SIMILAR_PRODUCT_LISTING = VERSION + "/api/getSimilarProducts";
    public static final String GET_ABOUT_US = VERSION + "/api/getAboutUs";
    public static final String GET_FAQ = VERSION + "/api/getFaq";
    /**
     * Also bound twice, once as a body call and once as a multipart call that carries a review
     * picture.
     */
    public static final String ADD_REVIEW = VERSION + "/api/addReview";
    public static final String CONTACT_US = VERSION + "/api/addContact";
    public static final String GET_WISHLIST = VERSION + "/api/getWishlist";
    public static final String REVIEW_LISTING = VERSION + "/api/reviewListing";
    public static final String GET_FEATURE_PRODUCT = VERSION + "/api/getFeaturedProducts";
    public static final String GET_SEARCH_PRODUCT = VERSION + "/api/searchProduct";
    public static final String SEND_OTP = VERSION + "/api/getOtp";
    public static final String ADD_UPDATE_SHIPPING_ADDRESS = VERSION + "/api/addUpdateShippingAddress";
    /**
     * This and the next two are fetched with GET, and all three decode into RefundPolicyResponse.
     */
    public static final String GET_PRIVACY_POLICY = VERSION + "/api/getPrivacyPolicy";
    public static final String GET_TERMS_AND_CONDITION = VERSION + "/api/getTC";
    public static final String GET_REFUND_POLICY = VERSION + "/api/getRefundPolicy";
    public static final String ADD_UPDATE_CART = VERSION + "/api/addUpdateCart";
    public static final String GET_CART = VERSION + "/api/getCartListing";
    public static final String DELETE_ADDRESS = VERSION + "/api/deleteShippingAddress";
    public static final String REMOVE_CART = VERSION + "/api/removeFromCart";
    public static final String ADD_REMOVE_WISHLIST = VERSION + "/api/addToWishlist";
    /**
     * The server path here is generateOrderId and does not match the constant name, so search by
     * the path string when matching this constant to server logs.
     */
    public static final String ADD_PREBOOKING = VERSION + "/api/generateOrderId";
    public static final String GET_DEFAULT_SHIPPING_ADDRESS = VERSION + "/api/fetchDefaultShippingAddress";
    public static final String SET_DEFAULT_SHIPPING_ADDRESS = VERSION + "/api/setDefaultShippingAddress";
    public static final String GET_TESTIMONIALS = VERSION + "/api/getTestimonials";
    public static final String ADD_ORDERS = VERSION + "/api/generateOrder";
    public static final String MY_ORDERS = VERSION + "/api/getAllOrders";
    public static final String GET_SEARCH_SUGGESTION = VERSION + "/api/autocomplteProduct";
    public static final String GET_SHIPPING_ADDRESS = VERSION + "/api/getShippingAddress";
    /**
     * This targets generateCodOrderId, a separate path from ADD_COD_ORDERS.
     */
    public static final String BUY_NOW = VERSION + "/api/generateCodOrderId";
    public static final String ADD_COD_ORDERS = VERSION + "/api/addCodOrder";
    public static final String GET_ORDERS = VERSION + "/api/getOrderListing";
    public static final String GET_INVOICE = VERSION + "/api/getInvoice";
    public static final String ADD_ZERO_ORDER = VERSION + "/api/generateZeroOrder";
    public static final String RETURN_ORDER = VERSION + "/api/returnOrder";
    public static final String CANCEL_ORDER = VERSION + "/api/cancelOrder";
    public static final String GET_NOTIFICATION = VERSION + "/api/notificationListing";
    public static final String GET_WALLET_BALANCE = VERSION + "/api/checkBalance";
    public static final String GET_NOTIFICATION_READ = VERSION + "/api/updateNotificationReader";
    public static final String APPLY_COUPON_CODE = VERSION + "/api/checkCouponCode";
    public static final String VERIFY_OTP = VERSION + "/api/verifyOtp";

}
