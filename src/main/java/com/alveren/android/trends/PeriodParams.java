/*
 * Parcelable bundle of a period's settings: the period type, the trend type and an optional
 * TrendState, defaulting to WEEK and EXPENSE with no state. It is written and read as three
 * serializable values in a fixed order, and it compares by value through equals and hashCode.
 */
package com.alveren.android.trends;

import android.os.Parcel;
import android.os.Parcelable;

import com.alveren.android.constants.TrendType;

public class PeriodParams implements Parcelable {
    private PeriodType type = PeriodType.WEEK;
    private TrendType trendType = TrendType.EXPENSE;

    private TrendState state;

    public PeriodParams() {
    }

    /**
     * Reads the fields in the order writeToParcel writes them (type, state, trendType); changing
     * one order without the other puts values into the wrong fields.
     */
    public PeriodParams(Parcel in) {
        type = (PeriodType) in.readSerializable();
        state = (TrendState) in.readSerializable();
        trendType = (TrendType) in.readSerializable();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(type);
        dest.writeSerializable(state);
        dest.writeSerializable(trendType);
    }

    public PeriodType getType() {
        return type;
    }

    public void setType(PeriodType type) {
        this.type = type;
    }

    /**
     * Used by Parcel and Bundle to rebuild instances, for example by getParcelable in
     * MonthContainerFragment.
     */
    public static final Creator<PeriodParams> CREATOR = new Creator<PeriodParams>() {
        @Override
        public PeriodParams createFromParcel(Parcel in) {
            return new PeriodParams(in);
        }

        @Override
        public PeriodParams[] newArray(int size) {
            return new PeriodParams[size];
        }
    };

    public TrendState getState() {
        return state;
    }

    public void setState(TrendState state) {
        this.state = state;
    }

    /**
     * Two PeriodParams compare equal when their type, state and trendType are equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PeriodParams)) {
            return false;
        }
        PeriodParams other = (PeriodParams) obj;
        return same(type, other.type) && same(state, other.state) && same(trendType, other.trendType);
    }

    @Override
    public int hashCode() {
        // Combines the three field hashes with the factor 31, counting a null as 0, so objects
        // that are equal under equals get the same hash.
        int result = type != null ? type.hashCode() : 0;
        result = 31 * result + (state != null ? state.hashCode() : 0);
        result = 31 * result + (trendType != null ? trendType.hashCode() : 0);
        return result;
    }

    /**
     * Two nulls match, and a null never matches a non-null value.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    public TrendType getTrendType() {
        return trendType;
    }

    public void setTrendType(TrendType trendType) {
        this.trendType = trendType;
    }
}
