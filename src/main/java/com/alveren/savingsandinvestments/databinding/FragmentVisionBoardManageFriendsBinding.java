/*
 * Declares the typed handle for the vision board manage-friends layout: three public final view
 * fields, set once by the constructor, plus static factories that inflate the layout or wrap an
 * existing view. All inflate overloads end in ViewDataBinding.inflateInternal, and the bind
 * overloads end in the inherited bind lookup. Each uses
 * R.layout.fragment_vision_board_manage_friends, so the returned object is whichever subclass
 * matches that layout.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.savingsandinvestments.R;

public abstract class FragmentVisionBoardManageFriendsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInviteFriends;

  @NonNull
  public final RelativeLayout rlInviteFriends;

  @NonNull
  public final RecyclerView rvVisionBoardFriends;

  /**
   * The references arrive already cast by a subclass, and _localFieldCount goes to the base class
   * to size its observed-field tracking.
   */
  public FragmentVisionBoardManageFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivInviteFriends, RelativeLayout rlInviteFriends,
      RecyclerView rvVisionBoardFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInviteFriends = ivInviteFriends;
    this.rlInviteFriends = rlInviteFriends;
    this.rvVisionBoardFriends = rvVisionBoardFriends;
  }

  @NonNull
  public static FragmentVisionBoardManageFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisionBoardManageFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. Here root becomes the parent only if attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardManageFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisionBoardManageFriendsBinding>inflateInternal(inflater, R.layout.fragment_vision_board_manage_friends, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardManageFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach produce a detached root view.
    return ViewDataBinding.<FragmentVisionBoardManageFriendsBinding>inflateInternal(inflater, R.layout.fragment_vision_board_manage_friends, null, false, component);
  }

  public static FragmentVisionBoardManageFriendsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisionBoardManageFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for views inflated from this layout, whose id selects the matching
    // binding.
    return (FragmentVisionBoardManageFriendsBinding)bind(component, view, R.layout.fragment_vision_board_manage_friends);
  }
}
