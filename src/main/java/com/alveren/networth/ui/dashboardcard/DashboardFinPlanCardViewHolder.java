/*
 * Wraps the dashboard card's views for the fragment, which drives it through setters and the show
 * methods. Visibility goes through the inner State: showProgress and hideProgress toggle the
 * overlay, showFilledState swaps the empty container for the filled one, and showEmptyState
 * removes the whole card. Click listeners exist only after init(), which sends taps back to the
 * fragment.
 */
package com.alveren.networth.ui.dashboardcard;

import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.view.View;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.views.TextView;
import com.alveren.networth.R;

public class DashboardFinPlanCardViewHolder extends AbsViewHolder {
    private State state;
    private TextView tvSustenanceDesc;
    private TextView tvSustenanceValue;
    private TextView tvPercentGrowthSummary;
    private TextView tvBetaTag_empty;
    private TextView tvBetaTag_filled;
    private TextView tvMonthlySustenanceValue;
    private DashboardFinPlanCardFragment fragment;
    private View progressLayer;
    private ProgressBar progressLoader;
    private View containerFilledState;
    private View containerEmptyState;
    private View layoutDashboardFinPlan;
    private View cardDashboardFinPlan;

    /**
     * Loading and loaded touch only the overlay, so they combine with either data state.
     */
    public class State extends AbsViewState {
        @Override
        public void setLoading() {
            show(progressLayer);
        }

        @Override
        public void setLoaded() {
            hide(progressLayer);
        }

        /**
         * Leaves both containers as they were; only the card and its layout go.
         */
        @Override
        public void setNoData() {
            gone(cardDashboardFinPlan);
            gone(layoutDashboardFinPlan);
        }

        /**
         * Also shows the card and layout again, which setNoData may have hidden.
         */
        @Override
        public void setHasData() {
            show(cardDashboardFinPlan);
            show(layoutDashboardFinPlan);
            gone(containerEmptyState);
            show(containerFilledState);
        }
    }

    /**
     * Finds each view once in the inflated layout; State is created last and reads these fields
     * only when its methods run.
     */
    public DashboardFinPlanCardViewHolder(DashboardFinPlanCardFragment fragment, View container) {
        super(container);
        this.fragment = fragment;
        containerFilledState = container.findViewById(R.id.filled_state);
        containerEmptyState = container.findViewById(R.id.empty_state);
        cardDashboardFinPlan = container.findViewById(R.id.card_dashboard_fin_plan);
        layoutDashboardFinPlan = container.findViewById(R.id.layout_dashboard_fin_plan);
        tvSustenanceDesc = container.findViewById(R.id.tv_desc_sustenance);
        tvSustenanceValue = container.findViewById(R.id.tv_sustenance_value);
        tvPercentGrowthSummary = container.findViewById(R.id.tv_percent_growth_summary);
        tvBetaTag_empty = container.findViewById(R.id.tv_label_beta_empty);
        tvBetaTag_filled = container.findViewById(R.id.tv_label_beta_filled);
        progressLayer = container.findViewById(R.id.progress_layer);
        progressLoader = container.findViewById(R.id.loading_progress);
        tvMonthlySustenanceValue = container.findViewById(R.id.tv_monthly_sustenance_value);
        state = new State();
    }

    @Override
    public void init() {
        // Both taps go to the fragment, which decides where to navigate; until init() runs, no
        // listener is set.
        containerEmptyState.setOnClickListener(v -> fragment.networthEmptyCardClicked());
        containerFilledState.setOnClickListener(v -> fragment.networthFilledCardClicked());
    }

    /**
     * SRC_ATOP recolours the spinner drawable; pink goes with the empty layout and white with the
     * filled one, as the fragment chooses in onStart.
     */
    public void setEmptyStateProgressLoaderStyle() {
        progressLoader.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(container.getContext(), R.color.reach_pink),
                PorterDuff.Mode.SRC_ATOP);

    }

    public void setFilledStateProgressLoaderStyle() {
        progressLoader.getIndeterminateDrawable().setColorFilter(
                ContextCompat.getColor(container.getContext(), R.color.colorWhite),
                PorterDuff.Mode.SRC_ATOP);
    }

    public void hideProgress() {
        state.setLoaded();
    }

    /**
     * The arrow is set as the left drawable at its intrinsic size, so each call replaces the
     * previous arrow.
     */
    public void setNegativeGrowthIcon() {
        Drawable leftIcon = ContextCompat.getDrawable(container.getContext(), R.drawable.ic_arrow_growth_down_white);
        tvPercentGrowthSummary.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
    }

    public void setPositiveGrowthIcon() {
        Drawable leftIcon = ContextCompat.getDrawable(container.getContext(), R.drawable.ic_arrow_growth_white);
        tvPercentGrowthSummary.setCompoundDrawablesWithIntrinsicBounds(leftIcon, null, null, null);
    }

    public void setSustenanceValue(String value){
        tvSustenanceValue.setText(value);
    }

    public void setSustenanceDesc(String value){
        tvSustenanceDesc.setText(value);
    }

    public void setMonthlySustenanceText(String value){
        tvMonthlySustenanceValue.setText(value);
    }

    public void showEmptyState() {
        state.setNoData();
    }

    public void showFilledState() {
        state.setHasData();
    }

    public void showProgress() {
        state.setLoading();
    }

    public void setWeeklyGrowthAmount(String growthAmount) {
    }

    public void setPercentGrowthSummary(SpannableString percentGrowthSummary){
        // SPANNABLE keeps the colour span the fragment put on the direction word.
        tvPercentGrowthSummary.setText(percentGrowthSummary, TextView.BufferType.SPANNABLE);
    }

    /**
     * Both tags get the same visibility, so the tag matches whichever container is showing, and
     * GONE frees their space.
     */
    public void toggleBetaStatusTag(boolean isBeta) {
        tvBetaTag_filled.setVisibility(isBeta ? View.VISIBLE : View.GONE);
        tvBetaTag_empty.setVisibility(isBeta ? View.VISIBLE : View.GONE);
    }
}
