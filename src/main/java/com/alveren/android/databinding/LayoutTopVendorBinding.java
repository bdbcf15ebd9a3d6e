/*
 * Gives typed access to the top-vendor section: a label, a see-all text, a RecyclerView for the
 * list, and an empty-state frame with its message. inflate builds the tree and hands its root to
 * bind. bind looks up five views by id in order and throws a NullPointerException with the
 * resource name of the first missing one. Otherwise it wraps them together with the
 * ConstraintLayout root. The views are only found here; nothing is filled, shown or hidden.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class LayoutTopVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Held next to rvTopVendorsList; this class sets the visibility of neither.
   */
  @NonNull
  public final FrameLayout flTopVendorEmptyState;

  @NonNull
  public final RecyclerView rvTopVendorsList;

  @NonNull
  public final TextView tvEmptyStateMsg;

  @NonNull
  public final TextView tvSeeAllVendors;

  @NonNull
  public final TextView tvTopVendorLabel;

  private LayoutTopVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flTopVendorEmptyState, @NonNull RecyclerView rvTopVendorsList,
      @NonNull TextView tvEmptyStateMsg, @NonNull TextView tvSeeAllVendors,
      @NonNull TextView tvTopVendorLabel) {
    this.rootView = rootView;
    this.flTopVendorEmptyState = flTopVendorEmptyState;
    this.rvTopVendorsList = rvTopVendorsList;
    this.tvEmptyStateMsg = tvEmptyStateMsg;
    this.tvSeeAllVendors = tvSeeAllVendors;
    this.tvTopVendorLabel = tvTopVendorLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTopVendorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTopVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that parent only gives layout params; attachToParent true with
    // a null parent throws at addView.
    View root = inflater.inflate(R.layout.layout_top_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Because bind runs after the attach, a missing view throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static LayoutTopVendorBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id for the error message.
    int id;
    // Lookups run in the order empty-state frame, list, empty message, see-all, label, and that
    // order decides which id a failure reports.
    missingId: {
      id = R.id.fl_top_vendor_empty_state;
      FrameLayout flTopVendorEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (flTopVendorEmptyState == null) {
        break missingId;
      }

      id = R.id.rv_top_vendors_list;
      RecyclerView rvTopVendorsList = ViewBindings.findChildViewById(rootView, id);
      if (rvTopVendorsList == null) {
        break missingId;
      }

      id = R.id.tv_empty_state_msg;
      TextView tvEmptyStateMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyStateMsg == null) {
        break missingId;
      }

      id = R.id.tv_see_all_vendors;
      TextView tvSeeAllVendors = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAllVendors == null) {
        break missingId;
      }

      id = R.id.tv_top_vendor_label;
      TextView tvTopVendorLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvTopVendorLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new LayoutTopVendorBinding((ConstraintLayout) rootView, flTopVendorEmptyState,
          rvTopVendorsList, tvEmptyStateMsg, tvSeeAllVendors, tvTopVendorLabel);
    }
    // Turns the numeric id into its package:type/entry name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
