/*
 * Holds interest rates for several periods, filled from JSON by Gson and passed between Android
 * components as a Parcelable. writeToParcel and CREATOR.createFromParcel move the five doubles in
 * one fixed order. That order is the only link between a written parcel and the object rebuilt
 * from it.
 */
package com.alveren.savingsandinvestments.comms.models.investment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class InterestRatesData implements Parcelable {
    @SerializedName("interest_rate")
    private double interest_rate;

    @SerializedName("yearly_interest_rate")
    private double yearly_interest;

    @SerializedName("monthly_interest_rate")
    private double monthly_interest;

    @SerializedName("weekly_interest_rate")
    private double weekly_interest;

    @SerializedName("daily_interest_rate")
    private double daily_interest;

    public double getDaily_interest() {
        return daily_interest;
    }

    public double getInterest_rate() {
        return interest_rate;
    }

    public double getMonthly_interest() {
        return monthly_interest;
    }

    public double getWeekly_interest() {
        return weekly_interest;
    }

    public double getYearly_interest() {
        return yearly_interest;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order (base rate, yearly, monthly, weekly, daily) must match the reads in
        // createFromParcel exactly. All five values are doubles, so swapping two lines on one side
        // would silently put, say, the weekly rate into the monthly field.
        dest.writeDouble(interest_rate);
        dest.writeDouble(yearly_interest);
        dest.writeDouble(monthly_interest);
        dest.writeDouble(weekly_interest);
        dest.writeDouble(daily_interest);
    }

    public static final Parcelable.Creator<InterestRatesData> CREATOR = new Parcelable.Creator<InterestRatesData>() {
        @Override
        public InterestRatesData createFromParcel(Parcel in) {
            // Starts from the default constructor and assigns the private fields directly, which
            // works because the creator is nested in the class.
            InterestRatesData interestRatesData = new InterestRatesData();

            interestRatesData.interest_rate = in.readDouble();
            interestRatesData.yearly_interest = in.readDouble();
            interestRatesData.monthly_interest = in.readDouble();
            interestRatesData.weekly_interest = in.readDouble();
            interestRatesData.daily_interest = in.readDouble();

            return interestRatesData;
        }

        @Override
        public InterestRatesData[] newArray(int size) {
            return new InterestRatesData[size];
        }
    };
}
