/*
 * Concrete binding that copies a FriendActivityComment into the comment row. setComment stores the
 * model, sets dirty bit 0x1 and requests a rebind. executeBindings later reads the full name,
 * comment text and profile image URL and pushes them into the views. The dirty flags are shared
 * state guarded by synchronized(this): setters and invalidateAll add bits, and executeBindings
 * takes a snapshot and clears them. tvCommentUserSince is looked up by id but never written here.
 */
package com.alveren.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.core.BR;
import com.alveren.core.R;

public class ItemActivityCommentsBindingImpl extends ItemActivityCommentsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only tv_comment_user_since is listed by id, at index 4 to match the cast below. The
        // other four views carry binding tags that mapBindings resolves, which is why their tags
        // are cleared below.
        sViewsWithIds.put(R.id.tv_comment_user_since, 4);
    }

    public ItemActivityCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemActivityCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            );
        // Once mapBindings has used these tags they are cleared, and the root tag is then replaced
        // by this binding.
        this.civCommentUserImg.setTag(null);
        this.clComments.setTag(null);
        this.tvCommentText.setTag(null);
        this.tvCommentUserName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full refresh that is not tied to a variable. executeBindings
                // tests the mask 0x3, so either this bit or the comment bit causes the same view
                // update.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Returns false for any id other than BR.comment, which tells the caller that the variable
        // does not belong to this layout.
        if (BR.comment == variableId) {
            setComment((com.alveren.core.models.FriendActivityComment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setComment(@Nullable com.alveren.core.models.FriendActivityComment Comment) {
        this.mComment = Comment;
        synchronized(this) {
            // The bit is set under the same lock that executeBindings holds while it reads and
            // clears mDirtyFlags, so the update is not lost between those two steps.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.comment);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing happen in one locked step. A setComment that arrives during the
            // view updates sets a new bit, and the next pass picks it up.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commentUserName = null;
        java.lang.String commentComment = null;
        java.lang.String commentUserProfileImage = null;
        com.alveren.core.models.FriendActivityComment comment = mComment;

        if ((dirtyFlags & 0x3L) != 0) {



                // If comment is null, all three strings stay null. The texts are then set to null
                // and setImageUrl receives a null URL.
                if (comment != null) {
                    // read comment.userFullName
                    commentUserName = comment.getUserFullName();
                    // read comment.comment
                    commentComment = comment.getComment();
                    // read comment.userProfileImage
                    commentUserProfileImage = comment.getUserProfileImage();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.alveren.core.ui.adapter.ActivityDetailAdapter.setImageUrl(this.civCommentUserImg, commentUserProfileImage);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentText, commentComment);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommentUserName, commentUserName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): comment
        flag 1 (0x2L): null
    flag mapping end*/
}
