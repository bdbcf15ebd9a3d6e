package com.alveren.surveyengine.utils;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.alveren.core.utils.Helper;
import com.alveren.core.utils.Prefs;
import com.alveren.surveyengine.models.Survey;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.Date;
import java.util.List;

/**
 * Stores dismissal state for the dashboard survey card and for the dismissed survey list. Each has
 * its own expiry, kept as epoch millis.
 */
public class SurveyPrefs extends Prefs {

    private static final String PREFS_DASHBOARD_SURVEY_CARD_DISMISS_EXPIRATION_DATE = "pref_dashboard_survey_card_dismiss_date";
    private static final String PREF_DISMISSED_SURVEYS = "pref_dismissed_surveys";
    private static final String PREF_DISMISSED_SURVEY_ENTRY_EXPIRATION_DATE = "pref_dismissed_survey_entry_date";



    public SurveyPrefs(Context context) {
        super(context);
    }


    /**
     * With the date removed, the stored value reads as 0 and canShowDashboardSurveyCard returns
     * true.
     */
    public void clearDashboardSurveyCardDismissDate() {
        getEditor().remove(PREFS_DASHBOARD_SURVEY_CARD_DISMISS_EXPIRATION_DATE).apply();
    }

    /**
     * Stores the given list as the dismissed survey list, replacing any previous one.
     * The entry expires at the end of the current day.
     *
     * @param surveys A list of dismissed Surveys entries to store
     */
    public void addDismissedSurveys(@NonNull final List<Survey> surveys) {
        // An empty list leaves any stored list and its expiry unchanged.
        if (surveys.isEmpty()) {
            return;
        }

        // The expiry is written before the list. Both writes use apply(), so they happen
        // asynchronously.
        addDismissedSurveyExpirationDate(Helper.getEndOfDay(new Date()).getTime());
        String serialisedSurveys = new Gson().toJson(surveys, new TypeToken<List<Survey>>() {
        }.getType());
        getEditor().putString(PREF_DISMISSED_SURVEYS, serialisedSurveys).apply();
    }

    private void addDismissedSurveyExpirationDate(final long expirationDate) {
        getEditor().putLong(PREF_DISMISSED_SURVEY_ENTRY_EXPIRATION_DATE, expirationDate).apply();
    }

    private void clearDismissedSurveyExpirationDate() {
        getEditor().remove(PREF_DISMISSED_SURVEY_ENTRY_EXPIRATION_DATE).apply();
    }

    private void clearDismissedSurveys() {
        getEditor().remove(PREF_DISMISSED_SURVEYS).apply();
    }

    /**
     * Checks if the dashboard survey card may be shown, i.e. its dismissal has expired.
     *
     * @return true if the card can be shown.
     */
    public boolean canShowDashboardSurveyCard() {
        // With no stored date, the default 0 lets the card show. After a dismissal it stays hidden
        // until the Helper.getEndOfDay time has passed.
        long dashboardSurveyCardDismissDate = mPrefs.getLong(PREFS_DASHBOARD_SURVEY_CARD_DISMISS_EXPIRATION_DATE, 0);
        Date currentDate = new Date();
        return currentDate.getTime() > dashboardSurveyCardDismissDate;
    }

    /**
     * Gets the list of Surveys in the dismissed Surveys pref. However, it does check for
     * entry expiration date and clears the pref if expired.
     *
     * @return The list of dismissed Surveys.
     */
    public List<Survey> getDismissedSurveys() {
        String surveysJsonString = mPrefs.getString(PREF_DISMISSED_SURVEYS, "");
        if (TextUtils.isEmpty(surveysJsonString)) {
            return null;
        } else {
            // A list stored without an expiry reads 0, so it is treated as expired and removed.
            long dismissedSurveyEntryExpirationDate = getDismissedSurveyEntryExpirationDate();
            // Expiry is checked only on read. An expired list is removed here, not at the moment
            // it expires.
            if (new Date().getTime() > dismissedSurveyEntryExpirationDate) {
                clearDismissedSurveys();
                clearDismissedSurveyExpirationDate();
                return null;
            } else {
                return new Gson().fromJson(surveysJsonString, new TypeToken<List<Survey>>() {
                }.getType());
            }
        }
    }

    private long getDismissedSurveyEntryExpirationDate() {
        return mPrefs.getLong(PREF_DISMISSED_SURVEY_ENTRY_EXPIRATION_DATE, 0);
    }

    public void setDashboardSurveyCardDismissExpirationDate() {
        Date dismissDate = Helper.getEndOfDay(new Date());
        getEditor().putLong(PREFS_DASHBOARD_SURVEY_CARD_DISMISS_EXPIRATION_DATE, dismissDate.getTime()).apply();
    }
}
