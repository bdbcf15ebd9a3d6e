/*
 * Holds one product as parsed by Gson from snake_case JSON keys, and flattens it into an Android
 * Parcel so it can pass between components. writeToParcel and the Parcel constructor move the same
 * 28 values in the same order, and CREATOR calls that constructor to rebuild instances. Three int
 * flags are exposed as booleans where only 1 means true, and the nested Video and ExtraData
 * classes describe sub-objects. productType is a local tag that defaults to BOOK and is not part
 * of the parcel.
 */
package com.alveren.core.comms.data.products;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class Product implements Parcelable {
    @SerializedName("product_code")
    private String productCode;

    @SerializedName("name")
    private String name;

    @SerializedName("short_description")
    private String shortDescription;

    @SerializedName("description")
    private String description;

    @SerializedName("price")
    private String price;

    @SerializedName("currency")
    private String currency;

    @SerializedName("tokens")
    private String tokens;

    @SerializedName("image")
    private String image;

    @SerializedName("category")
    private String category;

    /**
     * Defaults to "5000" for objects built with the no-argument constructor, which Gson uses when
     * one exists, so this value survives when the JSON omits amount_min. The other two
     * constructors overwrite it with whatever argument or parcelled value they receive.
     */
    @SerializedName("amount_min")
    private String amountMin = "5000";

    @SerializedName("amount_max")
    private String amountMax;

    @SerializedName("rate")
    private String rate;

    @SerializedName("start_date")
    private String startDate;

    @SerializedName("end_date")
    private String endDate;

    @SerializedName("duration")
    private String duration;

    @SerializedName("duration_type")
    private String durationType;

    @SerializedName("bank_code")
    private String bankCode;

    @SerializedName("credit_score_min")
    private String creditScoreMin;

    @SerializedName("credit_score_max")
    private String creditScoreMax;

    @SerializedName("operation_account")
    private String operationAccount;

    @SerializedName("terms_and_conditions")
    private String termsAndConditions;

    @SerializedName("status")
    private String status;

    @SerializedName("created_at")
    private String createdAt;

    @SerializedName("updated_at")
    private String updatedAt;

    @SerializedName("logo_url")
    private String logoUrl;

    @SerializedName("product_category")
    private String productCategory;

    /**
     * Stored as an int and turned into a boolean by getIsEligible; it is not written to the
     * parcel.
     */
    @SerializedName("eligible")
    private int eligible;

    /**
     * Free-form string pairs from the JSON data object; not parcelled, so a rebuilt copy has null
     * here.
     */
    @SerializedName("data")
    private Map<String, String> data;

    /**
     * Has a getter but no setter here and is not parcelled, so its value comes from
     * deserialization.
     */
    @SerializedName("type")
    private String type;

    @SerializedName("video")
    private Video video;

    /**
     * paid and registered follow the same 1-means-true rule as eligible, but unlike eligible they
     * are parcelled.
     */
    @SerializedName("paid")
    private int paid;

    @SerializedName("registered")
    private int registered;

    /**
     * Has no serialized name and starts as BOOK on every construction path, because the
     * initializer runs before each constructor body and none of the constructors assigns it.
     */
    private ProductType productType = ProductType.BOOK;

    /**
     * Fills 25 fields by position. productCategory, eligible, data, type, video, paid and
     * registered stay null or 0, and productType stays BOOK. All arguments are strings, so
     * swapping two of them still compiles.
     */
    public Product(String productCode, String name, String shortDescription, String description, String price,
                   String currency, String tokens, String image,String category, String amountMin, String amountMax,
                   String rate, String startDate, String endDate, String duration, String durationType, String bankCode,
                   String creditScoreMin, String creditScoreMax,
                   String operationAccount, String termsAndConditions, String status, String createdAt, String updatedAt,
                   String logoUrl) {
        this.productCode = productCode;
        this.name = name;
        this.shortDescription = shortDescription;
        this.description = description;
        this.price = price;
        this.currency = currency;
        this.tokens = tokens;
        this.image = image;
        this.category = category;
        this.amountMin = amountMin;
        this.amountMax = amountMax;
        this.rate = rate;
        this.startDate = startDate;
        this.endDate = endDate;
        this.duration = duration;
        this.durationType = durationType;
        this.bankCode = bankCode;
        this.creditScoreMin = creditScoreMin;
        this.creditScoreMax = creditScoreMax;
        this.operationAccount = operationAccount;
        this.termsAndConditions = termsAndConditions;
        this.status = status;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
        this.logoUrl = logoUrl;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them, since a Parcel holds no field
     * names. Adding or moving a field in one method without the other shifts every later value
     * into the wrong field.
     */
    public Product(Parcel in) {
        productCode = in.readString();
        name = in.readString();
        shortDescription = in.readString();
        description = in.readString();
        price = in.readString();
        currency = in.readString();
        tokens = in.readString();
        image = in.readString();
        category = in.readString();
        amountMin = in.readString();
        amountMax = in.readString();
        rate = in.readString();
        startDate = in.readString();
        endDate = in.readString();
        duration = in.readString();
        durationType = in.readString();
        bankCode = in.readString();
        creditScoreMin = in.readString();
        creditScoreMax = in.readString();
        operationAccount = in.readString();
        termsAndConditions = in.readString();
        status = in.readString();
        createdAt = in.readString();
        updatedAt = in.readString();
        logoUrl = in.readString();
        productCategory = in.readString();
        // The two ints come after all 26 strings, matching the write order.
        paid = in.readInt();
        registered = in.readInt();
    }

    /**
     * Writes 26 strings, then paid and registered; flags is not consulted. eligible, data, type,
     * video and productType are not written. After a round trip through CREATOR, eligible reads
     * false, data, type and video are null, and productType is BOOK.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productCode);
        dest.writeString(name);
        dest.writeString(shortDescription);
        dest.writeString(description);
        dest.writeString(price);
        dest.writeString(currency);
        dest.writeString(tokens);
        dest.writeString(image);
        dest.writeString(category);
        dest.writeString(amountMin);
        dest.writeString(amountMax);
        dest.writeString(rate);
        dest.writeString(startDate);
        dest.writeString(endDate);
        dest.writeString(duration);
        dest.writeString(durationType);
        dest.writeString(bankCode);
        dest.writeString(creditScoreMin);
        dest.writeString(creditScoreMax);
        dest.writeString(operationAccount);
        dest.writeString(termsAndConditions);
        dest.writeString(status);
        dest.writeString(createdAt);
        dest.writeString(updatedAt);
        dest.writeString(logoUrl);
        dest.writeString(productCategory);
        dest.writeInt(paid);
        dest.writeInt(registered);
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up this static CREATOR field to rebuild Product objects. createFromParcel
     * delegates to the Parcel constructor, and newArray supplies a typed array whose slots are all
     * null.
     */
    public static final Creator<Product> CREATOR = new Creator<Product>() {
        @Override
        public Product createFromParcel(Parcel in) {
            return new Product(in);
        }

        @Override
        public Product[] newArray(int size) {
            return new Product[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getDuration() {
        return duration;
    }

    public String getCurrency() {
        return currency;
    }

    public String getPrice() {
        return price;
    }

    public String getTokens() {
        return tokens;
    }

    public String getDescription() {
        return description;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getImage() {
        return image;
    }

    public String getRate() {
        return rate;
    }

    public String getBankCode() {
        return bankCode;
    }

    public String getTermsAndConditions() {
        return termsAndConditions;
    }

    public String getAmountMax() {
        return amountMax;
    }

    public String getAmountMin() {
        return amountMin;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public String getCreditScoreMax() {
        return creditScoreMax;
    }

    public String getCreditScoreMin() {
        return creditScoreMin;
    }

    public String getDurationType() {
        return durationType;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public String getOperationAccount() {
        return operationAccount;
    }

    public String getProductCategory() {
        return productCategory;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    /**
     * True only for the exact value 1; 0, 2 or -1 all give false.
     */
    public boolean getRegistered() {
        return registered == 1;
    }

    public boolean getPaid() {
        return paid == 1;
    }

    public String getType() {
        return type;
    }

    /**
     * Same rule as getPaid: 1 gives true, and any other value gives false, including the 0 left by
     * parcel reconstruction.
     */
    public boolean getIsEligible() {
        return eligible == 1 ? true : false;
    }

    /**
     * Returns the stored map itself, so changes made by the caller show in this object. It is null
     * when the JSON had no data key or the object came from a parcel.
     */
    public Map<String, String> getData() {
        return data;
    }

    public Video getVideo() {
        return video;
    }

    public static class ExtraData {
        @SerializedName("Fee")
        private String fee;

        @SerializedName("Length of Sessions")
        private String lengthOfSession;

        @SerializedName("Number of Sessions")
        private int noOfSession;

        @SerializedName("Session Dates")
        private String sessionDate;

        @SerializedName("Time")
        private String time;

        public String getFee() {
            return fee;
        }

        public String getLengthOfSession() {
            return lengthOfSession;
        }

        public int getNoOfSession() {
            return noOfSession;
        }

        public String getSessionDate() {
            return sessionDate;
        }

        public String getTime() {
            return time;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public void setLengthOfSession(String lengthOfSession)
        {
            this.lengthOfSession = lengthOfSession;
        }

        public void setNoOfSession(int noOfSession) {
            this.noOfSession = noOfSession;
        }

        public void setSessionDate(String sessionDate) {
            this.sessionDate = sessionDate;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }

    /**
     * Maps the JSON video object, with its thumbnail key landing in image. It has no setters, so
     * its values come from deserialization.
     */
    public static class Video {

        @SerializedName("thumbnail")
        private String image;

        @SerializedName("url")
        private String url;

        public String getImage() {
            return image;
        }

        public String getUrl() {
            return url;
        }
    }

    /**
     * Leaves every field null or 0 except amountMin, which is "5000", and productType, which is
     * BOOK. Callers fill the rest through the setters.
     */
    public Product() {

    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setTokens(String tokens) {
        this.tokens = tokens;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public void setBankCode(String bankCode) {
        this.bankCode = bankCode;
    }

    public void setTermsAndConditions(String termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setAmountMax(String amountMax) {
        this.amountMax = amountMax;
    }

    public void setAmountMin(String amountMin) {
        this.amountMin = amountMin;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreditScoreMax(String creditScoreMax) {
        this.creditScoreMax = creditScoreMax;
    }

    public void setCreditScoreMin(String creditScoreMin) {
        this.creditScoreMin = creditScoreMin;
    }

    public void setDurationType(String durationType) {
        this.durationType = durationType;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public void setOperationAccount(String operationAccount) {
        this.operationAccount = operationAccount;
    }

    public void setProductCategory(String productCategory) {
        this.productCategory = productCategory;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Stores the given map reference without copying it.
     */
    public void setData(Map<String, String> data) {
        this.data = data;
    }


    public ProductType getProductType() {
        return productType;
    }

    /**
     * The value lives only in memory; writeToParcel skips it, so a parcelled copy comes back as
     * BOOK.
     */
    public void setProductType(ProductType productType) {
        this.productType = productType;
    }
}
