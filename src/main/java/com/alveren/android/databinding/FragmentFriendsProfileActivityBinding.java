/*
 * Declares the abstract data-binding type for fragment_friends_profile_activity, whose only
 * exposed view is a RecyclerView. Callers get an instance through the static inflate and bind
 * overloads. Those without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads, which call ViewDataBinding's inflateInternal or bind with this layout's
 * id.
 */
package com.alveren.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

public abstract class FragmentFriendsProfileActivityBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvFriendsActivity;

    /**
     * The RecyclerView is supplied already cast from the subclass's bindings array; the other
     * three arguments go to ViewDataBinding.
     */
    public FragmentFriendsProfileActivityBinding(java.lang.Object _bindingComponent, android.view.View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView rvFriendsActivity
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvFriendsActivity = rvFriendsActivity;
    }

    @NonNull
    public static FragmentFriendsProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Keeps the caller's parent and attach choice and adds the default component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendsProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Leads to inflation with no parent and no attaching.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFriendsProfileActivityBinding bind(@NonNull android.view.View view) {
        // Binds an existing view tree with the default component instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentFriendsProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // The explicit type argument sets the return type of inflateInternal, so no cast is
        // needed.
        return ViewDataBinding.<FragmentFriendsProfileActivityBinding>inflateInternal(inflater, R.layout.fragment_friends_profile_activity, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFriendsProfileActivityBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // A null parent and false leave the root detached; the caller must add it to a container.
        return ViewDataBinding.<FragmentFriendsProfileActivityBinding>inflateInternal(inflater, R.layout.fragment_friends_profile_activity, null, false, component);
    }
    @Deprecated
    @NonNull
    public static FragmentFriendsProfileActivityBinding bind(@NonNull android.view.View view, @Nullable java.lang.Object component) {
        // The cast holds only if the binding made for this layout id is this type; otherwise
        // ClassCastException.
        return (FragmentFriendsProfileActivityBinding)bind(component, view, R.layout.fragment_friends_profile_activity);
    }
}
