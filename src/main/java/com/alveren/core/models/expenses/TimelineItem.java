/*
 * Holds one labelled period of a year (its code, list position, start and end dates, two float
 * totals and two flags) and carries it between Android components as a Parcelable. writeToParcel
 * and the Parcel constructor must keep the same field order, because a Parcel is read back
 * strictly in the order it was written. CREATOR is what the platform calls to rebuild single items
 * or arrays from that stream. The attached chart View lives only in memory and is never parcelled.
 */
package com.alveren.core.models.expenses;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import java.util.Date;

public class TimelineItem implements Parcelable {
    private String name;
    private int code;
    private int position;
    private int year;
    private Date startDate;
    private Date endDate;
    private boolean isCurrentPeriod;
    private boolean isPercentage;
    private float totalTnxAmt;
    private float totalCurrentCategoryAmt;
    /**
     * Kept only in memory and left out of writeToParcel, so an item rebuilt from a Parcel has a
     * null chartView until a caller sets it again.
     */
    private View chartView;
    /**
     * Sets only name, code and year; dates stay null and the numbers stay zero until the setters
     * run, and both dates must be set before writeToParcel is called.
     */
    public TimelineItem(String name, int code, int year) {
        this.name = name;
        this.code = code;
        this.year = year;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.name);
        dest.writeInt(this.code);
        dest.writeInt(this.year);
        dest.writeFloat(this.totalTnxAmt);
        dest.writeFloat(this.totalCurrentCategoryAmt);
        dest.writeInt(this.position);
        // Each flag goes out as one byte, 1 for true and 0 for false, and the reader treats any
        // nonzero byte as true.
        dest.writeByte((byte)(isCurrentPeriod ? 1: 0));
        dest.writeByte((byte)(isPercentage ? 1: 0));
        // Dates travel as epoch milliseconds; getTime is called on both, so startDate and endDate
        // must be non-null at this point.
        dest.writeLong(startDate.getTime());
        dest.writeLong(endDate.getTime());
    }

    /**
     * Reads the fields in exactly the order writeToParcel wrote them; moving a line in one method
     * without the other shifts every later value.
     */
    public TimelineItem(Parcel in) {
        this.name = in.readString();
        this.code = in.readInt();
        this.year = in.readInt();
        this.totalTnxAmt = in.readFloat();
        this.totalCurrentCategoryAmt = in.readFloat();
        this.position = in.readInt();
        this.isCurrentPeriod = in.readByte() != 0;
        this.isPercentage = in.readByte() != 0;
        this.startDate = new Date(in.readLong());
        this.endDate = new Date(in.readLong());
    }

    public static final Creator<TimelineItem> CREATOR = new Creator<TimelineItem>() {
        @Override
        public TimelineItem createFromParcel(Parcel source) {
            return new TimelineItem(source);
        }

        @Override
        public TimelineItem[] newArray(int size) {
            return new TimelineItem[size];
        }
    };

    public float getTotalCurrentCategoryAmt() {
        return totalCurrentCategoryAmt;
    }

    public void setTotalCurrentCategoryAmt(float totalCurrentCategoryAmt) {
        this.totalCurrentCategoryAmt = totalCurrentCategoryAmt;
    }

    public boolean isCurrentPeriod() {
        return isCurrentPeriod;
    }

    public void setIsCurrentPeriod(boolean currentPeriod) {
        isCurrentPeriod = currentPeriod;
    }

    public boolean isPercentage() {
        return isPercentage;
    }

    public void setIsPercentage(boolean percentage) {
        isPercentage = percentage;
    }

    public float getTotalTnxAmt() {
        return totalTnxAmt;
    }

    public void setTotalTnxAmt(float totalTnxAmt) {
        this.totalTnxAmt = totalTnxAmt;
    }

    public Date getStartDate() {
        return startDate;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public int getYear() {
        return year;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public View getChartView() {
        return chartView;
    }

    public void setChartView(View chartView) {
        this.chartView = chartView;
    }

    public int getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
