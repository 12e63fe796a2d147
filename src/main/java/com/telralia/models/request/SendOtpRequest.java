/*
 * Wraps one mobile_no, set only by the constructor.
 */
package com.telralia.models.request;

public class SendOtpRequest {
    private String mobile_no;

    public SendOtpRequest(String mobile_no) {
        this.mobile_no = mobile_no;
    }
}
