/*
 * Builds and posts Android notifications for incoming chat and bot messages and for a few app
 * alerts, and relays each incoming message bundle as a local broadcast. An instance is built
 * around one incoming bundle, and notifyUser is its entry point. That method posts the message
 * notification, replays the entries cached in Prefs as single notifications plus a group summary,
 * and then broadcasts the incoming bundle. The instance fields are shared working state:
 * initializeValues overwrites them for each cached entry, resolveNotifBody rewrites body in place,
 * and sendCustomNotification leaves behind the manager and content intent that the summary reuses.
 * The static methods post standalone notifications and do not touch that state, while
 * NotificationContent and its Builder describe one cached message.
 */
package com.alveren.android.utils;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alveren.android.App;
import com.alveren.android.R;
import com.alveren.android.activities.BaseActivity;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.chatbot.ChatBotMessage;
import com.alveren.android.chatbot.ChatBotUtil;
import com.alveren.android.fragments.MessageFragment;
import com.alveren.android.remotemessaging.NotificationHelper;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.core.utils.Period;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardMessage;
import com.google.gson.Gson;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

/**
 * Each constructor reads one incoming bundle, and notifyUser then changes the fields while it
 * runs, so after a call they hold whichever message was handled last.
 */
public class NotificationUtils {

    public static final int NOTIF_TYPE_CUSTOM = 0;
    public static final int NOTIF_TYPE_CUSTOM_BROADCAST_ONLY = 1;

    public static final int NOTIF_TYPE_CUSTOM_WITH_SUMMARY = 2;

    // Action of the intent that is sent when the user taps
    // any of the budget utilization alert notifications
    public static final String ACTION_NOTIF_OVER_BUDGET = "com.alveren.android.ACTION_NOTIF_OVER_BUDGET";

    // Action of the intent that is sent when the user taps
    // the review expenses notification
    public static final String ACTION_REVIEW_EXPENSES = "com.alveren.android.ACTION_REVIEW_EXPENSES";

    // THe ID of the monthly budget utilization alert notifications
    public static final int NOTIF_ID_MONTH_OVERBUDGET = 3123;
    // THe ID of the monthly high spending trend alert notifications
    public static final int NOTIF_ID_MONTH_HIGH_SPEND = 3124;
    // THe ID of the weekly budget utilization alert notifications
    public static final int NOTIF_ID_WEEK_OVERBUDGET = 3125;
    // THe ID of the weekly high spending trend alert notifications
    public static final int NOTIF_ID_WEEK_HIGH_SPEND = 3126;
    // THe ID of the app review spends notifications
    public static final int NOTIF_ID_REVIEW_EXPENSES = 3127;

    /**
     * Used for every notification, broadcast and intent built by the instance methods.
     */
    private Context context;
    /**
     * Assigned by sendCustomNotification and reused by sendSummaryNotification, so the summary
     * needs at least one custom notification posted earlier on this instance.
     */
    private NotificationManager notificationManager;
    /**
     * The content intent of the most recent custom notification. The group summary reuses it, so
     * tapping the summary opens what the last posted message would open.
     */
    private PendingIntent pendingIntent;

    /**
     * Holds the incoming message's data, or the current cached entry's data while pending
     * notifications are replayed; sendPendingNotifications puts the incoming one back afterwards.
     */
    private Bundle bundle;
    private boolean broadcastOnly;
    private String body;
    /**
     * Read once from the incoming bundle and kept for the cached entries too. If message_type is
     * present but mapped to null, getString returns the default, so the type stays text.
     */
    private String messageType = "text"; // image, text or video
    private String optionalTitle; // As the title of the notification body. Optional becuase it may be null

    private Prefs prefs;

    /**
     * Counter that starts at 0 and is incremented by each post, so the posts of one notifyUser
     * call get ids 0, 1, 2 and so on and do not replace one another.
     */
    private int notifId;
    private boolean isPendingNotif;

    /**
     * When true, the shown text is optionalTitle, which then holds the summary, instead of a text
     * derived from the message type.
     */
    private boolean showMessageSummary; // Whether the notification shows a message summary

