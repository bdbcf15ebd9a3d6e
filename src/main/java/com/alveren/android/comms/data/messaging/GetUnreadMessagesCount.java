package com.alveren.android.comms.data.messaging;

/**
 * "data" of the unread-messages count. Nothing reads it.
 */
public class GetUnreadMessagesCount {
}
