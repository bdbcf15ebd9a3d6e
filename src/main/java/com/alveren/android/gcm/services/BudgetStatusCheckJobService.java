package com.alveren.android.gcm.services;

import androidx.annotation.NonNull;

import com.alveren.android.utils.Helper;
import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;

/**
 * A job service that checks the budget spend and notifies the user accordingly
 */

public class BudgetStatusCheckJobService extends JobService {
    @Override
    public boolean onStartJob(@NonNull JobParameters job) {
        // Returning false reports the work as done.
        Helper.checkAndNotifyBudgetSpend(this);
        return false;
    }

    @Override
    public boolean onStopJob(@NonNull JobParameters job) {
        // False means a stopped job is not rescheduled.
        return false;
    }
}
