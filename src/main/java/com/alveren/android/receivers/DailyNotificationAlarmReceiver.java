/*
 * Runs when the daily alarm broadcast arrives and shows the review-expenses notification only when
 * the local preference and the Remote Config flag both allow it and the configured message is
 * non-empty. The message may contain a $first_name placeholder, which is filled from the stored
 * user data.
 */
package com.alveren.android.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.alveren.android.utils.NotificationUtils;
import com.alveren.android.utils.Prefs;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

public class DailyNotificationAlarmReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both gates must be true; if either one is false, nothing is shown.
        boolean canSendReviewExpensesNotif = Prefs.getInstance().canSendReviewExpensesNotif();
        boolean isReviewExpensesNotifEnabled = FirebaseRemoteConfig.getInstance().getBoolean("is_review_expenses_notif_enabled");

        if(canSendReviewExpensesNotif && isReviewExpensesNotifEnabled){
            String reviewExpensesMsg = FirebaseRemoteConfig.getInstance().getString("review_expenses_msg");
            if (!TextUtils.isEmpty(reviewExpensesMsg)) {
                // When user data is absent, the placeholder stays as written, so "Hi $first_name"
                // is shown unchanged.
                if (reviewExpensesMsg.contains("$first_name") && Prefs.getInstance().getUserData() != null) {
                    reviewExpensesMsg = reviewExpensesMsg.replace("$first_name", Prefs.getInstance().getUserData().getFirstName());
                }
                NotificationUtils.showReviewExpensesNotification(context, reviewExpensesMsg);
            }
        }
    }

}
