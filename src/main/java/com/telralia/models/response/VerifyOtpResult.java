package com.telralia.models.response;

/**
 * The user that a right one-time code logs in: the same keys as Login.
 */
public class VerifyOtpResult extends Login {
}
