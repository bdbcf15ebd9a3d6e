/*
 * Wires the community sent-requests layout to its binding. On construction, mapBindings walks the
 * root hierarchy into a 10-slot array, using two static tables to put id-bearing views and the
 * included referral card at fixed indexes. The private constructor then casts those slots into the
 * parent's fields. The layout has no variables, so the only state is mDirtyFlags, guarded by this
 * object's lock: invalidateAll sets it and requests a rebind, and executeBindings clears it and
 * forwards to the card. Changes in the card arrive through onFieldChange as local field 0.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCommunitySentRequestsBindingImpl extends FragmentCommunitySentRequestsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Ten slots: 0 is the scroll root, 1 the constraint container, 2 the included card, and 3
        // to 9 the id-bearing views listed below.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        // The include sits inside slot 1, and its binding is stored at slot 2, which the
        // constructor casts to FragmentReferralCardBinding.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_referral_card"},
            new int[] {2},
            new int[] {com.alveren.android.R.layout.fragment_referral_card});
        // Each id maps to the array index the constructor reads; for example,
        // rv_friend_sent_requests lands at 8 and becomes rvFriendSentRequests.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.android.R.id.tv_build_your_community, 3);
        sViewsWithIds.put(com.alveren.android.R.id.rv_reach_user_friends, 4);
        sViewsWithIds.put(com.alveren.android.R.id.tv_received_requests, 5);
        sViewsWithIds.put(com.alveren.android.R.id.rv_friend_received_requests, 6);
        sViewsWithIds.put(com.alveren.android.R.id.tv_top_sent_requests, 7);
        sViewsWithIds.put(com.alveren.android.R.id.rv_friend_sent_requests, 8);
        sViewsWithIds.put(com.alveren.android.R.id.tv_mid_sent_requests, 9);
    }
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentCommunitySentRequestsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommunitySentRequestsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is reserved for observing the included referral card.
        super(bindingComponent, root, 1
            , (com.alveren.android.databinding.FragmentReferralCardBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[9]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the binding tag the layout placed on this view, now that the view has been
        // mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the card as local field 0 so that its change notifications reach
        // onFieldChange.
        setContainedBinding(this.referralCard);
        // Stores this binding on the root view, where a later lookup of that view's binding finds
        // it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 stands for no variable; any nonzero value keeps hasPendingBindings true
                // until executeBindings runs.
                mDirtyFlags = 0x2L;
        }
        // The card keeps its own dirty flags, so it is invalidated separately.
        referralCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included card counts too, even when this binding's own flags are 0.
        if (referralCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout has no variables, so nothing is stored and every id reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included card observes the same lifecycle owner.
        referralCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Case 0 is the card registered by setContainedBinding; every other id reports no
                // change.
                return onChangeReferralCard((com.alveren.android.databinding.FragmentReferralCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeReferralCard(com.alveren.android.databinding.FragmentReferralCardBinding ReferralCard, int fieldId) {
        // field id 0 means every field of the included binding changed
        if (fieldId == 0) {
            synchronized(this) {
                    // ORed in, so a 0x2 bit still set by invalidateAll is kept.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before binding, so a change that arrives during the
            // pass sets fresh bits for the next one.
            mDirtyFlags = 0;
        }
        // Runs the included card's pending bindings; this layout has none of its own.
        executeBindingsOn(referralCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): referralCard
        flag 1 (0x2L): null
    flag mapping end*/
}
