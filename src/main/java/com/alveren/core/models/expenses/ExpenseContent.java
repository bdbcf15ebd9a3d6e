/*
 * Holds one expense as a Room row in table expense_content, as a Gson-mapped JSON object, and as a
 * Parcelable/Serializable value that can be passed between Android components. An instance comes
 * from the no-arg constructor (used by Gson and Room), from the Parcel constructor, or by copying
 * a Realm ExpenseDataModel; that copy turns its Date fields into "yyyy-MM-dd HH:mm:ss" strings.
 * getCreatedConvertedAt and getTransactionConvertedDate parse those strings back with the same
 * pattern. Equality and hashing use only expenseId and ignore case. writeToParcel and the Parcel
 * constructor must keep the same field order.
 */
package com.alveren.core.models.expenses;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

@Entity(tableName = "expense_content")
public class ExpenseContent implements Parcelable, Serializable {

    @SerializedName("expense_id")
    @PrimaryKey
    @NonNull
    private String expenseId;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("transaction_date")
    private String transactionDate;
    @SerializedName("vendor_description")
    private String vendorDescription;
    @SerializedName("vendor_name")
    private String vendorName;
    @SerializedName("vendor_id")
    private String vendorId;
    @SerializedName("category")
    private String category;
    @SerializedName("transaction_type")
    private String transactionType;
    @SerializedName("bank")
    private String bank;
    @SerializedName("account")
    private String account;
    @SerializedName("amount")
    private String amount;
    @SerializedName("balance")
    private String balance;
    @SerializedName("created_at")
    private String createdAt;
    @SerializedName("channel")
    private String channel;
    @SerializedName("vendor_category")
    private String vendorCategory;
    @SerializedName("business_name")
    private String businessName;
    /**
     * The JSON key "notes" differs from the field name, so renaming either side breaks the mapping
     * silently.
     */
    @SerializedName("notes")
    private String expenseNote;
    @SerializedName("parent_id")
    private String parentId;
    @SerializedName("manual_entry")
    private String manualEntry;
    @SerializedName("business_id")
    private String businessId;
    @SerializedName("business_category")
    private String businessCategory;
    @SerializedName("sms_content")
    private String smsContent;
    @SerializedName("photo")
    private String photo;
    @SerializedName("receipt")
    private String receipt;
    /**
     * Gson starts from the no-arg constructor, so this "0" survives when the key is absent, while
     * an explicit null replaces it. The Parcel constructor reads this field back, so an
     * unparcelled copy keeps the written value.
     */
    @SerializedName("is_remainder")
    private String isRemainder = "0";
    @SerializedName("business_logo_url")
    private String businessLogoUrl;
    @SerializedName("average_rating")
    private String userRating;
    /**
     * Both review flags are strings; isBusinessEnabledForReview and isBusinessVerified count only
     * the exact text "1" as true.
     */
    @SerializedName("business_is_enabled_for_review")
    private String businessIsEnabledForReview;
    @SerializedName("business_is_verified")
    private String businessIsVerified;
    /**
     * Any non-empty value means a review exists, and vendorHasBeenReviewed tests only for that.
     */
    @SerializedName("vendor_review_id")
    private String vendorReviewId;

    public ExpenseContent() {
    }