    /**
     * Opens a blocking HTTP connection and decodes the response as a bitmap. Any failure is
     * printed and turns into null, including a malformed URL, an I/O error, or Android refusing
     * network access on the main thread. decodeStream itself also returns null when the bytes are
     * not an image.
     */
    private static Bitmap getBitmapFromUrl(String urlString) {
        try {
            URL url = new URL(urlString);
            HttpURLConnection connection = (HttpURLConnection) url.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            return BitmapFactory.decodeStream(input);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Loads one cached entry into this instance's fields and into a fresh bundle, so keys from a
     * previous entry never leak into the next one and the bundle passed to the constructor is left
     * as it was. messageType is not reset here; it keeps the value read in the constructor.
     */
    private void initializeValues(NotificationContent notificationContent) {
        body = notificationContent.getMsgBody();
        broadcastOnly = notificationContent.isBroadcastOnly();
        // A null or empty summary turns summary mode off, and the entry's optional title is used
        // in its place.
        showMessageSummary = !TextUtils.isEmpty(notificationContent.getMsgSummary());
        optionalTitle = showMessageSummary ? notificationContent.getMsgSummary() : notificationContent.getMsgOptionalTitle();

        bundle = new Bundle();

        // Only these keys are copied. message_type, text_type and text_contained are absent, so
        // reading them for a cached entry gives null.
        bundle.putString("sender_id", notificationContent.getSenderId());
        bundle.putString("recipient_name", notificationContent.getRecipientName());
        bundle.putString("recipient_type", notificationContent.getRecipientType());
        bundle.putString("recipient_id", notificationContent.getRecipientId());
        bundle.putString("message_id", notificationContent.getMessageId());
        bundle.putString("profile_url", notificationContent.getProfileUrl());
        bundle.putLong("sent_at", notificationContent.getSentAt());

        bundle.putString("group_message_sender_name", notificationContent.getGroupSenderName());

        bundle.putParcelable("incoming_bot_message", notificationContent.getChatbotMessage());
    }

    /**
     * True when the body contains the localized invite-accepted phrase. Case is not normalized
     * here, unlike in isCommunityInviteNotification.
     */
    private boolean isCommunityAcceptedInvitationNotif(@NonNull String body) {
        final String communityInviteAcceptedString = App.getInstance().getString(R.string.word_phrase_community_invite_accepted);
        return !TextUtils.isEmpty(body) && body.contains(communityInviteAcceptedString);
    }

    /**
     * Matches either of the two invite stubs, and a null body gives false. Only the body is
     * lowercased, not the stubs, so a stub resource containing an upper-case letter cannot match.
     */
    public static boolean isCommunityInviteNotification(String body) {
        if (body == null) {
            return false;
        }

        String maleStringStub = App.getInstance().getString(R.string.community_invite_string_stub_male);
        String femaleStringStub = App.getInstance().getString(R.string.community_invite_string_stub_female);

        return body.toLowerCase().contains(maleStringStub) || body.toLowerCase().contains(femaleStringStub);
    }

    /**
     * Reads the raw body key from a data bundle. A null bundle, a missing key or an empty body
     * gives false.
     */
    public static boolean isCommunityInviteNotificationBundle(Bundle dataBundle) {
        if (dataBundle != null) {
            String body = dataBundle.getString("body", null);
            return !TextUtils.isEmpty(body) && isCommunityInviteNotification(body);
        } else {
            return false;
        }
    }

    /**
     * Parses the message's content body as JSON into a VisionBoardMessage and posts it with the
     * first name as title. The fixed 1005 is both the notification id and the request code, so a
     * newer message replaces the one shown and FLAG_UPDATE_CURRENT swaps in its remote_msg extra.
     */
    public static void onReceiveVBMessage(Context context, RemoteMsg remoteMsg) {
        NotificationHelper notificationHelper = new NotificationHelper(context);

        VisionBoardMessage vbMessage = new Gson().fromJson(remoteMsg.getContentBody(), VisionBoardMessage.class);

        NotificationHelper.Params params = new NotificationHelper.Params();
        params.setMessage(vbMessage.getMessage());
        params.setTitle(vbMessage.getFirstName());
        params.setNotificationId(1005);
        params.setIcon(R.drawable.notification_icon);
        params.setStyle(new NotificationCompat.BigTextStyle().bigText(vbMessage.getMessage()));
        params.setAutoCancel(true);

        Intent notifIntent = new Intent(context, BaseToolbarNavigationActivity.class);
        notifIntent.setAction("new_vision_board_message_notif");
        notifIntent.putExtra("remote_msg", remoteMsg);
        notifIntent.putExtra("com.alveren.android.EXTRA_FROM_NOTIFICATION", true);

        // FLAG_IMMUTABLE exists from API 23 (M), so older versions get FLAG_UPDATE_CURRENT alone.
        PendingIntent pi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                PendingIntent.getActivity(context, 1005, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
                PendingIntent.getActivity(context, 1005, notifIntent,
                        PendingIntent.FLAG_UPDATE_CURRENT);

        params.setPendingIntent(pi);

        notificationHelper.sendNotification(params);
    }

    /**
     * Prefixes body in place, so it must run once per loaded value; a second call would add the
     * prefix again. A group message uses the optional title when there is one, so title Ann and
     * body hi give Ann: hi. Other messages always use the recipient name, so Bob and hi give Bob:
     * hi, and a missing name gives null: hi. Image messages keep their body as is.
     */
    private void resolveNotifBody() {
        if (!TextUtils.equals(messageType, "image")) {
            body = TextUtils.equals(bundle.getString("recipient_type"), "group") ?
                    (!TextUtils.isEmpty(optionalTitle) ? optionalTitle + ": " + body : body) :
                    bundle.getString("recipient_name") + ": " + body;
        }
    }

    /**
     * Sends the bundle as the extras of a NEW_MESSAGE intent through LocalBroadcastManager, so
     * only receivers registered in this process get it.
     */
    private void sendBroadcast(Bundle bundle) {
        Intent intent = new Intent("com.reach.android.action.NEW_MESSAGE");
        intent.putExtras(bundle);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Triggers a custom message notification with tap-to-dismiss
     */
    private void sendCustomNotification() {
        // From here on body carries the name prefix, which the community checks and the video path
        // extraction below both rely on.
        resolveNotifBody();

        Bundle notificationBundle = new Bundle();
        // sender_id is stored under the recipient_id key, while the other keys keep their own
        // names.
        notificationBundle.putString("recipient_id", bundle.getString("sender_id"));
        notificationBundle.putString("recipient_type", bundle.getString("recipient_type"));
        notificationBundle.putString("profile_url", bundle.getString("profile_url"));
        notificationBundle.putString("message_id", bundle.getString("message_id"));
        notificationBundle.putString("recipient_name", bundle.getString("recipient_name"));
        notificationBundle.putString("group_message_sender_name", bundle.getString("group_message_sender_name"));
        notificationBundle.putString("text_contained", bundle.getString("text_contained"));

        notificationBundle.putString("text_type", bundle.getString("text_type"));

        // An invite body marks a pending friend request in Prefs and notifies in-process
        // listeners, whether or not it also matches the accepted-invite case below.
        boolean shouldOpenCommunity = isCommunityInviteNotification(body);

        if (shouldOpenCommunity) {
            Prefs.getInstance().setHasPendingFriendRequest(true);
            Intent intent = new Intent("com.alveren.android.action.FriendInviteReceived");
            LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(intent);
        }

        Intent pushNotifIntent;
        // The accepted-invite intent is used twice: it is broadcast locally right away and also
        // wrapped as the notification's content intent.
        final boolean isUserHasNewFriendBroadcast = body != null && isCommunityAcceptedInvitationNotif(body);
        if (isUserHasNewFriendBroadcast) {
            pushNotifIntent = new Intent(context, BaseToolbarNavigationActivity.class);
            pushNotifIntent.setAction("com.reach.android.action.community.invitedaccepted");
            pushNotifIntent.setClass(context, BaseToolbarNavigationActivity.class);
            LocalBroadcastManager.getInstance(App.getInstance()).sendBroadcast(pushNotifIntent);
            // isPendingNotif is false for the incoming message and for the first cached entry, and
            // true for the later cached entries, so only those first two calls reach this line.
            if (!isPendingNotif) {
                // only set it to true if this is the last pending notification in the queue we are processing
                Prefs.getInstance().setUserHasNewFriend(true);
            }
        } else {
            notificationBundle.putBoolean("notif_open_community", shouldOpenCommunity);
            notificationBundle.putBoolean("foreground_notif", true);

            pushNotifIntent = MessageFragment.messageItemCallingIntent(context, notificationBundle);
            // The action and the class are set after messageItemCallingIntent returns, so they
            // override what that method chose and a tap always starts
            // BaseToolbarNavigationActivity.
            pushNotifIntent.setAction("com.reach.android.action.NEW_MESSAGE");

            notificationBundle.putBoolean("com.reach.android.action.NEW_MESSAGE", true);
            pushNotifIntent.setClass(context, BaseToolbarNavigationActivity.class);
        }

        String notifBody;
        String senderName; // Fallback content text when notifBody is empty
        // Summary mode takes precedence over the message type, so a summarized video never has its
        // file read.
        if (showMessageSummary) {
            notifBody = optionalTitle;
            senderName = "";
        } else if (TextUtils.equals(messageType, "video")) {
            senderName = bundle.getString("recipient_name");

            MediaMetadataRetriever metadata = new MediaMetadataRetriever();

            // Strip the "name: " prefix to get the video file path. A group message with no title
            // has no prefix.
            String ss = body.contains(":") ? body.substring(body.indexOf(":") + 2) : body;
            double dur;
            File file = new File(ss);
            try {
                // Any failure leads to the fallback duration, for example a missing file, or a
                // missing duration value that makes parseDouble throw.
                metadata.setDataSource(context, Uri.fromFile(file));
                // METADATA_KEY_DURATION is reported in milliseconds, shown in seconds. A 12.5 s clip
                // shows as "Video ( 12.5 )", and the fallback shows as "Video ( 1.0 )".
                dur = Double.parseDouble(metadata.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)) / 1000;
            } catch (Exception e) {
                e.printStackTrace();
                // Fall back to 1 as duration
                dur = 1D;
            }

            // release runs on both paths, and the IOException it declares is only printed.
            try {
                metadata.release();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // A caption whose text_type is text gets the duration appended, as in hello ( 12.5 );
            // otherwise the generic Video label is used.
            notifBody = TextUtils.equals(bundle.getString("text_type"), "text") ?
                    bundle.getString("text_contained") + " ( " + dur + " )" : "Video ( " + dur + " )";
        } else if (TextUtils.equals(messageType, "image")) {
            // For cached entries text_type is absent from the bundle, so the generic Image label
            // is shown.
            notifBody = TextUtils.equals(bundle.getString("text_type"), "text") ?
                    bundle.getString("text_contained") : "Image";
            senderName = bundle.getString("recipient_name");
        } else {
            // Plain text shows the prefixed body, with no sender-name fallback.
            notifBody = body;
            senderName = "";
        }

        // All these notifications share request code 0. With FLAG_UPDATE_CURRENT, a later intent
        // with the same action and component replaces the extras that earlier notifications
        // deliver on tap.
        int intentFlag = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE :
                PendingIntent.FLAG_UPDATE_CURRENT;

        pendingIntent =
                PendingIntent.getActivity(context, 0, pushNotifIntent, intentFlag);

        // Fetched on every call; the summary uses whichever manager the last call stored.
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(context, "channel_general_01");

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);

        // Creating a channel whose id already exists keeps the importance it was first created
        // with, so editing IMPORTANCE_HIGH here does not affect existing installs.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String channelName = "General";

            NotificationChannel notificationChannel =
                    new NotificationChannel("channel_general_01", channelName, NotificationManager.IMPORTANCE_HIGH);

            notificationManager.createNotificationChannel(notificationChannel);
        } else {
            // Before Android O the priority is taken from the builder
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        // The sender name is used only when notifBody is null or empty. For text messages
        // senderName is empty, so an empty body shows blank text.
        notificationBuilder
                .setSmallIcon(R.drawable.white)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_icon))
                .setContentText(!TextUtils.isEmpty(notifBody) ? notifBody : senderName)
                .setColor(ContextCompat.getColor(context, R.color.textColorDark))
                .setContentTitle("RE\u039BCH")
                .setContentIntent(pendingIntent)
                .setSound(soundUri)
                .setGroup("com.alveren.android")
                .setLights(Color.BLUE, 500, 500)
                .setAutoCancel(true);

        // Media messages also get an action that reuses the content intent. Its label is the
        // trimmed sender name, a colon and the text, so Bob and Image give Bob: Image, and an
        // empty name gives : Image.
        if (!showMessageSummary && (messageType.equals("image") || messageType.equals("video"))) {
            notificationBuilder.addAction(R.drawable.video_camera,
                    (!TextUtils.isEmpty(senderName) ? senderName.trim() : "") + ": " + notifBody, pendingIntent);
        }

        // Posting failures are printed and swallowed, so the later pending and summary posts still
        // run. The id is incremented before notify is called, even if notify then throws.
        try {
            notificationManager.notify(notifId++, notificationBuilder.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posts every cached entry except the last one, then the group summary. isPendingNotif is
     * false while the first entry is handled and true for the rest, and it is reset once the
     * summary has been posted, as is the incoming message's bundle. An empty cache still posts a
     * summary.
     */
    private void sendPendingNotifications() {
        List<NotificationContent> notificationContent = Prefs.getInstance().getCachedNotifObject();
        // Saved because initializeValues replaces bundle for each entry.
        Bundle incoming = bundle;

        // The last entry is never posted on its own. With 3 cached entries, entries 0 and 1 are
        // posted; with 0 or 1 entries the loop does not run at all.
        for (int i = 0; i < notificationContent.size() - 1; i++) {
            initializeValues(notificationContent.get(i));
            sendCustomNotification();
            isPendingNotif = true;
        }

        // The summary relies on notificationManager and pendingIntent left by the last
        // sendCustomNotification, and notifyUser always runs one before this method.
        sendSummaryNotification(notificationContent);

        bundle = incoming;
        isPendingNotif = false;
    }

    /**
     * The count comes from the Prefs cache counter, not from contents.size(), so the text can
     * differ from the number of lines. A count of 3 gives 3 New Messages, and 1 gives 1 New
     * Message.
     */
    private void sendSummaryNotification(List<NotificationContent> contents) {
        int notifCount = prefs.getNotifCacheCount();

        NotificationCompat.Builder builderSummary =
                new NotificationCompat.Builder(context, "channel_general_01")
                        .setContentTitle("RE\u039BCH")
                        .setContentText(notifCount + " New " + (notifCount > 1 ? "Messages" : "Message"))
                        .setSmallIcon(R.drawable.notification_icon)
                        .setGroup("com.alveren.android")
                        .setGroupAlertBehavior(NotificationCompat.GROUP_ALERT_ALL)
                        .setGroupSummary(true)
                        .setContentIntent(pendingIntent)
                        .setAutoCancel(true);

        NotificationCompat.InboxStyle inboxStyle =
                new NotificationCompat.InboxStyle();

        // On Android N and later the last entry is left out of the lines, so 3 entries give 2
        // lines on N and later and 3 lines before N.
        int length = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? contents.size() - 1 : contents.size();

        for (int i = 0; i < length; i++) {
            // Each entry is reloaded before resolveNotifBody, so the prefix is applied once to
            // that entry's own body. This also leaves the instance fields holding the last listed
            // entry.
            initializeValues(contents.get(i));
            resolveNotifBody();
            inboxStyle.addLine(body);
        }

        inboxStyle.setSummaryText(notifCount + " New " + (notifCount > 1 ? "Messages" : "Message"));
        builderSummary.setStyle(inboxStyle);

        // From Android O the priority comes from the channel, so it is only set on older versions.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            builderSummary.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        try {
            notificationManager.notify(notifId++, builderSummary.build());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * notifId is both the request code and the notification id, so each alert id has its own
     * PendingIntent and a new alert replaces the one shown with the same id. Only the two
     * over-budget ids add a period extra; the high-spend ids and any other id send the intent
     * without it.
     */
    public static void showBudgetSpendAlertNotification(Context context, int notifId, String msg) {
        Intent notifIntent = new Intent(context, BaseToolbarNavigationActivity.class);
        notifIntent.setAction(ACTION_NOTIF_OVER_BUDGET);
        switch (notifId) {
            case NOTIF_ID_MONTH_OVERBUDGET:
                notifIntent.putExtra("period", Period.MONTHLY);
                break;
            case NOTIF_ID_WEEK_OVERBUDGET:
                notifIntent.putExtra("period", Period.WEEKLY);
                break;
        }

        PendingIntent pi =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.getActivity(context, notifId, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
                        PendingIntent.getActivity(context, notifId, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_general_01").setContentTitle(context.getString(R.string.heads_up_exclamation))
                .setSmallIcon(R.drawable.notification_icon)
                .setContentText(msg)
                .setContentIntent(pi).setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        NotificationManagerCompat nc = NotificationManagerCompat.from(context);
        nc.notify(notifId, builder.build());
    }

    /**
     * NOTIF_ID_REVIEW_EXPENSES is both the request code and the notification id, so each call
     * replaces the previous review notification. No content title is set.
     */
    public static void showReviewExpensesNotification(Context context, String msg) {
        Intent notifIntent = new Intent(context, BaseToolbarNavigationActivity.class);
        notifIntent.setAction(ACTION_REVIEW_EXPENSES);

        PendingIntent pi =
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ?
                        PendingIntent.getActivity(context, NOTIF_ID_REVIEW_EXPENSES, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE) :
                        PendingIntent.getActivity(context, NOTIF_ID_REVIEW_EXPENSES, notifIntent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "channel_general_01").setSmallIcon(R.drawable.notification_icon)
                .setContentText(msg)
                .setContentIntent(pi).setStyle(new NotificationCompat.BigTextStyle().bigText(msg))
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setAutoCancel(true);

        NotificationManagerCompat nc = NotificationManagerCompat.from(context);
        nc.notify(NOTIF_ID_REVIEW_EXPENSES, builder.build());
    }

    /**
     * prefs is assigned here and read by sendSummaryNotification, so the private senders depend on
     * this method running first. Bot bundles are handled first and return early. A bundle without
     * sender_id gets neither a notification nor a broadcast. Any other id posts the message plus
     * the pending ones and the summary, while the fixed id compared below posts only without
     * broadcastOnly. Every path past that check ends with the incoming bundle broadcast.
     */
    public void notifyUser() {
        prefs = Prefs.getInstance();

        MessagingUtils.removeNotification();

        // Dispatch bot messages
        if (ChatBotUtil.isBotMessageBundle(bundle)) {
            if (!broadcastOnly) {
                /*
                 * Generate a tap-to-dismiss notification for bot messages
                 */
                sendCustomNotification();
            }

            // Bot bundles are broadcast even when broadcastOnly suppresses the notification.
            sendBroadcast(bundle);

            return;
        }

        if (!bundle.containsKey("sender_id")) {
            return;
        }

        // Cached pending notifications and the summary are flushed only on this branch. The final
        // broadcast below sends the incoming message's bundle.
        if (!TextUtils.equals(bundle.getString("sender_id"), "0000000000000000000000000000000000000000")) {
            // Order matters: this call stores the manager and content intent that the summary then
            // reuses.
            sendCustomNotification();
            sendPendingNotifications();
        } else if (TextUtils.equals(bundle.getString("sender_id"), "0000000000000000000000000000000000000000")) {
            // In the background this sender is notified unless broadcastOnly is set; in the
            // foreground the chatbot engagement flag can also suppress it.
            if (App.isAppInForeground) {
                if (!broadcastOnly) {
                    // Don't notify while the user is engaged by the chatbot
                    if (BaseActivity.isCurrentlyEngagedByChatbot) {
                        // Ignore the request to notify the user
                    } else {
                        sendCustomNotification();
                    }
                }
            } else {
                if (!broadcastOnly) {
                    sendCustomNotification();
                }
            }
        }

        // By now sendPendingNotifications has restored the incoming bundle if cached entries were
        // replayed.
        sendBroadcast(bundle);
    }

    /**
     * messageType stays text unless the bundle has message_type. A null bundle throws on
     * containsKey.
     */
    public NotificationUtils(Context context, Bundle bundle, String msgBody,
                             String optionalTitle, boolean broadcastOnly) {
        this.context = context;
        this.bundle = bundle;
        body = msgBody;
        this.optionalTitle = optionalTitle;

        if (bundle.containsKey("message_type")) {
            messageType = bundle.getString("message_type", "text");
        }

        this.broadcastOnly = broadcastOnly;
    }

    /**
     * Behaves like the five-argument constructor with broadcastOnly false.
     */
    public NotificationUtils(Context context, Bundle bundle, String msgBody, String optionalTitle) {
        this.context = context;
        this.bundle = bundle;
        body = msgBody;
        this.optionalTitle = optionalTitle;

        broadcastOnly = false;

        if (bundle.containsKey("message_type")) {
            messageType = bundle.getString("message_type", "text");
        }
    }

    /**
     * Summary mode: body starts as null and showMessageSummary is true, so the posted text is
     * optionalTitle rather than a body.
     */
    public NotificationUtils(Context context, Bundle bundle, String optionalTitle) {
        this.context = context;
        this.bundle = bundle;
        body = null;
        this.optionalTitle = optionalTitle;

        broadcastOnly = false;
        showMessageSummary = true;

        if (bundle.containsKey("message_type")) {
            messageType = bundle.getString("message_type", "text");
        }
    }

    /**
     * One message snapshot with getters only, filled from a Builder and read by initializeValues
     * when cached entries are replayed.
     */
    public static class NotificationContent {
        private int notifId = -1;

        private Long sentAt = -1L;

        private int msgNotifType;
        private String msgBody;
        private String msgOptionalTitle;
        private String msgSummary;
        private boolean isBroadcastOnly;
        private String groupSenderName;
        private String groupSenderId;

        private String senderId;
        private String recipientId;
        private String recipientName;
        private String recipientType;
        private String messageId;
        private String profileUrl;
        private ChatBotMessage chatbotMessage;

        /**
         * Copies every Builder field, so Builder fields that were never set become null, 0 or
         * false here, replacing the -1 defaults of notifId and sentAt.
         */
        public NotificationContent(Builder builder) {
            this.notifId = builder.getNotifId();
            this.msgNotifType = builder.getMsgNotifType();
            this.msgBody = builder.getMsgBody();
            this.msgOptionalTitle = builder.getMsgOptionalTitle();
            this.msgSummary = builder.getMsgSummary();
            this.isBroadcastOnly = builder.isBroadcastOnly();
            this.senderId = builder.getSenderId();
            this.groupSenderName = builder.getGroupSenderName();
            this.groupSenderId = builder.getGroupSenderId();
            this.recipientId = builder.getRecipientId();
            this.recipientName = builder.getRecipientName();
            this.recipientType = builder.getRecipientType();
            this.messageId = builder.getMessageId();
            this.profileUrl = builder.getProfileUrl();
            this.sentAt = builder.getSentAt();
            this.chatbotMessage = builder.getChatbotMessage();
        }

        public ChatBotMessage getChatbotMessage() {
            return chatbotMessage;
        }

        public String getGroupSenderId() {
            return groupSenderId;
        }

        public String getGroupSenderName() {
            return groupSenderName;
        }

        public String getMessageId() {
            return messageId;
        }

        public String getMsgBody() {
            return msgBody;
        }

        public int getMsgNotifType() {
            return msgNotifType;
        }

        public String getMsgOptionalTitle() {
            return msgOptionalTitle;
        }

        public String getMsgSummary() {
            return msgSummary;
        }

        public int getNotifId() {
            return notifId;
        }

        public String getProfileUrl() {
            return profileUrl;
        }

        public String getRecipientId() {
            return recipientId;
        }

        public String getRecipientName() {
            return recipientName;
        }

        public String getRecipientType() {
            return recipientType;
        }

        public String getSenderId() {
            return senderId;
        }

        public Long getSentAt() {
            return sentAt;
        }

        public boolean isBroadcastOnly() {
            return isBroadcastOnly;
        }

        /**
         * Fluent builder whose setters each return this so that calls chain before build. Its
         * getters are private and are read only by the NotificationContent constructor, which the
         * enclosing class is allowed to do.
         */
        public static class Builder {
            private ChatBotMessage chatbotMessage;
            private String groupSenderId;
            private String groupSenderName;
            private String messageId;
            private String msgBody;
            private int msgNotifType;
            private String msgOptionalTitle;
            private String msgSummary;
            private int notifId;
            private String profileUrl;
            private String recipientId;
            private String recipientName;
            private String recipientType;
            private boolean isBroadcastOnly;
            private String senderId;
            private Long sentAt;

            private ChatBotMessage getChatbotMessage() {
                return chatbotMessage;
            }

            private String getGroupSenderId() {
                return groupSenderId;
            }

            private String getGroupSenderName() {
                return groupSenderName;
            }

            private String getMessageId() {
                return messageId;
            }

            private String getMsgBody() {
                return msgBody;
            }

            private int getMsgNotifType() {
                return msgNotifType;
            }

            private String getMsgOptionalTitle() {
                return msgOptionalTitle;
            }

            private String getMsgSummary() {
                return msgSummary;
            }

            private int getNotifId() {
                return notifId;
            }

            private String getProfileUrl() {
                return profileUrl;
            }

            private String getRecipientId() {
                return recipientId;
            }

            private String getRecipientName() {
                return recipientName;
            }

            private String getRecipientType() {
                return recipientType;
            }

            private String getSenderId() {
                return senderId;
            }

            private Long getSentAt() {
                return sentAt;
            }

            /**
             * Each call creates a new NotificationContent from the current values, so one Builder
             * can produce several entries.
             */
            public NotificationContent build() {
                return new NotificationContent(this);
            }

            private boolean isBroadcastOnly() {
                return isBroadcastOnly;
            }

            public Builder setBroadcastOnly(boolean broadcastOnly) {
                isBroadcastOnly = broadcastOnly;
                return this;
            }

            public Builder setChatbotMessage(ChatBotMessage chatbotMessage) {
                this.chatbotMessage = chatbotMessage;
                return this;
            }

            public Builder setGroupSenderId(String groupSenderId) {
                this.groupSenderId = groupSenderId;
                return this;
            }

            public Builder setGroupSenderName(String groupSenderName) {
                this.groupSenderName = groupSenderName;
                return this;
            }

            public Builder setMessageId(String messageId) {
                this.messageId = messageId;
                return this;
            }

            public Builder setMsgBody(String msgBody) {
                this.msgBody = msgBody;
                return this;
            }

            public Builder setMsgNotifType(int msgNotifType) {
                this.msgNotifType = msgNotifType;
                return this;
            }

            public Builder setMsgOptionalTitle(String msgOptionalTitle) {
                this.msgOptionalTitle = msgOptionalTitle;
                return this;
            }

            public Builder setMsgSummary(String msgSummary) {
                this.msgSummary = msgSummary;
                return this;
            }

            public Builder setNotifId(int notifId) {
                this.notifId = notifId;
                return this;
            }

            public Builder setProfileUrl(String profileUrl) {
                this.profileUrl = profileUrl;
                return this;
            }

            public Builder setRecipientId(String recipientId) {
                this.recipientId = recipientId;
                return this;
            }

            public Builder setRecipientName(String recipientName) {
                this.recipientName = recipientName;
                return this;
            }

            public Builder setRecipientType(String recipientType) {
                this.recipientType = recipientType;
                return this;
            }

            public Builder setSenderId(String senderId) {
                this.senderId = senderId;
                return this;
            }

            public Builder setSentAt(Long sentAt) {
                this.sentAt = sentAt;
                return this;
            }
        }
    }
}
