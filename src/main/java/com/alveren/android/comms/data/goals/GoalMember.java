/*
 * Describes one participant in a goal as Gson reads it from JSON, and can be passed between
 * Android components as a Parcelable, for example inside the friends list of GoalDetails.
 * writeToParcel and the Parcel constructor share one field order, with the two enums written last
 * through Java serialization.
 */
package com.alveren.android.comms.data.goals;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GoalMember implements Parcelable {

    @SerializedName("name") private String name;
    @SerializedName("image_url") private String imageUrl;
    @SerializedName("plan_amount") private double amount;
    @SerializedName("savings_percentage") private int savingsPercentage;
    @SerializedName("plan_status") private GoalStatus planStatus;
    /**
     * Kept as the raw integer flag from JSON; only the value 1 counts as permission, so 0, 2 or a
     * missing key (left at 0) all mean no.
     */
    @SerializedName("can_see_plan_amount") private int canSeePlanAmount;
    @SerializedName("user_plan_role") private UserPlanRole userPlanRole;
    @SerializedName("user_id") private String userId;
    @SerializedName("amount_saved") private double amountSaved;

    public GoalMember() {
        // empty constructor
    }

    /**
     * Reads in the order writeToParcel writes: name, imageUrl, amount, savingsPercentage,
     * canSeePlanAmount, userId, amountSaved, planStatus, userPlanRole.
     */
    public GoalMember(Parcel in) {
        name = in.readString();
        imageUrl = in.readString();
        amount = in.readDouble();
        savingsPercentage = in.readInt();
        canSeePlanAmount = in.readInt();
        userId = in.readString();
        amountSaved = in.readDouble();
        // A null enum written by writeSerializable reads back as null, so planStatus and
        // userPlanRole may be null after unparcelling.
        planStatus = (GoalStatus) in.readSerializable();
        userPlanRole = (UserPlanRole) in.readSerializable();
    }

    /**
     * GoalDetails also passes this to createTypedArrayList to rebuild its friends list.
     */
    public static final Creator<GoalMember> CREATOR = new Creator<GoalMember>() {
        @Override
        public GoalMember createFromParcel(Parcel in) {
            return new GoalMember(in);
        }

        @Override
        public GoalMember[] newArray(int size) {
            return new GoalMember[size];
        }
    };

    public String getName() {
        return name;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public double getAmount() {
        return amount;
    }

    public int getSavingsPercentage() {
        return savingsPercentage;
    }

    public GoalStatus getPlanStatus() {
        return planStatus;
    }

    /**
     * Uses an exact comparison, so a stored 1 gives true, while a stored 2 or -1 gives false.
     */
    public boolean canSeePlanAmount() {
        return canSeePlanAmount == 1;
    }

    public UserPlanRole getUserPlanRole() {
        return userPlanRole;
    }

    public String getUserId() {
        return userId;
    }

    public double getAmountSaved() {
        return amountSaved;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setSavingsPercentage(int savingsPercentage) {
        this.savingsPercentage = savingsPercentage;
    }

    public void setPlanStatus(GoalStatus planStatus) {
        this.planStatus = planStatus;
    }

    /**
     * Stores the value unchanged; pass 1 to make canSeePlanAmount() return true, since any other
     * value makes it return false.
     */
    public void setCanSeePlanAmount(int canSeePlanAmount) {
        this.canSeePlanAmount = canSeePlanAmount;
    }

    public void setUserPlanRole(UserPlanRole userPlanRole) {
        this.userPlanRole = userPlanRole;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAmountSaved(double amountSaved) {
        this.amountSaved = amountSaved;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Keep this order in step with the Parcel constructor; GoalDetails writes its members with
     * writeTypedList, which calls this method for each element.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(imageUrl);
        dest.writeDouble(amount);
        dest.writeInt(savingsPercentage);
        dest.writeInt(canSeePlanAmount);
        dest.writeString(userId);
        dest.writeDouble(amountSaved);
        dest.writeSerializable(planStatus);
        dest.writeSerializable(userPlanRole);

    }
}
