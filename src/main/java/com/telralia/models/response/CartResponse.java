/*
 * A BaseResponse whose result is a list of Product entries.
 */
package com.telralia.models.response;

import java.util.List;

public class CartResponse extends BaseResponse {

    private List<Product> result;

    public List<Product> getResult() {
        return result;
    }
}
