/*
 * Checks the background work the app sets up by itself: two unique WorkManager jobs and daily
 * repeating alarms, one alarm aimed at DailyNotificationAlarmReceiver and the other treated as the
 * budget check. The budget alarm is fired by sending its PendingIntent, and the receiver is called
 * directly. The main looper is drained after each step, so posted work finishes before prefs and
 * the notification manager are read. The second test starts a backend and signs in. It then seeds
 * one SMS expense in the local SMS store, runs the periodic JobMessageService job by hand, and
 * waits until the backend has the expense and the store is empty.
 */
package com.alveren.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.alveren.android.JobScheduler.JobMessageService;
import com.alveren.android.db.helper.SmsDbHelper;
import com.alveren.android.receivers.DailyNotificationAlarmReceiver;
import com.alveren.android.utils.Prefs;
import com.alveren.core.comms.data.expenses.ExpenseData;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.android.workers.CheckAvailableSurveysWorker;
import com.alveren.android.workers.ScheduleSurveyReminderWorker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

import backend.Backend;

/** What App schedules at start, and the daily reminder when its alarm fires. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.ConscryptMode(org.robolectric.annotation.ConscryptMode.Mode.OFF)
public class BackgroundJobsTest {

    @Test
    public void appSchedulesSurveyWorkersAndTheDailyReminderWhichNotifies() throws Exception {
        // The test schedules nothing itself, so the work and alarms inspected below can only come
        // from the app's own startup.
        Application app = RuntimeEnvironment.getApplication();
        WorkManager wm = WorkManager.getInstance(app);
        // Each unique work name is looked up through the worker's constant; a count of exactly one
        // shows the work was enqueued once and not duplicated.
        List<WorkInfo> check = wm.getWorkInfosForUniqueWork(CheckAvailableSurveysWorker.FETCH_SURVEY_WORK).get();
        List<WorkInfo> remind = wm.getWorkInfosForUniqueWork(ScheduleSurveyReminderWorker.SCHEDULE_SURVEY_WORKER).get();
        assertEquals(1, check.size());
        assertEquals(1, remind.size());

        // The alarm shadow records every alarm that was set, so intervals and target intents can
        // be read back without any time passing.
        ShadowAlarmManager alarms = Shadows.shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE));
        Intent fired = null;
        PendingIntent budgetCheck = null;
        // Every alarm must repeat daily. The one whose saved intent targets
        // DailyNotificationAlarmReceiver is kept for delivery later, and any other alarm is taken
        // as the budget check; with several others, the last one seen wins.
        for (ShadowAlarmManager.ScheduledAlarm alarm : alarms.getScheduledAlarms()) {
            assertEquals(AlarmManager.INTERVAL_DAY, alarm.getIntervalMs());
            Intent target = Shadows.shadowOf(alarm.operation).getSavedIntent();
            if (target.getComponent().getClassName().equals(DailyNotificationAlarmReceiver.class.getName())) fired = target;
            else budgetCheck = alarm.operation;
        }
        assertNotNull(fired);
        assertNotNull(budgetCheck);

        // The budget check runs when its alarm goes off, and then waits a week before the next alert.
        assertTrue(Prefs.getInstance().canSendBudgetAlertNotification());
        // Sending the PendingIntent delivers its saved intent, and idling the main looper runs
        // what that posts, so the flag is read only after the check has run.
        budgetCheck.send();
        ShadowLooper.idleMainLooper();
        assertTrue(!Prefs.getInstance().canSendBudgetAlertNotification());

        // The receiver gets the intent the alarm carries directly, instead of the clock being
        // advanced to the trigger time.
        new DailyNotificationAlarmReceiver().onReceive(app, fired);
        ShadowLooper.idleMainLooper();
        // Exactly one notification is expected, so the budget check fired above must not have
        // posted one of its own.
        List<Notification> posted = Shadows.shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertTrue(String.valueOf(posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT)).contains("review your expenses"));
    }

    @Test
    public void theScheduledSmsJobPostsStoredSmsExpensesAndEmptiesTheStore() throws Exception {
        Backend backend = TestHost.backend();
        // The backend is stopped in finally even when an await fails, so no later test finds it
        // still running.
        try {
            MainScreen.signIn();
            Application app = RuntimeEnvironment.getApplication();
            // Only the pending job whose service is JobMessageService counts; get() fails the test
            // if no such job was scheduled.
            JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs().stream()
                    .filter(j -> j.getService().getClassName().equals(JobMessageService.class.getName())).findFirst().get();
            assertTrue(job.isPeriodic());

            Prefs.getInstance().setSmsAccessGrantedOnDisclosure(true);
            // The SMS is dated now in the pattern yyyy-MM-dd HH:mm, formatted with an English
            // locale so the text does not depend on the machine's default locale.
            String date = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", java.util.Locale.ENGLISH).format(new java.util.Date());
            new SmsDbHelper(app).insertSmses(java.util.Collections.singletonList(new ExpenseData(
                    "Acct:0123456789 Debit Amt: NGN 3,200.00 Desc: UBER TRIP Bal: NGN 40,000.00", date, "GTBank")));

            // onStartJob is called once with null parameters, which runs the job at once instead
            // of waiting for the scheduler's period.
            Robolectric.setupService(JobMessageService.class).onStartJob(null);
            // The backend store is shared with the server's threads, so each poll reads it under
            // its lock; the wait ends once the posted SMS text appears in the expenses list.
            TestHost.await(() -> { synchronized (backend.store()) { return backend.store().list("expenses").toString().contains("UBER TRIP"); } });
            // Each poll builds a new helper and reads the SMS store again, so an empty result
            // shows the job cleared what it posted.
            TestHost.await(() -> new SmsDbHelper(app).getAllSmses().isEmpty());
        } finally {
            backend.stop();
        }
    }
}
