/*
 * Concrete binding for register_toolbar. Its three views come from one mapBindings pass, and its
 * only state is a dirty-flag word. The constructor fills the base fields from the mapped array,
 * tags the root and marks bit 0 dirty. invalidateAll, hasPendingBindings and executeBindings then
 * set, test and clear that word under the object's lock. executeBindings has no expressions to
 * apply, so a rebind just clears the flags.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class RegisterToolbarBindingImpl extends RegisterToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_type_2, 1);
        sViewsWithIds.put(R.id.tv_details, 2);
    }

    public RegisterToolbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns a three-slot array. Slot 0 is filled by mapBindings
        // itself rather than from sViewsWithIds; it is cast to the Toolbar below, while slots 1
        // and 2 come from the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RegisterToolbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            );
        // Clears the toolbar's view tag now that the view has been mapped into the binding.
        this.toolbar.setTag(null);
        // Attaches this binding to the root view so later lookups on that view can find it.
        setRootTag(root);
        // Runs after the mDirtyFlags initializer, which has just set every bit, and narrows the
        // flags to 0x1 before requesting a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // All reads and writes of mDirtyFlags hold this object's lock; bit 0 is the only
                // flag defined.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. After construction the value is 0x1, so this returns
            // true until executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variable id, and the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, executing bindings only clears the flags, which
            // makes hasPendingBindings return false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): root
    flag mapping end*/
}
