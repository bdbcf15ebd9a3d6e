/*
 * Wraps a root ConstraintLayout that embeds one included activity layout, a FrameLayout and a
 * Guideline. These views are looked up once at construction through mapBindings, using the static
 * include and id tables. The binding sets no values of its own, so its real work is forwarding to
 * the included child binding: invalidateAll, setLifecycleOwner, hasPendingBindings and
 * executeBindings each pass through to it. A single dirty-flag word records whether a rebind is
 * pending. The child's whole-object notices set bit 0, a full invalidation sets bit 1, and
 * executeBindings clears the word.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.savingsandinvestments.BR;

public class FragmentVisionBoardActivityBindingImpl extends FragmentVisionBoardActivityBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized for four slots: 0 is the root, 1 the included layout, and 2 and 3 the views found
        // by id. setIncludes(0, ...) says the include sits under slot 0 and lands in slot 1.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vision_board_activity"},
            new int[] {1},
            new int[] {com.alveren.savingsandinvestments.R.layout.layout_vision_board_activity});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.frame_alpha_decoration, 2);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.gl_activity_layout, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVisionBoardActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 4-element array indexed as in the
        // static tables; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentVisionBoardActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, matching the single onFieldChange case for
        // the included binding.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (com.alveren.savingsandinvestments.databinding.LayoutVisionBoardActivityBinding) bindings[1]
            );
        // Links the child so its rebind requests go through this binding and run as part of this
        // binding's pass.
        setContainedBinding(this.layoutVisionBoardActivity);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: the all-ones start value becomes 0x2, bit 1 being the
                // full-invalidation flag.
                mDirtyFlags = 0x2L;
        }
        layoutVisionBoardActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutVisionBoardActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: any id is ignored and still reported as set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutVisionBoardActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutVisionBoardActivity((com.alveren.savingsandinvestments.databinding.LayoutVisionBoardActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutVisionBoardActivity(com.alveren.savingsandinvestments.databinding.LayoutVisionBoardActivityBinding LayoutVisionBoardActivity, int fieldId) {
        // Only a whole-object notice (BR._all) marks this binding dirty; a specific field id
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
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
            mDirtyFlags = 0;
        }
        // Flags are cleared before the child runs, so a notice arriving during the child's rebind
        // leaves a set bit that hasPendingBindings will report.
        executeBindingsOn(layoutVisionBoardActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutVisionBoardActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
