/*
 * Carries a contact message as name, email, phone and note, each set only by the constructor.
 */
package com.telralia.models.request;

public class ContactUsRequest {
    private String name;
    private String email;
    private String phone;
    private String note;

    public ContactUsRequest(String name, String email, String phone, String note) {
        this.name = name;
        this.email = email;
        this.phone = phone;
        this.note = note;
    }
}
