/*
 * Concrete binding for the net-worth final onboarding layout, which contains one included child
 * layout. sIncludes places the layout_community_bottom_border binding in slot 1, inside the root
 * in slot 0. sViewsWithIds maps fifteen view ids to slots 2–16. The constructor casts the slots to
 * the superclass fields, then registers the child binding as local field 0 so that its changes
 * mark this binding dirty. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each also act on the child. This layout's own flags drive no view updates.
 */
package com.alveren.networth.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.networth.R;
import com.alveren.networth.BR;

public class FragmentNetworthFinalOnboardingBindingImpl extends FragmentNetworthFinalOnboardingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 17 is the total slot count. setIncludes(0, ...) says the root view in slot 0 includes
        // one layout, found by the tag name "layout_community_bottom_border". Its binding goes in
        // slot 1, and the layout resource comes from the core module's R.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_community_bottom_border"},
            new int[] {1},
            new int[] {com.alveren.core.R.layout.layout_community_bottom_border});
        // Each slot number must match a cast in the private constructor; for example
        // iv_sustenance_shield goes to slot 14, which is passed as ivSustenanceShield.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_screen, 2);
        sViewsWithIds.put(R.id.rl_net_worth_final, 3);
        sViewsWithIds.put(R.id.civ_niki_img, 4);
        sViewsWithIds.put(R.id.cv_networth_info, 5);
        sViewsWithIds.put(R.id.retrieving_liquid_net_worth, 6);
        sViewsWithIds.put(R.id.retrieving_typical_monthly_spend, 7);
        sViewsWithIds.put(R.id.tv_computing_sustenance_score, 8);
        sViewsWithIds.put(R.id.loader_sustenance_score, 9);
        sViewsWithIds.put(R.id.iv_sustenance_computed, 10);
        sViewsWithIds.put(R.id.cv_sustenance_card, 11);
        sViewsWithIds.put(R.id.your_sustenance_score, 12);
        sViewsWithIds.put(R.id.tv_typical_sustenance_spend, 13);
        sViewsWithIds.put(R.id.iv_sustenance_shield, 14);
        sViewsWithIds.put(R.id.tv_sustenance_value, 15);
        sViewsWithIds.put(R.id.tv_networth_month_sustenance, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentNetworthFinalOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: the root, the include and the fifteen views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentNetworthFinalOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, for the child binding in onFieldChange case 0. bindings[1] can be cast to
        // the child binding type because mapBindings stores the included binding object in that
        // slot, not its view.
        super(bindingComponent, root, 1
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            );
        // Must run after super has assigned layoutBottomBorder. It makes changes in the child come
        // back through onFieldChange with localFieldId 0.
        setContainedBinding(this.layoutBottomBorder);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is flag 1, so flag 0 (0x1L) stays free to mean a change in the child. The
                // child is invalidated separately on the next line.
                mDirtyFlags = 0x2L;
        }
        layoutBottomBorder.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the child counts as pending here, even when this binding's own flags
        // are clear.
        if (layoutBottomBorder.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so the value is not stored; true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same lifecycle owner as this binding, so both observe against one
        // owner.
        layoutBottomBorder.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the child registered by setContainedBinding; any other id is
                // ignored and returns false.
                return onChangeLayoutBottomBorder((com.alveren.core.databinding.LayoutCommunityBottomBorderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutBottomBorder(com.alveren.core.databinding.LayoutCommunityBottomBorderBinding LayoutBottomBorder, int fieldId) {
        // Only BR._all sets flag 0 and returns true, which tells ViewDataBinding to schedule a
        // rebind. Any other field id is ignored.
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
            // Both flags are cleared first. Then executeBindingsOn runs the child's pending
            // bindings, so the child updates in the same pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutBottomBorder);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutBottomBorder
        flag 1 (0x2L): null
    flag mapping end*/
}
