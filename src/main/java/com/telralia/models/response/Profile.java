/*
 * A user's profile image, names, e-mail and mobile number, kept as strings filled by Gson from
 * keys named like the fields. It uses the same keys as Login, except that it has no id.
 */
package com.telralia.models.response;

public class Profile {

    private String profile_image;
    private String firstname;
    private String lastname;
    private String email;
    private String mobile_no;

    public String getProfile_image() {
        return profile_image;
    }

    public String getFirstname() {
        return firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public String getEmail() {
        return email;
    }

    public String getMobile_no() {
        return mobile_no;
    }
}
