/*
 * Holds a category id, a filter id, a user id and a device id; the constructor takes them in that
 * order, with category first rather than user id first.
 */
package com.telralia.models.request;

public class ProductRequest {
    private String category_id;
    private String filter_id;
    private String id;
    private String cookie_id;

    public ProductRequest(String category_id, String filter_id, String id, String cookie_id) {
        this.category_id = category_id;
        this.filter_id = filter_id;
        this.id = id;
        this.cookie_id = cookie_id;
    }
}
