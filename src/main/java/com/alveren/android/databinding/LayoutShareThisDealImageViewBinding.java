/*
 * Gives typed access to seven named views of the share-this-deal image layout: a description
 * container, the deal image and five text views. inflate creates the view tree and hands its root
 * to bind. bind looks up each view by id and stops at the first one that is absent, throwing a
 * NullPointerException with that id's resource name. Otherwise it returns an instance holding all
 * of them. The root must be a ConstraintLayout, because bind casts it to one.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutShareThisDealImageViewBinding implements ViewBinding {
  /**
   * The inflated or bound root, returned by getRoot and kept apart from the public child fields.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clDescContainer;

  @NonNull
  public final ImageView ivDealImage;

  @NonNull
  public final TextView tvAnnouncer;

  @NonNull
  public final TextView tvDealDesc;

  @NonNull
  public final TextView tvDiscountedPrice;

  @NonNull
  public final TextView tvListPrice;

  @NonNull
  public final TextView tvPercentOff;

  private LayoutShareThisDealImageViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDescContainer, @NonNull ImageView ivDealImage,
      @NonNull TextView tvAnnouncer, @NonNull TextView tvDealDesc, @NonNull TextView tvDiscountedPrice,
      @NonNull TextView tvListPrice, @NonNull TextView tvPercentOff) {
    this.rootView = rootView;
    this.clDescContainer = clDescContainer;
    this.ivDealImage = ivDealImage;
    this.tvAnnouncer = tvAnnouncer;
    this.tvDealDesc = tvDealDesc;
    this.tvDiscountedPrice = tvDiscountedPrice;
    this.tvListPrice = tvListPrice;
    this.tvPercentOff = tvPercentOff;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutShareThisDealImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutShareThisDealImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so parent only supplies layout params.
    // The view is added below, and addView throws a NullPointerException if attachToParent is true
    // while parent is null.
    View root = inflater.inflate(R.layout.layout_share_this_deal_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view still throws after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static LayoutShareThisDealImageViewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in field order: if both iv_deal_image and tv_percent_off are absent, the message
    // names only iv_deal_image.
    missingId: {
      id = R.id.cl_desc_container;
      ConstraintLayout clDescContainer = ViewBindings.findChildViewById(rootView, id);
      if (clDescContainer == null) {
        break missingId;
      }

      id = R.id.iv_deal_image;
      ImageView ivDealImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDealImage == null) {
        break missingId;
      }

      id = R.id.tv_announcer;
      TextView tvAnnouncer = ViewBindings.findChildViewById(rootView, id);
      if (tvAnnouncer == null) {
        break missingId;
      }

      id = R.id.tv_deal_desc;
      TextView tvDealDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDealDesc == null) {
        break missingId;
      }

      id = R.id.tv_discounted_price;
      TextView tvDiscountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedPrice == null) {
        break missingId;
      }

      id = R.id.tv_list_price;
      TextView tvListPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvListPrice == null) {
        break missingId;
      }

      id = R.id.tv_percent_off;
      TextView tvPercentOff = ViewBindings.findChildViewById(rootView, id);
      if (tvPercentOff == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is any other view type.
      return new LayoutShareThisDealImageViewBinding((ConstraintLayout) rootView, clDescContainer,
          ivDealImage, tvAnnouncer, tvDealDesc, tvDiscountedPrice, tvListPrice, tvPercentOff);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
