/*
 * Concrete binding for the friend-of-friend item. The constructor maps the layout's views into a
 * nine-slot array, creates five click callbacks with source ids 1 to 5, and calls invalidateAll. A
 * bit mask in mDirtyFlags records which variables changed: 0x1 image, 0x2 friend, 0x4 listener,
 * and 0x8 for a full rebind. executeBindings reads and clears that mask. It applies the friend's
 * profile URL and full name, and installs click listeners only on a full rebind. Each click comes
 * back through _internalCallbackOnClick, which forwards it to the current ClickListener together
 * with the current friend.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public class ItemUserProfFriendOfFriendBindingImpl extends ItemUserProfFriendOfFriendBinding implements com.alveren.android.generated.callback.OnClickListener.Listener {

    /**
     * sIncludes is null because there are no included layouts. sViewsWithIds places id-only views
     * in array slots 6 to 8, after the six views located in slots 0 to 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_forward_arrow, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.tv_invited_friend, 8);
    }
    /**
     * Pairing of callbacks to source ids: mCallback2 is 1, mCallback3 is 2, mCallback4 is 3,
     * mCallback5 is 4, and mCallback6 is 5.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;

    // State variable
    private long mDirtyFlags = -1L;

    public ItemUserProfFriendOfFriendBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots: 0 to 5 for views that take part in bindings, and 6 to 8 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemUserProfFriendOfFriendBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root clLayout. Slots 1 to 5 are the image, name, invite text, left icon
        // and right icon, and slots 6 to 8 are the arrow, guideline and invited text.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.alveren.core.custom.views.TextView) bindings[2]
            , (com.alveren.core.custom.views.TextView) bindings[3]
            , (com.alveren.core.custom.views.TextView) bindings[8]
            );
        // Tags on the views that were located for mapping are cleared. setRootTag then tags the
        // root with this binding, so it can be found from the view later.
        this.civFriendImage.setTag(null);
        this.clLayout.setTag(null);
        this.ivIconOptLeft.setTag(null);
        this.ivIconOptRight.setTag(null);
        this.tvFriendName.setTag(null);
        this.tvInviteFriend.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.alveren.android.generated.callback.OnClickListener(this, 4);
        mCallback6 = new com.alveren.android.generated.callback.OnClickListener(this, 5);
        mCallback3 = new com.alveren.android.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.alveren.android.generated.callback.OnClickListener(this, 3);
        mCallback2 = new com.alveren.android.generated.callback.OnClickListener(this, 1);
        // Sets the full-rebind bit, so the first executeBindings both fills the friend views and
        // installs all five click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x8. executeBindings tests 0x8 for the listeners and the mask 0xa
                // (0x2 or 0x8) for the friend views, so this one bit redoes both.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including image or listener changes that
            // executeBindings does not apply to any view.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids match the notifyPropertyChanged ids used by the setters. An unknown id returns
        // false and changes nothing. A null passed for id 6 fails when it is unboxed to int.
        if (6 == variableId) {
            setImage((int) variable);
        }
        else if (4 == variableId) {
            setFriend((com.alveren.android.comms.data.community.FriendData) variable);
        }
        else if (2 == variableId) {
            setClickListener((com.alveren.android.adapters.CommunityFriendListAdapter.ClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setImage(int Image) {
        // Each setter follows the same order: store the field, set its bit under the lock, notify
        // observers, then request a rebind.
        this.mImage = Image;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setFriend(@Nullable com.alveren.android.comms.data.community.FriendData Friend) {
        this.mFriend = Friend;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.alveren.android.adapters.CommunityFriendListAdapter.ClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no observable fields are registered (the local field count is 0).
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the mask and resets it inside one lock. A setter that runs during binding then
            // sets fresh bits for the next pass, and nothing is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String friendProfileUrl = null;
        com.alveren.android.comms.data.community.FriendData friend = mFriend;

        java.lang.String friendFriendFullName = null;

        // For example, setFriend leaves 0x2, and 0x2 & 0xa is nonzero, so the URL and name are
        // read. setImage alone leaves 0x1, which matches nothing here. A null friend leaves both
        // values null, and those nulls are passed to the adapters below.
        if ((dirtyFlags & 0xaL) != 0) {
                if (friend != null) {
                    // read friend.profileUrl
                    friendProfileUrl = friend.getProfileUrl();
                    // read friend.fullName
                    friendFriendFullName = friend.getFullName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            com.alveren.android.adapters.CommunityFriendListAdapter.setImageUrl(this.civFriendImage, friendProfileUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFriendName, friendFriendFullName);
        }
        // Listeners are installed only on a full rebind. setClickListener does not reinstall them,
        // because each callback reads mClickListener when the click happens.
        if ((dirtyFlags & 0x8L) != 0) {
            this.civFriendImage.setOnClickListener(mCallback3);
            this.clLayout.setOnClickListener(mCallback2);
            this.ivIconOptLeft.setOnClickListener(mCallback5);
            this.ivIconOptRight.setOnClickListener(mCallback6);
            this.tvInviteFriend.setOnClickListener(mCallback4);
        }
    }

    // Dispatches clicks by the source id given to each callback in the constructor.
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // Fields are read when the click happens, so the latest friend and listener are
                // used. A null listener makes the click do nothing; a null friend is passed on as
                // it is.
                com.alveren.android.comms.data.community.FriendData friend = mFriend;
                com.alveren.android.adapters.CommunityFriendListAdapter.ClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onItemClick(friend);
                }
                break;
            }
            case 4: {
                com.alveren.android.comms.data.community.FriendData friend = mFriend;
                com.alveren.android.adapters.CommunityFriendListAdapter.ClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onLeftButtonClick(friend);
                }
                break;
            }
            case 5: {
                // Source 5, the right option icon, is the only case that also passes mImage to the
                // listener.
                int image = mImage;
                com.alveren.android.comms.data.community.FriendData friend = mFriend;
                com.alveren.android.adapters.CommunityFriendListAdapter.ClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onRightButtonClick(friend, image);
                }
                break;
            }
            case 2: {
                com.alveren.android.comms.data.community.FriendData friend = mFriend;
                com.alveren.android.adapters.CommunityFriendListAdapter.ClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onImageClick(friend);
                }
                break;
            }
            case 3: {
                com.alveren.android.comms.data.community.FriendData friend = mFriend;
                com.alveren.android.adapters.CommunityFriendListAdapter.ClickListener clickListener = mClickListener;
                if (clickListener != null) {
                    clickListener.onInviteButtonClick(friend);
                }
                break;
            }
        }
    }
}
