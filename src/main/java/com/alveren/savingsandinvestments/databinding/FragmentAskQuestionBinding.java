/*
 * Holds typed references to the views of the ask-question layout so callers avoid repeated
 * findViewById lookups. Both inflate overloads end in bind, which resolves each required child by
 * id against the inflated root and passes them to the private constructor; getRoot then hands back
 * the root for the fragment to display. A missing child view aborts binding with a
 * NullPointerException naming that id, so the layout file and this class must keep the same ids
 * and view types. The included bottom bar is exposed as its own nested binding rather than as a
 * plain view.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.InputField;
import com.alveren.core.databinding.LayoutBottomSkipDoneBorderBinding;
import com.alveren.savingsandinvestments.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class FragmentAskQuestionBinding implements ViewBinding {
  /**
   * Root of the inflated layout; bind passes the same object as container, so the two fields
   * always refer to one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView addNewTags;

  @NonNull
  public final Barrier barrierId;

  @NonNull
  public final CircleImageView civNikiImg;

  @NonNull
  public final ConstraintLayout clAddPhoto;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView cvInputQuestion;

  @NonNull
  public final CardView cvSelectTags;

  @NonNull
  public final InputField inputQuestion;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivCloseImage;

  @NonNull
  public final ImageView ivInviteFriends;

  @NonNull
  public final ImageView ivQuestionImage;

  @NonNull
  public final ImageView ivQuestionImg;

  /**
   * Nested binding for the included bottom bar, built in bind by wrapping the view found under
   * layout_review_ask_question; its own children are reached through this object.
   */
  @NonNull
  public final LayoutBottomSkipDoneBorderBinding layoutReviewAskQuestion;

  @NonNull
  public final RelativeLayout rlQuestionHeader;

  @NonNull
  public final RecyclerView rvQuestionTags;

  @NonNull
  public final TextView tvAddPhoto;

  @NonNull
  public final TextView tvAddTags;

  @NonNull
  public final TextView tvAskQuestion;

  @NonNull
  public final TextView tvQuestion;

  @NonNull
  public final TextView tvQuestionDesc;

  @NonNull
  public final TextView tvQuestionText;

  /**
   * Private so that instances come only from bind, which checks that every argument was found and
   * is non-null before the fields are set.
   */
  private FragmentAskQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView addNewTags, @NonNull Barrier barrierId,
      @NonNull CircleImageView civNikiImg, @NonNull ConstraintLayout clAddPhoto,
      @NonNull ConstraintLayout container, @NonNull CardView cvInputQuestion,
      @NonNull CardView cvSelectTags, @NonNull InputField inputQuestion, @NonNull ImageView ivCamera,
      @NonNull ImageView ivCloseImage, @NonNull ImageView ivInviteFriends,
      @NonNull ImageView ivQuestionImage, @NonNull ImageView ivQuestionImg,
      @NonNull LayoutBottomSkipDoneBorderBinding layoutReviewAskQuestion,
      @NonNull RelativeLayout rlQuestionHeader, @NonNull RecyclerView rvQuestionTags,
      @NonNull TextView tvAddPhoto, @NonNull TextView tvAddTags, @NonNull TextView tvAskQuestion,
      @NonNull TextView tvQuestion, @NonNull TextView tvQuestionDesc,
      @NonNull TextView tvQuestionText) {
    this.rootView = rootView;
    this.addNewTags = addNewTags;
    this.barrierId = barrierId;
    this.civNikiImg = civNikiImg;
    this.clAddPhoto = clAddPhoto;
    this.container = container;
    this.cvInputQuestion = cvInputQuestion;
    this.cvSelectTags = cvSelectTags;
    this.inputQuestion = inputQuestion;
    this.ivCamera = ivCamera;
    this.ivCloseImage = ivCloseImage;
    this.ivInviteFriends = ivInviteFriends;
    this.ivQuestionImage = ivQuestionImage;
    this.ivQuestionImg = ivQuestionImg;
    this.layoutReviewAskQuestion = layoutReviewAskQuestion;
    this.rlQuestionHeader = rlQuestionHeader;
    this.rvQuestionTags = rvQuestionTags;
    this.tvAddPhoto = tvAddPhoto;
    this.tvAddTags = tvAddTags;
    this.tvAskQuestion = tvAskQuestion;
    this.tvQuestion = tvQuestion;
    this.tvQuestionDesc = tvQuestionDesc;
    this.tvQuestionText = tvQuestionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout parameters from the root element are not resolved
    // against any container; use the three-argument overload when the view will be placed into a
    // known parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAskQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false even when attaching is requested, so the parent is used
    // only to compute layout parameters; the view is added afterwards so that bind always receives
    // the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_ask_question, parent, false);
    if (attachToParent) {
      // With attachToParent true the parent must not be null, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAskQuestionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a view is missing the break leaves
    // id holding exactly that view's id for the error message below; lookups run in this order, so
    // only the first missing view is reported.
    missingId: {
      id = R.id.add_new_tags;
      ImageView addNewTags = ViewBindings.findChildViewById(rootView, id);
      if (addNewTags == null) {
        break missingId;
      }

      id = R.id.barrier_id;
      Barrier barrierId = ViewBindings.findChildViewById(rootView, id);
      if (barrierId == null) {
        break missingId;
      }

      id = R.id.civ_niki_img;
      CircleImageView civNikiImg = ViewBindings.findChildViewById(rootView, id);
      if (civNikiImg == null) {
        break missingId;
      }

      id = R.id.cl_add_photo;
      ConstraintLayout clAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (clAddPhoto == null) {
        break missingId;
      }

      // The container is the root itself, cast rather than searched for, because the child lookup
      // only searches beneath the root; a root of any other type fails here with
      // ClassCastException.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.cv_input_question;
      CardView cvInputQuestion = ViewBindings.findChildViewById(rootView, id);
      if (cvInputQuestion == null) {
        break missingId;
      }

      id = R.id.cv_select_tags;
      CardView cvSelectTags = ViewBindings.findChildViewById(rootView, id);
      if (cvSelectTags == null) {
        break missingId;
      }

      id = R.id.input_question;
      InputField inputQuestion = ViewBindings.findChildViewById(rootView, id);
      if (inputQuestion == null) {
        break missingId;
      }

      id = R.id.iv_camera;
      ImageView ivCamera = ViewBindings.findChildViewById(rootView, id);
      if (ivCamera == null) {
        break missingId;
      }

      id = R.id.iv_close_image;
      ImageView ivCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseImage == null) {
        break missingId;
      }

      id = R.id.iv_invite_friends;
      ImageView ivInviteFriends = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteFriends == null) {
        break missingId;
      }

      id = R.id.iv_question_image;
      ImageView ivQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImage == null) {
        break missingId;
      }

      id = R.id.iv_question_img;
      ImageView ivQuestionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestionImg == null) {
        break missingId;
      }

      id = R.id.layout_review_ask_question;
      // Found as a plain View because it is an included layout; the next line wraps it in its own
      // binding class so its inner views are typed too.
      View layoutReviewAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutReviewAskQuestion == null) {
        break missingId;
      }
      LayoutBottomSkipDoneBorderBinding binding_layoutReviewAskQuestion = LayoutBottomSkipDoneBorderBinding.bind(layoutReviewAskQuestion);

      id = R.id.rl_question_header;
      RelativeLayout rlQuestionHeader = ViewBindings.findChildViewById(rootView, id);
      if (rlQuestionHeader == null) {
        break missingId;
      }

      id = R.id.rv_question_tags;
      RecyclerView rvQuestionTags = ViewBindings.findChildViewById(rootView, id);
      if (rvQuestionTags == null) {
        break missingId;
      }

      id = R.id.tv_add_photo;
      TextView tvAddPhoto = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPhoto == null) {
        break missingId;
      }

      id = R.id.tv_add_tags;
      TextView tvAddTags = ViewBindings.findChildViewById(rootView, id);
      if (tvAddTags == null) {
        break missingId;
      }

      id = R.id.tv_ask_question;
      TextView tvAskQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvAskQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question;
      TextView tvQuestion = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestion == null) {
        break missingId;
      }

      id = R.id.tv_question_desc;
      TextView tvQuestionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionDesc == null) {
        break missingId;
      }

      id = R.id.tv_question_text;
      TextView tvQuestionText = ViewBindings.findChildViewById(rootView, id);
      if (tvQuestionText == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded; the root is cast again for the rootView
      // field, yielding the same object as container.
      return new FragmentAskQuestionBinding((ConstraintLayout) rootView, addNewTags, barrierId,
          civNikiImg, clAddPhoto, container, cvInputQuestion, cvSelectTags, inputQuestion,
          ivCamera, ivCloseImage, ivInviteFriends, ivQuestionImage, ivQuestionImg,
          binding_layoutReviewAskQuestion, rlQuestionHeader, rvQuestionTags, tvAddPhoto, tvAddTags,
          tvAskQuestion, tvQuestion, tvQuestionDesc, tvQuestionText);
    }
    // Turns the numeric id left by the failing lookup into its full resource name, for example a
    // missing tv_add_tags view yields a name ending in id/tv_add_tags, so the crash points
    // straight at the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
