/*
 * Adds to BaseResponse a list of NotificationReaderResult entries, exposed through a getter and
 * setter.
 */
package com.telralia.models.response;

import java.util.List;

public class NotificationReaderResponse  extends BaseResponse{
    private List<NotificationReaderResult> result;

    public List<NotificationReaderResult> getResult() {
        return result;
    }

    public void setResult(List<NotificationReaderResult> result) {
        this.result = result;
    }
}
