package com.telralia.models.response;

import java.util.List;

/**
 * Read by Gson from the city_states.json asset, not from the server.
 */
public class StatesResponse {

    private List<States> states;

    public List<States> getStates() {
        return states;
    }
}
