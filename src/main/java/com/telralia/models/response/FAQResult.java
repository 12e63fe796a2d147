/*
 * Two lists of FAQ entries under the keys general_faqs and other_faqs; a missing key leaves its
 * list null.
 */
package com.telralia.models.response;

import java.util.List;

public class FAQResult {

    private List<FAQ> general_faqs;
    private List<FAQ> other_faqs;

    public List<FAQ> getGeneral_faqs() {
        return general_faqs;
    }

    public List<FAQ> getOther_faqs() {
        return other_faqs;
    }
}
