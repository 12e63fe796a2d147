/*
 * Holds only a product id, as a String.
 */
package com.telralia.models.request;

public class ReviewListingRequest {
    private String product_id;

    public ReviewListingRequest(String product_id) {
        this.product_id = product_id;
    }
}
