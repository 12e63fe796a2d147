/*
 * Holds one variant's name, type, price, second price, id and stock, each a private String with a
 * getter and setter. The field names match the variant fields in Product and SimilarProductResult,
 * so the same keys fill all three.
 */
package com.telralia.models.response;

public class Varient {

    private String varient_name;
    private String varient_type;
    /**
     * Prices stay Strings, so parse them before any arithmetic or comparison.
     */
    private String varient_price;
    private String varient_dprice;
    private String varient_id;
    /**
     * Declared last yet given accessors first; a missing key leaves it null.
     */
    private String varient_stock;

    public String getVarient_stock() {
        return varient_stock;
    }

    public void setVarient_stock(String varient_stock) {
        this.varient_stock = varient_stock;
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
