/*
 * Binds the fragment_dashboard_expenses_v2 layout, a CardView root with an MPAndroidChart bar
 * chart, two buttons, three containers, a progress bar and four text views. The inflate overloads
 * create the layout and call bind. bind fetches eleven children by ID in field order and takes the
 * root card itself as cardDashboardExpenses. It constructs the binding only once every child is
 * non-null, and any absent child ends bind with a NullPointerException naming the first ID that
 * failed.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.github.mikephil.charting.charts.BarChart;

public final class FragmentDashboardExpensesV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button addExpenses;

  @NonNull
  public final Button addExpensesEmptyState;

  @NonNull
  public final BarChart barchart;

  /**
   * Same object as rootView: bind assigns both from the view it was given.
   */
  @NonNull
  public final CardView cardDashboardExpenses;

  @NonNull
  public final LinearLayout containerDataState;

  @NonNull
  public final RelativeLayout containerMain;

  @NonNull
  public final LinearLayout containerNoDataState;

  @NonNull
  public final ProgressBar progressWeekExpensesChart;

  @NonNull
  public final TextView tvEmptyContent;

  @NonNull
  public final TextView tvHeaderLeft;

  @NonNull
  public final TextView tvTotalSpent;

  @NonNull
  public final TextView tvViewAllExpenses;

  /**
   * Only bind calls this, after checking each view argument for null, so callers can read every
   * field without null checks.
   */
  private FragmentDashboardExpensesV2Binding(@NonNull CardView rootView,
      @NonNull Button addExpenses, @NonNull Button addExpensesEmptyState,
      @NonNull BarChart barchart, @NonNull CardView cardDashboardExpenses,
      @NonNull LinearLayout containerDataState, @NonNull RelativeLayout containerMain,
      @NonNull LinearLayout containerNoDataState, @NonNull ProgressBar progressWeekExpensesChart,
      @NonNull TextView tvEmptyContent, @NonNull TextView tvHeaderLeft,
      @NonNull TextView tvTotalSpent, @NonNull TextView tvViewAllExpenses) {
    this.rootView = rootView;
    this.addExpenses = addExpenses;
    this.addExpensesEmptyState = addExpensesEmptyState;
    this.barchart = barchart;
    this.cardDashboardExpenses = cardDashboardExpenses;
    this.containerDataState = containerDataState;
    this.containerMain = containerMain;
    this.containerNoDataState = containerNoDataState;
    this.progressWeekExpensesChart = progressWeekExpensesChart;
    this.tvEmptyContent = tvEmptyContent;
    this.tvHeaderLeft = tvHeaderLeft;
    this.tvTotalSpent = tvTotalSpent;
    this.tvViewAllExpenses = tvViewAllExpenses;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDashboardExpensesV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDashboardExpensesV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to derive layout parameters; the false flag keeps the inflater from
    // attaching, so the inflated CardView is what bind receives.
    View root = inflater.inflate(R.layout.fragment_dashboard_expenses_v2, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; with the one-argument inflate this
      // branch is never taken.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDashboardExpensesV2Binding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.add_expenses;
      Button addExpenses = ViewBindings.findChildViewById(rootView, id);
      if (addExpenses == null) {
        break missingId;
      }

      id = R.id.add_expenses_empty_state;
      Button addExpensesEmptyState = ViewBindings.findChildViewById(rootView, id);
      if (addExpensesEmptyState == null) {
        break missingId;
      }

      id = R.id.barchart;
      // The generic lookup returns whatever view has this ID, and assigning it to a BarChart
      // throws ClassCastException if that view is of another class, rather than breaking out.
      BarChart barchart = ViewBindings.findChildViewById(rootView, id);
      if (barchart == null) {
        break missingId;
      }

      // Taken after the first three lookups, so a missing add_expenses, add_expenses_empty_state
      // or barchart is reported before a non-CardView root would cause ClassCastException here.
      CardView cardDashboardExpenses = (CardView) rootView;

      // Example: if every view up to barchart exists but container_data_state does not, id is
      // R.id.container_data_state at the break and the later checks are skipped.
      id = R.id.container_data_state;
      LinearLayout containerDataState = ViewBindings.findChildViewById(rootView, id);
      if (containerDataState == null) {
        break missingId;
      }

      id = R.id.container_main;
      RelativeLayout containerMain = ViewBindings.findChildViewById(rootView, id);
      if (containerMain == null) {
        break missingId;
      }

      id = R.id.container_no_data_state;
      LinearLayout containerNoDataState = ViewBindings.findChildViewById(rootView, id);
      if (containerNoDataState == null) {
        break missingId;
      }

      id = R.id.progress_week_expenses_chart;
      ProgressBar progressWeekExpensesChart = ViewBindings.findChildViewById(rootView, id);
      if (progressWeekExpensesChart == null) {
        break missingId;
      }

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      id = R.id.tv_header_left;
      TextView tvHeaderLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderLeft == null) {
        break missingId;
      }

      id = R.id.tv_total_spent;
      TextView tvTotalSpent = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalSpent == null) {
        break missingId;
      }

      id = R.id.tv_view_all_expenses;
      TextView tvViewAllExpenses = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAllExpenses == null) {
        break missingId;
      }

      return new FragmentDashboardExpensesV2Binding((CardView) rootView, addExpenses,
          addExpensesEmptyState, barchart, cardDashboardExpenses, containerDataState, containerMain,
          containerNoDataState, progressWeekExpensesChart, tvEmptyContent, tvHeaderLeft,
          tvTotalSpent, tvViewAllExpenses);
    }
    // getResourceName resolves id through the root's Resources, so the message holds the full
    // resource name, not the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
