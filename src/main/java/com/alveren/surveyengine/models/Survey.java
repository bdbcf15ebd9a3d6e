/*
 * Holds one survey's metadata as read from JSON, with the JSON keys given by SerializedName. It is
 * also a Realm object keyed by survey id and an Android Parcelable. Dates stay as strings and are
 * parsed on demand through DateUtil. Equality and hashing use only the survey id. writeToParcel
 * and the Parcel constructor must handle the fields in the same order and with the same types,
 * because a Parcel carries no field names.
 */
package com.alveren.surveyengine.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.alveren.surveyengine.utils.DateUtil;
import com.google.gson.annotations.SerializedName;

import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class Survey extends RealmObject implements Parcelable {

    @SerializedName("survey_id")
    @PrimaryKey
    private String surveyId;

    @SerializedName("survey_name")
    private String surveyName;

    @SerializedName("survey_short_description")
    private String surveyShortDescription;

    @SerializedName("survey_description")
    private String surveyDescription;

    @SerializedName("business_id")
    private String businessId;

    @SerializedName("business_name")
    private String businessName;

    @SerializedName("business_logo")
    private String businessLogo;

    @SerializedName("business_banner")
    private String businessBanner;

    @SerializedName("survey_start_date")
    private String surveyStartDate;

    @SerializedName("survey_end_date")
    private String surveyEndDate;

    @SerializedName("focus_group_id")
    private String focusGroupId;

    @SerializedName("survey_status")
    private String surveyStatus;

    /**
     * numberOfQuestions is written to the Parcel last, after surveyName.
     */
    @SerializedName("number_of_questions")
    private int numberOfQuestions;

    /**
     * Realm needs a public no-argument constructor, and Gson also uses it when present.
     */
    public Survey() {
    }

    public String getBusinessBanner() {
        return businessBanner;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getBusinessLogo() {
        return businessLogo;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }

    public String getFocusGroupId() {
        return focusGroupId;
    }

    public int getNumberOfQuestions() {
        return numberOfQuestions;
    }

    public String getSurveyDescription() {
        return surveyDescription;
    }

    /**
     * Parses the stored end date with the pattern four-digit year, month, day, then 24-hour time
     * with seconds. The result for a null or mismatching string depends on DateUtil.toDate.
     */
    public Date getSurveyEndDate_date() {
        return DateUtil.toDate("yyyy-MM-dd HH:mm:ss", getSurveyEndDate_string());
    }

    public String getSurveyEndDate_string() {
        return surveyEndDate;
    }

    public String getSurveyId() {
        return surveyId;
    }

    public String getSurveyName() {
        return surveyName;
    }

    public String getSurveyShortDescription() {
        return surveyShortDescription;
    }

    /**
     * Uses the same pattern as the end date, so both strings must share one format to compare as
     * Date values.
     */
    public Date getSurveyStartDate_date() {
        return DateUtil.toDate("yyyy-MM-dd HH:mm:ss", getSurveyStartDate_string());
    }

    public String getSurveyStartDate_string() {
        return surveyStartDate;
    }

    public String getSurveyStatus() {
        return surveyStatus;
    }

    /**
     * Lists the fields in the same order they are written to the Parcel, which makes the two easy
     * to check against each other.
     */
    @Override
    public String toString() {
        return "Survey{" +
                "businessLogo='" + businessLogo + '\'' +
                ", surveyId='" + surveyId + '\'' +
                ", businessName='" + businessName + '\'' +
                ", surveyDescription='" + surveyDescription + '\'' +
                ", surveyStartDate='" + surveyStartDate + '\'' +
                ", businessBanner='" + businessBanner + '\'' +
                ", surveyEndDate='" + surveyEndDate + '\'' +
                ", focusGroupId='" + focusGroupId + '\'' +
                ", businessId='" + businessId + '\'' +
                ", surveyShortDescription='" + surveyShortDescription + '\'' +
                ", surveyStatus='" + surveyStatus + '\'' +
                ", surveyName='" + surveyName + '\'' +
                ", numberOfQuestions=" + numberOfQuestions +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Exact class comparison means an instance of any subclass, such as a Realm-generated
        // proxy, never equals a plain Survey, even with the same id.
        if (o == null || getClass() != o.getClass()) return false;
        Survey survey = (Survey) o;
        // Two surveys whose ids are both null are unequal, although both hash to 0. The same
        // instance still equals itself through the identity check above.
        return surveyId != null && surveyId.equals(survey.surveyId);
    }

    @Override
    public int hashCode() {
        // A null id hashes to 0. This matches equals, which compares only the id.
        return surveyId != null ? surveyId.hashCode() : 0;
    }

    @Override
    public int describeContents() {
        // The parcel holds no file descriptors, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(businessLogo);
        parcel.writeString(surveyId);
        parcel.writeString(businessName);
        parcel.writeString(surveyDescription);
        parcel.writeString(surveyStartDate);
        parcel.writeString(businessBanner);
        parcel.writeString(surveyEndDate);
        parcel.writeString(focusGroupId);
        parcel.writeString(businessId);
        parcel.writeString(surveyShortDescription);
        parcel.writeString(surveyStatus);
        parcel.writeString(surveyName);
        parcel.writeInt(numberOfQuestions);
    }

    /**
     * Android reads this static CREATOR field to rebuild a Survey from a Parcel; it delegates to
     * the Parcel constructor.
     */
    public static final Creator<Survey> CREATOR = new Creator<Survey>() {
        @Override
        public Survey createFromParcel(Parcel parcel) {
            return new Survey(parcel);
        }

        @Override
        public Survey[] newArray(int size) {
            // Returns an array of nulls for the framework to fill.
            return new Survey[size];
        }
    };

    /**
     * Reads the fields in exactly the writeToParcel order. Adding or reordering a field on only
     * one side shifts every later value; for example, swapping the last two writeString calls
     * would put the survey name into surveyStatus.
     */
    public Survey(Parcel parcel) {
        businessLogo = parcel.readString();
        surveyId = parcel.readString();
        businessName = parcel.readString();
        surveyDescription = parcel.readString();
        surveyStartDate = parcel.readString();
        businessBanner = parcel.readString();
        surveyEndDate = parcel.readString();
        focusGroupId = parcel.readString();
        businessId = parcel.readString();
        surveyShortDescription = parcel.readString();
        surveyStatus = parcel.readString();
        surveyName = parcel.readString();
        numberOfQuestions = parcel.readInt();
    }
}
