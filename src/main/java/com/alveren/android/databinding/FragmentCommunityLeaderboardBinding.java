/*
 * Declares the leaderboard layout's data binding type, whose one typed reference is the
 * RecyclerView with id rv_friends_community, along with static inflate and bind entry points. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to their deprecated
 * counterparts. Those counterparts give R.layout.fragment_community_leaderboard to the
 * ViewDataBinding helpers, which build the concrete binding.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;

public abstract class FragmentCommunityLeaderboardBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvFriendsCommunity;

  /**
   * Called by the concrete subclass with the RecyclerView already cast; the field is final and set
   * only here.
   */
  public FragmentCommunityLeaderboardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvFriendsCommunity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvFriendsCommunity = rvFriendsCommunity;
  }

  @NonNull
  public static FragmentCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach mean the root is returned detached, with no container
    // layout params.
    return ViewDataBinding.<FragmentCommunityLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_community_leaderboard, null, false, component);
  }

  @NonNull
  public static FragmentCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCommunityLeaderboardBinding>inflateInternal(inflater, R.layout.fragment_community_leaderboard, root, attachToRoot, component);
  }

  public static FragmentCommunityLeaderboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityLeaderboardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only on a view inflated from the leaderboard layout; the general binding returned by
    // the library is cast to this type.
    return (FragmentCommunityLeaderboardBinding)bind(component, view, R.layout.fragment_community_leaderboard);
  }
}
