/*
 * Holds only the search text, which is passed in as search_siting.
 */
package com.telralia.models.request;

public class AutoCompletRequestNew {
    private String search_text;

    public AutoCompletRequestNew(String search_siting) {
        this.search_text = search_siting;
    }
}
