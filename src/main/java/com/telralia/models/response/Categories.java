/*
 * Two Category lists, natural and organic, each exposed only through its getter.
 */
package com.telralia.models.response;

import java.util.List;

public class Categories {

    private List<Category> natural;
    private List<Category> organic;

    public List<Category> getNatural() {
        return natural;
    }

    public List<Category> getOrganic() {
        return organic;
    }
}
