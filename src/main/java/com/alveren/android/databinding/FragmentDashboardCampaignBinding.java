/*
 * Binds the four required child views of the fragment_dashboard_campaign layout, rooted at a
 * ConstraintLayout, into public final fields. Both inflate overloads inflate that layout and hand
 * the result to bind. bind checks the children in field order and fails fast on the first missing
 * one, so the constructor only ever receives non-null views.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;

public final class FragmentDashboardCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView animatedIcon;

  @NonNull
  public final TextView campaignName;

  @NonNull
  public final TextView campaignTime;

  @NonNull
  public final ImageView imageView;

  /**
   * Reached only from bind after every lookup succeeded.
   */
  private FragmentDashboardCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView animatedIcon, @NonNull TextView campaignName,
      @NonNull TextView campaignTime, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.animatedIcon = animatedIcon;
    this.campaignName = campaignName;
    this.campaignTime = campaignTime;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout parameters; attaching, when requested, happens on the
    // next lines, so the returned root is the inflated view itself.
    View root = inflater.inflate(R.layout.fragment_dashboard_campaign, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardCampaignBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in this order, so if several children are absent only the first of them,
      // starting here, is reported.
      id = R.id.animatedIcon;
      LottieAnimationView animatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (animatedIcon == null) {
        break missingId;
      }

      id = R.id.campaign_name;
      TextView campaignName = ViewBindings.findChildViewById(rootView, id);
      if (campaignName == null) {
        break missingId;
      }

      id = R.id.campaign_time;
      TextView campaignTime = ViewBindings.findChildViewById(rootView, id);
      if (campaignTime == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; a different root type causes
      // ClassCastException here, after all children were found.
      return new FragmentDashboardCampaignBinding((ConstraintLayout) rootView, animatedIcon,
          campaignName, campaignTime, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
