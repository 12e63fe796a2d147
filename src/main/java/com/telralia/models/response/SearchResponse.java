/*
 * Reply carrying a list of Product entries as its result.
 */
package com.telralia.models.response;

import java.util.List;

public class SearchResponse extends BaseResponse {

    private List<Product> result;

    public List<Product> getResult() {
        return result;
    }
}
