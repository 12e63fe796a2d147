package com.telralia.models.response;

/**
 * coupon_type: "1" percentage, "2" flat amount, "0" not applicable. coupon_percentage holds
 * the percentage or the amount.
 */
public class CouponResult {

    private String coupon_type;
    private String coupon_id;
    private String coupon_percentage;

    public String getCoupon_type() {
        return coupon_type;
    }

    public String getCoupon_id() {
        return coupon_id;
    }

    public String getCoupon_percentage() {
        return coupon_percentage;
    }
}
