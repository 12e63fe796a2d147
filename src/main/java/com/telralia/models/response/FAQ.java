/*
 * A question and its answer, filled by Gson from keys named like the fields.
 */
package com.telralia.models.response;

public class FAQ {

    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
