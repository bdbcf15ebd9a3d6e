/*
 * Holds the sort-reviews view: a ConstraintLayout root with two TextViews. inflate creates the
 * tree detached, adds it to the parent only when asked, and calls bind. bind finds both children
 * by id and throws with the first missing id's resource name if either is absent.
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

public final class ViewSortReviewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvSortReviews;

  private ViewSortReviewsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvLocation,
      @NonNull TextView tvSortReviews) {
    this.rootView = rootView;
    this.tvLocation = tvLocation;
    this.tvSortReviews = tvSortReviews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewSortReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSortReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is this layout's own root, which bind expects.
    View root = inflater.inflate(R.layout.view_sort_reviews, parent, false);
    if (attachToParent) {
      // parent must not be null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewSortReviewsBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; a missing one leaves its id for the error below.
    int id;
    missingId: {
      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      // Reached only after tv_location was found; if this lookup fails, id makes the error name
      // tv_sort_reviews.
      id = R.id.tv_sort_reviews;
      TextView tvSortReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvSortReviews == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a ConstraintLayout.
      return new ViewSortReviewsBinding((ConstraintLayout) rootView, tvLocation, tvSortReviews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
