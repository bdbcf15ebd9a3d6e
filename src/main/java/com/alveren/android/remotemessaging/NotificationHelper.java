/*
 * Posts and cancels system notifications through NotificationManagerCompat. Callers fill a Params
 * object with text, icon, id, style and tap intent, then pass it to sendNotification, which
 * applies every field to one NotificationCompat builder along with the default notification sound.
 * The Context held by an instance is the one used to build and post; cancelNotification is static
 * and needs no instance.
 */
package com.alveren.android.remotemessaging;

import android.app.PendingIntent;
import android.content.Context;
import android.media.RingtoneManager;
import android.net.Uri;

import androidx.annotation.IdRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class NotificationHelper {

    private Context context;

    public NotificationHelper(Context context) {
        this.context = context;
    }

    /**
     * Cancelling an id that is not currently shown has no effect.
     */
    public static void cancelNotification(Context context, int notificationId) {
        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        notificationManager.cancel(notificationId);
    }

    public void sendNotification(Params params) {
        // Sets the default notification sound; on Android O and above, the channel's sound setting
        // applies instead.
        Uri alarmSound = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, params.getChannelId())
                        .setSmallIcon(params.getIcon())
                        .setContentTitle(params.getTitle())
                        .setContentText(params.getMessage())
                        .setContentIntent(params.getPendingIntent())
                        .setStyle(params.getStyle())
                        .setPriority(params.getPriority())
                        .setSound(alarmSound)
                        .setAutoCancel(params.isAutoCancel());

        NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
        // notificationId is the key, so notifications that leave it at the default 0 replace one
        // another.
        notificationManager.notify(params.getNotificationId(), notificationBuilder.build());
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        this.context = context;
    }


    /**
     * Mutable holder whose unset fields keep Java defaults: null text, id 0, icon 0 and autoCancel
     * false, while priority and channel come preset.
     */
    public static class Params {

        private String message;
        private String title;
        private int priority = NotificationCompat.PRIORITY_DEFAULT;
        private int notificationId;
        @IdRes
        private int icon;
        /**
         * On Android O and above, a channel with this id must exist for the notification to
         * appear; setChannelId overrides it.
         */
        private String channelId = "channel_general_01";
        public NotificationCompat.Style style;
        public PendingIntent pendingIntent;
        /**
         * False by default, so a tapped notification stays in the shade unless this is set true.
         */
        private boolean autoCancel;

        public String getChannelId() {
            return channelId;
        }

        public int getIcon() {
            return icon;
        }

        public String getMessage() {
            return message;
        }

        public int getNotificationId() {
            return notificationId;
        }

        public PendingIntent getPendingIntent() {
            return pendingIntent;
        }

        public int getPriority() {
            return priority;
        }

        public NotificationCompat.Style getStyle() {
            return style;
        }

        public String getTitle() {
            return title;
        }

        public boolean isAutoCancel() {
            return autoCancel;
        }

        public void setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
        }

        public void setChannelId(String channelId) {
            this.channelId = channelId;
        }

        public void setIcon(int icon) {
            this.icon = icon;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setNotificationId(int notificationId) {
            this.notificationId = notificationId;
        }

        public void setPendingIntent(PendingIntent pendingIntent) {
            this.pendingIntent = pendingIntent;
        }

        /**
         * Takes NotificationCompat.PRIORITY_* values; on Android O and above, the channel's
         * importance applies instead.
         */
        public void setPriority(int priority) {
            this.priority = priority;
        }

        public void setStyle(NotificationCompat.Style style) {
            this.style = style;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
