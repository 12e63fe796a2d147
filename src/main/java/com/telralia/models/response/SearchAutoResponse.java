package com.telralia.models.response;

/**
 * The result is a JSON array of suggestion strings.
 */
public class SearchAutoResponse extends BaseResponse {

    private String[] result;

    public String[] getResult() {
        return result;
    }
}
