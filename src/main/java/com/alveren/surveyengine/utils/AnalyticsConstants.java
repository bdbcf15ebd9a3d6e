package com.alveren.surveyengine.utils;

/**
 * Analytics Constants
 * Contains analytics event names specific to the survey engine
 *
 */
public class AnalyticsConstants {

    /**
     * These are the event names as sent; changing a value changes the recorded event name.
     */
    public static final String SURVEY_CARD_DISMISSED_ON_DASHBOARD = "survey_card_dismissed_on_dashboard";
    public static final String SURVEY_CARD_TAKE_SURVEY_CLICKED_ON_DASHBOARD = "survey_card_take_survey_clicked_on_dashboard";
}
