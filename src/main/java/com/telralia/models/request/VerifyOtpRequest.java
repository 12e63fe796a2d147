/*
 * Holds a mobile number, the entered otp and the device id as cookie_id.
 */
package com.telralia.models.request;

public class VerifyOtpRequest {
    private String mobile_no;
    private String otp;
    private String cookie_id;

    public VerifyOtpRequest(String mobile_no, String otp, String cookie_id) {
        this.mobile_no = mobile_no;
        this.otp = otp;
        this.cookie_id = cookie_id;
    }
}
