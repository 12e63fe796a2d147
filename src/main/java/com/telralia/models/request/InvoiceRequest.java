/*
 * Wraps one order_id, set only by the constructor.
 */
package com.telralia.models.request;

public class InvoiceRequest {
    private String order_id;

    public InvoiceRequest(String order_id) {
        this.order_id = order_id;
    }
}
