/*
 * Wraps the single id, set only by the constructor.
 */
package com.telralia.models.request;

public class GetShippingAddressRequst {
    private String id;

    public GetShippingAddressRequst(String id) {
        this.id = id;
    }
}
