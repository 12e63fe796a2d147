/*
 * Pairs a coupon_code with id; only the constructor sets the two.
 */
package com.telralia.models.request;

public class ApplyCoouponRequest {
    private String coupon_code;
    private String id;

    public ApplyCoouponRequest(String coupon_code, String id) {
        this.coupon_code = coupon_code;
        this.id = id;
    }
}
