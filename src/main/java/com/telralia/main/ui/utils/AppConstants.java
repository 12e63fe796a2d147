/*
 * Collects string constants meant as shared keys, so code that stores a value and code that reads
 * it back use one spelling. The constant names and their texts do not always agree, so readers
 * should refer to the constant rather than repeat its text.
 */
package com.telralia.main.ui.utils;

public class AppConstants {

    /**
     * The key text is "device_id", while the constant is named after cookie_id.
     */
    public static final String COOKIE_ID = "device_id";
    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String EMAIL = "email";
    public static final String MOBILE_NUMBER = "mobile_number";
    public static final String FROM = "from";
    public static final String PROFILE_FRAGMENT = "profile_fragment";
    public static final String CART_FRAGMENT = "cart_fragment";
    public static final String CATEGORY_ID = "category_id";
    public static final String ADDRESS_SIZE = "address_size";
    public static final String BUY_TYPE = "buy_type";
    public static final String WALLET_BALANCE = "wallet_balance";
    /**
     * The key text is spelled "is_cart_mssage", and CART_MESSAGE uses "cart_mssage", so a literal
     * with the usual spelling would not match either.
     */
    public static final String IS_CART_MESSAGE = "is_cart_mssage";
    public static final String CART_MESSAGE = "cart_mssage";
    public static final String IS_STRIP_MESSAGE = "is_strip_message";
    /**
     * The key text is "stripe_mssage", which differs in form from IS_STRIP_MESSAGE's
     * "is_strip_message".
     */
    public static final String STRIP_MESSAGE = "stripe_mssage";
    public static final String VARIENT_ID = "varient_id";
    public static final String PRODUCT_ID = "product_id";
    public static final String QUANTITY = "quantity";
    public static final String TOTAL_PRICE = "total_price";
    /**
     * The key text is "product", not "address".
     */
    public static final String ADDRESS = "product";
    public static final String PRODUCTS = "products";
    public static final String COUPON_CODE = "coupon_code";
    public static final String PAYMENT_MODE = "payment_mode";
    public static final String PRE_BOOKING_ID = "pre_booking_id";
    public static final String NOTE = "note";
    public static final String PRICE = "price";
    public static final String PICTURE_PATH = "picture_path";
    public static final String NOTI_TYPE = "noti_type";
}
