/*
 * Concrete binding for the tab layout, whose root is a CardView and whose only ID-mapped child is
 * the TabLayout. The constructor collects both views into a two-slot array, tags the root with
 * this binding and marks it dirty. With no variables or observed fields, executeBindings only
 * clears the dirty flags.
 */
package com.alveren.core.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.google.android.material.tabs.TabLayout;

public class TabBindingImpl extends TabBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps R.id.tabs to slot 1 of the array filled by mapBindings; slot 0 holds the root,
        // which is why the size passed is 2.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 1);
    }
    @NonNull
    private final CardView mboundView0;

    /**
     * Starts as -1, every bit set, so the binding counts as pending even before invalidateAll sets
     * it to 1; a value of 0 means nothing is pending.
     */
    private long mDirtyFlags = -1L;
    public TabBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private TabBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TabLayout) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        // Clears the root's inflation tag before setRootTag tags the root with this binding, so
        // DataBindingUtil can map the view back to it.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
