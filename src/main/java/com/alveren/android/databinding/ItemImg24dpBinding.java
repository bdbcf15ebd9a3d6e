/*
 * Declares the data-binding type for the 24dp image item, which holds its single circular image
 * view. Each non-deprecated factory passes DataBindingUtil's default component to a deprecated
 * overload. That overload asks ViewDataBinding to inflate or bind R.layout.item_img_24dp, and the
 * result is cast to this type.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class ItemImg24dpBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView civDiscussionFriendImg;

  /**
   * The image view arrives already resolved. _localFieldCount tells the base class how many
   * observable fields it has to track.
   */
  public ItemImg24dpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView civDiscussionFriendImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civDiscussionFriendImg = civDiscussionFriendImg;
  }

  @NonNull
  public static ItemImg24dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemImg24dpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemImg24dpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemImg24dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemImg24dpBinding>inflateInternal(inflater, R.layout.item_img_24dp, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemImg24dpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemImg24dpBinding>inflateInternal(inflater, R.layout.item_img_24dp, null, false, component);
  }

  @Deprecated
  public static ItemImg24dpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding created for this layout id is an ItemImg24dpBinding.
    return (ItemImg24dpBinding)bind(component, view, R.layout.item_img_24dp);
  }
}
