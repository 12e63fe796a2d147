/*
 * Carries amount, coupon_id, id and cookie_id for a COD order; the constructor sets all four and
 * no getters exist.
 */
package com.telralia.models.request;

public class AddCODRequest {
    private String amount;
    private String coupon_id;
    private String id;
    private String cookie_id;

    public AddCODRequest(String amount, String coupon_id, String id, String cookie_id) {
        this.amount = amount;
        this.coupon_id = coupon_id;
        this.id = id;
        this.cookie_id = cookie_id;
    }
}
