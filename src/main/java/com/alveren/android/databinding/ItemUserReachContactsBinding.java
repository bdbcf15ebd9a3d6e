/*
 * Declares the views and bindable variables of the item_user_reach_contacts layout: a circular
 * image, an add icon and a contact name, plus a Friend and a click listener. The setters are
 * abstract and are left to a subclass. The getters return the stored fields directly. All inflate
 * and bind overloads end in ViewDataBinding with this layout's id. The single-argument forms use
 * DataBindingUtil's default component.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.android.adapters.CommunityReachFriendsAdapter;
import com.alveren.android.comms.data.Friend;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUserReachContactsBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civFriendImage;

  /**
   * Like the other views, this is set once in the constructor from the view tree and never
   * reassigned.
   */
  @NonNull
  public final ImageView ivAddContactFriend;

  @NonNull
  public final TextView tvContactName;

  /**
   * The setter is abstract. Assigning this public field directly bypasses it, along with whatever
   * rebind the subclass's setter triggers.
   */
  @Bindable
  public Friend mFriend;

  @Bindable
  public CommunityReachFriendsAdapter.ClickListener mClickListener;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the concrete binding
   * watches.
   */
  public ItemUserReachContactsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civFriendImage, ImageView ivAddContactFriend,
      TextView tvContactName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civFriendImage = civFriendImage;
    this.ivAddContactFriend = ivAddContactFriend;
    this.tvContactName = tvContactName;
  }

  /**
   * Both setters are left to a subclass of this class.
   */
  public abstract void setFriend(@Nullable Friend friend);

  @Nullable
  public Friend getFriend() {
    return mFriend;
  }

  public abstract void setClickListener(@Nullable CommunityReachFriendsAdapter.ClickListener clickListener);

  @Nullable
  public CommunityReachFriendsAdapter.ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemUserReachContactsBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used, with no parent, so the returned root is not attached to
    // anything.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserReachContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Forwards parent and attachToParent unchanged, adding only the default component.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemUserReachContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching only if asked, and returns the
    // binding cast to this type.
    return ViewDataBinding.<ItemUserReachContactsBinding>inflateInternal(inflater, R.layout.item_user_reach_contacts, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ItemUserReachContactsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserReachContactsBinding>inflateInternal(inflater, R.layout.item_user_reach_contacts, null, false, component);
  }

  public static ItemUserReachContactsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserReachContactsBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which concrete binding is created. The cast assumes the view was
    // inflated from item_user_reach_contacts.
    return (ItemUserReachContactsBinding)bind(component, view, R.layout.item_user_reach_contacts);
  }
}
