/*
 * Adds to BaseResponse a single ProductReview as its result.
 */
package com.telralia.models.response;

public class ReviewResponse extends BaseResponse {
    private ProductReview result;

    public ProductReview getResult() {
        return result;
    }

    public void setResult(ProductReview result) {
        this.result = result;
    }
}
