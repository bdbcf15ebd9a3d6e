/*
 * Turns a scheduled survey-reminder broadcast into a notification. The intent's title and id
 * extras become the message text and the notification id. Tapping opens
 * BaseToolbarNavigationActivity with the new-survey action and a from-notification flag. Posting
 * goes through NotificationHelper with its default channel and priority.
 */
package com.alveren.android.receivers;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.remotemessaging.NotificationHelper;
import com.alveren.core.utils.Constants;

public class SurveyNotificationReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            NotificationHelper nh = new NotificationHelper(context);
            String surveyTitle = intent.getStringExtra("title");
            String notificationId = intent.getStringExtra("id");
            // The text is the string resource followed directly by the title, so "Reminder: " and
            // "Budget" give "Reminder: Budget"; String.concat throws NullPointerException if the
            // title extra is missing.
            String message = context.getString(R.string.survey_reminder_notification_message).concat(surveyTitle);

            NotificationHelper.Params params = new NotificationHelper.Params( );
            params.setMessage(message);
            params.setTitle(context.getString(R.string.survey_reminder_notification_title));
            // The id arrives as a string; a missing or non-numeric value makes parseInt throw, so
            // nothing is posted. Reusing an id replaces the earlier reminder.
            params.setNotificationId(Integer.parseInt(notificationId));
            params.setIcon(R.drawable.notification_icon);
            params.setStyle(new NotificationCompat.BigTextStyle().bigText(message));
            params.setAutoCancel(true);

            Intent tapNotificationIntent = new Intent(context, BaseToolbarNavigationActivity.class);
            String intentAction = "com.alveren.core.utils.new_survey_exists";
            tapNotificationIntent.setAction(intentAction);
            tapNotificationIntent.putExtra("com.alveren.android.EXTRA_FROM_NOTIFICATION", true);

            PendingIntent pendingIntent;
            // FLAG_IMMUTABLE exists only from API 23, so older devices get FLAG_UPDATE_CURRENT
            // alone.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // The fixed request code means all survey reminders share one pending intent,
                // whose extras are overwritten by the latest reminder.
                pendingIntent = PendingIntent.getActivity(context, Constants.SurveyConstants.NEW_SURVEY_INTENT_REQUEST_CODE,
                        tapNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            } else {
                pendingIntent = PendingIntent.getActivity(context, Constants.SurveyConstants.NEW_SURVEY_INTENT_REQUEST_CODE,
                        tapNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            }

            params.setPendingIntent(pendingIntent);

            nh.sendNotification(params);
        }
    }
}
