/*
 * Concrete binding for layout_find_friends, with no variables and no observed fields. The
 * constructor maps the root and six id-tagged views into an array and hands them to the parent
 * constructor by index. It then marks the binding dirty. executeBindings only clears that flag, so
 * a rebind never changes any view.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class LayoutFindFriendsBindingImpl extends LayoutFindFriendsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each id maps to its slot in the bindings array, and slot 0 is the root. For example,
        // tv_view_everyone goes to slot 6, and bindings[6] becomes tvViewEveryone.
        sViewsWithIds.put(R.id.tv_section_see_who_is_here, 1);
        sViewsWithIds.put(R.id.cv_find_friends_btn, 2);
        sViewsWithIds.put(R.id.pb_loading_progress, 3);
        sViewsWithIds.put(R.id.tv_no_friend_msg, 4);
        sViewsWithIds.put(R.id.ll_view_your_community, 5);
        sViewsWithIds.put(R.id.tv_view_everyone, 6);
    }

    public LayoutFindFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots: the root at index 0 plus the six ids above at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LayoutFindFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ProgressBar) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[1]
            , (com.alveren.core.custom.views.TextView) bindings[6]
            );
        // findFriends is bindings[0], the root itself, so this clears the root's plain tag.
        // setRootTag then attaches this binding to the same view.
        this.findFriends.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // mDirtyFlags starts as all ones, but this call runs in the constructor after that
                // initializer and sets it to 1. The flag stays at 1 until executeBindings clears
                // it. Writing under this lock pairs with hasPendingBindings reading under the same
                // lock.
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
        boolean variableSet = true;
            // No variable is stored; true is returned for any id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every change, which matches the 0 observed fields passed to the parent
        // constructor.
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
}
