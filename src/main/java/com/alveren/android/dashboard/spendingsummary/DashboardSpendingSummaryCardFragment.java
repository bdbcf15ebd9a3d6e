/*
 * Shows a dashboard card with the current month's budget, a spent-versus-remaining meter and a
 * weekly spending comparison row. The fragment observes request progress, the monthly summary and
 * the weekly summary from its view model and passes each one to the inner ViewHolder, whose State
 * class switches between the loading, empty and data layouts. These observers are bound to the
 * fragment lifecycle, and LiveData delivers only once the fragment is started, which comes after
 * onCreateView has built the viewHolder they use. Loads are started by onStart and by two local
 * broadcasts, and the meter is drawn by rendering two inflated layouts to bitmaps and animating
 * the overlay's width.
 */
package com.alveren.android.dashboard.spendingsummary;

import android.animation.ValueAnimator;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.constants.TrendType;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.android.expenses.SpendingSummary;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.trends.PeriodType;
import com.alveren.android.trends.TrendsHistoricalFragment;
import com.alveren.android.utils.AppUtils;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.CurrencyUtil;

import java.util.concurrent.TimeUnit;

public class DashboardSpendingSummaryCardFragment extends BaseFragment {

    /**
     * Static, so every instance of this fragment shares it. The monthly observer writes it,
     * ViewHolder.init reads it when the view model reports ready data, and onDestroy clears it.
     */
    public static SpendingSummary mSpendingSummary;
    public ViewHolder viewHolder;
    public DashboardSpendingSummaryCardViewModel viewModel;
    private DisplayUtil displayUtil;
    /**
     * Latest weekly summary, kept so init can refill the weekly row when the view is recreated
     * without waiting for a new emission.
     */
    private SpendingSummary weeklySpendingSummary;
    /**
     * Lets the meter animation run at most once until onStart or a pull-to-refresh resets it.
     * Later redraws still replace the bitmaps but skip the animation.
     */
    private boolean budgetMeterAnimDone;

    public static DashboardSpendingSummaryCardFragment getInstance() {
        DashboardSpendingSummaryCardFragment fragment = new DashboardSpendingSummaryCardFragment();
        fragment.setArguments(new Bundle());

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        displayUtil = new DisplayUtil(getActivity());
        // Scoped to this fragment, so the view model and the data it holds outlive view
        // recreation.
        viewModel = ViewModelProviders.of(this).get(DashboardSpendingSummaryCardViewModel.class);

        viewModel.getRequestStateLiveData().observe(this, requestState -> {
            if (requestState != null) {
                // Only LOADING and DONE change the progress bar. Any other progress value leaves
                // the card as it is.
                switch (requestState.getProgress()) {

                    case LOADING:
                        viewHolder.state.setLoading();
                        break;

                    case DONE:
                        viewHolder.state.setLoaded();
                        break;

                    default:
                        break;
                }
            }
        });

        viewModel.getBudgetSummaryLiveData().observe(this, spendingSummary -> {
            // Stored even when null, so a later init does not redraw a summary that has since been
            // cleared.
            mSpendingSummary = spendingSummary;

            // A null summary shows the empty state, which through setNoData also clears the view
            // model's persisted state.
            if (spendingSummary != null) {
                viewHolder.state.setHasData();
                viewHolder.update(spendingSummary);
            } else {
                viewHolder.state.setNoData();
            }
        });

        viewModel.getWeeklyBudgetSummaryLiveData().observe(this, spendingSummary -> {
            this.weeklySpendingSummary = spendingSummary;
            // A null weekly value leaves the row unchanged. Zero or non-positive values are hidden
            // inside updateExpensesSpent.
            if (weeklySpendingSummary != null) {
                viewHolder.updateExpensesSpent(weeklySpendingSummary);
            }
        });

        // Registered in onCreate and removed in onDestroy, so broadcasts are still handled while
        // the view is destroyed and recreated.
        registerReceiver();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_spending_summary_card, container, false);
        viewHolder = new ViewHolder(view);

        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();

        // Resets the shared static so a new instance does not start from this instance's summary.
        mSpendingSummary = null;
        viewModel.clearPersistedState();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onStart() {
        super.onStart();

        // Resetting here lets the meter animate again each time the fragment becomes visible.
        budgetMeterAnimDone = false;
        viewModel.init();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the bound views exist, because init sets their text, visibility and click
        // listeners.
        viewHolder.init();
    }

