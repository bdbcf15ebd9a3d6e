/*
 * Category record read from JSON through Gson's SerializedName keys and passed between Android
 * components as a Parcelable. The Parcel constructor and writeToParcel must handle the six fields
 * in the same order: id, name, image URL, description, transaction type, then image URI. If the
 * orders differ, values land in the wrong fields. CREATOR is what the platform uses to rebuild
 * instances from a Parcel.
 */
package com.alveren.core.models;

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
    /**
     * Kept as a raw string; getCategoryImageUri turns it into a Uri only when asked.
     */
    @SerializedName("category_uri")
    private String categoryImageUri;

    /**
     * Reads the int first and then the five strings, in exactly the order writeToParcel writes
     * them; any of the strings may come back null.
     */
    public Category(Parcel parcel){
        id = parcel.readInt();
        categoryName = parcel.readString();
        categoryImageUrl = parcel.readString();
        categoryDescription = parcel.readString();
        categoryTransactionType = parcel.readString();
        categoryImageUri = parcel.readString();

    }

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


    @Override
    public int describeContents() {
        // Returns 0 because no field holds a file descriptor, the only special content this flag
        // reports.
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
    public String getCategoryDescription() {
        return categoryDescription;
    }

    public Uri getCategoryImageUri() {
        // Builds the Uri from the stored string at call time, so a later setCategoryImageUri takes
        // effect on the next call.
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
