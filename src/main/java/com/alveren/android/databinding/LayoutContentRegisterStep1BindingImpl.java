/*
 * Supplies the concrete binding for the first registration-step layout. The static id table gives
 * 14 views slots 1 to 14, mapBindings fills a 15-slot array, and the constructor casts each slot
 * into the parent class's fields. One dirty-flag long, guarded by the instance lock, records
 * whether a rebind is pending: invalidateAll sets it to 1 and executeBindings clears it. No
 * variables or observable fields exist, so rebinding writes nothing to the views.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class LayoutContentRegisterStep1BindingImpl extends LayoutContentRegisterStep1Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is reserved for the root ConstraintLayout, which is read by index, so the id map
        // begins at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_and_last_name_layout, 1);
        sViewsWithIds.put(R.id.edittext_first_name, 2);
        sViewsWithIds.put(R.id.edittext_last_name, 3);
        sViewsWithIds.put(R.id.country_and_phone_number_layout, 4);
        sViewsWithIds.put(R.id.edittext_country, 5);
        sViewsWithIds.put(R.id.edittext_phone_number, 6);
        sViewsWithIds.put(R.id.edittext_email, 7);
        sViewsWithIds.put(R.id.gender_and_birthday, 8);
        sViewsWithIds.put(R.id.spinner_gender, 9);
        sViewsWithIds.put(R.id.edittext_birthday, 10);
        sViewsWithIds.put(R.id.layout_password, 11);
        sViewsWithIds.put(R.id.edittext_password, 12);
        sViewsWithIds.put(R.id.checkbox_layout, 13);
        sViewsWithIds.put(R.id.checkbox_password_visibility, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public LayoutContentRegisterStep1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 15 is the root slot plus the 14 mapped ids, so the highest mapped slot, 14, stays
        // below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LayoutContentRegisterStep1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order. For example, checkboxLayout
        // comes first as bindings[13] because R.id.checkbox_layout maps to 13, and spinnerGender
        // comes last at slot 9.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.CheckBox) bindings[14]
            , (android.widget.LinearLayout) bindings[4]
            , (com.alveren.core.custom.views.InputField) bindings[10]
            , (com.alveren.core.custom.views.InputField) bindings[5]
            , (com.alveren.core.custom.views.InputField) bindings[7]
            , (com.alveren.core.custom.views.InputField) bindings[2]
            , (com.alveren.core.custom.views.InputField) bindings[3]
            , (com.alveren.core.custom.views.InputField) bindings[12]
            , (com.alveren.core.custom.views.InputField) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[11]
            , (com.alveren.core.custom.views.InputField) bindings[9]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Construction ends with the binding marked dirty and a rebind requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value makes hasPendingBindings return true.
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
        // Returns true for any id and does not store the value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero local fields, so no change report needs handling.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only clears the flag; with no bound expressions, nothing is applied to the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
