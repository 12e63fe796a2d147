/*
 * Carries the profile details with no picture field: id, email, firstname, lastname and mobile_no,
 * all Strings set by the constructor.
 */
package com.telralia.models.request;

public class EditProfileRequest {
    private String id;
    private String email;
    private String firstname;
    private String lastname;
    private String mobile_no;

    public EditProfileRequest(String id, String email, String firstname, String lastname, String mobile_no) {
        this.id = id;
        this.email = email;
        this.firstname = firstname;
        this.lastname = lastname;
        this.mobile_no = mobile_no;
    }
}
