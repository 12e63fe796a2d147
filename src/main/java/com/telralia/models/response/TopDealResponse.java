/*
 * Reply whose result is one TopDeal with its product and banner lists.
 */
package com.telralia.models.response;

public class TopDealResponse extends BaseResponse {

    private TopDeal result;

    public TopDeal getResult() {
        return result;
    }
}
