/*
 * Handles announcement remote messages. notifyAndTakeAction posts a system notification when the
 * app is in the background, or sends an in-process broadcast carrying the RemoteMsg when it is in
 * the foreground. For survey messages it first resets the dashboard survey card's dismiss date.
 * Both paths tag their intent with the same new-announcement action and a remote_msg extra.
 * handle() runs when the user acts on the message: it tracks one event tag and then opens the
 * target screen.
 */
package com.alveren.android.remotemessaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.core.utils.Helper;
import com.alveren.surveyengine.utils.SurveyPrefs;

public class AnnouncerOpenScreenHandler extends OpenScreenHandler {

    public AnnouncerOpenScreenHandler(BaseToolbarNavigationActivity navigationActivity, RemoteMsg remoteMsg) {
        super(navigationActivity, remoteMsg);
    }

    /**
     * Build and send a message notification
     */
    private static void buildAndSendBackgroundNotification(Context context, @NonNull RemoteMsg remoteMsg) {
        NotificationHelper nh = new NotificationHelper(context);

        NotificationHelper.Params params = new NotificationHelper.Params();
        // The body fills both the collapsed text and the expanded BigTextStyle, so long
        // announcements can be read in full when expanded.
        params.setMessage(remoteMsg.getContentBody());
        params.setTitle(remoteMsg.getContentTitle());
        // This id is also used by BackgroundOpenScreenHandler, so a new announcement replaces any
        // remote-message notification still shown under that id.
        params.setNotificationId(RemoteMsg.NOTIF_ID_BACKGROUND_OPEN_SCREEN);
        params.setIcon(R.drawable.notification_icon);
        params.setStyle(new NotificationCompat.BigTextStyle().bigText(remoteMsg.getContentBody()));
        params.setAutoCancel(true);

        Intent tapNotificationIntent = new Intent(context, BaseToolbarNavigationActivity.class);
        tapNotificationIntent.setAction("com.alveren.core.utils.new_announcement_exists");
        // The whole RemoteMsg travels as an extra, so putExtra requires it to be Parcelable or
        // Serializable.
        tapNotificationIntent.putExtra("remote_msg", remoteMsg);
        tapNotificationIntent.putExtra("com.alveren.android.EXTRA_FROM_NOTIFICATION", true);

        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Request code 1005 is also used by BackgroundOpenScreenHandler, but the two intents
            // carry different actions, so the system keeps them as separate pending intents;
            // FLAG_UPDATE_CURRENT replaces an earlier announcement's extras with this message.
            pendingIntent = PendingIntent.getActivity(context, 1005,
                    tapNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(context, 1005,
                    tapNotificationIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        params.setPendingIntent(pendingIntent);

        nh.sendNotification(params);
    }

    /**
     * Builds and sends a broadcast to listening UIs.
     *
     * @param context : Context
     * @param remoteMsg : {@link RemoteMsg}
     */
    private static void buildAndSendForegroundBroadcast(Context context, @NonNull RemoteMsg remoteMsg) {
        Intent intent = new Intent();
        intent.setAction("com.alveren.core.utils.new_announcement_exists");
        intent.putExtra("remote_msg", remoteMsg);
        // LocalBroadcastManager delivers only to receivers registered in this process at that
        // moment; if none is registered, the message is not delivered to anyone.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }


    public static void notifyAndTakeAction(Context context, RemoteMsg remoteMsg) {
        try {
            // This runs before the foreground check, so it applies whether the message becomes a
            // notification or a broadcast.
            if ("survey".equals(remoteMsg.getScreenPath())) {
                new SurveyPrefs(context).clearDashboardSurveyCardDismissDate();
            }

            if (!Helper.isAppForeground()) {
                //app is background, send notification
                buildAndSendBackgroundNotification(context, remoteMsg);
            } else {
                //app is foreground, send local broadcast to listening UI
                buildAndSendForegroundBroadcast(context, remoteMsg);
            }
        } catch (Exception e) {
            // Exceptions from either path are printed and not rethrown to the caller.
            e.printStackTrace();
        }
    }

    @Override
    public void handle() {
        // Only one tag is tracked, with button one taking precedence over the single button.
        // Tracking runs before openScreen, so the event is recorded even if navigation throws.
        if (remoteMsg.hasButton1EventTag()) {
            GeneralAnalytics.track(remoteMsg.getButton1EventTag());
        } else if (remoteMsg.hasSingleButtonEventTag()) {
            GeneralAnalytics.track(remoteMsg.getSingleButtonEventTag());
        }
        openScreen();
    }
}
