/*
 * Binds the item_bot_message_sent layout, a ConstraintLayout root holding a guideline and a text
 * view, to typed fields. Inflating passes the new root to bind, which looks up both children and
 * throws if either is absent, so both fields are set on any binding returned.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemBotMessageSentBinding implements ViewBinding {
  /**
   * There is no separate public field for the root here; reach it through getRoot().
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideMessageSent;

  @NonNull
  public final TextView textViewChatText;

  private ItemBotMessageSentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideMessageSent, @NonNull TextView textViewChatText) {
    this.rootView = rootView;
    this.guideMessageSent = guideMessageSent;
    this.textViewChatText = textViewChatText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBotMessageSentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBotMessageSentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bot_message_sent, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBotMessageSentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only two children are required; if the guideline is missing, the text view is never searched
    // and id reports the guideline's ID.
    missingId: {
      id = R.id.guide_message_sent;
      Guideline guideMessageSent = ViewBindings.findChildViewById(rootView, id);
      if (guideMessageSent == null) {
        break missingId;
      }

      id = R.id.text_view_chat_text;
      TextView textViewChatText = ViewBindings.findChildViewById(rootView, id);
      if (textViewChatText == null) {
        break missingId;
      }

      // The root is cast here, after both lookups, so a root of another class passes the child
      // checks and then fails with ClassCastException.
      return new ItemBotMessageSentBinding((ConstraintLayout) rootView, guideMessageSent,
          textViewChatText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
