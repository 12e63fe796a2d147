/*
 * Reply whose result carries only an order id, inside an OrderIdResult.
 */
package com.telralia.models.response;

public class PreBookingResponse extends BaseResponse {

    private OrderIdResult result;

    public OrderIdResult getResult() {
        return result;
    }
}
