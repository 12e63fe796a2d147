/*
 * Holds one saved address as thirteen strings, filled by Gson from keys named like the fields, and
 * can be passed between screens as a Parcel. writeToParcel writes the thirteen fields in
 * declaration order, and the Parcel constructor reads them back in that same order. The two must
 * stay in step, because a Parcel keeps no field names and a shifted read would put each value into
 * the wrong field. CREATOR is what Android calls to rebuild an instance from a Parcel.
 */
package com.telralia.models.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One saved shipping address. Parcelable so it can be handed to the address screen in a Bundle.
 * default_checked is "1" for the default address.
 */
public class ShippingAddress implements Parcelable {

    /**
     * Id of this address, kept as a string like every other field.
     */
    private String shipping_address_id;
    private String f_name;
    private String l_name;
    private String email_id;
    private String contact_no;
    private String company_name;
    private String country;
    private String street_address;
    private String address_type;
    private String city;
    private String state;
    /**
     * Stored as a string, so leading zeros in the code are kept as written.
     */
    private String postal_code;
    private String default_checked;

    public String getShipping_address_id() {
        return shipping_address_id;
    }

    public String getF_name() {
        return f_name;
    }

    public String getL_name() {
        return l_name;
    }

    public String getEmail_id() {
        return email_id;
    }

    public String getContact_no() {
        return contact_no;
    }

    public String getCompany_name() {
        return company_name;
    }

    public String getCountry() {
        return country;
    }

    public String getStreet_address() {
        return street_address;
    }

    public String getAddress_type() {
        return address_type;
    }

    public String getCity() {
        return city;
    }

    public String getState() {
        return state;
    }

    public String getPostal_code() {
        return postal_code;
    }

    public String getDefault_checked() {
        return default_checked;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads the values back in this order.
        dest.writeString(this.shipping_address_id);
        dest.writeString(this.f_name);
        dest.writeString(this.l_name);
        dest.writeString(this.email_id);
        dest.writeString(this.contact_no);
        dest.writeString(this.company_name);
        dest.writeString(this.country);
        dest.writeString(this.street_address);
        dest.writeString(this.address_type);
        dest.writeString(this.city);
        dest.writeString(this.state);
        dest.writeString(this.postal_code);
        dest.writeString(this.default_checked);
    }

    /**
     * No-argument constructor for Gson and plain creation; it leaves every field null.
     */
    public ShippingAddress() {
    }

    /**
     * Reads the fields in writeToParcel's order; a null written with writeString comes back as
     * null.
     */
    protected ShippingAddress(Parcel in) {
        this.shipping_address_id = in.readString();
        this.f_name = in.readString();
        this.l_name = in.readString();
        this.email_id = in.readString();
        this.contact_no = in.readString();
        this.company_name = in.readString();
        this.country = in.readString();
        this.street_address = in.readString();
        this.address_type = in.readString();
        this.city = in.readString();
        this.state = in.readString();
        this.postal_code = in.readString();
        this.default_checked = in.readString();
    }

    public static final Parcelable.Creator<ShippingAddress> CREATOR = new Parcelable.Creator<ShippingAddress>() {
        @Override
        public ShippingAddress createFromParcel(Parcel source) {
            return new ShippingAddress(source);
        }

        @Override
        public ShippingAddress[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, as the Parcelable
            // contract expects.
            return new ShippingAddress[size];
        }
    };
}
