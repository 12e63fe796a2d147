/*
 * Reply whose result is a single Login user record.
 */
package com.telralia.models.response;

public class LoginResponse extends BaseResponse {

    private Login result;

    public Login getResult() {
        return result;
    }
}