    /**
     * Copies every field from the Realm model. Both dates are formatted, so the source must carry
     * a transaction date and a creation date.
     */
    public ExpenseContent(ExpenseDataModel dataModel) {
        setExpenseId(dataModel.getExpenseId());
        setUserId(dataModel.getUserId());
        // The pattern matches the parsers below, and the formatter uses the device's default time
        // zone, so a round trip keeps the same instant to the second. A Date with 500 ms past the
        // second is formatted without them and parses back 500 ms earlier. A new formatter is made
        // per call because SimpleDateFormat is not thread-safe.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        setTransactionDate(simpleDateFormat.format(dataModel.getTransactionDate()));
        setCreatedAt(simpleDateFormat.format(dataModel.getCreatedAt()));
        setCategory(dataModel.getCategory());
        setTransactionType(dataModel.getTransactionType());
        setBank(dataModel.getBank());
        setAccount(dataModel.getAccount());
        setAmount(dataModel.getAmount());
        setBalance(dataModel.getBalance());
        setChannel(dataModel.getChannel());
        setVendorCategory(dataModel.getVendorCategory());
        setBusinessName(dataModel.getBusinessName());
        setVendorDescription(dataModel.getVendorDescription());
        setVendorName(dataModel.getVendorName());
        setExpenseNote(dataModel.getExpenseNote());
        setVendorId(dataModel.getVendorId());
        setParentId(dataModel.getParentId());
        setManualEntry(dataModel.getManualEntry());
        setBusinessCategory(dataModel.getBusinessCategory());
        setBusinessId(dataModel.getBusinessId());
        setSmsContent(dataModel.getSmsContent());
        setReceipt(dataModel.getReceipt());
        setPhoto(dataModel.getPhoto());
        // The source field is named remainder. A null there overwrites the "0" default of
        // isRemainder.
        setIsRemainder(dataModel.getRemainder());
        setBusinessLogoUrl(dataModel.getBusinessLogoUrl());
        setUserRating(dataModel.getUserRating());
        setBusinessIsEnabledForReview(dataModel.getBusinessIsEnabledForReview());
        setBusinessIsVerified(dataModel.getBusinessIsVerified());
        setVendorReviewId(dataModel.getVendorReviewId());
    }

    /* <<<--- Parcelable stuff--->>>>>>>>>>>>>>>>>>>>>>*/

    public static final Parcelable.Creator<ExpenseContent> CREATOR = new Parcelable.Creator<ExpenseContent>() {
        public ExpenseContent createFromParcel(Parcel parcel) {
            return new ExpenseContent(parcel);
        }

        public ExpenseContent[] newArray(int size) {
            return new ExpenseContent[size];
        }
    };

    /**
     * Reads strings in exactly the order writeToParcel writes them. This order is not declaration
     * order: isRemainder comes last. Moving a single read would shift every later value into the
     * wrong field.
     */
    public ExpenseContent(Parcel parcel) {
        this.expenseId = parcel.readString();
        this.userId = parcel.readString();
        this.transactionDate = parcel.readString();
        this.vendorDescription = parcel.readString();
        this.vendorName = parcel.readString();
        this.vendorId = parcel.readString();
        this.category = parcel.readString();
        this.transactionType = parcel.readString();
        this.bank = parcel.readString();
        this.account = parcel.readString();
        this.amount = parcel.readString();
        this.balance = parcel.readString();
        this.createdAt = parcel.readString();
        this.channel = parcel.readString();
        this.vendorCategory = parcel.readString();
        this.businessName = parcel.readString();
        this.expenseNote = parcel.readString();
        this.parentId = parcel.readString();
        this.manualEntry = parcel.readString();
        this.businessId = parcel.readString();
        this.businessCategory = parcel.readString();
        this.smsContent = parcel.readString();
        this.photo = parcel.readString();
        this.receipt = parcel.readString();
        this.businessLogoUrl = parcel.readString();
        this.userRating = parcel.readString();
        this.businessIsEnabledForReview = parcel.readString();
        this.businessIsVerified = parcel.readString();
        this.vendorReviewId = parcel.readString();
        // Matches the final writeString in writeToParcel. A null written there comes back as null,
        // not as the "0" default.
        this.isRemainder = parcel.readString();
    }

