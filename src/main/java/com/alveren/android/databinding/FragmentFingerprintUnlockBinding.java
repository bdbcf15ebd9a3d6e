/*
 * Abstract data-binding class for the fragment_fingerprint_unlock layout, exposing a fingerprint
 * image, the root ConstraintLayout and a label. The label uses the app's own TextView class from
 * com.alveren.core.custom.views, not the platform widget. Each inflate and bind overload passes
 * the default DataBindingUtil component, or one the caller supplies, down to ViewDataBinding. That
 * call creates the concrete binding, which is then cast to this type.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentFingerprintUnlockBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFingerprint;

  /**
   * Despite its name, this field holds the layout's root view; the concrete subclass fills it from
   * the root slot of its bindings array.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView tvUnlockFingerprint;

  /**
   * Called by the concrete subclass with views it has already resolved; the base class keeps the
   * component, the root and the observed field count.
   */
  public FragmentFingerprintUnlockBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivFingerprint, ConstraintLayout parent,
      TextView tvUnlockFingerprint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivFingerprint = ivFingerprint;
    this.parent = parent;
    this.tvUnlockFingerprint = tvUnlockFingerprint;
  }

  @NonNull
  public static FragmentFingerprintUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with a null root and no attachment, through the deprecated
    // overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentFingerprintUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentFingerprintUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns its binding; the cast depends on that
    // binding being a subclass of this type.
    return (FragmentFingerprintUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fingerprint_unlock, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentFingerprintUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentFingerprintUnlockBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_fingerprint_unlock, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_fingerprint_unlock layout, because the
   * binding is looked up by that layout ID.
   */
  public static FragmentFingerprintUnlockBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFingerprintUnlockBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Builds the binding for an existing view through ViewDataBinding.bind; the cast assumes it
    // resolves to this type.
    return (FragmentFingerprintUnlockBinding) ViewDataBinding.bind(component, view, R.layout.fragment_fingerprint_unlock);
  }
}
