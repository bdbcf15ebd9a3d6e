/*
 * Connects the vision board image layout to its typed fields. A static id table gives eleven views
 * slots 1 to 11, mapBindings fills a twelve-element array from the inflated root, and the private
 * constructor casts each slot to the type the superclass expects. With no variables or observed
 * fields, rebinding reduces to one dirty bit: invalidateAll sets it and executeBindings clears it.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.savingsandinvestments.R;

public class FragmentVisionBoardImageBindingImpl extends FragmentVisionBoardImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot number decides which array entry the constructor reads. For example,
        // tv_user_name lands in slot 3, which is cast to TextView and passed as tvUserName.
        sViewsWithIds.put(R.id.iv_vision_board_image, 1);
        sViewsWithIds.put(R.id.civ_user_img, 2);
        sViewsWithIds.put(R.id.tv_user_name, 3);
        sViewsWithIds.put(R.id.tv_image_uploaded_time, 4);
        sViewsWithIds.put(R.id.view_margin, 5);
        sViewsWithIds.put(R.id.cl_comments_text, 6);
        sViewsWithIds.put(R.id.tv_comments_num, 7);
        sViewsWithIds.put(R.id.rv_user_comments, 8);
        sViewsWithIds.put(R.id.fl_enter_comment, 9);
        sViewsWithIds.put(R.id.et_user_comment, 10);
        sViewsWithIds.put(R.id.iv_send_comment, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentVisionBoardImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is one more than the largest slot, 11, and slot 0 holds the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentVisionBoardImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor, not slot order. Slot 10 is passed third as
        // etUserComment, and slot 11 fifth as ivSendComment.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.alveren.core.custom.views.EditText) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view, so a later bind or lookup on that view returns
        // this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The layout declares no variables, so every id is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
