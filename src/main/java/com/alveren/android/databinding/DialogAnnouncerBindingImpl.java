/*
 * Binds the announcer dialog's views to typed references held by the superclass, using the data
 * binding runtime. The static table gives each view ID a fixed slot in the array that mapBindings
 * fills. The private constructor then reads the slots back by those numbers. No variables or
 * observable fields are bound, so the dirty flag only records whether a rebind is still pending:
 * invalidateAll sets it and executeBindings clears it.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class DialogAnnouncerBindingImpl extends DialogAnnouncerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 belongs to the root LinearLayout, so the seven IDs take slots 1 to 7 and
        // mapBindings is asked for 8 slots; adding a view here means raising that count too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_header, 1);
        sViewsWithIds.put(R.id.iv_survey_announcer_image, 2);
        sViewsWithIds.put(R.id.tv_announcer_title, 3);
        sViewsWithIds.put(R.id.tv_announcer_description, 4);
        sViewsWithIds.put(R.id.announcer_divider, 5);
        sViewsWithIds.put(R.id.btn_dismiss, 6);
        sViewsWithIds.put(R.id.tv_take_survey, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAnnouncerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private DialogAnnouncerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads the slot that sViewsWithIds gave its ID, for example bindings[5] is
        // announcer_divider, so renumbering the table without matching these indices hands the
        // wrong view to the superclass.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root while its views were mapped.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending rebind, and only one bit is needed because no
                // variable is tracked.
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
            // There is nothing to write into the views, so running the bindings only marks them as
            // up to date.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
