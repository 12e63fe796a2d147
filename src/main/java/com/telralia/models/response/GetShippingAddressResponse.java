package com.telralia.models.response;

import java.util.List;

/**
 * Answer to adding, updating, listing and setting the default shipping address: the user's addresses.
 */
public class GetShippingAddressResponse extends BaseResponse {

    private List<ShippingAddress> result;

    public List<ShippingAddress> getResult() {
        return result;
    }
}
