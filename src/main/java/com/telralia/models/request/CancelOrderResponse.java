/*
 * Declares no fields of its own, so stats and msg from BaseResponse are all it carries.
 */
package com.telralia.models.request;

import com.telralia.models.response.BaseResponse;

public class CancelOrderResponse extends BaseResponse {
}
