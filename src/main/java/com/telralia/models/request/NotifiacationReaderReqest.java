/*
 * Holds device, notification and user ids; the constructor takes device_id first and stores it as
 * cookie_id, then stores notiId as notification_id.
 */
package com.telralia.models.request;

public class NotifiacationReaderReqest {

    private String cookie_id;
    private String notification_id;
    private String id;

    public NotifiacationReaderReqest(String device_id, String notiId, String id) {
        this.cookie_id = device_id;
        this.notification_id = notiId;
        this.id = id;
    }
}
