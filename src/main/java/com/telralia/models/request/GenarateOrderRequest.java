/*
 * Carries an order's payment details, including currency, status, amount, coupon, the order,
 * payment and signature values, the id and cookie_id keys, and the wallet amount. All eleven are
 * Strings set once, with no getters.
 */
package com.telralia.models.request;

/**
 * wallet is the wallet amount used towards the order.
 */
public class GenarateOrderRequest {
    private String name;
    private String currency;
    private String status;
    private String amount;
    private String coupon_id;
    private String order_id;
    private String payment_id;
    private String signature;
    private String id;
    private String cookie_id;
    private String wallet;

    /**
     * The parameter order is the field order; because all eleven are Strings, a swapped pair such
     * as order_id and payment_id still compiles.
     */
    public GenarateOrderRequest(String name, String currency, String status, String amount, String coupon_id, String order_id, String payment_id, String signature, String id, String cookie_id, String wallet) {
        this.name = name;
        this.currency = currency;
        this.status = status;
        this.amount = amount;
        this.coupon_id = coupon_id;
        this.order_id = order_id;
        this.payment_id = payment_id;
        this.signature = signature;
        this.id = id;
        this.cookie_id = cookie_id;
        this.wallet = wallet;
    }
}
