/*
 * Inflates or wraps the quick_replies layout: a LinearLayout root holding four custom Buttons.
 * bind finds the four buttons by id and stops at the first one that is missing. The
 * quickRepliesLayout field is not a separate child; it is the root view itself, so it and getRoot
 * return the same object.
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

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public final class QuickRepliesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonFour;

  @NonNull
  public final Button buttonOne;

  @NonNull
  public final Button buttonThree;

  @NonNull
  public final Button buttonTwo;

  /**
   * Holds the same LinearLayout as rootView, because bind fills both from the one root argument.
   */
  @NonNull
  public final LinearLayout quickRepliesLayout;

  private QuickRepliesBinding(@NonNull LinearLayout rootView, @NonNull Button buttonFour,
      @NonNull Button buttonOne, @NonNull Button buttonThree, @NonNull Button buttonTwo,
      @NonNull LinearLayout quickRepliesLayout) {
    this.rootView = rootView;
    this.buttonFour = buttonFour;
    this.buttonOne = buttonOne;
    this.buttonThree = buttonThree;
    this.buttonTwo = buttonTwo;
    this.quickRepliesLayout = quickRepliesLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QuickRepliesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QuickRepliesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the parent's layout params apply; it is added to the parent
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.quick_replies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QuickRepliesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing child can be named in the error.
    int id;
    // Lookups run four, one, three, two. The first null breaks out, so if button_one and
    // button_two are both missing, the message names button_one.
    missingId: {
      id = R.id.button_four;
      Button buttonFour = ViewBindings.findChildViewById(rootView, id);
      if (buttonFour == null) {
        break missingId;
      }

      id = R.id.button_one;
      Button buttonOne = ViewBindings.findChildViewById(rootView, id);
      if (buttonOne == null) {
        break missingId;
      }

      id = R.id.button_three;
      Button buttonThree = ViewBindings.findChildViewById(rootView, id);
      if (buttonThree == null) {
        break missingId;
      }

      id = R.id.button_two;
      Button buttonTwo = ViewBindings.findChildViewById(rootView, id);
      if (buttonTwo == null) {
        break missingId;
      }

      // No id lookup is done for this field, because the layout is the root. This cast and the one
      // in the constructor call below act on the same view.
      LinearLayout quickRepliesLayout = (LinearLayout) rootView;

      return new QuickRepliesBinding((LinearLayout) rootView, buttonFour, buttonOne, buttonThree,
          buttonTwo, quickRepliesLayout);
    }
    // Reached only through a break, so id always names a lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
