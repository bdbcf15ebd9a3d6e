/*
 * Gives typed access to the seventeen required views of the reviews screen layout, whose top view
 * is a CoordinatorLayout. The two inflate methods build the tree from R.layout.fragment_reviews
 * and hand it to bind. bind resolves each id in a fixed order, stops at the first one that is
 * absent, and reports it by name. A binding exists only after every lookup succeeds, so none of
 * its final fields is ever null.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentReviewsBinding implements ViewBinding {
  /**
   * Returned by getRoot, which narrows the ViewBinding return type to CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ConstraintLayout clLocationCity;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final LinearLayout containerProgress;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final LinearLayout llVendorsToReviewContainer;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final ProgressBar progressVendor;

  @NonNull
  public final RecyclerView rvReviewsList;

  @NonNull
  public final RecyclerView rvVendorsToBeReviewed;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TabLayout tabCategory;

  /**
   * TextView here is the custom class from the import, so all four text fields have that type
   * rather than the platform one.
   */
  @NonNull
  public final TextView tvNoReviews;

  @NonNull
  public final TextView tvNumVendorsToReview;

  @NonNull
  public final TextView tvReviewsCity;

  @NonNull
  public final TextView tvSortReviews;

  /**
   * Reached only from bind with values already checked for null. Its parameters follow the same
   * order as the fields.
   */
  private FragmentReviewsBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull ConstraintLayout clLocationCity, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull LinearLayout containerProgress, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llLocation, @NonNull LinearLayout llVendorsToReviewContainer,
      @NonNull ProgressBar progress, @NonNull ProgressBar progressVendor,
      @NonNull RecyclerView rvReviewsList, @NonNull RecyclerView rvVendorsToBeReviewed,
      @NonNull SwipeRefreshLayout swipeRefreshLayout, @NonNull TabLayout tabCategory,
      @NonNull TextView tvNoReviews, @NonNull TextView tvNumVendorsToReview,
      @NonNull TextView tvReviewsCity, @NonNull TextView tvSortReviews) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.clLocationCity = clLocationCity;
    this.collapsingToolbar = collapsingToolbar;
    this.containerProgress = containerProgress;
    this.ivLocation = ivLocation;
    this.llLocation = llLocation;
    this.llVendorsToReviewContainer = llVendorsToReviewContainer;
    this.progress = progress;
    this.progressVendor = progressVendor;
    this.rvReviewsList = rvReviewsList;
    this.rvVendorsToBeReviewed = rvVendorsToBeReviewed;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tabCategory = tabCategory;
    this.tvNoReviews = tvNoReviews;
    this.tvNumVendorsToReview = tvNumVendorsToReview;
    this.tvReviewsCity = tvReviewsCity;
    this.tvSortReviews = tvSortReviews;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false: the root gets no parent layout params and stays
   * detached.
   */
  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because addView is called on it
   * otherwise.
   */
  @NonNull
  public static FragmentReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with false so the root gets layout params of the parent's type without
    // being attached yet. The attach happens afterwards and only on request.
    View root = inflater.inflate(R.layout.fragment_reviews, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException with the resource name of the first missing view, or
   * ClassCastException if the root is not a CoordinatorLayout.
   */
  @NonNull
  public static FragmentReviewsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is assigned before each lookup so the failing id survives a break. The lookup order
    // decides which id is reported: with app_bar and tv_sort_reviews both missing, the message
    // names app_bar.
    missingId: {
      id = R.id.app_bar;
      // Returns null when no view below rootView has this id. A view of another class fails here
      // with ClassCastException through the inferred generic type.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.cl_location_city;
      ConstraintLayout clLocationCity = ViewBindings.findChildViewById(rootView, id);
      if (clLocationCity == null) {
        break missingId;
      }

      id = R.id.collapsingToolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.container_progress;
      LinearLayout containerProgress = ViewBindings.findChildViewById(rootView, id);
      if (containerProgress == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.ll_vendors_to_review_container;
      LinearLayout llVendorsToReviewContainer = ViewBindings.findChildViewById(rootView, id);
      if (llVendorsToReviewContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progress_vendor;
      ProgressBar progressVendor = ViewBindings.findChildViewById(rootView, id);
      if (progressVendor == null) {
        break missingId;
      }

      id = R.id.rv_reviews_list;
      RecyclerView rvReviewsList = ViewBindings.findChildViewById(rootView, id);
      if (rvReviewsList == null) {
        break missingId;
      }

      id = R.id.rv_vendors_to_be_reviewed;
      RecyclerView rvVendorsToBeReviewed = ViewBindings.findChildViewById(rootView, id);
      if (rvVendorsToBeReviewed == null) {
        break missingId;
      }

      id = R.id.swipe_refresh_layout;
      SwipeRefreshLayout swipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.tab_category;
      TabLayout tabCategory = ViewBindings.findChildViewById(rootView, id);
      if (tabCategory == null) {
        break missingId;
      }

      id = R.id.tv_no_reviews;
      TextView tvNoReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvNoReviews == null) {
        break missingId;
      }

      id = R.id.tv_num_vendors_to_review;
      TextView tvNumVendorsToReview = ViewBindings.findChildViewById(rootView, id);
      if (tvNumVendorsToReview == null) {
        break missingId;
      }

      id = R.id.tv_reviews_city;
      TextView tvReviewsCity = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewsCity == null) {
        break missingId;
      }

      id = R.id.tv_sort_reviews;
      TextView tvSortReviews = ViewBindings.findChildViewById(rootView, id);
      if (tvSortReviews == null) {
        break missingId;
      }

      // Runs only after all seventeen lookups returned a view.
      return new FragmentReviewsBinding((CoordinatorLayout) rootView, appBar, clLocationCity,
          collapsingToolbar, containerProgress, ivLocation, llLocation, llVendorsToReviewContainer,
          progress, progressVendor, rvReviewsList, rvVendorsToBeReviewed, swipeRefreshLayout,
          tabCategory, tvNoReviews, tvNumVendorsToReview, tvReviewsCity, tvSortReviews);
    }
    // Converts the numeric id into its package:type/entry name so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
