/*
 * A BaseResponse whose result groups the categories as Categories.
 */
package com.telralia.models.response;

public class CategoryResponse extends BaseResponse {

    private Categories result;

    public Categories getResult() {
        return result;
    }
}
