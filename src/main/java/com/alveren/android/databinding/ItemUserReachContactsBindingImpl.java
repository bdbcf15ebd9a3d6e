/*
 * Keeps one contact row in step with a Friend and a ClickListener. Each setter stores its value,
 * sets a bit in mDirtyFlags and asks for a rebind, and executeBindings later reads and clears
 * those bits to choose which views to refresh. Bit 0x1 marks the friend, 0x2 the listener and 0x4
 * a full refresh. The add button gets one click callback on the first pass, and that callback
 * reads the current friend and listener only when a click happens.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemUserReachContactsBindingImpl extends ItemUserReachContactsBinding implements com.alveren.android.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ItemUserReachContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 4 covers the root layout plus three child views, which arrive in the bindings
        // array at indices 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemUserReachContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 1 is the circle image, 3 the add button and 2 the name label, matching the parent
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            );
        this.civFriendImage.setTag(null);
        this.ivAddContactFriend.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvContactName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new com.alveren.android.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced; 0x4 alone still
                // passes both checks in executeBindings.
                mDirtyFlags = 0x4L;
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
        // Ids 4 and 2 match the ids passed to notifyPropertyChanged in the two setters; any other
        // id returns false, and a value of the wrong type throws ClassCastException.
        if (4 == variableId) {
            setFriend((com.alveren.android.comms.data.Friend) variable);
        }
        else if (2 == variableId) {
            setClickListener((com.alveren.android.adapters.CommunityReachFriendsAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFriend(@Nullable com.alveren.android.comms.data.Friend Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.alveren.android.adapters.CommunityReachFriendsAdapter.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every field change is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter that runs during binding sets a
            // fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alveren.android.comms.data.Friend friend = mFriend;
        java.lang.String friendImageUrl = null;
        java.lang.String friendFullName = null;

        // Mask 0x5 passes for a friend change or a full refresh; after setFriend alone, 0x1 & 0x5
        // is 1 so image and name update, while 0x1 & 0x4 is 0 so the listener is not set again.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null friend leaves both values null, and they are still passed on below,
                // blanking the image and the name.
                if (friend != null) {
                    // read friend.imageUrl
                    friendImageUrl = friend.getImageUrl();
                    // read friend.fullName
                    friendFullName = friend.getFullName();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.alveren.android.adapters.CommunityFriendListAdapter.setImageUrl(this.civFriendImage, friendImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, friendFullName);
        }
        // Only a full refresh attaches the listener; a listener change (0x2) alone touches no
        // view, because the callback reads mClickListener at click time.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivAddContactFriend.setOnClickListener(mCallback1);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // friend
        com.alveren.android.comms.data.Friend friend = mFriend;
        // clickListener != null
        boolean clickListenerJavaLangObjectNull = false;
        // clickListener
        com.alveren.android.adapters.CommunityReachFriendsAdapter.ClickListener clickListener = mClickListener;



        // With no listener the click does nothing; the friend is passed on even when it is null.
        clickListenerJavaLangObjectNull = (clickListener) != (null);
        if (clickListenerJavaLangObjectNull) {



            clickListener.onAddButtonClicked(friend);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): friend
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): null
    flag mapping end*/
}
