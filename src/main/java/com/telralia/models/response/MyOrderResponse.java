/*
 * Reply whose result is a list of orders, each with its product lines.
 */
package com.telralia.models.response;

import java.util.List;

public class MyOrderResponse extends BaseResponse {

    private List<MyOrderResult> result;

    public List<MyOrderResult> getResult() {
        return result;
    }
}
