/*
 * Concrete binding for the employer-not-found layout: mapBindings collects the root and ten
 * id-bearing children into an eleven-slot array. The private constructor casts each slot to its
 * view type and passes it to the parent class, while the root, a LinearLayout, stays private. With
 * no variables or observed fields, dirty tracking reduces to one bit set by invalidateAll and
 * cleared by executeBindings.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class LayoutBottomEmployerNotFoundBindingImpl extends LayoutBottomEmployerNotFoundBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets the array slot the private constructor reads, e.g. R.id.et_email goes to
        // slot 8, which becomes etEmail. Renumbering one side without the other would bind the
        // wrong view or fail the cast.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_email_to_employer_sent, 1);
        sViewsWithIds.put(R.id.cl_send_email_to_employer, 2);
        sViewsWithIds.put(R.id.tv_employer_not_found, 3);
        sViewsWithIds.put(R.id.et_name_of_company, 4);
        sViewsWithIds.put(R.id.first_and_last_name_layout, 5);
        sViewsWithIds.put(R.id.et_first_name, 6);
        sViewsWithIds.put(R.id.et_last_name, 7);
        sViewsWithIds.put(R.id.et_email, 8);
        sViewsWithIds.put(R.id.tv_email_sample, 9);
        sViewsWithIds.put(R.id.btn_link_to_employer, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutBottomEmployerNotFoundBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: index 0 for the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LayoutBottomEmployerNotFoundBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.Button) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (com.alveren.core.custom.views.InputField) bindings[8]
            , (com.alveren.core.custom.views.InputField) bindings[6]
            , (com.alveren.core.custom.views.InputField) bindings[7]
            , (com.alveren.core.custom.views.InputField) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag, then setRootTag attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right away, so a rebind is scheduled for the new instance.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called after leaving the lock; requestRebind schedules executeBindings rather than
        // running it here.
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
