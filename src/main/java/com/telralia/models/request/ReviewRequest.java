/*
 * Gathers a review's name, title, mobile number, rating, text, email, product id, user id and
 * image, all as Strings, for sending under the field names.
 */
package com.telralia.models.request;

public class ReviewRequest {
    private String reviewName;

    private String reviewTitle;

    private String mobileNumber;

    private String reviewRating;

    private String reviewDescription;

    private String reviewEmail;

    private String product_id;

    private String id;
    private String reviewImage;

    /**
     * Several arguments are renamed when stored: userReview goes to reviewDescription, email to
     * reviewEmail, productId to product_id and encodeToString to reviewImage.
     */
    public ReviewRequest(String reviewName, String reviewTitle, String mobileNumber, String reviewRating, String userReview, String email, String productId, String id, String encodeToString) {
        this.reviewName = reviewName;
        this.reviewTitle = reviewTitle;
        this.mobileNumber = mobileNumber;
        this.reviewRating = reviewRating;
        this.reviewDescription = userReview;
        this.reviewEmail = email;
        this.product_id = productId;
        this.id = id;
        this.reviewImage = encodeToString;
    }
}
