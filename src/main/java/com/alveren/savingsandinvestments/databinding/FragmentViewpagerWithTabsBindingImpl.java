/*
 * Implements the view-pager-with-tabs binding. The static tables tell mapBindings where the
 * included tab and the ViewPager sit, and the constructor stores the mapped views and registers
 * the tab as a child binding. Bits in mDirtyFlags record what must be re-applied, and
 * invalidation, pending checks, lifecycle owner and execution are all forwarded to the tab
 * binding.
 */
package com.alveren.savingsandinvestments.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager.widget.ViewPager;

import com.alveren.core.R;
import com.alveren.core.databinding.TabBinding;
import com.alveren.savingsandinvestments.BR;

public class FragmentViewpagerWithTabsBindingImpl extends FragmentViewpagerWithTabsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three binding slots: 0 is the root RelativeLayout, 1 the included tab binding and 2 the
        // ViewPager, matching the indexes read in the private constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Under the root (index 0), the include tagged tab is bound with core's tab layout into
        // slot 1. R here is the core module's R, so the ViewPager id below needs its full package
        // name.
        sIncludes.setIncludes(0, 
            new String[] {"tab"},
            new int[] {1},
            new int[] {R.layout.tab});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.v_pager, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public FragmentViewpagerWithTabsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentViewpagerWithTabsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TabBinding) bindings[1]
            , (ViewPager) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setContainedBinding(this.topTab);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks the whole binding as needing a rebind; the initial all-ones value
                // of mDirtyFlags is replaced here when the constructor calls invalidateAll.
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
        if (topTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTopTab((TabBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTopTab(TabBinding TopTab, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x1 records a change reported by topTab; returning true tells the base
                    // class the change needs a rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the tab's bindings run, so a change raised during them sets
            // a fresh bit.
            mDirtyFlags = 0;
        }
        executeBindingsOn(topTab);
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): topTab
        flag 1 (0x2L): null
    flag mapping end*/
}
