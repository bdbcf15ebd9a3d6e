/*
 * Binds the right chat layout, which holds an incoming and an outgoing variant of text, image and
 * video messages: 30 child views under a ConstraintLayout root. inflate loads layout_right_chat
 * and passes the root to bind. bind looks up each id in a fixed order and builds the binding only
 * if every view is found; callers then reach the views through its public final fields. The first
 * missing id stops the lookup and is reported by resource name in a NullPointerException, so any
 * view removed from or renamed in the layout must also change here.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * right chat layout - 3 items - video, image and text
 */
public final class LayoutRightChatBinding implements ViewBinding {

  /**
   * getRoot returns this field. bind casts the passed view to ConstraintLayout, so the top element
   * of the layout must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Sender avatars for the incoming and outgoing sides. Both must be in the layout for bind to
   * succeed.
   */
  @NonNull
  public final CircleImageView civIncomingSenderImage;

  @NonNull
  public final CircleImageView civOutgoingSenderImage;

  @NonNull
  public final ImageView ivIncoming;

  @NonNull
  public final ImageView ivOutgoing;

  /**
   * Container names differ between the two sides: the incoming image and video containers include
   * Chat in their names, while layoutOutgoingVideo does not. Search by the exact field name.
   */
  @NonNull
  public final RelativeLayout layoutIncomingChatImage;

  @NonNull
  public final RelativeLayout layoutIncomingChatVideo;

  /**
   * The text containers are LinearLayouts, while the image and video containers are
   * RelativeLayouts. Changing a container's type in the XML means changing both the field type and
   * the matching local variable in bind.
   */
  @NonNull
  public final LinearLayout layoutIncomingText;

  @NonNull
  public final RelativeLayout layoutOutgoingChatImage;

  @NonNull
  public final LinearLayout layoutOutgoingText;

  @NonNull
  public final RelativeLayout layoutOutgoingVideo;

  /**
   * The incoming progress bar is named for images, while the outgoing one has no media suffix.
   * Each field keeps the name of its id.
   */
  @NonNull
  public final ProgressBar pbIncomingImage;

  @NonNull
  public final ProgressBar pbOutgoing;

  /**
   * Message text for each side. The remaining text views split by message kind into a sender name
   * and an upload time, one per kind and side, twelve in all.
   */
  @NonNull
  public final TextView tvIncoming;

  @NonNull
  public final TextView tvIncomingImageUploadTime;

  @NonNull
  public final TextView tvIncomingSenderNameImage;

  @NonNull
  public final TextView tvIncomingSenderNameText;

  @NonNull
  public final TextView tvIncomingSenderNameVideo;

  @NonNull
  public final TextView tvIncomingTextUploadTime;

  @NonNull
  public final TextView tvIncomingVideoUploadTime;

  @NonNull
  public final TextView tvOutgoing;

  @NonNull
  public final TextView tvOutgoingImageUploadTime;

  @NonNull
  public final TextView tvOutgoingSenderNameImage;

  @NonNull
  public final TextView tvOutgoingSenderNameText;

  @NonNull
  public final TextView tvOutgoingSenderNameVideo;

  @NonNull
  public final TextView tvOutgoingTextUploadTime;

  @NonNull
  public final TextView tvOutgoingVideoUploadTime;

  @NonNull
  public final VideoView videoIncoming;

  @NonNull
  public final VideoView videoOutgoing;

  /**
   * These fields are typed only as View, so bind accepts any element class under these two ids.
   */
  @NonNull
  public final View viewIncomingMargin;

  @NonNull
  public final View viewOutgoingMargin;

