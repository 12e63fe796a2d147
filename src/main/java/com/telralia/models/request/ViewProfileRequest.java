/*
 * Wraps the one id whose profile is requested, set by the constructor.
 */
package com.telralia.models.request;

public class ViewProfileRequest {
    private String id;

    public ViewProfileRequest(String id) {
        this.id = id;
    }
}
