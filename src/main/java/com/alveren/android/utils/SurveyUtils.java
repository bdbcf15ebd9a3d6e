package com.alveren.android.utils;

import com.alveren.surveyengine.models.Survey;

import java.util.Date;
import java.util.List;

/**
 * Helpers over the stored survey list.
 */
public class SurveyUtils {

    /**
     * The survey with the latest start date. Surveys whose start date cannot be read are passed
     * over unless none has one, in which case the first survey is returned. Null for an empty list.
     */
    public static Survey getLatestSurvey(List<Survey> surveys) {
        if (surveys == null || surveys.isEmpty()) {
            return null;
        }
        Survey latest = null;
        Date latestStart = null;
        for (Survey survey : surveys) {
            Date start = survey.getSurveyStartDate_date();
            if (start != null && (latestStart == null || start.after(latestStart))) {
                latest = survey;
                latestStart = start;
            }
        }
        return latest != null ? latest : surveys.get(0);
    }
}
