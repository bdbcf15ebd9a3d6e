/*
 * Concrete binding for the send-reminder layout: mapBindings fills a ten-slot array with the
 * LinearLayout root at index 0 and nine id-bearing children after it. The private constructor
 * casts those children into the parent class's fields. Nothing is bound to data, so the dirty flag
 * only records that a rebind was requested, and executeBindings just resets it.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class LayoutBottomSendReminderEmployerBindingImpl extends LayoutBottomSendReminderEmployerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers must agree with the indices the private constructor reads, e.g.
        // R.id.et_email maps to slot 7, which becomes etEmail.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_reminder_sent, 1);
        sViewsWithIds.put(R.id.cl_send_reminder, 2);
        sViewsWithIds.put(R.id.tv_appears_not_verified, 3);
        sViewsWithIds.put(R.id.first_and_last_name_layout, 4);
        sViewsWithIds.put(R.id.et_first_name, 5);
        sViewsWithIds.put(R.id.et_last_name, 6);
        sViewsWithIds.put(R.id.et_email, 7);
        sViewsWithIds.put(R.id.tv_email_sample, 8);
        sViewsWithIds.put(R.id.btn_link_to_employer, 9);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomSendReminderEmployerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at index 0 plus the nine ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LayoutBottomSendReminderEmployerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.alveren.core.custom.views.InputField) bindings[7]
            , (com.alveren.core.custom.views.InputField) bindings[5]
            , (com.alveren.core.custom.views.InputField) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag; setRootTag then records this binding on the root.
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

    /**
     * Reads the flags under the same lock that invalidateAll and executeBindings use to write
     * them; any nonzero value means a rebind is still owed.
     */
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
        // No observable fields are tracked, so no field change ever triggers a rebind.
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
