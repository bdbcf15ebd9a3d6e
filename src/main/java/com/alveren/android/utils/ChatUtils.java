/*
 * Turns a push payload bundle into a MessageBody. message_type picks video, image or plain text,
 * and text_type and image_contained decide which extra fields are filled. Fields not used by a
 * branch are set to null.
 */
package com.alveren.android.utils;

import android.os.Bundle;
import android.text.TextUtils;

import com.alveren.android.comms.data.messaging.MessageBody;

public class ChatUtils {
    /**
     * The mapping between message content type and structure sent from server.
     *
     * @param mBundle the base pnObject bundle from payload data.
     */
    public static MessageBody getMessageBodyFromBundle(Bundle mBundle) {
        MessageBody mMessageBody = new MessageBody();

        /*
         @tag
         &text_type
         -text_contained
         !image_contained
         ^message_body
         +message_type
         */

        // Support both image and video
        if (TextUtils.equals(mBundle.getString("message_type"), "video")) {
            // image_contained holding its own key name as a literal value is treated as no image.
            // Any other value is used as the image, and text_type of text adds text_contained.
            if (TextUtils.equals(mBundle.getString("text_type"), "text") &&
                    !TextUtils.equals(mBundle.getString("image_contained"),
                            "image_contained")) {
                mMessageBody.setImage(mBundle.getString("image_contained"));
                mMessageBody.setText(mBundle.getString("text_contained"));
                mMessageBody.setVideo(mBundle.getString("message_body"));
            } else if (!TextUtils.equals(mBundle.getString("image_contained"),
                    "image_contained")) {
                mMessageBody.setImage(mBundle.getString("image_contained"));
                mMessageBody.setVideo(mBundle.getString("message_body"));
                mMessageBody.setText(null);
            } else if (TextUtils.equals(mBundle.getString("text_type"), "text")) {
                mMessageBody.setText(mBundle.getString("text_contained"));
                mMessageBody.setVideo(mBundle.getString("message_body"));
                mMessageBody.setImage(null);
            } else {
                mMessageBody.setVideo(mBundle.getString("message_body"));
                mMessageBody.setImage(null);
                mMessageBody.setText(null);
            }
        } else if (TextUtils.equals(mBundle.getString("message_type"), "image")) {
            // For image messages, message_body carries the image itself rather than a video.
            if (TextUtils.equals(mBundle.getString("text_type"), "text")) {
                mMessageBody.setImage(mBundle.getString("message_body"));
                mMessageBody.setText(mBundle.getString("text_contained"));
                mMessageBody.setVideo(null);
            } else {
                mMessageBody.setImage(mBundle.getString("message_body"));
                mMessageBody.setVideo(null);
                mMessageBody.setText(null);
            }
        } else {
            // Any other message_type, including a missing one, is read as plain text from
            // text_contained.
            mMessageBody.setText(mBundle.getString("text_contained"));
            mMessageBody.setImage(null);
            mMessageBody.setVideo(null);
        }

        return mMessageBody;
    }
}
