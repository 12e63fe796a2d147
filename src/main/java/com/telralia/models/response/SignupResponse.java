package com.telralia.models.response;

/**
 * The result is the new user, in the same shape as a login result.
 */
public class SignupResponse extends BaseResponse {

    private Login result;

    public Login getResult() {
        return result;
    }
}
