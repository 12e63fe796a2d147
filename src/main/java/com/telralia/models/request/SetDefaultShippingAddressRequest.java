/*
 * Carries the shipping_address_id to make default plus id; the constructor takes the address
 * first.
 */
package com.telralia.models.request;

public class SetDefaultShippingAddressRequest {
    private String shipping_address_id;
    private String id;

    public SetDefaultShippingAddressRequest(String shipping_address_id, String id) {
        this.shipping_address_id = shipping_address_id;
        this.id = id;
    }
}
