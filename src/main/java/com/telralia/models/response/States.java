/*
 * One entry holding a state name string, read from the state key.
 */
package com.telralia.models.response;

public class States {

    private String state;

    public String getState() {
        return state;
    }
}
