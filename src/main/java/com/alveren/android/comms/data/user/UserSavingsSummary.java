/*
 * Savings summary filled by Gson from the since, goals_achieved and goals_with_friend keys and
 * passed between Android components as a Parcelable. The constructor and writeToParcel must handle
 * the three strings in the same order, because a Parcel is read back by position.
 */
package com.alveren.android.comms.data.user;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class UserSavingsSummary implements Parcelable {

    @SerializedName("since")
    private String since;

    @SerializedName("goals_achieved")
    private String goalsAchieved;

    @SerializedName("goals_with_friend")
    private String goalsWithFriend;

    /**
     * Reads since, goalsAchieved, goalsWithFriend in that order; swapping any pair would put
     * values in the wrong fields with no error.
     */
    public UserSavingsSummary(Parcel in) {
        since = in.readString();
        goalsAchieved = in.readString();
        goalsWithFriend = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(since);
        dest.writeString(goalsAchieved);
        dest.writeString(goalsWithFriend);
    }

    @Override
    public int describeContents() {
        // Zero reports that no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * Android uses this creator to rebuild single instances and arrays when unparcelling.
     */
    public static final Parcelable.Creator<UserSavingsSummary> CREATOR =
            new Parcelable.Creator<UserSavingsSummary>() {
                public UserSavingsSummary createFromParcel(Parcel in) {
                    return new UserSavingsSummary(in);
                }

                public UserSavingsSummary[] newArray(int size) {
                    return new UserSavingsSummary[size];
                }
            };

    public String getGoalsAchieved() {
        return goalsAchieved;
    }

    public String getGoalsWithFriend() {
        return goalsWithFriend;
    }

    public String getSince() {
        return since;
    }
}
