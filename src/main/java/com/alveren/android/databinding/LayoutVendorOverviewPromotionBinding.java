/*
 * Holds typed references to nine child views of a layout whose root is a LinearLayout: two
 * CardViews, two ImageViews, an inner LinearLayout and four custom TextViews. Both inflate
 * overloads end in bind. bind resolves each child by id and passes the results to the private
 * constructor, so an instance exists only after every lookup has returned a view. Callers then
 * read the public final fields and get the root through getRoot.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutVendorOverviewPromotionBinding implements ViewBinding {
  /**
   * The root of the inflated layout. bind casts the given view to LinearLayout, so a layout with
   * any other root type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardPromotion1;

  @NonNull
  public final CardView cardPromotion2;

  @NonNull
  public final ImageView imagePromotion1;

  @NonNull
  public final ImageView imagePromotion2;

  @NonNull
  public final LinearLayout llCardsContainer;

  @NonNull
  public final TextView tvPromotionDescription1;

  @NonNull
  public final TextView tvPromotionDescription2;

  @NonNull
  public final TextView tvPromotionSummary1;

  @NonNull
  public final TextView tvPromotionSummary2;

  /**
   * Private, so instances come only from bind, after each lookup has returned non-null; the
   * references are stored as given, with no further checks.
   */
  private LayoutVendorOverviewPromotionBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardPromotion1, @NonNull CardView cardPromotion2,
      @NonNull ImageView imagePromotion1, @NonNull ImageView imagePromotion2,
      @NonNull LinearLayout llCardsContainer, @NonNull TextView tvPromotionDescription1,
      @NonNull TextView tvPromotionDescription2, @NonNull TextView tvPromotionSummary1,
      @NonNull TextView tvPromotionSummary2) {
    this.rootView = rootView;
    this.cardPromotion1 = cardPromotion1;
    this.cardPromotion2 = cardPromotion2;
    this.imagePromotion1 = imagePromotion1;
    this.imagePromotion2 = imagePromotion2;
    this.llCardsContainer = llCardsContainer;
    this.tvPromotionDescription1 = tvPromotionDescription1;
    this.tvPromotionDescription2 = tvPromotionDescription2;
    this.tvPromotionSummary1 = tvPromotionSummary1;
    this.tvPromotionSummary2 = tvPromotionSummary2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVendorOverviewPromotionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVendorOverviewPromotionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and adding the view by hand keeps parent only as the source of layout
    // params. When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_vendor_overview_promotion, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVendorOverviewPromotionBinding bind(@NonNull View rootView) {
    // The first missing child view breaks out so its id can be reported below.
    int id;
    // Lookups run in the order of the fields. If both card_promotion_1 and image_promotion_2 are
    // absent, only card_promotion_1 is reported.
    missingId: {
      id = R.id.card_promotion_1;
      CardView cardPromotion1 = ViewBindings.findChildViewById(rootView, id);
      if (cardPromotion1 == null) {
        break missingId;
      }

      id = R.id.card_promotion_2;
      CardView cardPromotion2 = ViewBindings.findChildViewById(rootView, id);
      if (cardPromotion2 == null) {
        break missingId;
      }

      id = R.id.image_promotion_1;
      ImageView imagePromotion1 = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotion1 == null) {
        break missingId;
      }

      id = R.id.image_promotion_2;
      ImageView imagePromotion2 = ViewBindings.findChildViewById(rootView, id);
      if (imagePromotion2 == null) {
        break missingId;
      }

      id = R.id.ll_cards_container;
      LinearLayout llCardsContainer = ViewBindings.findChildViewById(rootView, id);
      if (llCardsContainer == null) {
        break missingId;
      }

      id = R.id.tv_promotion_description_1;
      TextView tvPromotionDescription1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDescription1 == null) {
        break missingId;
      }

      id = R.id.tv_promotion_description_2;
      TextView tvPromotionDescription2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionDescription2 == null) {
        break missingId;
      }

      id = R.id.tv_promotion_summary_1;
      TextView tvPromotionSummary1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionSummary1 == null) {
        break missingId;
      }

      id = R.id.tv_promotion_summary_2;
      TextView tvPromotionSummary2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPromotionSummary2 == null) {
        break missingId;
      }

      // The root is cast only after all nine lookups succeed, so an absent child is reported
      // before a wrong root type would be.
      return new LayoutVendorOverviewPromotionBinding((LinearLayout) rootView, cardPromotion1,
          cardPromotion2, imagePromotion1, imagePromotion2, llCardsContainer,
          tvPromotionDescription1, tvPromotionDescription2, tvPromotionSummary1,
          tvPromotionSummary2);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    // getResourceName turns it into package:type/entry form; for example, a failure at the final
    // check yields a name ending in id/tv_promotion_summary_2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
