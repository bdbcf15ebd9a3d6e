/*
 * Models one chat bot message and converts it for the messaging layer. An instance is filled in
 * one of three ways: by Gson from JSON through the @SerializedName keys, from a Firebase push
 * whose data map is copied into a Bundle and read back with the ChatBotUtil keys, or from a Parcel
 * written by writeToParcel. The Bundle keys in ChatBotUtil are the same strings as the JSON names,
 * so both routes fill the same fields. parseToMessageObject then maps the display type and body
 * onto a Message.
 */
package com.alveren.android.chatbot;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alveren.android.comms.data.messaging.Message;
import com.alveren.android.comms.data.messaging.MessageType;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ChatBotMessage implements Parcelable {
    @SerializedName("message_id")
    private String messageId;

    @SerializedName("action")
    private String action;

    @SerializedName("message")
    private String message;

    @SerializedName("context")
    private String context;

    @SerializedName("message_display_type")
    private String messageDisplayType;

    @SerializedName("input_prompt")
    private String inputPrompt;

    @SerializedName("input_type")
    private String inputType;

    @SerializedName("sender_id")
    private String senderId;

    @SerializedName("name")
    private String senderName;

    @SerializedName("recipient_id")
    private String recipientId;

    @SerializedName("recipient_name")
    private String recipientName;

    @SerializedName("recipient_type")
    private String recipientType;

    /**
     * Kept as a single raw string; this class does not parse it into BotMessageInputOption
     * objects.
     */
    @SerializedName("options")
    private String inputOptions;

    /**
     * Holds the raw push data when built from a RemoteMessage, including keys that extractParams
     * ignores. It is written to and read from the Parcel first, so that data survives passing the
     * object between components.
     */
    private Bundle bundle = new Bundle();

    /**
     * Epoch milliseconds; for push data it defaults to the time of parsing when sent_at is absent.
     */
    @SerializedName("sent_at")
    private long sentAt;

    @SerializedName("event_tags")
    private String eventTags;

    @SerializedName("keyboard_type")
    private String keyboardType;

    /**
     * Reads every field except bundle from the given Bundle; a missing key leaves its field null,
     * since getString returns null for absent keys.
     */
    private void extractParams(Bundle bundle){
        messageId = bundle.getString(ChatBotUtil.BUNDLE_ARG_MESSAGE_ID_KEY);
        action = bundle.getString(ChatBotUtil.BUNDLE_ARG_ACTION);
        message = bundle.getString(ChatBotUtil.BUNDLE_ARG_MESSAGE_KEY);
        messageDisplayType = bundle.getString(ChatBotUtil.BUNDLE_ARG_MESSAGE_DISPLAY_TYPE);
        senderId = bundle.getString(ChatBotUtil.BUNDLE_ARG_SENDER_ID);
        recipientId = bundle.getString(ChatBotUtil.BUNDLE_ARG_RECIPIENT_ID);
        recipientName = bundle.getString(ChatBotUtil.BUNDLE_ARG_RECIPIENT_NAME);
        senderName = bundle.getString(ChatBotUtil.BUNDLE_ARG_SENDER_NAME);
        inputPrompt = bundle.getString(ChatBotUtil.BUNDLE_ARG_INPUT_PROMPT);
        inputType = bundle.getString(ChatBotUtil.BUNDLE_ARG_INPUT_TYPE);
        recipientType = bundle.getString(ChatBotUtil.BUNDLE_ARG_RECIPIENT_TYPE);
        inputOptions = bundle.getString(ChatBotUtil.BUNDLE_ARG_INPUT_OPTIONS);
        context = bundle.getString(ChatBotUtil.BUNDLE_ARG_CONTEXT_KEY);
        String sentAtString = bundle.getString(ChatBotUtil.BUNDLE_ARG_SENT_AT);
        // An absent or empty sent_at uses the current time, so a push with no sent_at key gets the
        // moment of parsing. A non-numeric value makes Long.parseLong throw NumberFormatException
        // out of the constructor.
        sentAt = !TextUtils.isEmpty(sentAtString) ? Long.parseLong(sentAtString) : System.currentTimeMillis();
        eventTags = bundle.getString(ChatBotUtil.BUNDLE_ARG_EVENT_TAGS);
        keyboardType = bundle.getString(ChatBotUtil.BUNDLE_ARG_KEYBOARD_TYPE);
    }

    /**
     * Builds a Message whose type and body slot come from the display type, matched
     * case-insensitively against ChatBotMessageType strings, so "IMAGE" and "image" both give
     * MessageType.IMAGE. Only body, type, sender id and name, recipient id, message id and sentAt
     * are copied; action, context, input fields, recipient name and recipient type stay on this
     * object.
     */
    public Message parseToMessageObject(){
        String displayType = getMessageDisplayType();
        MessageType messageType;

        Message message = new Message();

        if(displayType.equalsIgnoreCase(ChatBotMessageType.GIF.toString())){
            messageType = MessageType.GIF;
            // GIF and image messages both put the message string in the second body argument.
            message.setMessageBody(null, getMessage(), null);
        }
        else if(displayType.equalsIgnoreCase(ChatBotMessageType.IMAGE.toString())){
            messageType = MessageType.IMAGE;
            message.setMessageBody(null, getMessage(), null);
        }
        else if(displayType.equalsIgnoreCase(ChatBotMessageType.VIDEO.toString())){
            messageType = MessageType.VIDEO;
            // Video puts the message string in the third body argument.
            message.setMessageBody(null, null, getMessage());
        }
        else{
            // Text, custom and any unrecognised display type fall back to TEXT, with the string in
            // the first body argument.
            messageType = MessageType.TEXT;
            message.setMessageBody(getMessage(), null, null);
        }
        message.setSenderId(getSenderId());
        message.setMessageType(messageType);
        message.setRecipient_id(getRecipientId());
        message.setMessageId(getMessageId());
        message.setSentAt(getSentAt());
        message.setSenderName(getSenderName());

        return message;
    }

    // Write order must match the order read in ChatBotMessage(Parcel)
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The bundle goes first because the Parcel constructor reads it first; a Parcel carries no
        // field names, only position.
        dest.writeBundle(bundle);
        dest.writeString(messageId);
        dest.writeString(action);
        dest.writeString(message);
        dest.writeString(recipientType);
        dest.writeString(context);
        dest.writeString(messageDisplayType);
        dest.writeString(inputPrompt);
        dest.writeString(inputType);
        dest.writeString(senderId);
        dest.writeString(senderName);
        dest.writeString(recipientId);
        dest.writeString(inputOptions);
        dest.writeString(recipientName);
        dest.writeString(eventTags);
        dest.writeLong(sentAt);
        dest.writeString(keyboardType);
    }

    /**
     * Called by CREATOR. Each read mirrors a write in writeToParcel, including readLong for
     * sentAt, and any mismatch shifts every later field.
     */
    private ChatBotMessage(Parcel in) {
        // The class loader is passed so readBundle can unmarshal the Bundle's contents.
        bundle = in.readBundle(getClass().getClassLoader());
        messageId = in.readString();
        action = in.readString();
        message = in.readString();
        recipientType = in.readString();
        context = in.readString();
        messageDisplayType = in.readString();
        inputPrompt = in.readString();
        inputType = in.readString();
        senderId = in.readString();
        senderName = in.readString();
        recipientId = in.readString();
        inputOptions = in.readString();
        recipientName = in.readString();
        eventTags = in.readString();
        sentAt = in.readLong();
        keyboardType = in.readString();
    }

    /**
     * Leaves every string null, sentAt 0 and bundle empty; Gson uses it before setting fields from
     * JSON.
     */
    public ChatBotMessage() {
    }

    public static final Creator<ChatBotMessage> CREATOR = new Creator<ChatBotMessage>() {
        @Override
        public ChatBotMessage createFromParcel(Parcel in) {
            return new ChatBotMessage(in);
        }

        @Override
        public ChatBotMessage[] newArray(int size) {
            return new ChatBotMessage[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAction() {
        return action;
    }

    public String getContext() {
        return context;
    }

    public String getEventTags() {
        return eventTags;
    }

    public String getInputOptions() {
        return inputOptions;
    }

    public String getInputPrompt() {
        return inputPrompt;
    }

    public String getInputType() {
        return inputType;
    }

    public String getKeyboardType() {
        return keyboardType;
    }

    public String getMessage() {
        return message;
    }

    public String getMessageDisplayType() {
        return messageDisplayType;
    }

    public String getMessageId() {
        return messageId;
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

    public String getSenderName() {
        return senderName;
    }

    public long getSentAt() {
        return sentAt;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setContext(String context) {
        this.context = context;
    }

    public void setEventTags(String eventTags) {
        this.eventTags = eventTags;
    }

    public void setInputOptions(String inputOptions) {
        this.inputOptions = inputOptions;
    }

    public void setInputPrompt(String inputPrompt) {
        this.inputPrompt = inputPrompt;
    }

    public void setInputType(String inputType) {
        this.inputType = inputType;
    }

    public void setKeyboardType(String keyboardType) {
        this.keyboardType = keyboardType;
    }

    public void setMessageDisplayType(String messageDisplayType) {
        this.messageDisplayType = messageDisplayType;
    }

    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }

    public void setRecipientId(String recipientId) {
        this.recipientId = recipientId;
    }

    public void setRecipientName(String recipientName) {
        this.recipientName = recipientName;
    }

    public void setRecipientType(String recipientType) {
        this.recipientType = recipientType;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setSentAt(long sentAt) {
        this.sentAt = sentAt;
    }

    /**
     * Builds a message from a Firebase push: every data entry is first copied into bundle, then
     * extractParams reads the known keys from it. An empty data map gives all-null strings and
     * sentAt set to the current time.
     */
    public ChatBotMessage(RemoteMessage remoteMessage) {
        Map<String, String> dataFromMPN = remoteMessage.getData();
        for (String key : dataFromMPN.keySet()) {
            bundle.putString(key, dataFromMPN.get(key));
        }
        extractParams(bundle);

    }
}
