/*
 * Holds one flat record of string values read from JSON by Gson and passed between Android
 * components through a Parcel. Gson fills the annotated fields from their JSON keys, and the
 * setters can also fill any field, including the two totals. writeToParcel and
 * CREATOR.createFromParcel must move the same twenty strings in the same order, because a Parcel
 * is read by position. The two total getters return "0" when their value is missing, while every
 * other getter returns its field as stored, null included.
 */
package com.alveren.savingsandinvestments.comms.models.investment;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * The class has only the implicit no-argument constructor, which createFromParcel uses to build an
 * empty instance before assigning each field.
 */
public class Item implements Parcelable{

    /**
     * Every field is a String, so numeric-looking values such as amount and balance stay as text,
     * and callers must parse them themselves.
     */
    @SerializedName("amount")
    private String mAmount;
    @SerializedName("balance")
    private String mBalance;
    @SerializedName("channel")
    private String mChannel;
    @SerializedName("client_id")
    private String mClientId;
    @SerializedName("created_at")
    private String mCreatedAt;
    @SerializedName("description")
    private String mDescription;
    @SerializedName("direction")
    private String mDirection;
    @SerializedName("id")
    private String mId;
    @SerializedName("investment_id")
    private String mInvestmentId;
    @SerializedName("partner_id")
    private String mPartnerId;
    @SerializedName("product_code")
    private String mProductCode;
    @SerializedName("status")
    private String mStatus;

    /**
     * These two fields have no SerializedName annotation, so under Gson's default naming they
     * match JSON keys spelled exactly as the field names; otherwise they are filled only through
     * their setters or a Parcel.
     */
    private String totalInvestmentAmount;
    private String totalInterestAmount;

    @SerializedName("transaction_date")
    private String mTransactionDate;
    @SerializedName("transaction_reference")
    private String mTransactionReference;
    @SerializedName("transaction_status")
    private String mTransactionStatus;
    @SerializedName("transaction_type")
    private String mTransactionType;
    @SerializedName("updated_at")
    private String mUpdatedAt;
    @SerializedName("user_id")
    private String mUserId;

    public String getAmount() {
        return mAmount;
    }

    public String getBalance() {
        return mBalance;
    }

