/*
 * Locates the layout's views in one pass, hands them to the abstract parent, then runs a
 * dirty-flag cycle with nothing to bind. The static table gives each view id a slot, mapBindings
 * fills an array of those slots from the root down, and the private constructor casts the slots
 * into the parent's fields. The layout declares no variables or observed fields, so a rebind only
 * clears the flags.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class FragmentOnBoardingStep3BindingImpl extends FragmentOnBoardingStep3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers index the bindings array. Slot 0 is left for the root ScrollView, so the
        // eight ids take slots 1 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 1);
        sViewsWithIds.put(R.id.imageView8, 2);
        sViewsWithIds.put(R.id.tv_hear_about_us, 3);
        sViewsWithIds.put(R.id.spinner_hear_about_us, 4);
        sViewsWithIds.put(R.id.et_others_specify, 5);
        sViewsWithIds.put(R.id.et_referral_code, 6);
        sViewsWithIds.put(R.id.tv_friend_get_a_gift, 7);
        sViewsWithIds.put(R.id.btn_goto_dashboard, 8);
    }
    /**
     * Starts with every bit set, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentOnBoardingStep3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array size: the root plus eight mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentOnBoardingStep3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's constructor order, not slot order. For example,
        // R.id.btn_goto_dashboard maps to slot 8, so bindings[8] arrives as btnGotoDashboard.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.Button) bindings[8]
            , (com.alveren.core.custom.views.InputField) bindings[5]
            , (com.alveren.core.custom.views.InputField) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.alveren.core.custom.views.InputField) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be retrieved from that view later.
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
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return false;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, since there is no expression to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
