/*
 * Gives typed access to the views of the item_vision_board_friends layout and holds the one
 * FriendData variable that layout binds. The static inflate methods build the view tree from that
 * layout and return its binding, while bind wraps a view tree already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component on. The subclass in this
 * package implements setFriendData, storing the value in mFriendData so getFriendData returns it,
 * and scheduling the image and name views to refresh.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.comms.data.community.FriendData;
import com.alveren.core.custom.views.CheckBox;
import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemVisionBoardFriendsBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox cbAddFriendVisionBoard;

  @NonNull
  public final CircleImageView civFriendImage;

  @NonNull
  public final ImageView ivRemoveFriend;

  @NonNull
  public final TextView tvContactName;

  @NonNull
  public final TextView tvOwnerTag;

  /**
   * Last value passed to setFriendData, and null until one is set; the subclass reads it each time
   * it rebinds the image and name views.
   */
  @Bindable
  public FriendData mFriendData;

  /**
   * Only stores views that the subclass has already located in the inflated tree; _localFieldCount
   * goes to ViewDataBinding and is 0 here because no observable fields are watched.
   */
  public ItemVisionBoardFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox cbAddFriendVisionBoard, CircleImageView civFriendImage, ImageView ivRemoveFriend,
      TextView tvContactName, TextView tvOwnerTag) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbAddFriendVisionBoard = cbAddFriendVisionBoard;
    this.civFriendImage = civFriendImage;
    this.ivRemoveFriend = ivRemoveFriend;
    this.tvContactName = tvContactName;
    this.tvOwnerTag = tvOwnerTag;
  }

  public abstract void setFriendData(@Nullable FriendData friendData);

  @Nullable
  public FriendData getFriendData() {
    return mFriendData;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters and may be null.
   */
  @NonNull
  public static ItemVisionBoardFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemVisionBoardFriendsBinding>inflateInternal(inflater, R.layout.item_vision_board_friends, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVisionBoardFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemVisionBoardFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVisionBoardFriendsBinding>inflateInternal(inflater, R.layout.item_vision_board_friends, null, false, component);
  }

  /**
   * view is expected to be the root of a tree inflated from item_vision_board_friends; the layout
   * id passed on selects which binding is built.
   */
  public static ItemVisionBoardFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemVisionBoardFriendsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemVisionBoardFriendsBinding)bind(component, view, R.layout.item_vision_board_friends);
  }
}
