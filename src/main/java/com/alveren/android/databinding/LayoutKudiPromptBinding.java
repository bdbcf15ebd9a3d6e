/*
 * Binds the layout_kudi_prompt tree, a ConstraintLayout root with an ImageView and a TextView, to
 * typed fields. inflate creates the tree and passes it to bind. bind finds img_app_bot, then
 * tv_bot_prompt, and throws a NullPointerException naming the first id it cannot find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutKudiPromptBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAppBot;

  @NonNull
  public final TextView tvBotPrompt;

  private LayoutKudiPromptBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgAppBot, @NonNull TextView tvBotPrompt) {
    this.rootView = rootView;
    this.imgAppBot = imgAppBot;
    this.tvBotPrompt = tvBotPrompt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutKudiPromptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutKudiPromptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_kudi_prompt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutKudiPromptBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the code after this block means a lookup failed, and id still holds that view's id.
    missingId: {
      id = R.id.img_app_bot;
      ImageView imgAppBot = ViewBindings.findChildViewById(rootView, id);
      if (imgAppBot == null) {
        break missingId;
      }

      id = R.id.tv_bot_prompt;
      TextView tvBotPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvBotPrompt == null) {
        break missingId;
      }

      // Requires the inflated root to be a ConstraintLayout.
      return new LayoutKudiPromptBinding((ConstraintLayout) rootView, imgAppBot, tvBotPrompt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
