/*
 * Binds the deal-detail layout by looking up each required child view under a LinearLayout root
 * and holding them in final fields, with no observable data or rebind tracking. inflate builds the
 * view tree from R.layout.fragment_deals_detail, optionally adds it to a parent and hands it to
 * bind. bind either returns a fully populated instance through the private constructor or throws,
 * naming the first view it could not find. getRoot returns the root passed to bind.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.viewpagerindicator.CirclePageIndicator;

public final class FragmentDealsDetailBinding implements ViewBinding {
  /**
   * The root of the inflated layout, kept private and exposed through getRoot with its
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is final and set once by the constructor, so a binding never changes
   * which views it refers to.
   */
  @NonNull
  public final CardView cvBtnGetThisDeal;

  @NonNull
  public final CardView cvShareThisDeal;

  @NonNull
  public final ImageView ivDealerLogo;

  @NonNull
  public final ImageView ivHeaderPlaceholder;

  @NonNull
  public final ImageView ivNavIconBack;

  @NonNull
  public final RelativeLayout rlContainer;

  @NonNull
  public final RelativeLayout rlHeaderImageSlider;

  @NonNull
  public final TextView tvAmtSavedLabel;

  @NonNull
  public final TextView tvAmtSavedValue;

  @NonNull
  public final TextView tvDealDesc;

  @NonNull
  public final TextView tvDealDiscountedPrice;

  @NonNull
  public final TextView tvDealPeriodLabel;

  @NonNull
  public final TextView tvDealPeriodValue;

  @NonNull
  public final TextView tvDealerBadge;

  @NonNull
  public final TextView tvDealerDesc;

  @NonNull
  public final TextView tvDealerName;

  @NonNull
  public final TextView tvListPriceLabel;

  @NonNull
  public final TextView tvListPriceValue;

  @NonNull
  public final ViewPager vpImageSlider;

  @NonNull
  public final CirclePageIndicator vpIndicator;

  /**
   * Private so that instances come only from bind, which reaches it only after finding a non-null
   * view for every field.
   */
  private FragmentDealsDetailBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvBtnGetThisDeal, @NonNull CardView cvShareThisDeal,
      @NonNull ImageView ivDealerLogo, @NonNull ImageView ivHeaderPlaceholder,
      @NonNull ImageView ivNavIconBack, @NonNull RelativeLayout rlContainer,
      @NonNull RelativeLayout rlHeaderImageSlider, @NonNull TextView tvAmtSavedLabel,
      @NonNull TextView tvAmtSavedValue, @NonNull TextView tvDealDesc,
      @NonNull TextView tvDealDiscountedPrice, @NonNull TextView tvDealPeriodLabel,
      @NonNull TextView tvDealPeriodValue, @NonNull TextView tvDealerBadge,
      @NonNull TextView tvDealerDesc, @NonNull TextView tvDealerName,
      @NonNull TextView tvListPriceLabel, @NonNull TextView tvListPriceValue,
      @NonNull ViewPager vpImageSlider, @NonNull CirclePageIndicator vpIndicator) {
    this.rootView = rootView;
    this.cvBtnGetThisDeal = cvBtnGetThisDeal;
    this.cvShareThisDeal = cvShareThisDeal;
    this.ivDealerLogo = ivDealerLogo;
    this.ivHeaderPlaceholder = ivHeaderPlaceholder;
    this.ivNavIconBack = ivNavIconBack;
    this.rlContainer = rlContainer;
    this.rlHeaderImageSlider = rlHeaderImageSlider;
    this.tvAmtSavedLabel = tvAmtSavedLabel;
    this.tvAmtSavedValue = tvAmtSavedValue;
    this.tvDealDesc = tvDealDesc;
    this.tvDealDiscountedPrice = tvDealDiscountedPrice;
    this.tvDealPeriodLabel = tvDealPeriodLabel;
    this.tvDealPeriodValue = tvDealPeriodValue;
    this.tvDealerBadge = tvDealerBadge;
    this.tvDealerDesc = tvDealerDesc;
    this.tvDealerName = tvDealerName;
    this.tvListPriceLabel = tvListPriceLabel;
    this.tvListPriceValue = tvListPriceValue;
    this.vpImageSlider = vpImageSlider;
    this.vpIndicator = vpIndicator;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a LinearLayout, because the successful path casts it; any other root type
   * throws ClassCastException once all lookups have succeeded.
   */
  @NonNull
  public static FragmentDealsDetailBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first one missing is reported below.
    int id;
    // The labeled block lets each failed lookup jump past the return straight to the error path,
    // with id still holding the id that failed.
    missingId: {
      id = R.id.cv_btn_get_this_deal;
      // ViewBindings.findChildViewById searches the descendants of rootView, not rootView itself,
      // and returns null when no view carries the id.
      CardView cvBtnGetThisDeal = ViewBindings.findChildViewById(rootView, id);
      if (cvBtnGetThisDeal == null) {
        break missingId;
      }

      id = R.id.cv_share_this_deal;
      CardView cvShareThisDeal = ViewBindings.findChildViewById(rootView, id);
      if (cvShareThisDeal == null) {
        break missingId;
      }

      id = R.id.iv_dealer_logo;
      ImageView ivDealerLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivDealerLogo == null) {
        break missingId;
      }

      id = R.id.iv_header_placeholder;
      ImageView ivHeaderPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderPlaceholder == null) {
        break missingId;
      }

      id = R.id.iv_nav_icon_back;
      ImageView ivNavIconBack = ViewBindings.findChildViewById(rootView, id);
      if (ivNavIconBack == null) {
        break missingId;
      }

      // The lookups run in this fixed order, so when several views are absent the error names the
      // earliest one here, such as rl_container ahead of any text view.
      id = R.id.rl_container;
      RelativeLayout rlContainer = ViewBindings.findChildViewById(rootView, id);
      if (rlContainer == null) {
        break missingId;
      }

      id = R.id.rl_header_image_slider;
      RelativeLayout rlHeaderImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (rlHeaderImageSlider == null) {
        break missingId;
      }

      id = R.id.tv_amt_saved_label;
      TextView tvAmtSavedLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtSavedLabel == null) {
        break missingId;
      }

      id = R.id.tv_amt_saved_value;
      TextView tvAmtSavedValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtSavedValue == null) {
        break missingId;
      }

      id = R.id.tv_deal_desc;
      TextView tvDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_deal_discounted_price;
      TextView tvDealDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_deal_period_label;
      TextView tvDealPeriodLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPeriodLabel == null) {
        break missingId;
      }

      id = R.id.tv_deal_period_value;
      TextView tvDealPeriodValue = ViewBindings.findChildViewById(rootView, id);
      if (tvDealPeriodValue == null) {
        break missingId;
      }

      id = R.id.tv_dealer_badge;
      TextView tvDealerBadge = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerBadge == null) {
        break missingId;
      }

      id = R.id.tv_dealer_desc;
      TextView tvDealerDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerDesc == null) {
        break missingId;
      }

      id = R.id.tv_dealer_name;
      TextView tvDealerName = ViewBindings.findChildViewById(rootView, id);
      if (tvDealerName == null) {
        break missingId;
      }

      id = R.id.tv_list_price_label;
      TextView tvListPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvListPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_list_price_value;
      TextView tvListPriceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvListPriceValue == null) {
        break missingId;
      }

      id = R.id.vp_image_slider;
      // Each lookup is typed by its assignment; a view found under the right id but of another
      // class fails with ClassCastException instead of the missing-view error.
      ViewPager vpImageSlider = ViewBindings.findChildViewById(rootView, id);
      if (vpImageSlider == null) {
        break missingId;
      }

      id = R.id.vp_indicator;
      CirclePageIndicator vpIndicator = ViewBindings.findChildViewById(rootView, id);
      if (vpIndicator == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded, so every constructor argument is non-null.
      return new FragmentDealsDetailBinding((LinearLayout) rootView, cvBtnGetThisDeal,
          cvShareThisDeal, ivDealerLogo, ivHeaderPlaceholder, ivNavIconBack, rlContainer,
          rlHeaderImageSlider, tvAmtSavedLabel, tvAmtSavedValue, tvDealDesc,
          tvDealDiscountedPrice, tvDealPeriodLabel, tvDealPeriodValue, tvDealerBadge,
          tvDealerDesc, tvDealerName, tvListPriceLabel, tvListPriceValue, vpImageSlider,
          vpIndicator);
    }
    // getResourceName turns the numeric id into its full package:type/name form; for example a
    // missing tv_dealer_badge yields a message ending in :id/tv_dealer_badge.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException, so callers that want to catch a missing
    // view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FragmentDealsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDealsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching is wanted, so the layout's own root is
    // returned rather than the parent, which bind needs; the parent still supplies layout params.
    View root = inflater.inflate(R.layout.fragment_deals_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    // The view is added before binding, so if a lookup fails the new view is left attached to
    // parent when the exception propagates.
    return bind(root);
  }
}
