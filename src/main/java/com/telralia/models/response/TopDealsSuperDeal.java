/*
 * Holds one image_title string, read from the key of that name.
 */
package com.telralia.models.response;

public class TopDealsSuperDeal {

    private String image_title;

    public String getImage_title() {
        return image_title;
    }
}
