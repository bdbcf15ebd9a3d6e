/*
 * Concrete binding for the custom_scrolling_toolbar_locked_viewpager layout. It walks the inflated
 * tree once, collecting the root CoordinatorLayout and twelve id-bearing views into a
 * thirteen-slot array, and hands them to the base constructor. It defines no variables or
 * expressions, so its rebind cycle only manages a dirty flag. invalidateAll sets the flag and
 * schedules a rebind, executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.android.custom.LockableViewPager;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class CustomScrollingToolbarLockedViewpagerBindingImpl extends CustomScrollingToolbarLockedViewpagerBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps each view id to its slot in the array mapBindings returns; slot 0 is left for the root,
    // so slots 1 to 12 must match the indexes read in the private constructor.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.appbar, 1);
    sViewsWithIds.put(R.id.toolbar_scroll, 2);
    sViewsWithIds.put(R.id.toolbar_trends, 3);
    sViewsWithIds.put(R.id.tv_trends_title, 4);
    sViewsWithIds.put(R.id.tv_trends_text, 5);
    sViewsWithIds.put(R.id.iv_gear_setting, 6);
    sViewsWithIds.put(R.id.toolbar_expenses, 7);
    sViewsWithIds.put(R.id.iv_user_pro, 8);
    sViewsWithIds.put(R.id.tv_details, 9);
    sViewsWithIds.put(R.id.iv_gear, 10);
    sViewsWithIds.put(R.id.tabs, 11);
    sViewsWithIds.put(R.id.pager, 12);
  }
  // views
  @NonNull
  private final CoordinatorLayout mboundView0;

  public CustomScrollingToolbarLockedViewpagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The 13 slots are the root plus the twelve ids registered above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
  }
  private CustomScrollingToolbarLockedViewpagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields means no observable objects are tracked, consistent with onFieldChange
    // returning false.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (ImageView) bindings[10]
        , (ImageView) bindings[6]
        , (CircleImageView) bindings[8]
        , (LockableViewPager) bindings[12]
        , (TabLayout) bindings[11]
        , (ConstraintLayout) bindings[7]
        , (Toolbar) bindings[2]
        , (ConstraintLayout) bindings[3]
        , (TextView) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[4]
        );
    this.mboundView0 = (CoordinatorLayout) bindings[0];
    // Clears the layout tag on the root before setRootTag stores this binding on it, so the root
    // view can later be resolved back to this binding.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a first rebind.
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
    boolean variableSet = true;
      // Returns true for any id and stores nothing.
      return variableSet;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // With no expressions to evaluate, a rebind only resets the flags; after it,
      // hasPendingBindings returns false.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
