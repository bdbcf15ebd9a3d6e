/*
 * Binds the budget meter overlay layout. inflate builds the view tree from
 * layout_budget_meter_overlay and always passes through bind. bind looks up the remaining-amount
 * and spent-amount text views by id under a FrameLayout root and wraps them. The first missing id
 * ends the lookup and raises a NullPointerException that names that resource.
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

public final class LayoutBudgetMeterOverlayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvAmountRemaining;

  @NonNull
  public final TextView tvAmountSpent;

  private LayoutBudgetMeterOverlayBinding(@NonNull FrameLayout rootView,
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
  public static LayoutBudgetMeterOverlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBudgetMeterOverlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated with attachToRoot false, so parent only supplies layout params and
    // addView does the attaching; parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_budget_meter_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBudgetMeterOverlayBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a failed lookup leaves the block with id naming the
    // absent view; for example, if tv_amount_spent is missing, the message names tv_amount_spent.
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

      // Both views were found; the layout's root must be a FrameLayout, or this cast throws.
      return new LayoutBudgetMeterOverlayBinding((FrameLayout) rootView, tvAmountRemaining,
          tvAmountSpent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
