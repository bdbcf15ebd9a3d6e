/*
 * Looks up the views of the welcome content layout by id and keeps them in final fields for typed
 * access. inflate builds the view tree from R.layout.layout_content_welcome, optionally adds it to
 * a parent, and hands the root to bind. bind finds eleven child views in a fixed order and either
 * builds the holder or throws on the first id it cannot find. Instances hold no mutable state, and
 * getRoot returns the LinearLayout that bind received.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * Holds only references captured once, so views that are later removed or replaced are not
 * reflected in these fields.
 */
public final class LayoutContentWelcomeBinding implements ViewBinding {
  /**
   * This is the same view that was passed to bind, stored after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnContinueToApp;

  @NonNull
  public final ImageView ivNiki;

  @NonNull
  public final LottieAnimationView lottieConfetti;

  @NonNull
  public final TextView textWelcomeName;

  @NonNull
  public final TextView welcomeNumOne;

  @NonNull
  public final TextView welcomeNumThree;

  @NonNull
  public final TextView welcomeNumTwo;

  @NonNull
  public final TextView welcomeText;

  @NonNull
  public final TextView welcomeTextOne;

  @NonNull
  public final TextView welcomeTextThree;

  @NonNull
  public final TextView welcomeTextTwo;

  /**
   * The constructor is private, so bind is the only way to get an instance, and bind null-checks
   * every view first.
   */
  private LayoutContentWelcomeBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnContinueToApp, @NonNull ImageView ivNiki,
      @NonNull LottieAnimationView lottieConfetti, @NonNull TextView textWelcomeName,
      @NonNull TextView welcomeNumOne, @NonNull TextView welcomeNumThree,
      @NonNull TextView welcomeNumTwo, @NonNull TextView welcomeText,
      @NonNull TextView welcomeTextOne, @NonNull TextView welcomeTextThree,
      @NonNull TextView welcomeTextTwo) {
    this.rootView = rootView;
    this.btnContinueToApp = btnContinueToApp;
    this.ivNiki = ivNiki;
    this.lottieConfetti = lottieConfetti;
    this.textWelcomeName = textWelcomeName;
    this.welcomeNumOne = welcomeNumOne;
    this.welcomeNumThree = welcomeNumThree;
    this.welcomeNumTwo = welcomeNumTwo;
    this.welcomeText = welcomeText;
    this.welcomeTextOne = welcomeTextOne;
    this.welcomeTextThree = welcomeTextThree;
    this.welcomeTextTwo = welcomeTextTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContentWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the root is inflated without a container's layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContentWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent still supplies layout
    // params while the add happens below. When attachToParent is true, parent must be non-null,
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.layout_content_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so if a view is missing, the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutContentWelcomeBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still naming the missing view;
    // only a complete set of finds reaches the return.
    missingId: {
      // Lookups run in this order. With both iv_niki and welcome_text absent, the error names
      // iv_niki because it is checked earlier.
      id = R.id.btn_continue_to_app;
      // ViewBindings.findChildViewById searches the root's descendants by id and returns null when
      // none matches.
      Button btnContinueToApp = ViewBindings.findChildViewById(rootView, id);
      if (btnContinueToApp == null) {
        break missingId;
      }

      id = R.id.iv_niki;
      ImageView ivNiki = ViewBindings.findChildViewById(rootView, id);
      if (ivNiki == null) {
        break missingId;
      }

      id = R.id.lottie_confetti;
      LottieAnimationView lottieConfetti = ViewBindings.findChildViewById(rootView, id);
      if (lottieConfetti == null) {
        break missingId;
      }

      id = R.id.text_welcome_name;
      TextView textWelcomeName = ViewBindings.findChildViewById(rootView, id);
      if (textWelcomeName == null) {
        break missingId;
      }

      id = R.id.welcome_num_one;
      TextView welcomeNumOne = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNumOne == null) {
        break missingId;
      }

      id = R.id.welcome_num_three;
      TextView welcomeNumThree = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNumThree == null) {
        break missingId;
      }

      id = R.id.welcome_num_two;
      TextView welcomeNumTwo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeNumTwo == null) {
        break missingId;
      }

      id = R.id.welcome_text;
      TextView welcomeText = ViewBindings.findChildViewById(rootView, id);
      if (welcomeText == null) {
        break missingId;
      }

      id = R.id.welcome_text_one;
      TextView welcomeTextOne = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextOne == null) {
        break missingId;
      }

      id = R.id.welcome_text_three;
      TextView welcomeTextThree = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextThree == null) {
        break missingId;
      }

      id = R.id.welcome_text_two;
      TextView welcomeTextTwo = ViewBindings.findChildViewById(rootView, id);
      if (welcomeTextTwo == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here, after every child was found.
      return new LayoutContentWelcomeBinding((LinearLayout) rootView, btnContinueToApp, ivNiki,
          lottieConfetti, textWelcomeName, welcomeNumOne, welcomeNumThree, welcomeNumTwo,
          welcomeText, welcomeTextOne, welcomeTextThree, welcomeTextTwo);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in something
    // like :id/iv_niki rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so callers are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
