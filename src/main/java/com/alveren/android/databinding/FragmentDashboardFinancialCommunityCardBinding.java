/*
 * Declares typed access to the financial community dashboard card layout, with one final field for
 * each view or included layout that the constructor receives. It also has static factories that
 * either inflate R.layout.fragment_dashboard_financial_community_card or attach to a view that is
 * already inflated. Each inflate and bind overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to its deprecated twin. That twin hands the
 * layout id to ViewDataBinding, which returns the binding built for that id. The class is
 * abstract: FragmentDashboardFinancialCommunityCardBindingImpl supplies the constructor arguments
 * and the rebinding logic.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public abstract class FragmentDashboardFinancialCommunityCardBinding extends ViewDataBinding {
  /**
   * The four CircleImageView fields hold the avatar of each leaderboard slot. In the Impl they
   * come from binding slots 11, 17, 23 and 29 for first, second, third and fourth.
   */
  @NonNull
  public final CircleImageView civLeaderboardFirstImg;

  @NonNull
  public final CircleImageView civLeaderboardFourthImg;

  @NonNull
  public final CircleImageView civLeaderboardSecondImg;

  @NonNull
  public final CircleImageView civLeaderboardThirdImg;

  /**
   * Fields are declared in alphabetical order of name, not in rank order, so first, fourth, second
   * and third sit next to each other. The constructor takes its arguments in that same order.
   */
  @NonNull
  public final ConstraintLayout clLeaderboardFirst;

  @NonNull
  public final ConstraintLayout clLeaderboardFourth;

  @NonNull
  public final ConstraintLayout clLeaderboardSecond;

  @NonNull
  public final ConstraintLayout clLeaderboardThird;

  /**
   * This is not a view but the binding of an included layout. The Impl registers it as a contained
   * binding and forwards invalidation, the lifecycle owner and pending-binding checks to it, as it
   * does for dashboardReviewsCard and dashboardVisionBoardCard.
   */
  @NonNull
  public final FragmentPollBinding containerPollsSlot2;

  @NonNull
  public final CardView cvDashboardLeaderboard;

  @NonNull
  public final LayoutNewReviewCardBinding dashboardReviewsCard;

  @NonNull
  public final ItemFriendCommentLikeCardBinding dashboardVisionBoardCard;

  @NonNull
  public final Guideline glLeaderboardFirstImg;

  @NonNull
  public final Guideline glLeaderboardFourthImg;

  @NonNull
  public final Guideline glLeaderboardSecondImg;

  @NonNull
  public final Guideline glLeaderboardThirdImg;

  @NonNull
  public final ImageView ivForwardNext;

  @NonNull
  public final View leaderboardFirstBg;

  @NonNull
  public final View leaderboardFourthBg;

  @NonNull
  public final View leaderboardSecondBg;

  @NonNull
  public final TextView leaderboardText;

  @NonNull
  public final View leaderboardThirdBg;

  /**
   * This is the parent of the three included layouts: the Impl's include table places them under
   * binding slot 1, which is this view.
   */
  @NonNull
  public final LinearLayout llFinCommunity;

  @NonNull
  public final RecyclerView rvCommunityCards;

  @NonNull
  public final TextView textFinCommunity;

  @NonNull
  public final TextView tvLeaderboardFirstName;

  @NonNull
  public final TextView tvLeaderboardFirstPosition;

  @NonNull
  public final TextView tvLeaderboardFourthName;

  @NonNull
  public final TextView tvLeaderboardFourthPosition;

  @NonNull
  public final TextView tvLeaderboardSecondName;

  @NonNull
  public final TextView tvLeaderboardSecondPosition;

  @NonNull
  public final TextView tvLeaderboardThirdName;

  @NonNull
  public final TextView tvLeaderboardThirdPosition;

  /**
   * Takes every view already found, in the same alphabetical order as the fields. Arguments are
   * positional, so swapping two of the same type, such as two Guidelines or two TextViews,
   * compiles but wires the wrong view into a field.
   */
  public FragmentDashboardFinancialCommunityCardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView civLeaderboardFirstImg,
      CircleImageView civLeaderboardFourthImg, CircleImageView civLeaderboardSecondImg,
      CircleImageView civLeaderboardThirdImg, ConstraintLayout clLeaderboardFirst,
      ConstraintLayout clLeaderboardFourth, ConstraintLayout clLeaderboardSecond,
      ConstraintLayout clLeaderboardThird, FragmentPollBinding containerPollsSlot2,
      CardView cvDashboardLeaderboard, LayoutNewReviewCardBinding dashboardReviewsCard,
      ItemFriendCommentLikeCardBinding dashboardVisionBoardCard,
      Guideline glLeaderboardFirstImg, Guideline glLeaderboardFourthImg,
      Guideline glLeaderboardSecondImg, Guideline glLeaderboardThirdImg, ImageView ivForwardNext,
      View leaderboardFirstBg, View leaderboardFourthBg, View leaderboardSecondBg,
      TextView leaderboardText, View leaderboardThirdBg, LinearLayout llFinCommunity,
      RecyclerView rvCommunityCards, TextView textFinCommunity, TextView tvLeaderboardFirstName,
      TextView tvLeaderboardFirstPosition, TextView tvLeaderboardFourthName,
      TextView tvLeaderboardFourthPosition, TextView tvLeaderboardSecondName,
      TextView tvLeaderboardSecondPosition, TextView tvLeaderboardThirdName,
      TextView tvLeaderboardThirdPosition) {
    // _localFieldCount tells ViewDataBinding how many observable slots to reserve. The Impl passes
    // 3, one for each included binding it watches through onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.civLeaderboardFirstImg = civLeaderboardFirstImg;
    this.civLeaderboardFourthImg = civLeaderboardFourthImg;
    this.civLeaderboardSecondImg = civLeaderboardSecondImg;
    this.civLeaderboardThirdImg = civLeaderboardThirdImg;
    this.clLeaderboardFirst = clLeaderboardFirst;
    this.clLeaderboardFourth = clLeaderboardFourth;
    this.clLeaderboardSecond = clLeaderboardSecond;
    this.clLeaderboardThird = clLeaderboardThird;
    this.containerPollsSlot2 = containerPollsSlot2;
    this.cvDashboardLeaderboard = cvDashboardLeaderboard;
    this.dashboardReviewsCard = dashboardReviewsCard;
    this.dashboardVisionBoardCard = dashboardVisionBoardCard;
    this.glLeaderboardFirstImg = glLeaderboardFirstImg;
    this.glLeaderboardFourthImg = glLeaderboardFourthImg;
    this.glLeaderboardSecondImg = glLeaderboardSecondImg;
    this.glLeaderboardThirdImg = glLeaderboardThirdImg;
    this.ivForwardNext = ivForwardNext;
    this.leaderboardFirstBg = leaderboardFirstBg;
    this.leaderboardFourthBg = leaderboardFourthBg;
    this.leaderboardSecondBg = leaderboardSecondBg;
    this.leaderboardText = leaderboardText;
    this.leaderboardThirdBg = leaderboardThirdBg;
    this.llFinCommunity = llFinCommunity;
    this.rvCommunityCards = rvCommunityCards;
    this.textFinCommunity = textFinCommunity;
    this.tvLeaderboardFirstName = tvLeaderboardFirstName;
    this.tvLeaderboardFirstPosition = tvLeaderboardFirstPosition;
    this.tvLeaderboardFourthName = tvLeaderboardFourthName;
    this.tvLeaderboardFourthPosition = tvLeaderboardFourthPosition;
    this.tvLeaderboardSecondName = tvLeaderboardSecondName;
    this.tvLeaderboardSecondPosition = tvLeaderboardSecondPosition;
    this.tvLeaderboardThirdName = tvLeaderboardThirdName;
    this.tvLeaderboardThirdPosition = tvLeaderboardThirdPosition;
  }

  /**
   * When attachToRoot is true the inflated tree is added to root. When it is false, root only
   * supplies layout parameters, following LayoutInflater's contract.
   */
  @NonNull
  public static FragmentDashboardFinancialCommunityCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardFinancialCommunityCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates by layout id and returns the binding that DataBinding's mapper
    // creates for that id; the type argument gives the return type.
    return ViewDataBinding.<FragmentDashboardFinancialCommunityCardBinding>inflateInternal(inflater, R.layout.fragment_dashboard_financial_community_card, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardFinancialCommunityCardBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Without a parent the card gets no layout parameters from one and is not attached, so the
    // caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDashboardFinancialCommunityCardBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardFinancialCommunityCardBinding>inflateInternal(inflater, R.layout.fragment_dashboard_financial_community_card, null, false, component);
  }

  /**
   * Use this on a view already inflated from fragment_dashboard_financial_community_card; the cast
   * in the deprecated overload expects the mapper to resolve that layout id to this class.
   */
  public static FragmentDashboardFinancialCommunityCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentDashboardFinancialCommunityCardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The static ViewDataBinding.bind returns a plain ViewDataBinding, so the result is cast to
    // this type.
    return (FragmentDashboardFinancialCommunityCardBinding)bind(component, view, R.layout.fragment_dashboard_financial_community_card);
  }
}
