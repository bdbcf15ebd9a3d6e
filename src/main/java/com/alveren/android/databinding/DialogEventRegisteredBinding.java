/*
 * Binds the nine child views of R.layout.dialog_event_registered, whose root is a
 * ConstraintLayout, into typed final fields. Both inflate overloads end in bind, and a caller that
 * already holds the inflated root can call bind directly. bind looks up each ID in alphabetical
 * order and builds the object only when every view is found. Otherwise it throws a
 * NullPointerException naming the first ID it could not find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;

public final class DialogEventRegisteredBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, whose covariant return type gives callers a
   * ConstraintLayout without a cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout buttons;

  @NonNull
  public final TextView description;

  /**
   * Typed as LottieAnimationView, so the view under dialog_animation must be that class or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LottieAnimationView dialogAnimation;

  @NonNull
  public final TextView dismiss;

  @NonNull
  public final View divider;

  @NonNull
  public final View greyBackground;

  @NonNull
  public final TextView positiveButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final View whiteBackground;

  private DialogEventRegisteredBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout buttons, @NonNull TextView description,
      @NonNull LottieAnimationView dialogAnimation, @NonNull TextView dismiss,
      @NonNull View divider, @NonNull View greyBackground, @NonNull TextView positiveButton,
      @NonNull TextView title, @NonNull View whiteBackground) {
    this.rootView = rootView;
    this.buttons = buttons;
    this.description = description;
    this.dialogAnimation = dialogAnimation;
    this.dismiss = dismiss;
    this.divider = divider;
    this.greyBackground = greyBackground;
    this.positiveButton = positiveButton;
    this.title = title;
    this.whiteBackground = whiteBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEventRegisteredBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEventRegisteredBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed to false so that inflate returns the layout's own root, which
    // bind casts, rather than parent. Parent still supplies the root's layout parameters. When
    // attachToParent is true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.dialog_event_registered, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEventRegisteredBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing and reports its ID.
    int id;
    missingId: {
      id = R.id.buttons;
      LinearLayout buttons = ViewBindings.findChildViewById(rootView, id);
      if (buttons == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.dialog_animation;
      LottieAnimationView dialogAnimation = ViewBindings.findChildViewById(rootView, id);
      if (dialogAnimation == null) {
        break missingId;
      }

      id = R.id.dismiss;
      TextView dismiss = ViewBindings.findChildViewById(rootView, id);
      if (dismiss == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.grey_background;
      View greyBackground = ViewBindings.findChildViewById(rootView, id);
      if (greyBackground == null) {
        break missingId;
      }

      id = R.id.positive_button;
      TextView positiveButton = ViewBindings.findChildViewById(rootView, id);
      if (positiveButton == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.white_background;
      View whiteBackground = ViewBindings.findChildViewById(rootView, id);
      if (whiteBackground == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned a view; a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new DialogEventRegisteredBinding((ConstraintLayout) rootView, buttons, description,
          dialogAnimation, dismiss, divider, greyBackground, positiveButton, title,
          whiteBackground);
    }
    // id was set just before the lookup that came back null, so it names the first absent view.
    // For example, with buttons present and description missing, the message ends in
    // id/description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
