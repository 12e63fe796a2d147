/*
 * Carries one product purchase: product_id, varient_id and quantity with the amount, plus id and
 * cookie_id. Each value, numbers included, is a String set once by the constructor.
 */
package com.telralia.models.request;

public class BuyNowRequest {
    private String id;
    private String cookie_id;
    private String amount;
    private String product_id;
    private String varient_id;
    private String quantity;

    public BuyNowRequest(String id, String cookie_id, String amount, String product_id, String varient_id, String quantity) {
        this.id = id;
        this.cookie_id = cookie_id;
        this.amount = amount;
        this.product_id = product_id;
        this.varient_id = varient_id;
        this.quantity = quantity;
    }
}
