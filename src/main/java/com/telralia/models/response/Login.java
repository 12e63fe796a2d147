/*
 * A user's id, contact details and profile image, all kept as strings and filled by Gson from JSON
 * keys named exactly like the fields. It has no setters, so only deserialisation sets them, and
 * VerifyOtpResult reuses the same shape by extending it.
 */
package com.telralia.models.response;

public class Login {

    private String id;
    private String mobile_no;
    private String email;
    private String firstname;
    private String lastname;
    private String profile_image;

    public String getId() {
        return id;
    }

    public String getMobile_no() {
        return mobile_no;
    }

    public String getEmail() {
        return email;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getProfile_image() {
        return profile_image;
    }
}
