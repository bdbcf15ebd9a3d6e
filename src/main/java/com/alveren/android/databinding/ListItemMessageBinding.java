/*
 * Binds the message list-item layout, exposing a circular friend image, a nested LinearLayout and
 * four text views as typed fields over a LinearLayout root. inflate inflates the layout and passes
 * its root to bind. bind resolves the six children in a fixed order and either builds the binding
 * or throws naming the first missing ID, so the lookups happen once per inflated view.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ListItemMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imageViewFriend;

  @NonNull
  public final LinearLayout rightSide;

  @NonNull
  public final TextView textviewMessagePreview;

  @NonNull
  public final TextView textviewSenderName;

  @NonNull
  public final TextView textviewTime;

  @NonNull
  public final TextView tvUnreadBadge;

  private ListItemMessageBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imageViewFriend, @NonNull LinearLayout rightSide,
      @NonNull TextView textviewMessagePreview, @NonNull TextView textviewSenderName,
      @NonNull TextView textviewTime, @NonNull TextView tvUnreadBadge) {
    this.rootView = rootView;
    this.imageViewFriend = imageViewFriend;
    this.rightSide = rightSide;
    this.textviewMessagePreview = textviewMessagePreview;
    this.textviewSenderName = textviewSenderName;
    this.textviewTime = textviewTime;
    this.tvUnreadBadge = tvUnreadBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes from the XML are not turned into layout
    // params at inflation time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout params. Attaching is done by the
    // addView below so that the layout root, not the parent, is what bind receives. Passing
    // attachToParent as true therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by ID.
    int id;
    // Lookups run in field order. If image_view_friend and right_side exist but
    // textview_message_preview does not, the break leaves id at R.id.textview_message_preview and
    // no later lookup runs.
    missingId: {
      id = R.id.image_view_friend;
      CircleImageView imageViewFriend = ViewBindings.findChildViewById(rootView, id);
      if (imageViewFriend == null) {
        break missingId;
      }

      id = R.id.right_side;
      LinearLayout rightSide = ViewBindings.findChildViewById(rootView, id);
      if (rightSide == null) {
        break missingId;
      }

      id = R.id.textview_message_preview;
      TextView textviewMessagePreview = ViewBindings.findChildViewById(rootView, id);
      if (textviewMessagePreview == null) {
        break missingId;
      }

      id = R.id.textview_sender_name;
      TextView textviewSenderName = ViewBindings.findChildViewById(rootView, id);
      if (textviewSenderName == null) {
        break missingId;
      }

      id = R.id.textview_time;
      TextView textviewTime = ViewBindings.findChildViewById(rootView, id);
      if (textviewTime == null) {
        break missingId;
      }

      id = R.id.tv_unread_badge;
      TextView tvUnreadBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvUnreadBadge == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a LinearLayout.
      return new ListItemMessageBinding((LinearLayout) rootView, imageViewFriend, rightSide,
          textviewMessagePreview, textviewSenderName, textviewTime, tvUnreadBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix joined with the resource name, which is resolved through
    // rootView's own resources.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
