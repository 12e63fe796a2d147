package com.telralia.models.response;

/**
 * isActive is "1" when the message is to be shown.
 */
public class Message {

    private String isActive;
    private String message;

    public String getIsActive() {
        return isActive;
    }

    public String getMessage() {
        return message;
    }
}
