/*
 * Holds id with the old, new and confirm passwords as given; the constructor sets them without
 * comparing new and confirm.
 */
package com.telralia.models.request;

public class ChangePasswordRequest {
    private String id;
    private String old_password;
    private String new_password;
    private String confirm_password;

    public ChangePasswordRequest(String id, String old_password, String new_password, String confirm_password) {
        this.id = id;
        this.old_password = old_password;
        this.new_password = new_password;
        this.confirm_password = confirm_password;
    }
}
