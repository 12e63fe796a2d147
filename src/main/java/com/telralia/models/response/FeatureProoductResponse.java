/*
 * Reply whose result holds the organic and natural Product lists.
 */
package com.telralia.models.response;

public class FeatureProoductResponse extends BaseResponse {

    private FeatureProductResult result;

    public FeatureProductResult getResult() {
        return result;
    }
}
