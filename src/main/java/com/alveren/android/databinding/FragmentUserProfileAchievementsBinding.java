/*
 * Adds one typed field, the achievements RecyclerView, on top of ViewDataBinding for
 * R.layout.fragment_user_profile_achievements. A subclass fills that field through the
 * constructor. Each static bind and inflate overload hands off to ViewDataBinding with this layout
 * ID and casts the result to this type. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent().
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

@SuppressWarnings("unchecked")
public abstract class FragmentUserProfileAchievementsBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvUserAchievements;

  /**
   * Receives the RecyclerView already found by a subclass; _localFieldCount sizes the parent's
   * tracking of observable fields.
   */
  public FragmentUserProfileAchievementsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvUserAchievements) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvUserAchievements = rvUserAchievements;
  }

  public static FragmentUserProfileAchievementsBinding bind(@NonNull View view) {
    // Uses the default component, which stays null unless the app has set one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentUserProfileAchievementsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The inherited bind picks the binding class by this layout ID, so the cast holds for views
    // inflated from this layout.
    return (FragmentUserProfileAchievementsBinding)bind(component, view, R.layout.fragment_user_profile_achievements);
  }

  @NonNull
  public static FragmentUserProfileAchievementsBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileAchievementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must add the root view to a hierarchy.
    return (FragmentUserProfileAchievementsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_profile_achievements, null, false, component);
  }

  @NonNull
  public static FragmentUserProfileAchievementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentUserProfileAchievementsBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root, so root must then be
    // non-null.
    return (FragmentUserProfileAchievementsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_profile_achievements, root, attachToRoot, component);
  }
}
