/*
 * Declares the typed handle for the fragment_community_sent_requests layout. Its public final
 * fields give direct access to three RecyclerViews, four custom text views and the binding of an
 * included referral-card layout. The short static factories pass DataBindingUtil's default
 * component to the component-taking forms. Those forms hand this layout's id to ViewDataBinding's
 * inflateInternal or bind and cast the result to this type. The concrete subclass resolves the
 * views and supplies them through the constructor.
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

/**
 * Abstract: the factories get an instance by layout id through ViewDataBinding and cast it to this
 * type.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentCommunitySentRequestsBinding extends ViewDataBinding {
  /**
   * Holds the binding of the included card, not a plain view; the subclass registers it as a
   * contained binding so its changes propagate here.
   */
  @NonNull
  public final FragmentReferralCardBinding referralCard;

  @NonNull
  public final RecyclerView rvFriendReceivedRequests;

  @NonNull
  public final RecyclerView rvFriendSentRequests;

  @NonNull
  public final RecyclerView rvReachUserFriends;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvBuildYourCommunity;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvMidSentRequests;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvReceivedRequests;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvTopSentRequests;

  /**
   * Views arrive already resolved. _localFieldCount tells ViewDataBinding how many observable
   * slots to track, so it must cover the ids the subclass handles in onFieldChange.
   */
  public FragmentCommunitySentRequestsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FragmentReferralCardBinding referralCard,
      RecyclerView rvFriendReceivedRequests, RecyclerView rvFriendSentRequests,
      RecyclerView rvReachUserFriends, com.alveren.core.custom.views.TextView tvBuildYourCommunity,
      com.alveren.core.custom.views.TextView tvMidSentRequests,
      com.alveren.core.custom.views.TextView tvReceivedRequests,
      com.alveren.core.custom.views.TextView tvTopSentRequests) {
    super(_bindingComponent, _root, _localFieldCount);
    this.referralCard = referralCard;
    this.rvFriendReceivedRequests = rvFriendReceivedRequests;
    this.rvFriendSentRequests = rvFriendSentRequests;
    this.rvReachUserFriends = rvReachUserFriends;
    this.tvBuildYourCommunity = tvBuildYourCommunity;
    this.tvMidSentRequests = tvMidSentRequests;
    this.tvReceivedRequests = tvReceivedRequests;
    this.tvTopSentRequests = tvTopSentRequests;
  }

  /**
   * The default component is null unless one was set through DataBindingUtil.setDefaultComponent.
   */
  public static FragmentCommunitySentRequestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the inflated hierarchy is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentCommunitySentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunitySentRequestsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated, by this layout's id; the cast assumes that id
    // resolves to a binding of this type.
    return (FragmentCommunitySentRequestsBinding)bind(component, view, R.layout.fragment_community_sent_requests);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunitySentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommunitySentRequestsBinding)inflateInternal(inflater, R.layout.fragment_community_sent_requests, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunitySentRequestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunitySentRequestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so no layout parameters are generated for the root until it is
    // added to a parent.
    return (FragmentCommunitySentRequestsBinding)inflateInternal(inflater, R.layout.fragment_community_sent_requests, null, false, component);
  }
}
