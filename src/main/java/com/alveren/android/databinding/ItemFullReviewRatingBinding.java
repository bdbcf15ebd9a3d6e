/*
 * Binds the rating-row layout, exposing a guideline, a rating bar and two text views as final
 * fields. Either inflate overload inflates the layout without attaching it, attaches it by hand if
 * asked, then passes the root to bind. bind looks up the four children in order and throws on the
 * first one missing, so an instance exists only once every lookup has succeeded.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

public final class ItemFullReviewRatingBinding implements ViewBinding {
  /**
   * Root of the inflated row. bind casts the passed view to ConstraintLayout, so a root of any
   * other type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline draws nothing, yet bind still requires it, so removing it from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideMid;

  @NonNull
  public final SimpleRatingBar rbRating;

  @NonNull
  public final TextView tvMetric;

  @NonNull
  public final TextView tvSubComment;

  private ItemFullReviewRatingBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideMid, @NonNull SimpleRatingBar rbRating, @NonNull TextView tvMetric,
      @NonNull TextView tvSubComment) {
    this.rootView = rootView;
    this.guideMid = guideMid;
    this.rbRating = rbRating;
    this.tvMetric = tvMetric;
    this.tvSubComment = tvSubComment;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFullReviewRatingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullReviewRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false stops the inflater from attaching and makes it return the row's own root. Attaching
    // happens next, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_full_review_rating, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFullReviewRatingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      id = R.id.guide_mid;
      Guideline guideMid = ViewBindings.findChildViewById(rootView, id);
      if (guideMid == null) {
        break missingId;
      }

      id = R.id.rb_rating;
      SimpleRatingBar rbRating = ViewBindings.findChildViewById(rootView, id);
      if (rbRating == null) {
        break missingId;
      }

      id = R.id.tv_metric;
      TextView tvMetric = ViewBindings.findChildViewById(rootView, id);
      if (tvMetric == null) {
        break missingId;
      }

      id = R.id.tv_sub_comment;
      TextView tvSubComment = ViewBindings.findChildViewById(rootView, id);
      if (tvSubComment == null) {
        break missingId;
      }

      return new ItemFullReviewRatingBinding((ConstraintLayout) rootView, guideMid, rbRating,
          tvMetric, tvSubComment);
    }
    // Reached only through a break, with id naming the first absent view. For example, a layout
    // without tv_metric yields a message ending in that id's resource name, after guide_mid and
    // rb_rating were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
