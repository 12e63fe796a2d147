package com.telralia.models.response;

/**
 * Declares no members, so it carries only what BaseResponse defines.
 */
public class TokenResponse extends BaseResponse {
}
