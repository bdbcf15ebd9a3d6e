/*
 * Abstract data binding for the profile friends tab, holding the recycler view that the subclass
 * pulls from its bindings array. The inflate and bind overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads. Those pass the
 * friends tab layout id to the ViewDataBinding base, which builds the matching concrete binding.
 */
package com.alveren.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

@SuppressWarnings("unchecked")
public abstract class FragmentUserProfileFriendsTabBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFriendsFriends;

    @SuppressWarnings("deprecation")
    public FragmentUserProfileFriendsTabBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFriendsFriends
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFriendsFriends = rvFriendsFriends;
    }

    @NonNull
    public static FragmentUserProfileFriendsTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params, and attachToRoot decides whether the inflated view is added
        // to it.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserProfileFriendsTabBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentUserProfileFriendsTabBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentUserProfileFriendsTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        return ViewDataBinding.<FragmentUserProfileFriendsTabBinding>inflateInternal(inflater, R.layout.fragment_user_profile_friends_tab, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentUserProfileFriendsTabBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent and no attach, so the caller must add the returned root to a container.
        return ViewDataBinding.<FragmentUserProfileFriendsTabBinding>inflateInternal(inflater, R.layout.fragment_user_profile_friends_tab, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentUserProfileFriendsTabBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only when view was inflated from the friends tab layout, because the base
        // bind chooses the binding class by that layout id.
        return (FragmentUserProfileFriendsTabBinding)bind(component, view, R.layout.fragment_user_profile_friends_tab);
    }
}
