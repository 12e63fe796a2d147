/*
 * Reply whose result is a list of testimonials, each a TestimonialResult.
 */
package com.telralia.models.response;

import java.util.List;

public class TestimonialResponse extends BaseResponse {

    private List<TestimonialResult> result;

    public List<TestimonialResult> getResult() {
        return result;
    }
}
