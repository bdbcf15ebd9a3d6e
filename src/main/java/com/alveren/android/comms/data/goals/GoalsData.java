/*
 * Summarises one goal in a list as Gson reads it from JSON, keeping most values, amounts and dates
 * included, as raw strings in public fields. It travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor share one order, and getCreatedAtAsDate
 * parses created_at when called.
 */
package com.alveren.android.comms.data.goals;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GoalsData implements Parcelable {

    @SerializedName("invited_by") public  GoalInviteBy invitedBy;
    @SerializedName("user_plan_id") public String user_plan_id;
    @SerializedName("plan_id") public String plan_id;
    @SerializedName("plan_name") public String plan_name;
    @SerializedName("plan_frequency") public String plan_frequency;
    @SerializedName("plan_amount") public String plan_amount;
    @SerializedName("user_id") public String user_id;
    @SerializedName("plan_friends") public String plan_friends;
    @SerializedName("created_at") public String created_at;
    @SerializedName("total_amount_saved") public String amountSaved;
    @SerializedName("account_number") public String accountNumber;
    @SerializedName("plan_end_date") public String planEndDate;
    @SerializedName("status") public GoalStatus status;
    @SerializedName("user_plan_role") public UserPlanRole userPlanRole;
    /**
     * Gson fills this from a JSON boolean; in a Parcel it travels as a single byte, 1 for true and
     * 0 for false.
     */
    @SerializedName("can_see_amount") public boolean canSeeAmount;


    public GoalsData(){

    }

    /**
     * Parses created_at with a fresh formatter on each call. If created_at is null or is not
     * year-month-day plus 24-hour time with seconds, the stack trace is printed and the current
     * time is returned.
     */
    public Date getCreatedAtAsDate(){
        Date dateCreated = new Date();
        String format = "yyyy-MM-dd HH:mm:ss";
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.ENGLISH);

        try {
            dateCreated = sdf.parse(created_at);

        } catch (Exception e) {
            String exceptionMsg =  e.getMessage();
            if (!TextUtils.isEmpty(exceptionMsg)){
                exceptionMsg.trim();
            }
            e.printStackTrace();
        }

        return dateCreated;
    }

    public GoalsData(Parcel in) {
        user_plan_id = in.readString();
        plan_id = in.readString();
        plan_name = in.readString();
        plan_frequency = in.readString();
        plan_amount = in.readString();
        user_id = in.readString();
        plan_friends = in.readString();
        created_at = in.readString();
        amountSaved = in.readString();
        accountNumber = in.readString();
        // invitedBy is declared first but sits between accountNumber and planEndDate in the
        // stream, matching writeToParcel; the class loader lets the Parcel locate GoalInviteBy.
        invitedBy = in.readParcelable(GoalInviteBy.class.getClassLoader());
        planEndDate = in.readString();
        status = (GoalStatus) in.readSerializable();
        userPlanRole = (UserPlanRole) in.readSerializable();
        // Any nonzero byte reads back as true, so the 1 or 0 written by writeToParcel round-trips
        // exactly.
        canSeeAmount = in.readByte() != 0;
    }

    public static final Creator<GoalsData> CREATOR = new Creator<GoalsData>() {
        @Override
        public GoalsData createFromParcel(Parcel in) {
            return new GoalsData(in);
        }

        @Override
        public GoalsData[] newArray(int size) {
            return new GoalsData[size];
        }
    };

    public boolean canSeeAmount() {
        return canSeeAmount;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this order needs the same change in the Parcel constructor, or every value
     * after the change is read into the wrong field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_plan_id);
        dest.writeString(plan_id);
        dest.writeString(plan_name);
        dest.writeString(plan_frequency);
        dest.writeString(plan_amount);
        dest.writeString(user_id);
        dest.writeString(plan_friends);
        dest.writeString(created_at);
        dest.writeString(amountSaved);
        dest.writeString(accountNumber);
        dest.writeParcelable(invitedBy, flags);
        dest.writeString(planEndDate);
        dest.writeSerializable(status);
        dest.writeSerializable(userPlanRole);
        dest.writeByte((byte) (canSeeAmount ? 1 : 0));
    }
}
