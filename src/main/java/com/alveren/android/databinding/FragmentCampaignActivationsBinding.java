/*
 * Gives typed access to the views of the fragment_campaign_activations layout, whose root is a
 * NestedScrollView. inflate builds the view tree and passes it to bind. bind looks up twelve
 * required children by id in order and builds the binding only if every one is found. Otherwise it
 * throws with the resource name of the first missing id. Text fields mix two classes: tvNumPending
 * uses the app's custom TextView, and the other text fields use android.widget.TextView, so the
 * type at each id must match the field it is assigned to.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class FragmentCampaignActivationsBinding implements ViewBinding {
  /**
   * The root is not among the public fields; callers reach it only through getRoot.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final CardView cvSubmittedCampaigns;

  @NonNull
  public final CardView cvUpcomingCampaigns;

  @NonNull
  public final RelativeLayout rlCommunityCampaign;

  @NonNull
  public final RecyclerView rvSubmittedCampaigns;

  @NonNull
  public final RecyclerView rvUpcomingCampaigns;

  /**
   * The only text field typed as the app's custom TextView; the others here are platform text
   * views.
   */
  @NonNull
  public final TextView tvNumPending;

  @NonNull
  public final android.widget.TextView tvNumVerified;

  @NonNull
  public final android.widget.TextView tvPending;

  @NonNull
  public final android.widget.TextView tvSubmittedCampaigns;

  @NonNull
  public final android.widget.TextView tvUpcomingCampaigns;

  @NonNull
  public final android.widget.TextView tvVerified;

  /**
   * Typed as a plain View, so any view class at this id is accepted.
   */
  @NonNull
  public final View vwBorder;

  /**
   * Private, so instances come only from bind once all twelve lookups have returned views.
   */
  private FragmentCampaignActivationsBinding(@NonNull NestedScrollView rootView,
      @NonNull CardView cvSubmittedCampaigns, @NonNull CardView cvUpcomingCampaigns,
      @NonNull RelativeLayout rlCommunityCampaign, @NonNull RecyclerView rvSubmittedCampaigns,
      @NonNull RecyclerView rvUpcomingCampaigns, @NonNull TextView tvNumPending,
      @NonNull android.widget.TextView tvNumVerified, @NonNull android.widget.TextView tvPending,
      @NonNull android.widget.TextView tvSubmittedCampaigns,
      @NonNull android.widget.TextView tvUpcomingCampaigns,
      @NonNull android.widget.TextView tvVerified, @NonNull View vwBorder) {
    this.rootView = rootView;
    this.cvSubmittedCampaigns = cvSubmittedCampaigns;
    this.cvUpcomingCampaigns = cvUpcomingCampaigns;
    this.rlCommunityCampaign = rlCommunityCampaign;
    this.rvSubmittedCampaigns = rvSubmittedCampaigns;
    this.rvUpcomingCampaigns = rvUpcomingCampaigns;
    this.tvNumPending = tvNumPending;
    this.tvNumVerified = tvNumVerified;
    this.tvPending = tvPending;
    this.tvSubmittedCampaigns = tvSubmittedCampaigns;
    this.tvUpcomingCampaigns = tvUpcomingCampaigns;
    this.tvVerified = tvVerified;
    this.vwBorder = vwBorder;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignActivationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the caller adds the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignActivationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the inflated root rather than the parent, so bind
    // works on the layout's own root; a true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.fragment_campaign_activations, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignActivationsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so a failed lookup leaves it naming the missing view.
    int id;
    // Each null result breaks straight to the throw, so lookups after the first missing view are
    // never run.
    missingId: {
      id = R.id.cv_submitted_campaigns;
      CardView cvSubmittedCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (cvSubmittedCampaigns == null) {
        break missingId;
      }

      id = R.id.cv_upcoming_campaigns;
      CardView cvUpcomingCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (cvUpcomingCampaigns == null) {
        break missingId;
      }

      id = R.id.rl_community_campaign;
      RelativeLayout rlCommunityCampaign = ViewBindings.findChildViewById(rootView, id);
      if (rlCommunityCampaign == null) {
        break missingId;
      }

      id = R.id.rv_submitted_campaigns;
      RecyclerView rvSubmittedCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (rvSubmittedCampaigns == null) {
        break missingId;
      }

      id = R.id.rv_upcoming_campaigns;
      RecyclerView rvUpcomingCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (rvUpcomingCampaigns == null) {
        break missingId;
      }

      id = R.id.tv_num_pending;
      // The assignment casts the found view to the custom TextView type, so a view of another
      // class at this id fails here.
      TextView tvNumPending = ViewBindings.findChildViewById(rootView, id);
      if (tvNumPending == null) {
        break missingId;
      }

      id = R.id.tv_num_verified;
      // Same lookup pattern but with the platform TextView type.
      android.widget.TextView tvNumVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvNumVerified == null) {
        break missingId;
      }

      id = R.id.tv_pending;
      android.widget.TextView tvPending = ViewBindings.findChildViewById(rootView, id);
      if (tvPending == null) {
        break missingId;
      }

      id = R.id.tv_submitted_campaigns;
      android.widget.TextView tvSubmittedCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmittedCampaigns == null) {
        break missingId;
      }

      id = R.id.tv_upcoming_campaigns;
      android.widget.TextView tvUpcomingCampaigns = ViewBindings.findChildViewById(rootView, id);
      if (tvUpcomingCampaigns == null) {
        break missingId;
      }

      id = R.id.tv_verified;
      android.widget.TextView tvVerified = ViewBindings.findChildViewById(rootView, id);
      if (tvVerified == null) {
        break missingId;
      }

      id = R.id.vw_border;
      // Any view class satisfies this lookup; only its absence stops the bind.
      View vwBorder = ViewBindings.findChildViewById(rootView, id);
      if (vwBorder == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a NestedScrollView; any other root class throws
      // a ClassCastException.
      return new FragmentCampaignActivationsBinding((NestedScrollView) rootView,
          cvSubmittedCampaigns, cvUpcomingCampaigns, rlCommunityCampaign, rvSubmittedCampaigns,
          rvUpcomingCampaigns, tvNumPending, tvNumVerified, tvPending, tvSubmittedCampaigns,
          tvUpcomingCampaigns, tvVerified, vwBorder);
    }
    // Converts the numeric id of the first missing view into its "package:id/name" resource name
    // before building the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
