/*
 * Declares the typed view fields for the edit-profile layout and the entry points that inflate or
 * bind it through the data binding library. Every inflate overload funnels into
 * ViewDataBinding.inflateInternal with fragment_edit_profile, using the default binding component
 * unless one is passed in. Both bind overloads route through ViewDataBinding.bind, and its result
 * is cast to this type. The class is abstract; a concrete subclass fills the fields from the views
 * it maps out of the inflated layout.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

import de.hdodenhof.circleimageview.CircleImageView;

@SuppressWarnings("unchecked")
public abstract class FragmentEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnEditProfile;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageviewAddPhoto;

  @NonNull
  public final CircleImageView imageviewUserProfile;

  /**
   * A nested binding for the included input-field layout rather than a single view, so the views
   * inside it are reached through this object.
   */
  @NonNull
  public final LayoutContentEditProfileBinding layoutInputFields;

  @NonNull
  public final RelativeLayout profilePhoto;

  /**
   * _localFieldCount tells the base class how many observable local fields it has to track for
   * change notifications.
   */
  public FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditProfile, LinearLayout container, ImageView imageviewAddPhoto,
      CircleImageView imageviewUserProfile, LayoutContentEditProfileBinding layoutInputFields,
      RelativeLayout profilePhoto) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditProfile = btnEditProfile;
    this.container = container;
    this.imageviewAddPhoto = imageviewAddPhoto;
    this.imageviewUserProfile = imageviewUserProfile;
    this.layoutInputFields = layoutInputFields;
    this.profilePhoto = profilePhoto;
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root view is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, parent, attachToParent, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with no parent and no attaching.
    return ViewDataBinding.<FragmentEditProfileBinding>inflateInternal(inflater, R.layout.fragment_edit_profile, null, false, bindingComponent);
  }

  public static FragmentEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEditProfileBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id lets the library pick the binding class for this view; the cast then narrows
    // the returned ViewDataBinding to this type.
    return (FragmentEditProfileBinding)bind(bindingComponent, view, R.layout.fragment_edit_profile);
  }
}
