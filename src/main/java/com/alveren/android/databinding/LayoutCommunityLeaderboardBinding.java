/*
 * Gives typed access to the child views of the community leaderboard layout, whose root must be a
 * LinearLayout. Both inflate overloads inflate the layout resource and hand the new root to bind.
 * bind looks up 38 children by id in a fixed order and stops at the first one that is absent,
 * throwing a NullPointerException that names that id's resource. Only when every lookup succeeds
 * does bind call the private constructor, which stores each reference in a final field. After
 * that, callers read the public fields directly, and getRoot returns the same root view.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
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

/**
 * The constructor is private, so instances come only from bind, directly or through inflate, and
 * each instance holds a non-null reference for every id.
 */
public final class LayoutCommunityLeaderboardBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, which casts it to LinearLayout; a layout whose root is
   * another view type fails with ClassCastException at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The suffixes 1st, 2nd and 3rd match the ids card_1st, card_2nd and card_3rd; the fields that
   * follow use 1, 2 and 3 in the same way.
   */
  @NonNull
  public final CardView card1st;

  @NonNull
  public final CardView card2nd;

  @NonNull
  public final CardView card3rd;

  @NonNull
  public final CircleImageView civ1;

  @NonNull
  public final CircleImageView civ2;

  @NonNull
  public final CircleImageView civ3;

  /**
   * Declared as a plain ImageView, unlike the CircleImageView fields, so any ImageView subclass at
   * civ_add3 passes bind.
   */
  @NonNull
  public final ImageView civAdd3;

  @NonNull
  public final CircleImageView civRankLogo1;

  @NonNull
  public final CircleImageView civRankLogo2;

  @NonNull
  public final CircleImageView civRankLogo3;

  /**
   * clCard3Empty and llCard3Filled are both required by bind, so removing either one from the
   * layout makes every bind of it throw.
   */
  @NonNull
  public final ConstraintLayout clCard3Empty;

  @NonNull
  public final ConstraintLayout communityAlt;

  /**
   * The Guideline fields are required like any other view: a layout without one of these ids fails
   * in bind.
   */
  @NonNull
  public final Guideline guideEmpty3;

  @NonNull
  public final Guideline guideInnerCiv2;

  @NonNull
  public final Guideline guideInnerName2;

  @NonNull
  public final Guideline guideInnerRank2;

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
  public final RelativeLayout llCard3Filled;

  /**
   * TextView here is the imported com.alveren.core.custom.views.TextView, not the platform
   * class. The layout must use that custom view at each of these ids, or the assignment in bind
   * fails with a ClassCastException.
   */
  @NonNull
  public final TextView tvAddBtn3;

  @NonNull
  public final TextView tvAddPrompt3;

  @NonNull
  public final TextView tvCommunityLeaderboardHeader;

  @NonNull
  public final TextView tvLeaderBoardSummary;

  @NonNull
  public final TextView tvName1;

  @NonNull
  public final TextView tvName2;

  @NonNull
  public final TextView tvName3;

  @NonNull
  public final TextView tvPositionNumber2;

  @NonNull
  public final TextView tvRank1;

  @NonNull
  public final TextView tvRank2;

  @NonNull
  public final TextView tvRank3;

  @NonNull
  public final TextView txtvViewEveryoneInCommunity;

  /**
   * The viewColoured fields are typed as plain View, so bind accepts any view class at those ids.
   */
  @NonNull
  public final View viewColoured1;

  @NonNull
  public final View viewColoured2;

  @NonNull
  public final View viewColoured3;

  @NonNull
  public final View viewColoured3Empty;

  /**
   * Arguments are positional and many share a type, so swapping two of them in the call inside
   * bind still compiles but wires fields to the wrong views.
   */
  private LayoutCommunityLeaderboardBinding(@NonNull LinearLayout rootView,
      @NonNull CardView card1st, @NonNull CardView card2nd, @NonNull CardView card3rd,
      @NonNull CircleImageView civ1, @NonNull CircleImageView civ2, @NonNull CircleImageView civ3,
      @NonNull ImageView civAdd3, @NonNull CircleImageView civRankLogo1,
      @NonNull CircleImageView civRankLogo2, @NonNull CircleImageView civRankLogo3,
      @NonNull ConstraintLayout clCard3Empty, @NonNull ConstraintLayout communityAlt,
      @NonNull Guideline guideEmpty3, @NonNull Guideline guideInnerCiv2,
      @NonNull Guideline guideInnerName2, @NonNull Guideline guideInnerRank2,
      @NonNull Guideline guideRiseStart, @NonNull Guideline guideSectionBottom,
      @NonNull Guideline guideSectionTop1, @NonNull Guideline guideSectionTop2,
      @NonNull Guideline guideSectionTop3, @NonNull RelativeLayout llCard3Filled,
      @NonNull TextView tvAddBtn3, @NonNull TextView tvAddPrompt3,
      @NonNull TextView tvCommunityLeaderboardHeader, @NonNull TextView tvLeaderBoardSummary,
      @NonNull TextView tvName1, @NonNull TextView tvName2, @NonNull TextView tvName3,
      @NonNull TextView tvPositionNumber2, @NonNull TextView tvRank1, @NonNull TextView tvRank2,
      @NonNull TextView tvRank3, @NonNull TextView txtvViewEveryoneInCommunity,
      @NonNull View viewColoured1, @NonNull View viewColoured2, @NonNull View viewColoured3,
      @NonNull View viewColoured3Empty) {
    this.rootView = rootView;
    this.card1st = card1st;
    this.card2nd = card2nd;
    this.card3rd = card3rd;
    this.civ1 = civ1;
    this.civ2 = civ2;
    this.civ3 = civ3;
    this.civAdd3 = civAdd3;
    this.civRankLogo1 = civRankLogo1;
    this.civRankLogo2 = civRankLogo2;
    this.civRankLogo3 = civRankLogo3;
    this.clCard3Empty = clCard3Empty;
    this.communityAlt = communityAlt;
    this.guideEmpty3 = guideEmpty3;
    this.guideInnerCiv2 = guideInnerCiv2;
    this.guideInnerName2 = guideInnerName2;
    this.guideInnerRank2 = guideInnerRank2;
    this.guideRiseStart = guideRiseStart;
    this.guideSectionBottom = guideSectionBottom;
    this.guideSectionTop1 = guideSectionTop1;
    this.guideSectionTop2 = guideSectionTop2;
    this.guideSectionTop3 = guideSectionTop3;
    this.llCard3Filled = llCard3Filled;
    this.tvAddBtn3 = tvAddBtn3;
    this.tvAddPrompt3 = tvAddPrompt3;
    this.tvCommunityLeaderboardHeader = tvCommunityLeaderboardHeader;
    this.tvLeaderBoardSummary = tvLeaderBoardSummary;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvPositionNumber2 = tvPositionNumber2;
    this.tvRank1 = tvRank1;
    this.tvRank2 = tvRank2;
    this.tvRank3 = tvRank3;
    this.txtvViewEveryoneInCommunity = txtvViewEveryoneInCommunity;
    this.viewColoured1 = viewColoured1;
    this.viewColoured2 = viewColoured2;
    this.viewColoured3 = viewColoured3;
    this.viewColoured3Empty = viewColoured3Empty;
  }

  /**
   * Returns the same LinearLayout that was passed to bind; for inflate, that is the freshly
   * inflated layout root.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the layout_ attributes on the root have no parent to produce
    // layout params from, so the caller must supply params when adding the root later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityLeaderboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is always inflated with attachToRoot false, even when the caller asks to attach.
    // With true, LayoutInflater would return the parent instead of the new root, and bind would
    // then search and cast the parent.
    View root = inflater.inflate(R.layout.layout_community_leaderboard, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException. The view is attached before bind runs, so a missing id still leaves
    // the root added to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // The binding is built from the inflated root, not from the parent, so the ids are resolved
    // within this layout only.
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout containing every required id below it. Each lookup result is
   * cast to the declared field type, so a view of the wrong class at an id fails with
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public static LayoutCommunityLeaderboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // Each break out of this labeled block skips the return and falls through to the code after
    // it, which still sees the last id assigned. Only the path on which all 38 lookups succeed
    // reaches the constructor call.
    missingId: {
      // The lookup order decides which id is reported when several are missing. For example, if
      // card_2nd and tv_name1 are both absent, the loop stops at card_2nd, so the message names
      // card_2nd.
      id = R.id.card_1st;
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

      id = R.id.civ_1;
      CircleImageView civ1 = ViewBindings.findChildViewById(rootView, id);
      if (civ1 == null) {
        break missingId;
      }

      id = R.id.civ_2;
      CircleImageView civ2 = ViewBindings.findChildViewById(rootView, id);
      if (civ2 == null) {
        break missingId;
      }

      id = R.id.civ_3;
      CircleImageView civ3 = ViewBindings.findChildViewById(rootView, id);
      if (civ3 == null) {
        break missingId;
      }

      id = R.id.civ_add3;
      ImageView civAdd3 = ViewBindings.findChildViewById(rootView, id);
      if (civAdd3 == null) {
        break missingId;
      }

      id = R.id.civ_rank_logo_1;
      CircleImageView civRankLogo1 = ViewBindings.findChildViewById(rootView, id);
      if (civRankLogo1 == null) {
        break missingId;
      }

      id = R.id.civ_rank_logo_2;
      CircleImageView civRankLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (civRankLogo2 == null) {
        break missingId;
      }

      id = R.id.civ_rank_logo_3;
      CircleImageView civRankLogo3 = ViewBindings.findChildViewById(rootView, id);
      if (civRankLogo3 == null) {
        break missingId;
      }

      id = R.id.cl_card3_empty;
      ConstraintLayout clCard3Empty = ViewBindings.findChildViewById(rootView, id);
      if (clCard3Empty == null) {
        break missingId;
      }

      id = R.id.community_alt;
      ConstraintLayout communityAlt = ViewBindings.findChildViewById(rootView, id);
      if (communityAlt == null) {
        break missingId;
      }

      id = R.id.guide_empty3;
      Guideline guideEmpty3 = ViewBindings.findChildViewById(rootView, id);
      if (guideEmpty3 == null) {
        break missingId;
      }

      id = R.id.guide_inner_civ2;
      Guideline guideInnerCiv2 = ViewBindings.findChildViewById(rootView, id);
      if (guideInnerCiv2 == null) {
        break missingId;
      }

      id = R.id.guide_inner_name2;
      Guideline guideInnerName2 = ViewBindings.findChildViewById(rootView, id);
      if (guideInnerName2 == null) {
        break missingId;
      }

      id = R.id.guide_inner_rank2;
      Guideline guideInnerRank2 = ViewBindings.findChildViewById(rootView, id);
      if (guideInnerRank2 == null) {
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

      id = R.id.ll_card3_filled;
      RelativeLayout llCard3Filled = ViewBindings.findChildViewById(rootView, id);
      if (llCard3Filled == null) {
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

      id = R.id.tv_community_leaderboard_header;
      TextView tvCommunityLeaderboardHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvCommunityLeaderboardHeader == null) {
        break missingId;
      }

      id = R.id.tv_leader_board_summary;
      TextView tvLeaderBoardSummary = ViewBindings.findChildViewById(rootView, id);
      if (tvLeaderBoardSummary == null) {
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

      id = R.id.tv_position_number_2;
      TextView tvPositionNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPositionNumber2 == null) {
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

      id = R.id.txtv_view_everyone_in_community;
      TextView txtvViewEveryoneInCommunity = ViewBindings.findChildViewById(rootView, id);
      if (txtvViewEveryoneInCommunity == null) {
        break missingId;
      }

      id = R.id.view_coloured1;
      View viewColoured1 = ViewBindings.findChildViewById(rootView, id);
      if (viewColoured1 == null) {
        break missingId;
      }

      id = R.id.view_coloured2;
      View viewColoured2 = ViewBindings.findChildViewById(rootView, id);
      if (viewColoured2 == null) {
        break missingId;
      }

      id = R.id.view_coloured3;
      View viewColoured3 = ViewBindings.findChildViewById(rootView, id);
      if (viewColoured3 == null) {
        break missingId;
      }

      id = R.id.view_coloured3_empty;
      View viewColoured3Empty = ViewBindings.findChildViewById(rootView, id);
      if (viewColoured3Empty == null) {
        break missingId;
      }

      // This cast is where a root that is not a LinearLayout fails, after every child lookup has
      // already succeeded.
      return new LayoutCommunityLeaderboardBinding((LinearLayout) rootView, card1st, card2nd,
          card3rd, civ1, civ2, civ3, civAdd3, civRankLogo1, civRankLogo2, civRankLogo3, clCard3Empty,
          communityAlt, guideEmpty3, guideInnerCiv2, guideInnerName2, guideInnerRank2,
          guideRiseStart, guideSectionBottom, guideSectionTop1, guideSectionTop2, guideSectionTop3,
          llCard3Filled, tvAddBtn3, tvAddPrompt3, tvCommunityLeaderboardHeader, tvLeaderBoardSummary,
          tvName1, tvName2, tvName3, tvPositionNumber2, tvRank1, tvRank2, tvRank3,
          txtvViewEveryoneInCommunity, viewColoured1, viewColoured2, viewColoured3,
          viewColoured3Empty);
    }
    // Here id holds the first id that was not found. getResourceName returns it in
    // package:type/entry form, for example a name ending in id/civ_3 when civ_3 was the failing
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The resource name is appended to a fixed prefix, so the message pins down exactly which view
    // the layout lacks.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
