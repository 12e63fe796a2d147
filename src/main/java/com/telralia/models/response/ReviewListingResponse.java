/*
 * Adds to BaseResponse an ArrayList of ReviewListing entries, with a getter and setter.
 */
package com.telralia.models.response;

import java.util.ArrayList;

public class ReviewListingResponse extends BaseResponse {
    private ArrayList<ReviewListing> result;

    public ArrayList<ReviewListing> getResult() {
        return result;
    }

    public void setResult(ArrayList<ReviewListing> result) {
        this.result = result;
    }
}
