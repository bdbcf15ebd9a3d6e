/*
 * Binds the item_campaign layout's ConstraintLayout root and its three required platform TextViews
 * into a ViewBinding. Inflating creates the tree detached, adds it to the parent when asked, and
 * then calls bind. bind looks up tv_campaign_date, tv_campaign_name and tv_campaign_status in that
 * order, and throws a NullPointerException naming the first id it could not find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class ItemCampaignBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * These are plain android.widget.TextView instances, not a custom subclass.
   */
  @NonNull
  public final TextView tvCampaignDate;

  @NonNull
  public final TextView tvCampaignName;

  @NonNull
  public final TextView tvCampaignStatus;

  private ItemCampaignBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCampaignDate, @NonNull TextView tvCampaignName,
      @NonNull TextView tvCampaignStatus) {
    this.rootView = rootView;
    this.tvCampaignDate = tvCampaignDate;
    this.tvCampaignName = tvCampaignName;
    this.tvCampaignStatus = tvCampaignStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so parent, when non-null, only supplies layout params
    // until the explicit addView below.
    View root = inflater.inflate(R.layout.item_campaign, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCampaignBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception.
    int id;
    missingId: {
      // Example: if tv_campaign_date and tv_campaign_name are found but tv_campaign_status is not,
      // id holds R.id.tv_campaign_status when the block is left.
      id = R.id.tv_campaign_date;
      TextView tvCampaignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignDate == null) {
        break missingId;
      }

      id = R.id.tv_campaign_name;
      TextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignName == null) {
        break missingId;
      }

      id = R.id.tv_campaign_status;
      TextView tvCampaignStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignStatus == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; the three views are stored as found.
      return new ItemCampaignBinding((ConstraintLayout) rootView, tvCampaignDate, tvCampaignName,
          tvCampaignStatus);
    }
    // The message is built from the id's full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
