/*
 * Gives typed access to a CoordinatorLayout screen holding an amount entry field, several amount
 * and charge text views, an info icon, a frame, and two included sub-layouts that are wrapped in
 * their own binding classes. inflate builds the tree and passes its root to bind. bind looks each
 * required view up in a fixed order and binds the two included layouts through their classes' bind
 * methods. It constructs the holder only when all eleven are present.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.BottomSheetViewBinding;
import com.alveren.core.databinding.LayoutCustomButtonBinding;

public final class FragmentPayLoanWithPaystackBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Holds the included sub-layout's binding, created in bind from the view found under
   * R.id.bottom_sheet_breakdown_info rather than stored as a plain view.
   */
  @NonNull
  public final BottomSheetViewBinding bottomSheetBreakdownInfo;

  @NonNull
  public final LayoutCustomButtonBinding btnMakePayment;

  @NonNull
  public final EditText etAmount;

  /**
   * Typed as a plain View, so no subclass is assumed for it.
   */
  @NonNull
  public final View etAmountLine;

  @NonNull
  public final FrameLayout frameAlphaDecoration;

  @NonNull
  public final ImageView ivInfoBreakdown;

  @NonNull
  public final TextView tvLoansAmount;

  @NonNull
  public final TextView tvOutstandingBalance;

  @NonNull
  public final TextView tvRemainderAmount;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTransactionCharge;

  private FragmentPayLoanWithPaystackBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetViewBinding bottomSheetBreakdownInfo,
      @NonNull LayoutCustomButtonBinding btnMakePayment, @NonNull EditText etAmount,
      @NonNull View etAmountLine, @NonNull FrameLayout frameAlphaDecoration,
      @NonNull ImageView ivInfoBreakdown, @NonNull TextView tvLoansAmount,
      @NonNull TextView tvOutstandingBalance, @NonNull TextView tvRemainderAmount,
      @NonNull TextView tvTotalPayment, @NonNull TextView tvTransactionCharge) {
    this.rootView = rootView;
    this.bottomSheetBreakdownInfo = bottomSheetBreakdownInfo;
    this.btnMakePayment = btnMakePayment;
    this.etAmount = etAmount;
    this.etAmountLine = etAmountLine;
    this.frameAlphaDecoration = frameAlphaDecoration;
    this.ivInfoBreakdown = ivInfoBreakdown;
    this.tvLoansAmount = tvLoansAmount;
    this.tvOutstandingBalance = tvOutstandingBalance;
    this.tvRemainderAmount = tvRemainderAmount;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTransactionCharge = tvTransactionCharge;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPayLoanWithPaystackBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating without a parent: no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPayLoanWithPaystackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens through addView, so bind
    // still receives this layout's root rather than the parent. Requesting attachment with a null
    // parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_pay_loan_with_paystack, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPayLoanWithPaystackBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id first, so breaking out leaves id on the missing view and the exception
    // names it. For example, if R.id.et_amount is absent, the message names that id and the later
    // views are never looked up.
    missingId: {
      id = R.id.bottom_sheet_breakdown_info;
      View bottomSheetBreakdownInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBreakdownInfo == null) {
        break missingId;
      }
      // The included layout is bound as soon as its lookup succeeds, so an exception from this
      // nested bind propagates before any later view is checked.
      BottomSheetViewBinding bottomSheetBreakdownInfoBinding = BottomSheetViewBinding.bind(bottomSheetBreakdownInfo);

      id = R.id.btn_make_payment;
      View btnMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePayment == null) {
        break missingId;
      }
      // Same pattern for the second included layout: the found view is wrapped by its own binding
      // class before the plain views are looked up.
      LayoutCustomButtonBinding btnMakePaymentBinding = LayoutCustomButtonBinding.bind(btnMakePayment);

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.et_amount_line;
      View etAmountLine = ViewBindings.findChildViewById(rootView, id);
      if (etAmountLine == null) {
        break missingId;
      }

      id = R.id.frame_alpha_decoration;
      FrameLayout frameAlphaDecoration = ViewBindings.findChildViewById(rootView, id);
      if (frameAlphaDecoration == null) {
        break missingId;
      }

      id = R.id.iv_info_breakdown;
      ImageView ivInfoBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBreakdown == null) {
        break missingId;
      }

      id = R.id.tv_loans_amount;
      TextView tvLoansAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansAmount == null) {
        break missingId;
      }

      id = R.id.tv_outstanding_balance;
      TextView tvOutstandingBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvOutstandingBalance == null) {
        break missingId;
      }

      id = R.id.tv_remainder_amount;
      TextView tvRemainderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainderAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_payment;
      TextView tvTotalPayment = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPayment == null) {
        break missingId;
      }

      id = R.id.tv_transaction_charge;
      TextView tvTransactionCharge = ViewBindings.findChildViewById(rootView, id);
      if (tvTransactionCharge == null) {
        break missingId;
      }

      // The cast requires a CoordinatorLayout root; any other root throws ClassCastException.
      return new FragmentPayLoanWithPaystackBinding((CoordinatorLayout) rootView,
          bottomSheetBreakdownInfoBinding, btnMakePaymentBinding, etAmount, etAmountLine,
          frameAlphaDecoration, ivInfoBreakdown, tvLoansAmount, tvOutstandingBalance,
          tvRemainderAmount, tvTotalPayment, tvTransactionCharge);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
