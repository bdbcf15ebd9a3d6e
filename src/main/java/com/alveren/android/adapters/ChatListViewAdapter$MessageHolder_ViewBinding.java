/*
 * Binds every view of one chat row's MessageHolder to its fields, and clears them again. The
 * constructor looks up each id under the given root view and writes the result straight into the
 * holder's public fields. unbind later nulls the same fields and drops the holder reference.
 * MessageHolder's constructor reaches this class through ButterKnife.bind, so the lookups run once
 * for each inflated row. The held target is the only state, and it lets unbind succeed once: a
 * second call finds it null and throws.
 */
package com.alveren.android.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Implements Unbinder so that ButterKnife.bind can return an object able to release the views.
 * MessageHolder ignores that return value, so only code holding this instance can call unbind.
 */
public class ChatListViewAdapter$MessageHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled. The constructor sets it and unbind nulls it, and unbind
   * treats null as the sign that the bindings were already cleared.
   */
  private ChatListViewAdapter.MessageHolder target;

  /**
   * Must be built on the UI thread. Every lookup is required: a missing id throws an exception
   * naming the field, and a view of another class fails the type check. TextView here is the
   * custom class from com.alveren.core.custom.views, which matches the holder's declared field
   * type.
   */
  @UiThread
  public ChatListViewAdapter$MessageHolder_ViewBinding(ChatListViewAdapter.MessageHolder target,
      View source) {
    // Stored before any lookup so that unbind can reach the holder later. If a lookup throws, the
    // constructor fails and the caller gets no binding object.
    this.target = target;

    // The quoted string appears only in the error raised when the id is absent or the view has the
    // wrong class. It names the holder field so that such a failure points at the field to check.
    target.outgoingVideoMessage = Utils.findRequiredViewAsType(source, R.id.video_outgoing, "field 'outgoingVideoMessage'", VideoView.class);
    target.outgoingVideoUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_outgoing_video_upload_time, "field 'outgoingVideoUploadTime'", TextView.class);
    target.outgoingVideoLayout = Utils.findRequiredViewAsType(source, R.id.layout_outgoing_video, "field 'outgoingVideoLayout'", RelativeLayout.class);
    target.outgoingVideoSenderName = Utils.findRequiredViewAsType(source, R.id.tv_outgoing_sender_name_video, "field 'outgoingVideoSenderName'", TextView.class);
    target.outgoingImageMessage = Utils.findRequiredViewAsType(source, R.id.iv_outgoing, "field 'outgoingImageMessage'", ImageView.class);
    target.outgoingImageUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_outgoing_image_upload_time, "field 'outgoingImageUploadTime'", TextView.class);
    target.outgoingImageLayout = Utils.findRequiredViewAsType(source, R.id.layout_outgoing_chat_image, "field 'outgoingImageLayout'", RelativeLayout.class);
    target.outgoingImageSenderName = Utils.findRequiredViewAsType(source, R.id.tv_outgoing_sender_name_image, "field 'outgoingImageSenderName'", TextView.class);
    target.outgoingImageProgress = Utils.findRequiredViewAsType(source, R.id.pb_outgoing, "field 'outgoingImageProgress'", ProgressBar.class);
    target.outgoingTextUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_outgoing_text_upload_time, "field 'outgoingTextUploadTime'", TextView.class);
    target.outgoingTextMessage = Utils.findRequiredViewAsType(source, R.id.tv_outgoing, "field 'outgoingTextMessage'", TextView.class);
    target.outgoingTextLayout = Utils.findRequiredViewAsType(source, R.id.layout_outgoing_text, "field 'outgoingTextLayout'", LinearLayout.class);
    target.outgoingTextSenderName = Utils.findRequiredViewAsType(source, R.id.tv_outgoing_sender_name_text, "field 'outgoingTextSenderName'", TextView.class);
    // The avatar views are bound like the others. The adapter's getView picks the outgoing or
    // incoming one by comparing the sender id with the session user.
    target.outgoingSenderImage = Utils.findRequiredViewAsType(source, R.id.civ_outgoing_sender_image, "field 'outgoingSenderImage'", CircleImageView.class);
    target.incomingImageUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_incoming_image_upload_time, "field 'incomingImageUploadTime'", TextView.class);
    target.incomingImageMessage = Utils.findRequiredViewAsType(source, R.id.iv_incoming, "field 'incomingImageMessage'", ImageView.class);
    target.incomingImageLayout = Utils.findRequiredViewAsType(source, R.id.layout_incoming_chat_image, "field 'incomingImageLayout'", RelativeLayout.class);
    target.incomingImageSenderName = Utils.findRequiredViewAsType(source, R.id.tv_incoming_sender_name_image, "field 'incomingImageSenderName'", TextView.class);
    target.incomingImageProgress = Utils.findRequiredViewAsType(source, R.id.pb_incoming_image, "field 'incomingImageProgress'", ProgressBar.class);
    target.incomingTextMessage = Utils.findRequiredViewAsType(source, R.id.tv_incoming, "field 'incomingTextMessage'", TextView.class);
    target.incomingTextUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_incoming_text_upload_time, "field 'incomingTextUploadTime'", TextView.class);
    target.incomingTextLayout = Utils.findRequiredViewAsType(source, R.id.layout_incoming_text, "field 'incomingTextLayout'", LinearLayout.class);
    target.incomingTextSenderName = Utils.findRequiredViewAsType(source, R.id.tv_incoming_sender_name_text, "field 'incomingTextSenderName'", TextView.class);
    target.incomingVideoUploadTime = Utils.findRequiredViewAsType(source, R.id.tv_incoming_video_upload_time, "field 'incomingVideoUploadTime'", TextView.class);
    target.incomingVideoMessage = Utils.findRequiredViewAsType(source, R.id.video_incoming, "field 'incomingVideoMessage'", VideoView.class);
    target.incomingVideoLayout = Utils.findRequiredViewAsType(source, R.id.layout_incoming_chat_video, "field 'incomingVideoLayout'", RelativeLayout.class);
    target.incomingVideoSenderName = Utils.findRequiredViewAsType(source, R.id.tv_incoming_sender_name_video, "field 'incomingVideoSenderName'", TextView.class);
    target.incomingSenderImage = Utils.findRequiredViewAsType(source, R.id.civ_incoming_sender_image, "field 'incomingSenderImage'", CircleImageView.class);
    // The quick-reply container and its four buttons are bound for every row, although the adapter
    // shows them for only one kind of text message. The inflated layout must therefore contain all
    // of them.
    target.quickReplies = Utils.findRequiredViewAsType(source, R.id.quick_replies_layout, "field 'quickReplies'", LinearLayout.class);
    // Button here is the custom class from com.alveren.core.custom.views, matching the holder's
    // fields. The adapter's onClick later tells the four buttons apart by these same ids.
    target.button1 = Utils.findRequiredViewAsType(source, R.id.button_one, "field 'button1'", Button.class);
    target.button2 = Utils.findRequiredViewAsType(source, R.id.button_two, "field 'button2'", Button.class);
    target.button3 = Utils.findRequiredViewAsType(source, R.id.button_three, "field 'button3'", Button.class);
    target.button4 = Utils.findRequiredViewAsType(source, R.id.button_four, "field 'button4'", Button.class);
    // The two margin views use findRequiredView without a type check because the holder declares
    // them as plain View. The adapter only toggles their visibility.
    target.outgoingChatDemarcator = Utils.findRequiredView(source, R.id.view_outgoing_margin, "field 'outgoingChatDemarcator'");
    target.incomingChatDemarcator = Utils.findRequiredView(source, R.id.view_incoming_margin, "field 'incomingChatDemarcator'");
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copying to a local lets the method clear the field first and still reach the holder to null
    // its fields afterward.
    ChatListViewAdapter.MessageHolder target = this.target;
    // A null field means unbind already ran, so a second call fails loudly instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views. After this, adapter
    // code that touches these fields, such as hideAll, would throw a NullPointerException.
    target.outgoingVideoMessage = null;
    target.outgoingVideoUploadTime = null;
    target.outgoingVideoLayout = null;
    target.outgoingVideoSenderName = null;
    target.outgoingImageMessage = null;
    target.outgoingImageUploadTime = null;
    target.outgoingImageLayout = null;
    target.outgoingImageSenderName = null;
    target.outgoingImageProgress = null;
    target.outgoingTextUploadTime = null;
    target.outgoingTextMessage = null;
    target.outgoingTextLayout = null;
    target.outgoingTextSenderName = null;
    target.outgoingSenderImage = null;
    target.incomingImageUploadTime = null;
    target.incomingImageMessage = null;
    target.incomingImageLayout = null;
    target.incomingImageSenderName = null;
    target.incomingImageProgress = null;
    target.incomingTextMessage = null;
    target.incomingTextUploadTime = null;
    target.incomingTextLayout = null;
    target.incomingTextSenderName = null;
    target.incomingVideoUploadTime = null;
    target.incomingVideoMessage = null;
    target.incomingVideoLayout = null;
    target.incomingVideoSenderName = null;
    target.incomingSenderImage = null;
    target.quickReplies = null;
    target.button1 = null;
    target.button2 = null;
    target.button3 = null;
    target.button4 = null;
    target.outgoingChatDemarcator = null;
    target.incomingChatDemarcator = null;
  }
}
