/*
 * Concrete binding for the checkout landing layout that wires 24 mapped slots into the base
 * class's fields. mapBindings walks the tree once and fills the slots in order: the root
 * ScrollView goes in slot 0, an inner ConstraintLayout in slot 1, the included credit standing
 * card's binding in slot 2, and each id'd view in slots 3 to 23. The private constructor then
 * casts those slots into the base constructor in its parameter order. No variables are bound, so
 * the only state is a dirty-flag word. Invalidation, pending checks, the lifecycle owner and
 * execution are each passed on to the included card.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCheckoutLandingBindingImpl extends FragmentCheckoutLandingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 24 covers the highest slot used, 23. The include is declared under the view in
        // slot 1 rather than the root, so the card nests inside the inner ConstraintLayout, and
        // its binding takes slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(1, 
            new String[] {"credit_standing_card"},
            new int[] {2},
            new int[] {com.alveren.android.R.layout.credit_standing_card});
        // Slot numbers here are the indexes the private constructor reads. For example,
        // R.id.text_1 maps to 11 and bindings[11] becomes text1. Adding a view needs a new slot
        // here, a larger size above and a matching argument below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.android.R.id.divider, 3);
        sViewsWithIds.put(com.alveren.android.R.id.checkout_explainer_block, 4);
        sViewsWithIds.put(com.alveren.android.R.id.layout_eligible_amount, 5);
        sViewsWithIds.put(com.alveren.android.R.id.tv_how_to_use_credit, 6);
        sViewsWithIds.put(com.alveren.android.R.id.fl_video_frame, 7);
        sViewsWithIds.put(com.alveren.android.R.id.vv_video_frame, 8);
        sViewsWithIds.put(com.alveren.android.R.id.iv_video_bg, 9);
        sViewsWithIds.put(com.alveren.android.R.id.iv_video_icon, 10);
        sViewsWithIds.put(com.alveren.android.R.id.text_1, 11);
        sViewsWithIds.put(com.alveren.android.R.id.text_find_store, 12);
        sViewsWithIds.put(com.alveren.android.R.id.text_2, 13);
        sViewsWithIds.put(com.alveren.android.R.id.text_show, 14);
        sViewsWithIds.put(com.alveren.android.R.id.text_3, 15);
        sViewsWithIds.put(com.alveren.android.R.id.text_make, 16);
        sViewsWithIds.put(com.alveren.android.R.id.text_4, 17);
        sViewsWithIds.put(com.alveren.android.R.id.text_pay_loan, 18);
        sViewsWithIds.put(com.alveren.android.R.id.rl_bottom_bar, 19);
        sViewsWithIds.put(com.alveren.android.R.id.divider_line, 20);
        sViewsWithIds.put(com.alveren.android.R.id.iv_bag_icons, 21);
        sViewsWithIds.put(com.alveren.android.R.id.tv_find_stores, 22);
        sViewsWithIds.put(com.alveren.android.R.id.iv_forward_arrow, 23);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCheckoutLandingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutLandingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. checkoutExplainerBlock is
        // slot 4 and comes first, while the card from slot 2 comes second. The 1 is the local
        // field count for the observed card binding.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.alveren.android.databinding.CreditStandingCardBinding) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[20]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[19]
            , (com.alveren.core.custom.views.TextView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[17]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[18]
            , (com.alveren.core.custom.views.TextView) bindings[14]
            , (com.alveren.core.custom.views.TextView) bindings[22]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (android.widget.VideoView) bindings[8]
            );
        // Links the card binding as a child, so its change notices come back through onFieldChange
        // as local field 0.
        setContainedBinding(this.cvCreditStanding);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Slots 0 and 1 are kept only as private fields, and their tags are cleared after mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first rebind; until executeBindings runs,
        // hasPendingBindings reports true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so a pending card bit 0x1 is dropped and only bit 1
                // (0x2) remains; the card is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        cvCreditStanding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked first, under the lock. The card is consulted after the lock is
        // released, so its state is read without holding this binding's monitor.
        if (cvCreditStanding.hasPendingBindings()) {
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
        // Keeps the card on the same lifecycle owner as this binding.
        cvCreditStanding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the card, is handled; any other id returns false and leaves the
        // flags untouched.
        switch (localFieldId) {
            case 0 :
                return onChangeCvCreditStanding((com.alveren.android.databinding.CreditStandingCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCvCreditStanding(com.alveren.android.databinding.CreditStandingCardBinding CvCreditStanding, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true to request a rebind; any other field id of the
        // card returns false.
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
            // Flags are zeroed before the card executes, so a card change that lands mid-execution
            // sets new bits and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(cvCreditStanding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cvCreditStanding
        flag 1 (0x2L): null
    flag mapping end*/
}
