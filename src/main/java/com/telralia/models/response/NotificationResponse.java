/*
 * Reply whose result is the list of notifications, each one a Notification.
 */
package com.telralia.models.response;

import java.util.List;

public class NotificationResponse extends BaseResponse {

    private List<Notification> result;

    public List<Notification> getResult() {
        return result;
    }
}
