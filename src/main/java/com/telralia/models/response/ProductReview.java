/*
 * A reviewer's name, e-mail and mobile number as strings, filled by Gson from keys named like the
 * fields.
 */
package com.telralia.models.response;

public class ProductReview {

    private String mobileNumber;
    private String reviewEmail;
    private String reviewName;

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getReviewEmail() {
        return reviewEmail;
    }

    public String getReviewName() {
        return reviewName;
    }
}