  /**
   * Only bind calls this constructor, and it does so after every argument has been checked
   * non-null. The parameter order matches both the field order and the argument order in bind.
   * Swapping two views of the same type would still compile but would wire the wrong view to a
   * field.
   */
  private LayoutRightChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civIncomingSenderImage,
      @NonNull CircleImageView civOutgoingSenderImage, @NonNull ImageView ivIncoming,
      @NonNull ImageView ivOutgoing, @NonNull RelativeLayout layoutIncomingChatImage,
      @NonNull RelativeLayout layoutIncomingChatVideo, @NonNull LinearLayout layoutIncomingText,
      @NonNull RelativeLayout layoutOutgoingChatImage, @NonNull LinearLayout layoutOutgoingText,
      @NonNull RelativeLayout layoutOutgoingVideo, @NonNull ProgressBar pbIncomingImage,
      @NonNull ProgressBar pbOutgoing, @NonNull TextView tvIncoming,
      @NonNull TextView tvIncomingImageUploadTime, @NonNull TextView tvIncomingSenderNameImage,
      @NonNull TextView tvIncomingSenderNameText, @NonNull TextView tvIncomingSenderNameVideo,
      @NonNull TextView tvIncomingTextUploadTime, @NonNull TextView tvIncomingVideoUploadTime,
      @NonNull TextView tvOutgoing, @NonNull TextView tvOutgoingImageUploadTime,
      @NonNull TextView tvOutgoingSenderNameImage, @NonNull TextView tvOutgoingSenderNameText,
      @NonNull TextView tvOutgoingSenderNameVideo, @NonNull TextView tvOutgoingTextUploadTime,
      @NonNull TextView tvOutgoingVideoUploadTime, @NonNull VideoView videoIncoming,
      @NonNull VideoView videoOutgoing, @NonNull View viewIncomingMargin,
      @NonNull View viewOutgoingMargin) {
    this.rootView = rootView;
    this.civIncomingSenderImage = civIncomingSenderImage;
    this.civOutgoingSenderImage = civOutgoingSenderImage;
    this.ivIncoming = ivIncoming;
    this.ivOutgoing = ivOutgoing;
    this.layoutIncomingChatImage = layoutIncomingChatImage;
    this.layoutIncomingChatVideo = layoutIncomingChatVideo;
    this.layoutIncomingText = layoutIncomingText;
    this.layoutOutgoingChatImage = layoutOutgoingChatImage;
    this.layoutOutgoingText = layoutOutgoingText;
    this.layoutOutgoingVideo = layoutOutgoingVideo;
    this.pbIncomingImage = pbIncomingImage;
    this.pbOutgoing = pbOutgoing;
    this.tvIncoming = tvIncoming;
    this.tvIncomingImageUploadTime = tvIncomingImageUploadTime;
    this.tvIncomingSenderNameImage = tvIncomingSenderNameImage;
    this.tvIncomingSenderNameText = tvIncomingSenderNameText;
    this.tvIncomingSenderNameVideo = tvIncomingSenderNameVideo;
    this.tvIncomingTextUploadTime = tvIncomingTextUploadTime;
    this.tvIncomingVideoUploadTime = tvIncomingVideoUploadTime;
    this.tvOutgoing = tvOutgoing;
    this.tvOutgoingImageUploadTime = tvOutgoingImageUploadTime;
    this.tvOutgoingSenderNameImage = tvOutgoingSenderNameImage;
    this.tvOutgoingSenderNameText = tvOutgoingSenderNameText;
    this.tvOutgoingSenderNameVideo = tvOutgoingSenderNameVideo;
    this.tvOutgoingTextUploadTime = tvOutgoingTextUploadTime;
    this.tvOutgoingVideoUploadTime = tvOutgoingVideoUploadTime;
    this.videoIncoming = videoIncoming;
    this.videoOutgoing = videoOutgoing;
    this.viewIncomingMargin = viewIncomingMargin;
    this.viewOutgoingMargin = viewOutgoingMargin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that inflate or bind received, already cast to ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static LayoutRightChatBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout parameters from the XML have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRightChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. When attachToParent is true the root is added afterwards, which
    // needs a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.layout_right_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind performs the id lookups, so a view missing from the layout fails here as well.
    return bind(root);
  }

  @NonNull
  public static LayoutRightChatBinding bind(@NonNull View rootView) {
    // The id is written before each lookup, so after a break it still holds the id that was not
    // found.
    int id;
    // The lookups run in a fixed order, and the first null leaves this block. For example, if both
    // avatar views exist but iv_incoming is missing, control breaks at the third check and the
    // exception names iv_incoming.
    missingId: {
      id = R.id.civ_incoming_sender_image;
      // The generic result takes the type of the local variable, so the declared class must match
      // the element in the layout or the assignment throws ClassCastException.
      CircleImageView civIncomingSenderImage = ViewBindings.findChildViewById(rootView, id);
      if (civIncomingSenderImage == null) {
        break missingId;
      }

      id = R.id.civ_outgoing_sender_image;
      CircleImageView civOutgoingSenderImage = ViewBindings.findChildViewById(rootView, id);
      if (civOutgoingSenderImage == null) {
        break missingId;
      }

      id = R.id.iv_incoming;
      ImageView ivIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivIncoming == null) {
        break missingId;
      }

      id = R.id.iv_outgoing;
      ImageView ivOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (ivOutgoing == null) {
        break missingId;
      }

      id = R.id.layout_incoming_chat_image;
      RelativeLayout layoutIncomingChatImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingChatImage == null) {
        break missingId;
      }

      id = R.id.layout_incoming_chat_video;
      RelativeLayout layoutIncomingChatVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingChatVideo == null) {
        break missingId;
      }

      id = R.id.layout_incoming_text;
      LinearLayout layoutIncomingText = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingText == null) {
        break missingId;
      }

      id = R.id.layout_outgoing_chat_image;
      RelativeLayout layoutOutgoingChatImage = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutgoingChatImage == null) {
        break missingId;
      }

      id = R.id.layout_outgoing_text;
      LinearLayout layoutOutgoingText = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutgoingText == null) {
        break missingId;
      }

      id = R.id.layout_outgoing_video;
      RelativeLayout layoutOutgoingVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutOutgoingVideo == null) {
        break missingId;
      }

      id = R.id.pb_incoming_image;
      ProgressBar pbIncomingImage = ViewBindings.findChildViewById(rootView, id);
      if (pbIncomingImage == null) {
        break missingId;
      }

      id = R.id.pb_outgoing;
      ProgressBar pbOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (pbOutgoing == null) {
        break missingId;
      }

      // The text lookups follow the field order: the message text first, then the upload times and
      // sender names of each side in alphabetical order.
      id = R.id.tv_incoming;
      TextView tvIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvIncoming == null) {
        break missingId;
      }

      id = R.id.tv_incoming_image_upload_time;
      TextView tvIncomingImageUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingImageUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_incoming_sender_name_image;
      TextView tvIncomingSenderNameImage = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingSenderNameImage == null) {
        break missingId;
      }

      id = R.id.tv_incoming_sender_name_text;
      TextView tvIncomingSenderNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingSenderNameText == null) {
        break missingId;
      }

      id = R.id.tv_incoming_sender_name_video;
      TextView tvIncomingSenderNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingSenderNameVideo == null) {
        break missingId;
      }

      id = R.id.tv_incoming_text_upload_time;
      TextView tvIncomingTextUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingTextUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_incoming_video_upload_time;
      TextView tvIncomingVideoUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomingVideoUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_outgoing;
      TextView tvOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoing == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_image_upload_time;
      TextView tvOutgoingImageUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingImageUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_sender_name_image;
      TextView tvOutgoingSenderNameImage = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingSenderNameImage == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_sender_name_text;
      TextView tvOutgoingSenderNameText = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingSenderNameText == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_sender_name_video;
      TextView tvOutgoingSenderNameVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingSenderNameVideo == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_text_upload_time;
      TextView tvOutgoingTextUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingTextUploadTime == null) {
        break missingId;
      }

      id = R.id.tv_outgoing_video_upload_time;
      TextView tvOutgoingVideoUploadTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOutgoingVideoUploadTime == null) {
        break missingId;
      }

      // The video players are looked up after all text views, which keeps the order of the
      // constructor parameters.
      id = R.id.video_incoming;
      VideoView videoIncoming = ViewBindings.findChildViewById(rootView, id);
      if (videoIncoming == null) {
        break missingId;
      }

      id = R.id.video_outgoing;
      VideoView videoOutgoing = ViewBindings.findChildViewById(rootView, id);
      if (videoOutgoing == null) {
        break missingId;
      }

      id = R.id.view_incoming_margin;
      View viewIncomingMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewIncomingMargin == null) {
        break missingId;
      }

      id = R.id.view_outgoing_margin;
      View viewOutgoingMargin = ViewBindings.findChildViewById(rootView, id);
      if (viewOutgoingMargin == null) {
        break missingId;
      }

      // This is reached only when all 30 lookups succeed. The root is cast here, so a wrong root
      // type throws ClassCastException rather than the missing-id error.
      return new LayoutRightChatBinding((ConstraintLayout) rootView, civIncomingSenderImage,
          civOutgoingSenderImage, ivIncoming, ivOutgoing, layoutIncomingChatImage,
          layoutIncomingChatVideo, layoutIncomingText, layoutOutgoingChatImage, layoutOutgoingText,
          layoutOutgoingVideo, pbIncomingImage, pbOutgoing, tvIncoming, tvIncomingImageUploadTime,
          tvIncomingSenderNameImage, tvIncomingSenderNameText, tvIncomingSenderNameVideo,
          tvIncomingTextUploadTime, tvIncomingVideoUploadTime, tvOutgoing,
          tvOutgoingImageUploadTime, tvOutgoingSenderNameImage, tvOutgoingSenderNameText,
          tvOutgoingSenderNameVideo, tvOutgoingTextUploadTime, tvOutgoingVideoUploadTime,
          videoIncoming, videoOutgoing, viewIncomingMargin, viewOutgoingMargin);
    }
    // getResourceName returns the full package:type/entry name, so a missing video_outgoing
    // appears in the message as the id entry video_outgoing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
