/*
 * Reply whose result is a list of VerifyOtpResult users, not a single one.
 */
package com.telralia.models.response;

import java.util.List;

public class VerifyOtpResponse extends BaseResponse {

    private List<VerifyOtpResult> result;

    public List<VerifyOtpResult> getResult() {
        return result;
    }
}
