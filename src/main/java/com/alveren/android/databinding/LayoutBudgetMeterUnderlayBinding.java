/*
 * Binds the budget meter underlay layout, which carries the same two amount text views as the
 * overlay but is inflated from layout_budget_meter_underlay. inflate creates the tree and defers
 * to bind. bind resolves the remaining and spent views under a FrameLayout root. The first id it
 * cannot find is reported by resource name in a NullPointerException.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutBudgetMeterUnderlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAmountRemaining;

  @NonNull
  public final TextView tvAmountSpent;

  private LayoutBudgetMeterUnderlayBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvAmountRemaining, @NonNull TextView tvAmountSpent) {
    this.rootView = rootView;
    this.tvAmountRemaining = tvAmountRemaining;
    this.tvAmountSpent = tvAmountSpent;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBudgetMeterUnderlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBudgetMeterUnderlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only lends layout params here; attaching happens below through addView, which needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_budget_meter_underlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBudgetMeterUnderlayBinding bind(@NonNull View rootView) {
    int id;
    // On break, id still holds the resource just searched, and lookups after it are skipped; if
    // tv_amount_remaining is absent, tv_amount_spent is never looked up.
    missingId: {
      id = R.id.tv_amount_remaining;
      TextView tvAmountRemaining = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountRemaining == null) {
        break missingId;
      }

      id = R.id.tv_amount_spent;
      TextView tvAmountSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvAmountSpent == null) {
        break missingId;
      }

      // The root view is cast to FrameLayout, so the layout's top-level element must be one.
      return new LayoutBudgetMeterUnderlayBinding((FrameLayout) rootView, tvAmountRemaining,
          tvAmountSpent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
