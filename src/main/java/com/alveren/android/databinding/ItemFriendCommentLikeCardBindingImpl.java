/*
 * Resolves the comment-and-like card's views once through a static id-to-slot table and passes
 * them, cast by slot, to the abstract binding. Slot 0 of the mapped array is the root CardView,
 * and slots 1 through 16 are the identified views. A single dirty-flag word, read and written
 * under the binding's monitor, records whether a rebind is due. Because the layout binds no
 * variables, executing bindings just resets that word.
 */
package com.alveren.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public class ItemFriendCommentLikeCardBindingImpl extends ItemFriendCommentLikeCardBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Without included layouts, the mapping step does not descend into any nested binding.
        sIncludes = null;
        // Each id's slot number is the index the private constructor reads back. For example,
        // et_comment_box maps to 16, and slot 16 is cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_friend_image, 1);
        sViewsWithIds.put(R.id.tv_achievement, 2);
        sViewsWithIds.put(R.id.iv_activity_arrow, 3);
        sViewsWithIds.put(R.id.iv_activity_image, 4);
        sViewsWithIds.put(R.id.tv_time_since_activity, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.l_lay_comment_like, 7);
        sViewsWithIds.put(R.id.tv_comment, 8);
        sViewsWithIds.put(R.id.tv_likes, 9);
        sViewsWithIds.put(R.id.iv_forward_next, 10);
        sViewsWithIds.put(R.id.civ_first_user_like, 11);
        sViewsWithIds.put(R.id.civ_second_user_like, 12);
        sViewsWithIds.put(R.id.civ_your_user_like, 13);
        sViewsWithIds.put(R.id.l_lay_comment_box, 14);
        sViewsWithIds.put(R.id.iv_your_user_image, 15);
        sViewsWithIds.put(R.id.et_comment_box, 16);
    }
    @NonNull
    private final CardView mboundView0;

    public ItemFriendCommentLikeCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: one for the root and 16 for the ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ItemFriendCommentLikeCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CircleImageView) bindings[11]
            , (CircleImageView) bindings[12]
            , (CircleImageView) bindings[13]
            , (EditText) bindings[16]
            , (ImageView) bindings[3]
            , (ImageView) bindings[4]
            , (ImageView) bindings[10]
            , (CircleImageView) bindings[1]
            , (ImageView) bindings[6]
            , (CircleImageView) bindings[15]
            , (LinearLayout) bindings[14]
            , (LinearLayout) bindings[7]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[5]
            );
        // The root CardView has no table entry; mapBindings always places the root in slot 0.
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so that it can be retrieved from that view later.
        setRootTag(root);
        // Leaves the binding dirty with a rebind requested, so hasPendingBindings is true until
        // the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit represents the whole layout; any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Covers both the all-ones initial value and the bit set by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding observes nothing (local field count 0), so it never reports a change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, resetting the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
