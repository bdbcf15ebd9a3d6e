/*
 * Binds a ConstraintLayout root to four children: an ImageView, a nested ConstraintLayout and two
 * custom TextViews. The inflate overloads route into bind. bind checks each child in turn and
 * builds the instance only when all four resolve; otherwise it throws with the absent view's
 * resource name.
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

public final class LevelUpForCheckoutDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCloseDialog;

  /**
   * Found by id under the root, so this is a separate view from the ConstraintLayout that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout titleBar;

  @NonNull
  public final TextView tvDismiss;

  @NonNull
  public final TextView tvLevelUpText;

  private LevelUpForCheckoutDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCloseDialog, @NonNull ConstraintLayout titleBar,
      @NonNull TextView tvDismiss, @NonNull TextView tvLevelUpText) {
    this.rootView = rootView;
    this.ivCloseDialog = ivCloseDialog;
    this.titleBar = titleBar;
    this.tvDismiss = tvDismiss;
    this.tvLevelUpText = tvLevelUpText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LevelUpForCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LevelUpForCheckoutDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true, the view is added
    // by hand, which requires a non-null parent.
    View root = inflater.inflate(R.layout.level_up_for_checkout_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LevelUpForCheckoutDialogBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported below.
    int id;
    // Order is iv_close_dialog, title_bar, tv_dismiss, tv_level_up_text. If title_bar and
    // tv_dismiss are both absent, only title_bar is named.
    missingId: {
      id = R.id.iv_close_dialog;
      ImageView ivCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseDialog == null) {
        break missingId;
      }

      id = R.id.title_bar;
      ConstraintLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_dismiss;
      TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
      if (tvDismiss == null) {
        break missingId;
      }

      id = R.id.tv_level_up_text;
      TextView tvLevelUpText = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelUpText == null) {
        break missingId;
      }

      // The root is cast after all lookups, so a non-ConstraintLayout root fails with
      // ClassCastException only once every child exists.
      return new LevelUpForCheckoutDialogBinding((ConstraintLayout) rootView, ivCloseDialog,
          titleBar, tvDismiss, tvLevelUpText);
    }
    // id is the one whose lookup just returned null. Its full resource name, such as one ending in
    // id/tv_dismiss, completes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
