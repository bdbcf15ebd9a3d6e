/*
 * Carries a pair of period labels, major and minor, that can be passed between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor must handle the two strings in the
 * same order, major first, or the values come back swapped.
 */
package com.alveren.android.models;

import android.os.Parcel;
import android.os.Parcelable;

public class TimePeriod implements Parcelable{

    public static final String MINOR_PERIOD_DEFAULT = "last minor period";

    private String minorPeriod;
    private String majorPeriod;

    /**
     * The arguments come major first, then minor, which is the reverse of the order the fields are
     * declared in.
     */
    public TimePeriod(String majorPeriod, String minorPeriod) {
        this.majorPeriod = majorPeriod;
        this.minorPeriod = minorPeriod;

    }

    @Override
    public int describeContents() {
        // Returns zero because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(majorPeriod);
        dest.writeString(minorPeriod);
    }

    public static final Creator<TimePeriod> CREATOR = new Creator<TimePeriod>() {
        @Override
        public TimePeriod createFromParcel(Parcel in) {
            return new TimePeriod(in);
        }

        @Override
        public TimePeriod[] newArray(int size) {
            return new TimePeriod[size];
        }
    };

    public TimePeriod(Parcel in) {
        majorPeriod = in.readString();
        minorPeriod = in.readString();
    }

    public String getMajorPeriod() {
        return majorPeriod;
    }

    public String getMinorPeriod() {
        return minorPeriod;
    }

    public void setMajorPeriod(String majorPeriod) {
        this.majorPeriod = majorPeriod;
    }

    public void setMinorPeriod(String minorPeriod) {
        this.minorPeriod = minorPeriod;
    }
}
