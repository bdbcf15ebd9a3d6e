/*
 * Handles remote messages that may open a screen. notifyAndTakeAction decides whether to post a
 * system notification and then runs onReceiveMessage, which updates preferences or sends
 * in-process broadcasts based on the message's screen path. While the app is in the foreground,
 * survey and vision-board messages skip the notification and reach listening UIs only by
 * broadcast. The notification is built from createParams plus createPendingIntent, then posted
 * directly on Android O and above or through NotificationHelper below that. handle() runs when the
 * user acts on the message: it tracks one event tag, opens the screen and applies gamification
 * level updates.
 */
package com.alveren.android.remotemessaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.utils.Prefs;
import com.alveren.core.utils.Helper;
import com.alveren.surveyengine.utils.SurveyPrefs;

public class BackgroundOpenScreenHandler extends OpenScreenHandler {

    public BackgroundOpenScreenHandler(BaseToolbarNavigationActivity navigationActivity, RemoteMsg remoteMsg) {
        super(navigationActivity, remoteMsg);
    }


    /**
     * Builds the same notification that NotificationHelper.sendNotification builds, using the
     * channel id from params; on Android O and above, a notification whose channel has not been
     * created is not shown.
     */
    private static void createNotificationWithChannel(Context mContext, NotificationHelper.Params params) {
        Uri defaultRingtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(mContext, params.getChannelId())
                .setSmallIcon(params.getIcon())
                .setContentTitle(params.getTitle())
                .setContentText(params.getMessage())
                .setContentIntent(params.getPendingIntent())
                .setStyle(params.getStyle())
                .setPriority(params.getPriority())
                .setSound(defaultRingtoneUri)
                .setAutoCancel(params.isAutoCancel());
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(mContext);
        // Posting with an id that is already shown replaces that notification rather than adding
        // another.
        notificationManager.notify(params.getNotificationId(), notificationBuilder.build());
    }


    private static NotificationHelper.Params createParams(RemoteMsg remoteMsg) {
        NotificationHelper.Params params = new NotificationHelper.Params();
        params.setMessage(remoteMsg.getContentBody());
        params.setTitle(remoteMsg.getContentTitle());
        // Every background message uses this one id, so a newer message replaces the previous one
        // in the shade.
        params.setNotificationId(RemoteMsg.NOTIF_ID_BACKGROUND_OPEN_SCREEN);
        params.setIcon(R.drawable.notification_icon);
        params.setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMsg.getContentBody()));
        params.setAutoCancel(true);
        return params;
    }

    private static PendingIntent createPendingIntent(Context context, RemoteMsg remoteMsg) {
        Intent tapNotificationIntent = new Intent(context, BaseToolbarNavigationActivity.class);
        // Tapping delivers the RemoteMsg to BaseToolbarNavigationActivity under the remote-message
        // action, which is distinct from the announcement action, with the from-notification flag
        // set.
        tapNotificationIntent.setAction("com.alveren.android.remotemessaging.action_remote_msg");
        tapNotificationIntent.putExtra("remote_msg", remoteMsg);
        tapNotificationIntent.putExtra("com.alveren.android.EXTRA_FROM_NOTIFICATION", true);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // FLAG_IMMUTABLE is available only from API 23, hence the version split;
            // FLAG_UPDATE_CURRENT makes the shared request-code-1005 pending intent carry the
            // latest message's extras.
            pendingIntent = PendingIntent.getActivity(context, 1005, tapNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 1005, tapNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        return pendingIntent;
    }


    /**
     * showNotification lets callers apply onReceiveMessage's effects without posting anything.
     * Example: in the background with path "survey" and showNotification true, a notification is
     * posted, then the dismiss date is cleared with no broadcast. In the foreground with the same
     * path, no notification is posted, the date is cleared and has_new_eligible_survey is
     * broadcast, whatever showNotification is.
     */
    public static void notifyAndTakeAction(Context context, RemoteMsg remoteMsg, boolean showNotification) {
        try {
            //Prevent notification for the following screens if app is in the foreground
            //survey screen/card
            if (Helper.isAppForeground() && "survey".equals(remoteMsg.getScreenPath())) {
                onReceiveMessage(context, remoteMsg);
                return;

                //vision board screen
            } else if (Helper.isAppForeground() && "vision_board_message".equals(remoteMsg.getScreenPath())) {
                onReceiveMessage(context, remoteMsg);
                return;
            }

            if (showNotification) {
                processNotification(context, remoteMsg);
            }
            // Runs after the notification, so preferences and broadcasts are updated for every
            // message that reaches this point, with or without a notification.
            onReceiveMessage(context, remoteMsg);

        } catch (Exception e) {
            // Exceptions from building the notification or sending broadcasts are printed and not
            // rethrown.
            e.printStackTrace();
        }
    }

    /**
     * Applies the message's effect on app state according to screen path; any other path changes
     * nothing.
     */
    private static void onReceiveMessage(Context context, RemoteMsg remoteMsg) {

        Prefs prefs = Prefs.getInstance();
        if ("review_see_vendors_list".equals(remoteMsg.getScreenPath())) {
            // The flag is saved unconditionally, while the broadcast below reaches only receivers
            // registered at that moment.
            prefs.setHasVendorsToReview(true);

            //send local broadcast to show the reviews alert dot
            Intent intent = new Intent("com.alveren.android.ACTION_SHOW_REVIEWS_ALERT_DOT");
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent);

        } else if ("survey".equals(remoteMsg.getScreenPath())) {

            new SurveyPrefs(context).clearDashboardSurveyCardDismissDate();

            // Survey and vision-board broadcasts are sent only in the foreground; in the
            // background, a survey message only clears the dismiss date.
            if (Helper.isAppForeground()) {
                Intent intent = new Intent();
                intent.putExtra("remote_msg", remoteMsg);
                intent.setAction("com.alveren.android.utils.has_new_eligible_survey");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }

        } else if ("vision_board_message".equals(remoteMsg.getScreenPath())) {
            if (Helper.isAppForeground()) {
                Intent intent = new Intent();
                intent.putExtra("remote_msg", remoteMsg);
                // This action has no package prefix, so receivers must register for exactly
                // "new_vision_board_message".
                intent.setAction("new_vision_board_message");
                LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
            }
        }
    }

    /**
     * Attaches the tap intent to the params before choosing how to post.
     */
    private static void processNotification(Context context, RemoteMsg remoteMsg) {
        NotificationHelper.Params params = createParams(remoteMsg);
        params.setPendingIntent(createPendingIntent(context, remoteMsg));
        // Both branches produce the same notification; on O and above it is built here rather than
        // through NotificationHelper.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            createNotificationWithChannel(context, params);
        } else {
            NotificationHelper nh = new NotificationHelper(context);
            nh.sendNotification(params);
        }
    }

    @Override
    public void handle() {
        // Only one tag is tracked, button one first, through GeneralAnalytics rather than the base
        // class's _track, so no feature or user level is attached.
        if (remoteMsg.hasButton1EventTag()) {
            GeneralAnalytics.track(remoteMsg.getButton1EventTag());
        } else if (remoteMsg.hasSingleButtonEventTag()) {
            GeneralAnalytics.track(remoteMsg.getSingleButtonEventTag());
        }
        openScreen();
        // Runs after openScreen; handleGamificationUpdates checks the feature again and validates
        // the level data itself.
        if (remoteMsg.hasFeature()) {
            if (remoteMsg.isFeature("gamification")) {
                handleGamificationUpdates(remoteMsg);
            }
        }
    }


}
