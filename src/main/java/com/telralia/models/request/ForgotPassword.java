/*
 * Request body carrying a single mobile_or_email value for the forgot-password call.
 */
package com.telralia.models.request;

public class ForgotPassword {
    private String mobile_or_email;

    public ForgotPassword(String mobile_or_email) {
        this.mobile_or_email = mobile_or_email;
    }
}
