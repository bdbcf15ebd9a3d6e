package com.alveren.android.comms.data.messaging;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * "data" of a messaging user: the picture and the conversations.
 */
public class MessagingUserData {

    @SerializedName("profile_image_url")
    public String profile_image_url;

    @SerializedName("conversations")
    public List<UserConversation> conversations;
}
