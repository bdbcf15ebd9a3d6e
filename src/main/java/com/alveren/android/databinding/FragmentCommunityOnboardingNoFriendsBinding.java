/*
 * Declares the typed handles for the no-friends onboarding layout and the static entry points that
 * create them. Each overload without a component argument supplies DataBindingUtil's default
 * component and forwards to a deprecated Object-typed overload. That overload calls the
 * ViewDataBinding base with this layout's fixed resource id and casts the result. The constructor
 * only stores the handles a subclass extracts from the inflated tree. The bottom-border part is
 * exposed as its own binding, not as a view.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.databinding.LayoutCommunityBottomBorderBinding;

public abstract class FragmentCommunityOnboardingNoFriendsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnInviteFriends;

  @NonNull
  public final ConstraintLayout clayFindFriends;

  @NonNull
  public final ImageView ivCommBackdrop;

  @NonNull
  public final ConstraintLayout layHeader;

  /**
   * This is the binding of an included layout, not a View, so its views are reached through this
   * object.
   */
  @NonNull
  public final LayoutCommunityBottomBorderBinding layoutIndicatorOneNext;

  @NonNull
  public final RecyclerView rvFriendList;

  @NonNull
  public final TextView tvExplainInviteFriends;

  @NonNull
  public final TextView tvFinancialComm;

  @NonNull
  public final TextView tvFindFriends;

  /**
   * _localFieldCount is the number of observed objects the subclass tracks. The Impl passes 1, for
   * the included binding.
   */
  public FragmentCommunityOnboardingNoFriendsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnInviteFriends, ConstraintLayout clayFindFriends,
      ImageView ivCommBackdrop, ConstraintLayout layHeader,
      LayoutCommunityBottomBorderBinding layoutIndicatorOneNext, RecyclerView rvFriendList,
      TextView tvExplainInviteFriends, TextView tvFinancialComm, TextView tvFindFriends) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInviteFriends = btnInviteFriends;
    this.clayFindFriends = clayFindFriends;
    this.ivCommBackdrop = ivCommBackdrop;
    this.layHeader = layHeader;
    this.layoutIndicatorOneNext = layoutIndicatorOneNext;
    this.rvFriendList = rvFriendList;
    this.tvExplainInviteFriends = tvExplainInviteFriends;
    this.tvFinancialComm = tvFinancialComm;
    this.tvFindFriends = tvFindFriends;
  }

  public static FragmentCommunityOnboardingNoFriendsBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityOnboardingNoFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the new view is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentCommunityOnboardingNoFriendsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Passes the fixed layout resource id so the base builds the binding for this layout, then
    // casts the result to this type.
    return (FragmentCommunityOnboardingNoFriendsBinding)bind(component, view, R.layout.fragment_community_onboarding_no_friends);
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCommunityOnboardingNoFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (FragmentCommunityOnboardingNoFriendsBinding)inflateInternal(inflater, R.layout.fragment_community_onboarding_no_friends, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityOnboardingNoFriendsBinding inflate(
      @NonNull LayoutInflater inflater) {
    // This overload has no parent, so it forwards with the default component and no root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentCommunityOnboardingNoFriendsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the returned root view is detached, and the caller
    // must add it to a hierarchy.
    return (FragmentCommunityOnboardingNoFriendsBinding)inflateInternal(inflater, R.layout.fragment_community_onboarding_no_friends, null, false, component);
  }
}
