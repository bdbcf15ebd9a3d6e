/*
 * Declares the typed view fields for the discover-friends community layout and the static entry
 * points that create a binding for it. Every inflate and bind overload funnels into
 * ViewDataBinding with this layout's id and a binding component. DataBindingUtil's default
 * component is used when none is given, and the result is cast back to this type. The fields are
 * final and set once in the constructor, so they stay tied to the view tree the binding was built
 * on.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public abstract class FragmentCommunityDiscoverFriendsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.alveren.core.custom.views.Button btnInviteFriend;
    @NonNull
    public final androidx.cardview.widget.CardView cvFriendRequests;
    @NonNull
    public final androidx.cardview.widget.CardView cvInviteFriends;
    @NonNull
    public final android.widget.ImageView ivFriendsPicture;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvContactList;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvReceivedRequests;
    @NonNull
    public final com.alveren.core.custom.views.TextView tvFriendRequests;
    @NonNull
    public final com.alveren.core.custom.views.TextView tvInviteBookText;
    @NonNull
    public final com.alveren.core.custom.views.TextView tvSeeAllRequests;
    /**
     * _localFieldCount sizes the base class's table of observed fields; the concrete subclass for
     * this layout passes 0.
     */
    public FragmentCommunityDiscoverFriendsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.alveren.core.custom.views.Button btnInviteFriend
        , androidx.cardview.widget.CardView cvFriendRequests
        , androidx.cardview.widget.CardView cvInviteFriends
        , android.widget.ImageView ivFriendsPicture
        , androidx.recyclerview.widget.RecyclerView rvContactList
        , androidx.recyclerview.widget.RecyclerView rvReceivedRequests
        , com.alveren.core.custom.views.TextView tvFriendRequests
        , com.alveren.core.custom.views.TextView tvInviteBookText
        , com.alveren.core.custom.views.TextView tvSeeAllRequests
    ) {
        // The base constructor runs first; it keeps the component and root and sets up the
        // observed-field table before the views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnInviteFriend = btnInviteFriend;
        this.cvFriendRequests = cvFriendRequests;
        this.cvInviteFriends = cvInviteFriends;
        this.ivFriendsPicture = ivFriendsPicture;
        this.rvContactList = rvContactList;
        this.rvReceivedRequests = rvReceivedRequests;
        this.tvFriendRequests = tvFriendRequests;
        this.tvInviteBookText = tvInviteBookText;
        this.tvSeeAllRequests = tvSeeAllRequests;
    }

    @NonNull
    public static FragmentCommunityDiscoverFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component, so callers need not supply one.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommunityDiscoverFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflating by this layout id yields this layout's binding type;
        // attachToRoot is passed straight through to inflation.
        return (FragmentCommunityDiscoverFriendsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_discover_friends, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCommunityDiscoverFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // The default component is looked up on each call rather than cached here.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommunityDiscoverFriendsBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and false, so the root is inflated standalone and returned unattached.
        return (FragmentCommunityDiscoverFriendsBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_discover_friends, null, false, component);
    }
    public static FragmentCommunityDiscoverFriendsBinding bind(@NonNull android.view.View view) {
        // Binds a view tree that already exists instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommunityDiscoverFriendsBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to build for the given view.
        return (FragmentCommunityDiscoverFriendsBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_community_discover_friends);
    }
}
