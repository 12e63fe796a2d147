/*
 * Holds signup details plus the device id as cookie_id; the constructor order matches the field
 * order.
 */
package com.telralia.models.request;

public class SignupRequest {
    private String email;
    private String password;
    private String firstname;
    private String lastname;
    private String mobile_no;
    private String cookie_id;

    /**
     * All six arguments are Strings, so a swap of email and password, or of firstname and
     * lastname, would still compile and go unnoticed.
     */
    public SignupRequest(String email, String password, String firstname, String lastname, String mobile_no, String cookie_id) {
        this.email = email;
        this.password = password;
        this.firstname = firstname;
        this.lastname = lastname;
        this.mobile_no = mobile_no;
        this.cookie_id = cookie_id;
    }
}
