/*
 * Holds one vendor waiting for the user's review. Gson fills it from JSON keys such as bus_id and
 * is_reviewed, the two factory methods copy business fields from an ExpenseContent or a
 * VendorReview, and CREATOR rebuilds it from a Parcel. All seven fields are strings: the two
 * counters default to "0" and the rest to "". writeToParcel and createFromParcel use one fixed
 * field order, so a new field needs a matching change in both. Equality compares five fields,
 * while hashCode uses businessId alone.
 */
package com.alveren.android.comms.data.review;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alveren.android.models.VendorReview;
import com.alveren.core.models.expenses.ExpenseContent;
import com.google.gson.annotations.SerializedName;

public class VendorToReview implements Parcelable {
    /**
     * Reads the strings back in exactly the order writeToParcel wrote them. Because every field is
     * a String, swapping two reads would not fail; it would silently put values into the wrong
     * fields.
     */
    public static final Creator<VendorToReview> CREATOR = new Creator<VendorToReview>() {
        @Override
        public VendorToReview createFromParcel(Parcel source) {
            // The no-arg constructor runs the field initializers first, but every field is then
            // overwritten by the parcel value, which is null wherever null was written.
            VendorToReview vendorToReview = new VendorToReview();
            vendorToReview.businessId = source.readString();
            vendorToReview.businessName = source.readString();
            vendorToReview.logoUrl = source.readString();
            vendorToReview.verified = source.readString();
            vendorToReview.transactionCount = source.readString();
            vendorToReview.totalAmountSpent = source.readString();
            vendorToReview.isReviewed = source.readString();
            return vendorToReview;
        }

        @Override
        public VendorToReview[] newArray(int size) {
            return new VendorToReview[size];
        }
    };

    @SerializedName("bus_id")
    private String businessId = "";

    @SerializedName("business_name")
    private String businessName = "";

    @SerializedName("business_logo_url")
    private String logoUrl = "";

    @SerializedName("verified")
    private String verified = "";

    /**
     * Gson builds instances through the implicit no-arg constructor, so this "0" survives when the
     * JSON lacks the key. An explicit JSON null replaces it with null.
     */
    @SerializedName("number_of_transactions")
    private String transactionCount = "0";

    @SerializedName("total_amount_spent")
    private String totalAmountSpent = "0";

    @SerializedName("is_reviewed")
    private String isReviewed = "";

    /**
     * Copies only the id, name, logo and verified flag, so transactionCount and totalAmountSpent
     * stay "0" and isReviewed stays "". Two vendors built from the same business id and name
     * therefore compare equal whichever factory made them. A null expenseContent throws
     * NullPointerException at the first getter.
     */
    public static VendorToReview fromExpenseContentObject(ExpenseContent expenseContent) {
        VendorToReview vendor = new VendorToReview();

        vendor.setBusinessId(expenseContent.getBusinessId());
        vendor.setBusinessName(expenseContent.getBusinessName());
        vendor.setLogoUrl(expenseContent.getBusinessLogoUrl());
        vendor.setVerified(expenseContent.getBusinessIsVerified());

        return vendor;
    }

    /**
     * Mirrors fromExpenseContentObject for a VendorReview source, leaving the same counter and
     * review fields at their defaults.
     */
    public static VendorToReview fromVendorReviewObject(VendorReview vendorReview) {
        VendorToReview vendor = new VendorToReview();
        vendor.setBusinessId(vendorReview.getBusinessId());
        vendor.setBusinessName(vendorReview.getBusinessName());
        vendor.setLogoUrl(vendorReview.getLogoUrl());
        vendor.setVerified(vendorReview.getVerified());
        return vendor;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;
        final VendorToReview that = (VendorToReview) obj;

        // logoUrl and verified take no part in equality. A null businessId, businessName,
        // transactionCount, totalAmountSpent or isReviewed equals only another null.
        return TextUtils.equals(businessId, that.businessId) &&
                TextUtils.equals(businessName, that.businessName) &&
                TextUtils.equals(transactionCount, that.transactionCount) &&
                TextUtils.equals(totalAmountSpent, that.totalAmountSpent) &&
                TextUtils.equals(isReviewed, that.isReviewed);

    }

    /**
     * Hashes businessId alone, or returns 0 when it is null. This agrees with equals, because any
     * two equal instances share businessId. Instances with the same id but different counts land
     * in one bucket yet stay distinct.
     */
    @Override
    public int hashCode() {
        int result = 0;
        if (businessId != null) result = businessId.hashCode();
        return result;
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Null fields are written as null strings and read back as null, so a null survives a round
     * trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(businessId);
        dest.writeString(businessName);
        dest.writeString(logoUrl);
        dest.writeString(verified);
        dest.writeString(transactionCount);
        dest.writeString(totalAmountSpent);
        dest.writeString(isReviewed);
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    /**
     * The value is a free string, not a boolean, and is returned exactly as Gson or the setter
     * stored it.
     */
    public String getIsReviewed() {
        return isReviewed;
    }

    public void setIsReviewed(String isReviewed) {
        this.isReviewed = isReviewed;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getTotalAmountSpent() {
        return totalAmountSpent;
    }

    public void setTotalAmountSpent(String totalAmountSpent) {
        this.totalAmountSpent = totalAmountSpent;
    }

    public String getTransactionCount() {
        return transactionCount;
    }

    public void setTransactionCount(String transactionCount) {
        this.transactionCount = transactionCount;
    }

    public String getVerified() {
        return verified;
    }

    public void setVerified(String verified) {
        this.verified = verified;
    }
}
