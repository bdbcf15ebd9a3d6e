/*
 * Binds the dialog_spending_breakdown_form layout, rooted in a RelativeLayout, to eleven typed
 * child fields: text views, a progress bar and a RecyclerView. The inflate overloads create the
 * tree and hand it to bind. bind checks every child by id, in alphabetical order of the ids, and
 * builds the binding only when all eleven are present. Callers then read the fixed public fields
 * and get the root from getRoot.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DialogSpendingBreakdownFormBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView allocatedAmount;

  @NonNull
  public final TextView allocatedText;

  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final ProgressBar progressLoading;

  @NonNull
  public final TextView remainderAmount;

  @NonNull
  public final TextView remainderText;

  /**
   * The binding only holds this RecyclerView and sets no adapter or layout manager, so the caller
   * must supply both before it shows any rows.
   */
  @NonNull
  public final RecyclerView rvSpendingBreakdwn;

  @NonNull
  public final TextView selectionCount;

  @NonNull
  public final TextView spendingBreakdownText;

  @NonNull
  public final TextView tvAmount;

  /**
   * Private, because bind is the only caller and passes each view after its null check, so no
   * field is ever null.
   */
  private DialogSpendingBreakdownFormBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView allocatedAmount, @NonNull TextView allocatedText,
      @NonNull TextView btnClose, @NonNull TextView btnDone, @NonNull ProgressBar progressLoading,
      @NonNull TextView remainderAmount, @NonNull TextView remainderText,
      @NonNull RecyclerView rvSpendingBreakdwn, @NonNull TextView selectionCount,
      @NonNull TextView spendingBreakdownText, @NonNull TextView tvAmount) {
    this.rootView = rootView;
    this.allocatedAmount = allocatedAmount;
    this.allocatedText = allocatedText;
    this.btnClose = btnClose;
    this.btnDone = btnDone;
    this.progressLoading = progressLoading;
    this.remainderAmount = remainderAmount;
    this.remainderText = remainderText;
    this.rvSpendingBreakdwn = rvSpendingBreakdwn;
    this.selectionCount = selectionCount;
    this.spendingBreakdownText = spendingBreakdownText;
    this.tvAmount = tvAmount;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSpendingBreakdownFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached with no parent; the caller must add getRoot to a window or
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSpendingBreakdownFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and attaches separately, so parent only supplies layout
    // params. Setting attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_spending_breakdown_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSpendingBreakdownFormBinding bind(@NonNull View rootView) {
    // Stops at the first required child view that is missing and reports its id.
    int id;
    // Each id is assigned before its search, so a break leaves it naming the missing view. For
    // example, if everything through remainder_text exists but rv_spending_breakdwn does not, the
    // message names rv_spending_breakdwn and the last three views are never searched.
    missingId: {
      id = R.id.allocated_amount;
      TextView allocatedAmount = ViewBindings.findChildViewById(rootView, id);
      if (allocatedAmount == null) {
        break missingId;
      }

      id = R.id.allocated_text;
      TextView allocatedText = ViewBindings.findChildViewById(rootView, id);
      if (allocatedText == null) {
        break missingId;
      }

      id = R.id.btn_close;
      TextView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      // progress_loading and spending_breakdown_text also appear in the dialog_spending_breakdown1
      // binding. The search covers only this root's descendants, so the shared names do not clash.
      id = R.id.progress_loading;
      ProgressBar progressLoading = ViewBindings.findChildViewById(rootView, id);
      if (progressLoading == null) {
        break missingId;
      }

      id = R.id.remainder_amount;
      TextView remainderAmount = ViewBindings.findChildViewById(rootView, id);
      if (remainderAmount == null) {
        break missingId;
      }

      id = R.id.remainder_text;
      TextView remainderText = ViewBindings.findChildViewById(rootView, id);
      if (remainderText == null) {
        break missingId;
      }

      id = R.id.rv_spending_breakdwn;
      RecyclerView rvSpendingBreakdwn = ViewBindings.findChildViewById(rootView, id);
      if (rvSpendingBreakdwn == null) {
        break missingId;
      }

      id = R.id.selection_count;
      TextView selectionCount = ViewBindings.findChildViewById(rootView, id);
      if (selectionCount == null) {
        break missingId;
      }

      id = R.id.spending_breakdown_text;
      TextView spendingBreakdownText = ViewBindings.findChildViewById(rootView, id);
      if (spendingBreakdownText == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      // The root cast throws a ClassCastException if the layout's top element is not a
      // RelativeLayout.
      return new DialogSpendingBreakdownFormBinding((RelativeLayout) rootView, allocatedAmount,
          allocatedText, btnClose, btnDone, progressLoading, remainderAmount, remainderText,
          rvSpendingBreakdwn, selectionCount, spendingBreakdownText, tvAmount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
