/*
 * Records one payout of a goal, which Gson reads from JSON and which travels between Android
 * components as a Parcelable inside the payout list of GoalDetails. All five fields are parcelled
 * in declaration order. getPayoutCreated turns the stored creation string into a Date when asked.
 */
package com.alveren.android.comms.data.goals;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GoalPayoutDetails implements Parcelable {

    @SerializedName("user_id") private String userId;
    /**
     * Held as the raw JSON string, whereas Gson converts amountPaid to a double; callers have to
     * parse this themselves if they need a number.
     */
    @SerializedName("total_saved") private String totalSaved;
    @SerializedName("amount_paid") private double amountPaid;
    @SerializedName("payout_created") private String payoutCreated;
    @SerializedName("payout_status") private String payoutStatus;

    public GoalPayoutDetails() {
        // empty constructor
    }

    public GoalPayoutDetails(Parcel in) {
        userId = in.readString();
        totalSaved = in.readString();
        amountPaid = in.readDouble();
        payoutCreated = in.readString();
        payoutStatus = in.readString();
    }

    /**
     * GoalDetails passes this to createTypedArrayList to rebuild its payout list.
     */
    public static final Creator<GoalPayoutDetails> CREATOR = new Creator<GoalPayoutDetails>() {
        @Override
        public GoalPayoutDetails createFromParcel(Parcel in) {
            return new GoalPayoutDetails(in);
        }

        @Override
        public GoalPayoutDetails[] newArray(int size) {
            return new GoalPayoutDetails[size];
        }
    };

    public String getUserId() {
        return userId;
    }


    public String getPayoutCreatedAsString() {
        return payoutCreated;
    }

    /**
     * Builds a new formatter on every call, using the same pattern as GoalDetails. A null or
     * non-matching payoutCreated is caught, its stack trace printed, and the current time
     * returned.
     */
    public Date getPayoutCreated(){
       Date payoutDate = new Date();
       String format = "yyyy-MM-dd HH:mm:ss";
       SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);

       try {
           payoutDate = sdf.parse(payoutCreated);

       } catch (Exception e) {
           String exceptionMsg =  e.getMessage();
           if (!TextUtils.isEmpty(exceptionMsg)){
               exceptionMsg.trim();
           }
           e.printStackTrace();
       }

       return payoutDate;
    }

    public double getAmountPaid() {
        return amountPaid;
    }

    public String getTotalSaved() {
        return totalSaved;
    }

    public String getPayoutStatus() {
        return payoutStatus;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAmountPaid(double amountPaid) {
        this.amountPaid = amountPaid;
    }

    public void setTotalSaved(String totalSaved) {
        this.totalSaved = totalSaved;
    }

    public void setPayoutStatus(String payoutStatus) {
        this.payoutStatus = payoutStatus;
    }

    public void setPayoutCreated(String payoutCreated) {
        this.payoutCreated = payoutCreated;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This sequence must stay identical to the Parcel constructor, which reads the same five
     * values in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(userId);
        dest.writeString(totalSaved);
        dest.writeDouble(amountPaid);
        dest.writeString(payoutCreated);
        dest.writeString(payoutStatus);
    }
}
