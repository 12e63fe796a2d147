/*
 * Reply whose result is a single Profile record.
 */
package com.telralia.models.response;

public class ViewProfileResponse extends BaseResponse {

    private Profile result;

    public Profile getResult() {
        return result;
    }
}
