/*
 * Holds typed references to the reviews section: a LinearLayout root with a review list and a
 * header text. inflate builds the tree and passes it to bind. bind finds each child by id and
 * throws an exception naming the id as soon as one is missing.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class FragmentDashboardReviewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvDashboardReviews;

  @NonNull
  public final TextView tvHeader;

  private FragmentDashboardReviewsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvDashboardReviews, @NonNull TextView tvHeader) {
    this.rootView = rootView;
    this.rvDashboardReviews = rvDashboardReviews;
    this.tvHeader = tvHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView keeps the returned view as the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_dashboard_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardReviewsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      // Children are checked in field order. The first absent one ends the block, and id keeps its
      // value for the error.
      id = R.id.rv_dashboard_reviews;
      RecyclerView rvDashboardReviews = ViewBindings.findChildViewById(rootView, id);
      if (rvDashboardReviews == null) {
        break missingId;
      }

      id = R.id.tv_header;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      // The root cast requires the top element of the layout to be a LinearLayout.
      return new FragmentDashboardReviewsBinding((LinearLayout) rootView, rvDashboardReviews,
          tvHeader);
    }
    // getResourceName turns the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
