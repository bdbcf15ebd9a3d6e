/*
 * Binds the edit-profile content layout for data binding. A static table gives each of 20 view ids
 * a slot, mapBindings fills a 21-slot array from the inflated tree, and the private constructor
 * passes those views to the superclass before marking everything dirty. The only state is one
 * dirty-flag long guarded by the instance lock: invalidateAll sets it, hasPendingBindings tests it
 * and executeBindings clears it. No variables or observable fields are tracked, so a rebind writes
 * nothing to the views.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class LayoutContentEditProfileBindingImpl extends LayoutContentEditProfileBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null for the includes argument.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root
        // LinearLayout, which the constructor reads by index rather than by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.first_and_last_name_layout, 1);
        sViewsWithIds.put(R.id.edittext_first_name, 2);
        sViewsWithIds.put(R.id.edittext_last_name, 3);
        sViewsWithIds.put(R.id.country_and_phone_number_layout, 4);
        sViewsWithIds.put(R.id.edittext_country, 5);
        sViewsWithIds.put(R.id.edittext_phone_number, 6);
        sViewsWithIds.put(R.id.textview_birthday, 7);
        sViewsWithIds.put(R.id.textview_recovery_question, 8);
        sViewsWithIds.put(R.id.tv_about_me_text, 9);
        sViewsWithIds.put(R.id.edittext_short_bio, 10);
        sViewsWithIds.put(R.id.tv_about_me_desc, 11);
        sViewsWithIds.put(R.id.textview_location, 12);
        sViewsWithIds.put(R.id.tv_no_match_found, 13);
        sViewsWithIds.put(R.id.textview_industry, 14);
        sViewsWithIds.put(R.id.tv_select_industry, 15);
        sViewsWithIds.put(R.id.textview_job_title, 16);
        sViewsWithIds.put(R.id.tv_select_job, 17);
        sViewsWithIds.put(R.id.edittext_education_institute, 18);
        sViewsWithIds.put(R.id.textview_education_level, 19);
        sViewsWithIds.put(R.id.tv_select_level, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * The 21 is the array size: the root at slot 0 plus the 20 ids mapped above, so it must stay
     * above the highest mapped slot, 20.
     */
    public LayoutContentEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private LayoutContentEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order, not slot order, so
        // each cast names its slot; for example the first argument is bindings[4], the
        // country-and-phone LinearLayout. The 0 is the count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (com.alveren.core.custom.views.InputField) bindings[5]
            , (com.alveren.core.custom.views.InputField) bindings[18]
            , (com.alveren.core.custom.views.InputField) bindings[2]
            , (com.alveren.core.custom.views.InputField) bindings[3]
            , (com.alveren.core.custom.views.InputField) bindings[6]
            , (com.alveren.core.custom.views.InputField) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.alveren.core.custom.views.InputField) bindings[7]
            , (com.alveren.core.custom.views.InputField) bindings[19]
            , (com.alveren.core.custom.views.InputField) bindings[14]
            , (com.alveren.core.custom.views.InputField) bindings[16]
            , (com.alveren.core.custom.views.InputField) bindings[12]
            , (com.alveren.core.custom.views.InputField) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // After mapping, the root's tag is cleared and setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any non-zero value counts as pending.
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
        // Only resets the flag to 0; no expressions are evaluated and no view is written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
