/*
 * Adds to BaseResponse a result holding one Quantiy; the field is public and also has accessors.
 */
package com.telralia.models.response;

public class AddUpdateCartResponse extends BaseResponse {

    public Quantiy result;

    public Quantiy getResult() {
        return result;
    }

    public void setResult(Quantiy result) {
        this.result = result;
    }

}
