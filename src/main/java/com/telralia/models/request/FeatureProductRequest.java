/*
 * Holds a user id, a device id and a category id, each as a String, in that constructor order.
 */
package com.telralia.models.request;

public class FeatureProductRequest {
    private String id;
    private String cookie_id;
    private String category_id;

    public FeatureProductRequest(String id, String cookie_id, String category_id) {
        this.id = id;
        this.cookie_id = cookie_id;
        this.category_id = category_id;
    }
}
