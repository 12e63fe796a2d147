/*
 * Carries one product and a single variant's details as flat fields that deserialization fills by
 * name, and lets Android pass the object between components through Parcelable. writeToParcel
 * writes 21 values in a fixed sequence. The Parcel constructor used by CREATOR and readFromParcel
 * both read them back in that same sequence, so all three must change together. Prices, stock,
 * rating and flags stay Strings as received, except isWishlistAdded, which is an int.
 */
package com.telralia.models.response;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class Product implements Parcelable {
    private String product_id;
    private String product_title;
    private String product_description;
    private String product_health_benefits;
    private String product_shelf_life;
    /**
     * A String flag, copied as-is; nothing here interprets its value.
     */
    private String is_active;
    private String image_id;
    private String image_title;
    private String categoryTitle;
    private String varient_name;
    private String varient_type;
    /**
     * varient_price and varient_dprice are Strings, so any arithmetic or comparison has to parse
     * them first.
     */
    private String varient_price;
    private String varient_dprice;
    private String varient_id;
    private String isbestseller;
    private String avg_star;
    /**
     * The only int field, so it is written with writeInt and read with readInt at position 17 of
     * the parcel sequence.
     */
    private int isWishlistAdded;
    /**
     * price and quantity are separate from the variant price fields and travel as positions 18 and
     * 19 of the parcel.
     */
    private String price;
    private String quantity;
    /**
     * After a parcel round trip this is always a fresh ArrayList built by the reading side,
     * whatever List type it held before.
     */
    private List<ProductImages> details_images;

    public String getVarient_stock() {
        return varient_stock;
    }

    public void setVarient_stock(String varient_stock) {
        this.varient_stock = varient_stock;
    }

    /**
     * Declared after its accessors, but written and read last, at position 21, after the image
     * list.
     */
    private String varient_stock;

    public String getProduct_id() {
        return product_id;
    }

    public void setProduct_id(String product_id) {
        this.product_id = product_id;
    }

    public String getProduct_title() {
        return product_title;
    }

    public void setProduct_title(String product_title) {
        this.product_title = product_title;
    }

    public String getProduct_description() {
        return product_description;
    }

    public void setProduct_description(String product_description) {
        this.product_description = product_description;
    }

    public String getProduct_health_benefits() {
        return product_health_benefits;
    }

    public void setProduct_health_benefits(String product_health_benefits) {
        this.product_health_benefits = product_health_benefits;
    }

    public String getProduct_shelf_life() {
        return product_shelf_life;
    }

    public void setProduct_shelf_life(String product_shelf_life) {
        this.product_shelf_life = product_shelf_life;
    }

    public String getIs_active() {
        return is_active;
    }

    public void setIs_active(String is_active) {
        this.is_active = is_active;
    }

    public String getImage_id() {
        return image_id;
    }

    public void setImage_id(String image_id) {
        this.image_id = image_id;
    }

    public String getImage_title() {
        return image_title;
    }

    public void setImage_title(String image_title) {
        this.image_title = image_title;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public String getVarient_name() {
        return varient_name;
    }

    public void setVarient_name(String varient_name) {
        this.varient_name = varient_name;
    }

    public String getVarient_type() {
        return varient_type;
    }

    public void setVarient_type(String varient_type) {
        this.varient_type = varient_type;
    }

    public String getVarient_price() {
        return varient_price;
    }

    public void setVarient_price(String varient_price) {
        this.varient_price = varient_price;
    }

    public String getVarient_dprice() {
        return varient_dprice;
    }

    public void setVarient_dprice(String varient_dprice) {
        this.varient_dprice = varient_dprice;
    }

    public String getVarient_id() {
        return varient_id;
    }

    public void setVarient_id(String varient_id) {
        this.varient_id = varient_id;
    }

    public String getIsbestseller() {
        return isbestseller;
    }

    public void setIsbestseller(String isbestseller) {
        this.isbestseller = isbestseller;
    }

    public String getAvg_star() {
        return avg_star;
    }

    public void setAvg_star(String avg_star) {
        this.avg_star = avg_star;
    }

    public int getIsWishlistAdded() {
        return isWishlistAdded;
    }

    public void setIsWishlistAdded(int isWishlistAdded) {
        this.isWishlistAdded = isWishlistAdded;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public List<ProductImages> getDetails_images() {
        return details_images;
    }

    public void setDetails_images(List<ProductImages> details_images) {
        this.details_images = details_images;
    }

    /**
     * Returning 0 reports that no file descriptors are among the contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The flags argument is ignored. The fixed sequence is 16 Strings from product_id to avg_star,
     * then the int isWishlistAdded, then price and quantity, the image list, and varient_stock
     * last, for 21 values in all.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.product_id);
        dest.writeString(this.product_title);
        dest.writeString(this.product_description);
        dest.writeString(this.product_health_benefits);
        dest.writeString(this.product_shelf_life);
        dest.writeString(this.is_active);
        dest.writeString(this.image_id);
        dest.writeString(this.image_title);
        dest.writeString(this.categoryTitle);
        dest.writeString(this.varient_name);
        dest.writeString(this.varient_type);
        dest.writeString(this.varient_price);
        dest.writeString(this.varient_dprice);
        dest.writeString(this.varient_id);
        dest.writeString(this.isbestseller);
        dest.writeString(this.avg_star);
        dest.writeInt(this.isWishlistAdded);
        dest.writeString(this.price);
        dest.writeString(this.quantity);
        // writeList stores each element together with its type, so every ProductImages element
        // must be a type that Parcel can write.
        dest.writeList(this.details_images);
        // Must stay the last write, to match the final read in both readers.
        dest.writeString(this.varient_stock);
    }

    /**
     * Refills an existing instance in the same sequence as the Parcel constructor; CREATOR does
     * not call it, so it runs only when called directly.
     */
    public void readFromParcel(Parcel source) {
        this.product_id = source.readString();
        this.product_title = source.readString();
        this.product_description = source.readString();
        this.product_health_benefits = source.readString();
        this.product_shelf_life = source.readString();
        this.is_active = source.readString();
        this.image_id = source.readString();
        this.image_title = source.readString();
        this.categoryTitle = source.readString();
        this.varient_name = source.readString();
        this.varient_type = source.readString();
        this.varient_price = source.readString();
        this.varient_dprice = source.readString();
        this.varient_id = source.readString();
        this.isbestseller = source.readString();
        this.avg_star = source.readString();
        this.isWishlistAdded = source.readInt();
        this.price = source.readString();
        this.quantity = source.readString();
        // The list is created first because readList adds elements into the list it is given; a
        // null list written by writeToParcel therefore comes back as an empty one.
        this.details_images = new ArrayList<ProductImages>();
        // The ProductImages class loader lets Parcel instantiate the stored elements' class.
        source.readList(this.details_images, ProductImages.class.getClassLoader());
        this.varient_stock = source.readString();
    }

    /**
     * Needed for plain construction and for deserialization that instantiates through a
     * no-argument constructor.
     */
    public Product() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; a read out of step shifts
     * every later value into the wrong field, and the int at position 17 would be read from String
     * data.
     */
    protected Product(Parcel in) {
        this.product_id = in.readString();
        this.product_title = in.readString();
        this.product_description = in.readString();
        this.product_health_benefits = in.readString();
        this.product_shelf_life = in.readString();
        this.is_active = in.readString();
        this.image_id = in.readString();
        this.image_title = in.readString();
        this.categoryTitle = in.readString();
        this.varient_name = in.readString();
        this.varient_type = in.readString();
        this.varient_price = in.readString();
        this.varient_dprice = in.readString();
        this.varient_id = in.readString();
        this.isbestseller = in.readString();
        this.avg_star = in.readString();
        this.isWishlistAdded = in.readInt();
        this.price = in.readString();
        this.quantity = in.readString();
        this.details_images = new ArrayList<ProductImages>();
        in.readList(this.details_images, ProductImages.class.getClassLoader());
        this.varient_stock = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild instances;
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array of nulls
     * of the requested size.
     */
    public static final Parcelable.Creator<Product> CREATOR = new Parcelable.Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel source) {
            return new Product(source);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };
}