    @Override
    public int describeContents() {
        // Zero declares that no file descriptors are written into the Parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(expenseId);
        dest.writeString(userId);
        dest.writeString(transactionDate);
        dest.writeString(vendorDescription);
        dest.writeString(vendorName);
        dest.writeString(vendorId);
        dest.writeString(category);
        dest.writeString(transactionType);
        dest.writeString(bank);
        dest.writeString(account);
        dest.writeString(amount);
        dest.writeString(balance);
        dest.writeString(createdAt);
        dest.writeString(channel);
        dest.writeString(vendorCategory);
        dest.writeString(businessName);
        dest.writeString(expenseNote);
        dest.writeString(parentId);
        dest.writeString(manualEntry);
        dest.writeString(businessId);
        dest.writeString(businessCategory);
        dest.writeString(smsContent);
        dest.writeString(photo);
        dest.writeString(receipt);
        dest.writeString(businessLogoUrl);
        dest.writeString(userRating);
        dest.writeString(businessIsEnabledForReview);
        dest.writeString(businessIsVerified);
        dest.writeString(vendorReviewId);
        dest.writeString(isRemainder);
    }

    public String getBusinessLogoUrl() {
        return businessLogoUrl;
    }

    public void setBusinessLogoUrl(String businessLogoUrl) {
        this.businessLogoUrl = businessLogoUrl;
    }

    public String getUserRating() {
        return userRating;
    }

    public void setUserRating(String userRating) {
        this.userRating = userRating;
    }

    public String getIsRemainder() {
        return isRemainder;
    }

    public void setIsRemainder(String isRemainder) {
        this.isRemainder = isRemainder;
    }

    public String getVendorCategory() {
        return vendorCategory;
    }

    public void setVendorCategory(String vendorCategory) {
        this.vendorCategory = vendorCategory;
    }

    public String getExpenseId() {
        return expenseId;
    }

