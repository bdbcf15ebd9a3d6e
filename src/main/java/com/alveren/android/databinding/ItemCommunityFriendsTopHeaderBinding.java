/*
 * Gives typed access to the child views of the R.layout.item_community_friends_top_header layout:
 * three CardViews, several circular and plain image views, two container layouts, six Guidelines
 * and a row of custom TextViews. The inflate overloads build the view tree and always hand the
 * root to bind. bind looks up every required child by id in a fixed order and stops at the first
 * one it cannot find. When all are present it passes them to the private constructor, so each
 * public field refers to a view inside the same root. If one is absent it throws instead of
 * returning a partial binding.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemCommunityFriendsTopHeaderBinding implements ViewBinding {
  /**
   * Root of the inflated tree, stored after bind casts it to ConstraintLayout; it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is assigned once by the constructor from a lookup in bind that succeeded, so
   * every field is non-null and belongs to the tree under rootView for the life of the binding.
   */
  @NonNull
  public final CardView card1st;

  @NonNull
  public final CardView card2nd;

  @NonNull
  public final CardView card3rd;

  @NonNull
  public final CircleImageView civ2;

  @NonNull
  public final ImageView civAdd3;

  @NonNull
  public final CircleImageView civPerson1;

  @NonNull
  public final CircleImageView civPerson3;

  @NonNull
  public final ImageView civPos1RankLogo;

  @NonNull
  public final ImageView civPos2RankLogo;

  @NonNull
  public final ImageView civPos3RankLogo;

  /**
   * bind requires both empty3 and filled3 to exist at the same time, so the layout must declare
   * both containers even if only one is meant to be visible.
   */
  @NonNull
  public final ConstraintLayout empty3;

  @NonNull
  public final RelativeLayout filled3;

  /**
   * The Guidelines are required just like the visible views, so removing any of them from the
   * layout makes bind throw even if no caller reads that field.
   */
  @NonNull
  public final Guideline guideEmpty3;

  @NonNull
  public final Guideline guideRiseStart;

  @NonNull
  public final Guideline guideSectionBottom;

  @NonNull
  public final Guideline guideSectionTop1;

  @NonNull
  public final Guideline guideSectionTop2;

  @NonNull
  public final Guideline guideSectionTop3;

  @NonNull
  public final ImageView ivConfetti;

  @NonNull
  public final TextView label1;

  @NonNull
  public final TextView tvAddBtn3;

  @NonNull
  public final TextView tvAddPrompt3;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvNum2;

  @NonNull
  public final TextView tvNum3;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  @NonNull
  public final TextView tvRank3;

  /**
   * Declared as plain View, so a view of any class with this id satisfies the lookup and no cast
   * can fail for it.
   */
  @NonNull
  public final View viewWhiteBg;

  /**
   * Private, so instances come only from bind, which checks every argument for null before calling
   * it; the argument order must match the call in bind exactly.
   */
  private ItemCommunityFriendsTopHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView card1st, @NonNull CardView card2nd, @NonNull CardView card3rd,
      @NonNull CircleImageView civ2, @NonNull ImageView civAdd3,
      @NonNull CircleImageView civPerson1, @NonNull CircleImageView civPerson3,
      @NonNull ImageView civPos1RankLogo, @NonNull ImageView civPos2RankLogo,
      @NonNull ImageView civPos3RankLogo, @NonNull ConstraintLayout empty3,
      @NonNull RelativeLayout filled3, @NonNull Guideline guideEmpty3,
      @NonNull Guideline guideRiseStart, @NonNull Guideline guideSectionBottom,
      @NonNull Guideline guideSectionTop1, @NonNull Guideline guideSectionTop2,
      @NonNull Guideline guideSectionTop3, @NonNull ImageView ivConfetti, @NonNull TextView label1,
      @NonNull TextView tvAddBtn3, @NonNull TextView tvAddPrompt3, @NonNull TextView tvName1,
      @NonNull TextView tvName2, @NonNull TextView tvName3, @NonNull TextView tvNum2,
      @NonNull TextView tvNum3, @NonNull TextView tvRank1, @NonNull TextView tvRank2,
      @NonNull TextView tvRank3, @NonNull View viewWhiteBg) {
    this.rootView = rootView;
    this.card1st = card1st;
    this.card2nd = card2nd;
    this.card3rd = card3rd;
    this.civ2 = civ2;
    this.civAdd3 = civAdd3;
    this.civPerson1 = civPerson1;
    this.civPerson3 = civPerson3;
    this.civPos1RankLogo = civPos1RankLogo;
    this.civPos2RankLogo = civPos2RankLogo;
    this.civPos3RankLogo = civPos3RankLogo;
    this.empty3 = empty3;
    this.filled3 = filled3;
    this.guideEmpty3 = guideEmpty3;
    this.guideRiseStart = guideRiseStart;
    this.guideSectionBottom = guideSectionBottom;
    this.guideSectionTop1 = guideSectionTop1;
    this.guideSectionTop2 = guideSectionTop2;
    this.guideSectionTop3 = guideSectionTop3;
    this.ivConfetti = ivConfetti;
    this.label1 = label1;
    this.tvAddBtn3 = tvAddBtn3;
    this.tvAddPrompt3 = tvAddPrompt3;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
    this.viewWhiteBg = viewWhiteBg;
  }

  /**
   * Returns the same root that bind received, already cast, so callers can add it to a hierarchy
   * or hand it to a host without their own cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from any parent and is not attached
   * anywhere.
   */
  @NonNull
  public static ItemCommunityFriendsTopHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityFriendsTopHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it;
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_community_friends_top_header, parent, false);
    // With attachToParent true the parent must be non-null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception comes
    // after the root has already been added to the parent.
    return bind(root);
  }

  /**
   * Accepts a root that was inflated anywhere, not only by the inflate overloads, as long as its
   * children carry every required id.
   */
  @NonNull
  public static ItemCommunityFriendsTopHeaderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // A break leaves this labeled block and skips the return at its end, landing on the code that
    // builds the error message from whatever id was set last.
    missingId: {
      // id is set before each lookup so that after a break it holds the id that failed. For
      // example, if card_1st is found and card_2nd is not, id equals R.id.card_2nd at the break
      // and the message names that view.
      id = R.id.card_1st;
      // The result is cast to the declared local type, so a view with this id but a different
      // class throws a ClassCastException here instead of the missing-view exception.
      CardView card1st = ViewBindings.findChildViewById(rootView, id);
      if (card1st == null) {
        break missingId;
      }

      id = R.id.card_2nd;
      CardView card2nd = ViewBindings.findChildViewById(rootView, id);
      if (card2nd == null) {
        break missingId;
      }

      id = R.id.card_3rd;
      CardView card3rd = ViewBindings.findChildViewById(rootView, id);
      if (card3rd == null) {
        break missingId;
      }

      id = R.id.civ_2;
      CircleImageView civ2 = ViewBindings.findChildViewById(rootView, id);
      if (civ2 == null) {
        break missingId;
      }

      id = R.id.civ_add3;
      ImageView civAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (civAdd3 == null) {
        break missingId;
      }

      id = R.id.civ_person1;
      CircleImageView civPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (civPerson1 == null) {
        break missingId;
      }

      id = R.id.civ_person3;
      CircleImageView civPerson3 = ViewBindings.findChildViewById(rootView, id);
      if (civPerson3 == null) {
        break missingId;
      }

      id = R.id.civ_pos1_rank_logo;
      ImageView civPos1RankLogo = ViewBindings.findChildViewById(rootView, id);
      if (civPos1RankLogo == null) {
        break missingId;
      }

      id = R.id.civ_pos2_rank_logo;
      ImageView civPos2RankLogo = ViewBindings.findChildViewById(rootView, id);
      if (civPos2RankLogo == null) {
        break missingId;
      }

      id = R.id.civ_pos3_rank_logo;
      ImageView civPos3RankLogo = ViewBindings.findChildViewById(rootView, id);
      if (civPos3RankLogo == null) {
        break missingId;
      }

      id = R.id.empty3;
      ConstraintLayout empty3 = ViewBindings.findChildViewById(rootView, id);
      if (empty3 == null) {
        break missingId;
      }

      id = R.id.filled3;
      RelativeLayout filled3 = ViewBindings.findChildViewById(rootView, id);
      if (filled3 == null) {
        break missingId;
      }

      id = R.id.guide_empty3;
      Guideline guideEmpty3 = ViewBindings.findChildViewById(rootView, id);
      if (guideEmpty3 == null) {
        break missingId;
      }

      id = R.id.guide_rise_start;
      Guideline guideRiseStart = ViewBindings.findChildViewById(rootView, id);
      if (guideRiseStart == null) {
        break missingId;
      }

      id = R.id.guide_section_bottom;
      Guideline guideSectionBottom = ViewBindings.findChildViewById(rootView, id);
      if (guideSectionBottom == null) {
        break missingId;
      }

      id = R.id.guide_section_top1;
      Guideline guideSectionTop1 = ViewBindings.findChildViewById(rootView, id);
      if (guideSectionTop1 == null) {
        break missingId;
      }

      id = R.id.guide_section_top2;
      Guideline guideSectionTop2 = ViewBindings.findChildViewById(rootView, id);
      if (guideSectionTop2 == null) {
        break missingId;
      }

      id = R.id.guide_section_top3;
      Guideline guideSectionTop3 = ViewBindings.findChildViewById(rootView, id);
      if (guideSectionTop3 == null) {
        break missingId;
      }

      id = R.id.iv_confetti;
      ImageView ivConfetti = ViewBindings.findChildViewById(rootView, id);
      if (ivConfetti == null) {
        break missingId;
      }

      id = R.id.label1;
      TextView label1 = ViewBindings.findChildViewById(rootView, id);
      if (label1 == null) {
        break missingId;
      }

      id = R.id.tv_add_btn3;
      TextView tvAddBtn3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddBtn3 == null) {
        break missingId;
      }

      id = R.id.tv_add_prompt3;
      TextView tvAddPrompt3 = ViewBindings.findChildViewById(rootView, id);
      if (tvAddPrompt3 == null) {
        break missingId;
      }

      id = R.id.tv_name1;
      TextView tvName1 = ViewBindings.findChildViewById(rootView, id);
      if (tvName1 == null) {
        break missingId;
      }

      id = R.id.tv_name2;
      TextView tvName2 = ViewBindings.findChildViewById(rootView, id);
      if (tvName2 == null) {
        break missingId;
      }

      id = R.id.tv_name3;
      TextView tvName3 = ViewBindings.findChildViewById(rootView, id);
      if (tvName3 == null) {
        break missingId;
      }

      id = R.id.tv_num2;
      TextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num3;
      TextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_rank1;
      TextView tvRank1 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank1 == null) {
        break missingId;
      }

      id = R.id.tv_rank2;
      TextView tvRank2 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank2 == null) {
        break missingId;
      }

      id = R.id.tv_rank3;
      TextView tvRank3 = ViewBindings.findChildViewById(rootView, id);
      if (tvRank3 == null) {
        break missingId;
      }

      // Last lookup; the return below is reached only after all the checks above have passed.
      id = R.id.view_white_bg;
      View viewWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (viewWhiteBg == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a root of any other class fails with a
      // ClassCastException even when every child was found.
      return new ItemCommunityFriendsTopHeaderBinding((ConstraintLayout) rootView, card1st, card2nd,
          card3rd, civ2, civAdd3, civPerson1, civPerson3, civPos1RankLogo, civPos2RankLogo,
          civPos3RankLogo, empty3, filled3, guideEmpty3, guideRiseStart, guideSectionBottom,
          guideSectionTop1, guideSectionTop2, guideSectionTop3, ivConfetti, label1, tvAddBtn3,
          tvAddPrompt3, tvName1, tvName2, tvName3, tvNum2, tvNum3, tvRank1, tvRank2, tvRank3,
          viewWhiteBg);
    }
    // getResourceName turns the failing numeric id into its full resource name, in the
    // package:type/entry form, so the message shows which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; the lookups after it never run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
