/*
 * Binds the dashboard_investment_card layout to typed fields: a CardView root, a separator view,
 * an image, a progress bar, a RecyclerView and three custom TextViews for title, start and
 * dismiss. Unlike the other card bindings here, cardInvestment is the root itself rather than a
 * child, so it and the private rootView point to the same CardView. The inflate methods create the
 * view without attaching it and pass it to bind. bind looks up the other seven children in turn
 * and throws on the first id it cannot find.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.savingsandinvestments.R;

/**
 * The binding class for the dashboard_investment_card.xml layout file.
 */
@SuppressWarnings("unused")
public final class DashboardInvestmentCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * This is the same object that getRoot returns; no separate child lookup backs it.
   */
  @NonNull
  public final CardView cardInvestment;

  @NonNull
  public final View footerSep;

  @NonNull
  public final ImageView ivAppbot;

  @NonNull
  public final ProgressBar progressDashboardLoans;

  @NonNull
  public final RecyclerView rvInvestmentInfo;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvDismissBtn;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvStartBtn;

  @NonNull
  public final com.alveren.core.custom.views.TextView tvTitle;

  private DashboardInvestmentCardBinding(@NonNull CardView rootView,
      @NonNull CardView cardInvestment, @NonNull View footerSep, @NonNull ImageView ivAppbot,
      @NonNull ProgressBar progressDashboardLoans, @NonNull RecyclerView rvInvestmentInfo,
      @NonNull com.alveren.core.custom.views.TextView tvDismissBtn,
      @NonNull com.alveren.core.custom.views.TextView tvStartBtn,
      @NonNull com.alveren.core.custom.views.TextView tvTitle) {
    this.rootView = rootView;
    this.cardInvestment = cardInvestment;
    this.footerSep = footerSep;
    this.ivAppbot = ivAppbot;
    this.progressDashboardLoans = progressDashboardLoans;
    this.rvInvestmentInfo = rvInvestmentInfo;
    this.tvDismissBtn = tvDismissBtn;
    this.tvStartBtn = tvStartBtn;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DashboardInvestmentCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DashboardInvestmentCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout params; addView runs only when
    // attachToParent is true, and in that case parent must not be null.
    View root = inflater.inflate(R.layout.dashboard_investment_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DashboardInvestmentCardBinding bind(@NonNull View rootView) {
    int id;
    // id holds the id of the view being looked up, so after a break it names the missing view; the
    // root cast below happens before any lookup and sets no id.
    missingId: {
      // The root needs no lookup because it is the card itself; a root that is not a CardView
      // fails here with ClassCastException before any child is checked.
      CardView cardInvestment = (CardView) rootView;

      id = R.id.footer_sep;
      View footerSep = ViewBindings.findChildViewById(rootView, id);
      if (footerSep == null) {
        break missingId;
      }

      id = R.id.iv_appbot;
      ImageView ivAppbot = ViewBindings.findChildViewById(rootView, id);
      if (ivAppbot == null) {
        break missingId;
      }

      id = R.id.progress_dashboard_loans;
      ProgressBar progressDashboardLoans = ViewBindings.findChildViewById(rootView, id);
      if (progressDashboardLoans == null) {
        break missingId;
      }

      id = R.id.rv_investment_info;
      RecyclerView rvInvestmentInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvInvestmentInfo == null) {
        break missingId;
      }

      id = R.id.tv_dismiss_btn;
      com.alveren.core.custom.views.TextView tvDismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvDismissBtn == null) {
        break missingId;
      }

      id = R.id.tv_start_btn;
      com.alveren.core.custom.views.TextView tvStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvStartBtn == null) {
        break missingId;
      }

      id = R.id.tv_title;
      com.alveren.core.custom.views.TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DashboardInvestmentCardBinding((CardView) rootView, cardInvestment, footerSep,
          ivAppbot, progressDashboardLoans, rvInvestmentInfo, tvDismissBtn, tvStartBtn, tvTitle);
    }
    // For example, a layout without tv_start_btn passes the first five checks and ends here with
    // id equal to R.id.tv_start_btn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
