/*
 * Holds one product tier as read from JSON through Gson field names, and lets it travel between
 * Android components as a Parcelable. The parcel constructor must read the ten string fields in
 * the same order that writeToParcel writes them, and CREATOR calls that constructor to rebuild
 * instances. All values, amounts and timestamps included, are kept as raw strings with no parsing
 * or checks.
 */
package com.alveren.core.comms.requests.product;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Object model to store products tier information.
 */
public class ProductTier implements Parcelable
{

    /**
     * Each field takes the JSON key in its annotation; the Java names differ for "name",
     * "description", "amount_max" and "created_at".
     */
    @SerializedName("id")
    private String id;
    @SerializedName("tier")
    private String tier;
    @SerializedName("product_code")
    private String productCode;
    @SerializedName("name")
    private String tierName;
    @SerializedName("description")
    private String tierDescription;
    /**
     * The maximum amount stays text, so callers must parse it before any arithmetic.
     */
    @SerializedName("amount_max")
    private String maximumAmount;
    @SerializedName("credit_score")
    private String creditScore;
    @SerializedName("status")
    private String status;
    @SerializedName("created_at")
    private String createAt;
    @SerializedName("updated_at")
    private String updatedAt;

    /**
     * Argument order matches the field order, which is also the parcel order. Every value is
     * stored as given, and null is allowed.
     */
    public ProductTier(String id, String tier, String productCode, String tierName, String tierDescription, String maximumAmount, String creditScore, String status, String createAt, String updatedAt)
    {
        this.id = id;
        this.tier = tier;
        this.productCode = productCode;
        this.tierName = tierName;
        this.tierDescription = tierDescription;
        this.maximumAmount = maximumAmount;
        this.creditScore = creditScore;
        this.status = status;
        this.createAt = createAt;
        this.updatedAt = updatedAt;
    }

    /**
     * Android uses CREATOR to rebuild instances and arrays from a Parcel. newArray returns an
     * array of nulls of the requested size.
     */
    public static final Creator<ProductTier> CREATOR = new Creator<ProductTier>() {
        @Override
        public ProductTier createFromParcel(Parcel in)
        {
            return new ProductTier(in);
        }

        @Override
        public ProductTier[] newArray(int size)
        {
            return new ProductTier[size];
        }
    };

    /**
     * Writes the fields in a fixed order, id through updatedAt. Reordering, adding or removing a
     * write without the same change in the Parcel constructor shifts every later value into the
     * wrong field. The flags argument is ignored.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i)
    {
        parcel.writeString(id);
        parcel.writeString(tier);
        parcel.writeString(productCode);
        parcel.writeString(tierName);
        parcel.writeString(tierDescription);
        parcel.writeString(maximumAmount);
        parcel.writeString(creditScore);
        parcel.writeString(status);
        parcel.writeString(createAt);
        parcel.writeString(updatedAt);
    }

    /**
     * Reads the strings in exactly the order writeToParcel wrote them. For example, the fifth
     * string read becomes tierDescription because the fifth one written is tierDescription.
     */
    public ProductTier(Parcel parcel)
    {
        this.id = parcel.readString();
        this.tier = parcel.readString();
        this.productCode = parcel.readString();
        this.tierName = parcel.readString();
        this.tierDescription = parcel.readString();
        this.maximumAmount = parcel.readString();
        this.creditScore = parcel.readString();
        this.status = parcel.readString();
        this.createAt = parcel.readString();
        this.updatedAt = parcel.readString();
    }

    @Override
    public int describeContents()
    {
        // Returns 0 because the object holds only strings and no file descriptors.
        return 0;
    }

    public String getCreateAt()
    {
        return createAt;
    }

    public String getCreditScore()
    {
        return creditScore;
    }

    public String getId()
    {
        return id;
    }

    public String getMaximumAmount()
    {
        return maximumAmount;
    }

    public String getProductCode()
    {
        return productCode;
    }

    public String getStatus()
    {
        return status;
    }

    public String getTier()
    {
        return tier;
    }

    public String getTierDescription()
    {
        return tierDescription;
    }

    public String getTierName()
    {
        return tierName;
    }

    public String getUpdatedAt()
    {
        return updatedAt;
    }

    public void setCreateAt(String createAt)
    {
        this.createAt = createAt;
    }

    public void setCreditScore(String creditScore)
    {
        this.creditScore = creditScore;
    }

    public void setId(String id)
    {
        this.id = id;
    }

    public void setMaximumAmount(String maximumAmount)
    {
        this.maximumAmount = maximumAmount;
    }

    public void setProductCode(String productCode)
    {
        this.productCode = productCode;
    }

    public void setStatus(String status)
    {
        this.status = status;
    }

    public void setTier(String tier)
    {
        this.tier = tier;
    }

    public void setTierDescription(String tierDescription)
    {
        this.tierDescription = tierDescription;
    }

    public void setTierName(String tierName)
    {
        this.tierName = tierName;
    }

    public void setUpdatedAt(String updatedAt)
    {
        this.updatedAt = updatedAt;
    }
}
