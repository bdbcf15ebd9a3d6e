/*
 * Binds the dialog_spending_breakdown1 layout, whose root is a LinearLayout, to six typed child
 * fields. inflate builds the tree and passes it to bind, which finds each child by id and
 * constructs the binding only if none is missing. The field values are then fixed for the life of
 * the instance.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogSpendingBreakdown1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amount;

  @NonNull
  public final RelativeLayout breakdownHeading;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView selected;

  @NonNull
  public final TextView spendingBreakdownText;

  private DialogSpendingBreakdown1Binding(@NonNull LinearLayout rootView, @NonNull TextView amount,
      @NonNull RelativeLayout breakdownHeading, @NonNull TextView btnNext,
      @NonNull ProgressBar progressLoading, @NonNull TextView selected,
      @NonNull TextView spendingBreakdownText) {
    this.rootView = rootView;
    this.amount = amount;
    this.breakdownHeading = breakdownHeading;
    this.btnNext = btnNext;
    this.progressLoading = progressLoading;
    this.selected = selected;
    this.spendingBreakdownText = spendingBreakdownText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpendingBreakdown1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpendingBreakdown1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching and only borrows parent to make layout params.
    // addView attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_spending_breakdown1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpendingBreakdown1Binding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Children are checked in alphabetical order of their ids, so when several are missing the
    // first in that order is the one reported. For example, a layout lacking both amount and
    // btn_next reports amount.
    missingId: {
      id = R.id.amount;
      TextView amount = ViewBindings.findChildViewById(rootView, id);
      if (amount == null) {
        break missingId;
      }

      id = R.id.breakdown_heading;
      RelativeLayout breakdownHeading = ViewBindings.findChildViewById(rootView, id);
      if (breakdownHeading == null) {
        break missingId;
      }

      id = R.id.btn_next;
      // Each lookup returns the declared type through an unchecked generic cast, so a view with
      // this id that is not a TextView causes a ClassCastException here rather than a null.
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.selected;
      TextView selected = ViewBindings.findChildViewById(rootView, id);
      if (selected == null) {
        break missingId;
      }

      id = R.id.spending_breakdown_text;
      TextView spendingBreakdownText = ViewBindings.findChildViewById(rootView, id);
      if (spendingBreakdownText == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with a ClassCastException if the layout's top
      // element has another type.
      return new DialogSpendingBreakdown1Binding((LinearLayout) rootView, amount, breakdownHeading,
          btnNext, progressLoading, selected, spendingBreakdownText);
    }
    // Reached only through a break, with id holding the missing view's id, which is turned into
    // its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
