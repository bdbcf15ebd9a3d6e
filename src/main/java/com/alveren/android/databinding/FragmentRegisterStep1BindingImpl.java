/*
 * Builds the binding for the first registration step. mapBindings walks the inflated tree using
 * the include table and the id table, and the private constructor casts each slot into the
 * base-class fields. The included input-fields binding is the single observed child, so a change
 * in it sets a dirty bit here. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are forwarded to it. No expressions are bound, so a bind pass only clears
 * mDirtyFlags and runs the child's pending work.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentRegisterStep1BindingImpl extends FragmentRegisterStep1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array has seventeen slots: 0 is the root LinearLayout, 1 is the ConstraintLayout
        // that holds the include, 2 is the included binding, and 3 to 16 are the id views. The
        // include is looked up inside slot 1, not inside the root.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(1, 
            new String[] {"layout_content_register_step1"},
            new int[] {2},
            new int[] { com.alveren.android.R.layout.layout_content_register_step1});
        // Each id maps to a slot, and the constructor reads the same slots, for example 16 as the
        // create-account button and 14 as the checkbox. The two lists must match.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.android.R.id.toolbar, 3);
        sViewsWithIds.put(com.alveren.android.R.id.toolbar_type_2, 4);
        sViewsWithIds.put(com.alveren.android.R.id.tv_details, 5);
        sViewsWithIds.put(com.alveren.android.R.id.divider, 6);
        sViewsWithIds.put(com.alveren.android.R.id.scroll_view_register, 7);
        sViewsWithIds.put(com.alveren.android.R.id.reach_logo, 8);
        sViewsWithIds.put(com.alveren.android.R.id.textview_create_account, 9);
        sViewsWithIds.put(com.alveren.android.R.id.layout_already_have_an_acc, 10);
        sViewsWithIds.put(com.alveren.android.R.id.textview_already_have_an_acc, 11);
        sViewsWithIds.put(com.alveren.android.R.id.textview_sign_in, 12);
        sViewsWithIds.put(com.alveren.android.R.id.privacy_policy_layout, 13);
        sViewsWithIds.put(com.alveren.android.R.id.checkbox_privacy_pol, 14);
        sViewsWithIds.put(com.alveren.android.R.id.tv_privacy_pol, 15);
        sViewsWithIds.put(com.alveren.android.R.id.btn_create_account, 16);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    /**
     * Bit 0 means the included layout changed and bit 1 means a full rebind. Starting at -1 makes
     * the first pending check true.
     */
    private long mDirtyFlags = -1L;

    public FragmentRegisterStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentRegisterStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, id 0, for the included binding.
        super(bindingComponent, root, 1
            , (com.alveren.core.custom.views.Button) bindings[16]
            , (android.widget.CheckBox) bindings[14]
            , (android.view.View) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (com.alveren.android.databinding.LayoutContentRegisterStep1Binding) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ScrollView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (androidx.appcompat.widget.Toolbar) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            );
        // Without this registration, the child's changes would not reach onFieldChange or rebind
        // along with this layout.
        setContainedBinding(this.layoutInputFields);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child is invalidated too, so its views are rebound on the next pass.
        layoutInputFields.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending child counts as pending here even when this binding's own flags are 0.
        if (layoutInputFields.hasPendingBindings()) {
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutInputFields((com.alveren.android.databinding.LayoutContentRegisterStep1Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutInputFields(com.alveren.android.databinding.LayoutContentRegisterStep1Binding LayoutInputFields, int fieldId) {
        switch (fieldId) {
            // Only field id 0, which stands for all properties, sets bit 0. For example, fieldId 3
            // falls through and returns false.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included layout's LiveData observers on the same lifecycle.
        this.layoutInputFields.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are reset before the child runs, so a change raised during that run marks this
            // binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutInputFields);
    }
    /* flag mapping
        flag 0 (0x1L): layoutInputFields
        flag 1 (0x2L): null
    flag mapping end*/
}