    public String getChannel() {
        return mChannel;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getCreatedAt() {
        return mCreatedAt;
    }

    public String getDescription() {
        return mDescription;
    }

    public String getDirection() {
        return mDirection;
    }

    public String getId() {
        return mId;
    }

    public String getInvestmentId() {
        return mInvestmentId;
    }

    public String getPartnerId() {
        return mPartnerId;
    }

    public String getProductCode() {
        return mProductCode;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * TextUtils.isEmpty is true for both null and "", so null or "" gives "0" and "12.50" gives
     * "12.50"; a value of only spaces is not empty and is returned unchanged.
     */
    public String getTotalInterestAmount() {
        return TextUtils.isEmpty(totalInterestAmount)? "0" : totalInterestAmount;
    }

    /**
     * Same fallback as the interest total: an unset or blank-string total reads as "0", so callers
     * always get text but must still parse it themselves.
     */
    public String getTotalInvestmentAmount() {
        return TextUtils.isEmpty(totalInvestmentAmount)? "0" : totalInvestmentAmount;
    }

    public String getTransactionDate() {
        return mTransactionDate;
    }

    public String getTransactionReference() {
        return mTransactionReference;
    }

    public String getTransactionStatus() {
        return mTransactionStatus;
    }

    public String getTransactionType() {
        return mTransactionType;
    }

    public String getUpdatedAt() {
        return mUpdatedAt;
    }

    public String getUserId() {
        return mUserId;
    }

    /**
     * The setters store their argument without checks, so a null passed here is what the matching
     * getter later returns.
     */
    public void setAmount(String amount) {
        mAmount = amount;
    }

    public void setBalance(String balance) {
        mBalance = balance;
    }

    public void setChannel(String channel) {
        mChannel = channel;
    }

    public void setClientId(String clientId) {
        mClientId = clientId;
    }

    public void setCreatedAt(String createdAt) {
        mCreatedAt = createdAt;
    }

    public void setDescription(String description) {
        mDescription = description;
    }

    public void setDirection(String direction) {
        mDirection = direction;
    }

    public void setId(String id) {
        mId = id;
    }

    public void setInvestmentId(String investmentId) {
        mInvestmentId = investmentId;
    }

    public void setPartnerId(String partnerId) {
        mPartnerId = partnerId;
    }

    public void setProductCode(String productCode) {
        mProductCode = productCode;
    }

    public void setStatus(String status) {
        mStatus = status;
    }

    public void setTotalInterestAmount(String totalInterestAmount) {
        this.totalInterestAmount = totalInterestAmount;
    }

    public void setTotalInvestmentAmount(String totalInvestmentAmount) {
        this.totalInvestmentAmount = totalInvestmentAmount;
    }

    public void setTransactionDate(String transactionDate) {
        mTransactionDate = transactionDate;
    }

    public void setTransactionReference(String transactionReference) {
        mTransactionReference = transactionReference;
    }

    public void setTransactionStatus(String transactionStatus) {
        mTransactionStatus = transactionStatus;
    }

    public void setTransactionType(String transactionType) {
        mTransactionType = transactionType;
    }

    public void setUpdatedAt(String updatedAt) {
        mUpdatedAt = updatedAt;
    }

    public void setUserId(String userId) {
        mUserId = userId;
    }

    // Reads fields in the same order writeToParcel writes them.
    public static final Parcelable.Creator<Item> CREATOR = new Parcelable.Creator<Item>() {

        @Override
        public Item createFromParcel(Parcel source) {
            Item item = new Item();
            // Parcel.readString returns null where writeString wrote null, so unset fields come
            // back as null rather than as empty strings.
            item.mAmount = source.readString();
            item.mBalance = source.readString();
            item.mChannel = source.readString();
            item.mClientId = source.readString();
            item.mCreatedAt = source.readString();
            item.mDescription = source.readString();
            item.mDirection = source.readString();
            item.mId = source.readString();
            item.mInvestmentId = source.readString();
            item.mPartnerId = source.readString();
            item.mProductCode = source.readString();
            item.mStatus = source.readString();
            item.mTransactionDate = source.readString();
            item.mTransactionReference = source.readString();
            item.mTransactionStatus = source.readString();
            item.mTransactionType = source.readString();
            item.mUpdatedAt = source.readString();
            item.mUserId = source.readString();
            // The totals come last because writeToParcel writes them after mUserId; adding a field
            // to only one of the two methods would shift every later value into the wrong field.
            item.totalInvestmentAmount = source.readString();
            item.totalInterestAmount = source.readString();
            return item;
        }

        @Override
        public Item[] newArray(int size) {
            // The returned array holds only nulls; the Parcel framework fills it.
            return new Item[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero means the parcelled contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The flags argument is not used; every field is written as a string whatever the flags.
        dest.writeString(this.mAmount);
        dest.writeString(this.mBalance);
        dest.writeString(this.mChannel);
        dest.writeString(this.mClientId);
        dest.writeString(this.mCreatedAt);
        dest.writeString(this.mDescription);
        dest.writeString(this.mDirection);
        dest.writeString(this.mId);
        dest.writeString(this.mInvestmentId);
        dest.writeString(this.mPartnerId);
        dest.writeString(this.mProductCode);
        dest.writeString(this.mStatus);
        dest.writeString(this.mTransactionDate);
        dest.writeString(this.mTransactionReference);
        dest.writeString(this.mTransactionStatus);
        dest.writeString(this.mTransactionType);
        dest.writeString(this.mUpdatedAt);
        dest.writeString(this.mUserId);
        dest.writeString(this.totalInvestmentAmount);
        dest.writeString(this.totalInterestAmount);
    }
}
