/*
 * Abstract data-binding base for the deal header layout, exposing its two text views as final
 * fields that the concrete binding fills. The factories without a component argument call their
 * deprecated counterparts with DataBindingUtil's default component. Those counterparts pass
 * R.layout.item_deal_header to ViewDataBinding's inflateInternal or bind, which create the
 * concrete binding.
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
import com.alveren.core.custom.views.TextView;

public abstract class ItemDealHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDealOfDay;

  @NonNull
  public final TextView tvMissedDeals;

  /**
   * _localFieldCount is forwarded unchanged; ItemDealHeaderBindingImpl passes 0.
   */
  public ItemDealHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDealOfDay, TextView tvMissedDeals) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDealOfDay = tvDealOfDay;
    this.tvMissedDeals = tvMissedDeals;
  }

  @NonNull
  public static ItemDealHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDealHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDealHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDealHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed straight through, so whether the view is attached is left
    // to inflateInternal.
    return ViewDataBinding.<ItemDealHeaderBinding>inflateInternal(inflater, R.layout.item_deal_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDealHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDealHeaderBinding>inflateInternal(inflater, R.layout.item_deal_header, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemDealHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view belongs to R.layout.item_deal_header, because bind resolves
    // the binding by that layout ID.
    return (ItemDealHeaderBinding)bind(component, view, R.layout.item_deal_header);
  }
}
