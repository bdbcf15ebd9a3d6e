// Stand-in for Firebase JobDispatcher's JobService (com.firebase:firebase-jobdispatcher), which is
// not served: a Service that runs its job when it is started.
package com.firebase.jobdispatcher;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class JobService extends Service {

    /** Returns true while the job's work goes on after the call returns. */
    public abstract boolean onStartJob(JobParameters job);

    /** Returns true when the stopped job should run again. */
    public abstract boolean onStopJob(JobParameters job);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (!onStartJob(new JobParameters())) stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
