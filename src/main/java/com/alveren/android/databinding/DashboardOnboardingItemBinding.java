/*
 * Holds typed references to the views of the dashboard_onboarding_item layout, so callers reach
 * them without their own lookups. Both inflate overloads end in bind, which looks up each required
 * child by id in a fixed order. It builds the binding only when every child is found; the first
 * missing id aborts the lookup and is reported by name. The root view doubles as creditBlock, so
 * both fields refer to the same ConstraintLayout.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class DashboardOnboardingItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as the value getRoot returns, since bind casts the root itself into this field.
   */
  @NonNull
  public final ConstraintLayout creditBlock;

  @NonNull
  public final CardView cvOpenScreen;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView ivCardIcon;

  @NonNull
  public final ImageView ivForwardArrow;

  @NonNull
  public final TextView tvCardDetails;

  @NonNull
  public final TextView tvCardTitle;

  @NonNull
  public final TextView tvInnerCardDetails;

  @NonNull
  public final TextView tvInnerCardTitle;

  private DashboardOnboardingItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout creditBlock, @NonNull CardView cvOpenScreen,
      @NonNull Guideline guideline, @NonNull ImageView ivCardIcon,
      @NonNull ImageView ivForwardArrow, @NonNull TextView tvCardDetails,
      @NonNull TextView tvCardTitle, @NonNull TextView tvInnerCardDetails,
      @NonNull TextView tvInnerCardTitle) {
    this.rootView = rootView;
    this.creditBlock = creditBlock;
    this.cvOpenScreen = cvOpenScreen;
    this.guideline = guideline;
    this.ivCardIcon = ivCardIcon;
    this.ivForwardArrow = ivForwardArrow;
    this.tvCardDetails = tvCardDetails;
    this.tvCardTitle = tvCardTitle;
    this.tvInnerCardDetails = tvInnerCardDetails;
    this.tvInnerCardTitle = tvInnerCardTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardOnboardingItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root are not turned into layout
    // params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardOnboardingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so parent still supplies layout params, then adds the view
    // itself only when asked; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dashboard_onboarding_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardOnboardingItemBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labelled block with id still holding the id that was
    // not found, skipping the constructor call.
    missingId: {
      // The cast throws ClassCastException if the root is not a ConstraintLayout, before any child
      // is looked up.
      ConstraintLayout creditBlock = (ConstraintLayout) rootView;

      id = R.id.cv_open_screen;
      // findChildViewById searches below rootView and returns null when no view there has the id.
      CardView cvOpenScreen = ViewBindings.findChildViewById(rootView, id);
      if (cvOpenScreen == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_card_icon;
      ImageView ivCardIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCardIcon == null) {
        break missingId;
      }

      id = R.id.iv_forward_arrow;
      ImageView ivForwardArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardArrow == null) {
        break missingId;
      }

      id = R.id.tv_card_details;
      TextView tvCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvCardDetails == null) {
        break missingId;
      }

      id = R.id.tv_card_title;
      TextView tvCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTitle == null) {
        break missingId;
      }

      id = R.id.tv_inner_card_details;
      TextView tvInnerCardDetails = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerCardDetails == null) {
        break missingId;
      }

      id = R.id.tv_inner_card_title;
      TextView tvInnerCardTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInnerCardTitle == null) {
        break missingId;
      }

      return new DashboardOnboardingItemBinding((ConstraintLayout) rootView, creditBlock,
          cvOpenScreen, guideline, ivCardIcon, ivForwardArrow, tvCardDetails, tvCardTitle,
          tvInnerCardDetails, tvInnerCardTitle);
    }
    // For example, if iv_card_icon is absent, the first three lookups pass and id is left at
    // R.id.iv_card_icon. getResourceName turns it into the package-qualified name used in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
