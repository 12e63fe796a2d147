/*
 * Carries a user id, a device id, a product, a variant, a quantity and an integer action; the
 * fields have no getters and are read by serialization under their own names.
 */
package com.telralia.models.request;

public class AddUpdateCartRequest {

    private String id;
    private String cookie_id;
    private String product_id;
    private String varient_id;
    private String varient_qty;
    private int action;

    public AddUpdateCartRequest(String id, String cookie_id, String product_id, String varient_id, String varient_qty, int action) {
        this.id = id;
        this.cookie_id = cookie_id;
        this.product_id = product_id;
        this.varient_id = varient_id;
        this.varient_qty = varient_qty;
        this.action = action;
    }
}
