package com.telralia.models.response;

/**
 * isWishlistAdded is an int: 1 means the product is now in the wishlist.
 */
public class AddWishlistResult {

    private int isWishlistAdded;

    public int getIsWishlistAdded() {
        return isWishlistAdded;
    }
}
