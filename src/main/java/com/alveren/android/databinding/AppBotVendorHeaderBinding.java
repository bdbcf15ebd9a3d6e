/*
 * Gives typed access to the two views of the app_bot_vendor_header layout, an ImageView and a
 * TextView, and offers static bind and inflate entry points. Each entry point ends in
 * ViewDataBinding's bind or inflateInternal with R.layout.app_bot_vendor_header and casts the
 * binding the library returns to this type. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take one.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class AppBotVendorHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAppbot;

  @NonNull
  public final TextView tvInfo;

  public AppBotVendorHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivAppbot, TextView tvInfo) {
    // _localFieldCount is the number of observable fields the concrete binding tracks;
    // AppBotVendorHeaderBindingImpl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAppbot = ivAppbot;
    this.tvInfo = tvInfo;
  }

  public static AppBotVendorHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AppBotVendorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AppBotVendorHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the library returns a binding for this layout id.
    return (AppBotVendorHeaderBinding)bind(component, view, R.layout.app_bot_vendor_header);
  }

  @Deprecated
  @NonNull
  public static AppBotVendorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AppBotVendorHeaderBinding)inflateInternal(inflater, R.layout.app_bot_vendor_header, root, attachToRoot, component);
  }

  @NonNull
  public static AppBotVendorHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AppBotVendorHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The layout is inflated with no parent and is not attached, so its root gets no layout params
    // from a parent.
    return (AppBotVendorHeaderBinding)inflateInternal(inflater, R.layout.app_bot_vendor_header, null, false, component);
  }
}
