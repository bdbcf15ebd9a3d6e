/*
 * Schedules a reminder for the most recent stored survey, on a periodic basis. startWork reads
 * surveys from SurveyDao, picks the latest one with SurveyUtils.getLatestSurvey, and sets a
 * reminder only if SurveyReminder judges it valid. All of this runs synchronously, so the future
 * is already complete when startWork returns. The periodic request repeats every four hours and
 * needs no network, since it only reads local data.
 */
package com.alveren.android.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkerParameters;

import com.alveren.android.helpers.SurveyReminder;
import com.alveren.android.utils.SurveyUtils;
import com.alveren.surveyengine.data.db.helpers.SurveyDao;
import com.alveren.surveyengine.models.Survey;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class ScheduleSurveyReminderWorker extends ListenableWorker {

    public final static String SCHEDULE_SURVEY_WORKER = "SCHEDULE_SURVEY_WORKER";
    private SettableFuture<Result> mFuture;

    public ScheduleSurveyReminderWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        mFuture = SettableFuture.create();
        try {
            final List<Survey> surveys = SurveyDao.getInstance().fetchSurveys();
            // With no stored surveys, no reminder is set and the work still counts as a success.
            if (surveys != null && !surveys.isEmpty()) {
                Survey recentSurvey = SurveyUtils.getLatestSurvey(surveys);
                if (SurveyReminder.checkIfSurveyReminderIsValid(recentSurvey)) {
                    SurveyReminder.setSurveyReminder(getApplicationContext(), recentSurvey);
                }
            }
            // When a reminder is due, success is reported only after it has been set.
            mFuture.set(Result.success());
        } catch (Exception e) {
            e.printStackTrace();
            // Any exception while reading or scheduling marks this run as failed.
            mFuture.set(Result.failure());
        }
        return mFuture;
    }

    /**
     * Built with four hours as the repeat interval and a no-network constraint.
     */
    public static PeriodicWorkRequest getScheduleSurveyWorkerRequest() {
        return new PeriodicWorkRequest.Builder(ScheduleSurveyReminderWorker.class, 4,
                TimeUnit.HOURS)
                .setConstraints(setupWorkerConstraint())
                .build();
    }

    private static Constraints setupWorkerConstraint() {
        return new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.NOT_REQUIRED)
                .build();
    }
}
