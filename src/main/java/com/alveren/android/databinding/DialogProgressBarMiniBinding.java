/*
 * Binds the dialog_progress_bar_mini layout, a LinearLayout root with an expand button, a
 * ContentLoadingProgressBar, a progress TextView and a plain View, to typed fields. Every inflate
 * ends in bind. bind resolves the four children in order and builds the binding only when all of
 * them exist. Otherwise it throws, naming the first missing id, so a built instance never holds a
 * null view.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogProgressBarMiniBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProgressBarExpand;

  @NonNull
  public final ContentLoadingProgressBar progressBarMini;

  @NonNull
  public final TextView tvProgressBarMiniProgress;

  /**
   * Typed only as View, so any widget carrying this id satisfies the lookup.
   */
  @NonNull
  public final View view;

  private DialogProgressBarMiniBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProgressBarExpand, @NonNull ContentLoadingProgressBar progressBarMini,
      @NonNull TextView tvProgressBarMiniProgress, @NonNull View view) {
    this.rootView = rootView;
    this.btnProgressBarExpand = btnProgressBarExpand;
    this.progressBarMini = progressBarMini;
    this.tvProgressBarMiniProgress = tvProgressBarMiniProgress;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBarMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBarMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned view is the layout root. Attachment, when asked
    // for, is a separate addView.
    View root = inflater.inflate(R.layout.dialog_progress_bar_mini, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBarMiniBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_progress_bar_expand;
      Button btnProgressBarExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressBarExpand == null) {
        break missingId;
      }

      id = R.id.progressBarMini;
      ContentLoadingProgressBar progressBarMini = ViewBindings.findChildViewById(rootView, id);
      if (progressBarMini == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_mini_progress;
      TextView tvProgressBarMiniProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarMiniProgress == null) {
        break missingId;
      }

      id = R.id.view;
      // The last lookup. The generic View type means this check fails only when the id is absent,
      // never on the widget's class.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DialogProgressBarMiniBinding((LinearLayout) rootView, btnProgressBarExpand,
          progressBarMini, tvProgressBarMiniProgress, view);
    }
    // Reports the id that was being looked up at the break. For example, if the button and bar
    // exist but tv_progress_bar_mini_progress does not, that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
