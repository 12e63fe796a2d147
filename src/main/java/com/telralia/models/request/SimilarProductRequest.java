package com.telralia.models.request;

public class SimilarProductRequest {
    private String order_id;
    private String id;
    private String cookie_id;

    /**
     * The order is product id, user id, device id, and the device id is kept as cookie_id.
     */
    public SimilarProductRequest(String product_id, String Id, String device_id) {
        this.order_id = product_id;
        this.id = Id;
        this.cookie_id = device_id;
    }
}
