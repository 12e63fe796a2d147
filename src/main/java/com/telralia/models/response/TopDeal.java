/*
 * Four lists: Product entries under superDeal and three banner types under foodSection, topBanner
 * and categoryBanner. Gson fills each list from its key and leaves it null when the key is
 * missing.
 */
package com.telralia.models.response;

import java.util.List;

public class TopDeal {

    private List<Product> superDeal;
    private List<TopDealsFoodBanner> foodSection;
    private List<TopDealsBanner> topBanner;
    private List<TopDealsCategoryBanner> categoryBanner;

    public List<Product> getSuperDeal() {
        return superDeal;
    }

    public List<TopDealsFoodBanner> getFoodSection() {
        return foodSection;
    }

    public List<TopDealsBanner> getTopBanner() {
        return topBanner;
    }

    public List<TopDealsCategoryBanner> getCategoryBanner() {
        return categoryBanner;
    }
}
