/*
 * Binds a layout made of a single FrameLayout, exposed both as the root and as frameReview;
 * inflate creates it and bind wraps it without searching for children.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.alveren.android.R;

public final class SurveyPreviewCardLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout frameReview;

  private SurveyPreviewCardLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout frameReview) {
    this.rootView = rootView;
    this.frameReview = frameReview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SurveyPreviewCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SurveyPreviewCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent only sets layout params; attachToParent true then calls
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.survey_preview_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SurveyPreviewCardLayoutBinding bind(@NonNull View rootView) {
    // An explicit guard, as the @NonNull annotation is not checked at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // frameReview is the root itself, so both fields refer to one FrameLayout; a root of another
    // type throws ClassCastException.
    FrameLayout frameReview = (FrameLayout) rootView;

    return new SurveyPreviewCardLayoutBinding((FrameLayout) rootView, frameReview);
  }
}
