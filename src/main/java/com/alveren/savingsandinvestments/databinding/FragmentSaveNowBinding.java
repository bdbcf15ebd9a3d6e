/*
 * Gives typed access to the save-now layout, whose root is a CoordinatorLayout, holding ten
 * required children. These are an EditText, four text views, an ImageView, a FrameLayout, and
 * three included sections (a bottom sheet, a payment button and a goal selector), each wrapped in
 * its own binding. inflate creates the tree and delegates to bind, which checks every child in
 * declaration order and throws on the first absent id, so a layout that matches only in part never
 * yields an instance.
 */
package com.alveren.savingsandinvestments.databinding;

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

import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.BottomSheetViewBinding;
import com.alveren.core.databinding.LayoutCustomButtonBinding;
import com.alveren.core.databinding.LayoutEdittextFieldV2Binding;
import com.alveren.savingsandinvestments.R;

public final class FragmentSaveNowBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final BottomSheetViewBinding bottomSheetBreakdownInfo;

  @NonNull
  public final LayoutCustomButtonBinding btnMakePayment;

  /**
   * Typed as the app's own EditText and TextView classes, not the android.widget ones, so the
   * views at these ids must be of those classes for bind to succeed.
   */
  @NonNull
  public final EditText etAmount;

  @NonNull
  public final FrameLayout frameAlphaDecoration;

  @NonNull
  public final LayoutEdittextFieldV2Binding goalSelector;

  @NonNull
  public final ImageView ivInfoBreakdown;

  @NonNull
  public final TextView tvInvestmentAmount;

  @NonNull
  public final TextView tvMinAmount;

  @NonNull
  public final TextView tvTotalPayment;

  @NonNull
  public final TextView tvTransactionCharge;

  private FragmentSaveNowBinding(@NonNull CoordinatorLayout rootView,
      @NonNull BottomSheetViewBinding bottomSheetBreakdownInfo,
      @NonNull LayoutCustomButtonBinding btnMakePayment, @NonNull EditText etAmount,
      @NonNull FrameLayout frameAlphaDecoration, @NonNull LayoutEdittextFieldV2Binding goalSelector,
      @NonNull ImageView ivInfoBreakdown, @NonNull TextView tvInvestmentAmount,
      @NonNull TextView tvMinAmount, @NonNull TextView tvTotalPayment,
      @NonNull TextView tvTransactionCharge) {
    this.rootView = rootView;
    this.bottomSheetBreakdownInfo = bottomSheetBreakdownInfo;
    this.btnMakePayment = btnMakePayment;
    this.etAmount = etAmount;
    this.frameAlphaDecoration = frameAlphaDecoration;
    this.goalSelector = goalSelector;
    this.ivInfoBreakdown = ivInfoBreakdown;
    this.tvInvestmentAmount = tvInvestmentAmount;
    this.tvMinAmount = tvMinAmount;
    this.tvTotalPayment = tvTotalPayment;
    this.tvTransactionCharge = tvTransactionCharge;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSaveNowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSaveNowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the parent only supplies layout parameters. When
    // attachToParent is true the root is added by hand, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_save_now, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSaveNowBinding bind(@NonNull View rootView) {
    // id holds the view currently looked up, so a missing one can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path with break,
    // skipping the constructor call.
    missingId: {
      id = R.id.bottom_sheet_breakdown_info;
      View bottomSheetBreakdownInfo = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBreakdownInfo == null) {
        break missingId;
      }
      // The included section's own bind call runs here, before the remaining lookups, so anything
      // it throws is raised ahead of a missing-id error for a later view.
      BottomSheetViewBinding binding_bottomSheetBreakdownInfo = BottomSheetViewBinding.bind(bottomSheetBreakdownInfo);

      id = R.id.btn_make_payment;
      View btnMakePayment = ViewBindings.findChildViewById(rootView, id);
      if (btnMakePayment == null) {
        break missingId;
      }
      LayoutCustomButtonBinding binding_btnMakePayment = LayoutCustomButtonBinding.bind(btnMakePayment);

      id = R.id.et_amount;
      // findChildViewById returns whatever view carries the id, and the assignment casts it to the
      // declared type. A plain android EditText at et_amount would therefore throw
      // ClassCastException here rather than the missing-view error.
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.frame_alpha_decoration;
      FrameLayout frameAlphaDecoration = ViewBindings.findChildViewById(rootView, id);
      if (frameAlphaDecoration == null) {
        break missingId;
      }

      id = R.id.goal_selector;
      View goalSelector = ViewBindings.findChildViewById(rootView, id);
      if (goalSelector == null) {
        break missingId;
      }
      LayoutEdittextFieldV2Binding binding_goalSelector = LayoutEdittextFieldV2Binding.bind(goalSelector);

      id = R.id.iv_info_breakdown;
      ImageView ivInfoBreakdown = ViewBindings.findChildViewById(rootView, id);
      if (ivInfoBreakdown == null) {
        break missingId;
      }

      id = R.id.tv_investment_amount;
      TextView tvInvestmentAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestmentAmount == null) {
        break missingId;
      }

      id = R.id.tv_min_amount;
      TextView tvMinAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMinAmount == null) {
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

      // Only reached once all ten lookups pass; the cast requires the root given to bind to be a
      // CoordinatorLayout.
      return new FragmentSaveNowBinding((CoordinatorLayout) rootView, binding_bottomSheetBreakdownInfo,
          binding_btnMakePayment, etAmount, frameAlphaDecoration, binding_goalSelector,
          ivInfoBreakdown, tvInvestmentAmount, tvMinAmount, tvTotalPayment, tvTransactionCharge);
    }
    // id still holds the lookup that failed. If tv_min_amount is the first absent view, the
    // message ends with that entry name even when later views are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
