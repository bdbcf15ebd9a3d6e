/*
 * Binds the step-two loan-amount layout, rooted at a ConstraintLayout, to nine typed child views:
 * containers, a radio group, a caution icon, a divider view and text views. inflate builds the
 * layout and passes its root to bind, which resolves the children one by one in a fixed order. The
 * first id that cannot be found stops the lookups and is reported in a NullPointerException, so a
 * returned binding always has every field set.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class Sub30ApplicationStepTwoSliderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout containerLoanPriceSelector;

  /**
   * Declared as the core custom Button, so the view with et_amt_applied must be of that class, or
   * the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Button etAmtApplied;

  @NonNull
  public final ImageView icCaution;

  @NonNull
  public final LinearLayout llMaxEligible;

  /**
   * Typed as a plain View, so any view class with this id satisfies it.
   */
  @NonNull
  public final View rdogroupLine;

  @NonNull
  public final RadioGroup rdogroupLoanAmounts;

  @NonNull
  public final TextView tvLoanAmt;

  @NonNull
  public final TextView tvMaxEligibleAmount;

  @NonNull
  public final LinearLayout wrapperLoanPrice;

  private Sub30ApplicationStepTwoSliderBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout containerLoanPriceSelector, @NonNull Button etAmtApplied,
      @NonNull ImageView icCaution, @NonNull LinearLayout llMaxEligible,
      @NonNull View rdogroupLine, @NonNull RadioGroup rdogroupLoanAmounts,
      @NonNull TextView tvLoanAmt, @NonNull TextView tvMaxEligibleAmount,
      @NonNull LinearLayout wrapperLoanPrice) {
    this.rootView = rootView;
    this.containerLoanPriceSelector = containerLoanPriceSelector;
    this.etAmtApplied = etAmtApplied;
    this.icCaution = icCaution;
    this.llMaxEligible = llMaxEligible;
    this.rdogroupLine = rdogroupLine;
    this.rdogroupLoanAmounts = rdogroupLoanAmounts;
    this.tvLoanAmt = tvLoanAmt;
    this.tvMaxEligibleAmount = tvMaxEligibleAmount;
    this.wrapperLoanPrice = wrapperLoanPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Sub30ApplicationStepTwoSliderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Sub30ApplicationStepTwoSliderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so layout params come from parent; attachToParent true then adds
    // the view and needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_30_application_step_two_slider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Sub30ApplicationStepTwoSliderBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so that a null result breaks out with the failing id; for
    // example, if ic_caution is absent, the two earlier views were found and the message names
    // ic_caution.
    missingId: {
      id = R.id.container_loan_price_selector;
      FrameLayout containerLoanPriceSelector = ViewBindings.findChildViewById(rootView, id);
      if (containerLoanPriceSelector == null) {
        break missingId;
      }

      id = R.id.et_amt_applied;
      Button etAmtApplied = ViewBindings.findChildViewById(rootView, id);
      if (etAmtApplied == null) {
        break missingId;
      }

      id = R.id.ic_caution;
      ImageView icCaution = ViewBindings.findChildViewById(rootView, id);
      if (icCaution == null) {
        break missingId;
      }

      id = R.id.ll_max_eligible;
      LinearLayout llMaxEligible = ViewBindings.findChildViewById(rootView, id);
      if (llMaxEligible == null) {
        break missingId;
      }

      id = R.id.rdogroup_line;
      View rdogroupLine = ViewBindings.findChildViewById(rootView, id);
      if (rdogroupLine == null) {
        break missingId;
      }

      id = R.id.rdogroup_loan_amounts;
      // Searched beneath rootView; a null result means the layout has no view with that id in that
      // subtree.
      RadioGroup rdogroupLoanAmounts = ViewBindings.findChildViewById(rootView, id);
      if (rdogroupLoanAmounts == null) {
        break missingId;
      }

      id = R.id.tv_loan_amt;
      TextView tvLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmt == null) {
        break missingId;
      }

      id = R.id.tv_max_eligible_amount;
      TextView tvMaxEligibleAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxEligibleAmount == null) {
        break missingId;
      }

      id = R.id.wrapper_loan_price;
      LinearLayout wrapperLoanPrice = ViewBindings.findChildViewById(rootView, id);
      if (wrapperLoanPrice == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast requires the root to be a
      // ConstraintLayout.
      return new Sub30ApplicationStepTwoSliderBinding((ConstraintLayout) rootView,
          containerLoanPriceSelector, etAmtApplied, icCaution, llMaxEligible, rdogroupLine,
          rdogroupLoanAmounts, tvLoanAmt, tvMaxEligibleAmount, wrapperLoanPrice);
    }
    // Shared exit for every break: resolves the remembered id to its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
