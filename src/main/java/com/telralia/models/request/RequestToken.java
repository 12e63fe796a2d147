/*
 * Holds a user id, a device id, a device token and a platform; the constructor's userId and
 * device_id arguments are stored as id and cookie_id.
 */
package com.telralia.models.request;

public class RequestToken {
    private String id;
    private String cookie_id;
    private String device_token;
    private String platform;

    public RequestToken(String userId, String device_id, String device_token, String platform) {
        this.id = userId;
        this.cookie_id = device_id;
        this.device_token = device_token;
        this.platform = platform;
    }
}
