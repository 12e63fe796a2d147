/*
 * A banner's image string and the product id it refers to, both strings filled by Gson.
 */
package com.telralia.models.response;

public class TopDealsBanner {

    private String mobilebannerImg;
    private String product_id;

    public String getMobilebannerImg() {
        return mobilebannerImg;
    }

    public String getProduct_id() {
        return product_id;
    }
}
