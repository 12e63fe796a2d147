/*
 * Holds a read flag and a modification time, both with a getter and setter.
 */
package com.telralia.models.response;

public class NotificationReaderResult {



    /**
     * Kept as an int, not a boolean; nothing here decides which values mean read.
     */
    private int is_read;
    /**
     * The time stays the String as received, with no parsing.
     */
    private String modified_at;

    public int getIs_read() {
        return is_read;
    }

    public void setIs_read(int is_read) {
        this.is_read = is_read;
    }

    public String getModified_at() {
        return modified_at;
    }

    public void setModified_at(String modified_at) {
        this.modified_at = modified_at;
    }
}
