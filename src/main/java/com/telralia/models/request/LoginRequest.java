/*
 * Holds an email, a password and a device id, stored under the field names email, password and
 * cookie_id.
 */
package com.telralia.models.request;

public class LoginRequest {
    private String email;
    private String password;
    private String cookie_id;

    public LoginRequest(String email, String password, String cookie_id) {
        this.email = email;
        this.password = password;
        this.cookie_id = cookie_id;
    }
}
