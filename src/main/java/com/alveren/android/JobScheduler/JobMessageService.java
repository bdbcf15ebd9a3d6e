/*
 * Reads the stored SMS expenses from the local database on a background thread and posts them to
 * the backend through ExpenseController, with this service acting as the HTTP callback. onStartJob
 * keeps the job parameters and returns true, so the job stays active until finishJob calls
 * jobFinished. A successful post clears the database and ends the job without a reschedule, and a
 * failed post ends it asking for one. When nothing is posted, the finally block ends the job: that
 * covers an empty table, a missing consent flag, a missing user id or token, or an exception.
 * finishJob is synchronized and nulls mParams, so only the first of these paths reports
 * completion.
 */
package com.alveren.android.JobScheduler;

import android.annotation.SuppressLint;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.os.AsyncTask;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Configuration;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.db.helper.SmsDbHelper;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.expenses.ExpenseData;
import com.alveren.core.utils.Session;

import java.util.List;

/**
 * Sms Job - JobScheduler Service for posting the sms expenses stored in the database to the back end
 */
public class JobMessageService extends JobService implements HttpCallBackInterface {

    /**
     * Parameters of the running job. It is null once finishJob has reported completion, which
     * stops a second completion call from reaching jobFinished.
     */
    private JobParameters mParams;

    public JobMessageService() {
        new Configuration.Builder().setJobSchedulerJobIdRange(0, 1000);
    }

    @Override
    public boolean onStartJob(@NonNull JobParameters params) {
        // Let's retrieve data from the Realm Database and send the data to Be
        mParams = params;
        retrieveFromDatabaseAndSendToBE();
        // Returning true tells the scheduler the work continues asynchronously; the job stays
        // active until finishJob runs from the callback or the background task.
        return true;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        onStartJob(params);
        // Returning true asks the scheduler to reschedule the stopped job.
        return true;
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        GeneralAnalytics.track("post_expenses_successful_from_background");
        // Runs only after the backend accepts the posted expenses. A fresh helper is opened for
        // clearDb and closed straight after.
        SmsDbHelper dbHelper = new SmsDbHelper(getApplicationContext());
        dbHelper.clearDb();
        dbHelper.close();
        // The data was delivered and the table cleared, so no retry is requested.
        finishJob(false);
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        // Asks the scheduler to retry later; the rows are left in the database, so the next run
        // posts them again.
        finishJob(true);
    }

    private synchronized void finishJob(boolean needsReschedule) {
        // The null check makes completion idempotent: after one path has finished the job, later
        // calls do nothing.
        if (mParams != null) {
            jobFinished(mParams, needsReschedule);
            mParams = null;
        }
    }

    @SuppressLint("StaticFieldLeak")
    public void retrieveFromDatabaseAndSendToBE() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                SmsDbHelper dbHelper = new SmsDbHelper(getApplicationContext());
                if (dbHelper.isClosed()) {
                    dbHelper = new SmsDbHelper(getApplicationContext());
                }
                // Becomes true only once the request has been handed to ExpenseController; from
                // then on onSuccess or onFailure owns finishing the job.
                boolean posted = false;
                try {
                    List<ExpenseData> expenseData = dbHelper.getAllSmses();
                    if (expenseData != null && !expenseData.isEmpty()){
                        Prefs.getInstance().initSessionFromPreference();
                        // Without the disclosure consent flag nothing is sent; this return still
                        // passes through the finally block, which ends the job without a
                        // reschedule.
                        if (!Prefs.getInstance().getSmsAccessGrantedOnDisclosureFlag()) return null;
                        if (Session.getUserId() != null && !TextUtils.isEmpty(Session.getUserId())) {
                            if (StringUtil.accessTokenValidator() != null && !TextUtils.isEmpty(StringUtil.accessTokenValidator())) {
                                ExpenseController expenseController = new ExpenseController(getBaseContext(), JobMessageService.this, false,
                                        false);
                                expenseController.postExpenses(expenseData, Session.getUserId(), StringUtil.accessTokenValidator());
                                posted = true;
                            }
                        }
                    }
                    dbHelper.close();
                } catch ( Exception e) {
                    e.printStackTrace();
                } finally {
                    // When nothing was posted, no HTTP callback will arrive, so the job must be
                    // finished here or it would stay active.
                    if (!posted) {
                        finishJob(false);
                    }
                }
                return null;
            }
        }.execute();
    }


}
