/*
 * One category's id, title and image; the no-argument constructor leaves all three null, and the
 * other constructor sets them directly.
 */
package com.telralia.models.response;

public class Category {

    private String id;
    private String title;
    private String image;

    public Category() {
    }

    public Category(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }
}
