/*
 * A BaseResponse whose result holds the AboutUs payload.
 */
package com.telralia.models.response;

public class AboutUSResponse extends BaseResponse {

    private AboutUs result;

    public AboutUs getResult() {
        return result;
    }
}
