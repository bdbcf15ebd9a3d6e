/*
 * Summarizes one investment for a user: product text, completion flags for the bank, KYC and
 * profile steps, totals, pending amounts, charge settings and bank info. Gson fills it from the
 * JSON keys given in @SerializedName, and it travels between Android components as a Parcelable.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a parcel carries no field names. CREATOR simply delegates to that constructor.
 */
package com.alveren.savingsandinvestments.comms.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

import com.alveren.core.data.models.BankInfo;
import com.google.gson.annotations.SerializedName;

public class InvestmentSummary implements Parcelable {
    /**
     * A fixed public string key; nothing in this class reads it.
     */
    public static final String TAG = "investment_summary";

    /**
     * Declared as Object, so Gson stores whatever JSON type arrives: a number as Double, a string
     * as String, or null. Callers must check the type.
     */
    @SerializedName("bank_account_id")
    private Object mBankAccountId;

    /**
     * Primitive booleans default to false when the key is absent, so a missing flag reads the same
     * as an incomplete step.
     */
    @SerializedName("bank_information_completed")
    private boolean mBankInformationCompleted;

    @SerializedName("client_id")
    private String mClientId;

    @SerializedName("investment_id")
    private String mInvestmentId;

    @SerializedName("investment_product_code")
    private String mInvestmentProductCode;

    @SerializedName("investment_profile_completed")
    private boolean mInvestmentProfileCompleted;

    @SerializedName("kyc_information_completed")
    private boolean mKycInformationCompleted;

    @SerializedName("product_description")
    private String mProductDescription;

    @SerializedName("product_name")
    private String mProductName;

    @SerializedName("product_short_description")
    private String mProductShortDescription;

    @SerializedName("profile_status")
    private String mProfileStatus;

    /**
     * Primitive doubles read as 0.0 when the key is missing from the JSON.
     */
    @SerializedName("total_interest")
    private double mTotalInterest;

    @SerializedName("total_investment")
    private double mTotalInvestment;

    @SerializedName("user_bank_details_id")
    private String mUserBankDetailsId;

    @SerializedName("weekly_interest")
    private double mWeeklyInterest;

    @SerializedName("investment_start_date")
    private String investmentStartDate;

    @SerializedName("interest_start_date")
    private String interestStartDate;

    /**
     * The balance is kept as a string while the totals are doubles, so any arithmetic needs the
     * caller to parse it first.
     */
    @SerializedName("current_balance")
    private String currentBalance;

    @SerializedName("bank_info")
    private BankInfo bankInfo;

    /**
     * Charge rate and capped value are only stored here; this class computes no charge from them.
     */
    @SerializedName("charge_rate")
    private double txnChargeRate;

    @SerializedName("capped_value")
    private double txnChargeCap;

    @SerializedName("pending_deposit")
    private double pendingDeposit;

    @SerializedName("pending_withdrawal")
    private double pendingWithdrawal;

    /**
     * createFromParcel hands off to the Parcel constructor, and newArray just allocates an empty
     * array of the requested size.
     */
    @SuppressWarnings("WeakerAccess")
    public static final Creator<InvestmentSummary> CREATOR = new Creator<InvestmentSummary>() {
        @Override
        public InvestmentSummary createFromParcel(Parcel in) {
            return new InvestmentSummary(in);
        }

        @Override
        public InvestmentSummary[] newArray(int size) {
            return new InvestmentSummary[size];
        }
    };

    public Object getBankAccountId() {
        return mBankAccountId;
    }

    public BankInfo getBankInfo() {
        return bankInfo;
    }

    public String getClientId() {
        return mClientId;
    }

    public String getCurrentBalance() {
        return currentBalance;
    }

    public String getInterestStartDate() {
        return interestStartDate;
    }

    public String getInvestmentId() {
        return mInvestmentId;
    }

    public String getInvestmentProductCode() {
        return mInvestmentProductCode;
    }

    public String getInvestmentStartDate() {
        return investmentStartDate;
    }

    public double getPendingDeposit() {
        return pendingDeposit;
    }

    public double getPendingWithdrawal() {
        return pendingWithdrawal;
    }

    public String getProductDescription() {
        return mProductDescription;
    }

    public String getProductName() {
        return mProductName;
    }

    public String getProductShortDescription() {
        return mProductShortDescription;
    }

    public String getProfileStatus() {
        return mProfileStatus;
    }

    public double getTotalInterest() {
        return mTotalInterest;
    }

    public double getTotalInvestment() {
        return mTotalInvestment;
    }

    public double getTxnChargeCap() {
        return txnChargeCap;
    }

    public double getTxnChargeRate() {
        return txnChargeRate;
    }

    public String getUserBankDetailsId() {
        return mUserBankDetailsId;
    }

    /**
     * Returns a boxed Double built from the primitive field, so the result is never null.
     */
    public Double getWeeklyInterest() {
        return mWeeklyInterest;
    }

    public boolean getBankInformationCompleted() {
        return mBankInformationCompleted;
    }

    public boolean getInvestmentProfileCompleted() {
        return mInvestmentProfileCompleted;
    }

    public boolean getKycInformationCompleted() {
        return mKycInformationCompleted;
    }

    public void setBankAccountId(Object mBankAccountId) {
        this.mBankAccountId = mBankAccountId;
    }