    public void setExpenseId(String expenseId) {
        this.expenseId = expenseId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getTransactionDate() {
        return transactionDate;
    }

    /**
     * Returns the same stored string as getTransactionDate; no formatting is applied.
     */
    public String getTransactionDateAsString() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getVendorDescription() {
        return vendorDescription;
    }

    public void setVendorDescription(String vendorDescription) {
        this.vendorDescription = vendorDescription;
    }

    public String getVendorName() {
        return vendorName;
    }

    public void setVendorName(String vendorName) {
        this.vendorName = vendorName;
    }

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public void setTransactionType(String transactionType) {
        this.transactionType = transactionType;
    }

    public String getBank() {
        return bank;
    }

    public void setBank(String bank) {
        this.bank = bank;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public String getBusinessName() {
        return businessName;
    }

    /**
     * Uses isBlank, so a whitespace-only name is skipped, and trims the chosen value. businessName
     * "  Cafe " gives "Cafe". With businessName "   " and vendorDescription " Rent" the result is
     * "Rent". If both are blank or null, the result is "", never null.
     */
    public String getCategoryName() {
        if (!StringUtils.isBlank(getBusinessName())) {
            return getBusinessName().trim();
        } else if (!StringUtils.isBlank(getVendorDescription())) {
            return getVendorDescription().trim();
        } else {
            return "";
        }
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getExpenseNote() {
        return expenseNote;
    }

    public void setExpenseNote(String expenseNote) {
        this.expenseNote = expenseNote;
    }

    public String getParentId() {
        return parentId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public String getManualEntry() {
        return manualEntry;
    }

    public void setManualEntry(String manualEntry) {
        this.manualEntry = manualEntry;
    }

    public String getBusinessId() {
        return businessId;
    }

    public void setBusinessId(String businessId) {
        this.businessId = businessId;
    }

    /**
     * TextUtils.isEmpty is true only for null or length zero, so " " counts as present here.
     */
    public boolean hasBusinessId() {
        return !TextUtils.isEmpty(businessId);
    }

    public String getBusinessCategory() {
        return businessCategory;
    }

    public void setBusinessCategory(String businessCategory) {
        this.businessCategory = businessCategory;
    }

    public String getSmsContent() {
        return smsContent;
    }

    public void setSmsContent(String smsContent) {
        this.smsContent = smsContent;
    }

    public String getPhoto() {
        return photo;
    }

    /**
     * These presence checks share the isEmpty rule: whitespace counts as a value, unlike
     * getCategoryName's isBlank test.
     */
    public boolean hasPhoto() {
        return !TextUtils.isEmpty(photo);
    }

    public boolean hasVendorName() {
        return !TextUtils.isEmpty(vendorName);
    }

    public boolean hasBusinessName() {
        return !TextUtils.isEmpty(businessName);
    }

    public boolean hasBusinessLogo() {
        return !TextUtils.isEmpty(businessLogoUrl);
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    public String getReceipt() {
        return receipt;
    }

    public void setReceipt(String receipt) {
        this.receipt = receipt;
    }

    /**
     * Starts from the current time, so an empty createdAt or an unparseable one yields "now"
     * rather than null. Callers cannot tell a parsed date from this fallback.
     */
    public Date getCreatedConvertedAt() {
        Date date = new Date();
        if (!TextUtils.isEmpty(createdAt)) {
            try {
                // Parses the same pattern the copy constructor writes. An input such as "12/01
                // 10:00" throws ParseException, which is caught below.
                SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
                date = df.parse(createdAt);
            } catch (Exception e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    e.getMessage();
                }
                e.printStackTrace();
            }
        }
        return date;
    }

    /**
     * The priority is business name, then vendor name, then vendor description. Unlike
     * getCategoryName it does not trim, keeps whitespace-only names, and can return null when
     * vendorDescription is null.
     */
    public String getExpenseDescription() {
        if (!TextUtils.isEmpty(getBusinessName())) {
            return getBusinessName();
        } else if (!TextUtils.isEmpty(getVendorName())) {
            return getVendorName();
        } else {
            return getVendorDescription();
        }
    }

    /**
     * Unlike getCreatedConvertedAt, nothing checks for empty first. A null transactionDate makes
     * parse throw, and the catch still returns the current time.
     */
    public Date getTransactionConvertedDate() {
        Date date = new Date();
        try {
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            date = df.parse(transactionDate);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                e.getMessage();
            }
            e.printStackTrace();
        }

        return date;

    }

    public String getBusinessIsEnabledForReview() {
        return businessIsEnabledForReview;
    }

    public void setBusinessIsEnabledForReview(String businessIsEnabledForReview) {
        this.businessIsEnabledForReview = businessIsEnabledForReview;
    }

    /**
     * Only exactly "1" is true; "true", " 1" and null all give false.
     */
    public boolean isBusinessEnabledForReview() {
        return "1".equals(businessIsEnabledForReview);
    }


    public String getBusinessIsVerified() {
        return businessIsVerified;
    }

    public void setBusinessIsVerified(String businessIsVerified) {
        this.businessIsVerified = businessIsVerified;
    }

    /**
     * Same "1" rule as the review flag.
     */
    public boolean isBusinessVerified() {
        return "1".equals(businessIsVerified);
    }


    public String getVendorReviewId() {
        return vendorReviewId;
    }

    public void setVendorReviewId(String vendorReviewId) {
        this.vendorReviewId = vendorReviewId;
    }

    public boolean vendorHasBeenReviewed() {
        return !TextUtils.isEmpty(vendorReviewId);
    }

    @Override
    public boolean equals(Object objs) {
        // Compares ids case-insensitively, so ids "AB12" and "ab12" are equal. An argument with a
        // null id compares as unequal, because equalsIgnoreCase(null) returns false.
        return ((objs instanceof ExpenseContent)) && (getExpenseId().equalsIgnoreCase(((ExpenseContent) objs).getExpenseId()));
    }

    @Override
    public int hashCode() {
        // Folds each character the same way equalsIgnoreCase compares them.
        int hash = 0;
        // Worked case: "A" and "a" both fold to 'a' (97), so each hashes to 97. "ab" hashes to
        // 31*97+98 = 3105, and so does "AB". Long ids overflow int and wrap, which the hash
        // contract allows.
        for (int i = 0; i < expenseId.length(); i++) {
            hash = 31 * hash + Character.toLowerCase(Character.toUpperCase(expenseId.charAt(i)));
        }
        return hash;
    }
}
