/*
 * Holds one review metric, its id, name, description, value range and the user's rating, filled
 * from JSON through Gson field names and passed between components as a Parcelable. CREATOR reads
 * the fields in the exact order writeToParcel writes them, so the two must change together.
 */
package com.alveren.android.reviews;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReviewMetric implements Parcelable, Serializable {

    /**
     * Reads fields in the order writeToParcel wrote them; any mismatch shifts every later value.
     */
    public static final Creator<ReviewMetric> CREATOR = new Creator<ReviewMetric>() {
        @Override
        public ReviewMetric createFromParcel(Parcel in) {
            ReviewMetric reviewMetric = new ReviewMetric();
            reviewMetric.metricId = in.readString();
            reviewMetric.metricName = in.readString();
            reviewMetric.metricDescription = in.readString();
            reviewMetric.minValue = in.readString();
            reviewMetric.maxValue = in.readString();
            reviewMetric.userRating = in.readFloat();
            return reviewMetric;
        }

        @Override
        public ReviewMetric[] newArray(int size) {
            return new ReviewMetric[size];
        }
    };
    /**
     * Gson maps these JSON keys onto the fields; userRating has no annotation, so it uses its own
     * name.
     */
    @SerializedName("id")
    private String metricId;
    @SerializedName("metric_name")
    private String metricName;
    @SerializedName("metric_description")
    private String metricDescription;
    @SerializedName("min_value")
    private String minValue;
    @SerializedName("max_value")
    private String maxValue;
    /**
     * Zero means unrated; ReviewDetailFragment sends nothing while any metric rating is below 1.
     */
    private float userRating = 0;

    /**
     * Also used for the comment row in ReviewDetailFragment, which keeps the default rating of 0.
     */
    public ReviewMetric() {
    }

    /**
     * Leaves the id and range fields null.
     */
    public ReviewMetric(String metricName, String metricDescription, float userRating) {
        this.metricName = metricName;
        this.metricDescription = metricDescription;
        this.userRating = userRating;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(metricId);
        dest.writeString(metricName);
        dest.writeString(metricDescription);
        dest.writeString(minValue);
        dest.writeString(maxValue);
        dest.writeFloat(userRating);
    }

    public String getMaxValue() {
        return maxValue;
    }

    public String getMetricDescription() {
        return metricDescription;
    }

    public String getMetricId() {
        return metricId;
    }

    public String getMetricName() {
        return metricName;
    }

    public String getMinValue() {
        return minValue;
    }

    public float getUserRating() {
        return userRating;
    }

    public void setMaxValue(String maxValue) {
        this.maxValue = maxValue;
    }

    public void setMetricDescription(String metricDescription) {
        this.metricDescription = metricDescription;
    }

    public void setMetricId(String metricId) {
        this.metricId = metricId;
    }

    public void setMetricName(String metricName) {
        this.metricName = metricName;
    }

    public void setMinValue(String minValue) {
        this.minValue = minValue;
    }

    public void setUserRating(float userRating) {
        this.userRating = userRating;
    }
}
