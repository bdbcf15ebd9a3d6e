/*
 * Gives a typed reference to the single text view, tv_kudi_chat_option, in the
 * layout_bot_chat_option layout, with the ConstraintLayout root returned by getRoot. The inflate
 * overloads inflate the view detached, add it to the parent only when asked, and finish in bind.
 * bind either builds the binding or throws a NullPointerException naming the missing id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutBotChatOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvKudiChatOption;

  private LayoutBotChatOptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvKudiChatOption) {
    this.rootView = rootView;
    this.tvKudiChatOption = tvKudiChatOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBotChatOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBotChatOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view explicitly. Passing true with a null parent
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_bot_chat_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBotChatOptionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With only one required child, any failure here always reports tv_kudi_chat_option.
    missingId: {
      id = R.id.tv_kudi_chat_option;
      TextView tvKudiChatOption = ViewBindings.findChildViewById(rootView, id);
      if (tvKudiChatOption == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's root to be a ConstraintLayout.
      return new LayoutBotChatOptionBinding((ConstraintLayout) rootView, tvKudiChatOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
