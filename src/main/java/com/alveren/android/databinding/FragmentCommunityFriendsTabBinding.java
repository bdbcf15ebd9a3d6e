/*
 * Declares final, typed references to the eight id-bearing views of the friends-tab layout, plus
 * static entry points that inflate or attach that layout as a data binding. Each inflate or bind
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to its deprecated twin. That twin hands the layout id to the ViewDataBinding helpers,
 * which create the concrete subclass that supplies these views.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentCommunityFriendsTabBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clCommunityRanking;

  @NonNull
  public final FrameLayout flLeaderboard;

  @NonNull
  public final ImageView ivArrowWhite;

  @NonNull
  public final ImageView ivCommunityRanking;

  @NonNull
  public final ImageView ivConfetti;

  @NonNull
  public final RecyclerView rvCommunityFriendsActivity;

  @NonNull
  public final TextView tvFriendActivity;

  @NonNull
  public final TextView tvRankingNum;

  /**
   * Only subclasses call this, passing views already cast from the inflated tree; the fields are
   * final, so the references are set once and never looked up again.
   */
  public FragmentCommunityFriendsTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clCommunityRanking, FrameLayout flLeaderboard,
      ImageView ivArrowWhite, ImageView ivCommunityRanking, ImageView ivConfetti,
      RecyclerView rvCommunityFriendsActivity, TextView tvFriendActivity, TextView tvRankingNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clCommunityRanking = clCommunityRanking;
    this.flLeaderboard = flLeaderboard;
    this.ivArrowWhite = ivArrowWhite;
    this.ivCommunityRanking = ivCommunityRanking;
    this.ivConfetti = ivConfetti;
    this.rvCommunityFriendsActivity = rvCommunityFriendsActivity;
    this.tvFriendActivity = tvFriendActivity;
    this.tvRankingNum = tvRankingNum;
  }

  @NonNull
  public static FragmentCommunityFriendsTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is
    // returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityFriendsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityFriendsTabBinding>inflateInternal(inflater, R.layout.fragment_community_friends_tab, null, false, component);
  }

  @NonNull
  public static FragmentCommunityFriendsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityFriendsTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityFriendsTabBinding>inflateInternal(inflater, R.layout.fragment_community_friends_tab, root, attachToRoot, component);
  }

  public static FragmentCommunityFriendsTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityFriendsTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Expects a view inflated from fragment_community_friends_tab; the library returns a general
    // ViewDataBinding, which is cast to this layout's type.
    return (FragmentCommunityFriendsTabBinding)bind(component, view, R.layout.fragment_community_friends_tab);
  }
}
