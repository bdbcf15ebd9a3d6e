package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

/**
 * Extends ViewDataBinding rather than ViewBinding; instances come only from the static bind and
 * inflate methods below, which go through DataBindingUtil's component.
 */
public abstract class ItemSponsoredDealBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardSponsoredDealItem;

  @NonNull
  public final View emptySponsored;

  @NonNull
  public final ImageView ivDealImage;

  @NonNull
  public final LinearLayout llContainer;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvDealDuration;

  @NonNull
  public final TextView tvDealSummary;

  @NonNull
  public final TextView tvDiscountLabel;

  /**
   * _bindingComponent, _root and _localFieldCount are passed unchanged to ViewDataBinding.
   */
  public ItemSponsoredDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout cardSponsoredDealItem, View emptySponsored, ImageView ivDealImage,
      LinearLayout llContainer, TextView tvDealAmount, TextView tvDealDuration,
      TextView tvDealSummary, TextView tvDiscountLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardSponsoredDealItem = cardSponsoredDealItem;
    this.emptySponsored = emptySponsored;
    this.ivDealImage = ivDealImage;
    this.llContainer = llContainer;
    this.tvDealAmount = tvDealAmount;
    this.tvDealDuration = tvDealDuration;
    this.tvDealSummary = tvDealSummary;
    this.tvDiscountLabel = tvDiscountLabel;
  }

  /**
   * Uses the default component; the overload taking an explicit component is deprecated.
   */
  public static ItemSponsoredDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSponsoredDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSponsoredDealBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding produced for R.layout.item_sponsored_deal is an ItemSponsoredDealBinding.
    return (ItemSponsoredDealBinding)bind(component, view, R.layout.item_sponsored_deal);
  }

  @Deprecated
  @NonNull
  public static ItemSponsoredDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return (ItemSponsoredDealBinding)inflateInternal(inflater, R.layout.item_sponsored_deal, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSponsoredDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSponsoredDealBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Not attached to any container, so the root's layout params are not resolved against a
    // parent.
    return (ItemSponsoredDealBinding)inflateInternal(inflater, R.layout.item_sponsored_deal, null, false, component);
  }
}
