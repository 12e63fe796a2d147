/*
 * Carries a return for one order_details_id together with id, a refund_type code and a
 * refund_note; the constructor sets all four Strings, with no getters.
 */
package com.telralia.models.request;

/**
 * refund_type: "1" instant transfer, "2" bank transfer.
 */
public class OrderReturnRequest {
    private String id;
    private String order_details_id;
    private String refund_type;
    private String refund_note;

    public OrderReturnRequest(String id, String order_details_id, String refund_type, String refund_note) {
        this.id = id;
        this.order_details_id = order_details_id;
        this.refund_type = refund_type;
        this.refund_note = refund_note;
    }
}
