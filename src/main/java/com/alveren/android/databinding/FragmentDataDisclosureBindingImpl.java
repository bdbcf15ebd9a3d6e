/*
 * Binds the data-disclosure layout, whose root is a ScrollView, to five identified child views and
 * tracks whether a rebind is pending. The public constructor has mapBindings walk the view tree
 * into a six-slot array guided by sViewsWithIds. The private constructor hands slots one to five
 * to the superclass and keeps slot zero as the root. mDirtyFlags is the shared state:
 * invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each under the
 * instance lock.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentDataDisclosureBindingImpl extends FragmentDataDisclosureBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example btn_accept_disclosure
        // goes to slot 4, which the private constructor casts to a Button and passes as the first
        // view argument to super.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_reach_logo, 1);
        sViewsWithIds.put(R.id.tv_data_collection_header, 2);
        sViewsWithIds.put(R.id.tv_privacy_policy_explainer, 3);
        sViewsWithIds.put(R.id.btn_accept_disclosure, 4);
        sViewsWithIds.put(R.id.btn_decline_disclosure, 5);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDataDisclosureBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots are the root at index 0 plus the five ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentDataDisclosureBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of zero means no observable is watched, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.Button) bindings[4]
            , (com.alveren.core.custom.views.Button) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind only after every view field has been
        // assigned.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
