/*
 * Binds the dialog_survey_success layout, rooted in a LinearLayout, to a Lottie animation view,
 * four text views and a plain divider view. inflate produces the tree and passes it to bind. bind
 * finds the six children by id, in alphabetical order of the ids, and builds the binding only if
 * all are present.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogSurveySuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the view is held here; the binding neither loads nor starts any animation.
   */
  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final TextView tvActionBtn;

  @NonNull
  public final TextView tvDismissBtn;

  @NonNull
  public final TextView tvSuccessDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewDiv;

  private DialogSurveySuccessBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView lottieConfetti, @NonNull TextView tvActionBtn,
      @NonNull TextView tvDismissBtn, @NonNull TextView tvSuccessDesc, @NonNull TextView tvTitle,
      @NonNull View viewDiv) {
    this.rootView = rootView;
    this.lottieConfetti = lottieConfetti;
    this.tvActionBtn = tvActionBtn;
    this.tvDismissBtn = tvDismissBtn;
    this.tvSuccessDesc = tvSuccessDesc;
    this.tvTitle = tvTitle;
    this.viewDiv = viewDiv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSurveySuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSurveySuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets attachToRoot false and uses parent only for layout params. addView
    // attaches when requested and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_survey_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSurveySuccessBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // A break leaves id naming the view that was missing. For example, if tv_title is absent, the
    // message names tv_title and view_div is never searched.
    missingId: {
      id = R.id.lottie_confetti;
      LottieAnimationView lottieConfetti = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfetti == null) {
        break missingId;
      }

      id = R.id.tv_action_btn;
      TextView tvActionBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvActionBtn == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_btn;
      TextView tvDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissBtn == null) {
        break missingId;
      }

      id = R.id.tv_success_desc;
      TextView tvSuccessDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_div;
      // Looked up as a plain View, so any widget kind carrying view_div passes; only its absence
      // fails.
      View viewDiv = ViewBindings.findChildViewById(rootView, id);
      if (viewDiv == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the top element of the layout is not a
      // LinearLayout.
      return new DialogSurveySuccessBinding((LinearLayout) rootView, lottieConfetti, tvActionBtn,
          tvDismissBtn, tvSuccessDesc, tvTitle, viewDiv);
    }
    // Converts the numeric id left by the break into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
