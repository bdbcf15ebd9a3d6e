/*
 * Carries one expense category between JSON and Android components: Gson fills the fields from the
 * keys below, and the Parcelable methods let the object travel in an Intent or Bundle.
 * writeToParcel and the Parcel constructor must handle the six fields in the same order, an int
 * then five strings, because a Parcel is read back strictly in sequence.
 */
package com.alveren.android.comms.data.expense;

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
     * Reads fields in exactly the order writeToParcel writes them; adding or moving a field here
     * without the same change there shifts every later value into the wrong field.
     */
    public Category(Parcel parcel) {
        id = parcel.readInt();
        categoryName = parcel.readString();
        categoryImageUrl = parcel.readString();
        categoryDescription = parcel.readString();
        categoryTransactionType = parcel.readString();
        categoryImageUri = parcel.readString();


    }


    @Override
    public int describeContents() {
        // Zero because no field holds a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(id);
        parcel.writeString(categoryName);
        parcel.writeString(categoryImageUrl);
        parcel.writeString(categoryDescription);
        parcel.writeString(categoryTransactionType);
        parcel.writeString(categoryImageUri);

    }

    /**
     * Used by Android to rebuild instances from a Parcel; it must be public, static and named
     * CREATOR for the platform to find it.
     */
    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel parcel) {
            return new Category(parcel);
        }

        @Override
        public Category[] newArray(int i) {
            return new Category[i];
        }
    };

    public String getCategoryDescription() {
        return categoryDescription;
    }

    /**
     * The value is stored as a string and parsed into a Uri on each call, so every call builds a
     * new Uri object.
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
}
