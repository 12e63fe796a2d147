package com.telralia.models.response;

/**
 * link holds the id of the category the banner opens.
 */
public class TopDealsCategoryBanner {

    private String categoryTitle;
    private String mobilebannerImg;
    private String link;

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getMobilebannerImg() {
        return mobilebannerImg;
    }

    public String getLink() {
        return link;
    }
}
