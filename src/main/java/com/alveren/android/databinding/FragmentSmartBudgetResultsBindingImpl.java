/*
 * Concrete binding for the smart budget results layout. It maps seven view slots from the inflated
 * tree and uses a dirty-flag bitmask to track what needs rebinding. The static tables tell
 * mapBindings where the included layout and the id-bearing views sit. Invalidation, pending
 * checks, the lifecycle owner and execution are each forwarded to the included binding as well.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public class FragmentSmartBudgetResultsBindingImpl extends FragmentSmartBudgetResultsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: index 0 is the root, 1 is the included layout, and 2 to 6 are the
        // id-bearing views. The first argument, 0, says the include sits inside the view at slot
        // 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"next_step_container_smart_budget"},
            new int[] {1},
            new int[] {R.layout.next_step_container_smart_budget});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_niki, 2);
        sViewsWithIds.put(R.id.textView2, 3);
        sViewsWithIds.put(R.id.tv_smart_b_explainer, 4);
        sViewsWithIds.put(R.id.rv_budget_categ_items, 5);
        sViewsWithIds.put(R.id.shadow_bottom, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentSmartBudgetResultsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSmartBudgetResultsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 1 as the local field count because the included binding is the single observed
        // field, with id 0. Each cast picks its entry by slot, for example bindings[5] for the
        // recycler view.
        super(bindingComponent, root, 1
            , (com.alveren.android.databinding.NextStepContainerSmartBudgetBinding) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.view.View) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            );
        // Registers the included binding as a child, so its changes and rebinds flow through this
        // object.
        setContainedBinding(this.bottomButtonContainer);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, which maps to no variable, so a rebind is scheduled even though
                // this layout binds nothing.
                mDirtyFlags = 0x2L;
        }
        bottomButtonContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if any flag is set here or the included binding has pending work of its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomButtonContainer.hasPendingBindings()) {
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        bottomButtonContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomButtonContainer((com.alveren.android.databinding.NextStepContainerSmartBudgetBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomButtonContainer(com.alveren.android.databinding.NextStepContainerSmartBudgetBinding BottomButtonContainer, int fieldId) {
        // Only a change with field id 0 sets bit 0 and reports the change as handled; other field
        // ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears all flags under the lock before running the included binding's pending work,
            // so changes that arrive during that work schedule a fresh rebind.
            mDirtyFlags = 0;
        }
        executeBindingsOn(bottomButtonContainer);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bottomButtonContainer
        flag 1 (0x2L): null
    flag mapping end*/
}
