/*
 * Maps the inflated detail view tree into 37 slots, hands each slot to the abstract parent's
 * constructor, and links the two included layouts as child bindings. No data values are bound
 * here, so executeBindings only clears the dirty word and rebinds the children. In mDirtyFlags,
 * bits 0 and 1 record whole-object notices from the assign-mark and activity children, and bit 2
 * records a full invalidation. hasPendingBindings reports true if this word or either child has
 * pending work. invalidateAll, setLifecycleOwner and executeBindings all fan out to both children
 * in the same order.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.savingsandinvestments.BR;

public class FragmentVisionBoardDetailBindingImpl extends FragmentVisionBoardDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 37 slots: 0 is the root ConstraintLayout, 1 and 2 are the included bindings, and 3 to 36
        // are views found by id. setIncludes(0, ...) places both includes under slot 0, pairing
        // each layout name with its slot and resource id by array position.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(37);
        sIncludes.setIncludes(0, 
            new String[] {"layout_vision_board_assign_mark", "layout_vision_board_activity"},
            new int[] {1, 2},
            new int[] {com.alveren.savingsandinvestments.R.layout.layout_vision_board_assign_mark, com.alveren.savingsandinvestments.R.layout.layout_vision_board_activity});
        // Each put maps a view id to its slot. Adding another view with an id means a new slot
        // here, a larger count both in IncludedLayouts and in the mapBindings call, and a new cast
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.nsv_vision_board, 3);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.rl_vision_board_desc_progress, 4);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_vision_board_desc, 5);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tasks_percent_bg, 6);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_tasks_percent, 7);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_tasks_done, 8);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.days_left_bg, 9);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_days_left_percent, 10);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_days_left_done, 11);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_vision_in_full, 12);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.et_vision_board, 13);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.et_vision_board_line, 14);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.btn_vision_summary_done, 15);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_list_of_needed_things, 16);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.rv_vision_board_list, 17);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.ll_add_item_container, 18);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_photos, 19);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.rv_vision_board_photos, 20);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.ll_add_photo_container, 21);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.rl_budget_card, 22);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.iv_vision_board_budget, 23);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_vision_board_budget, 24);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.cl_invite_friends, 25);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.iv_notif_bell, 26);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.iv_user_circle, 27);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_unread_badge, 28);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_invite_friends_collaborate, 29);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.tv_activity_text, 30);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.civ_first_friend_img, 31);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.civ_second_friend_img, 32);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.civ_third_friend_img, 33);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.iv_activity_top, 34);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.frame_alpha_decoration, 35);
        sViewsWithIds.put(com.alveren.savingsandinvestments.R.id.gl_activity_layout, 36);
    }

    public FragmentVisionBoardDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // This 37 must equal the IncludedLayouts size; mapBindings returns an array of that
        // length, indexed by the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private FragmentVisionBoardDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 2 observed local fields, one per included binding. The casts follow the parent's
        // alphabetical parameters, so slot numbers jump around: btnVisionSummaryDone comes first
        // from slot 15, because btn_vision_summary_done maps to 15, while the root container comes
        // from slot 0.
        super(bindingComponent, root, 2
            , (com.alveren.core.custom.views.Button) bindings[15]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[31]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[32]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[9]
            , (com.alveren.core.custom.views.EditText) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.FrameLayout) bindings[35]
            , (androidx.constraintlayout.widget.Guideline) bindings[36]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[23]
            , (com.alveren.savingsandinvestments.databinding.LayoutVisionBoardAssignMarkBinding) bindings[1]
            , (com.alveren.savingsandinvestments.databinding.LayoutVisionBoardActivityBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[21]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[30]
            , (com.alveren.core.custom.views.TextView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[10]
            , (com.alveren.core.custom.views.TextView) bindings[29]
            , (com.alveren.core.custom.views.TextView) bindings[16]
            , (com.alveren.core.custom.views.TextView) bindings[19]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[28]
            , (com.alveren.core.custom.views.TextView) bindings[24]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            );
        // Clears the tag that mapBindings read on the root container; setRootTag below then stores
        // this binding on the root view so the library can find it again.
        this.container.setTag(null);
        // Links both children so their rebind requests go through this binding and run within its
        // pass.
        setContainedBinding(this.layoutAssignMarkItem);
        setContainedBinding(this.layoutVisionBoardActivity);
        setRootTag(root);
        // Runs last, after every field and child is set, because it touches both children and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: it drops bits 0 and 1 and leaves only bit 2, the
                // full-invalidation flag (0x4).
                mDirtyFlags = 0x4L;
        }
        // Children are invalidated too, so the next pass redoes their work as well, not just this
        // binding's.
        layoutAssignMarkItem.invalidateAll();
        layoutVisionBoardActivity.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own word is checked first, under its lock; the children are asked
            // afterwards, without holding it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutAssignMarkItem.hasPendingBindings()) {
            return true;
        }
        if (layoutVisionBoardActivity.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored: every id is ignored and still reported as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layouts observe with the same lifecycle as this binding.
        layoutAssignMarkItem.setLifecycleOwner(lifecycleOwner);
        layoutVisionBoardActivity.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId selects the child: 0 is the assign-mark binding and 1 the activity binding;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutAssignMarkItem((com.alveren.savingsandinvestments.databinding.LayoutVisionBoardAssignMarkBinding) object, fieldId);
            case 1 :
                return onChangeLayoutVisionBoardActivity((com.alveren.savingsandinvestments.databinding.LayoutVisionBoardActivityBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutAssignMarkItem(com.alveren.savingsandinvestments.databinding.LayoutVisionBoardAssignMarkBinding LayoutAssignMarkItem, int fieldId) {
        // Only BR._all, a whole-object notice, sets bit 0 (0x1); a specific field id is ignored
        // and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutVisionBoardActivity(com.alveren.savingsandinvestments.databinding.LayoutVisionBoardActivityBinding LayoutVisionBoardActivity, int fieldId) {
        // Same rule for the activity child, which sets bit 1 (0x2). For example, after
        // invalidateAll (0x4), both notices give 0x7.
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
            // Cleared before the children run, so a notice arriving during their rebind sets a
            // fresh bit that hasPendingBindings will see.
            mDirtyFlags = 0;
        }
        // Assign-mark child first, then activity, matching the order used in invalidateAll and
        // setLifecycleOwner.
        executeBindingsOn(layoutAssignMarkItem);
        executeBindingsOn(layoutVisionBoardActivity);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutAssignMarkItem
        flag 1 (0x2L): layoutVisionBoardActivity
        flag 2 (0x4L): null
    flag mapping end*/
}
