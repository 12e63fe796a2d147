/*
 * One testimonial's name and description strings, filled by Gson from keys named like the fields.
 */
package com.telralia.models.response;

public class TestimonialResult {

    private String testimonialName;
    private String testimonialDescription;

    public String getTestimonialName() {
        return testimonialName;
    }

    public String getTestimonialDescription() {
        return testimonialDescription;
    }
}
