/*
 * Declares the views and variables that the data-bound item_user_prof_friend_of_friend layout
 * uses: nine view fields, plus three bindable variables for an int image, a FriendData and a click
 * listener. Setters are abstract; ItemUserProfFriendOfFriendBindingImpl fills them in by storing
 * the value, marking it dirty and requesting a rebind. Getters only read the stored fields. Every
 * inflate and bind overload ends in ViewDataBinding, given this layout's id, with the default
 * binding component unless one is passed.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.android.adapters.CommunityFriendListAdapter;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemUserProfFriendOfFriendBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civFriendImage;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivForwardArrow;

  @NonNull
  public final ImageView ivIconOptLeft;

  @NonNull
  public final ImageView ivIconOptRight;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvInviteFriend;

  @NonNull
  public final TextView tvInvitedFriend;

  /**
   * Written by setImage in the subclass. The subclass reads it only when the right option icon is
   * clicked, never while binding views.
   */
  @Bindable
  public int mImage;

  /**
   * Public, but assigning it directly skips the dirty flag and rebind that setFriend performs, so
   * the name and picture on screen would not change.
   */
  @Bindable
  public FriendData mFriend;

  @Bindable
  public CommunityFriendListAdapter.ClickListener mClickListener;

  /**
   * _localFieldCount is the number of observable fields the binding watches. The subclass passes
   * 0, so nothing is watched for changes.
   */
  public ItemUserProfFriendOfFriendBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civFriendImage, ConstraintLayout clLayout,
      Guideline guideline, ImageView ivForwardArrow, ImageView ivIconOptLeft,
      ImageView ivIconOptRight, TextView tvFriendName, TextView tvInviteFriend,
      TextView tvInvitedFriend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civFriendImage = civFriendImage;
    this.clLayout = clLayout;
    this.guideline = guideline;
    this.ivForwardArrow = ivForwardArrow;
    this.ivIconOptLeft = ivIconOptLeft;
    this.ivIconOptRight = ivIconOptRight;
    this.tvFriendName = tvFriendName;
    this.tvInviteFriend = tvInviteFriend;
    this.tvInvitedFriend = tvInvitedFriend;
  }

  /**
   * The three setters are implemented by the subclass. Each setter also notifies listeners under
   * its own property id.
   */
  public abstract void setImage(int image);

  public int getImage() {
    return mImage;
  }

  public abstract void setFriend(@Nullable FriendData friend);

  @Nullable
  public FriendData getFriend() {
    return mFriend;
  }

  public abstract void setClickListener(@Nullable CommunityFriendListAdapter.ClickListener clickListener);

  @Nullable
  public CommunityFriendListAdapter.ClickListener getClickListener() {
    return mClickListener;
  }

  @NonNull
  public static ItemUserProfFriendOfFriendBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component with no parent, so the view is left unattached.
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemUserProfFriendOfFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemUserProfFriendOfFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the matching binding, cast to this type.
    return ViewDataBinding.<ItemUserProfFriendOfFriendBinding>inflateInternal(inflater, R.layout.item_user_prof_friend_of_friend, parent, attachToParent, component);
  }

  @NonNull
  @Deprecated
  public static ItemUserProfFriendOfFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemUserProfFriendOfFriendBinding>inflateInternal(inflater, R.layout.item_user_prof_friend_of_friend, null, false, component);
  }

  /**
   * Takes a view that was already inflated from item_user_prof_friend_of_friend and returns its
   * binding.
   */
  public static ItemUserProfFriendOfFriendBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemUserProfFriendOfFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout; the layout id is what selects the concrete
    // binding class.
    return (ItemUserProfFriendOfFriendBinding)bind(component, view, R.layout.item_user_prof_friend_of_friend);
  }
}
