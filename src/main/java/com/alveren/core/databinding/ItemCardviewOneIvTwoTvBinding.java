/*
 * Abstract data binding for an option card with an icon, a title, a details text and a forward
 * arrow. It is backed by three bindable variables: the option model, the item position and a click
 * listener from CommunityOnboardingOptionsAdapter. Concrete subclasses implement the three
 * setters, and the getters here return the last value set, or null before any set. The static
 * factories inflate or bind item_cardview_one_iv_two_tv through the ViewDataBinding helpers, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alveren.core.R;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.ItemCardViewOptionModel;
import com.alveren.core.ui.adapter.CommunityOnboardingOptionsAdapter;

public abstract class ItemCardviewOneIvTwoTvBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvParent;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivForwardArrowLender;

  @NonNull
  public final ConstraintLayout layCurrentInterest;

  @NonNull
  public final TextView tvInnerCardDetails;

  @NonNull
  public final TextView tvInnerCardTitle;

  @Bindable
  public ItemCardViewOptionModel mOptionsModel;

  /**
   * This is a boxed Integer, so a position that was never set reads back as null and not 0. Code
   * that unboxes it must check for null first.
   */
  @Bindable
  public Integer mPosition;

  /**
   * Held for the subclass to use when binding; nothing in this class calls it.
   */
  @Bindable
  public CommunityOnboardingOptionsAdapter.ItemClickListener mItemClickListener;

  /**
   * The views arrive already found in the inflated hierarchy. The guideline is kept as a field,
   * although a Guideline is an invisible helper that only positions other views.
   */
  public ItemCardviewOneIvTwoTvBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvParent, Guideline guideline, ImageView ivCardIcon, ImageView ivForwardArrowLender,
      ConstraintLayout layCurrentInterest, TextView tvInnerCardDetails, TextView tvInnerCardTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvParent = cvParent;
    this.guideline = guideline;
    this.ivCardIcon = ivCardIcon;
    this.ivForwardArrowLender = ivForwardArrowLender;
    this.layCurrentInterest = layCurrentInterest;
    this.tvInnerCardDetails = tvInnerCardDetails;
    this.tvInnerCardTitle = tvInnerCardTitle;
  }

  public abstract void setOptionsModel(@Nullable ItemCardViewOptionModel optionsModel);

  @Nullable
  public ItemCardViewOptionModel getOptionsModel() {
    return mOptionsModel;
  }

  public abstract void setPosition(@Nullable Integer position);

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  public abstract void setItemClickListener(@Nullable CommunityOnboardingOptionsAdapter.ItemClickListener itemClickListener);

  @Nullable
  public CommunityOnboardingOptionsAdapter.ItemClickListener getItemClickListener() {
    return mItemClickListener;
  }

  /**
   * Uses a root that is already inflated instead of creating views, and passes the default
   * component.
   */
  public static ItemCardviewOneIvTwoTvBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCardviewOneIvTwoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCardviewOneIvTwoTvBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemCardviewOneIvTwoTvBinding)bind(component, view, R.layout.item_cardview_one_iv_two_tv);
  }

  @Deprecated
  @NonNull
  public static ItemCardviewOneIvTwoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemCardviewOneIvTwoTvBinding)inflateInternal(inflater, R.layout.item_cardview_one_iv_two_tv, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardviewOneIvTwoTvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCardviewOneIvTwoTvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is created without a parent, so its container must attach it, and the container's
    // root layout params are not applied.
    return (ItemCardviewOneIvTwoTvBinding)inflateInternal(inflater, R.layout.item_cardview_one_iv_two_tv, null, false, component);
  }
}
