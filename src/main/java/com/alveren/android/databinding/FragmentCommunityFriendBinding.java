/*
 * Binding base for the community friend layout, exposing its tab strip and view pager. The inflate
 * and bind overloads all route to ViewDataBinding with the fragment_community_friend layout id,
 * using DataBindingUtil's default component unless one is given, and cast the result to this type.
 * The two final fields are set once in the constructor, after the base class has been set up.
 */
package com.alveren.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;

public abstract class FragmentCommunityFriendBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabCommunityFriend;
    @NonNull
    public final androidx.viewpager.widget.ViewPager vpCommunityFriend;
    /**
     * _localFieldCount tells the base class how many observed fields to track.
     */
    public FragmentCommunityFriendBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.tabs.TabLayout tabCommunityFriend
        , androidx.viewpager.widget.ViewPager vpCommunityFriend
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabCommunityFriend = tabCommunityFriend;
        this.vpCommunityFriend = vpCommunityFriend;
    }

    @NonNull
    public static FragmentCommunityFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so this is the overload callers normally reach.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommunityFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot is handed to inflation, so with a non-null root and true, the new tree is
        // added to root.
        return (FragmentCommunityFriendBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_friend, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCommunityFriendBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentCommunityFriendBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the root view is returned unattached.
        return (FragmentCommunityFriendBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_community_friend, null, false, component);
    }
    public static FragmentCommunityFriendBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentCommunityFriendBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout rather than creating new views.
        return (FragmentCommunityFriendBinding) androidx.databinding.ViewDataBinding.bind(component, view, R.layout.fragment_community_friend);
    }
}
