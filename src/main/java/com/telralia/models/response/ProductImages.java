/*
 * Holds one image_title string, filled by Gson or rebuilt from a Parcel. writeToParcel and the
 * Parcel constructor each handle only that one string. A new field must therefore be written and
 * read at the same position in both, or Product's parcel, which contains these entries, would be
 * read wrongly.
 */
package com.telralia.models.response;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One product picture. Parcelable because Product writes its image list into its parcel.
 */
public class ProductImages implements Parcelable {
    private String image_title;

    public String getImage_title() {
        return image_title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.image_title);
    }

    /**
     * No-argument constructor for Gson and plain creation; it leaves image_title null.
     */
    public ProductImages() {
    }

    protected ProductImages(Parcel in) {
        this.image_title = in.readString();
    }

    public static final Parcelable.Creator<ProductImages> CREATOR = new Parcelable.Creator<ProductImages>() {
        @Override
        public ProductImages createFromParcel(Parcel source) {
            return new ProductImages(source);
        }

        @Override
        public ProductImages[] newArray(int size) {
            return new ProductImages[size];
        }
    };
}
