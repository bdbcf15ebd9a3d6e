/*
 * Binds the financial plan dashboard layout: a relative-layout root holding an app bar, a header
 * with a step image and title, a tab strip and a view pager. inflate builds the tree from
 * layout_financial_plan_dashboard and passes its root to bind. bind looks up six children by id in
 * field order and returns them with the root, or throws naming the first id not found.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * A view binding class for the layout file {@code res/layout/layout_financial_plan_dashboard.xml}.
 */
@SuppressWarnings("unused")
public final class LayoutFinancialPlanDashboardBinding implements ViewBinding {
  /**
   * getRoot returns this same object. bind casts its argument to RelativeLayout only after all six
   * lookups succeed, so a layout whose top view is another class throws ClassCastException at that
   * last step.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarTab;

  @NonNull
  public final ImageView ivFinPlanResultStepImage;

  /**
   * This is a second RelativeLayout found by id beneath the root, separate from rootView itself.
   */
  @NonNull
  public final RelativeLayout layoutFinResultHeader;

  /**
   * bind stores the tab layout and the pager as separate fields and links neither to the other.
   * Any wiring of tabs to pages is left to the code that holds this binding.
   */
  @NonNull
  public final TabLayout tabFinPlanResult;

  @NonNull
  public final TextView tvFinPlanResultStepTitleText;

  @NonNull
  public final ViewPager vpFinPlanResult;

  private LayoutFinancialPlanDashboardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarTab, @NonNull ImageView ivFinPlanResultStepImage,
      @NonNull RelativeLayout layoutFinResultHeader, @NonNull TabLayout tabFinPlanResult,
      @NonNull TextView tvFinPlanResultStepTitleText, @NonNull ViewPager vpFinPlanResult) {
    this.rootView = rootView;
    this.appBarTab = appBarTab;
    this.ivFinPlanResultStepImage = ivFinPlanResultStepImage;
    this.layoutFinResultHeader = layoutFinResultHeader;
    this.tabFinPlanResult = tabFinPlanResult;
    this.tvFinPlanResultStepTitleText = tvFinPlanResultStepTitleText;
    this.vpFinPlanResult = vpFinPlanResult;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFinancialPlanDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFinancialPlanDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attachment goes through addView afterwards, so
    // the same bind path runs whether or not the view is attached. parent must not be null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_financial_plan_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFinancialPlanDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run app bar, step image, header, tabs, title, then pager. A layout missing both
      // the header and the pager reports only layout_fin_result_header, because the header is
      // checked first.
      id = R.id.app_bar_tab;
      AppBarLayout appBarTab = ViewBindings.findChildViewById(rootView, id);
      if (appBarTab == null) {
        break missingId;
      }

      id = R.id.iv_fin_plan_result_step_image;
      ImageView ivFinPlanResultStepImage = ViewBindings.findChildViewById(rootView, id);
      if (ivFinPlanResultStepImage == null) {
        break missingId;
      }

      id = R.id.layout_fin_result_header;
      RelativeLayout layoutFinResultHeader = ViewBindings.findChildViewById(rootView, id);
      if (layoutFinResultHeader == null) {
        break missingId;
      }

      id = R.id.tab_fin_plan_result;
      TabLayout tabFinPlanResult = ViewBindings.findChildViewById(rootView, id);
      if (tabFinPlanResult == null) {
        break missingId;
      }

      // This TextView is the com.alveren.core.custom.views class, not the platform one. A widget
      // with this id of another class fails here with ClassCastException, not a missing-view
      // error.
      id = R.id.tv_fin_plan_result_step_title_text;
      TextView tvFinPlanResultStepTitleText = ViewBindings.findChildViewById(rootView, id);
      if (tvFinPlanResultStepTitleText == null) {
        break missingId;
      }

      id = R.id.vp_fin_plan_result;
      ViewPager vpFinPlanResult = ViewBindings.findChildViewById(rootView, id);
      if (vpFinPlanResult == null) {
        break missingId;
      }

      return new LayoutFinancialPlanDashboardBinding((RelativeLayout) rootView, appBarTab,
          ivFinPlanResultStepImage, layoutFinResultHeader, tabFinPlanResult,
          tvFinPlanResultStepTitleText, vpFinPlanResult);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
