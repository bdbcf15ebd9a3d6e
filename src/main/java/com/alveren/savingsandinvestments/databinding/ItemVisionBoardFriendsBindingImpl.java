/*
 * Fills a friend row: it keeps the chosen FriendData and copies its profile URL and first name
 * into the circular image and the contact name text. Construction locates every view once through
 * mapBindings, then invalidateAll marks the binding dirty and requests a rebind. setFriendData and
 * invalidateAll each set a bit in mDirtyFlags under the object's lock. executeBindings takes and
 * clears those bits before it touches the views, so a change made in the meantime sets a fresh bit
 * and leads to another pass instead of being lost.
 */
package com.alveren.savingsandinvestments.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alveren.savingsandinvestments.BR;
import com.alveren.savingsandinvestments.R;

public class ItemVisionBoardFriendsBindingImpl extends ItemVisionBoardFriendsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps the ids of views without binding expressions to slots 3 to 5 of the bindings array; slots
   * 0 to 2 hold the root, the image and the name text, which mapBindings finds by their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cb_add_friend_vision_board, 3);
    sViewsWithIds.put(R.id.iv_remove_friend, 4);
    sViewsWithIds.put(R.id.tv_owner_tag, 5);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ItemVisionBoardFriendsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The array size 6 has to cover the highest slot index, 5.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemVisionBoardFriendsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.alveren.core.custom.views.CheckBox) bindings[3]
        , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
        , (android.widget.ImageView) bindings[4]
        , (com.alveren.core.custom.views.TextView) bindings[2]
        , (com.alveren.core.custom.views.TextView) bindings[5]
        );
    this.civFriendImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvContactName.setTag(null);
    setRootTag(root);
    // Ensures the first executeBindings writes the views even if setFriendData is never called.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x2 stands for a full refresh; executeBindings tests the mask 0x3, so it rebinds on
        // this bit just as it does on bit 0x1 from a new FriendData.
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
    // Only BR.friendData is accepted; any other id changes nothing and returns false.
    if (BR.friendData == variableId) {
      setFriendData((com.alveren.core.comms.data.community.FriendData) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setFriendData(@Nullable com.alveren.core.comms.data.community.FriendData FriendData) {
    this.mFriendData = FriendData;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.friendData);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are watched, so there is never a change to report.
    switch (localFieldId) {
    }
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): friendData
      flag 1 (0x2L): null
    flag mapping end*/

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Clearing under the lock means a setFriendData that runs after this point sets a new bit,
      // which the next pass picks up.
      mDirtyFlags = 0;
    }
    java.lang.String friendDataProfileUrl = null;
    com.alveren.core.comms.data.community.FriendData friendData = mFriendData;
    java.lang.String friendDataFirstName = null;

    if ((dirtyFlags & 0x3L) != 0) {

        // A null FriendData leaves both values null, and the views are still written with those
        // nulls.
        if (friendData != null) {
          // read friendData.profileUrl
          friendDataProfileUrl = friendData.getProfileUrl();
          // read friendData.firstName
          friendDataFirstName = friendData.getFirstName();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      com.alveren.savingsandinvestments.ui.adapters.visionboard.VisionBoardAddFriendsAdapter.setImageUrl(this.civFriendImage, friendDataProfileUrl);
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContactName, friendDataFirstName);
    }
  }
}
