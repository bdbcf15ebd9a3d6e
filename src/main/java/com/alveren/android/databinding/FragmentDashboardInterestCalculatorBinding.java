/*
 * Gives typed access to the views of the interest calculator card, so callers need not look each
 * one up. The inflate overloads build the view tree from the layout resource and pass its root to
 * bind. bind checks each required child id in turn. It returns a binding that holds all of them,
 * or throws an exception naming the first id that was absent. The root is a CardView, and it is
 * also exposed as the card field.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragmentDashboardInterestCalculatorBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardInterestCalculator;

  @NonNull
  public final FrameLayout containerCalc;

  @NonNull
  public final TextView tvDismissBtn;

  @NonNull
  public final TextView tvStartBtn;

  private FragmentDashboardInterestCalculatorBinding(@NonNull CardView rootView,
      @NonNull CardView cardInterestCalculator, @NonNull FrameLayout containerCalc,
      @NonNull TextView tvDismissBtn, @NonNull TextView tvStartBtn) {
    this.rootView = rootView;
    this.cardInterestCalculator = cardInterestCalculator;
    this.containerCalc = containerCalc;
    this.tvDismissBtn = tvDismissBtn;
    this.tvStartBtn = tvStartBtn;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardInterestCalculatorBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout params apply and the root comes back
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardInterestCalculatorBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards keeps the returned root as the inflated card,
    // not the parent. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.fragment_dashboard_interest_calculator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardInterestCalculatorBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // The root is the card itself, so it is cast rather than looked up. A layout whose root is
      // not a CardView fails here with ClassCastException before any lookup.
      CardView cardInterestCalculator = (CardView) rootView;

      id = R.id.container_calc;
      FrameLayout containerCalc = ViewBindings.findChildViewById(rootView, id);
      if (containerCalc == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_btn;
      TextView tvDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissBtn == null) {
        break missingId;
      }

      id = R.id.tv_start_btn;
      TextView tvStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBtn == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded. The root is passed twice, once as rootView
      // and once as the card field.
      return new FragmentDashboardInterestCalculatorBinding((CardView) rootView,
          cardInterestCalculator, containerCalc, tvDismissBtn, tvStartBtn);
    }
    // id still holds the lookup that returned null, so the message names that view's resource
    // entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
