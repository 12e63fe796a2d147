/*
 * A BaseResponse whose result is an OrderIdResult.
 */
package com.telralia.models.response;

public class BuyNowResponse extends BaseResponse {

    private OrderIdResult result;

    public OrderIdResult getResult() {
        return result;
    }
}
