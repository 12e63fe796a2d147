/*
 * A BaseResponse whose result is a BannerResult.
 */
package com.telralia.models.response;

public class BannerResponse extends BaseResponse {

    private BannerResult result;

    public BannerResult getResult() {
        return result;
    }
}
