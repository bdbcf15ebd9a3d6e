/*
 * Declares typed references to the views of the community businesses tab layout and the static
 * factories that produce the binding. The views include three deal cards, named with no suffix,
 * Two and Three, each with an image, amount, duration, summary and discount label. There are also
 * two further CardViews with matching ImageViews, a RecyclerView, several TextViews and an
 * included review card binding. Each bind or inflate overload ends in ViewDataBinding.bind or
 * inflateInternal with R.layout.fragment_community_businesses_tab, using DataBindingUtil's default
 * component when none is passed. A concrete subclass locates the views and hands them to the
 * constructor, which stores them in final fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public abstract class FragmentCommunityBusinessesTabBinding extends ViewDataBinding {
  /**
   * The three deal cards share one set of view names told apart by suffix, so a change to one
   * card, such as cardDealItemTwo, needs the same-suffix views of that card, such as
   * tvDealAmountTwo.
   */
  @NonNull
  public final CardView cardDealItem;

  @NonNull
  public final CardView cardDealItemThree;

  @NonNull
  public final CardView cardDealItemTwo;

  @NonNull
  public final CardView cvClickToSeeDeals;

  @NonNull
  public final CardView cvClickToSeeReviews;

  @NonNull
  public final ImageView ivDealImage;

  @NonNull
  public final ImageView ivDealImageThree;

  @NonNull
  public final ImageView ivDealImageTwo;

  @NonNull
  public final ImageView ivDealsArrow;

  @NonNull
  public final ImageView ivDealsCard;

  @NonNull
  public final ImageView ivReviewsArrow;

  @NonNull
  public final ImageView ivReviewsCard;

  /**
   * Holds the binding of an included layout rather than a view; that layout's own views are
   * reached through it.
   */
  @NonNull
  public final LayoutNewReviewCardBinding layoutReviewCard;

  @NonNull
  public final LinearLayout llDealsItem;

  @NonNull
  public final RecyclerView rvVendorsToBeReviewed;

  @NonNull
  public final TextView tvChangeCity;

  @NonNull
  public final TextView tvDealAmount;

  @NonNull
  public final TextView tvDealAmountThree;

  @NonNull
  public final TextView tvDealAmountTwo;

  @NonNull
  public final TextView tvDealDuration;

  @NonNull
  public final TextView tvDealDurationThree;

  @NonNull
  public final TextView tvDealDurationTwo;

  @NonNull
  public final TextView tvDealSummary;

  @NonNull
  public final TextView tvDealSummaryThree;

  @NonNull
  public final TextView tvDealSummaryTwo;

  @NonNull
  public final TextView tvDealsFromVendors;

  @NonNull
  public final TextView tvDiscountLabel;

  @NonNull
  public final TextView tvDiscountLabelThree;

  @NonNull
  public final TextView tvDiscountLabelTwo;

  @NonNull
  public final TextView tvNumVendorsToReview;

  @NonNull
  public final TextView tvReviewsFromCity;

  /**
   * Parameters are in alphabetical field order, not layout order, which is why Three comes before
   * Two. With sixteen TextViews and seven ImageViews in the list, swapping two same-typed
   * arguments still compiles and silently wires the wrong view.
   */
  public FragmentCommunityBusinessesTabBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardDealItem, CardView cardDealItemThree,
      CardView cardDealItemTwo, CardView cvClickToSeeDeals, CardView cvClickToSeeReviews,
      ImageView ivDealImage, ImageView ivDealImageThree, ImageView ivDealImageTwo,
      ImageView ivDealsArrow, ImageView ivDealsCard, ImageView ivReviewsArrow,
      ImageView ivReviewsCard, LayoutNewReviewCardBinding layoutReviewCard,
      LinearLayout llDealsItem, RecyclerView rvVendorsToBeReviewed, TextView tvChangeCity,
      TextView tvDealAmount, TextView tvDealAmountThree, TextView tvDealAmountTwo,
      TextView tvDealDuration, TextView tvDealDurationThree, TextView tvDealDurationTwo,
      TextView tvDealSummary, TextView tvDealSummaryThree, TextView tvDealSummaryTwo,
      TextView tvDealsFromVendors, TextView tvDiscountLabel, TextView tvDiscountLabelThree,
      TextView tvDiscountLabelTwo, TextView tvNumVendorsToReview, TextView tvReviewsFromCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardDealItem = cardDealItem;
    this.cardDealItemThree = cardDealItemThree;
    this.cardDealItemTwo = cardDealItemTwo;
    this.cvClickToSeeDeals = cvClickToSeeDeals;
    this.cvClickToSeeReviews = cvClickToSeeReviews;
    this.ivDealImage = ivDealImage;
    this.ivDealImageThree = ivDealImageThree;
    this.ivDealImageTwo = ivDealImageTwo;
    this.ivDealsArrow = ivDealsArrow;
    this.ivDealsCard = ivDealsCard;
    this.ivReviewsArrow = ivReviewsArrow;
    this.ivReviewsCard = ivReviewsCard;
    this.layoutReviewCard = layoutReviewCard;
    this.llDealsItem = llDealsItem;
    this.rvVendorsToBeReviewed = rvVendorsToBeReviewed;
    this.tvChangeCity = tvChangeCity;
    this.tvDealAmount = tvDealAmount;
    this.tvDealAmountThree = tvDealAmountThree;
    this.tvDealAmountTwo = tvDealAmountTwo;
    this.tvDealDuration = tvDealDuration;
    this.tvDealDurationThree = tvDealDurationThree;
    this.tvDealDurationTwo = tvDealDurationTwo;
    this.tvDealSummary = tvDealSummary;
    this.tvDealSummaryThree = tvDealSummaryThree;
    this.tvDealSummaryTwo = tvDealSummaryTwo;
    this.tvDealsFromVendors = tvDealsFromVendors;
    this.tvDiscountLabel = tvDiscountLabel;
    this.tvDiscountLabelThree = tvDiscountLabelThree;
    this.tvDiscountLabelTwo = tvDiscountLabelTwo;
    this.tvNumVendorsToReview = tvNumVendorsToReview;
    this.tvReviewsFromCity = tvReviewsFromCity;
  }

  /**
   * Wraps a view already inflated from this layout, delegating to the deprecated overload with
   * DataBindingUtil's default component.
   */
  public static FragmentCommunityBusinessesTabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCommunityBusinessesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes root and attachToRoot straight through; with attachToRoot true the new view is added
    // to root, and with a null root no layout parameters are derived from a parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCommunityBusinessesTabBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentCommunityBusinessesTabBinding)bind(component, view, R.layout.fragment_community_businesses_tab);
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBusinessesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentCommunityBusinessesTabBinding)inflateInternal(inflater, R.layout.fragment_community_businesses_tab, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCommunityBusinessesTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment by way of the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentCommunityBusinessesTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed null parent and false attach flag make this equal to the four-argument overload
    // called with those values.
    return (FragmentCommunityBusinessesTabBinding)inflateInternal(inflater, R.layout.fragment_community_businesses_tab, null, false, component);
  }
}
