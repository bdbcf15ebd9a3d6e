/*
 * Schedules a repeating broadcast alarm at a chosen hour and reads that hour from remote config.
 * setDailyAlarm builds a PendingIntent for the receiver class under the caller's alarm code, works
 * out the next time that hour comes round and registers it with AlarmManager.
 */
package com.alveren.android.utils;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Calendar;

public class AlarmUtils {
    public static final String TAG = "AlarmUtils";

    /**
     * Only hour is read from remoteConfig
     */
    public static int remoteConfigTimeForReviewExpenses() {
        // DEFAULT_ALARM_NOTIFICATION_TIME is kept when the remote value is not a whole number, such
        // as "19:30". No range check is done, so "25" is returned as is.
        int hourOfDay = Constants.DEFAULT_ALARM_NOTIFICATION_TIME;
        String timeString = FirebaseRemoteConfig.getInstance().getString("review_expenses_notif_time");

        try {
            hourOfDay = Integer.parseInt(timeString);
        } catch (NumberFormatException ex) {
            FirebaseCrashlytics.getInstance().log("Alarm from remote config unable to run due to " + ex);
        }
        return hourOfDay;
    }

    public static void setDailyAlarm(Context context, int alarmCode, int hourOfDay, Class<?> broadcastReceiverClass, long intervalMillis) {
        AlarmManager alarmManager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, broadcastReceiverClass);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE exists from API 23, so only those versions add it. A second call with
            // the same code and receiver reuses the same PendingIntent, so setRepeating replaces
            // the earlier alarm rather than adding another.
            pendingIntent = PendingIntent.getBroadcast(
                    context, alarmCode, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            pendingIntent = PendingIntent.getBroadcast(
                    context, alarmCode, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT);
        }


        //alarm time setup
        Calendar calendar = Calendar.getInstance();
        // Today at hourOfDay:00:00; milliseconds keep their current value.
        calendar.setTimeInMillis(System.currentTimeMillis());
        calendar.set(Calendar.HOUR_OF_DAY, hourOfDay);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        //system date
        Calendar systemDateCal = Calendar.getInstance();
        systemDateCal.setTimeInMillis(System.currentTimeMillis());

        // A time already past today moves to tomorrow: at 20:15 with hourOfDay 19 the first alarm
        // is tomorrow at 19:00, while at 18:59 it stays today.
        if (systemDateCal.getTimeInMillis() > calendar.getTimeInMillis()) {
            calendar.add(Calendar.DATE, 1);
        }

        if (alarmManager != null) {
            // RTC_WAKEUP wakes the device; the repeat interval comes from the caller and is not
            // fixed to a day.
            alarmManager.setRepeating(AlarmManager.RTC_WAKEUP, calendar.getTimeInMillis(), intervalMillis, pendingIntent);
        }
    }
}
