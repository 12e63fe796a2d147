package com.telralia.models.response;

public class VerifyOtpResult {

    private String id;
    private String mobile_no;
    private String email;
    private String firstname;
    private String lastname;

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
}
