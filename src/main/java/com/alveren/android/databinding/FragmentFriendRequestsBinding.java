/*
 * Declares the abstract data-binding type for fragment_friend_requests and exposes its tab layout
 * and view pager as final fields. Each static inflate or bind overload without a component
 * argument delegates to a deprecated overload, passing DataBindingUtil's default component. That
 * overload calls ViewDataBinding's inflateInternal or bind with this layout's id. The subclass
 * fills the two fields through the constructor.
 */
package com.alveren.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public abstract class FragmentFriendRequestsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabCommunityRequests;

    @NonNull
    public final androidx.viewpager.widget.ViewPager vpCommunityRequests;

    /**
     * The two views come from slots the subclass has already mapped and cast.
     */
    public FragmentFriendRequestsBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabCommunityRequests
        , androidx.viewpager.widget.ViewPager vpCommunityRequests
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabCommunityRequests = tabCommunityRequests;
        this.vpCommunityRequests = vpCommunityRequests;
    }

    @NonNull
    public static FragmentFriendRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Passes the caller's parent and attach flag through with the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Goes to the two-argument overload, which inflates with no parent and does not attach.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendRequestsBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFriendRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The explicit type argument fixes the result type, so no cast is written here, unlike the
        // bind overload below.
        return ViewDataBinding.<FragmentFriendRequestsBinding>inflateInternal(inflater, R.layout.fragment_friend_requests, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFriendRequestsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false keep the inflated root detached from any container.
        return ViewDataBinding.<FragmentFriendRequestsBinding>inflateInternal(inflater, R.layout.fragment_friend_requests, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFriendRequestsBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast assumes the binding returned for this layout id is of this type; if not, a
        // ClassCastException is thrown.
        return (FragmentFriendRequestsBinding)bind(component, view, R.layout.fragment_friend_requests);
    }
}
