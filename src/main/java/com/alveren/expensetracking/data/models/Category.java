/*
 * Holds one category record that Gson fills from JSON, with each field matched by the key in its
 * SerializedName annotation. The same record can be passed between Android components as a Parcel.
 * The Parcel constructor reads six fields and writeToParcel writes them, and both must use the
 * same order. The framework rebuilds instances through CREATOR, and the image uri is kept as a
 * plain string until it is read.
 */
package com.alveren.expensetracking.data.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Category implements Parcelable {

    @SerializedName("id")
    private int id;

    @SerializedName("name")
    private String categoryName;

    @SerializedName("category_image")
    private String categoryImageUrl;

    @SerializedName("category_desc")
    private String categoryDescription;

    @SerializedName("transaction_type")
    private String categoryTransactionType;

    @SerializedName("category_uri")
    private String categoryImageUri;

    /**
     * Reads the fields in exactly the order writeToParcel writes them: the int id first, then five
     * strings. If one side is changed without the other, every later field is shifted into the
     * wrong member.
     */
    public Category(Parcel in) {
        id = in.readInt();
        categoryName = in.readString();
        categoryImageUrl = in.readString();
        categoryDescription = in.readString();
        categoryTransactionType = in.readString();
        categoryImageUri = in.readString();
    }

    /**
     * The Android framework uses this to rebuild a Category from a Parcel, and to allocate typed
     * arrays when it unparcels a list of them.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    public String getCategoryDescription() {
        return categoryDescription;
    }

    /**
     * Parses the stored string on every call, so each call builds a new Uri object.
     */
    public Uri getCategoryImageUri() {
        return Uri.parse(categoryImageUri);
    }

    public String getCategoryImageUrl() {
        return categoryImageUrl;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryTransactionType() {
        return categoryTransactionType;
    }

    public int getId() {
        return id;
    }

    public void setCategoryDescription(String categoryDescription) {
        this.categoryDescription = categoryDescription;
    }

    public void setCategoryImageUri(String categoryImageUri) {
        this.categoryImageUri = categoryImageUri;
    }

    public void setCategoryImageUrl(String categoryImageUrl) {
        this.categoryImageUrl = categoryImageUrl;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public void setCategoryTransactionType(String categoryTransactionType) {
        this.categoryTransactionType = categoryTransactionType;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the fields is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order here is the contract with the Parcel constructor: id, name, image url,
        // description, transaction type, image uri.
        parcel.writeInt(id);
        parcel.writeString(categoryName);
        parcel.writeString(categoryImageUrl);
        parcel.writeString(categoryDescription);
        parcel.writeString(categoryTransactionType);
        parcel.writeString(categoryImageUri);
    }
}
