/*
 * Declares the abstract data-binding type for the fragment_profile_privacy layout, with one final
 * field for each view that has an id. The static inflate and bind methods pass the layout id and a
 * binding component to ViewDataBinding. The library then returns the concrete subclass that fills
 * these fields. The forms without a component use DataBindingUtil's default component.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

/**
 * Fields are set only through the constructor, which subclasses call with views already cast to
 * the types shown.
 */
public abstract class FragmentProfilePrivacyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSaveDetails;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout layPrivate;

  @NonNull
  public final ConstraintLayout layPublic;

  @NonNull
  public final CheckBox rbPrivate;

  @NonNull
  public final CheckBox rbPublic;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvPrivate;

  @NonNull
  public final TextView tvPrivateExplain;

  @NonNull
  public final TextView tvPublic;

  @NonNull
  public final TextView tvPublicExplain;

  @NonNull
  public final TextView tvWhatPrivate;

  @NonNull
  public final TextView tvWhatPublic;

  /**
   * _localFieldCount is passed to ViewDataBinding unchanged and sets how many observable fields
   * the subclass tracks.
   */
  public FragmentProfilePrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSaveDetails, ConstraintLayout constraintLayout2, ConstraintLayout layPrivate,
      ConstraintLayout layPublic, CheckBox rbPrivate, CheckBox rbPublic, TextView tvPrivacy,
      TextView tvPrivate, TextView tvPrivateExplain, TextView tvPublic, TextView tvPublicExplain,
      TextView tvWhatPrivate, TextView tvWhatPublic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSaveDetails = btnSaveDetails;
    this.constraintLayout2 = constraintLayout2;
    this.layPrivate = layPrivate;
    this.layPublic = layPublic;
    this.rbPrivate = rbPrivate;
    this.rbPublic = rbPublic;
    this.tvPrivacy = tvPrivacy;
    this.tvPrivate = tvPrivate;
    this.tvPrivateExplain = tvPrivateExplain;
    this.tvPublic = tvPublic;
    this.tvPublicExplain = tvPublicExplain;
    this.tvWhatPrivate = tvWhatPrivate;
    this.tvWhatPublic = tvWhatPublic;
  }

  /**
   * Uses the default component and goes through the deprecated overload, which inflates with a
   * null root and no attaching.
   */
  @NonNull
  public static FragmentProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Keeps the caller's root and attach flag and only adds the default component.
   */
  @NonNull
  public static FragmentProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // R.layout.fragment_profile_privacy lets the library choose the binding class registered for
    // this layout; the cast through the type argument assumes it is a subclass of this type.
    return ViewDataBinding.<FragmentProfilePrivacyBinding>inflateInternal(inflater, R.layout.fragment_profile_privacy, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentProfilePrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProfilePrivacyBinding>inflateInternal(inflater, R.layout.fragment_profile_privacy, root, attachToRoot, component);
  }

  /**
   * Binds a view that is already inflated instead of inflating a new one.
   */
  public static FragmentProfilePrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProfilePrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from fragment_profile_privacy, because the library chooses the binding by
    // this layout id and the result is cast to this type.
    return (FragmentProfilePrivacyBinding)bind(component, view, R.layout.fragment_profile_privacy);
  }
}
