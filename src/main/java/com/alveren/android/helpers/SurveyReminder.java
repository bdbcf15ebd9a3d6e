/*
 * Schedules one exact wake-up alarm that broadcasts to SurveyNotificationReceiver with the
 * survey's name and id, while the survey is within four days of its start. setSurveyReminder picks
 * the day, fixes the time at 05:35:00 and hands off to startAlarm. cancelAlarm rebuilds a matching
 * PendingIntent from the same id to remove the alarm.
 */
package com.alveren.android.helpers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.alveren.android.receivers.SurveyNotificationReceiver;
import com.alveren.surveyengine.models.Survey;

import java.util.Calendar;
import java.util.Date;

public class SurveyReminder {

    /**
     * Example: a start on Monday at 09:00 stays valid until Friday at 09:00, and from then on this
     * returns false.
     */
    public static boolean checkIfSurveyReminderIsValid(Survey survey) {
        //Valid until four days after the survey start date
        Date startDate = survey.getSurveyStartDate_date();
        Calendar calender = Calendar.getInstance();
        calender.setTime(startDate);
        Calendar current = Calendar.getInstance();
        calender.add(Calendar.DAY_OF_MONTH, 4);
        Date fourDaysAway = calender.getTime();
        return current.getTime().before(fourDaysAway);
    }

    public static void setSurveyReminder(Context context, Survey survey) {
        Date startDate = survey.getSurveyStartDate_date();
        Calendar calender = Calendar.getInstance();
        calender.setTime(startDate);
        Calendar current = Calendar.getInstance();
        // Only the day of the year is compared, not the year, so a start on the same calendar day
        // of another year also shifts the reminder a day.
        if (current.get(Calendar.DAY_OF_YEAR) == calender.get(Calendar.DAY_OF_YEAR)) {
            current.add(Calendar.DAY_OF_MONTH, 1);
            //We want the schedule to change the next day
        }

        calender.add(Calendar.DAY_OF_MONTH, 4);
        Date fourDaysAway = calender.getTime();
        // Example: start Monday 10:00 and now Monday 14:00, so current becomes Tuesday 14:00. That
        // is before Friday 10:00, so the alarm is set for Tuesday 05:35. Milliseconds are kept
        // from the current time.
        if (current.getTime().before(fourDaysAway)) {
            current.set(Calendar.HOUR_OF_DAY, 5);
            current.set(Calendar.MINUTE, 35);
            current.set(Calendar.SECOND, 0);
            startAlarm(context, current, survey);
        }
    }

    private static void startAlarm(Context context, Calendar current, Survey survey) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, SurveyNotificationReceiver.class);
        intent.putExtra("title", survey.getSurveyName());
        intent.putExtra("id", survey.getSurveyId());
        PendingIntent alarmIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The survey id string must parse as an integer, or this throws NumberFormatException.
            // It serves as the request code, keeping one pending alarm per survey that
            // FLAG_UPDATE_CURRENT updates in place.
            alarmIntent = PendingIntent.getBroadcast(context, Integer.parseInt(survey.getSurveyId()), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

        } else {
            alarmIntent = PendingIntent.getBroadcast(context, Integer.parseInt(survey.getSurveyId()), intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        // If 05:35 has already passed today, the alarm moves to tomorrow: Wednesday 10:00 gives
        // Thursday 05:35. The four-day check is not repeated.
        if (current.before(Calendar.getInstance())) {
            current.add(Calendar.DATE, 1);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // From API 23 the alarm may also fire while the device is in Doze idle mode.
            manager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, current.getTimeInMillis(), alarmIntent);
        } else {
            manager.setExact(AlarmManager.RTC_WAKEUP, current.getTimeInMillis(), alarmIntent);
        }
    }

    public void cancelAlarm(Context context, int surveyId) {
        AlarmManager manager = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
        Intent intent = new Intent(context, SurveyNotificationReceiver.class);
        PendingIntent alarmIntent = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Extras are ignored when PendingIntents are matched, so the same receiver and request
            // code find the alarm startAlarm set; surveyId must equal the parsed survey id.
            alarmIntent = PendingIntent.getBroadcast(context, surveyId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            alarmIntent = PendingIntent.getBroadcast(context, surveyId, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        manager.cancel(alarmIntent);
    }
}