    public void setBankInfo(BankInfo bankInfo) {
        this.bankInfo = bankInfo;
    }

    public void setBankInformationCompleted(boolean mBankInformationCompleted) {
        this.mBankInformationCompleted = mBankInformationCompleted;
    }

    public void setClientId(String mClientId) {
        this.mClientId = mClientId;
    }

    public void setCurrentBalance(String currentBalance) {
        this.currentBalance = currentBalance;
    }

    public void setInvestmentId(String mInvestmentId) {
        this.mInvestmentId = mInvestmentId;
    }

    public void setInvestmentProductCode(String mInvestmentProductCode) {
        this.mInvestmentProductCode = mInvestmentProductCode;
    }

    public void setInvestmentProfileCompleted(boolean mInvestmentProfileCompleted) {
        this.mInvestmentProfileCompleted = mInvestmentProfileCompleted;
    }

    public void setKycInformationCompleted(boolean mKycInformationCompleted) {
        this.mKycInformationCompleted = mKycInformationCompleted;
    }

    public void setProductDescription(String mProductDescription) {
        this.mProductDescription = mProductDescription;
    }

    public void setProductName(String mProductName) {
        this.mProductName = mProductName;
    }

    public void setProductShortDescription(String mProductShortDescription) {
        this.mProductShortDescription = mProductShortDescription;
    }

    public void setProfileStatus(String mProfileStatus) {
        this.mProfileStatus = mProfileStatus;
    }

    public void setTotalInterest(double mTotalInterest) {
        this.mTotalInterest = mTotalInterest;
    }

    public void setTotalInvestment(double mTotalInvestment) {
        this.mTotalInvestment = mTotalInvestment;
    }

    public void setTxnChargeRate(double txnChargeRate) {
        this.txnChargeRate = txnChargeRate;
    }

    public void setTxnChargeCap(double txnChargeCap) {
        this.txnChargeCap = txnChargeCap;
    }

    public void setUserBankDetailsId(String mUserBankDetailsId) {
        this.mUserBankDetailsId = mUserBankDetailsId;
    }

    /**
     * The argument is unboxed into the primitive field, so it must not be null or the assignment
     * throws NullPointerException.
     */
    public void setWeeklyInterest(Double weeklyInterest) {
        this.mWeeklyInterest = weeklyInterest;
    }

    /**
     * Lets Gson and callers create an empty instance whose fields all start at null, false or 0.
     */
    public InvestmentSummary() {

    }

    public InvestmentSummary(Parcel in) {
        // Booleans come back from single bytes: any non-zero byte is true, matching the 1 or 0
        // that writeToParcel stores.
        mBankInformationCompleted = in.readByte() != 0;
        mClientId = in.readString();
        mInvestmentId = in.readString();
        mInvestmentProductCode = in.readString();
        mInvestmentProfileCompleted = in.readByte() != 0;
        mKycInformationCompleted = in.readByte() != 0;
        mProductDescription = in.readString();
        mProductName = in.readString();
        mProductShortDescription = in.readString();
        mProfileStatus = in.readString();
        mTotalInterest = in.readDouble();
        mTotalInvestment = in.readDouble();
        mUserBankDetailsId = in.readString();
        mWeeklyInterest = in.readDouble();
        this.investmentStartDate = in.readString();
        this.interestStartDate = in.readString();
        this.currentBalance = in.readString();
        // BankInfo's class loader lets the framework find that Parcelable type while reading. A
        // null bankInfo written on the other side reads back as null.
        this.bankInfo = in.readParcelable(BankInfo.class.getClassLoader());
        this.txnChargeRate = in.readDouble();
        this.txnChargeCap = in.readDouble();
        this.pendingDeposit = in.readDouble();
        this.pendingWithdrawal = in.readDouble();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each write pairs with the read at the same position in the Parcel constructor: flags as
        // bytes, then strings and doubles, then bankInfo before the last four doubles. A new field
        // must go at the same spot in both methods, or every value after it shifts into the wrong
        // field.
        dest.writeByte((byte) (mBankInformationCompleted ? 1 : 0));
        dest.writeString(mClientId);
        dest.writeString(mInvestmentId);
        dest.writeString(mInvestmentProductCode);
        dest.writeByte((byte) (mInvestmentProfileCompleted ? 1 : 0));
        dest.writeByte((byte) (mKycInformationCompleted ? 1 : 0));
        dest.writeString(mProductDescription);
        dest.writeString(mProductName);
        dest.writeString(mProductShortDescription);
        dest.writeString(mProfileStatus);
        dest.writeDouble(mTotalInterest);
        dest.writeDouble(mTotalInvestment);
        dest.writeString(mUserBankDetailsId);
        dest.writeDouble(mWeeklyInterest);
        dest.writeString(investmentStartDate);
        dest.writeString(interestStartDate);
        dest.writeString(currentBalance);
        // PARCELABLE_WRITE_RETURN_VALUE is handed on to BankInfo's own writeToParcel as its flags
        // value.
        dest.writeParcelable(bankInfo, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
        dest.writeDouble(txnChargeRate);
        dest.writeDouble(txnChargeCap);
        dest.writeDouble(pendingDeposit);
        dest.writeDouble(pendingWithdrawal);
    }

}
