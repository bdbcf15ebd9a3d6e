/*
 * Carries one savings goal as Gson reads it from JSON, including nested invite, member and payout
 * objects. As a Parcelable, it can be passed between Android components. Values set by Gson or the
 * setters are written by writeToParcel, and the Parcel constructor reads them back in the same
 * fixed order; CREATOR calls that constructor. Due and created dates are stored as strings.
 * getDueDate and getCreatedDate turn them into Date objects using one formatter held by each
 * instance.
 */
package com.alveren.android.comms.data.goals;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class GoalDetails implements Parcelable {

    @SerializedName("plan_name") private String planName;
    @SerializedName("target") private double target;
    @SerializedName("due_date") private String dueDate;
    @SerializedName("created_at") private String createdDate;
    @SerializedName("frequency") private String frequency;
    @SerializedName("frequency_amount") private double frequencyAmount;
    @SerializedName("total_saved") private double totalSaved;
    @SerializedName("paid") private String paymentStatus;
    @SerializedName("scores_earned") private int scoresEarnedforArchivedgoals;
    @SerializedName("savings_percentage") private int savingsPercentage;
    @SerializedName("invited_by_user") private GoalInviteBy inviteBy;
    @SerializedName("friends") private ArrayList<GoalMember> friends;
    @SerializedName("payout_details") private ArrayList<GoalPayoutDetails> payoutDetails;
    @SerializedName("status") private GoalStatus status;
    @SerializedName("user_plan_role") private UserPlanRole userPlanRole;
    @SerializedName("account_number") private String accountNumber;
    @SerializedName("account_name") private String accountName;
    @SerializedName("bank_name") private String bankName;

    /**
     * Expects year-month-day followed by 24-hour time with seconds, and Locale.ENGLISH keeps
     * parsing independent of the device locale; the formatter is not parcelled, so every instance,
     * including one rebuilt from a Parcel, gets its own from this initializer.
     */
    private SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    /**
     * Gson and callers use this constructor; until they fill the fields, strings and objects stay
     * null and numbers stay 0.
     */
    public GoalDetails() {
        // empty constructor
    }


    // Read order must match writeToParcel
    public GoalDetails(Parcel in) {
        planName = in.readString();
        target = in.readDouble();
        dueDate = in.readString();
        createdDate = in.readString();
        frequency = in.readString();
        frequencyAmount = in.readDouble();
        totalSaved = in.readDouble();
        paymentStatus = in.readString();
        // savingsPercentage is read straight after paymentStatus and well before
        // scoresEarnedforArchivedgoals, which mirrors the write order rather than the field
        // declaration order.
        savingsPercentage = in.readInt();
        // The class loader lets the Parcel find the GoalInviteBy class while rebuilding it; a null
        // written by writeParcelable reads back as null.
        inviteBy = in.readParcelable(GoalInviteBy.class.getClassLoader());
        // Each list is rebuilt through its element class's CREATOR, and a list written as null
        // comes back as null rather than as an empty list.
        friends = in.createTypedArrayList(GoalMember.CREATOR);
        payoutDetails = in.createTypedArrayList(GoalPayoutDetails.CREATOR);
        scoresEarnedforArchivedgoals = in.readInt();
        accountNumber = in.readString();
        accountName = in.readString();
        bankName = in.readString();
        // Both enums return through Java serialization, so these casts depend on writeToParcel
        // having written exactly these types at exactly these positions.
        status = (GoalStatus) in.readSerializable();
        userPlanRole = (UserPlanRole) in.readSerializable();
    }

    /**
     * The framework uses this to rebuild instances and arrays from a Parcel; newArray returns an
     * array whose slots are all null.
     */
    public static final Creator<GoalDetails> CREATOR = new Creator<GoalDetails>() {
        @Override
        public GoalDetails createFromParcel(Parcel in) {
            return new GoalDetails(in);
        }

        @Override
        public GoalDetails[] newArray(int size) {
            return new GoalDetails[size];
        }
    };

    public String getPlanName() {
        return planName;
    }

    public double getTarget() {
        return target;
    }

    public String getDueDateAsString() {
        return dueDate;
    }

    /**
     * Parses dueDate with the instance's formatter. If dueDate is null or does not match the
     * pattern, the exception is caught and its stack trace printed, and the current time set on
     * the line below is returned instead.
     */
    public Date getDueDate(){
        Date dueStrDate = new Date();
        try {
            dueStrDate = sdf.parse(dueDate);
        } catch (Exception e) {
            String exceptionMsg =  e.getMessage();

            if (!TextUtils.isEmpty(exceptionMsg)){
                exceptionMsg.trim();
            }
            e.printStackTrace();
        }
        return dueStrDate;
    }

    public String getCreatedDateAsString() {
        return createdDate;
    }

    /**
     * Uses the same parsing and the same current-time fallback as getDueDate, but reads
     * createdDate.
     */
    public Date getCreatedDate(){
        Date createdStrDate = new Date();
        try {
            createdStrDate = sdf.parse(createdDate);
        } catch (Exception e) {
            String exceptionMsg =  e.getMessage();

            if (!TextUtils.isEmpty(exceptionMsg)){
                exceptionMsg.trim();
            }
            e.printStackTrace();
        }
        return createdStrDate;
    }

    public String getFrequency() {
        return frequency;
    }

    public double getFrequencyAmount() {
        return frequencyAmount;
    }

    public double getTotalSaved() {
        return totalSaved;
    }

    public String getPaymentStatus() {
        return paymentStatus;
    }

    public int getScoresEarnedforArchivedgoals() {
        return scoresEarnedforArchivedgoals;
    }

    public int getSavingsPercentage() {
        return savingsPercentage;
    }

    public GoalInviteBy getInviteBy() {
        return inviteBy;
    }

    public ArrayList<GoalMember> getFriends() {
        return friends;
    }

    public ArrayList<GoalPayoutDetails> getPayoutDetails() {
        return payoutDetails;
    }

    public GoalStatus getStatus() {
        return status;
    }

    public UserPlanRole getUserPlanRole() {
        return userPlanRole;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountName() {
        return accountName;
    }

    public String getBankName() {
        return bankName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }

    public void setTarget(double target) {
        this.target = target;
    }

    /**
     * Stores the raw string without checking it; getDueDate parses it on every call, so a value
     * outside the pattern only shows up there, as the current-time fallback.
     */
    public void setDueDate(String dueDate) {
        this.dueDate = dueDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFrequency(String frequency) {
        this.frequency = frequency;
    }

    public void setFrequencyAmount(double frequencyAmount) {
        this.frequencyAmount = frequencyAmount;
    }

    public void setTotalSaved(double totalSaved) {
        this.totalSaved = totalSaved;
    }

    public void setPaymentStatus(String paymentStatus) {
        this.paymentStatus = paymentStatus;
    }

    public void setScoresEarnedforArchivedgoals(int scoresEarnedforArchivedgoals) {
        this.scoresEarnedforArchivedgoals = scoresEarnedforArchivedgoals;
    }

    public void setSavingsPercentage(int savingsPercentage) {
        this.savingsPercentage = savingsPercentage;
    }

    public void setInviteBy(GoalInviteBy inviteBy) {
        this.inviteBy = inviteBy;
    }

    public void setFriends(ArrayList<GoalMember> friends) {
        this.friends = friends;
    }

    public void setPayoutDetails(ArrayList<GoalPayoutDetails> payoutDetails) {
        this.payoutDetails = payoutDetails;
    }

    public void setStatus(GoalStatus status) {
        this.status = status;
    }

    public void setUserPlanRole(UserPlanRole userPlanRole) {
        this.userPlanRole = userPlanRole;
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This write order defines the Parcel layout that the Parcel constructor reads. A new field
     * needs a write here and a read at the same position there, or every later value is read from
     * the wrong place.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(planName);
        dest.writeDouble(target);
        dest.writeString(dueDate);
        dest.writeString(createdDate);
        dest.writeString(frequency);
        dest.writeDouble(frequencyAmount);
        dest.writeDouble(totalSaved);
        dest.writeString(paymentStatus);
        dest.writeInt(savingsPercentage);
        dest.writeParcelable(inviteBy, flags);
        dest.writeTypedList(friends);
        dest.writeTypedList(payoutDetails);
        dest.writeInt(scoresEarnedforArchivedgoals);
        dest.writeString(accountNumber);
        dest.writeString(accountName);
        dest.writeString(bankName);
        dest.writeSerializable(status);
        dest.writeSerializable(userPlanRole);
    }
}
