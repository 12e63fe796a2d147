/*
 * Two Product lists from the keys organic and natural; a missing key leaves its list null.
 */
package com.telralia.models.response;

import java.util.List;

public class FeatureProductResult {

    private List<Product> organic;
    private List<Product> natural;

    public List<Product> getOrganic() {
        return organic;
    }

    public List<Product> getNatural() {
        return natural;
    }
}
