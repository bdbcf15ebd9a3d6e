/*
 * Locates the views of the list row once and holds them for the fields of
 * ItemVisionBoardListBinding; it binds no data. Every view, including the root ConstraintLayout at
 * slot 0, is found through mapBindings. The dirty-flag methods only track whether a requested
 * rebind has run.
 */
package com.alveren.savingsandinvestments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.savingsandinvestments.R;

public class ItemVisionBoardListBindingImpl extends ItemVisionBoardListBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Assigns the six views to slots 1 to 6 of the bindings array; the array size 7 passed to
   * mapBindings covers index 6.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_move_task, 1);
    sViewsWithIds.put(R.id.cb_check_task, 2);
    sViewsWithIds.put(R.id.tv_task_detail, 3);
    sViewsWithIds.put(R.id.et_enter_task_detail, 4);
    sViewsWithIds.put(R.id.civ_task_assigned_to, 5);
    sViewsWithIds.put(R.id.iv_delete_task, 6);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemVisionBoardListBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private ItemVisionBoardListBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The arguments follow the order of the base constructor, not slot order: slot 2 is the check
    // box and slot 1 the move icon.
    super(bindingComponent, root, 0
        , (com.alveren.core.custom.views.CheckBox) bindings[2]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[5]
        , (com.alveren.core.custom.views.EditText) bindings[4]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[1]
        , (com.alveren.core.custom.views.TextView) bindings[3]
        );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // There are no variables, so this stores nothing and reports true for any id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
    }
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/

  @Override
  public void executeBindings() {
    // Only clears the pending flag, so hasPendingBindings turns false after the first pass that
    // invalidateAll requested.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
