/*
 * Feeds an expenses dashboard RecyclerView from one mixed list: a header object plus
 * BudgetCategorySpentData rows, where each row's order value picks its kind. getItemViewType maps
 * each entry to one of four view types. onCreateViewHolder inflates the matching layout and
 * holder, and onBindViewHolder fills it using the period string fixed at construction. Clicks and
 * header filling are handed to the OnBudgetCategorySelectedListener, which receives adapter
 * positions rather than data objects. The list starts empty and shows nothing until refreshAdapter
 * supplies data.
 */
package com.alveren.android.expenses;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.data.budget.BudgetCategorySpentData;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.android.utils.Helper;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class ExpenseDashboardRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Private labels used only to carry getBudgetVerdict's result into the colour switch in
     * onBindViewHolder.
     */
    private static final String VERDICT_ON_TARGET = "On target";
    private static final String VERDICT_HIGH_SPEND = "High spend alert";
    private static final String VERDICT_OVER_BUDGET = "Over Budget";
    /**
     * View type codes returned by getItemViewType and switched on in onCreateViewHolder, where
     * DEMARCATION is reached through the default branch.
     */
    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_BUDGETTED = 1;
    private static final int VIEW_TYPE_UN_BUDGETTED = 2;
    private static final int VIEW_TYPE_DEMARCATION = 3;
    /**
     * Typed as the toolbar activity rather than a plain Context because the divider row's button
     * calls its openSettings.
     */
    private BaseToolbarNavigationActivity context;
    /**
     * Adapter-owned list that refreshAdapter refills by copying, so later changes to the caller's
     * list are not seen until the next refresh.
     */
    private ArrayList<Object> adapterData;
    private OnBudgetCategorySelectedListener listener;
    /**
     * Starts false and is set true after the first header bind; nothing resets it, so only that
     * first bind reports isCalledOnce as true.
     */
    private boolean headerUpdated = false;
    /**
     * Period key passed to every amount, percent and count getter of BudgetCategorySpentData; it
     * is set only in the constructor.
     */
    private String currentPeriod;

    public ExpenseDashboardRecyclerAdapter(BaseToolbarNavigationActivity context, @NonNull OnBudgetCategorySelectedListener listener,
                                           @NonNull String selectedPeriod) {
        this.context = context;
        this.listener = listener;
        adapterData = new ArrayList<>();
        currentPeriod = selectedPeriod;
    }

    @Override
    public int getItemViewType(int position) {

        // Any entry that is not BudgetCategorySpentData, whatever its class, becomes the header
        // type.
        Object dataAtPosition = adapterData.get(position);

        // Order above 2 marks budgeted categories, 2 the divider row, anything lower unbudgeted ones
        if (dataAtPosition instanceof BudgetCategorySpentData) {
            int order = ((BudgetCategorySpentData) dataAtPosition).getOrder();
            if (order > 2) {
                return VIEW_TYPE_BUDGETTED;
            } else if (order == 2) {
                return VIEW_TYPE_DEMARCATION;
            } else {
                return VIEW_TYPE_UN_BUDGETTED;
            }
        }
        return VIEW_TYPE_HEADER;
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int pos) {
        // Reads the entry at the holder's current adapter position, while the last-row check at
        // the end uses the pos argument.
        final Object data = adapterData.get(holder.getAdapterPosition());

        if (data instanceof BudgetCategorySpentData) {

            BudgetCategorySpentData budgetCategorySpentData = (BudgetCategorySpentData) data;

            String categoryName = budgetCategorySpentData.getCategory();
            int categoryIcon = budgetCategorySpentData.getCategoryIcon();
            int order = budgetCategorySpentData.getOrder();
            // Repeats the order test from getItemViewType so that the holder cast below matches
            // the holder created for this row.
            if (order > 2) {

                final CategoriesWithBudgetHolder categoryData = (CategoriesWithBudgetHolder) holder;

                // Set again on every bind. Reading getAdapterPosition at click time gives the
                // listener the row's position when tapped, not when bound.
                holder.itemView.setOnClickListener(view ->
                        listener.onBudgetCategorySelected(holder.getAdapterPosition())
                );

                categoryData.pbBudgetMeter.setProgress(budgetCategorySpentData.getSpentPercent(currentPeriod));

                categoryData.budgetAllocatedAmountView.setText(Helper.getFormattedAmount(context, String.valueOf(budgetCategorySpentData.getAllocatedBudget(currentPeriod))));

                categoryData.spentAmountView.setText(Helper.getFormattedAmount(context, String.valueOf(budgetCategorySpentData.getAmountSpent(currentPeriod))));

                // Remaining budget is clamped at zero: allocated 500 and spent 650 give -150,
                // which is shown as 0.
                double budgetLeft = budgetCategorySpentData.getAllocatedBudget(currentPeriod) - budgetCategorySpentData.getAmountSpent(currentPeriod);
                if (budgetLeft < 0) {
                    budgetLeft = 0;
                }
                categoryData.budgetAmountLeft.setText(Helper.getFormattedAmount(context, String.valueOf(budgetLeft)));

                categoryData.categoryIconView.setImageResource(categoryIcon);
                categoryData.categoryName.setText(FontUtils.createSemiBoldTypefaceSpan(context, categoryName));

                // getBudgetVerdict always returns one of the three labels, so exactly one case
                // swaps the bar's drawable to green, orange or red.
                switch (getBudgetVerdict(budgetCategorySpentData.getSpentPercent(currentPeriod))) {
                    case VERDICT_ON_TARGET:
                        Drawable greenProgressDrawable = ContextCompat.getDrawable(context, R.drawable.horizontal_progress_green);
                        categoryData.pbBudgetMeter.setProgressDrawable(greenProgressDrawable);
                        break;
                    case VERDICT_HIGH_SPEND:
                        Drawable orangeProgressDrawable = ContextCompat.getDrawable(context, R.drawable.horizontal_progress_orange);
                        categoryData.pbBudgetMeter.setProgressDrawable(orangeProgressDrawable);
                        break;
                    case VERDICT_OVER_BUDGET:
                        Drawable redProgressDrawable = ContextCompat.getDrawable(context, R.drawable.horizontal_progress_red);
                        categoryData.pbBudgetMeter.setProgressDrawable(redProgressDrawable);
                        break;
                }
            } else if (budgetCategorySpentData.getOrder() == 2) {

                DemarcationHolder demarcationHolder = (DemarcationHolder) holder;
                demarcationHolder.appBotPrompt.setText(context.getString(R.string.no_budget_appbot_prompt));
                demarcationHolder.tvBtnEditBudget.setOnClickListener(v -> {
                    context.openSettings();
                    GeneralAnalytics.track("setup_budget_clicked_on_expenses_dashboard");
                });

                // Gives the divider row a top margin taken from the card_list_v_margin dimension.
                View viewItem = demarcationHolder.getItemView();
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewItem.getLayoutParams();
                layoutParams.topMargin = (int) context.getResources().getDimension(R.dimen.card_list_v_margin);
                viewItem.setLayoutParams(layoutParams);

            } else {

                final CategoryWithNoBudgetHolder categoryData = (CategoryWithNoBudgetHolder) holder;

                categoryData.categoryIcon.setImageResource(categoryIcon);
                categoryData.categoryName.setText(categoryName);
                categoryData.categoryAmount.setText(Helper.getFormattedAmount(context, String.valueOf(budgetCategorySpentData.getAmountSpent(currentPeriod))));
                final int numTransactions = budgetCategorySpentData.getNumTransactions(currentPeriod);
                // The format receives the count and a plural suffix: 3 gives "s", while 1 and 0
                // both give an empty suffix.
                categoryData.tvNumTransactions.setText(context.getString(R.string.n_transactions, numTransactions, (numTransactions > 1) ? "s" : ""));
            }

        } else {

            final HeaderViewHolder headerData = (HeaderViewHolder) holder;

            // The first header bind passes true and every later one passes false, so the listener
            // can tell the first fill from rebinds.
            if(listener != null){
                listener.updateTotalAmountViews(headerData, !headerUpdated);
                headerUpdated = true;
            }
        }

        // Only the row at the last position gets an 8dp bottom margin, converted to pixels by
        // DisplayUtil.dp. The cast holds because every holder built by onCreateViewHolder extends
        // VHolder.
        if (pos == (adapterData.size() - 1)) {

            View viewItem = ((VHolder) holder).getItemView();
            if (viewItem != null) {
                RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) viewItem.getLayoutParams();
                layoutParams.bottomMargin = (int) new DisplayUtil(context).dp(8);
                viewItem.setLayoutParams(layoutParams);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        switch (viewType) {
            case VIEW_TYPE_HEADER: {

                View dashboardHeader = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_expenses_home_header, parent, false);
                return new HeaderViewHolder(dashboardHeader);
            }
            case VIEW_TYPE_BUDGETTED: {
                View budgetListView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_budget_home_category, parent, false);
                return new CategoriesWithBudgetHolder(budgetListView);
            }
            case VIEW_TYPE_UN_BUDGETTED: {
                View UnBudgetListView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_unbudgeted_category, parent, false);
                return new CategoryWithNoBudgetHolder(UnBudgetListView);
            }
            // Covers VIEW_TYPE_DEMARCATION and any other type code.
            default: {
                View viewItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_budget_home_demarcation, parent, false);
                return new DemarcationHolder(viewItem);
            }
        }

    }

    /**
     * Replaces every entry and triggers a full rebind through notifyDataSetChanged. An empty list
     * leaves the dashboard with no rows at all, header included.
     */
    public void refreshAdapter(@NonNull List<Object> data) {
        adapterData.clear();
        adapterData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Buckets a spent percentage using the two Constants thresholds. Below the high-spend
     * benchmark is on target; from it up to, but not including, the over-budget benchmark is high
     * spend; at or above the over-budget benchmark is over budget. For example, with benchmarks of
     * 80 and 100, 79 is on target, 80 is high spend and 100 is over budget.
     */
    private String getBudgetVerdict(int spendPercent) {

        if (spendPercent >= Constants.PERCENTAGE_BENCHMARK_HIGH_SPEND && spendPercent < Constants.PERCENTAGE_BENCHMARK_OVER_BUDGET) {
            return VERDICT_HIGH_SPEND;
        } else if (spendPercent >= Constants.PERCENTAGE_BENCHMARK_OVER_BUDGET) {
            return VERDICT_OVER_BUDGET;
        } else {
            return VERDICT_ON_TARGET;
        }
    }

    @Override
    public int getItemCount() {
        return adapterData.size();
    }

    /**
     * Base class for all four holders, declared inner rather than static so that subclasses can
     * reach the adapter's listener. It keeps its own itemView reference, set to the same view
     * passed to the superclass, for getItemView.
     */
    public abstract class VHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public VHolder(@NonNull View itemView) {
            super(itemView);
            this.itemView = itemView;
        }

        public View getItemView() {
            return itemView;
        }

    }

    /**
     * Row for a category with no budget. Its click listener is set once here and reads the adapter
     * position at click time.
     */
    public class CategoryWithNoBudgetHolder extends VHolder {

        @BindView(R.id.civ_cat_image)
        public CircleImageView categoryIcon;
        @BindView(R.id.tv_category)
        public TextView categoryName;
        @BindView(R.id.tv_category_amount)
        public TextView categoryAmount;
        @BindView(R.id.tv_num_transactions)
        public TextView tvNumTransactions;

        public CategoryWithNoBudgetHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> listener.onClickNoBudgetCategory(getAdapterPosition()));
        }
    }

    public class DemarcationHolder extends VHolder {

        @BindView(R.id.tv_budget_home_app_bot_prompt)
        public TextView appBotPrompt;

        @BindView(R.id.tv_btn_edit_budget)
        public TextView tvBtnEditBudget;

        public DemarcationHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // Marked non-recyclable, so RecyclerView discards this holder instead of reusing it
            // for another row.
            setIsRecyclable(false);
        }
    }

    /**
     * Row for a budgeted category; unlike the unbudgeted row, its click listener is attached in
     * onBindViewHolder.
     */
    public class CategoriesWithBudgetHolder extends VHolder {

        @BindView(R.id.tv_item_budget_cat_name)
        public TextView categoryName;
        @BindView(R.id.civ_item_budget_cat_icon)
        public CircleImageView categoryIconView;
        @BindView(R.id.tv_item_budget_amount)
        public TextView budgetAllocatedAmountView;
        @BindView(R.id.tv_item_budget_spent_amount)
        public TextView spentAmountView;
        @BindView(R.id.pb_budget_meter)
        public ProgressBar pbBudgetMeter;
        @BindView(R.id.tv_item_budget_amount_left)
        public TextView budgetAmountLeft;

        public CategoriesWithBudgetHolder(View viewItem) {
            super(viewItem);
            ButterKnife.bind(this, viewItem);
        }
    }

    /**
     * Header holder; the adapter fills none of these views itself and instead hands the holder to
     * updateTotalAmountViews.
     */
    public class HeaderViewHolder extends VHolder {

        @BindView(R.id.tv_budget_total)
        public TextView tvBudgetTotal;
        @BindView(R.id.tv_countdown_expense)
        public TextView tvMonthCountdown;
        @BindView(R.id.container_budget_meter)
        public FrameLayout containerBudgetMeter;
        @BindView(R.id.image_budget_meter_underlay)
        public ImageView imageBudgetMeterUnderlay;
        @BindView(R.id.image_budget_meter_overlay)
        public ImageView imageBudgetMeterOverlay;
        @BindView(R.id.tv_count_on_target)
        public TextView onTargetCount;
        @BindView(R.id.tv_count_high_spend)
        public TextView highSpendcount;
        @BindView(R.id.tv_count_over_budget)
        public TextView overSpentCount;
        @BindView(R.id.tv_num_categories_spent_in)
        public TextView totalCategoriesSpent;


        public HeaderViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Callbacks receive adapter positions, so the implementer must map them back to its own copy
     * of the list passed to refreshAdapter.
     */
    public interface OnBudgetCategorySelectedListener {

        void onBudgetCategorySelected(int position);

        void onClickNoBudgetCategory(int position);

        void updateTotalAmountViews(HeaderViewHolder headerData, boolean isCalledOnce);

    }
}
