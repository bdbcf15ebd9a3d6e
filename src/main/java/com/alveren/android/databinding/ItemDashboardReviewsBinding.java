/*
 * Binds the child views of R.layout.item_dashboard_reviews, whose root must be a CardView, to
 * typed fields: a circular user image, two ImageViews, a SimpleRatingBar and four custom
 * TextViews. Both inflate overloads end in bind. bind finds each child by id in order and either
 * builds the binding or throws on the first id it cannot find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDashboardReviewsBinding implements ViewBinding {
  /**
   * The layout's root, cast to CardView by bind; getRoot hands it out without a further cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CircleImageView civUserImage;

  @NonNull
  public final ImageView ivForwardNext;

  @NonNull
  public final ImageView ivVerifiedBadge;

  /**
   * SimpleRatingBar comes from an external rating-bar library; a view with this id of any other
   * class fails the cast in bind.
   */
  @NonNull
  public final SimpleRatingBar ratingView;

  @NonNull
  public final TextView tvBusinessName;

  @NonNull
  public final TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewTime;

  @NonNull
  public final TextView tvUserFirstName;

  /**
   * Reached only from bind, after every argument has been checked for null.
   */
  private ItemDashboardReviewsBinding(@NonNull CardView rootView,
      @NonNull CircleImageView civUserImage, @NonNull ImageView ivForwardNext,
      @NonNull ImageView ivVerifiedBadge, @NonNull SimpleRatingBar ratingView,
      @NonNull TextView tvBusinessName, @NonNull TextView tvReviewContent,
      @NonNull TextView tvReviewTime, @NonNull TextView tvUserFirstName) {
    this.rootView = rootView;
    this.civUserImage = civUserImage;
    this.ivForwardNext = ivForwardNext;
    this.ivVerifiedBadge = ivVerifiedBadge;
    this.ratingView = ratingView;
    this.tvBusinessName = tvBusinessName;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewTime = tvReviewTime;
    this.tvUserFirstName = tvUserFirstName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDashboardReviewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDashboardReviewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the optional addView below attaches the root directly;
    // the parent still supplies layout params.
    View root = inflater.inflate(R.layout.item_dashboard_reviews, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDashboardReviewsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Each break jumps past the return to the error path; id at that point holds the first id
    // whose lookup returned null.
    missingId: {
      // Example: if civ_user_image is present but iv_forward_next is not, id is
      // R.id.iv_forward_next at the break, and the exception names that resource.
      id = R.id.civ_user_image;
      CircleImageView civUserImage = ViewBindings.findChildViewById(rootView, id);
      if (civUserImage == null) {
        break missingId;
      }

      id = R.id.iv_forward_next;
      ImageView ivForwardNext = ViewBindings.findChildViewById(rootView, id);
      if (ivForwardNext == null) {
        break missingId;
      }

      id = R.id.iv_verified_badge;
      ImageView ivVerifiedBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedBadge == null) {
        break missingId;
      }

      id = R.id.rating_view;
      SimpleRatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      TextView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      id = R.id.tv_review_content;
      TextView tvReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewContent == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_user_first_name;
      TextView tvUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFirstName == null) {
        break missingId;
      }

      // The root cast to CardView throws a ClassCastException if the layout's root is some other
      // view class.
      return new ItemDashboardReviewsBinding((CardView) rootView, civUserImage, ivForwardNext,
          ivVerifiedBadge, ratingView, tvBusinessName, tvReviewContent, tvReviewTime,
          tvUserFirstName);
    }
    // getResourceName converts the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
