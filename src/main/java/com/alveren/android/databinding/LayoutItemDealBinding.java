/*
 * Declares the data-binding base for layout_item_deal: public final fields for a card, a plain
 * View, an image, a container LinearLayout and four TextViews, filled by a subclass through the
 * constructor. Each static bind and inflate overload routes to ViewDataBinding's bind or
 * inflateInternal with layout_item_deal's id. They use DataBindingUtil's default component when
 * none is passed, and cast the result to this type.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class LayoutItemDealBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardSponsoredDealItem;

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
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding. The view
   * arguments are stored as given, so the caller decides which view fills each field.
   */
  public LayoutItemDealBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardSponsoredDealItem, View emptySponsored, ImageView ivDealImage,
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
   * Binds a view that already exists, using the default component.
   */
  public static LayoutItemDealBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutItemDealBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutItemDealBinding)bind(component, view, R.layout.layout_item_deal);
  }

  @NonNull
  public static LayoutItemDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false, root only shapes layout params. The two-argument and one-argument
   * overloads reach the same inflateInternal call with a null root and false.
   */
  @NonNull
  public static LayoutItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LayoutItemDealBinding)inflateInternal(inflater, R.layout.layout_item_deal, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutItemDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (LayoutItemDealBinding)inflateInternal(inflater, R.layout.layout_item_deal, null, false, component);
  }
}
