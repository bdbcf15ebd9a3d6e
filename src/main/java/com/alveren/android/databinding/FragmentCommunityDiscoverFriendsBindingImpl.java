/*
 * Concrete binding for the discover-friends layout, which has nine views with ids, no includes,
 * and no variables or expressions. The constructor maps the tree into a ten-slot array, passes the
 * views to the base class by slot, and schedules one bind. Its single dirty bit is set by
 * invalidateAll and cleared by executeBindings, which has nothing else to update.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class FragmentCommunityDiscoverFriendsBindingImpl extends FragmentCommunityDiscoverFriendsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // This layout has no include tags, so mapBindings receives null here.
        sIncludes = null;
        // Slots 1 to 9 come from view ids; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_friend_requests, 1);
        sViewsWithIds.put(R.id.tv_friend_requests, 2);
        sViewsWithIds.put(R.id.tv_see_all_requests, 3);
        sViewsWithIds.put(R.id.rv_received_requests, 4);
        sViewsWithIds.put(R.id.cv_invite_friends, 5);
        sViewsWithIds.put(R.id.iv_friends_picture, 6);
        sViewsWithIds.put(R.id.tv_invite_book_text, 7);
        sViewsWithIds.put(R.id.rv_contact_list, 8);
        sViewsWithIds.put(R.id.btn_invite_friend, 9);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentCommunityDiscoverFriendsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentCommunityDiscoverFriendsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields. The arguments follow the base constructor's order, so
        // btnInviteFriend comes from slot 9 and cvFriendRequests from slot 1.
        super(bindingComponent, root, 0
            , (com.alveren.core.custom.views.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[7]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root is located by its tag, which is cleared once the view is held.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it keeps hasPendingBindings true until the next
                // bind.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so no field change can call for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole bind pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
