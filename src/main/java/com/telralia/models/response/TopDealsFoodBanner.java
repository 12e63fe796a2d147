package com.telralia.models.response;

/**
 * product_id and category_id are "0" when the banner points to none.
 */
public class TopDealsFoodBanner {

    private String bannerImg;
    private String product_id;
    private String category_id;

    public String getBannerImg() {
        return bannerImg;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getCategory_id() {
        return category_id;
    }
}
