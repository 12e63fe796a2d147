/*
 * Adds no fields to BaseResponse, so it carries only stats and msg.
 */
package com.telralia.models.response;

public class AddOrdersResponse extends BaseResponse {
}
