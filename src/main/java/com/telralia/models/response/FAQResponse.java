/*
 * Reply whose result holds the two question lists of FAQResult.
 */
package com.telralia.models.response;

public class FAQResponse extends BaseResponse {

    private FAQResult result;

    public FAQResult getResult() {
        return result;
    }
}
