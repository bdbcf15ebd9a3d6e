/*
 * Wraps one inflated review-header layout and exposes fourteen of its descendant views as final
 * fields, so callers can reach them without repeated lookups. Either inflate overload inflates the
 * layout and hands its root to bind. bind can also wrap a view that was inflated elsewhere. bind
 * looks up every child by id in a fixed order and builds the object only after all of them are
 * found, so a constructed instance never holds a null view. Instances share no state beyond the
 * view tree they point into.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemFullReviewHeaderBinding implements ViewBinding {
  /**
   * Top-level ConstraintLayout of the inflated layout, handed out through getRoot. Every public
   * field is a view found beneath it, never the root itself.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardPopup;

  @NonNull
  public final CircleImageView civReviewUserImg;

  @NonNull
  public final FrameLayout cover;

  @NonNull
  public final EditText etReviewComment;

  @NonNull
  public final ImageView ivOverflow;

  @NonNull
  public final ImageView ivVerifiedBusiness;

  @NonNull
  public final TextView nameWithTransaction;

  @NonNull
  public final TextView overallRating;

  /**
   * Unlike the other text fields, this one is typed as the platform android.widget.TextView rather
   * than the project's TextView. The view under this id therefore only has to be a platform
   * TextView, while the other text ids need the project class.
   */
  @NonNull
  public final android.widget.TextView textView12;

  @NonNull
  public final TextView tvBusinessReviewed;

  @NonNull
  public final TextView tvCommentHeader;

  @NonNull
  public final TextView tvCommentHeaderGamif;

  @NonNull
  public final TextView tvGoToVendor;

  @NonNull
  public final TextView tvInappropriate;

  /**
   * Private, so the only way to get an instance is through bind, which has already checked every
   * argument for null.
   */
  private ItemFullReviewHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardPopup, @NonNull CircleImageView civReviewUserImg,
      @NonNull FrameLayout cover, @NonNull EditText etReviewComment, @NonNull ImageView ivOverflow,
      @NonNull ImageView ivVerifiedBusiness, @NonNull TextView nameWithTransaction,
      @NonNull TextView overallRating, @NonNull android.widget.TextView textView12,
      @NonNull TextView tvBusinessReviewed, @NonNull TextView tvCommentHeader,
      @NonNull TextView tvCommentHeaderGamif, @NonNull TextView tvGoToVendor,
      @NonNull TextView tvInappropriate) {
    this.rootView = rootView;
    this.cardPopup = cardPopup;
    this.civReviewUserImg = civReviewUserImg;
    this.cover = cover;
    this.etReviewComment = etReviewComment;
    this.ivOverflow = ivOverflow;
    this.ivVerifiedBusiness = ivVerifiedBusiness;
    this.nameWithTransaction = nameWithTransaction;
    this.overallRating = overallRating;
    this.textView12 = textView12;
    this.tvBusinessReviewed = tvBusinessReviewed;
    this.tvCommentHeader = tvCommentHeader;
    this.tvCommentHeaderGamif = tvCommentHeaderGamif;
    this.tvGoToVendor = tvGoToVendor;
    this.tvInappropriate = tvInappropriate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): there is no parent, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ItemFullReviewHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFullReviewHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than the parent. bind
    // needs that root, so attaching is done by hand just below.
    View root = inflater.inflate(R.layout.item_full_review_header, parent, false);
    // When attachToParent is true, parent must not be null, or addView is called on null and
    // throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root from any source, as long as it is a ConstraintLayout containing all fourteen
   * ids. A root of another type gets through every lookup and then fails the cast in the return
   * statement with a ClassCastException.
   */
  @NonNull
  public static ItemFullReviewHeaderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below, with its id kept in id.
    int id;
    missingId: {
      id = R.id.card_popup;
      // findChildViewById searches below rootView at any depth, so each view may be nested inside
      // other containers, but the root itself is never matched.
      CardView cardPopup = ViewBindings.findChildViewById(rootView, id);
      if (cardPopup == null) {
        break missingId;
      }

      id = R.id.civ_review_user_img;
      CircleImageView civReviewUserImg = ViewBindings.findChildViewById(rootView, id);
      if (civReviewUserImg == null) {
        break missingId;
      }

      id = R.id.cover;
      FrameLayout cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.et_review_comment;
      EditText etReviewComment = ViewBindings.findChildViewById(rootView, id);
      if (etReviewComment == null) {
        break missingId;
      }

      id = R.id.iv_overflow;
      ImageView ivOverflow = ViewBindings.findChildViewById(rootView, id);
      if (ivOverflow == null) {
        break missingId;
      }

      id = R.id.iv_verified_business;
      ImageView ivVerifiedBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifiedBusiness == null) {
        break missingId;
      }

      id = R.id.name_with_transaction;
      TextView nameWithTransaction = ViewBindings.findChildViewById(rootView, id);
      if (nameWithTransaction == null) {
        break missingId;
      }

      id = R.id.overall_rating;
      TextView overallRating = ViewBindings.findChildViewById(rootView, id);
      if (overallRating == null) {
        break missingId;
      }

      id = R.id.textView12;
      android.widget.TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.tv_business_reviewed;
      TextView tvBusinessReviewed = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessReviewed == null) {
        break missingId;
      }

      id = R.id.tv_comment_header;
      TextView tvCommentHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHeader == null) {
        break missingId;
      }

      id = R.id.tv_comment_header_gamif;
      TextView tvCommentHeaderGamif = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentHeaderGamif == null) {
        break missingId;
      }

      id = R.id.tv_go_to_vendor;
      TextView tvGoToVendor = ViewBindings.findChildViewById(rootView, id);
      if (tvGoToVendor == null) {
        break missingId;
      }

      id = R.id.tv_inappropriate;
      TextView tvInappropriate = ViewBindings.findChildViewById(rootView, id);
      if (tvInappropriate == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so all fourteen arguments are non-null here.
      return new ItemFullReviewHeaderBinding((ConstraintLayout) rootView, cardPopup,
          civReviewUserImg, cover, etReviewComment, ivOverflow, ivVerifiedBusiness,
          nameWithTransaction, overallRating, textView12, tvBusinessReviewed, tvCommentHeader,
          tvCommentHeaderGamif, tvGoToVendor, tvInappropriate);
    }
    // id still holds the value set just before the failing lookup. For example, if the overflow
    // icon is absent, id is R.id.iv_overflow and the message ends with that id's full resource
    // name, in package:id/iv_overflow form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
