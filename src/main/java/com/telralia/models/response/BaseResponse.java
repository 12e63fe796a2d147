package com.telralia.models.response;

/**
 * Every server answer carries stats ("success" or a failure word) and a msg for the user.
 */
public class BaseResponse {

    private String stats;
    private String msg;

    public String getStats() {
        return stats;
    }

    public String getMsg() {
        return msg;
    }
}
