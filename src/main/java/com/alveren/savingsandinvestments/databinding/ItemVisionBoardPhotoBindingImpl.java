/*
 * Finds the card root and its four inner views once when built, and keeps them for
 * ItemVisionBoardPhotoBinding. No data is bound, so a rebind only clears the pending flag that
 * invalidateAll sets.
 */
package com.alveren.savingsandinvestments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.savingsandinvestments.R;

public class ItemVisionBoardPhotoBindingImpl extends ItemVisionBoardPhotoBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Slots 1 to 4 hold the inner layout, the image, the name and the comment; slot 0 is the
   * CardView root, so mapBindings is given size 5.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cl_card, 1);
    sViewsWithIds.put(R.id.iv_vision_board_photo, 2);
    sViewsWithIds.put(R.id.tv_photo_name, 3);
    sViewsWithIds.put(R.id.tv_photo_comment, 4);
  }
  // views
  @NonNull
  private final CardView mboundView0;

  public ItemVisionBoardPhotoBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemVisionBoardPhotoBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The comment view at slot 4 is passed before the name at slot 3, to match the order of the
    // base constructor.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (android.widget.ImageView) bindings[2]
        , (com.alveren.core.custom.views.TextView) bindings[4]
        , (com.alveren.core.custom.views.TextView) bindings[3]
        );
    // The root is a CardView here, while clCard is the ConstraintLayout inside it.
    this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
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
    // No variables exist, so nothing is stored and any id returns true.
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
    // Clears the flag, so hasPendingBindings returns false until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
