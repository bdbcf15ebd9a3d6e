/*
 * Holds the details of an airtime or data purchase and lets it pass between Android components as
 * a Parcelable. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR builds objects through that constructor, so the two must change together. The
 * product type crosses the parcel as its integer id and is turned back by ProductType.getById.
 */
package com.alveren.android.wallet;

import android.os.Parcel;
import android.os.Parcelable;

public class WalletTransaction implements Parcelable {
    private String network;
    private String phoneNumber;
    private String amount;
    private String dataDetails;
    private String operatorId;
    /**
     * Both regular constructors keep "AIR", including for DATA purchases, unless setProductCode
     * changes it; the Parcel constructor replaces it with the written value.
     */
    private String productCode = "AIR";
    private long productId;
    /**
     * No constructor takes userRef; it is set only through setUserRef, so it can be null when
     * written to the parcel.
     */
    private String userRef;
    private ProductType type;

    public WalletTransaction(String network, String phoneNumber, String amount, String dataDetails, String operatorId, long productId, ProductType type) {
        this.network = network;
        this.phoneNumber = phoneNumber;
        this.amount = amount;
        this.dataDetails = dataDetails;
        this.operatorId = operatorId;
        this.productId = productId;
        this.type = type;
    }

    /**
     * Leaves productId at its default of 0.
     */
    public WalletTransaction(String network, String phoneNumber, String amount, String dataDetails, String operatorId, ProductType type) {
        this.network = network;
        this.phoneNumber = phoneNumber;
        this.amount = amount;
        this.dataDetails = dataDetails;
        this.operatorId = operatorId;
        this.type = type;
    }

    public WalletTransaction(Parcel in) {
        network = in.readString();
        phoneNumber = in.readString();
        amount = in.readString();
        dataDetails = in.readString();
        operatorId = in.readString();
        productCode = in.readString();
        productId = in.readLong();
        userRef = in.readString();
        // Any id other than 0 or 1 leaves type null.
        type = ProductType.getById(in.readInt());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(network);
        dest.writeString(phoneNumber);
        dest.writeString(amount);
        dest.writeString(dataDetails);
        dest.writeString(operatorId);
        dest.writeString(productCode);
        dest.writeLong(productId);
        dest.writeString(userRef);
        // type must be non-null here, because its id is read directly; a null type throws
        // NullPointerException.
        dest.writeInt(type.id);
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    public static final Creator<WalletTransaction> CREATOR = new Creator<WalletTransaction>() {
        @Override
        public WalletTransaction createFromParcel(Parcel in) {
            return new WalletTransaction(in);
        }

        @Override
        public WalletTransaction[] newArray(int size) {
            return new WalletTransaction[size];
        }
    };

    public String getAmount() {
        return amount;
    }

    public String getDataDetails() {
        return dataDetails;
    }

    public String getNetwork() {
        return network;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getProductCode() {
        return productCode;
    }

    public long getProductId() {
        return productId;
    }

    public ProductType getType() {
        return type;
    }

    public String getUserRef() {
        return userRef;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setDataDetails(String dataDetails) {
        this.dataDetails = dataDetails;
    }

    public void setNetwork(String network) {
        this.network = network;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductId(long productId) {
        this.productId = productId;
    }

    public void setUserRef(String userRef) {
        this.userRef = userRef;
    }

    public enum ProductType {
        DATA(0),
        AIRTIME(1);

        ProductType(int id) {
            this.id = id;
        }

        public int getId() {
            return id;
        }

        /**
         * Reverses the id mapping: 0 gives DATA, 1 gives AIRTIME, and any other value gives null,
         * which callers must handle.
         */
        public static ProductType getById(int id) {
            switch (id) {
                case 0:
                    return DATA;
                case 1:
                    return AIRTIME;
                default:
                    return null;
            }
        }

        private int id;
    }
}
