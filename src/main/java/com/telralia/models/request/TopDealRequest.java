/*
 * Holds just a user id and a device id, stored as cookie_id.
 */
package com.telralia.models.request;

public class TopDealRequest {
    private String id;
    private String cookie_id;

    public TopDealRequest(String id, String cookie_id) {
        this.id = id;
        this.cookie_id = cookie_id;
    }
}
