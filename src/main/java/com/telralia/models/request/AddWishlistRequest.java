/*
 * Names the product to add to the wishlist, with id and cookie_id; the constructor sets all three.
 */
package com.telralia.models.request;

public class AddWishlistRequest {
    private String id;
    private String cookie_id;
    private String product_id;

    public AddWishlistRequest(String id, String cookie_id, String product_id) {
        this.id = id;
        this.cookie_id = cookie_id;
        this.product_id = product_id;
    }
}
