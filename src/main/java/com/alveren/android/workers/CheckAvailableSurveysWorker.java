/*
 * Periodically refreshes the locally stored survey list from the server. startWork takes a
 * snapshot of the stored surveys, then asks SurveyApiCaller for the list. The OnSurveyFetched
 * callbacks complete the returned future: on success it replaces the stored surveys when the
 * server list differs. getSurveyWorkerRequest builds a four-hour periodic request that runs only
 * with a network connection.
 */
package com.alveren.android.workers;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Constraints;
import androidx.work.ListenableWorker;
import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkerParameters;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.surveyengine.comms.requests.GetSurveyList;
import com.alveren.surveyengine.data.db.helpers.SurveyDao;
import com.alveren.surveyengine.models.Survey;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.List;
import java.util.concurrent.TimeUnit;

public class CheckAvailableSurveysWorker extends ListenableWorker {

    public final static String FETCH_SURVEY_WORK = "FETCH_SURVEYS";
    /**
     * Completed later from the API callbacks, so it must be a field the anonymous listener can
     * reach after startWork has returned.
     */
    private SettableFuture<Result> mFuture;

    private SurveyApiCaller mApiCaller;

    public CheckAvailableSurveysWorker(@NonNull Context appContext, @NonNull WorkerParameters params) {
        super(appContext, params);
    }

    @NonNull
    @Override
    public ListenableFuture<Result> startWork() {
        mFuture = SettableFuture.create();


        try {
            // Read before the network call so it can be compared against the server's list when
            // the response arrives.
            final List<Survey> offlineSurveys = SurveyDao.getInstance().fetchSurveys();
            mApiCaller = new SurveyApiCaller(getApplicationContext(), new OnSurveyFetched() {
                @Override
                public void onSuccess(SuccessResponse response) {
                    GetSurveyList.Response.Success successResponse = (GetSurveyList.Response.Success)response;
                    List<Survey> surveys;
                    SurveyDao surveyDao   = SurveyDao.getInstance();
                    GetSurveyList.Response.Success.Data data = successResponse.getData();
                    if (data != null) {
                        surveys = data.getSurveys();
                        // An empty server list never clears local data; storage is replaced only
                        // when local data is missing or the lists differ by List.equals, which
                        // compares elements in order.
                        if (!surveys.isEmpty()) {
                            if (offlineSurveys == null || offlineSurveys.isEmpty() || !surveys.equals(offlineSurveys)) {
                                surveyDao.clearSurveys();
                                surveyDao.saveSurveys(surveys);
                            }
                        }
                    }
                    // Success is reported even when the response carries no data.
                    mFuture.set(Result.success());
                }

                @Override
                public void onFailure(ErrorResponse response) {
                    mFuture.set(Result.failure());
                }
            });
            mApiCaller.getSurveyList();
        } catch (Exception e) {
            e.printStackTrace();
            mFuture.set(Result.failure());
        }



        return mFuture;
    }

    public static PeriodicWorkRequest getSurveyWorkerRequest() {
        // Built with four hours as the repeat interval and the connected-network constraint below.
        return new PeriodicWorkRequest.Builder(CheckAvailableSurveysWorker.class, 4,
                TimeUnit.HOURS)
                .setConstraints(setupWorkerConstraint())
                .build();
    }

    private static Constraints setupWorkerConstraint() {
        return new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .setRequiresCharging(false)
                .build();
    }

}
