/*
 * Builds the concrete binding for the retailers layout. It fills a seven-slot array with the root
 * ConstraintLayout at slot 0 and six id-mapped views in slots 1 to 6, then hands those views to
 * the base class. The layout has no variables or observed fields, so a binding pass only clears
 * the single dirty flag that invalidateAll set.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentCheckoutRetailersBindingImpl extends FragmentCheckoutRetailersBinding {
  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    // The layout has no included layouts, so no include table is needed.
    sIncludes = null;
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(com.alveren.android.R.id.view_top, 1);
    sViewsWithIds.put(com.alveren.android.R.id.iv_location_vector, 2);
    sViewsWithIds.put(com.alveren.android.R.id.tv_retailers_city, 3);
    sViewsWithIds.put(com.alveren.android.R.id.tv_text_change_city, 4);
    sViewsWithIds.put(com.alveren.android.R.id.rv_retailers, 5);
    sViewsWithIds.put(com.alveren.android.R.id.tv_no_retailers, 6);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  public FragmentCheckoutRetailersBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // The 7 slots are the root plus the six ids in sViewsWithIds, which are numbered 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentCheckoutRetailersBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means nothing is observed, which is why onFieldChange always returns
    // false.
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (com.alveren.core.custom.views.TextView) bindings[6]
      , (com.alveren.core.custom.views.TextView) bindings[3]
      , (com.alveren.core.custom.views.TextView) bindings[4]
      , (android.view.View) bindings[1]
      );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // Marks the binding dirty so that one binding pass is scheduled after construction.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x1L is the only flag: the invalidate-all bit.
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
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // There is nothing to write into the views. Clearing the flag makes hasPendingBindings
      // return false until invalidateAll is called again.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): null
    flag mapping end*/
}
