/*
 * Declares the typed handle for the vision board invite-friends layout, whose fields mix plain
 * views with two nested bindings for layouts from the core module. The constructor stores every
 * reference once. Static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind overloads wrap an existing view; each resolves to
 * R.layout.fragment_vision_board_invite_friends. The nested layouts are exposed as binding
 * objects, so their own views are reached through those objects rather than through fields here.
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

import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.FragmentReferralInviteCardBinding;
import com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding;
import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentVisionBoardInviteFriendsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civNikiImg;

  @NonNull
  public final ImageView ivExitVisionBoard;

  /**
   * This field holds the binding for an included layout rather than a view; that layout's views
   * are reached through this object.
   */
  @NonNull
  public final FragmentReferralInviteCardBinding layoutInviteFriends;

  @NonNull
  public final LayoutBottomSkipDoneBorderBinding layoutSkipCreateVisionBoard;

  @NonNull
  public final View lineHeader;

  @NonNull
  public final RelativeLayout rlVisionBoardFinal;

  @NonNull
  public final RecyclerView rvVisionInviteFriend;

  @NonNull
  public final TextView tvQuestionToAddFriends;

  @NonNull
  public final TextView tvVisionBoards;

  /**
   * The nested bindings arrive already created. The subclass decides how many observable fields,
   * _localFieldCount, the base class tracks.
   */
  public FragmentVisionBoardInviteFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civNikiImg, ImageView ivExitVisionBoard,
      FragmentReferralInviteCardBinding layoutInviteFriends,
      LayoutBottomSkipDoneBorderBinding layoutSkipCreateVisionBoard, View lineHeader,
      RelativeLayout rlVisionBoardFinal, RecyclerView rvVisionInviteFriend,
      TextView tvQuestionToAddFriends, TextView tvVisionBoards) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civNikiImg = civNikiImg;
    this.ivExitVisionBoard = ivExitVisionBoard;
    this.layoutInviteFriends = layoutInviteFriends;
    this.layoutSkipCreateVisionBoard = layoutSkipCreateVisionBoard;
    this.lineHeader = lineHeader;
    this.rlVisionBoardFinal = rlVisionBoardFinal;
    this.rvVisionInviteFriend = rvVisionInviteFriend;
    this.tvQuestionToAddFriends = tvQuestionToAddFriends;
    this.tvVisionBoards = tvVisionBoards;
  }

  @NonNull
  public static FragmentVisionBoardInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Fills in the default component and inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentVisionBoardInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument form with the default component. Here root supplies layout
    // parameters and becomes the parent only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVisionBoardInviteFriendsBinding>inflateInternal(inflater, R.layout.fragment_vision_board_invite_friends, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentVisionBoardInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false attach give a detached root view.
    return ViewDataBinding.<FragmentVisionBoardInviteFriendsBinding>inflateInternal(inflater, R.layout.fragment_vision_board_invite_friends, null, false, component);
  }

  public static FragmentVisionBoardInviteFriendsBinding bind(@NonNull View view) {
    // Looks up or creates the binding for an already inflated view, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVisionBoardInviteFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view came from fragment_vision_board_invite_friends. The layout
    // id selects the matching binding.
    return (FragmentVisionBoardInviteFriendsBinding)bind(component, view, R.layout.fragment_vision_board_invite_friends);
  }
}
