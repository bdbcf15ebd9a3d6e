/*
 * Binds a RelativeLayout root to a SwitchCompat and two custom TextViews, and exposes the root a
 * second time as layoutBankSelection. bind looks up the three children by id and throws with the
 * absent one's resource name if any lookup returns null.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ListExpensesBankSelectionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final SwitchCompat cbAddBank;

  /**
   * The same object that getRoot returns. bind takes it from rootView rather than looking it up by
   * id.
   */
  @NonNull
  public final RelativeLayout layoutBankSelection;

  @NonNull
  public final TextView tvAccNum;

  @NonNull
  public final TextView tvBalanceEstimate;

  private ListExpensesBankSelectionBinding(@NonNull RelativeLayout rootView,
      @NonNull SwitchCompat cbAddBank, @NonNull RelativeLayout layoutBankSelection,
      @NonNull TextView tvAccNum, @NonNull TextView tvBalanceEstimate) {
    this.rootView = rootView;
    this.cbAddBank = cbAddBank;
    this.layoutBankSelection = layoutBankSelection;
    this.tvAccNum = tvAccNum;
    this.tvBalanceEstimate = tvBalanceEstimate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListExpensesBankSelectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListExpensesBankSelectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here. The explicit addView below needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.list_expenses_bank_selection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListExpensesBankSelectionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported below.
    int id;
    missingId: {
      id = R.id.cb_add_bank;
      SwitchCompat cbAddBank = ViewBindings.findChildViewById(rootView, id);
      if (cbAddBank == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps cb_add_bank's value; it is overwritten before the next
      // possible break, so error reports stay accurate. A root that is not a RelativeLayout throws
      // ClassCastException at this line, after the switch was found but before the text views are
      // checked.
      RelativeLayout layoutBankSelection = (RelativeLayout) rootView;

      id = R.id.tv_acc_num;
      TextView tvAccNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccNum == null) {
        break missingId;
      }

      id = R.id.tv_balance_estimate;
      TextView tvBalanceEstimate = ViewBindings.findChildViewById(rootView, id);
      if (tvBalanceEstimate == null) {
        break missingId;
      }

      // The same rootView is passed twice, once as the root and once as layoutBankSelection.
      return new ListExpensesBankSelectionBinding((RelativeLayout) rootView, cbAddBank,
          layoutBankSelection, tvAccNum, tvBalanceEstimate);
    }
    // The name of the id whose lookup failed, for instance one ending in id/tv_acc_num, is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
