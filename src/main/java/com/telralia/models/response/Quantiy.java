/*
 * getQty and setQty read and write a field named varient_stock, so the value arrives under that
 * key.
 */
package com.telralia.models.response;

public class Quantiy {
    public String getQty() {
        return varient_stock;
    }

    public void setQty(String qty) {
        this.varient_stock = qty;
    }

    private String varient_stock;
}
