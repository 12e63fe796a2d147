/*
 * Holds one order line as strings that Gson fills from the JSON, and can travel between screens as
 * a Parcel. writeToParcel writes the eleven fields as strings in a fixed order, and the Parcel
 * constructor reads them back in that same order. Adding, removing or reordering a field therefore
 * means changing both methods together, because a Parcel keeps no field names. CREATOR is the
 * entry point Android uses to rebuild instances from a Parcel.
 */
package com.telralia.models.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product line of an order. Parcelable so it can be handed to the return screen in a Bundle.
 * refund_status: "0" no return requested, "1" waiting for approval, "2" in transit, "3" picked,
 * "4" refund initiated, "5" refunded.
 */
public class MyOrderDetail implements Parcelable {

    private String order_id;
    private String order_details_id;
    private String categoryTitle;
    private String product_title;
    private String varient_name;
    private String varient_type;
    /**
     * Kept as a string like every numeric value here, so callers parse it before doing arithmetic.
     */
    private String quantity;
    /**
     * This and varient_dprice are separate price strings; neither is parsed in this class.
     */
    private String varient_price;
    private String varient_dprice;
    private String image_title;
    private String refund_status;

    public String getOrder_id() {
        return order_id;
    }

    public String getOrder_details_id() {
        return order_details_id;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getProduct_title() {
        return product_title;
    }

    public String getVarient_name() {
        return varient_name;
    }

    public String getVarient_type() {
        return varient_type;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getVarient_price() {
        return varient_price;
    }

    public String getVarient_dprice() {
        return varient_dprice;
    }

    public String getImage_title() {
        return image_title;
    }

    public String getRefund_status() {
        return refund_status;
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The constructor below reads the values back in this order.
        dest.writeString(this.order_id);
        dest.writeString(this.order_details_id);
        dest.writeString(this.categoryTitle);
        dest.writeString(this.product_title);
        dest.writeString(this.varient_name);
        dest.writeString(this.varient_type);
        dest.writeString(this.quantity);
        dest.writeString(this.varient_price);
        dest.writeString(this.varient_dprice);
        dest.writeString(this.image_title);
        dest.writeString(this.refund_status);
    }

    /**
     * No-argument constructor for Gson and plain creation; it leaves every field null.
     */
    public MyOrderDetail() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a field written as null
     * comes back as null.
     */
    protected MyOrderDetail(Parcel in) {
        this.order_id = in.readString();
        this.order_details_id = in.readString();
        this.categoryTitle = in.readString();
        this.product_title = in.readString();
        this.varient_name = in.readString();
        this.varient_type = in.readString();
        this.quantity = in.readString();
        this.varient_price = in.readString();
        this.varient_dprice = in.readString();
        this.image_title = in.readString();
        this.refund_status = in.readString();
    }

    public static final Parcelable.Creator<MyOrderDetail> CREATOR = new Parcelable.Creator<MyOrderDetail>() {
        @Override
        public MyOrderDetail createFromParcel(Parcel source) {
            return new MyOrderDetail(source);
        }

        @Override
        public MyOrderDetail[] newArray(int size) {
            // Returns an array of the requested size holding only nulls, as the Parcelable
            // contract expects.
            return new MyOrderDetail[size];
        }
    };
}
