/*
 * Looks up the three child views of the step-one loader layout by id and keeps them, together with
 * the root ConstraintLayout, in final fields. inflate builds the view tree and bind finds each
 * required child, throwing if any one is missing. There is no rebind or observable state; the
 * fields are fixed at construction.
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

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragmentCheckoutStepOneLoaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieAnimationView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tvAwaitingCashier;

  private FragmentCheckoutStepOneLoaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieAnimationView, @NonNull TextView textView,
      @NonNull TextView tvAwaitingCashier) {
    this.rootView = rootView;
    this.lottieAnimationView = lottieAnimationView;
    this.textView = textView;
    this.tvAwaitingCashier = tvAwaitingCashier;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutStepOneLoaderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout params of the root element are ignored and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckoutStepOneLoaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so that inflate returns the layout's own root rather than
    // the parent; attaching is done by hand below. parent must be non-null when attachToParent is
    // true, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_checkout_step_one_loader, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutStepOneLoaderBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the view being searched for. A break therefore leaves id
    // naming the first missing view, checked in the order lottie, textView, tv_awaiting_cashier.
    missingId: {
      id = R.id.lottieAnimationView;
      LottieAnimationView lottieAnimationView = ViewBindings.findChildViewById(rootView, id);
      if (lottieAnimationView == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_awaiting_cashier;
      TextView tvAwaitingCashier = ViewBindings.findChildViewById(rootView, id);
      if (tvAwaitingCashier == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout, so it throws ClassCastException if bind is given a
      // root of another type.
      return new FragmentCheckoutStepOneLoaderBinding((ConstraintLayout) rootView,
          lottieAnimationView, textView, tvAwaitingCashier);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
