/*
 * Carries id and cookie_id, both set only by the constructor.
 */
package com.telralia.models.request;

public class GetWishListRequest {
    private String id;
    private String cookie_id;

    public GetWishListRequest(String id, String cookie_id) {
        this.id = id;
        this.cookie_id = cookie_id;
    }
}
