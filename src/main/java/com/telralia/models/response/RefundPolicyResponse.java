package com.telralia.models.response;

/**
 * Answer to the privacy policy, terms and conditions and refund policy pages.
 */
public class RefundPolicyResponse extends BaseResponse {

    private PageResult result;

    public PageResult getResult() {
        return result;
    }
}
