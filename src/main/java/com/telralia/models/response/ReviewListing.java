/*
 * One review with every field kept as a string, filled by Gson from keys named like the fields.
 */
package com.telralia.models.response;

public class ReviewListing {

    private String reviewName;
    private String reviewDescription;
    private String reviewTitle;
    /**
     * A string, so the caller parses it before any numeric use.
     */
    private String reviewRating;
    /**
     * Null when the JSON has no adminReply key.
     */
    private String adminReply;
    private String dateAdded;
    private String user_id;
    private String reviewImage;

    public String getReviewName() {
        return reviewName;
    }

    public String getReviewDescription() {
        return reviewDescription;
    }

    public String getReviewTitle() {
        return reviewTitle;
    }

    public String getReviewRating() {
        return reviewRating;
    }

    public String getAdminReply() {
        return adminReply;
    }

    public String getDateAdded() {
        return dateAdded;
    }

    public String getUser_id() {
        return user_id;
    }

    public String getReviewImage() {
        return reviewImage;
    }
}
