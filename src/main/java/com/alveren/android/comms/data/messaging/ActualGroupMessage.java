package com.alveren.android.comms.data.messaging;

import com.google.gson.annotations.SerializedName;

/**
 * One message of a group conversation as the server sends it, with its writer's names.
 */
public class ActualGroupMessage {

    @SerializedName("message_id")
    public String messageId;

    @SerializedName("sender_id")
    public String senderId;

    @SerializedName("sender_first_name")
    public String senderFirstName;

    @SerializedName("sender_last_name")
    public String senderLastName;

    @SerializedName("recipient_id")
    public String recipientId;

    @SerializedName("sent_at")
    public long sentAt;

    @SerializedName("body")
    public MessageBody body;
}
