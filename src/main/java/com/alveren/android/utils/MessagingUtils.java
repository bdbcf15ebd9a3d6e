/*
 * Posts custom notifications and records them in a notification cache kept by Prefs. Each send
 * method fills a NotificationUtils.NotificationContent builder with an id taken from the current
 * cache count and a type constant. It then passes the builder to cacheNotificationObject, which
 * copies known keys from the bundle and stores the built record. Finally it hands the same bundle
 * and text to a new NotificationUtils and calls notifyUser. The broadcast variant skips the
 * caching step when the bundle carries a chatbot message. removeNotification clears the app's
 * posted notifications.
 */
package com.alveren.android.utils;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import com.alveren.android.App;
import com.alveren.android.chatbot.ChatBotMessage;

public class MessagingUtils {

  public static final String MESSAGE_TYPE_TEXT = "text";
  public static final String MESSAGE_TYPE_PICTURE = "image";
  /**
   * MESSAGE_CONTENT_NULL is the four-letter text "null", not a Java null reference.
   */
  public static final String MESSAGE_CONTENT_NULL = "null";

  public static final String RECIPIENT_TYPE_GUEST = "guest";
  public static final String RECIPIENT_TYPE_PERSONAL = "personal";
  public static final String RECIPIENT_TYPE_GROUP = "group";

  public static void sendCustomNotification(Context context, Bundle bundle, String msgBody, String msgOptionalTitle) {
    // The id is read before cacheNotificationObject adds this record to the cache.
    NotificationUtils.NotificationContent.Builder contentBuilder = new NotificationUtils.NotificationContent.Builder()
        .setNotifId(Prefs.getInstance().getNotifCacheCount())
        .setMsgNotifType(NotificationUtils.NOTIF_TYPE_CUSTOM)
        .setMsgBody(msgBody)
        .setMsgOptionalTitle(msgOptionalTitle);

    cacheNotificationObject(bundle, contentBuilder);

    NotificationUtils notificationUtils = new NotificationUtils(context, bundle, msgBody, msgOptionalTitle);
    notificationUtils.notifyUser();
  }

  public static void sendCustomNotificationShowingSummary(Context context, Bundle bundle, String msgSummary) {
    NotificationUtils.NotificationContent.Builder contentBuilder = new NotificationUtils.NotificationContent.Builder()
        .setNotifId(Prefs.getInstance().getNotifCacheCount())
        .setMsgNotifType(NotificationUtils.NOTIF_TYPE_CUSTOM_WITH_SUMMARY)
        .setMsgSummary(msgSummary);

    cacheNotificationObject(bundle, contentBuilder);

    NotificationUtils notificationUtils = new NotificationUtils(context, bundle, msgSummary);
    notificationUtils.notifyUser();
  }

  /**
   * The record is typed NOTIF_TYPE_CUSTOM_BROADCAST_ONLY whatever broadcastOnly holds; the flag
   * itself goes both into the record and to NotificationUtils.
   */
  public static void sendCustomNotification(Context context, Bundle bundle, String msgBody, String msgOptionalTitle, boolean broadcastOnly) {
    NotificationUtils.NotificationContent.Builder contentBuilder = new NotificationUtils.NotificationContent.Builder()
        .setNotifId(Prefs.getInstance().getNotifCacheCount())
        .setMsgNotifType(NotificationUtils.NOTIF_TYPE_CUSTOM_BROADCAST_ONLY)
        .setMsgBody(msgBody)
        .setMsgOptionalTitle(msgOptionalTitle)
        .setBroadcastOnly(broadcastOnly);

    // When the bundle holds a chatbot message, no record is cached, but the notification is still
    // sent below.
    ChatBotMessage chatBotMessage = bundle.getParcelable("incoming_bot_message");
    if (chatBotMessage == null)
      cacheNotificationObject(bundle, contentBuilder);

    NotificationUtils notificationUtils = new NotificationUtils(context, bundle, msgBody, msgOptionalTitle, broadcastOnly);
    notificationUtils.notifyUser();
  }

  /**
   * Copies only the keys present in the bundle, so absent fields keep the builder's defaults.
   * sent_at is read as a long, the chatbot message as a Parcelable, and the rest as strings. The
   * built record is then added to the Prefs cache.
   */
  private static void cacheNotificationObject(Bundle bundle, NotificationUtils.NotificationContent.Builder contentBuilder) {
    if (bundle.containsKey("sender_id"))
      contentBuilder.setSenderId(bundle.getString("sender_id"));
    if (bundle.containsKey("recipient_name"))
      contentBuilder.setRecipientName(bundle.getString("recipient_name"));
    if (bundle.containsKey("recipient_type"))
      contentBuilder.setRecipientType(bundle.getString("recipient_type"));
    if (bundle.containsKey("recipient_id"))
      contentBuilder.setRecipientId(bundle.getString("recipient_id"));
    if (bundle.containsKey("message_id"))
      contentBuilder.setMessageId(bundle.getString("message_id"));
    if (bundle.containsKey("profile_url"))
      contentBuilder.setProfileUrl(bundle.getString("profile_url"));
    if (bundle.containsKey("sent_at"))
      contentBuilder.setSentAt(bundle.getLong("sent_at"));
    if (bundle.containsKey("group_message_sender_name"))
      contentBuilder.setGroupSenderName(bundle.getString("group_message_sender_name"));
    if (bundle.containsKey("incoming_bot_message")) {
      ChatBotMessage chatBotMessage = bundle.getParcelable("incoming_bot_message");
      contentBuilder.setChatbotMessage(chatBotMessage);
    }
    Prefs.getInstance().addToNotifCache(contentBuilder.build());

  }


  /**
   * Cancels every notification this app has posted through the system NotificationManager,
   * including ones not made by this class; the Prefs cache is left unchanged.
   */
  public static void removeNotification() {
    NotificationManager notificationManager = (NotificationManager) App.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
    notificationManager.cancelAll();
  }
}
