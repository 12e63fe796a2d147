package com.telralia.models.response;

/**
 * One home banner. image_title is a path relative to the shop's host.
 */
public class Banner {

    private String image_title;

    public String getImage_title() {
        return image_title;
    }
}
