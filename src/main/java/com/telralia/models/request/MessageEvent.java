package com.telralia.models.request;

/**
 * EventBus event: "Show" when a user is logged in, "Hide" when not.
 */
public class MessageEvent {
    private String message;

    public MessageEvent(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
