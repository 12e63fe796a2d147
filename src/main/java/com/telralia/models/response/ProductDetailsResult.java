/*
 * Groups one product's details, its variant list and its related products. Gson fills each from
 * the key named like its field, and a missing key leaves that field null.
 */
package com.telralia.models.response;

import java.util.List;

public class ProductDetailsResult {

    private List<Varient> varient_dropdown;
    private Product product_details;
    private List<Product> related_products;

    public List<Varient> getVarient_dropdown() {
        return varient_dropdown;
    }

    public Product getProduct_details() {
        return product_details;
    }

    public List<Product> getRelated_products() {
        return related_products;
    }
}
