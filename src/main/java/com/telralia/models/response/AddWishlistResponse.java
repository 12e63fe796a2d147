/*
 * A BaseResponse whose result is an AddWishlistResult.
 */
package com.telralia.models.response;

public class AddWishlistResponse extends BaseResponse {

    private AddWishlistResult result;

    public AddWishlistResult getResult() {
        return result;
    }
}
