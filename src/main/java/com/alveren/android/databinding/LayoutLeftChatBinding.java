/*
 * Wraps the view tree of layout_left_chat so callers can reach its progress bar, image, video and
 * text views through typed fields instead of repeated lookups. Control runs from either inflate
 * overload into bind, which looks up all thirteen child views by id and hands them to the private
 * constructor only when every one was found. The finished object is read-only: each field is
 * assigned once and getRoot exposes the top LinearLayout. Instances share no state, so each
 * inflated row needs its own binding.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 * Every field is final and set only in the constructor, so a binding always points at the views of
 * the single tree it was built from and never at views of another row.
 */
public final class LayoutLeftChatBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; its type is LinearLayout because bind casts the
   * root to that class before building the object.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ProgressBar chatImageUploadProgressBar;

  @NonNull
  public final ImageView imageViewChatUploadImage;

  @NonNull
  public final RelativeLayout layoutChatImage;

  @NonNull
  public final RelativeLayout layoutChatVideo;

  @NonNull
  public final LinearLayout layoutText;

  @NonNull
  public final TextView textViewChatText;

  @NonNull
  public final TextView textViewGroupMessageSenderName;

  /**
   * Fields spelled android.widget.TextView hold the platform widget, while the ones typed plain
   * TextView use the app's own class imported from the core views package; these are different
   * types, so code assigning or casting them must use the matching one.
   */
  @NonNull
  public final android.widget.TextView textViewGroupMessageSenderNameImage;

  @NonNull
  public final android.widget.TextView textViewImageUploadTime;

  @NonNull
  public final TextView textViewMessageTime;

  @NonNull
  public final android.widget.TextView textViewVideoUploadTime;

  @NonNull
  public final android.widget.TextView tvIncomingSenderNameVideo;

  @NonNull
  public final VideoView videoViewChatUploadVideo;

  private LayoutLeftChatBinding(@NonNull LinearLayout rootView,
      @NonNull ProgressBar chatImageUploadProgressBar, @NonNull ImageView imageViewChatUploadImage,
      @NonNull RelativeLayout layoutChatImage, @NonNull RelativeLayout layoutChatVideo,
      @NonNull LinearLayout layoutText, @NonNull TextView textViewChatText,
      @NonNull TextView textViewGroupMessageSenderName,
      @NonNull android.widget.TextView textViewGroupMessageSenderNameImage,
      @NonNull android.widget.TextView textViewImageUploadTime, @NonNull TextView textViewMessageTime,
      @NonNull android.widget.TextView textViewVideoUploadTime,
      @NonNull android.widget.TextView tvIncomingSenderNameVideo,
      @NonNull VideoView videoViewChatUploadVideo) {
    this.rootView = rootView;
    this.chatImageUploadProgressBar = chatImageUploadProgressBar;
    this.imageViewChatUploadImage = imageViewChatUploadImage;
    this.layoutChatImage = layoutChatImage;
    this.layoutChatVideo = layoutChatVideo;
    this.layoutText = layoutText;
    this.textViewChatText = textViewChatText;
    this.textViewGroupMessageSenderName = textViewGroupMessageSenderName;
    this.textViewGroupMessageSenderNameImage = textViewGroupMessageSenderNameImage;
    this.textViewImageUploadTime = textViewImageUploadTime;
    this.textViewMessageTime = textViewMessageTime;
    this.textViewVideoUploadTime = textViewVideoUploadTime;
    this.tvIncomingSenderNameVideo = tvIncomingSenderNameVideo;
    this.videoViewChatUploadVideo = videoViewChatUploadVideo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout params from a container and stays detached; the
   * caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static LayoutLeftChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLeftChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build layout params for the root; attach is
    // always false here because inflating with attach true returns the parent instead of the
    // layout's own root, and bind needs that root.
    View root = inflater.inflate(R.layout.layout_left_chat, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps the params made from parent. With attachToParent
      // true this dereferences parent, so a parent is needed in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds these ids, not only one that came from inflate, but the
   * root itself must be a LinearLayout or the cast in the return statement throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutLeftChatBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that
    // failed, which skips the constructor call. The lookup order decides which id gets reported:
    // if both the progress bar and the video view are absent, the message names
    // chat_image_upload_progress_bar, because that one is checked first.
    missingId: {
      id = R.id.chat_image_upload_progress_bar;
      ProgressBar chatImageUploadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (chatImageUploadProgressBar == null) {
        break missingId;
      }

      id = R.id.image_view_chat_upload_image;
      ImageView imageViewChatUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChatUploadImage == null) {
        break missingId;
      }

      id = R.id.layout_chat_image;
      RelativeLayout layoutChatImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatImage == null) {
        break missingId;
      }

      id = R.id.layout_chat_video;
      RelativeLayout layoutChatVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutChatVideo == null) {
        break missingId;
      }

      id = R.id.layout_text;
      LinearLayout layoutText = ViewBindings.findChildViewById(rootView, id);
      if (layoutText == null) {
        break missingId;
      }

      id = R.id.text_view_chat_text;
      TextView textViewChatText = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatText == null) {
        break missingId;
      }

      id = R.id.text_view_group_message_sender_name;
      TextView textViewGroupMessageSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupMessageSenderName == null) {
        break missingId;
      }

      id = R.id.text_view_group_message_sender_name_image;
      android.widget.TextView textViewGroupMessageSenderNameImage = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupMessageSenderNameImage == null) {
        break missingId;
      }

      id = R.id.text_view_image_upload_time;
      android.widget.TextView textViewImageUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageUploadTime == null) {
        break missingId;
      }

      id = R.id.text_view_message_time;
      TextView textViewMessageTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewMessageTime == null) {
        break missingId;
      }

      id = R.id.text_view_video_upload_time;
      android.widget.TextView textViewVideoUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewVideoUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_incoming_sender_name_video;
      android.widget.TextView tvIncomingSenderNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingSenderNameVideo == null) {
        break missingId;
      }

      id = R.id.video_view_chat_upload_video;
      VideoView videoViewChatUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (videoViewChatUploadVideo == null) {
        break missingId;
      }

      return new LayoutLeftChatBinding((LinearLayout) rootView, chatImageUploadProgressBar,
          imageViewChatUploadImage, layoutChatImage, layoutChatVideo, layoutText, textViewChatText,
          textViewGroupMessageSenderName, textViewGroupMessageSenderNameImage, textViewImageUploadTime,
          textViewMessageTime, textViewVideoUploadTime, tvIncomingSenderNameVideo, videoViewChatUploadVideo);
    }
    // Turns the numeric id back into its full resource name, so a missing video container is
    // reported as package:id/layout_chat_video rather than as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, which keeps the @NonNull promise on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
