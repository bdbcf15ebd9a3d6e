/*
 * Gives typed access to the views of the item_bot_message_received layout: a guideline, a circular
 * avatar image, an image view and a text view inside a ConstraintLayout root. The static inflate
 * overloads build the view tree and delegate to bind. bind checks every required child before
 * constructing the binding, so a returned instance never holds a null field.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemBotMessageReceivedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the root view itself, not a child, so this field and getRoot() return the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clChatMessageReceived;

  @NonNull
  public final Guideline guideMessageSent;

  @NonNull
  public final CircleImageView imageBotAvatar;

  @NonNull
  public final ImageView imageViewChat;

  @NonNull
  public final TextView textViewChatText;

  private ItemBotMessageReceivedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clChatMessageReceived, @NonNull Guideline guideMessageSent,
      @NonNull CircleImageView imageBotAvatar, @NonNull ImageView imageViewChat,
      @NonNull TextView textViewChatText) {
    this.rootView = rootView;
    this.clChatMessageReceived = clChatMessageReceived;
    this.guideMessageSent = guideMessageSent;
    this.imageBotAvatar = imageBotAvatar;
    this.imageViewChat = imageViewChat;
    this.textViewChatText = textViewChatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotMessageReceivedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent, so the inflated root gets no layout params from a parent
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotMessageReceivedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bot_message_received, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotMessageReceivedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run guideline, avatar, image, text; the first null one breaks out with id still set
    // to its ID, and the later lookups are never made.
    missingId: {
      ConstraintLayout clChatMessageReceived = (ConstraintLayout) rootView;

      id = R.id.guide_message_sent;
      Guideline guideMessageSent = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageSent == null) {
        break missingId;
      }

      id = R.id.image_bot_avatar;
      // The result is assigned to a CircleImageView, so a view of another class under this ID
      // throws ClassCastException instead of reaching the break.
      CircleImageView imageBotAvatar = ViewBindings.findChildViewById(rootView, id);
      if (imageBotAvatar == null) {
        break missingId;
      }

      id = R.id.image_view_chat;
      ImageView imageViewChat = ViewBindings.findChildViewById(rootView, id);
      if (imageViewChat == null) {
        break missingId;
      }

      id = R.id.text_view_chat_text;
      TextView textViewChatText = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatText == null) {
        break missingId;
      }

      return new ItemBotMessageReceivedBinding((ConstraintLayout) rootView,
          clChatMessageReceived, guideMessageSent, imageBotAvatar, imageViewChat, textViewChatText
          );
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
