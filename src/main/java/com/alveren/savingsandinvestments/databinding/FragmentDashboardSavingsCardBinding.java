/*
 * Wraps the savings card layout so callers reach its child views through typed final fields
 * instead of looking each one up by id. Either inflate overload loads the layout and hands the
 * root to bind. bind finds each of the 18 required children by id in a fixed order and passes them
 * all to the private constructor, so a returned instance never holds a null view. If any id is
 * absent, bind throws a NullPointerException that names it instead of returning a partial binding.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

/**
 * Holds references only: it sets no text, images or visibility, and every field keeps the view
 * found at bind time.
 */
public final class FragmentDashboardSavingsCardBinding implements ViewBinding {
  /**
   * Top-level container of the layout, handed out only through getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnGetStarted;

  @NonNull
  public final ConstraintLayout clLayoutData;

  @NonNull
  public final ConstraintLayout clLayoutEmpty;

  @NonNull
  public final Guideline dataGuidelineBegin;

  @NonNull
  public final Guideline dataGuidelineEnd;

  @NonNull
  public final TextView dataInvestmentCompany;

  @NonNull
  public final TextView dataInvestmentTitle;

  @NonNull
  public final ImageView emptyLayoutRipple;

  @NonNull
  public final Guideline guidelineBegin;

  @NonNull
  public final TextView investTodayPercent;

  @NonNull
  public final TextView investmentBalance;

  @NonNull
  public final LinearLayout investmentData;

  @NonNull
  public final TextView investmentDescription;

  @NonNull
  public final ImageView investmentImg;

  @NonNull
  public final TextView investmentInterest;

  @NonNull
  public final TextView investmentTitle;

  @NonNull
  public final ImageView ivAxaLogo;

  @NonNull
  public final FrameLayout progressLoader;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null.
   */
  private FragmentDashboardSavingsCardBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnGetStarted, @NonNull ConstraintLayout clLayoutData,
      @NonNull ConstraintLayout clLayoutEmpty, @NonNull Guideline dataGuidelineBegin,
      @NonNull Guideline dataGuidelineEnd, @NonNull TextView dataInvestmentCompany,
      @NonNull TextView dataInvestmentTitle, @NonNull ImageView emptyLayoutRipple,
      @NonNull Guideline guidelineBegin, @NonNull TextView investTodayPercent,
      @NonNull TextView investmentBalance, @NonNull LinearLayout investmentData,
      @NonNull TextView investmentDescription, @NonNull ImageView investmentImg,
      @NonNull TextView investmentInterest, @NonNull TextView investmentTitle,
      @NonNull ImageView ivAxaLogo, @NonNull FrameLayout progressLoader) {
    this.rootView = rootView;
    this.btnGetStarted = btnGetStarted;
    this.clLayoutData = clLayoutData;
    this.clLayoutEmpty = clLayoutEmpty;
    this.dataGuidelineBegin = dataGuidelineBegin;
    this.dataGuidelineEnd = dataGuidelineEnd;
    this.dataInvestmentCompany = dataInvestmentCompany;
    this.dataInvestmentTitle = dataInvestmentTitle;
    this.emptyLayoutRipple = emptyLayoutRipple;
    this.guidelineBegin = guidelineBegin;
    this.investTodayPercent = investTodayPercent;
    this.investmentBalance = investmentBalance;
    this.investmentData = investmentData;
    this.investmentDescription = investmentDescription;
    this.investmentImg = investmentImg;
    this.investmentInterest = investmentInterest;
    this.investmentTitle = investmentTitle;
    this.ivAxaLogo = ivAxaLogo;
    this.progressLoader = progressLoader;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Returns the same FrameLayout that bind received, so adding it to a hierarchy moves that
    // view, not a copy.
    return rootView;
  }

  @NonNull
  public static FragmentDashboardSavingsCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the root is inflated without parent layout params and stays
    // detached until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardSavingsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false and adds the view by hand afterwards, so root is the
    // layout's own top view rather than the parent, which bind needs. A non-null parent still
    // supplies layout params. attachToParent true with a null parent fails at addView, so that
    // combination needs a parent.
    View root = inflater.inflate(R.layout.fragment_dashboard_savings_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardSavingsCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is assigned before each lookup so that after a break it still holds the id that failed.
    // The order of checks decides which id is reported: if both cl_layout_data and progress_loader
    // are absent, only cl_layout_data appears in the message.
    missingId: {
      id = R.id.btn_get_started;
      // findChildViewById searches the descendants of rootView. Because of erasure, a view of
      // another class under this id fails with a ClassCastException at this assignment rather than
      // yielding null.
      TextView btnGetStarted = ViewBindings.findChildViewById(rootView, id);
      if (btnGetStarted == null) {
        break missingId;
      }

      id = R.id.cl_layout_data;
      ConstraintLayout clLayoutData = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutData == null) {
        break missingId;
      }

      id = R.id.cl_layout_empty;
      ConstraintLayout clLayoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (clLayoutEmpty == null) {
        break missingId;
      }

      id = R.id.data_guideline_begin;
      Guideline dataGuidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (dataGuidelineBegin == null) {
        break missingId;
      }

      id = R.id.data_guideline_end;
      Guideline dataGuidelineEnd = ViewBindings.findChildViewById(rootView, id);
      if (dataGuidelineEnd == null) {
        break missingId;
      }

      id = R.id.data_investment_company;
      TextView dataInvestmentCompany = ViewBindings.findChildViewById(rootView, id);
      if (dataInvestmentCompany == null) {
        break missingId;
      }

      id = R.id.data_investment_title;
      TextView dataInvestmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (dataInvestmentTitle == null) {
        break missingId;
      }

      id = R.id.empty_layout_ripple;
      ImageView emptyLayoutRipple = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayoutRipple == null) {
        break missingId;
      }

      id = R.id.guideline_begin;
      Guideline guidelineBegin = ViewBindings.findChildViewById(rootView, id);
      if (guidelineBegin == null) {
        break missingId;
      }

      id = R.id.invest_today_percent;
      TextView investTodayPercent = ViewBindings.findChildViewById(rootView, id);
      if (investTodayPercent == null) {
        break missingId;
      }

      id = R.id.investment_balance;
      TextView investmentBalance = ViewBindings.findChildViewById(rootView, id);
      if (investmentBalance == null) {
        break missingId;
      }

      id = R.id.investment_data;
      LinearLayout investmentData = ViewBindings.findChildViewById(rootView, id);
      if (investmentData == null) {
        break missingId;
      }

      id = R.id.investment_description;
      TextView investmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (investmentDescription == null) {
        break missingId;
      }

      id = R.id.investment_img;
      ImageView investmentImg = ViewBindings.findChildViewById(rootView, id);
      if (investmentImg == null) {
        break missingId;
      }

      id = R.id.investment_interest;
      TextView investmentInterest = ViewBindings.findChildViewById(rootView, id);
      if (investmentInterest == null) {
        break missingId;
      }

      id = R.id.investment_title;
      TextView investmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (investmentTitle == null) {
        break missingId;
      }

      id = R.id.iv_axa_logo;
      ImageView ivAxaLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivAxaLogo == null) {
        break missingId;
      }

      id = R.id.progress_loader;
      FrameLayout progressLoader = ViewBindings.findChildViewById(rootView, id);
      if (progressLoader == null) {
        break missingId;
      }

      // Reached only after all 18 lookups succeeded. The cast requires the layout's root to be a
      // FrameLayout and throws ClassCastException otherwise.
      return new FragmentDashboardSavingsCardBinding((FrameLayout) rootView, btnGetStarted,
          clLayoutData, clLayoutEmpty, dataGuidelineBegin, dataGuidelineEnd, dataInvestmentCompany,
          dataInvestmentTitle, emptyLayoutRipple, guidelineBegin, investTodayPercent,
          investmentBalance, investmentData, investmentDescription, investmentImg,
          investmentInterest, investmentTitle, ivAxaLogo, progressLoader);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/progress_loader".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