    public void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH");
        intentFilter.addAction("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");

        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    /**
     * Pull-to-refresh clears the animation flag before refreshing, so the meter animates again. A
     * transactions update calls init without resetting the flag, so the meter is redrawn but does
     * not animate.
     */
    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                switch (intent.getAction()) {
                    case "com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH":
                        budgetMeterAnimDone = false;
                        viewModel.refresh();
                        break;

                    case "com.alveren.android.ACTION_TRANSACTIONS_UPDATED":
                        viewModel.init();
                        break;

                    default:
                        break;
                }
            }
        }
    };

    /**
     * Renders a detached view into a bitmap of the given size. Returns null when either size is
     * not positive, which happens when the container has not been laid out yet and reports a width
     * of 0, because a bitmap of zero size cannot be created.
     */
    public Bitmap viewToBitmap(View view, int width, int height) {
        if (width > 0 && height > 0) {
            // Give the view an explicit size before measuring and drawing it.
            view.setLayoutParams(new RelativeLayout.LayoutParams(width, height));

            // With UNSPECIFIED the view is measured at its own preferred size; the width and
            // height passed here are only hints.
            view.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.UNSPECIFIED),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.UNSPECIFIED));

            // Explicit bounds make the draw fill the whole bitmap whatever size the measure step
            // produced.
            view.layout(0, 0, width, height);

            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            view.layout(view.getLeft(), view.getTop(), width, height);
            view.draw(canvas);

            return bitmap;
        }

        return null;
    }

    public void unregisterReceiver() {
        broadcastManager.unregisterReceiver(receiver);
    }

    public class ViewHolder extends AbsViewHolder {

        @BindView(R.id.cl_dashboard_expenses) public ConstraintLayout clDashboardExpenses;
        @BindView(R.id.tv_month_budget_header) public TextView tvMonthBudgetHeader;
        @BindView(R.id.tv_month_countdown) public TextView tvMonthCountdown;
        @BindView(R.id.layout_dashboard_spending) public View dashboardSpendingSummary;
        @BindView(R.id.container_budget_meter) public FrameLayout containerBudgetMeter;
        @BindView(R.id.image_budget_meter_underlay) public ImageView imageBudgetMeterUnderlay;
        @BindView(R.id.image_budget_meter_overlay) public ImageView imageBudgetMeterOverlay;
        @BindView(R.id.container_empty_state) public FrameLayout containerEmptyState;
        @BindView(R.id.container_data_state) public LinearLayout containerDataState;
        @BindView(R.id.layout_expenses_spent) public View layoutExpensesSpent;

        @BindView(R.id.btn_get_started_budgets_dashboard) public Button btnGetStarted;
        @BindView(R.id.progress_dashboard_spending_summary) public ProgressBar progressBar;

        public State state;

        /**
         * Views are bound before State is created because State's methods act on the bound fields.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            state = new State();
        }

        @Override
        public void init() {
            // Shows the header with a zero budget until a summary arrives.
            updateHeader(0);
            // When the view model already holds data, for example after the view was recreated,
            // the card is filled from the stored fields instead of waiting for the observers.
            if (viewModel.isDataReady()) {
                state.setHasData();
                update(mSpendingSummary);
                updateExpensesSpent(weeklySpendingSummary);
            } else {
                state.setNoData();
            }

            // A tap on the empty state opens the expense dashboard, a tap on the card pops back to
            // it, and a tap on the weekly row opens the weekly expense trends.
            containerEmptyState.setOnClickListener(v -> {
                GeneralAnalytics.track("budgets_card_get_started_clicked_on_dashboard");
                navigationActivity.openExpenseDashboard();
            });

            dashboardSpendingSummary.setOnClickListener(v -> {
                GeneralAnalytics.track("budgets_card_clicked_on_dashboard");
                navigationActivity.popToExpenseDashboard();
            });

            layoutExpensesSpent.setOnClickListener(v -> startFragment(
                    TrendsHistoricalFragment.newInstance(TrendType.EXPENSE.getId(),
                            PeriodType.WEEK.getId(), false), true));
        }

        /**
         * Remaining is budget minus spent, so a budget of 1000 with 1200 spent gives -200, which
         * updateMeter shows as 0. The meter width comes from the summary's own percentage rather
         * than from these two amounts.
         */
        public void update(SpendingSummary spendingSummary) {
            if (spendingSummary == null) {
                state.setNoData();
                return;
            }

            updateHeader(spendingSummary.getTotalBudget());
            updateMonthCountdown();

            // calculate amount spent & remaining
            double totalBudget = spendingSummary.getTotalBudget();
            double spent = spendingSummary.getTotalExpenses();
            double remaining = totalBudget - spent;

            updateMeter(spendingSummary.getPercentExpenditureOfBudget(), spent, remaining);
        }

        public void updateExpensesSpent(SpendingSummary spendingSummary) {
            // The weekly row is hidden when there is no summary, no expenses, or no positive
            // change from last week, so a 0% change also hides it.
            if (spendingSummary == null || spendingSummary.getTotalExpenses() <= 0 ||
                    spendingSummary.getPercentDiffToLastWeek() <= 0) {
                hideExpensesSpent();
                return;
            }

            Drawable arrowUpIcon = getResources().getDrawable(R.drawable.icon_arrow_up);
            Drawable arrowDownIcon = getResources().getDrawable(R.drawable.icon_arrow_down);

            // Spaces are removed from the formatted currency before it is placed into the
            // spent-this-week text.
            String expensesSpent = CurrencyUtil.toCurrency(CurrencyUtil.formatDp(
                    spendingSummary.getTotalExpenses())).replace(" ", "");

            TextView tvSpentThisWeek = layoutExpensesSpent.findViewById(R.id.tv_spent_this_week);
            TextView tvLastWeekPercent = layoutExpensesSpent.findViewById(R.id.tv_percent_to_last_week);
            ImageView ivArrowPercentSpent = layoutExpensesSpent.findViewById(R.id.iv_arrow_percent_spent);

            tvSpentThisWeek.setText(navigationActivity.getString(R.string.text_spent_this_week, expensesSpent));

            String percentDiffToLastWeek = CurrencyUtil.formatDp(spendingSummary.getPercentDiffToLastWeek());
            boolean moreAmountForThisWeek = spendingSummary.isMoreAmountForThisWeek();

            // The percentage gets a "%" suffix, and the same isMoreAmountForThisWeek flag picks
            // both the "more"/"less" word and the up or down arrow.
            tvLastWeekPercent.setText(navigationActivity.getString(R.string.text_compared_last_week,
                    percentDiffToLastWeek + "%", moreAmountForThisWeek ? "more" : "less"));

            ivArrowPercentSpent.setImageDrawable(moreAmountForThisWeek ? arrowUpIcon : arrowDownIcon);
        }

        public void updateHeader(double totalBudget) {
            String budget = CurrencyUtil.formatCurrency(totalBudget);

            // The heading combines the current month name with the formatted budget.
            tvMonthBudgetHeader.setText(navigationActivity.getString(R.string.dashboard_month_budget_heading_format,
                    AppUtils.getCurrentMonth(), budget));
        }

        public void updateMeter(int percentSpent, double spent, double remaining) {
            LayoutInflater inflater = LayoutInflater.from(navigationActivity);

            // Overspending is shown as zero remaining rather than as a negative amount.
            if (remaining < 0) remaining = 0;

            String amountSpent = CurrencyUtil.formatCurrency(navigationActivity, spent, true, true);
            String amountRemaining = CurrencyUtil.formatCurrency(navigationActivity, remaining, true, true);

            // underlay
            View underlay = inflater.inflate(R.layout.layout_budget_meter_underlay, containerBudgetMeter, false);
            TextView tvUnderlayAmountSpent = underlay.findViewById(R.id.tv_amount_spent);
            TextView tvUnderlayAmountRemaining = underlay.findViewById(R.id.tv_amount_remaining);

            tvUnderlayAmountSpent.setText(amountSpent);
            tvUnderlayAmountRemaining.setText(amountRemaining);

            // overlay
            View overlay = inflater.inflate(R.layout.layout_budget_meter_overlay, containerBudgetMeter, false);
            TextView tvOverlayAmountSpent = overlay.findViewById(R.id.tv_amount_spent);
            TextView tvOverlayAmountRemaining = overlay.findViewById(R.id.tv_amount_remaining);

            tvOverlayAmountSpent.setText(amountSpent);
            tvOverlayAmountRemaining.setText(amountRemaining);

            // render both meter layouts to bitmaps at the container's size, then animate the overlay width
            containerBudgetMeter.postDelayed(() -> {
                int width = containerBudgetMeter.getWidth();
                int height = containerBudgetMeter.getHeight();

                Bitmap bitmapUnderlay = viewToBitmap(underlay, width, height);
                if (bitmapUnderlay == null) return;
                imageBudgetMeterUnderlay.setImageBitmap(bitmapUnderlay);
                // The overlay stays hidden until its bitmap is set, so if overlay rendering fails
                // only the underlay shows.
                imageBudgetMeterOverlay.setVisibility(View.INVISIBLE);

                Bitmap bitmapOverlay = viewToBitmap(overlay, width, height);
                if (bitmapOverlay == null) return;
                imageBudgetMeterOverlay.setImageBitmap(bitmapOverlay);
                imageBudgetMeterOverlay.setVisibility(View.VISIBLE);

                new Handler().postDelayed(() -> {

                    // For example, 65% of an 800 px container gives 520 px. A percentage above 100
                    // gives a width larger than the container.
                    int finalWidth = (int) (percentSpent / 100.0F * width);

                    // Checked inside the delayed callback, so if several updates arrive within the
                    // delay, only the first callback to run animates.
                    if (budgetMeterAnimDone) return;

                    ValueAnimator anim = ValueAnimator.ofInt(0, finalWidth);
                    anim.addUpdateListener(valueAnimator -> {

                        // Each frame sets the overlay image's width and requests layout, widening
                        // it from 0 toward finalWidth.
                        imageBudgetMeterOverlay.getLayoutParams().width = (Integer) valueAnimator.getAnimatedValue();
                        imageBudgetMeterOverlay.requestLayout();
                    });

                    anim.setDuration(1400);
                    anim.setInterpolator(new DecelerateInterpolator());

                    try {
                        // The overlay starts at width 0 before the animation begins, so it does
                        // not show at full width first. A missing layout params object is caught
                        // here and logged.
                        imageBudgetMeterOverlay.getLayoutParams().width = (int) displayUtil.dp(0);
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }

                    anim.start();
                    budgetMeterAnimDone = true;
                }, 500);
            }, 500);
        }

        public void updateMonthCountdown() {
            // The gap to the end of the month is converted to whole days with truncation, so 2
            // days and 23 hours counts as 2. That count also selects the plural form.
            long difference = Math.abs(AppUtils.getEndOfMonth().getTime() - System.currentTimeMillis());
            long days = TimeUnit.DAYS.convert(difference, TimeUnit.MILLISECONDS);

            String countdownDays = navigationActivity.getResources().getQuantityString(
                    R.plurals.dashboard_month_budget_countdown, (int) days, days);
            tvMonthCountdown.setText(countdownDays);
        }

        public void hideExpensesSpent() {
            layoutExpensesSpent.setVisibility(View.GONE);
        }

        public void showExpensesSpent() {
            layoutExpensesSpent.setVisibility(View.VISIBLE);
        }

        /**
         * setHasData and setNoData do not call the base class; they set the visibility of each
         * container themselves.
         */
        public class State extends AbsViewState {

            @Override
            public void setLoading() {
                super.setLoading();
                show(progressBar);
            }

            @Override
            public void setLoaded() {
                super.setLoaded();
                hide(progressBar);
            }

            @Override
            public void setHasData() {
                gone(containerEmptyState);
                show(containerDataState);
                hide(progressBar);
                showExpensesSpent();
            }

            @Override
            public void setNoData() {
                // Showing the empty state also clears the view model's persisted state, so every
                // path into no-data discards the stored summary.
                viewModel.clearPersistedState();

                gone(containerDataState);
                show(containerEmptyState);
                hide(progressBar);
                hideExpensesSpent();
            }

            @Override
            public void setBlank() {
                // A blank card falls back to the same layout as the no-data state.
                super.setBlank();
                setNoData();
            }
        }
    }
}
