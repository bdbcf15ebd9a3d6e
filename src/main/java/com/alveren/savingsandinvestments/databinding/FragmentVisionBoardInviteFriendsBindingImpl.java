/*
 * Connects the invite-friends layout to its fields, including two included layouts whose bindings
 * become children of this one. Static tables place the included layouts and the identified views
 * into an eleven-slot array that mapBindings fills. The constructor casts the slots, registers the
 * children with setContainedBinding, and invalidates. The children are observed as local fields 0
 * and 1, and their changes set dirty bits here. invalidateAll, hasPendingBindings,
 * setLifecycleOwner and executeBindings each forward to both children, so the whole tree stays in
 * step.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.savingsandinvestments.BR;
import com.alveren.savingsandinvestments.R;

public class FragmentVisionBoardInviteFriendsBindingImpl extends FragmentVisionBoardInviteFriendsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven matches the array size given to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        // Inside the view at slot 0, the root, the include tagged layout_bottom_skip_done_border
        // gets slot 3. The next call puts the invite card include, found inside slot 1, into slot
        // 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_bottom_skip_done_border"},
            new int[] {3},
            new int[] {com.alveren.core.R.layout.layout_bottom_skip_done_border});
        sIncludes.setIncludes(1, 
            new String[] {"fragment_referral_invite_card"},
            new int[] {2},
            new int[] {com.alveren.core.R.layout.fragment_referral_invite_card});
        // Plain views take slots 4 to 10, after the root, the inner container and the two
        // includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_vision_board_final, 4);
        sViewsWithIds.put(R.id.iv_exit_vision_board, 5);
        sViewsWithIds.put(R.id.civ_niki_img, 6);
        sViewsWithIds.put(R.id.tv_vision_boards, 7);
        sViewsWithIds.put(R.id.tv_question_to_add_friends, 8);
        sViewsWithIds.put(R.id.line_header, 9);
        sViewsWithIds.put(R.id.rv_vision_invite_friend, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public FragmentVisionBoardInviteFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FragmentVisionBoardInviteFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count: one observed field per included binding, matching the two
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.alveren.core.databinding.FragmentReferralInviteCardBinding) bindings[2]
            , (com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding) bindings[3]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            );
        // Registers each child with this binding, so their changes reach onFieldChange here and
        // their bindings run from executeBindings.
        setContainedBinding(this.layoutInviteFriends);
        setContainedBinding(this.layoutSkipCreateVisionBoard);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the inner ConstraintLayout that contains the invite card include.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is this binding's own full-refresh flag, while bits 0x1 and 0x2 record
                // child changes.
                mDirtyFlags = 0x4L;
        }
        // The children are invalidated as well, so one call refreshes the included layouts too.
        layoutInviteFriends.invalidateAll();
        layoutSkipCreateVisionBoard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in either child also counts, even when this binding's own flags are
        // clear.
        if (layoutInviteFriends.hasPendingBindings()) {
            return true;
        }
        if (layoutSkipCreateVisionBoard.hasPendingBindings()) {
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
        // The children receive the same owner, so they observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        layoutInviteFriends.setLifecycleOwner(lifecycleOwner);
        layoutSkipCreateVisionBoard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Id 0 is the skip/done bar binding and id 1 is the invite card. Any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutSkipCreateVisionBoard((com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding) object, fieldId);
            case 1 :
                return onChangeLayoutInviteFriends((com.alveren.core.databinding.FragmentReferralInviteCardBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutSkipCreateVisionBoard(com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding LayoutSkipCreateVisionBoard, int fieldId) {
        // Only a whole-binding change (BR._all) marks this binding dirty. A change to a single
        // property returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutInviteFriends(com.alveren.core.databinding.FragmentReferralInviteCardBinding LayoutInviteFriends, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the flags under the lock, then runs any pending bindings of the children,
            // invite card first.
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutInviteFriends);
        executeBindingsOn(layoutSkipCreateVisionBoard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutSkipCreateVisionBoard
        flag 1 (0x2L): layoutInviteFriends
        flag 2 (0x4L): null
    flag mapping end*/
}
