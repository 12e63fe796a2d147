/*
 * Declares no fields, so stats and msg from BaseResponse are all it carries.
 */
package com.telralia.models.response;

public class ChangePasswordResponse extends BaseResponse {
}
