/*
 * Lists one row per entry of the shared BudgetViewModel.userCategoryBudgets list, followed by a
 * last row whose card opens the category dialog. Each bind converts a row's stored base amount
 * from its own period into the selected period, in smart mode picks between the user's amount and
 * the recommendation from BudgetViewModel.smartCategoryBudgets, and reports the total to the
 * BudgetTotalSumListener. Text watchers write edits back into the list item at the holder's
 * adapter position, with the selected period as its base period. toggleBudgetType and
 * updateCategoryBudgets change mode, period and the income flag, then rebind every row.
 */
package com.alveren.android.budget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.viewmodels.BudgetViewModel;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.comms.data.budgets.PeriodConversionRate;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;

/**
 * This class manages displaying of budget by category with the added feature of autobudget.
 * This means the user can view recommended amounts or enter the amounts manually.
 */
public class BudgetByCategoryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context context;
    /**
     * When true together with smart mode, each bind replaces a row's amount, base amount and base
     * period with the recommendation; it stays set until toggleBudgetType or updateCategoryBudgets
     * changes it.
     */
    private boolean isIncomeChanged;
    private boolean isSmartBudget;
    /**
     * Highest adapter position that has played the enter animation; starting at -1 lets position 0
     * animate.
     */
    private int lastPosition;
    /**
     * Filled on first use by getPeriodConversionRate.
     */
    private PeriodConversionRate periodConversionRate;
    /**
     * Selected period; compared case-insensitively with "weekly", "monthly" and "yearly" when
     * amounts are converted.
     */
    private String period;
    private BudgetSettingsFragment budgetSettingsFragment;
    private Fragment parentFragment;
    private BudgetCategoryDialog.CategoryListListener listListener;
    private BudgetTotalSumListener totalSumListener;
    /**
     * The header type is used only for the last position, the one equal to the list size.
     */
    private static final int TYPE_HEADER = 0;
    private static final int TYPE_ITEM = 1;

    public BudgetByCategoryAdapter(BudgetByCategoryAdapterParams builder) {
        this.parentFragment = builder.getFragment();
        this.listListener = builder.getListListener();
        this.isSmartBudget = builder.isSmartBudget();
        this.context = builder.getContext();
        this.lastPosition = -1;
        this.totalSumListener = builder.getTotalSumListener();
        this.period = builder.getPeriod();
        this.budgetSettingsFragment = builder.getBudgetSettingsFragment();
    }

    /**
     * Lazily loads the period conversion rates stored in prefs.
     */
    public PeriodConversionRate getPeriodConversionRate() {
        // Prefs is read only while the cached value is null, so a null result is fetched again on
        // the next call.
        if (periodConversionRate == null)
            periodConversionRate = Prefs.getInstance().getPeriodConversionRateData();
        return periodConversionRate;
    }

    /**
     * Provides the factor to convert a value of the given period to the currently selected period.
     */
    private double getAppropriateConversionRate(String basePeriod) {
        // Stays 1.0 when both periods match or either string is not one of weekly, monthly or
        // yearly.
        double conversionRate = 1.0;

        // A missing base period counts as monthly; for example a null base period with weekly
        // selected uses getMonthToWeek.
        if (basePeriod == null)
            basePeriod = "monthly";

        if (basePeriod.equalsIgnoreCase("weekly") && period.equalsIgnoreCase("monthly"))
            conversionRate = getPeriodConversionRate().getWeekToMonth();
        else if (basePeriod.equalsIgnoreCase("weekly") && period.equalsIgnoreCase("yearly"))
            conversionRate = getPeriodConversionRate().getWeekToYear();
        else if (basePeriod.equalsIgnoreCase("monthly") && period.equalsIgnoreCase("weekly"))
            conversionRate = getPeriodConversionRate().getMonthToWeek();
        else if (basePeriod.equalsIgnoreCase("monthly") && period.equalsIgnoreCase("yearly"))
            conversionRate = getPeriodConversionRate().getMonthToYear();
        else if (basePeriod.equalsIgnoreCase("yearly") && period.equalsIgnoreCase("weekly"))
            conversionRate = getPeriodConversionRate().getYearToWeek();
        else if (basePeriod.equalsIgnoreCase("yearly") && period.equalsIgnoreCase("monthly"))
            conversionRate = getPeriodConversionRate().getYearToMonth();
        return conversionRate;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == TYPE_HEADER) {
            // Rows are inflated with attachToRoot false because RecyclerView attaches them itself.
            View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.budget_settings_header, viewGroup, false);
            return new HeaderHolder(itemView);
        }
        // Any view type other than the header gets a category row.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.budget_category_item, viewGroup, false);
        return new CategoryHolder(v);

    }

    /**
     * Recomputes both amounts from their base amounts on every bind, so repeated binds and period
     * changes start from the stored base values rather than the last converted amount.
     */
    private void scaleUserAndSmartAmountsAccordingToCurrentPeriodRate(FinancialPlanSmartBudget currentItem, FinancialPlanSmartBudget recommendedBudget) {
        try {
            if (currentItem.getBaseAmount() != null) {
                // Example: a base of "12.75" weekly with monthly selected becomes 12 times the
                // week-to-month rate and the cast drops the fraction, so a rate of 4.3 would give
                // 51; Math.round on the long leaves it unchanged.
                long userEntry = (long) (truncateDecimalPlaces(currentItem.getBaseAmount()) * getAppropriateConversionRate(currentItem.getBasePeriod()));
                currentItem.setAmount(String.valueOf(Math.round(userEntry)));
            }
            // A recommendation without a base amount keeps whatever amount it already had.
            if (recommendedBudget != null && recommendedBudget.getBaseAmount() != null) {
                //Scale the recommended amount to the selected period; it replaces the user's value when the income changed in smart mode.
                long recommendedValue = (long) (truncateDecimalPlaces(recommendedBudget.getBaseAmount()) * getAppropriateConversionRate(recommendedBudget.getBasePeriod()));
                recommendedBudget.setAmount(String.valueOf(Math.round(recommendedValue)));
                // Copying the base amount and period as well keeps getTotalSum and later binds in
                // line with the recommended value.
                if (isIncomeChanged && isSmartBudget) {
                    currentItem.setAmount(String.valueOf(recommendedValue));
                    currentItem.setBaseAmount(recommendedBudget.getBaseAmount());
                    currentItem.setBasePeriod(recommendedBudget.getBasePeriod());
                }
            }
        } catch (NumberFormatException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position /* this parameter returns cached adapter position */) {
        // Uses the holder's current position; the position equal to the list size is the
        // add-category row, which has nothing to bind.
        if (holder.getAdapterPosition() == BudgetViewModel.userCategoryBudgets.size()) return;
        CategoryHolder categoryHolder = (CategoryHolder) holder;
        // Clears the recycled row's texts with the watchers detached, so the empty texts are not
        // written into this row's item.
        categoryHolder.clearValuesInRecycledView();

        FinancialPlanSmartBudget currentItem = categoryHolder.getCurrentItem();
        // The recommendation is keyed by category name and is null when none exists for it.
        FinancialPlanSmartBudget recommendedBudget = BudgetViewModel.smartCategoryBudgets.get(currentItem.getCategory());

        // Mutates both objects in place, so the amounts used below are already in the selected
        // period.
        scaleUserAndSmartAmountsAccordingToCurrentPeriodRate(currentItem, recommendedBudget);

        categoryHolder.categoryName.setText(currentItem.getCategory());

        showSmartOrBasicLayout(isSmartBudget, categoryHolder);

        if (isSmartBudget) {
            /*
             * Show the user's value if it is set and non-zero, otherwise the recommended value,
             * otherwise "0".
             * **/

            String value = (TextUtils.isEmpty(currentItem.getAmount()) || TextUtils.equals(currentItem.getAmount().trim(), "0")) ? (recommendedBudget == null || TextUtils.isEmpty(recommendedBudget.getAmount())) ? "0" : recommendedBudget.getAmount() : currentItem.getAmount();
            // The smart watcher is attached again at this point, so this setText also passes
            // through it before the unformatted value is stored on the next line.
            categoryHolder.smartBudgetInput.setText(Helper.getFormattedAmount(context, value));
            currentItem.setAmount(value);
            if (recommendedBudget != null && !TextUtils.isEmpty(recommendedBudget.getAmount()))
                categoryHolder.recommendedAmtHint.setText(Helper.getFormattedAmount(context, recommendedBudget.getAmount()));
        } else {
            // An empty amount leaves the manual input blank from the earlier clear.
            if (!TextUtils.isEmpty(currentItem.getAmount()))
                categoryHolder.manualBudgetInput.setText(Helper.getFormattedAmount(context, currentItem.getAmount()));
        }
        // The lambda keeps the item captured at bind time and removes it from the list by equals,
        // then notifies at the holder's position at click time, which reflects earlier removals.
        categoryHolder.deleteBtn.setOnClickListener(v -> {
            GeneralAnalytics.trackEventWithCustomProperty("budget_category_deleted", "expense_category", currentItem.getCategory());
            BudgetViewModel.userCategoryBudgets.remove(currentItem);
            notifyItemRangeRemoved(holder.getAdapterPosition(), 1);
            totalSumListener.onTotalSumComputed(getTotalSum());
        });
        setEnterAnimation(holder.itemView, holder.getAdapterPosition());
        // Every bind reports a fresh total, so the listener is called once per bound row even when
        // nothing changed.
        totalSumListener.onTotalSumComputed(getTotalSum());
    }

    /**
     * Drops the decimal part of the given amount; empty or unparsable input gives 0.
     */
    private long truncateDecimalPlaces(String itemValue) {
        long myItemValue;
        try {
            // Examples: "12.75" gives 12 from the text before the dot; null or empty gives 0; ".5"
            // leaves an empty string that fails to parse and gives 0; "1e3" parses to 1000; values
            // beyond the long range are clamped by the cast.
            myItemValue = (long) (!TextUtils.isEmpty(itemValue) && itemValue.contains(".") ? Double.parseDouble(itemValue.substring(0, itemValue.indexOf("."))) : Double.parseDouble(TextUtils.isEmpty(itemValue) ? "0" : itemValue));
        } catch (NumberFormatException e) {
            myItemValue = 0;
        }
        return myItemValue;
    }

    private void showSmartOrBasicLayout(boolean isSmart, CategoryHolder categoryHolder) {
        // The smart group and the manual input are shown exclusively, so the user can type into
        // only one of the two inputs.
        categoryHolder.smartGroup.setVisibility(isSmart ? View.VISIBLE : View.GONE);
        categoryHolder.manualBudgetInput.setVisibility(isSmart ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemViewType(int position) {
        // Matches the extra count in getItemCount: the position one past the last category is the
        // header row.
        if (position == BudgetViewModel.userCategoryBudgets.size()) return TYPE_HEADER;
        return TYPE_ITEM;
    }

    @Override
    public int getItemCount() {
        // One extra item for the add-category row, so an empty list still shows one row.
        return BudgetViewModel.userCategoryBudgets.size() + 1;
    }

    /**
     * Used to toggle the mode between smart budget mode and manual budget mode
     * Also tells if it is necessary to compute value of smart budget from scratch.
     * <p>
     * True: recompute all the amounts in smart view
     * False: do not recompute smart view, the user may have inputted amounts
     */
    public void toggleBudgetType(boolean isSmartBudget, boolean isIncomeChanged) {
        this.isSmartBudget = isSmartBudget;
        this.isIncomeChanged = isIncomeChanged;
        // Rebinding every row is what applies the new flags; the adapter keeps no converted values
        // of its own.
        notifyDataSetChanged();
    }

    /**
     * Stored base amounts are left unchanged and only the conversion target moves, so switching
     * weekly to yearly and back yields the same figures.
     */
    public void updateCategoryBudgets(boolean isSmartBudget, String period, boolean isIncomeChanged) {
        this.isIncomeChanged = isIncomeChanged;
        this.isSmartBudget = isSmartBudget;
        this.period = period;
        //The entries for the categories and budgets might be in different time periods,
        //they are scaled to the selected period when bound
        notifyDataSetChanged(); // change the selected period for budget category
    }

    /**
     * Receives the sum of all rows in the selected period, in whole units, after binds, edits and
     * deletions.
     */
    public interface BudgetTotalSumListener {
        public void onTotalSumComputed(long sum);
    }

    /**
     * Adds up all the category amounts, converted to the selected period.
     */
    private long getTotalSum() {
        long totalSum = 0;
        for (FinancialPlanSmartBudget budget : BudgetViewModel.userCategoryBudgets) {
            // Uses base amounts rather than displayed amounts: a base of "20" monthly with yearly
            // selected adds 20 times the month-to-year rate with the fraction dropped, and a row
            // without a base amount adds 0.
            long amount = (long) (truncateDecimalPlaces(budget.getBaseAmount()) * getAppropriateConversionRate(budget.getBasePeriod()));
            totalSum += amount;
        }
        return totalSum;
    }

    /**
     * Row for one category; its adapter position is also its index in the shared list, and every
     * read and write of its item goes through that index.
     */
    public class CategoryHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_budget_cat_name)
        public TextView categoryName;
        @BindView(R.id.smart_group)
        public Group smartGroup;
        @BindView(R.id.et_manual_budget_amt)
        public EditText manualBudgetInput;
        @BindView(R.id.iv_delete_budget)
        public ImageView deleteBtn;

        @BindView(R.id.et_smart_budget_amt)
        public EditText smartBudgetInput;

        @BindView(R.id.tv_recommended_amt)
        public TextView recommendedAmtHint;
        /**
         * Kept as fields so clearValuesInRecycledView can detach and reattach the same instances.
         */
        private TextWatcher smartCategoryAmountWatcher, manualCategoryAmountWatcher;
        private android.widget.TextView.OnEditorActionListener editorActionListener;

        public CategoryHolder(View view) {
            super(view);
            // Binding must come before the font and listener setup, which use the bound inputs.
            ButterKnife.bind(this, view);
            FontUtils.applySemiBoldFont(context, smartBudgetInput);
            FontUtils.applySemiBoldFont(context, manualBudgetInput);
            initializeListeners();
        }

        private void initializeListeners() {
            manualCategoryAmountWatcher = new TextWatcher() {
                // Text before the edit, used afterwards to find the digits that followed the
                // edited range.
                public String manualBefore = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    manualBefore = s.toString();
                }

                @Override
                public void onTextChanged(final CharSequence s, final int start, int before, int count) {
                    String manualValue = StringUtil.removeAllNonIntegers(s.toString());
                    // Only text whose digits differ from the stored amount is recorded, reported
                    // as a new total and sent as an analytics event.
                    if (!manualValue.equals(getCurrentItem().getAmount())) {
                        //Only update the item when the value actually changed
                        getCurrentItem().setAmount(manualValue);
                        // The typed value becomes the base in the selected period, so its
                        // conversion factor stays 1 until the period changes.
                        getCurrentItem().setBaseAmount(manualValue);
                        getCurrentItem().setBasePeriod(period);
                        long total = getTotalSum();
                        GeneralAnalytics.trackEventWithCustomProperty("budget_category_updated", "expense_category", getCurrentItem().getCategory());
                        totalSumListener.onTotalSumComputed(total);
                    }
                    manualValue = Helper.preventDecimalDigits(manualValue);
                    getCurrentItem().setAmount(StringUtil.removeAllNonIntegers(manualValue));
                    // The watcher detaches itself while rewriting the text so that its own setText
                    // does not call it again.
                    manualBudgetInput.removeTextChangedListener(this);

                    // Passes the part of the old text after the edited range, from start + before
                    // to the end, to getNumberOfDigits; getNewCursorPosition then places the
                    // cursor in the rewritten text from that count.
                    int decimalCount = Helper.getNumberOfDigits(manualBefore.substring(start + before, manualBefore.length()));
                    manualBudgetInput.setText(manualValue);
                    manualBudgetInput.setSelection(Helper.getNewCursorPosition(decimalCount, manualValue));
                    manualBudgetInput.addTextChangedListener(this);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };
            smartCategoryAmountWatcher = new TextWatcher() {
                public String smartBefore = "";

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    smartBefore = s.toString();
                }

                @Override
                public void onTextChanged(final CharSequence s, int start, int before, int count) {
                    String smartValue = StringUtil.removeAllNonIntegers(s.toString());
                    // Same flow as the manual watcher, applied to the smart input.
                    if (!smartValue.equals(getCurrentItem().getAmount())) {
                        //Update the user value
                        FinancialPlanSmartBudget currentItem = getCurrentItem();
                        currentItem.setBasePeriod(period);
                        currentItem.setAmount(smartValue);
                        currentItem.setBaseAmount(smartValue);
                        long total = getTotalSum();
                        GeneralAnalytics.trackEventWithCustomProperty("budget_category_updated", "expense_category", getCurrentItem().getCategory());

                        totalSumListener.onTotalSumComputed(total);
                    }
                    smartValue = Helper.preventDecimalDigits(smartValue);
                    getCurrentItem().setAmount(StringUtil.removeAllNonIntegers(smartValue));
                    smartBudgetInput.removeTextChangedListener(this);

                    // The one-argument substring gives the same tail of the old text as in the
                    // manual watcher.
                    int decimalCount = Helper.getNumberOfDigits(smartBefore.substring(start + before));
                    smartBudgetInput.setText(smartValue);
                    smartBudgetInput.setSelection(Helper.getNewCursorPosition(decimalCount, smartValue));
                    smartBudgetInput.addTextChangedListener(this);
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            };

            // On the Next key, moves focus to the smart input of the next category row, scrolling
            // instead when that row is not laid out; the action is consumed only when the recycler
            // exists and a next category exists, so the last row falls back to default handling.
            editorActionListener = (v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_NEXT) {
                    RecyclerView recyclerView = budgetSettingsFragment.budgetByCategoryRecycler;
                    int position = getAdapterPosition();
                    if (recyclerView != null) {
                        int nextItemPosition = position + 1;
                        if (nextItemPosition < BudgetViewModel.userCategoryBudgets.size()) {
                            CategoryHolder holder = (CategoryHolder) recyclerView.findViewHolderForAdapterPosition(nextItemPosition);
                            // A missing holder triggers a scroll only when the recycler has fewer
                            // children than the target position; the action is consumed either
                            // way.
                            if (holder == null && recyclerView.getChildCount() < nextItemPosition) {
                                recyclerView.smoothScrollToPosition(nextItemPosition);
                            } else if (holder != null) {
                                holder.smartBudgetInput.requestFocus();
                            }
                            return true;
                        }
                    }
                }
                return false;
            };
            // Both inputs share one Next handler, and the watchers are attached last, once the
            // views are set up.
            smartBudgetInput.setOnEditorActionListener(editorActionListener);
            manualBudgetInput.setOnEditorActionListener(editorActionListener);
            smartBudgetInput.addTextChangedListener(smartCategoryAmountWatcher);
            manualBudgetInput.addTextChangedListener(manualCategoryAmountWatcher);
        }

        /**
         * Detaching the watchers keeps the three setText calls from writing empty values into the
         * item; they are reattached afterwards for the new bind.
         */
        public void clearValuesInRecycledView() {
            smartBudgetInput.removeTextChangedListener(smartCategoryAmountWatcher);
            manualBudgetInput.removeTextChangedListener(manualCategoryAmountWatcher);
            recommendedAmtHint.setText("");
            smartBudgetInput.setText("");
            manualBudgetInput.setText("");
            smartBudgetInput.addTextChangedListener(smartCategoryAmountWatcher);
            manualBudgetInput.addTextChangedListener(manualCategoryAmountWatcher);
        }

        /**
         * Valid only while the holder has a position; with NO_POSITION the list lookup throws.
         */
        public FinancialPlanSmartBudget getCurrentItem() {
            return BudgetViewModel.userCategoryBudgets.get(getAdapterPosition());
        }
    }

    /**
     * Example: rows bound at 0, 1 and 2 slide in; scrolling back and rebinding 1 does not, since
     * lastPosition is already 2.
     */
    private void setEnterAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(context, android.R.anim.slide_in_left);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    public class HeaderHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.card_budget_header)
        public CardView cardHeader;

        public HeaderHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
            cardHeader.setOnClickListener(v1 -> {
                // Reads period at click time, so the dialog gets the period last set on the
                // adapter; it opens in the parent fragment's child fragment manager, tagged with
                // the dialog's class name.
                BudgetCategoryDialog.newInstance(listListener, period).show(parentFragment.getChildFragmentManager(), BudgetCategoryDialog.class.getName());
                GeneralAnalytics.track("clicked_add_new_category");
            });
        }
    }
}
