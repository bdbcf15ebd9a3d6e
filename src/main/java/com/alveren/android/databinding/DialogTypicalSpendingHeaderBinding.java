/*
 * Binds the dialog_typical_spending_header layout, rooted in a ConstraintLayout, to its two text
 * views, tvPeriod and tvSpendingAmount. inflate creates the tree and passes it to bind, which
 * finds both children by id and builds the binding only when neither is missing.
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

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogTypicalSpendingHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvPeriod;

  @NonNull
  public final TextView tvSpendingAmount;

  private DialogTypicalSpendingHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvPeriod, @NonNull TextView tvSpendingAmount) {
    this.rootView = rootView;
    this.tvPeriod = tvPeriod;
    this.tvSpendingAmount = tvSpendingAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTypicalSpendingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root stays detached until the caller adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTypicalSpendingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation detached while parent still supplies layout params. Attaching
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_typical_spending_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTypicalSpendingHeaderBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // tv_period is checked before tv_spending_amount. Whichever check fails first leaves its id in
    // id for the message below.
    missingId: {
      id = R.id.tv_period;
      TextView tvPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriod == null) {
        break missingId;
      }

      id = R.id.tv_spending_amount;
      TextView tvSpendingAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSpendingAmount == null) {
        break missingId;
      }

      return new DialogTypicalSpendingHeaderBinding((ConstraintLayout) rootView, tvPeriod,
          tvSpendingAmount);
    }
    // Reached only by a break; the numeric id becomes a resource name so the message identifies
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
