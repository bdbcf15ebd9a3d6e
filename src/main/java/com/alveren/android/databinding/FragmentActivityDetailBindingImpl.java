/*
 * Concrete binding for fragment_activity_detail: it maps the view tree into an array once, hands
 * the typed views to the abstract parent, and keeps a dirty flag that the binding lifecycle
 * checks. The static table gives each view id a slot from 1 to 16, and mapBindings fills an array
 * of 17, with slot 0 holding the ConstraintLayout root. There are no variables or observed fields
 * here, so executeBindings does nothing but clear the flag. Each method that reads or writes
 * mDirtyFlags does so inside synchronized(this).
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentActivityDetailBindingImpl extends FragmentActivityDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are mapped.
        sIncludes = null;
        // Slot numbers must match the indices read in the private constructor; for example,
        // R.id.iv_more goes to slot 4, which is cast to ImageView and passed as ivMore.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_friend_image, 1);
        sViewsWithIds.put(R.id.tv_achievement, 2);
        sViewsWithIds.put(R.id.tv_time_since_activity, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.tv_comment, 5);
        sViewsWithIds.put(R.id.tv_likes, 6);
        sViewsWithIds.put(R.id.ll_likes_box, 7);
        sViewsWithIds.put(R.id.iv_first_like_image, 8);
        sViewsWithIds.put(R.id.iv_second_like_image, 9);
        sViewsWithIds.put(R.id.iv_third_like_image, 10);
        sViewsWithIds.put(R.id.tv_num_likes, 11);
        sViewsWithIds.put(R.id.tv_comments_num, 12);
        sViewsWithIds.put(R.id.rv_user_comments, 13);
        sViewsWithIds.put(R.id.fl_enter_comment, 14);
        sViewsWithIds.put(R.id.et_user_comment, 15);
        sViewsWithIds.put(R.id.iv_send_comment, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FragmentActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size: the 16 id slots plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order rather than slot order, so slot 15
        // (et_user_comment) comes first and slot 3 comes last.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.EditText) bindings[15]
            , (android.widget.FrameLayout) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[8]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[12]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            , (com.alveren.core.custom.views.TextView) bindings[11]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root layout, and setRootTag then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 is the only bit this class ever sets, and any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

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
        // Any variableId is reported as set, but no value is kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is the whole of the work, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
