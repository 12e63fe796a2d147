package com.telralia.models.request;

public class SimilarProductRequest {
    private String order_id;
    private String id;
    private String cookie_id;

    /**
     * The order is order id, user id, device id, and the device id is kept as cookie_id.
     */
    public SimilarProductRequest(String order_id, String Id, String device_id) {
        this.order_id = order_id;
        this.id = Id;
        this.cookie_id = device_id;
    }
}
