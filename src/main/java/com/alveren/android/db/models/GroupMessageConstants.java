/*
 * Holds only string key constants and no state or behaviour; the first three share their values
 * with the constants of the same names in GroupChatMessage.
 */
package com.alveren.android.db.models;

public class GroupMessageConstants {

    public static final String ARG_ID = "id";
    public static final String ARG_SENDER_ID = "sender_id";
    public static final String ARG_RECIPIENT_ID = "recipient_id";
    /**
     * Keys from here on have no counterpart in GroupChatMessage.
     */
    public static final String ARG_RECIPIENT_TYPE = "recipient_type";
    public static final String ARG_GROUP_MEMBER_ID = "group_member_id";
    public static final String ARG_LAST_MESSAGE = "last_message";
    public static final String ARG_LAST_MESSAGE_TIME = "last_message_time";
    public static final String ARG_VIDEO_URL = "video_url";
    public static final String ARG_GROUP_NAME = "group_name";
    public static final String ARG_IMAGE_URL = "image_url";

}
