/*
 * Builds the concrete binding for the financial community card: it finds every view of the
 * inflated tree in one pass, wires three included layouts as child bindings and passes rebinding
 * work on to them. The static tables sIncludes and sViewsWithIds tell mapBindings which slot of a
 * 34-entry array each view or include lands in. The private constructor then casts those slots
 * into the base class's fields. Bits in mDirtyFlags record which child changed: onFieldChange sets
 * them, invalidateAll sets the catch-all bit, and executeBindings clears them and runs the
 * children's pending bindings.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentDashboardFinancialCommunityCardBindingImpl extends FragmentDashboardFinancialCommunityCardBinding {

    /**
     * Describes the included layouts: which parent slot holds them, their layout names, the array
     * slots their bindings occupy and their layout resource ids.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 34 is the size of the bindings array. Slot 0 holds the root, 1 to 4 hold the include
        // parent and the three includes, and 5 to 33 hold the views with ids.
        sIncludes = new ViewDataBinding.IncludedLayouts(34);
        // Slot 1 is the LinearLayout later assigned to llFinCommunity. The names, slots and layout
        // ids must line up position by position, so fragment_poll takes slot 2 and becomes
        // containerPollsSlot2.
        sIncludes.setIncludes(1, 
            new String[] {"fragment_poll", "item_friend_comment_like_card", "layout_new_review_card"},
            new int[] {2, 3, 4},
            new int[] {com.alveren.android.R.layout.fragment_poll, com.alveren.android.R.layout.item_friend_comment_like_card, com.alveren.android.R.layout.layout_new_review_card});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.android.R.id.text_fin_community, 5);
        sViewsWithIds.put(com.alveren.android.R.id.cv_dashboard_leaderboard, 6);
        sViewsWithIds.put(com.alveren.android.R.id.leaderboard_text, 7);
        sViewsWithIds.put(com.alveren.android.R.id.cl_leaderboard_first, 8);
        sViewsWithIds.put(com.alveren.android.R.id.leaderboard_first_bg, 9);
        sViewsWithIds.put(com.alveren.android.R.id.tv_leaderboard_first_name, 10);
        // Each entry maps a view id to its slot. For example, civ_leaderboard_first_img goes to
        // slot 11, which the private constructor casts to CircleImageView for
        // civLeaderboardFirstImg.
        sViewsWithIds.put(com.alveren.android.R.id.civ_leaderboard_first_img, 11);
        sViewsWithIds.put(com.alveren.android.R.id.tv_leaderboard_first_position, 12);
        sViewsWithIds.put(com.alveren.android.R.id.gl_leaderboard_first_img, 13);
        sViewsWithIds.put(com.alveren.android.R.id.cl_leaderboard_second, 14);
        sViewsWithIds.put(com.alveren.android.R.id.leaderboard_second_bg, 15);
        sViewsWithIds.put(com.alveren.android.R.id.tv_leaderboard_second_name, 16);
        sViewsWithIds.put(com.alveren.android.R.id.civ_leaderboard_second_img, 17);
        sViewsWithIds.put(com.alveren.android.R.id.tv_leaderboard_second_position, 18);
        sViewsWithIds.put(com.alveren.android.R.id.gl_leaderboard_second_img, 19);
        sViewsWithIds.put(com.alveren.android.R.id.cl_leaderboard_third, 20);
        sViewsWithIds.put(com.alveren.android.R.id.leaderboard_third_bg, 21);
        sViewsWithIds.put(com.alveren.android.R.id.tv_leaderboard_third_name, 22);
        sViewsWithIds.put(com.alveren.android.R.id.civ_leaderboard_third_img, 23);
        sViewsWithIds.put(com.alveren.android.R.id.tv_leaderboard_third_position, 24);
        sViewsWithIds.put(com.alveren.android.R.id.gl_leaderboard_third_img, 25);
        sViewsWithIds.put(com.alveren.android.R.id.cl_leaderboard_fourth, 26);
        sViewsWithIds.put(com.alveren.android.R.id.leaderboard_fourth_bg, 27);
        sViewsWithIds.put(com.alveren.android.R.id.tv_leaderboard_fourth_name, 28);
        sViewsWithIds.put(com.alveren.android.R.id.civ_leaderboard_fourth_img, 29);
        sViewsWithIds.put(com.alveren.android.R.id.tv_leaderboard_fourth_position, 30);
        sViewsWithIds.put(com.alveren.android.R.id.gl_leaderboard_fourth_img, 31);
        sViewsWithIds.put(com.alveren.android.R.id.iv_forward_next, 32);
        sViewsWithIds.put(com.alveren.android.R.id.rv_community_cards, 33);
    }
    /**
     * The root FrameLayout sits at slot 0 and has no field in the base class, so it is held here.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentDashboardFinancialCommunityCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root tree once and fills the array using the two static tables, so
        // the constructor only indexes instead of searching.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private FragmentDashboardFinancialCommunityCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of observable local fields, matching cases 0 to 2 of onFieldChange. Each
        // cast must match the view type at its slot, or construction throws ClassCastException.
        super(bindingComponent, root, 3
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[11]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[29]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[17]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (com.alveren.android.databinding.FragmentPollBinding) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.alveren.android.databinding.LayoutNewReviewCardBinding) bindings[4]
            , (com.alveren.android.databinding.ItemFriendCommentLikeCardBinding) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[31]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[25]
            , (android.widget.ImageView) bindings[32]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[27]
            , (android.view.View) bindings[15]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[33]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[28]
            , (com.alveren.core.custom.views.TextView) bindings[30]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[18]
            , (com.alveren.core.custom.views.TextView) bindings[22]
            , (com.alveren.core.custom.views.TextView) bindings[24]
            );
        // Links each include to this binding as its container, so their rebinding runs as part of
        // this binding's executeBindings.
        setContainedBinding(this.containerPollsSlot2);
        setContainedBinding(this.dashboardReviewsCard);
        setContainedBinding(this.dashboardVisionBoardCard);
        // Clearing these tags drops the markers used while mapping. setRootTag then ties this
        // binding to the root view so it can be looked up from that view.
        this.llFinCommunity.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first pass, so the children bind before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8, the catch-all bit that belongs to no child. Assigning rather
                // than OR-ing discards earlier per-child bits, which loses nothing because each
                // child is invalidated directly below.
                mDirtyFlags = 0x8L;
        }
        containerPollsSlot2.invalidateAll();
        dashboardVisionBoardCard.invalidateAll();
        dashboardReviewsCard.invalidateAll();
        // Schedules executeBindings for a later frame rather than running it now.
        requestRebind();
    }

    /**
     * Returns true while this binding or any of the three children still has work, checked in the
     * order executeBindings runs them.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (containerPollsSlot2.hasPendingBindings()) {
            return true;
        }
        if (dashboardVisionBoardCard.hasPendingBindings()) {
            return true;
        }
        if (dashboardReviewsCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Passes the owner down so the includes observe with the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        containerPollsSlot2.setLifecycleOwner(lifecycleOwner);
        dashboardVisionBoardCard.setLifecycleOwner(lifecycleOwner);
        dashboardReviewsCard.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local ids follow the order the children are watched: 0 is the reviews card, 1 the vision
     * board card and 2 the polls slot. Any other id reports no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeDashboardReviewsCard((com.alveren.android.databinding.LayoutNewReviewCardBinding) object, fieldId);
            case 1 :
                return onChangeDashboardVisionBoardCard((com.alveren.android.databinding.ItemFriendCommentLikeCardBinding) object, fieldId);
            case 2 :
                return onChangeContainerPollsSlot2((com.alveren.android.databinding.FragmentPollBinding) object, fieldId);
        }
        return false;
    }
    // Field id 0 means the whole included binding changed.
    private boolean onChangeDashboardReviewsCard(com.alveren.android.databinding.LayoutNewReviewCardBinding DashboardReviewsCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the reviews card handler, but sets bit 0x2.
     */
    private boolean onChangeDashboardVisionBoardCard(com.alveren.android.databinding.ItemFriendCommentLikeCardBinding DashboardVisionBoardCard, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule again, with bit 0x4 for the polls slot.
     */
    private boolean onChangeContainerPollsSlot2(com.alveren.android.databinding.FragmentPollBinding ContainerPollsSlot2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are cleared before the children run, so a change reported during their execution
        // sets a new bit for another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in place, in the same order as hasPendingBindings
        // checks them.
        executeBindingsOn(containerPollsSlot2);
        executeBindingsOn(dashboardVisionBoardCard);
        executeBindingsOn(dashboardReviewsCard);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dashboardReviewsCard
        flag 1 (0x2L): dashboardVisionBoardCard
        flag 2 (0x4L): containerPollsSlot2
        flag 3 (0x8L): null
    flag mapping end*/
}
