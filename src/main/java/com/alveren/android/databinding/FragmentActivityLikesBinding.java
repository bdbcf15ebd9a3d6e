/*
 * Exposes the single RecyclerView of the fragment_activity_likes layout and offers static
 * factories that inflate that layout or attach to an existing view. Each factory ends in the data
 * binding library's bind or inflateInternal with this layout id and casts the result to this type.
 * The overloads without a component argument use DataBindingUtil.getDefaultComponent().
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

public abstract class FragmentActivityLikesBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvActivityLikes;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, and the Impl in this package passes 0.
   */
  public FragmentActivityLikesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvActivityLikes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvActivityLikes = rvActivityLikes;
  }

  public static FragmentActivityLikesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, root is the attach target; when it is false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentActivityLikesBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityLikesBinding)bind(component, view, R.layout.fragment_activity_likes);
  }

  @Deprecated
  @NonNull
  public static FragmentActivityLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentActivityLikesBinding)inflateInternal(inflater, R.layout.fragment_activity_likes, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentActivityLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentActivityLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false for attaching, so the tree it returns is detached.
    return (FragmentActivityLikesBinding)inflateInternal(inflater, R.layout.fragment_activity_likes, null, false, component);
  }
}
