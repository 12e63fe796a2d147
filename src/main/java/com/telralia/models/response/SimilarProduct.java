/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.telralia.models.response;

public class SimilarProduct {
}
