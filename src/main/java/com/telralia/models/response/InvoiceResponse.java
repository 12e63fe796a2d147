package com.telralia.models.response;

/**
 * The result is the invoice's URL as a plain string.
 */
public class InvoiceResponse extends BaseResponse {

    private String result;

    public String getResult() {
        return result;
    }
}
