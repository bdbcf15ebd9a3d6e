/*
 * Binds a fragment layout that has no variables of its own but nests five included card bindings:
 * one inside a FrameLayout and four inside a ConstraintLayout. The constructor has mapBindings
 * fill a 15-slot array from the view tree. It passes those slots to the superclass, registers each
 * included binding as contained, and forces a first rebind. mDirtyFlags, guarded by
 * synchronized(this), holds one bit per included binding (bits 0–4), set from onFieldChange, plus
 * bit 5, set by invalidateAll. executeBindings clears the flags and then runs each included
 * binding's pending work, so every rebind here is a pass-through to the children.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentCreditStandingExplainerBindingImpl extends FragmentCreditStandingExplainerBinding {

    /**
     * Records which included layouts sit under which tagged parent: slot 1 receives the four
     * screen layouts at binding indices 4–7, and slot 2 receives the card layout at index 3.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 must match the count passed to mapBindings and cover every index used: 0–2 for
        // tagged views, 3–7 for includes, and 8–14 for views known only by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        // The three arrays are parallel, so the i-th name, index and layout resource belong
        // together; for example credit_standing_card_screen_3 lands in bindings[5].
        sIncludes.setIncludes(1, 
            new String[] {"credit_standing_card_screen_2", "credit_standing_card_screen_3", "credit_standing_card_screen_4", "credit_standing_card_screen_5"},
            new int[] {4, 5, 6, 7},
            new int[] {R.layout.credit_standing_card_screen_2,
                R.layout.credit_standing_card_screen_3,
                R.layout.credit_standing_card_screen_4,
                R.layout.credit_standing_card_screen_5});
        sIncludes.setIncludes(2, 
            new String[] {"credit_standing_card"},
            new int[] {3},
            new int[] {R.layout.credit_standing_card});
        // Maps plain view ids to their slots 8–14 so that mapBindings can place views that carry
        // no binding tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.frame_blue, 8);
        sViewsWithIds.put(R.id.frame_white, 9);
        sViewsWithIds.put(R.id.viewpager_credit, 10);
        sViewsWithIds.put(R.id.shadow_bottom, 11);
        sViewsWithIds.put(R.id.next_step_container, 12);
        sViewsWithIds.put(R.id.circle_page_indicator, 13);
        sViewsWithIds.put(R.id.continue_btn, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCreditStandingExplainerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 15-slot array that the private constructor
        // unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentCreditStandingExplainerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observed local fields; it matches onFieldChange cases 0–4, one
        // per included binding.
        super(bindingComponent, root, 5
            , (com.viewpagerindicator.CirclePageIndicator) bindings[13]
            , (com.alveren.core.custom.views.Button) bindings[14]
            , (android.widget.FrameLayout) bindings[2]
            , (com.alveren.android.databinding.CreditStandingCardBinding) bindings[3]
            , (com.alveren.android.databinding.CreditStandingCardScreen2Binding) bindings[4]
            , (com.alveren.android.databinding.CreditStandingCardScreen3Binding) bindings[5]
            , (com.alveren.android.databinding.CreditStandingCardScreen4Binding) bindings[6]
            , (com.alveren.android.databinding.CreditStandingCardScreen5Binding) bindings[7]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.view.View) bindings[11]
            , (androidx.viewpager.widget.ViewPager) bindings[10]
            );
        // Tags on the views captured from the array are cleared once those views are held in
        // fields.
        this.creditStandCard.setTag(null);
        // Links each included binding to this one as its parent, before invalidateAll below
        // touches them.
        setContainedBinding(this.creditStandCardActual);
        setContainedBinding(this.creditStandCardScreen2);
        setContainedBinding(this.creditStandCardScreen3);
        setContainedBinding(this.creditStandCardScreen4);
        setContainedBinding(this.creditStandCardScreen5);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Done last, after every field is assigned, because invalidateAll dereferences all five
        // included bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are overwritten with bit 5 alone rather than OR-ed, and the children
                // are then invalidated one by one so each rebinds fully.
                mDirtyFlags = 0x20L;
        }
        creditStandCardActual.invalidateAll();
        creditStandCardScreen2.invalidateAll();
        creditStandCardScreen3.invalidateAll();
        creditStandCardScreen4.invalidateAll();
        creditStandCardScreen5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending when this binding's own flags are nonzero, or when any included binding reports
        // pending work; the checks stop at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (creditStandCardActual.hasPendingBindings()) {
            return true;
        }
        if (creditStandCardScreen2.hasPendingBindings()) {
            return true;
        }
        if (creditStandCardScreen3.hasPendingBindings()) {
            return true;
        }
        if (creditStandCardScreen4.hasPendingBindings()) {
            return true;
        }
        if (creditStandCardScreen5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId or value, and true is returned regardless.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to the superclass and then to each of the five included
        // bindings.
        super.setLifecycleOwner(lifecycleOwner);
        creditStandCardActual.setLifecycleOwner(lifecycleOwner);
        creditStandCardScreen2.setLifecycleOwner(lifecycleOwner);
        creditStandCardScreen3.setLifecycleOwner(lifecycleOwner);
        creditStandCardScreen4.setLifecycleOwner(lifecycleOwner);
        creditStandCardScreen5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The order of localFieldId does not follow declaration order: 0 is screen3, 1 is screen4,
        // 2 is the card, 3 is screen2 and 4 is screen5, matching the flag mapping at the bottom;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCreditStandCardScreen3((com.alveren.android.databinding.CreditStandingCardScreen3Binding) object, fieldId);
            case 1 :
                return onChangeCreditStandCardScreen4((com.alveren.android.databinding.CreditStandingCardScreen4Binding) object, fieldId);
            case 2 :
                return onChangeCreditStandCardActual((com.alveren.android.databinding.CreditStandingCardBinding) object, fieldId);
            case 3 :
                return onChangeCreditStandCardScreen2((com.alveren.android.databinding.CreditStandingCardScreen2Binding) object, fieldId);
            case 4 :
                return onChangeCreditStandCardScreen5((com.alveren.android.databinding.CreditStandingCardScreen5Binding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCreditStandCardScreen3(com.alveren.android.databinding.CreditStandingCardScreen3Binding CreditStandCardScreen3, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true; any other fieldId leaves the flags
        // unchanged and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditStandCardScreen4(com.alveren.android.databinding.CreditStandingCardScreen4Binding CreditStandCardScreen4, int fieldId) {
        // Same rule as above for screen4, setting bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditStandCardActual(com.alveren.android.databinding.CreditStandingCardBinding CreditStandCardActual, int fieldId) {
        // Same rule for the card binding, setting bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditStandCardScreen2(com.alveren.android.databinding.CreditStandingCardScreen2Binding CreditStandCardScreen2, int fieldId) {
        // Same rule for screen2, setting bit 0x8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCreditStandCardScreen5(com.alveren.android.databinding.CreditStandingCardScreen5Binding CreditStandCardScreen5, int fieldId) {
        // Same rule for screen5, setting bit 0x10.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The flags are cleared before the children run, and their values are never read because
        // this binding has no expressions of its own.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Each included binding is run in turn through executeBindingsOn, card first and then
        // screens 2 to 5.
        executeBindingsOn(creditStandCardActual);
        executeBindingsOn(creditStandCardScreen2);
        executeBindingsOn(creditStandCardScreen3);
        executeBindingsOn(creditStandCardScreen4);
        executeBindingsOn(creditStandCardScreen5);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): creditStandCardScreen3
        flag 1 (0x2L): creditStandCardScreen4
        flag 2 (0x4L): creditStandCardActual
        flag 3 (0x8L): creditStandCardScreen2
        flag 4 (0x10L): creditStandCardScreen5
        flag 5 (0x20L): null
    flag mapping end*/
}
