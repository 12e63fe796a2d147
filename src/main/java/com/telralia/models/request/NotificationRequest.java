/*
 * Holds the device id as cookie_id and the user id, in that constructor order.
 */
package com.telralia.models.request;

public class NotificationRequest {

    private String cookie_id;
    private String id;

    public NotificationRequest(String cookie_id, String id) {
        this.cookie_id = cookie_id;
        this.id = id;
    }
}
