/*
 * Holds a user id, a device id and search text; the constructor's search_siting argument is stored
 * as search_text.
 */
package com.telralia.models.request;

public class AutoCompletRequest {
    private String id;
    private String cookie_id;
    private String search_text;

    public AutoCompletRequest(String id,String cookie_id,String search_siting) {
        this.id = id;
        this.cookie_id = cookie_id;
        this.search_text = search_siting;
    }
}
