/*
 * Holds typed references to the dashboard layout's views: a SwipeRefreshLayout root, a ScrollView,
 * its content LinearLayout and 26 container LinearLayouts. Both inflate overloads inflate the
 * layout and hand the root to bind. bind looks up every required child by id in a fixed order and
 * builds the object through the private constructor only when all lookups succeed. If any child is
 * missing, bind throws a NullPointerException naming the first missing id's resource name, so no
 * instance ever holds a null view.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class FragmentDashboardBinding implements ViewBinding {
  /**
   * Holds the same object as dashboardSwipeRefreshContainer, because bind passes the cast rootView
   * for both.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final LinearLayout containerBudgetSummary;

  @NonNull
  public final LinearLayout containerCampaign;

  @NonNull
  public final LinearLayout containerDashboardAtmTransactions;

  @NonNull
  public final LinearLayout containerDashboardBudgetCategories;

  @NonNull
  public final LinearLayout containerDashboardCalculator;

  @NonNull
  public final LinearLayout containerDashboardCommunity;

  @NonNull
  public final LinearLayout containerDashboardFeaturedArticles;

  @NonNull
  public final LinearLayout containerDashboardFinCommunity;

  @NonNull
  public final LinearLayout containerDashboardFinplan;

  @NonNull
  public final LinearLayout containerDashboardGamifLevelUp;

  @NonNull
  public final LinearLayout containerDashboardLatestTransactions;

  @NonNull
  public final LinearLayout containerDashboardLoans;

  @NonNull
  public final LinearLayout containerDashboardMoneyBrain;

  @NonNull
  public final LinearLayout containerDashboardSurvey;

  @NonNull
  public final LinearLayout containerDashboardVisionBoard;

  @NonNull
  public final LinearLayout containerDiscussionGroups;

  @NonNull
  public final LinearLayout containerEvent;

  @NonNull
  public final LinearLayout containerExpensesThisWeek;

  @NonNull
  public final LinearLayout containerFaces;

  @NonNull
  public final LinearLayout containerInsights;

  @NonNull
  public final LinearLayout containerInvestment;

  @NonNull
  public final LinearLayout containerPollsSlot1;

  @NonNull
  public final LinearLayout containerPollsSlot2;

  @NonNull
  public final LinearLayout containerRecentReviews;

  @NonNull
  public final LinearLayout containerRecentTransactions;

  @NonNull
  public final LinearLayout containerSavings;

  /**
   * This is the layout root itself rather than a looked-up child; it is identical to what getRoot
   * returns.
   */
  @NonNull
  public final SwipeRefreshLayout dashboardSwipeRefreshContainer;

  @NonNull
  public final LinearLayout llScrollContent;

  @NonNull
  public final ScrollView scrollContainer;

  /**
   * Only bind calls this constructor, and only after every lookup has produced a view; the
   * constructor just assigns, with no checks of its own.
   */
  private FragmentDashboardBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull LinearLayout containerBudgetSummary, @NonNull LinearLayout containerCampaign,
      @NonNull LinearLayout containerDashboardAtmTransactions,
      @NonNull LinearLayout containerDashboardBudgetCategories,
      @NonNull LinearLayout containerDashboardCalculator,
      @NonNull LinearLayout containerDashboardCommunity,
      @NonNull LinearLayout containerDashboardFeaturedArticles,
      @NonNull LinearLayout containerDashboardFinCommunity,
      @NonNull LinearLayout containerDashboardFinplan,
      @NonNull LinearLayout containerDashboardGamifLevelUp,
      @NonNull LinearLayout containerDashboardLatestTransactions,
      @NonNull LinearLayout containerDashboardLoans,
      @NonNull LinearLayout containerDashboardMoneyBrain,
      @NonNull LinearLayout containerDashboardSurvey,
      @NonNull LinearLayout containerDashboardVisionBoard,
      @NonNull LinearLayout containerDiscussionGroups, @NonNull LinearLayout containerEvent,
      @NonNull LinearLayout containerExpensesThisWeek, @NonNull LinearLayout containerFaces,
      @NonNull LinearLayout containerInsights, @NonNull LinearLayout containerInvestment,
      @NonNull LinearLayout containerPollsSlot1, @NonNull LinearLayout containerPollsSlot2,
      @NonNull LinearLayout containerRecentReviews,
      @NonNull LinearLayout containerRecentTransactions, @NonNull LinearLayout containerSavings,
      @NonNull SwipeRefreshLayout dashboardSwipeRefreshContainer,
      @NonNull LinearLayout llScrollContent, @NonNull ScrollView scrollContainer) {
    this.rootView = rootView;
    this.containerBudgetSummary = containerBudgetSummary;
    this.containerCampaign = containerCampaign;
    this.containerDashboardAtmTransactions = containerDashboardAtmTransactions;
    this.containerDashboardBudgetCategories = containerDashboardBudgetCategories;
    this.containerDashboardCalculator = containerDashboardCalculator;
    this.containerDashboardCommunity = containerDashboardCommunity;
    this.containerDashboardFeaturedArticles = containerDashboardFeaturedArticles;
    this.containerDashboardFinCommunity = containerDashboardFinCommunity;
    this.containerDashboardFinplan = containerDashboardFinplan;
    this.containerDashboardGamifLevelUp = containerDashboardGamifLevelUp;
    this.containerDashboardLatestTransactions = containerDashboardLatestTransactions;
    this.containerDashboardLoans = containerDashboardLoans;
    this.containerDashboardMoneyBrain = containerDashboardMoneyBrain;
    this.containerDashboardSurvey = containerDashboardSurvey;
    this.containerDashboardVisionBoard = containerDashboardVisionBoard;
    this.containerDiscussionGroups = containerDiscussionGroups;
    this.containerEvent = containerEvent;
    this.containerExpensesThisWeek = containerExpensesThisWeek;
    this.containerFaces = containerFaces;
    this.containerInsights = containerInsights;
    this.containerInvestment = containerInvestment;
    this.containerPollsSlot1 = containerPollsSlot1;
    this.containerPollsSlot2 = containerPollsSlot2;
    this.containerRecentReviews = containerRecentReviews;
    this.containerRecentTransactions = containerRecentTransactions;
    this.containerSavings = containerSavings;
    this.dashboardSwipeRefreshContainer = dashboardSwipeRefreshContainer;
    this.llScrollContent = llScrollContent;
    this.scrollContainer = scrollContainer;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attachment, the root gets no layout params from a parent and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach set to false. LayoutInflater returns the parent
    // instead of the layout root when attaching, and bind needs the layout root. Passing parent
    // still lets its layout params be generated.
    View root = inflater.inflate(R.layout.fragment_dashboard, parent, false);
    // Attaching is done by hand instead; if attachToParent is true while parent is null, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the id of the lookup that failed after
    // a break.
    int id;
    // Each failed lookup breaks out of this block, skipping the return and falling through to the
    // error below. Lookups run in a fixed order, so only the first missing id is reported; for
    // example, if container_event is absent, the lookups for container_expenses_this_week onward
    // never run.
    missingId: {
      id = R.id.container_budget_summary;
      // findChildViewById returns null when no child view under rootView carries the id, and that
      // null is the signal for the break below.
      LinearLayout containerBudgetSummary = ViewBindings.findChildViewById(rootView, id);
      if (containerBudgetSummary == null) {
        break missingId;
      }

      // Each lookup follows the same pattern: set id first, then search, so id always names the
      // view being looked for when a break happens.
      id = R.id.container_campaign;
      LinearLayout containerCampaign = ViewBindings.findChildViewById(rootView, id);
      if (containerCampaign == null) {
        break missingId;
      }

      id = R.id.container_dashboard_atm_transactions;
      LinearLayout containerDashboardAtmTransactions = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardAtmTransactions == null) {
        break missingId;
      }

      id = R.id.container_dashboard_budget_categories;
      LinearLayout containerDashboardBudgetCategories = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardBudgetCategories == null) {
        break missingId;
      }

      id = R.id.container_dashboard_calculator;
      LinearLayout containerDashboardCalculator = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardCalculator == null) {
        break missingId;
      }

      id = R.id.container_dashboard_community;
      LinearLayout containerDashboardCommunity = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardCommunity == null) {
        break missingId;
      }

      id = R.id.container_dashboard_featured_articles;
      LinearLayout containerDashboardFeaturedArticles = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardFeaturedArticles == null) {
        break missingId;
      }

      id = R.id.container_dashboard_fin_community;
      LinearLayout containerDashboardFinCommunity = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardFinCommunity == null) {
        break missingId;
      }

      id = R.id.container_dashboard_finplan;
      LinearLayout containerDashboardFinplan = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardFinplan == null) {
        break missingId;
      }

      id = R.id.container_dashboard_gamif_level_up;
      LinearLayout containerDashboardGamifLevelUp = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardGamifLevelUp == null) {
        break missingId;
      }

      id = R.id.container_dashboard_latest_transactions;
      LinearLayout containerDashboardLatestTransactions = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardLatestTransactions == null) {
        break missingId;
      }

      id = R.id.container_dashboard_loans;
      LinearLayout containerDashboardLoans = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardLoans == null) {
        break missingId;
      }

      // The checks from here on behave exactly like the ones above; the order of the lookups
      // affects only which id is reported when several are missing.
      id = R.id.container_dashboard_money_brain;
      LinearLayout containerDashboardMoneyBrain = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardMoneyBrain == null) {
        break missingId;
      }

      id = R.id.container_dashboard_survey;
      LinearLayout containerDashboardSurvey = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardSurvey == null) {
        break missingId;
      }

      id = R.id.container_dashboard_vision_board;
      LinearLayout containerDashboardVisionBoard = ViewBindings.findChildViewById(rootView, id);
      if (containerDashboardVisionBoard == null) {
        break missingId;
      }

      id = R.id.container_discussion_groups;
      LinearLayout containerDiscussionGroups = ViewBindings.findChildViewById(rootView, id);
      if (containerDiscussionGroups == null) {
        break missingId;
      }

      id = R.id.container_event;
      LinearLayout containerEvent = ViewBindings.findChildViewById(rootView, id);
      if (containerEvent == null) {
        break missingId;
      }

      id = R.id.container_expenses_this_week;
      LinearLayout containerExpensesThisWeek = ViewBindings.findChildViewById(rootView, id);
      if (containerExpensesThisWeek == null) {
        break missingId;
      }

      id = R.id.container_faces;
      LinearLayout containerFaces = ViewBindings.findChildViewById(rootView, id);
      if (containerFaces == null) {
        break missingId;
      }

      id = R.id.container_insights;
      LinearLayout containerInsights = ViewBindings.findChildViewById(rootView, id);
      if (containerInsights == null) {
        break missingId;
      }

      id = R.id.container_investment;
      LinearLayout containerInvestment = ViewBindings.findChildViewById(rootView, id);
      if (containerInvestment == null) {
        break missingId;
      }

      id = R.id.container_polls_slot_1;
      LinearLayout containerPollsSlot1 = ViewBindings.findChildViewById(rootView, id);
      if (containerPollsSlot1 == null) {
        break missingId;
      }

      id = R.id.container_polls_slot_2;
      LinearLayout containerPollsSlot2 = ViewBindings.findChildViewById(rootView, id);
      if (containerPollsSlot2 == null) {
        break missingId;
      }

      id = R.id.container_recent_reviews;
      LinearLayout containerRecentReviews = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentReviews == null) {
        break missingId;
      }

      id = R.id.container_recent_transactions;
      LinearLayout containerRecentTransactions = ViewBindings.findChildViewById(rootView, id);
      if (containerRecentTransactions == null) {
        break missingId;
      }

      id = R.id.container_savings;
      LinearLayout containerSavings = ViewBindings.findChildViewById(rootView, id);
      if (containerSavings == null) {
        break missingId;
      }

      // No lookup is done here: the root itself is the swipe container. The cast fails with a
      // ClassCastException if the layout's root is some other type, and there is no null check
      // because rootView is required to be non-null.
      SwipeRefreshLayout dashboardSwipeRefreshContainer = (SwipeRefreshLayout) rootView;

      id = R.id.ll_scroll_content;
      LinearLayout llScrollContent = ViewBindings.findChildViewById(rootView, id);
      if (llScrollContent == null) {
        break missingId;
      }

      id = R.id.scroll_container;
      // The ScrollView is looked up under rootView like the containers; the code does not require
      // the containers to sit inside it.
      ScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      // Reached only when all 29 lookups above succeeded, so every argument is non-null.
      return new FragmentDashboardBinding((SwipeRefreshLayout) rootView, containerBudgetSummary,
          containerCampaign, containerDashboardAtmTransactions, containerDashboardBudgetCategories,
          containerDashboardCalculator, containerDashboardCommunity,
          containerDashboardFeaturedArticles, containerDashboardFinCommunity,
          containerDashboardFinplan, containerDashboardGamifLevelUp,
          containerDashboardLatestTransactions, containerDashboardLoans,
          containerDashboardMoneyBrain, containerDashboardSurvey, containerDashboardVisionBoard,
          containerDiscussionGroups, containerEvent, containerExpensesThisWeek, containerFaces,
          containerInsights, containerInvestment, containerPollsSlot1, containerPollsSlot2,
          containerRecentReviews, containerRecentTransactions, containerSavings,
          dashboardSwipeRefreshContainer, llScrollContent, scrollContainer);
    }
    // Turns the numeric id of the failed lookup into its full resource name for the message; this
    // runs only after a break, never after a successful bind.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a checked exception, so callers of
    // bind or inflate are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
