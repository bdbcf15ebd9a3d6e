/*
 * Binds the views of the fragment_menu_more layout to typed final fields, so callers can reach
 * them without their own lookups. Both inflate overloads build the layout and pass its root to
 * bind. bind looks up 35 required ids in a fixed order, wraps the faces_card view in a
 * ViewFacesCardBinding, and hands every result to the private constructor. An instance therefore
 * exists only when all lookups succeed; the first lookup that fails ends bind with a
 * NullPointerException naming that id.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * The constructor is private, so bind is the only way to get an instance, and both inflate
 * overloads end by calling it.
 */
public final class FragmentMenuMoreBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; its RelativeLayout type comes from the cast in bind,
   * so the layout's top-level view must be a RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Barrier barrier;

  /**
   * The TextView fields use com.alveren.core.custom.views.TextView, not android.widget.TextView,
   * so the view at each of those ids must be that class or a subclass, or the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView btnLearnMore;

  @NonNull
  public final TextView btnWalletGetStarted;

  @NonNull
  public final ConstraintLayout clReadMoneybrain;

  @NonNull
  public final ConstraintLayout coursesHeader;

  /**
   * Holds a nested binding rather than a view; the views inside the faces card are reached through
   * this object, built in bind from the faces_card view.
   */
  @NonNull
  public final ViewFacesCardBinding facesCard;

  @NonNull
  public final ConstraintLayout gamifHeader;

  @NonNull
  public final FrameLayout gotoProfileContainer;

  @NonNull
  public final FrameLayout gotoWalletContainer;

  @NonNull
  public final CircleImageView imageviewUserProfile;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivArrowForward;

  @NonNull
  public final ImageView ivArrowNext;

  @NonNull
  public final ImageView ivLevelIcon;

  @NonNull
  public final ImageView ivMoneyBrain;

  @NonNull
  public final ImageView ivMoneyBrainBook;

  @NonNull
  public final ImageView ivMoneybrainArrowNext;

  /**
   * A CardView under the RelativeLayout root, found by its own id like every other field; nothing
   * here ties it to recyclerMoreOptions.
   */
  @NonNull
  public final CardView moreOptionsView;

  @NonNull
  public final ConstraintLayout optionsContainer;

  @NonNull
  public final RecyclerView recyclerMoreOptions;

  @NonNull
  public final TextView textviewUserName;

  @NonNull
  public final TextView tvAvailableBal;

  @NonNull
  public final TextView tvBalAmount;

  @NonNull
  public final TextView tvLevelName;

  @NonNull
  public final TextView tvMoneyBrain;

  @NonNull
  public final TextView tvMoneyBrainText;

  @NonNull
  public final TextView tvMoneybrain;

  @NonNull
  public final TextView tvReachToken;

  @NonNull
  public final TextView tvReadMoneybrainBook;

  @NonNull
  public final TextView tvReadMoneybrainText;

  @NonNull
  public final TextView tvTokenAmount;

  @NonNull
  public final TextView tvTopUp;

  @NonNull
  public final TextView tvUserReachId;

  @NonNull
  public final TextView tvYourWallet;

  @NonNull
  public final ConstraintLayout walletHeader;

  /**
   * Receives views that bind has already found and checked for null, and stores them unchanged;
   * adding a view means adding a field, a parameter here, a lookup in bind and an argument in
   * bind's constructor call, all in matching order.
   */
  private FragmentMenuMoreBinding(@NonNull RelativeLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView btnLearnMore, @NonNull TextView btnWalletGetStarted,
      @NonNull ConstraintLayout clReadMoneybrain, @NonNull ConstraintLayout coursesHeader,
      @NonNull ViewFacesCardBinding facesCard, @NonNull ConstraintLayout gamifHeader,
      @NonNull FrameLayout gotoProfileContainer, @NonNull FrameLayout gotoWalletContainer,
      @NonNull CircleImageView imageviewUserProfile, @NonNull ImageView ivArrow,
      @NonNull ImageView ivArrowForward, @NonNull ImageView ivArrowNext,
      @NonNull ImageView ivLevelIcon, @NonNull ImageView ivMoneyBrain,
      @NonNull ImageView ivMoneyBrainBook, @NonNull ImageView ivMoneybrainArrowNext,
      @NonNull CardView moreOptionsView, @NonNull ConstraintLayout optionsContainer,
      @NonNull RecyclerView recyclerMoreOptions, @NonNull TextView textviewUserName,
      @NonNull TextView tvAvailableBal, @NonNull TextView tvBalAmount,
      @NonNull TextView tvLevelName, @NonNull TextView tvMoneyBrain,
      @NonNull TextView tvMoneyBrainText, @NonNull TextView tvMoneybrain,
      @NonNull TextView tvReachToken, @NonNull TextView tvReadMoneybrainBook,
      @NonNull TextView tvReadMoneybrainText, @NonNull TextView tvTokenAmount,
      @NonNull TextView tvTopUp, @NonNull TextView tvUserReachId, @NonNull TextView tvYourWallet,
      @NonNull ConstraintLayout walletHeader) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnLearnMore = btnLearnMore;
    this.btnWalletGetStarted = btnWalletGetStarted;
    this.clReadMoneybrain = clReadMoneybrain;
    this.coursesHeader = coursesHeader;
    this.facesCard = facesCard;
    this.gamifHeader = gamifHeader;
    this.gotoProfileContainer = gotoProfileContainer;
    this.gotoWalletContainer = gotoWalletContainer;
    this.imageviewUserProfile = imageviewUserProfile;
    this.ivArrow = ivArrow;
    this.ivArrowForward = ivArrowForward;
    this.ivArrowNext = ivArrowNext;
    this.ivLevelIcon = ivLevelIcon;
    this.ivMoneyBrain = ivMoneyBrain;
    this.ivMoneyBrainBook = ivMoneyBrainBook;
    this.ivMoneybrainArrowNext = ivMoneybrainArrowNext;
    this.moreOptionsView = moreOptionsView;
    this.optionsContainer = optionsContainer;
    this.recyclerMoreOptions = recyclerMoreOptions;
    this.textviewUserName = textviewUserName;
    this.tvAvailableBal = tvAvailableBal;
    this.tvBalAmount = tvBalAmount;
    this.tvLevelName = tvLevelName;
    this.tvMoneyBrain = tvMoneyBrain;
    this.tvMoneyBrainText = tvMoneyBrainText;
    this.tvMoneybrain = tvMoneybrain;
    this.tvReachToken = tvReachToken;
    this.tvReadMoneybrainBook = tvReadMoneybrainBook;
    this.tvReadMoneybrainText = tvReadMoneybrainText;
    this.tvTokenAmount = tvTokenAmount;
    this.tvTopUp = tvTopUp;
    this.tvUserReachId = tvUserReachId;
    this.tvYourWallet = tvYourWallet;
    this.walletHeader = walletHeader;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to RelativeLayout, so callers get the
   * concrete root without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root view gets no layout params from a container; the caller must
   * attach the returned root itself.
   */
  @NonNull
  public static FragmentMenuMoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When parent is given but attachToParent is false, parent only supplies layout params and the
   * caller adds the root later. attachToParent set to true needs a non-null parent, since addView
   * is called on it.
   */
  @NonNull
  public static FragmentMenuMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that LayoutInflater returns the layout's own
    // root, not the parent, which is the view bind must receive.
    View root = inflater.inflate(R.layout.fragment_menu_more, parent, false);
    if (attachToParent) {
      // Adds the root before bind runs, so if a required view is missing the root is already in
      // the parent when the exception is thrown.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a root that was inflated elsewhere, for example by a fragment; it must be a
   * RelativeLayout containing every required id, otherwise a ClassCastException or a
   * NullPointerException ends the call.
   */
  @NonNull
  public static FragmentMenuMoreBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is then reported.
    int id;
    // The only way past the end of this block is a break, because its last statement returns; so
    // the code after the block runs only on failure.
    missingId: {
      // id is assigned before each lookup so that after a break it still holds the id that was not
      // found.
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_learn_more;
      TextView btnLearnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnLearnMore == null) {
        break missingId;
      }

      id = R.id.btn_wallet_get_started;
      TextView btnWalletGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnWalletGetStarted == null) {
        break missingId;
      }

      id = R.id.cl_read_moneybrain;
      ConstraintLayout clReadMoneybrain = ViewBindings.findChildViewById(rootView, id);
      if (clReadMoneybrain == null) {
        break missingId;
      }

      id = R.id.courses_header;
      ConstraintLayout coursesHeader = ViewBindings.findChildViewById(rootView, id);
      if (coursesHeader == null) {
        break missingId;
      }

      id = R.id.faces_card;
      // Looked up as a plain View, since it only has to exist; its contents are checked by the
      // nested bind below.
      View facesCard = ViewBindings.findChildViewById(rootView, id);
      if (facesCard == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the faces card surfaces from
      // ViewFacesCardBinding.bind before later ids such as gamif_header are checked.
      ViewFacesCardBinding binding_facesCard = ViewFacesCardBinding.bind(facesCard);

      id = R.id.gamif_header;
      ConstraintLayout gamifHeader = ViewBindings.findChildViewById(rootView, id);
      if (gamifHeader == null) {
        break missingId;
      }

      id = R.id.goto_profile_container;
      FrameLayout gotoProfileContainer = ViewBindings.findChildViewById(rootView, id);
      if (gotoProfileContainer == null) {
        break missingId;
      }

      id = R.id.goto_wallet_container;
      FrameLayout gotoWalletContainer = ViewBindings.findChildViewById(rootView, id);
      if (gotoWalletContainer == null) {
        break missingId;
      }

      id = R.id.imageview_user_profile;
      CircleImageView imageviewUserProfile = ViewBindings.findChildViewById(rootView, id);
      if (imageviewUserProfile == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_arrow_forward;
      ImageView ivArrowForward = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowForward == null) {
        break missingId;
      }

      id = R.id.iv_arrow_next;
      ImageView ivArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowNext == null) {
        break missingId;
      }

      id = R.id.iv_level_icon;
      ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivLevelIcon == null) {
        break missingId;
      }

      id = R.id.iv_money_brain;
      ImageView ivMoneyBrain = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBrain == null) {
        break missingId;
      }

      id = R.id.iv_money_brain_book;
      ImageView ivMoneyBrainBook = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneyBrainBook == null) {
        break missingId;
      }

      id = R.id.iv_moneybrain_arrow_next;
      ImageView ivMoneybrainArrowNext = ViewBindings.findChildViewById(rootView, id);
      if (ivMoneybrainArrowNext == null) {
        break missingId;
      }

      // Lookup order decides which id is reported: if both moreOptionsView and tv_top_up are
      // missing, only moreOptionsView is named, because the break skips every later lookup.
      id = R.id.moreOptionsView;
      CardView moreOptionsView = ViewBindings.findChildViewById(rootView, id);
      if (moreOptionsView == null) {
        break missingId;
      }

      id = R.id.options_container;
      ConstraintLayout optionsContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionsContainer == null) {
        break missingId;
      }

      id = R.id.recyclerMoreOptions;
      RecyclerView recyclerMoreOptions = ViewBindings.findChildViewById(rootView, id);
      if (recyclerMoreOptions == null) {
        break missingId;
      }

      id = R.id.textview_user_name;
      TextView textviewUserName = ViewBindings.findChildViewById(rootView, id);
      if (textviewUserName == null) {
        break missingId;
      }

      id = R.id.tv_available_bal;
      TextView tvAvailableBal = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailableBal == null) {
        break missingId;
      }

      id = R.id.tv_bal_amount;
      TextView tvBalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvBalAmount == null) {
        break missingId;
      }

      id = R.id.tv_level_name;
      TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
      if (tvLevelName == null) {
        break missingId;
      }

      id = R.id.tv_money_brain;
      TextView tvMoneyBrain = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBrain == null) {
        break missingId;
      }

      id = R.id.tv_money_brain_text;
      TextView tvMoneyBrainText = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyBrainText == null) {
        break missingId;
      }

      id = R.id.tv_moneybrain;
      TextView tvMoneybrain = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneybrain == null) {
        break missingId;
      }

      id = R.id.tv_reach_token;
      TextView tvReachToken = ViewBindings.findChildViewById(rootView, id);
      if (tvReachToken == null) {
        break missingId;
      }

      id = R.id.tv_read_moneybrain_book;
      TextView tvReadMoneybrainBook = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoneybrainBook == null) {
        break missingId;
      }

      id = R.id.tv_read_moneybrain_text;
      TextView tvReadMoneybrainText = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMoneybrainText == null) {
        break missingId;
      }

      id = R.id.tv_token_amount;
      TextView tvTokenAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTokenAmount == null) {
        break missingId;
      }

      id = R.id.tv_top_up;
      TextView tvTopUp = ViewBindings.findChildViewById(rootView, id);
      if (tvTopUp == null) {
        break missingId;
      }

      id = R.id.tv_user_reach_id;
      TextView tvUserReachId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserReachId == null) {
        break missingId;
      }

      id = R.id.tv_your_wallet;
      TextView tvYourWallet = ViewBindings.findChildViewById(rootView, id);
      if (tvYourWallet == null) {
        break missingId;
      }

      id = R.id.wallet_header;
      ConstraintLayout walletHeader = ViewBindings.findChildViewById(rootView, id);
      if (walletHeader == null) {
        break missingId;
      }

      // Reached only when all 35 lookups succeeded; the cast is what requires the root to be a
      // RelativeLayout, and a different root type throws ClassCastException here.
      return new FragmentMenuMoreBinding((RelativeLayout) rootView, barrier, btnLearnMore,
          btnWalletGetStarted, clReadMoneybrain, coursesHeader, binding_facesCard, gamifHeader,
          gotoProfileContainer, gotoWalletContainer, imageviewUserProfile, ivArrow, ivArrowForward,
          ivArrowNext, ivLevelIcon, ivMoneyBrain, ivMoneyBrainBook, ivMoneybrainArrowNext,
          moreOptionsView, optionsContainer, recyclerMoreOptions, textviewUserName, tvAvailableBal,
          tvBalAmount, tvLevelName, tvMoneyBrain, tvMoneyBrainText, tvMoneybrain, tvReachToken,
          tvReadMoneybrainBook, tvReadMoneybrainText, tvTokenAmount, tvTopUp, tvUserReachId,
          tvYourWallet, walletHeader);
    }
    // id is the last id tried, which is the one that was missing; getResourceName turns it into
    // its full resource name, ending in id/tv_top_up if tv_top_up were the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as an exception, never as a null binding, so callers get either a
    // fully populated instance or no instance at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
