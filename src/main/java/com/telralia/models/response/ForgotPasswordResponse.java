/*
 * Reply type that adds no fields of its own to BaseResponse.
 */
package com.telralia.models.response;

public class ForgotPasswordResponse extends BaseResponse {
}
