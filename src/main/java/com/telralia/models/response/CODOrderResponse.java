package com.telralia.models.response;

/**
 * Answer to both the COD order and the zero-amount (wallet) order.
 */
public class CODOrderResponse extends BaseResponse {
}
