/*
 * Implements the home binding. The root RelativeLayout sits in slot 0, the included tab's binding
 * in slot 1 and the frame in slot 2 of the array that mapBindings fills. mDirtyFlags tracks
 * pending work under a lock on this object: flag 0 is raised when the tab changes, and flag 1 is
 * set by invalidateAll. Invalidation, the lifecycle owner, pending checks and binding execution
 * are each forwarded to the tab binding.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentVendorHomeBindingImpl extends FragmentVendorHomeBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three slots in all. Slot 0, the root itself, contains the include named tab, whose
        // binding lands in slot 1 and is built from R.layout.tab.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"tab"},
            new int[] {1},
            new int[] {R.layout.tab});
        sViewsWithIds = new android.util.SparseIntArray();
        // The view with id frame_vendor_home goes to slot 2, which the constructor casts to
        // FrameLayout.
        sViewsWithIds.put(R.id.frame_vendor_home, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentVendorHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentVendorHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves observed field 0 for the tab binding, and onFieldChange routes that field
        // to onChangeTopTab.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (com.alveren.core.databinding.TabBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Must follow super, because it reads topTab from the field the superclass has just set.
        setContainedBinding(this.topTab);
        setRootTag(root);
        // Leaves mDirtyFlags at 0x2 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, so a pending tab flag 0x1 is dropped in favour of
                // 0x2.
                mDirtyFlags = 0x2L;
        }
        topTab.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Read outside the lock. A dirty tab on its own is enough for this binding to report
        // pending work.
        if (topTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable fields exist, so every variableId is accepted and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTab((com.alveren.core.databinding.TabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTab(com.alveren.core.databinding.TabBinding TopTab, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // An earlier full invalidation stays pending alongside the tab flag, so 0x2
                    // becomes 0x3.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Cleared before the tab runs, so a change raised during that run stays recorded.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTab);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTab
        flag 1 (0x2L): null
    flag mapping end*/
}
