package com.alveren.surveyengine.utils;

/**
 * Utility class
 * Contains constants for survey specific tasks
 *
 */
public class SurveyUtils {

    /**
     * Action names shared by sender and receiver; both sides must use exactly this string.
     */
    public static final String ACTION_HAS_NEW_ELIGIBLE_SURVEY = "com.alveren.android.utils.has_new_eligible_survey";

    public static final String ACTION_REFRESH_DASHBOARD_SURVEY_CARD = "com.alveren.android.utils.refresh_dashboard_survey_card";

}
