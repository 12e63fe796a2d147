/*
 * Holds one page body string, read from the pageDescription key.
 */
package com.telralia.models.response;

/**
 * pageDescription is HTML.
 */
public class PageResult {

    private String pageDescription;

    public String getPageDescription() {
        return pageDescription;
    }
}
