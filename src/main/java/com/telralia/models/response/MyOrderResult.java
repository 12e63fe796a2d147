/*
 * One order with its summary strings and its list of MyOrderDetail lines; Gson fills every field
 * from keys named like the fields.
 */
package com.telralia.models.response;

import java.util.List;

/**
 * Dates are "yyyy-MM-dd HH:mm:ss" strings. shipping_status: "0" confirmed, "1" in transit,
 * "2" delivered, "3" cancelled.
 */
public class MyOrderResult {

    private String order_id;
    private String order_status;
    private String order_date;
    /**
     * The total is a string, so the caller parses it before any arithmetic.
     */
    private String order_total;
    private String shipping_status;
    /**
     * The product lines of this order; null when the JSON has no details key.
     */
    private List<MyOrderDetail> details;
    private String delivered_date;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_status() {
        return order_status;
    }

    public String getOrder_date() {
        return order_date;
    }

    public String getOrder_total() {
        return order_total;
    }

    public String getShipping_status() {
        return shipping_status;
    }

    public List<MyOrderDetail> getDetails() {
        return details;
    }

    public String getDelivered_date() {
        return delivered_date;
    }
}
