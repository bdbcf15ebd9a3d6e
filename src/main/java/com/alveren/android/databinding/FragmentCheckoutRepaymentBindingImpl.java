/*
 * Connects the views of the checkout repayment layout to the fields of its base binding class and
 * passes rebind work on to the one included progress layout binding. The two static tables tell
 * mapBindings which slot of a 36-element array each view goes into, and the constructor casts
 * those slots into the superclass fields. mDirtyFlags holds the pending work and is only touched
 * while synchronized on this. invalidateAll and onChangeProgressDaysRem set bits in it, and
 * executeBindings clears it and then runs the included binding. No layout variables exist, so the
 * only binding work happens inside the included binding.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCheckoutRepaymentBindingImpl extends FragmentCheckoutRepaymentBinding {
  /**
   * Records that the view in slot 1 contains an include of custom_progress_checkout, and that its
   * binding object is stored in slot 2.
   */
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its index in the bindings array, so mapBindings knows where to put each
   * view it finds while walking the tree.
   */
  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The 36 slots are laid out as follows: 0 holds the scroll view, 1 the content layout, 2 the
    // included binding, and 3 through 35 the id-mapped views listed below.
    sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(36);
    sIncludes.setIncludes(1, new String[] {"custom_progress_checkout"}, new int[] {2}, new int[] {com.alveren.android.R.layout.custom_progress_checkout});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.alveren.android.R.id.topShadow, 3);
    sViewsWithIds.put(com.alveren.android.R.id.tv_part_payment_due, 4);
    sViewsWithIds.put(com.alveren.android.R.id.divider, 5);
    sViewsWithIds.put(com.alveren.android.R.id.btn_pay_back, 6);
    sViewsWithIds.put(com.alveren.android.R.id.tv_your_next_payment, 7);
    sViewsWithIds.put(com.alveren.android.R.id.tv_next_payment_amount, 8);
    sViewsWithIds.put(com.alveren.android.R.id.tv_next_payment_due_date, 9);
    sViewsWithIds.put(com.alveren.android.R.id.table_loan_details, 10);
    sViewsWithIds.put(com.alveren.android.R.id.tv_principal, 11);
    sViewsWithIds.put(com.alveren.android.R.id.tv_amount_spent_no_interest, 12);
    sViewsWithIds.put(com.alveren.android.R.id.tv_interest, 13);
    sViewsWithIds.put(com.alveren.android.R.id.tv_interest_amount, 14);
    sViewsWithIds.put(com.alveren.android.R.id.tv_repay_amt, 15);
    sViewsWithIds.put(com.alveren.android.R.id.tv_full_amount_to_payback, 16);
    sViewsWithIds.put(com.alveren.android.R.id.tv_upcoming_payments, 17);
    sViewsWithIds.put(com.alveren.android.R.id.lay_upcoming_payments, 18);
    sViewsWithIds.put(com.alveren.android.R.id.tv_upcoming_date_1, 19);
    sViewsWithIds.put(com.alveren.android.R.id.tv_upcoming_date_2, 20);
    sViewsWithIds.put(com.alveren.android.R.id.horizontal_line, 21);
    sViewsWithIds.put(com.alveren.android.R.id.vertical_tick_1, 22);
    sViewsWithIds.put(com.alveren.android.R.id.vertical_tick_2, 23);
    sViewsWithIds.put(com.alveren.android.R.id.upcoming_payment_install_1, 24);
    sViewsWithIds.put(com.alveren.android.R.id.upcoming_payment_install_2, 25);
    sViewsWithIds.put(com.alveren.android.R.id.lay_view_pay_history, 26);
    sViewsWithIds.put(com.alveren.android.R.id.guideline, 27);
    sViewsWithIds.put(com.alveren.android.R.id.iv_card_icon, 28);
    sViewsWithIds.put(com.alveren.android.R.id.tv_inner_card_title, 29);
    sViewsWithIds.put(com.alveren.android.R.id.iv_forward_arrow, 30);
    sViewsWithIds.put(com.alveren.android.R.id.clay_learn_how_to_improve_credit_standing, 31);
    sViewsWithIds.put(com.alveren.android.R.id.guideline2, 32);
    sViewsWithIds.put(com.alveren.android.R.id.iv_card_icon2, 33);
    sViewsWithIds.put(com.alveren.android.R.id.tv_inner_card_title2, 34);
    sViewsWithIds.put(com.alveren.android.R.id.iv_forward_arrow2, 35);
  }
  // views
  @NonNull
  private final android.widget.ScrollView scrollView;
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout contentLayout;

  public FragmentCheckoutRepaymentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks root once and fills the slot array before the private constructor reads
    // it, so each index used there must match the tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
  }
  private FragmentCheckoutRepaymentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 reserves a single observed local field, index 0, which is the included binding that
    // onFieldChange handles. Each cast must match the type the layout produces, or construction
    // throws ClassCastException.
    super(bindingComponent, root, 1
      , (com.alveren.core.custom.views.Button) bindings[6]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
      , (android.view.View) bindings[5]
      , (androidx.constraintlayout.widget.Guideline) bindings[27]
      , (androidx.constraintlayout.widget.Guideline) bindings[32]
      , (android.view.View) bindings[21]
      , (android.widget.ImageView) bindings[28]
      , (android.widget.ImageView) bindings[33]
      , (android.widget.ImageView) bindings[30]
      , (android.widget.ImageView) bindings[35]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
      , (com.alveren.android.databinding.CustomProgressCheckoutBinding) bindings[2]
      , (android.widget.TableLayout) bindings[10]
      , (android.view.View) bindings[3]
      , (com.alveren.core.custom.views.TextView) bindings[12]
      , (com.alveren.core.custom.views.TextView) bindings[16]
      , (com.alveren.core.custom.views.TextView) bindings[29]
      , (com.alveren.core.custom.views.TextView) bindings[34]
      , (com.alveren.core.custom.views.TextView) bindings[13]
      , (com.alveren.core.custom.views.TextView) bindings[14]
      , (com.alveren.core.custom.views.TextView) bindings[8]
      , (com.alveren.core.custom.views.TextView) bindings[9]
      , (com.alveren.core.custom.views.TextView) bindings[4]
      , (com.alveren.core.custom.views.TextView) bindings[11]
      , (com.alveren.core.custom.views.TextView) bindings[15]
      , (com.alveren.core.custom.views.TextView) bindings[19]
      , (com.alveren.core.custom.views.TextView) bindings[20]
      , (com.alveren.core.custom.views.TextView) bindings[17]
      , (com.alveren.core.custom.views.TextView) bindings[7]
      , (com.alveren.core.custom.views.TextView) bindings[24]
      , (com.alveren.core.custom.views.TextView) bindings[25]
      , (android.view.View) bindings[22]
      , (android.view.View) bindings[23]
      );
    this.scrollView = (android.widget.ScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.contentLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
    this.contentLayout.setTag(null);
    // Registers progressDaysRem as a child of this binding, so rebind requests it makes are routed
    // through this parent.
    setContainedBinding(this.progressDaysRem);
    // Stores this binding on root so that DataBindingUtil.getBinding(root) can find it later.
    setRootTag(root);
    // Marks everything dirty so the first binding pass is scheduled as soon as construction
    // finishes.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x2L is flag 1, the invalidate-all bit. It replaces the old flags instead of OR-ing into
      // them, because a full invalidate makes any earlier bits irrelevant.
      mDirtyFlags = 0x2L;
    }
    // The included binding keeps its own dirty state, so it must be invalidated separately. This
    // happens after the lock is released.
    progressDaysRem.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Work still pending in the included binding counts as pending here too, even when this
    // binding's own flags are zero.
    if (progressDaysRem.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // The layout declares no variables, so the method returns true for any id without storing
    // anything.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Gives the included binding the same lifecycle owner, so anything it observes follows the
    // same lifecycle as this binding.
    progressDaysRem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only local field 0 is registered. Any other id returns false, which means no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeProgressDaysRem((com.alveren.android.databinding.CustomProgressCheckoutBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeProgressDaysRem(com.alveren.android.databinding.CustomProgressCheckoutBinding ProgressDaysRem, int fieldId) {
    // field id 0 means every field of the included binding changed
    if (fieldId == 0) {
      synchronized(this) {
        // Sets flag 0 (0x1L). Returning true tells the base class to request a rebind; any nonzero
        // fieldId is ignored and returns false.
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // The flags are cleared under the lock before the work runs, so a change that arrives during
      // this pass sets new bits and triggers another pass.
      mDirtyFlags = 0;
    }
    // Runs the pending bindings of the included progress layout. Nothing in this layout itself
    // needs updating.
    executeBindingsOn(progressDaysRem);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): progressDaysRem
      flag 1 (0x2L): null
    flag mapping end*/
}
