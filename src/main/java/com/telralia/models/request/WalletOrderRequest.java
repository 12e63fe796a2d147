/*
 * Carries id, cookie_id, amount and coupon_id for a wallet order; the constructor sets all four
 * Strings.
 */
package com.telralia.models.request;

public class WalletOrderRequest {
    private String id;
    private String cookie_id;
    private String amount;
    private String coupon_id;

    public WalletOrderRequest(String id, String cookie_id, String amount, String coupon_id) {
        this.id = id;
        this.cookie_id = cookie_id;
        this.amount = amount;
        this.coupon_id = coupon_id;
    }
}
