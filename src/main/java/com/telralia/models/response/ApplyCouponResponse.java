/*
 * A BaseResponse whose result is the CouponResult for the code.
 */
package com.telralia.models.response;

public class ApplyCouponResponse extends BaseResponse {

    private CouponResult result;

    public CouponResult getResult() {
        return result;
    }
}
