/*
 * Flat record for one product and variant, filled by field name like Product, but without
 * Parcelable support and without image_id, isbestseller, price, quantity or images. Its String
 * fields are public and also have getter and setter pairs, so code may write them either way with
 * the same effect; only isWishlistAdded is private.
 */
package com.telralia.models.response;

public class SimilarProductResult {


    /**
     * avg_star is a String, so a numeric star rating has to be parsed by the caller.
     */
    public String getAvg_star() {
        return avg_star;
    }

    public void setAvg_star(String avg_star) {
        this.avg_star = avg_star;
    }

    /**
     * Public fields allow direct writes that skip the setters; since the setters only assign, both
     * routes leave the object in the same state.
     */
    public String product_id;
    public String is_active;
    public String product_title;
    public String product_description;
    public String product_health_benefits;
    public String product_shelf_life;
    /**
     * image_title is present here although image_id is not.
     */
    public String image_title;
    public String categoryTitle;
    public String varient_name;
    public String varient_type;
    /**
     * The variant prices and stock are Strings, so comparisons or sums need parsing first.
     */
    public String varient_price;
    public String varient_stock;
    public String varient_dprice;
    public String varient_id;
    public String avg_star;

    public int getIsWishlistAdded() {
        return isWishlistAdded;
    }

    public void setIsWishlistAdded(int isWishlistAdded) {
        this.isWishlistAdded = isWishlistAdded;
    }

    /**
     * A private int; a payload without this key leaves it at 0, and its getter and setter are the
     * only way to reach it from outside.
     */
    private int isWishlistAdded;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getProduct_description() {
        return product_description;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public String getProduct_health_benefits() {
        return product_health_benefits;
    }

    public void setProduct_health_benefits(String product_health_benefits) {
        this.product_health_benefits = product_health_benefits;
    }

    public String getProduct_shelf_life() {
        return product_shelf_life;
    }

    public void setProduct_shelf_life(String product_shelf_life) {
        this.product_shelf_life = product_shelf_life;
    }

    public String getImage_title() {
        return image_title;
    }

    public void setImage_title(String image_title) {
        this.image_title = image_title;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getVarient_name() {
        return varient_name;
    }

    public void setVarient_name(String varient_name) {
        this.varient_name = varient_name;
    }

    public String getVarient_type() {
        return varient_type;
    }

    public void setVarient_type(String varient_type) {
        this.varient_type = varient_type;
    }

    public String getVarient_price() {
        return varient_price;
    }

    public void setVarient_price(String varient_price) {
        this.varient_price = varient_price;
    }

    /**
     * Returns the String as received; an absent key gives null, not "0".
     */
    public String getVarient_stock() {
        return varient_stock;
    }

    public void setVarient_stock(String varient_stock) {
        this.varient_stock = varient_stock;
    }

    public String getVarient_dprice() {
        return varient_dprice;
    }

    public void setVarient_dprice(String varient_dprice) {
        this.varient_dprice = varient_dprice;
    }

    public String getVarient_id() {
        return varient_id;
    }

    public void setVarient_id(String varient_id) {
        this.varient_id = varient_id;
    }
}
