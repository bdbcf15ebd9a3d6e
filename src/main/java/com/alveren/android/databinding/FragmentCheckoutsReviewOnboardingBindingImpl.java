/*
 * Concrete binding for the review onboarding layout. mapBindings collects seven views into an
 * array, with slot 0 the root and slots 1 to 6 the ids in sViewsWithIds, and the private
 * constructor passes slots 1 to 6 to the parent in its parameter order. There are no variables,
 * includes or observed fields, so the only state is the single dirty bit that invalidateAll sets
 * and executeBindings clears.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentCheckoutsReviewOnboardingBindingImpl extends FragmentCheckoutsReviewOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_no_vendors, 1);
        sViewsWithIds.put(R.id.rv_onboarding_review, 2);
        sViewsWithIds.put(R.id.shadow_bottom, 3);
        sViewsWithIds.put(R.id.next_step_container, 4);
        sViewsWithIds.put(R.id.skip_text, 5);
        sViewsWithIds.put(R.id.done_btn_onboard, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentCheckoutsReviewOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutsReviewOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers here must match sViewsWithIds. For example, skip_text is put at 5, so
        // bindings[5] is cast to TextView for skipText; a mismatch fails with a ClassCastException
        // or wires the wrong view.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.view.View) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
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
     * Reports true from construction until the first executeBindings, since the constructor's
     * invalidateAll sets the flag.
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
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
