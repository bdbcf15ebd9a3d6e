/*
 * Holds typed references to the twenty-one required views of the review comments layout, so
 * callers read fields instead of looking views up by id. Both inflate methods build the tree from
 * R.layout.fragment_review_comments and pass it to bind. bind looks up each child in a fixed order
 * and either returns a filled binding or throws on the first id it cannot find. The constructor is
 * private, so bind is the only way to get an instance, and the root must be a ConstraintLayout
 * because bind casts it.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.EditText;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentReviewCommentsBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed only through getRoot, which narrows the
   * ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Every public field is marked non-null because bind refuses to build a binding when any lookup
   * returns null. The fields are final, so they keep pointing at the views found when the binding
   * was made.
   */
  @NonNull
  public final CircleImageView civUserImg;

  /**
   * This is the module's own EditText class from the import, not android.widget.EditText.
   */
  @NonNull
  public final EditText etUserComment;

  @NonNull
  public final LinearLayout flEnterComment;

  @NonNull
  public final ImageView gamificationLevelIcon;

  @NonNull
  public final CircleImageView ivFirstLikeImage;

  @NonNull
  public final CircleImageView ivSecondLikeImage;

  @NonNull
  public final ImageView ivSendComment;

  @NonNull
  public final CircleImageView ivThirdLikeImage;

  @NonNull
  public final LinearLayout llUpvotesBox;

  @NonNull
  public final SimpleRatingBar ratingView;

  @NonNull
  public final RecyclerView rvUserComments;

  /**
   * transactions and tvReviewFrequency use the platform TextView, while the other text fields use
   * the custom class written out by its full name; the two types are not interchangeable.
   */
  @NonNull
  public final TextView transactions;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvBusinessReviewed;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvCommentsNum;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvNumLikes;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvReviewContent;

  @NonNull
  public final TextView tvReviewFrequency;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvReviewTime;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvUserFirstName;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvUserLevel;

  @NonNull
  public final com.alveren.core.custom.views.TextView userCity;

  /**
   * Called only from bind after every argument has been checked for null, so it does no checks of
   * its own. The argument order must match the order bind passes.
   */
  private FragmentReviewCommentsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView civUserImg, @NonNull EditText etUserComment,
      @NonNull LinearLayout flEnterComment, @NonNull ImageView gamificationLevelIcon,
      @NonNull CircleImageView ivFirstLikeImage, @NonNull CircleImageView ivSecondLikeImage,
      @NonNull ImageView ivSendComment, @NonNull CircleImageView ivThirdLikeImage,
      @NonNull LinearLayout llUpvotesBox, @NonNull SimpleRatingBar ratingView,
      @NonNull RecyclerView rvUserComments, @NonNull TextView transactions,
      @NonNull com.alveren.core.custom.views.TextView tvBusinessReviewed,
      @NonNull com.alveren.core.custom.views.TextView tvCommentsNum,
      @NonNull com.alveren.core.custom.views.TextView tvNumLikes,
      @NonNull com.alveren.core.custom.views.TextView tvReviewContent,
      @NonNull TextView tvReviewFrequency,
      @NonNull com.alveren.core.custom.views.TextView tvReviewTime,
      @NonNull com.alveren.core.custom.views.TextView tvUserFirstName,
      @NonNull com.alveren.core.custom.views.TextView tvUserLevel,
      @NonNull com.alveren.core.custom.views.TextView userCity) {
    this.rootView = rootView;
    this.civUserImg = civUserImg;
    this.etUserComment = etUserComment;
    this.flEnterComment = flEnterComment;
    this.gamificationLevelIcon = gamificationLevelIcon;
    this.ivFirstLikeImage = ivFirstLikeImage;
    this.ivSecondLikeImage = ivSecondLikeImage;
    this.ivSendComment = ivSendComment;
    this.ivThirdLikeImage = ivThirdLikeImage;
    this.llUpvotesBox = llUpvotesBox;
    this.ratingView = ratingView;
    this.rvUserComments = rvUserComments;
    this.transactions = transactions;
    this.tvBusinessReviewed = tvBusinessReviewed;
    this.tvCommentsNum = tvCommentsNum;
    this.tvNumLikes = tvNumLikes;
    this.tvReviewContent = tvReviewContent;
    this.tvReviewFrequency = tvReviewFrequency;
    this.tvReviewTime = tvReviewTime;
    this.tvUserFirstName = tvUserFirstName;
    this.tvUserLevel = tvUserLevel;
    this.userCity = userCity;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root gets no layout params from a parent and is not attached anywhere.
   */
  @NonNull
  public static FragmentReviewCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since addView is called on it otherwise.
   */
  @NonNull
  public static FragmentReviewCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets the inflater build layout params of the
    // parent's type for the root without attaching it. Attaching is then decided by attachToParent
    // alone, in the next step.
    View root = inflater.inflate(R.layout.fragment_review_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first missing id. The final cast throws
   * ClassCastException if the root is not a ConstraintLayout.
   */
  @NonNull
  public static FragmentReviewCommentsBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and report it.
    int id;
    // id is set before each lookup, so after a break it still holds the id that failed. Because
    // the lookups run in this order, if both civ_user_img and user_city are absent, only
    // civ_user_img is reported.
    missingId: {
      id = R.id.civ_user_img;
      // findChildViewById looks below rootView and returns null when no view has the id. The
      // generic result is typed by the variable it is assigned to, so a view of another class
      // fails here with ClassCastException.
      CircleImageView civUserImg = ViewBindings.findChildViewById(rootView, id);
      if (civUserImg == null) {
        break missingId;
      }

      id = R.id.et_user_comment;
      EditText etUserComment = ViewBindings.findChildViewById(rootView, id);
      if (etUserComment == null) {
        break missingId;
      }

      id = R.id.fl_enter_comment;
      LinearLayout flEnterComment = ViewBindings.findChildViewById(rootView, id);
      if (flEnterComment == null) {
        break missingId;
      }

      id = R.id.gamification_level_icon;
      ImageView gamificationLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (gamificationLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_first_like_image;
      CircleImageView ivFirstLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFirstLikeImage == null) {
        break missingId;
      }

      id = R.id.iv_second_like_image;
      CircleImageView ivSecondLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSecondLikeImage == null) {
        break missingId;
      }

      id = R.id.iv_send_comment;
      ImageView ivSendComment = ViewBindings.findChildViewById(rootView, id);
      if (ivSendComment == null) {
        break missingId;
      }

      id = R.id.iv_third_like_image;
      CircleImageView ivThirdLikeImage = ViewBindings.findChildViewById(rootView, id);
      if (ivThirdLikeImage == null) {
        break missingId;
      }

      id = R.id.ll_upvotes_box;
      LinearLayout llUpvotesBox = ViewBindings.findChildViewById(rootView, id);
      if (llUpvotesBox == null) {
        break missingId;
      }

      id = R.id.rating_view;
      SimpleRatingBar ratingView = ViewBindings.findChildViewById(rootView, id);
      if (ratingView == null) {
        break missingId;
      }

      id = R.id.rv_user_comments;
      RecyclerView rvUserComments = ViewBindings.findChildViewById(rootView, id);
      if (rvUserComments == null) {
        break missingId;
      }

      id = R.id.transactions;
      TextView transactions = ViewBindings.findChildViewById(rootView, id);
      if (transactions == null) {
        break missingId;
      }

      id = R.id.tv_business_reviewed;
      com.alveren.core.custom.views.TextView tvBusinessReviewed = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessReviewed == null) {
        break missingId;
      }

      id = R.id.tv_comments_num;
      com.alveren.core.custom.views.TextView tvCommentsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsNum == null) {
        break missingId;
      }

      id = R.id.tv_num_likes;
      com.alveren.core.custom.views.TextView tvNumLikes = ViewBindings.findChildViewById(rootView, id);
      if (tvNumLikes == null) {
        break missingId;
      }

      id = R.id.tv_review_content;
      com.alveren.core.custom.views.TextView tvReviewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewContent == null) {
        break missingId;
      }

      id = R.id.tv_review_frequency;
      TextView tvReviewFrequency = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewFrequency == null) {
        break missingId;
      }

      id = R.id.tv_review_time;
      com.alveren.core.custom.views.TextView tvReviewTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewTime == null) {
        break missingId;
      }

      id = R.id.tv_user_first_name;
      com.alveren.core.custom.views.TextView tvUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserFirstName == null) {
        break missingId;
      }

      id = R.id.tv_user_level;
      com.alveren.core.custom.views.TextView tvUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvUserLevel == null) {
        break missingId;
      }

      id = R.id.user_city;
      com.alveren.core.custom.views.TextView userCity = ViewBindings.findChildViewById(rootView, id);
      if (userCity == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned a view.
      return new FragmentReviewCommentsBinding((ConstraintLayout) rootView, civUserImg,
          etUserComment, flEnterComment, gamificationLevelIcon, ivFirstLikeImage, ivSecondLikeImage,
          ivSendComment, ivThirdLikeImage, llUpvotesBox, ratingView, rvUserComments, transactions,
          tvBusinessReviewed, tvCommentsNum, tvNumLikes, tvReviewContent, tvReviewFrequency,
          tvReviewTime, tvUserFirstName, tvUserLevel, userCity);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message names the view instead of showing a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
