/*
 * Carries either one notification read from JSON or a date header row built on the device, and can
 * be passed between screens as a Parcel. Gson fills the nine string fields and skips sectionHeader
 * because it is transient. Outside Parcel rebuilding, only the five-argument constructor and
 * setToSectionHeader set that flag. writeToParcel writes the nine strings and then the flag as a
 * single byte, and the Parcel constructor reads them in that same order, so both must change
 * together.
 */
package com.telralia.models.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One notification. Parcelable so it can be handed to the detail screen in a Bundle.
 * is_read is "1" once read. sectionHeader marks a date header cell built by the list screen; it is
 * transient, so Gson neither reads nor writes it.
 */
public class Notification implements Parcelable {

    private String notification_id;
    private String title;
    private String content;
    private String created_at;
    private String created_at_time;
    private String is_read;
    private String notification_type;
    private String product_id;
    private String category_id;
    private transient boolean sectionHeader;

    /**
     * Builds a row from display fields only; the id, read, type, product and category fields stay
     * null, so code reading them must allow for null.
     */
    public Notification(boolean sectionHeader, String created_at, String title, String created_at_time, String content) {
        this.sectionHeader = sectionHeader;
        this.created_at = created_at;
        this.title = title;
        this.created_at_time = created_at_time;
        this.content = content;
    }

    public String getNotification_id() {
        return notification_id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getCreated_at_time() {
        return created_at_time;
    }

    /**
     * Returns the raw string despite the is prefix, so callers compare text rather than test a
     * boolean.
     */
    public String isIs_read() {
        return is_read;
    }

    public String getNotification_type() {
        return notification_type;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getCategory_id() {
        return category_id;
    }

    /**
     * No method here clears the flag again once it is set.
     */
    public void setToSectionHeader() {
        this.sectionHeader = true;
    }

    public boolean isSectionHeader() {
        return sectionHeader;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads the values back in this order.
        dest.writeString(this.notification_id);
        dest.writeString(this.title);
        dest.writeString(this.content);
        dest.writeString(this.created_at);
        dest.writeString(this.created_at_time);
        dest.writeString(this.is_read);
        dest.writeString(this.notification_type);
        dest.writeString(this.product_id);
        dest.writeString(this.category_id);
        // The flag is written as byte 1 or 0, and the reader treats any nonzero byte as true.
        dest.writeByte(this.sectionHeader ? (byte) 1 : (byte) 0);
    }

    /**
     * No-argument constructor for Gson; sectionHeader keeps its default of false.
     */
    public Notification() {
    }

    protected Notification(Parcel in) {
        this.notification_id = in.readString();
        this.title = in.readString();
        this.content = in.readString();
        this.created_at = in.readString();
        this.created_at_time = in.readString();
        this.is_read = in.readString();
        this.notification_type = in.readString();
        this.product_id = in.readString();
        this.category_id = in.readString();
        this.sectionHeader = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Notification> CREATOR = new Parcelable.Creator<Notification>() {
        @Override
        public Notification createFromParcel(Parcel source) {
            return new Notification(source);
        }

        @Override
        public Notification[] newArray(int size) {
            return new Notification[size];
        }
    };
}
