/*
 * Declares the view fields and factory methods of the data-binding class for the
 * item_friend_contact layout. Every factory passes R.layout.item_friend_contact to the static
 * helpers of ViewDataBinding, which choose the concrete instance, and then casts the result to
 * this type. Overloads without a component argument supply DataBindingUtil.getDefaultComponent().
 * The constructor only stores the views it is given, so a subclass must pass them in this
 * parameter order.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemFriendContactBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final CircleImageView ivFriendLogo;

  @NonNull
  public final TextView tvFriendBadge;

  @NonNull
  public final TextView tvFriendContact;

  @NonNull
  public final TextView tvFriendName;

  public ItemFriendContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clContainer, CircleImageView ivFriendLogo, TextView tvFriendBadge,
      TextView tvFriendContact, TextView tvFriendName) {
    // _localFieldCount tells the base class how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clContainer = clContainer;
    this.ivFriendLogo = ivFriendLogo;
    this.tvFriendBadge = tvFriendBadge;
    this.tvFriendContact = tvFriendContact;
    this.tvFriendName = tvFriendName;
  }

  public static ItemFriendContactBinding bind(@NonNull View view) {
    // This uses the default component; the overload taking a component is marked deprecated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemFriendContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFriendContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The helper matches the view against the given layout id, and the cast assumes the result
    // belongs to this layout.
    return (ItemFriendContactBinding)bind(component, view, R.layout.item_friend_contact);
  }

  @Deprecated
  @NonNull
  public static ItemFriendContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing the root keeps its layout params, while attachToRoot decides whether the inflated
    // view is also added to it.
    return (ItemFriendContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_contact, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFriendContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemFriendContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false for attaching, the new view stays detached.
    return (ItemFriendContactBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_friend_contact, null, false, component);
  }
}
