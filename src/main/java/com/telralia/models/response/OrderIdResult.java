/*
 * Wraps a single order id string read from the order_id key.
 */
package com.telralia.models.response;

public class OrderIdResult {

    private String order_id;

    public String getOrder_id() {
        return order_id;
    }
}
