/*
 * Carries the values sent to the server as a JSON body through Gson, and can also travel between
 * Android components in a Parcel. The values are set once through the four-argument constructor,
 * since there are no setters.
 */
package com.alveren.savingsandinvestments.comms.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class MakeSubscriptionRequestBody implements Parcelable{

    @SerializedName("amount")
    private double amount;

    /**
     * The Java field names differ from the JSON keys: referenceId is sent as
     * "transaction_reference" and status as the integer "is_successful".
     */
    @SerializedName("transaction_reference")
    private String referenceId;

    @SerializedName("product_code")
    private String productCode;

    @SerializedName("is_successful")
    private int status;

    /**
     * The no-argument constructor leaves amount and status at 0 and both strings null;
     * createFromParcel uses it before assigning fields.
     */
    public MakeSubscriptionRequestBody() {
    }

    public MakeSubscriptionRequestBody(double amount, String referenceId, String productCode, int status) {
        this.amount = amount;
        this.referenceId = referenceId;
        this.productCode = productCode;
        this.status = status;
    }

    public double getAmount() {
        return amount;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public int getStatus() {
        return status;
    }

    // Reads fields in the same order writeToParcel writes them.
    public static final Parcelable.Creator<MakeSubscriptionRequestBody> CREATOR = new Parcelable.Creator<MakeSubscriptionRequestBody>() {

        @Override
        public MakeSubscriptionRequestBody createFromParcel(Parcel source) {
            MakeSubscriptionRequestBody data = new MakeSubscriptionRequestBody();
            // Each typed read must match the typed write at the same position: double, string,
            // string, then int.
            data.amount = source.readDouble();
            data.referenceId = source.readString();
            data.productCode = source.readString();
            data.status = source.readInt();
            return data;
        }

        @Override
        public MakeSubscriptionRequestBody[] newArray(int size) {
            return new MakeSubscriptionRequestBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeDouble(this.amount);
        parcel.writeString(this.referenceId);
        parcel.writeString(this.productCode);
        parcel.writeInt(this.status);
    }
}
