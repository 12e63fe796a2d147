/*
 * Reply whose result holds one product together with its variants and related products.
 */
package com.telralia.models.response;

public class ProductDetailsResponse extends BaseResponse {

    private ProductDetailsResult result;

    public ProductDetailsResult getResult() {
        return result;
    }
}
