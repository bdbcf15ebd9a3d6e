/*
 * Binds the dialog_progress_bar layout, a LinearLayout root with a hide button, a
 * ContentLoadingProgressBar and two custom TextViews, to typed fields. Both inflate paths end in
 * bind. bind looks up the four children in a fixed order and either returns a binding with all of
 * them set or throws, naming the first id not found. Once built, the public fields are never null
 * and getRoot is the inflated LinearLayout.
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

public final class DialogProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnProgressBarHide;

  @NonNull
  public final ContentLoadingProgressBar progressBar;

  @NonNull
  public final TextView tvProgressBarInformation;

  @NonNull
  public final TextView tvProgressBarProgress;

  /**
   * Private; bind is the sole caller, and it passes only views it has already checked for null.
   */
  private DialogProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnProgressBarHide, @NonNull ContentLoadingProgressBar progressBar,
      @NonNull TextView tvProgressBarInformation, @NonNull TextView tvProgressBarProgress) {
    this.rootView = rootView;
    this.btnProgressBarHide = btnProgressBarHide;
    this.progressBar = progressBar;
    this.tvProgressBarInformation = tvProgressBarInformation;
    this.tvProgressBarProgress = tvProgressBarProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the layout root itself is returned. The parent, if
    // any, only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.dialog_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProgressBarBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // This button is the platform Button, unlike the custom TextViews that share the layout.
      id = R.id.btn_progress_bar_hide;
      Button btnProgressBarHide = ViewBindings.findChildViewById(rootView, id);
      if (btnProgressBarHide == null) {
        break missingId;
      }

      // This id is camelCase, unlike the snake_case ids around it.
      id = R.id.progressBar;
      ContentLoadingProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_information;
      TextView tvProgressBarInformation = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarInformation == null) {
        break missingId;
      }

      id = R.id.tv_progress_bar_progress;
      TextView tvProgressBarProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressBarProgress == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout, or the cast throws ClassCastException.
      return new DialogProgressBarBinding((LinearLayout) rootView, btnProgressBarHide, progressBar,
          tvProgressBarInformation, tvProgressBarProgress);
    }
    // id keeps the value of the failed lookup. If only tv_progress_bar_progress is missing, the
    // first three lookups pass and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
