/*
 * Shows one expense category's history as three bar charts (weekly, monthly, yearly), with a
 * vendor list for whichever bar is selected. onCreateView reads the category's records on a
 * background thread, groups them into buckets keyed by week, month or year name, and posts each
 * chart's drawing back to the UI thread. Each chart shows at most five bars at once, and a row of
 * dots under it pages that window; dot clicks and horizontal swipes both move it, and it starts on
 * the last page with the last bar highlighted. Selecting a bar rebuilds the vendor list and
 * totals. isAutoSelected is raised before highlights made by code so that onValueSelected does not
 * report them as chart clicks.
 */
package com.alveren.android.expenses;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.data.vendor.VendorHomeData;
import com.alveren.android.comms.data.vendor.VendorListItemData;
import com.alveren.android.databinding.FragmentExpenseHistoryByCategoryBinding;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.formatter.ChartLabelFormatter;
import com.alveren.android.formatter.ChartValueFormatter;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.android.models.ExpenseCategoryData;
import com.alveren.android.utils.ExpenseByCategoryHelper;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.utils.FontUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves as the chart selection listener for all three charts and as the row click listener for
 * the vendor list adapter.
 */
public class ExpenseHistoryByCategoryFragment extends BaseFragment
        implements OnChartValueSelectedListener, ExpenseHistoryByCategoryAdapter.ExpenseHistoryClickListener {

    /**
     * Page width in bars. The dot count, the chart's visible range and the moveViewToX offsets all
     * use this value, so they stay consistent when it changes.
     */
    private static final int MAX_NUM_OF_VISIBLE_BARS = 5;

    /**
     * Set just before the indicator setup highlights a bar, and cleared by onValueSelected on its
     * next call, so only that one callback skips the analytics event.
     */
    public boolean isAutoSelected = false;

    private FragmentExpenseHistoryByCategoryBinding binding;

    /**
     * One dot per page of each chart. They stay null until that chart's indicators are built, and
     * the gesture and click listeners index into them.
     */
    private TextView[] dotsWeek;
    private TextView[] dotsMonth;
    private TextView[] dotsYear;

    private ExpenseDbHelper expenseDbHelper;

    /**
     * Rebuilt from scratch each time a bar is selected; showVendorsListForSelectedPeriod fills it.
     */
    public List<VendorListItemData> dataList;

    /**
     * Sum of all bucket totals for each period, computed alongside the bucket lists.
     */
    private float totalSpentWeek;
    private float totalSpentMonth;
    private float totalSpentYear;

    /**
     * Buckets in chart order, with bar x = list index. onItemClick filters these to a single
     * vendor.
     */
    private List<ExpenseCategory> expenseCategoriesForWeek;
    private List<ExpenseCategory> expenseCategoriesForMonth;
    private List<ExpenseCategory> expenseCategoriesForYear;

    private String expenseCategory;
    /**
     * Holds "weekly", "monthly" or "yearly" once a period tab has been applied. onValueSelected
     * and the year indicator setup compare against these values.
     */
    private String period;

    private ExpenseHistoryByCategoryAdapter vendorListAdapter;

    /**
     * Replaced by the background thread in onCreateView with the records read for expenseCategory.
     */
    private List<VendorHomeData> vendorExpenseContentListForACategory = new ArrayList<>();

    /**
     * Taken once when the fragment is constructed. The week and month charts keep only records
     * whose year equals this value.
     */
    private int currentYear = Calendar.getInstance().get(Calendar.YEAR);

    /**
     * Index of the dot (page) each chart currently shows. It is reset to 0 in onCreateView and set
     * to the last page when indicators are built.
     */
    private int currentScrollPositionWeek;
    private int currentScrollPositionMonth;
    private int currentScrollPositionYear;

    /**
     * Raw screen X at the start of the current chart gesture, compared with the X at gesture end
     * to decide the swipe direction.
     */
    private float initialXpositionWeek;
    private float initialXpositionMonth;
    private float initialXpositionYear;

    /**
     * x of the most recently selected bar, which equals its bucket index.
     */
    private float positionToHighlight = 0;

    /**
     * Both values are stored straight into fields, and the Bundle passed to setArguments is empty.
     */
    public static ExpenseHistoryByCategoryFragment newInstance(@NonNull String expenseCategory, @NonNull String period) {
        ExpenseHistoryByCategoryFragment fragment = new ExpenseHistoryByCategoryFragment();
        fragment.setArguments(new Bundle());
        fragment.expenseCategory = expenseCategory;
        fragment.period = period;
        return fragment;
    }

    /**
     * Recognises the chart by comparing it with the binding's three charts and attaches the
     * matching swipe handler. Any other chart gets no gesture listener.
     */
    private void handleSettingBarChartGestureListener(BarChart chart) {
        if (binding.barChartVendorWeek.equals(chart)) {
            setBarChartGestureListenerForWeek();
        } else if (binding.barChartVendorMonth.equals(chart)) {
            setBarChartGestureListenerForMonth();
        } else if (binding.barChartVendorYear.equals(chart)) {
            setBarChartGestureListenerForYear();
        }
    }

    /**
     * Bars sit at x = 0..n-1, so entryCount - 1 is the last bar; for 7 buckets that is x = 6. If
     * the data has not been loaded yet, getBarData is null and nothing is highlighted. Passing
     * true fires onValueSelected, which refreshes the list and totals.
     */
    private void highLightLastBar(BarChart chart) {
        BarData barData = chart.getBarData();
        if (barData != null) {
            chart.highlightValue(barData.getEntryCount() - 1, 0, true);
        }
    }

    /**
     * Runs on the background thread started in onCreateView. It stops early when no period was
     * given, and otherwise fills the week, month and year buckets in that order; each step posts
     * its own chart update.
     */
    private void initExpenseCategories() {

        if (period == null) {
            return;
        }

        // Insertion-ordered maps, one per period

        LinkedHashMap<String, ExpenseCategoryData> expenseCategoryForWeek =
                new LinkedHashMap<>();

        LinkedHashMap<String, ExpenseCategoryData> expenseCategoryForMonth =
                new LinkedHashMap<>();

        LinkedHashMap<String, ExpenseCategoryData> expenseCategoryForYear =
                new LinkedHashMap<>();

        // Each call fills its map, stores the bucket list and total in fields, and queues the
        // chart drawing on the UI thread.
        populateExpenseCategoryMapAndChartForWeek(expenseCategoryForWeek);
        populateExpenseCategoryMapAndChartForMonth(expenseCategoryForMonth);
        populateExpenseCategoryMapAndChartForYear(expenseCategoryForYear);

    }

    /**
     * Builds page dots in the container that belongs to the given chart.
     */
    private void initializeScrollIndicatorBasedOnPeriod(BarChart chart) {
        if (binding.barChartVendorWeek.equals(chart)) {
            initializeScrollIndicatorsWeek(chart, binding.llScrollerWeek);
        } else if (binding.barChartVendorMonth.equals(chart)) {
            initializeScrollIndicatorsMonth(chart, binding.llScrollerMonth);
        } else if (binding.barChartVendorYear.equals(chart)) {
            initializeScrollIndicatorsYear(chart, binding.llScrollerYear);
        }
    }

    /**
     * Builds one dot per page of the month chart, starts it on the last page and selects the last
     * bar. A chart with no data gets no dots.
     */
    private void initializeScrollIndicatorsMonth(BarChart chart, LinearLayout llScroller) {

        if (chart.getData() == null || chart.getData().getEntryCount() == 0) {
            return;
        }

        // One dot per page of visible bars
        int barEntries;
        int allBarEntries = chart.getData().getEntryCount();

        barEntries = (allBarEntries / MAX_NUM_OF_VISIBLE_BARS);

        int barEntriesLeft = allBarEntries - (barEntries * MAX_NUM_OF_VISIBLE_BARS);
        // Rounds the page count up: 12 bars give 2 full pages plus 2 left over, so 3 dots, while
        // 10 bars give 2 pages with nothing left and stay at 2. The leftover is always below five,
        // so the modulo just tests it for non-zero.
        barEntries = (barEntriesLeft % MAX_NUM_OF_VISIBLE_BARS != 0) ? barEntries + 1 : barEntries;

        dotsMonth = new TextView[barEntries];

        if (dotsMonth.length == 0) {
            return;
        }

        for (int i = 0; i < dotsMonth.length; i++) {
            // Each dot is a large bullet glyph in plain grey. The current page's dot is recoloured
            // dark grey afterwards.
            dotsMonth[i] = new TextView(navigationActivity);
            dotsMonth[i].setText(Html.fromHtml("&#8226;"));
            dotsMonth[i].setTextSize(35);
            dotsMonth[i].setTextColor(navigationActivity
                    .getResources().getColor(R.color.app_grey));

            // The listener reads dotsMonth and currentScrollPositionMonth when it runs, so it sees
            // later page changes.
            setTextViewClickListenerMonth(dotsMonth[i], chart);

            llScroller.addView(dotsMonth[i]);
        }

        // Starts on the last page. Because this index is already current, performClick takes the
        // listener's first branch and moves the view to 5 × index - 0.5, which is 9.5 for 3 dots,
        // so bars from x = 10 onwards are shown.
        currentScrollPositionMonth = dotsMonth.length - 1;
        dotsMonth[currentScrollPositionMonth].performClick();

        int highLightPosition = chart.getBarData().getEntryCount() - 1;

        // The highlight below calls onValueSelected, and this flag keeps that callback from being
        // tracked as a user click.
        isAutoSelected = true;

        // Selects the last bar and, through the listener, fills the vendor list and totals from
        // its bucket.
        chart.highlightValue(highLightPosition, 0, true);

        setCurrentScrollPositionColor(dotsMonth, currentScrollPositionMonth);
    }

    /**
     * Same paging as the month chart, applied to the week chart: round the page count up, show the
     * last page and select its last bar.
     */
    private void initializeScrollIndicatorsWeek(BarChart chart, LinearLayout llScroller) {

        if (chart.getData() == null || chart.getData().getEntryCount() == 0) {
            return;
        }

        // One dot per page of visible bars
        int barEntries;
        int allBarEntries = chart.getData().getEntryCount();

        barEntries = (allBarEntries / MAX_NUM_OF_VISIBLE_BARS);

        int barEntriesLeft = allBarEntries - (barEntries * MAX_NUM_OF_VISIBLE_BARS);
        barEntries = (barEntriesLeft % MAX_NUM_OF_VISIBLE_BARS != 0) ? barEntries + 1 : barEntries;

        dotsWeek = new TextView[barEntries];

        if (dotsWeek.length == 0) {
            return;
        }

        for (int i = 0; i < dotsWeek.length; i++) {
            dotsWeek[i] = new TextView(navigationActivity);
            dotsWeek[i].setText(Html.fromHtml("&#8226;"));
            dotsWeek[i].setTextSize(35);
            dotsWeek[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));

            setTextViewClickListenerWeek(dotsWeek[i], chart);

            llScroller.addView(dotsWeek[i]);
        }

        // Opens on the last page; the click goes through the listener's current-dot branch and
        // moves the view.
        currentScrollPositionWeek = dotsWeek.length - 1;
        dotsWeek[currentScrollPositionWeek].performClick();

        int highLightPosition = chart.getBarData().getEntryCount() - 1;

        // Marks the coming callback as code-driven so analytics skips it.
        isAutoSelected = true;

        chart.highlightValue(highLightPosition, 0, true);

        setCurrentScrollPositionColor(dotsWeek, currentScrollPositionWeek);
    }

    /**
     * Same paging as the month chart, but the last bar's selection only reaches onValueSelected
     * while the yearly tab is active.
     */
    private void initializeScrollIndicatorsYear(BarChart chart, LinearLayout llScroller) {

        if (chart.getData() == null || chart.getData().getEntryCount() == 0) {
            return;
        }

        // One dot per page of visible bars
        int barEntries;
        int allBarEntries = chart.getData().getEntryCount();

        barEntries = (allBarEntries / MAX_NUM_OF_VISIBLE_BARS);

        int barEntriesLeft = allBarEntries - (barEntries * MAX_NUM_OF_VISIBLE_BARS);
        barEntries = (barEntriesLeft % MAX_NUM_OF_VISIBLE_BARS != 0) ? barEntries + 1 : barEntries;

        dotsYear = new TextView[barEntries];

        if (dotsYear.length == 0) {
            return;
        }

        for (int i = 0; i < dotsYear.length; i++) {
            dotsYear[i] = new TextView(navigationActivity);
            dotsYear[i].setText(Html.fromHtml("&#8226;"));
            dotsYear[i].setTextSize(35);
            dotsYear[i].setTextColor(navigationActivity
                    .getResources().getColor(R.color.app_grey));

            setTextViewClickListenerYear(dotsYear[i], chart);

            llScroller.addView(dotsYear[i]);
        }

        currentScrollPositionYear = dotsYear.length - 1;
        dotsYear[currentScrollPositionYear].performClick();

        int highLightPosition = chart.getBarData().getEntryCount() - 1;

        // When another period is on screen, the bar is highlighted without a callback, so the
        // vendor list shown for that period is not replaced by year data.
        boolean isYearShown = "yearly".equals(period);
        isAutoSelected = isYearShown;

        chart.highlightValue(highLightPosition, 0, isYearShown);

        setCurrentScrollPositionColor(dotsYear, currentScrollPositionYear);
    }

    /**
     * Turns buckets into one bar per bucket, styles the data and axes, limits the view to five
     * bars and then builds the page dots. It must run on the UI thread; the populate methods post
     * it there.
     */
    @UiThread
    private void populateChart(BarChart chart, List<ExpenseCategory> expenseContents) {

        List<BarEntry> entries = new ArrayList<>();

        float xPosition = 0;
        for (ExpenseCategory expenseCategory : expenseContents) {
            // x is the bucket's index and y its total. The bucket itself is attached as entry
            // data, and onValueSelected reads it back with getData.
            entries.add(new BarEntry(
                    xPosition,
                    (float) expenseCategory.getData().getTotal(),
                    expenseCategory));
            xPosition++;
        }

        // The data set label is never shown, because setupChart turns the legend off.
        BarDataSet set1 = new BarDataSet(entries, "Vendor Tracker");
        int color = ContextCompat.getColor(navigationActivity, R.color.blue_mariner);

        set1.setColor(color);
        BarData barData = new BarData(set1);

        // Value labels over the bars use the app's formatter, medium font, size 10 and the expense
        // text colour.
        barData.setValueFormatter(new ChartValueFormatter());
        barData.setValueTypeface(FontUtils.getFontTypeface(navigationActivity, FontUtils.STYLE_MEDIUM));
        barData.setValueTextSize(10);
        barData.setValueTextColor(ContextCompat.getColor(navigationActivity, R.color.expense_text_color));

        chart.setData(barData);

        List<IBarDataSet> dataSets = chart.getData().getDataSets();
        for (IBarDataSet iSet : dataSets) {
            BarDataSet set = (BarDataSet) iSet;
            set.setBarBorderColor(navigationActivity.getResources().getColor(R.color.greyish_black));
            // Flips the border width between 0 and 1: a width of exactly 1 becomes 0, and any
            // other width becomes 1.
            set.setBarBorderWidth(set.getBarBorderWidth() == 1 ? 0 : 1);
        }

        // The label formatter is built from the same entries, so each x index maps back to its
        // bucket.
        ChartLabelFormatter labelFormatter = new ChartLabelFormatter(entries);

        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1 and one label per entry give each integer x, and so each bar, exactly one
        // axis label.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(entries.size());
        xAxis.setValueFormatter(labelFormatter);
        xAxis.setTypeface(FontUtils.getFontTypeface(navigationActivity, FontUtils.STYLE_MEDIUM));

        // Bars grow from zero, and both value axes are hidden since each bar shows its own value.
        chart.getAxisLeft().setAxisMinimum(0);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        // Set again now that data exists, because the visible range is computed from the chart's
        // current data.
        chart.setVisibleXRangeMaximum(MAX_NUM_OF_VISIBLE_BARS);
        chart.invalidate();

        // Tells the data and the chart that their contents changed, so ranges and the view are
        // recomputed.
        chart.getData().notifyDataChanged();
        chart.notifyDataSetChanged();

        // The dots are built after the data so the entry count is known. This step also performs
        // the initial highlight.
        initializeScrollIndicatorBasedOnPeriod(chart);
    }

    /**
     * Buckets this year's records by month name, in the order each month first appears in the
     * records.
     */
    private void populateExpenseCategoryMapAndChartForMonth(LinkedHashMap<String,
            ExpenseCategoryData> expenseCategoryMap) {

        for (VendorHomeData vendorHomeData : vendorExpenseContentListForACategory) {

            // Records from other years are left out of this chart.
            if (vendorHomeData.getYear() != currentYear) {
                continue;
            }
            populateExpenseCategoryMapForPeriod(expenseCategoryMap, vendorHomeData, vendorHomeData.getMonthName());
        }

        // Converts the map into the chart's ordered bucket list, one ExpenseCategory per key.
        List<ExpenseCategory> expenseCategories = new ArrayList<>();

        for (Map.Entry<String, ExpenseCategoryData> next : expenseCategoryMap.entrySet()) {
            ExpenseCategory expenseCategory = new ExpenseCategory(next.getKey(), next.getValue());
            expenseCategories.add(expenseCategory);
        }

        expenseCategoriesForMonth = expenseCategories;

        // Adds the bucket totals with BigDecimal and converts the sum to float once, at the end.
        BigDecimal totalAmount = new BigDecimal(0);
        for (ExpenseCategory expenseCategory : expenseCategoriesForMonth) {
            totalAmount = totalAmount.add(BigDecimal.valueOf(expenseCategory.getData().getTotal()));
        }

        totalSpentMonth = totalAmount.floatValue();

        // This method runs on the background thread, so the chart update is posted to the UI
        // thread. The lambda captures the local list, which is the same list stored in the field.
        navigationActivity.runOnUiThread(() -> populateChart(binding.barChartVendorMonth, expenseCategories));
    }

    /**
     * Buckets this year's records by week name, in first-seen order.
     */
    private void populateExpenseCategoryMapAndChartForWeek(LinkedHashMap<String, ExpenseCategoryData> expenseCategoryMap) {

        for (VendorHomeData vendorHomeData : vendorExpenseContentListForACategory) {

            // Records from other years are left out of this chart.
            if (vendorHomeData.getYear() != currentYear) {
                continue;
            }

            populateExpenseCategoryMapForPeriod(expenseCategoryMap, vendorHomeData, vendorHomeData.getWeekName());
        }

        List<ExpenseCategory> expenseCategories = new ArrayList<>();

        for (Map.Entry<String, ExpenseCategoryData> next : expenseCategoryMap.entrySet()) {
            ExpenseCategory expenseCategory = new ExpenseCategory(next.getKey(), next.getValue());
            expenseCategories.add(expenseCategory);
        }

        expenseCategoriesForWeek = expenseCategories;

        BigDecimal totalAmount = new BigDecimal(0);
        for (ExpenseCategory expenseCategory : expenseCategoriesForWeek) {
            totalAmount = totalAmount.add(BigDecimal.valueOf(expenseCategory.getData().getTotal()));
        }

        // Stores the combined total of all weekly buckets.
        totalSpentWeek = totalAmount.floatValue();

        // Posts the week chart update to the UI thread.
        navigationActivity.runOnUiThread(() -> populateChart(binding.barChartVendorWeek, expenseCategories));
    }

    /**
     * Buckets all records by year name without a year filter, so each distinct year name gets one
     * bar.
     */
    private void populateExpenseCategoryMapAndChartForYear(LinkedHashMap<String, ExpenseCategoryData> expenseCategoryMap) {

        for (VendorHomeData vendorHomeData : vendorExpenseContentListForACategory) {
            populateExpenseCategoryMapForPeriod(expenseCategoryMap, vendorHomeData, vendorHomeData.getYearName());
        }

        List<ExpenseCategory> expenseCategories = new ArrayList<>();

        for (Map.Entry<String, ExpenseCategoryData> next : expenseCategoryMap.entrySet()) {
            ExpenseCategory expenseCategory = new ExpenseCategory(next.getKey(), next.getValue());
            expenseCategories.add(expenseCategory);
        }

        expenseCategoriesForYear = expenseCategories;

        BigDecimal totalAmount = new BigDecimal(0);
        for (ExpenseCategory expenseCategory : expenseCategoriesForYear) {
            totalAmount = totalAmount.add(BigDecimal.valueOf(expenseCategory.getData().getTotal()));
        }

        // Stores the combined total of all yearly buckets.
        totalSpentYear = totalAmount.floatValue();

        // Posts the year chart update to the UI thread.
        navigationActivity.runOnUiThread(() -> populateChart(binding.barChartVendorYear, expenseCategories));
    }

    /**
     * Adds one record to the bucket for keyElement, creating the bucket on first use. For example,
     * amounts "12.5" and "7.5" under the same key leave a total of 20.0 and two expenses. A
     * non-numeric amount makes parseFloat throw NumberFormatException, and a null amount throws
     * NullPointerException.
     */
    private void populateExpenseCategoryMapForPeriod(LinkedHashMap<String, ExpenseCategoryData> map,
                                                     VendorHomeData vendorHomeData,
                                                     String keyElement) {
        if (map.containsKey(keyElement)) {

            ExpenseCategoryData expenseCategoryData = map.get(keyElement);

            // If the key exists but maps to null, the record is dropped.
            if (expenseCategoryData == null) {
                return;
            }

            expenseCategoryData.setTotal(expenseCategoryData.getTotal() + Float.parseFloat(vendorHomeData.getExpenseContent().getAmount()));
            expenseCategoryData.getExpenses().add(vendorHomeData.getExpenseContent());

            // Putting the same object back under an existing key does not change its position in
            // the LinkedHashMap, so bar order stays first-seen order.
            map.put(keyElement, expenseCategoryData);

        } else {

            // First record for this key starts a bucket holding its amount and itself.
            ExpenseCategoryData expenseCategoryData = new ExpenseCategoryData();
            expenseCategoryData.setTotal(Float.parseFloat(vendorHomeData.getExpenseContent().getAmount()));
            expenseCategoryData.addExpense(vendorHomeData.getExpenseContent());

            map.put(keyElement, expenseCategoryData);
        }
    }

    /**
     * Dark grey marks the current page's dot. Resetting the other dots is left to the callers.
     */
    private void setCurrentScrollPositionColor(TextView[] dots, int currentScrollPosition) {
        dots[currentScrollPosition].setTextColor(navigationActivity.getResources().getColor(R.color.dark_grey));
    }

    /**
     * Applies the shared look and behaviour. Dragging and zooming are off, so the visible window
     * moves only through moveViewToX from the dot listeners, and a tap highlights a bar and calls
     * onValueSelected.
     */
    @UiThread
    private void setupChart(BarChart barChart) {

        barChart.setNoDataText("");
        barChart.getDescription().setEnabled(false);
        barChart.setExtraOffsets(0f, 10f, 0f, 0f);
        barChart.setDragDecelerationFrictionCoef(0f);
        barChart.setHighlightPerTapEnabled(true);
        barChart.setOnChartValueSelectedListener(this);
        barChart.setDoubleTapToZoomEnabled(false);
        barChart.setPinchZoom(false);
        barChart.setDragEnabled(false);
        barChart.getXAxis().setGranularityEnabled(true);
        barChart.getXAxis().setGranularity(1.0f);
        barChart.setVisibleXRangeMaximum(MAX_NUM_OF_VISIBLE_BARS);
        // Bars grow upward over 1.2 seconds; the dot listeners replay the same animation on each
        // page change.
        barChart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
        barChart.getLegend().setEnabled(false);

        // Attaches the swipe handler that pages this chart's dots.
        handleSettingBarChartGestureListener(barChart);
    }


    /**
     * Configures all three charts before any data arrives, so their listeners are in place when
     * populateChart runs.
     */
    private void setupChartForAllPeriods() {
        setupChart(binding.barChartVendorWeek);
        setupChart(binding.barChartVendorMonth);
        setupChart(binding.barChartVendorYear);
    }

    /**
     * Switches the visible chart when the tab changes. It then applies the tab that is already
     * checked, because adding the listener does not fire for the current state.
     */
    private void setupRadioGroup() {

        binding.rgPeriodSelection.setOnCheckedChangeListener((radioGroup, i) -> {

            // The ids are tested one by one; at most one matches the checked id.
            if (i == R.id.rb_expenses_week) {
                setupViewsForWeek();
            }

            if (i == R.id.rb_expenses_month) {
                setupViewsForMonth();
            }

            if (i == R.id.rb_expenses_year) {
                setupViewsForYear();
            }

        });

        if (binding.rbExpensesWeek.isChecked()) {
            setupViewsForWeek();
        }

        if (binding.rbExpensesMonth.isChecked()) {
            setupViewsForMonth();
        }

        if (binding.rbExpensesYear.isChecked()) {
            setupViewsForYear();
        }
    }

    /**
     * Shows only the month chart, makes the month tab's text white and the others mid-dark, and
     * records the period. It then highlights the month chart's last bar so the list and totals
     * match that chart; if the data has not loaded yet, nothing is highlighted.
     */
    private void setupViewsForMonth() {
        binding.trendsGraphMonthLayout.setVisibility(View.VISIBLE);
        binding.trendsGraphWeekLayout.setVisibility(View.GONE);
        binding.trendsGraphYearLayout.setVisibility(View.GONE);

        binding.rbExpensesMonth.setTextColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));
        binding.rbExpensesWeek.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
        binding.rbExpensesYear.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));

        // onValueSelected reads this to decide whether the heading gets the year appended.
        period = "monthly";

        highLightLastBar(binding.barChartVendorMonth);
    }

    /**
     * Same as setupViewsForMonth, for the week chart.
     */
    private void setupViewsForWeek() {
        binding.trendsGraphWeekLayout.setVisibility(View.VISIBLE);
        binding.trendsGraphMonthLayout.setVisibility(View.GONE);
        binding.trendsGraphYearLayout.setVisibility(View.GONE);

        binding.rbExpensesWeek.setTextColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));
        binding.rbExpensesMonth.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
        binding.rbExpensesYear.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));

        period = "weekly";
        highLightLastBar(binding.barChartVendorWeek);
    }

    /**
     * Same as setupViewsForMonth, for the year chart. The "yearly" value also turns on the year
     * chart's initial callback in initializeScrollIndicatorsYear.
     */
    private void setupViewsForYear() {
        binding.trendsGraphYearLayout.setVisibility(View.VISIBLE);
        binding.trendsGraphMonthLayout.setVisibility(View.GONE);
        binding.trendsGraphWeekLayout.setVisibility(View.GONE);

        binding.rbExpensesYear.setTextColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));
        binding.rbExpensesWeek.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
        binding.rbExpensesMonth.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));

        period = "yearly";
        highLightLastBar(binding.barChartVendorYear);
    }

    /**
     * Groups the selected bucket's expenses by payee name, builds one row per name with its count,
     * formatted total and transactions, sorts the rows by total from largest down, and shows them
     * in a new adapter.
     */
    private void showVendorsListForSelectedPeriod(@NonNull List<ExpenseContent> expenseContents) {

        dataList = new ArrayList<>();
        Map<String, Boolean> mappings = new HashMap<>();

        for (int y = 0; y < expenseContents.size(); y++) {

            String vendorName;
            String vendorId;
            String logoUrl;
            boolean isVendor = false;

            // A business name takes precedence, with its business id; otherwise the vendor name
            // and vendor id are used and the row is marked as a vendor. The name is lowercased and
            // trimmed to serve as the grouping key.
            if (expenseContents.get(y).getBusinessName() != null) {
                vendorName = expenseContents.get(y).getBusinessName().toLowerCase().trim();
                vendorId = expenseContents.get(y).getBusinessId();
            } else {
                vendorName = expenseContents.get(y).getVendorName().toLowerCase().trim();
                vendorId = expenseContents.get(y).getVendorId();
                isVendor = true;
            }
            // Id, logo and vendor flag come from the first record seen for each name.
            logoUrl = expenseContents.get(y).getBusinessLogoUrl();

            // Only the first occurrence of a name builds a row; later records with the same name
            // were already counted by that row's scan.
            if (mappings.get(vendorName) == null) {
                int numOfEntries = 0;
                double totalAmount = 0;
                List<ExpenseContent> transactionsList = new ArrayList<>();

                // The scan starts at the current entry, so it is counted and added here
                for (int t = y; t < expenseContents.size(); t++) {
                    String tempVendorName;
                    tempVendorName = expenseContents.get(t).getBusinessName() != null ?
                            expenseContents.get(t).getBusinessName() :
                            expenseContents.get(t).getVendorName();

                    // Compares trimmed names without regard to case, so " Cafe" and "cafe " fall
                    // in the same row whether they came from a business or a vendor name.
                    if (tempVendorName.trim().equalsIgnoreCase(vendorName)) {
                        numOfEntries = numOfEntries + 1;
                        // Amounts are summed as double; a non-numeric amount throws
                        // NumberFormatException.
                        totalAmount = totalAmount + Double.parseDouble(expenseContents.get(t).getAmount());
                        transactionsList.add(expenseContents.get(t));
                    }
                }

                // The lowercased key is shown with each word capitalised, and the total is passed
                // through the app's amount formatter.
                VendorListItemData data = new VendorListItemData(
                        StringUtil.capitalizeWords(vendorName),
                        numOfEntries,
                        Helper.getFormattedAmount(navigationActivity, String.valueOf(totalAmount)),
                        isVendor,
                        vendorId,
                        logoUrl,
                        transactionsList);

                dataList.add(data);
                // Records that the name already has a row.
                mappings.put(vendorName, true);
            }
        }

        // Sorts by the number recovered from each row's formatted total string, with larger totals
        // first.
        Collections.sort(dataList, (c1, c2) -> {
            double c1Double = Double.parseDouble(StringUtil.removeAllNonIntegers(c1.getTotalAmount().trim()));
            double c2Double = Double.parseDouble(StringUtil.removeAllNonIntegers(c2.getTotalAmount().trim()));
            return Double.compare(c2Double, c1Double);
        });

        // A new adapter is built on every selection, with this fragment receiving row clicks in
        // onItemClick.
        vendorListAdapter =
                new ExpenseHistoryByCategoryAdapter(navigationActivity,
                        dataList, this);
        binding.rvVendorsInCategory.setAdapter(vendorListAdapter);

        // The heading counts distinct payee names in the selected bucket.
        binding.textSpentCategories.setText(getString(R.string.spending_locations_number,
                dataList.size()));
    }

    /**
     * Left empty; the toolbar is configured in onResume.
     */
    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    /**
     * Sets up the views, starts the background load, and selects the month tab.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        binding = FragmentExpenseHistoryByCategoryBinding.inflate(layoutInflater);

        // Zeroes the page indices before any indicators exist; the indicator setup moves them to
        // the last page later.
        initCurrentScrollPosition();

        expenseDbHelper = new ExpenseDbHelper();

        setupChartForAllPeriods();

        // The database read and the bucketing run off the UI thread. Each chart update is posted
        // back by the populate methods.
        new Thread(() -> {
            vendorExpenseContentListForACategory = expenseDbHelper.getVendorListForACategory(expenseCategory);
            initExpenseCategories();
        }).start();

        // Runs before the month tab is checked, so that check reaches the listener.
        setupRadioGroup();

        binding.rvVendorsInCategory.setLayoutManager(new LinearLayoutManager(navigationActivity));

        // Checking the month tab fires the listener, which shows the month chart. If the data is
        // still loading, its last-bar highlight does nothing and the indicator setup selects the
        // bar later.
        binding.rgPeriodSelection.check(R.id.rb_expenses_month);

        return binding.getRoot();
    }

    /**
     * Keeps only the given vendor's expenses in each period's buckets and opens the vendor history
     * screen with all three filtered lists.
     */
    @Override
    public void onItemClick(String vendorName, String vendorLogoUrl) {

        List<ExpenseCategory> expenseCategoriesForMonthResult =
                ExpenseByCategoryHelper.removeExpenseContentNotRelatedToVendor(vendorName, expenseCategoriesForMonth);

        List<ExpenseCategory> expenseCategoriesForWeekResult =
                ExpenseByCategoryHelper.removeExpenseContentNotRelatedToVendor(vendorName, expenseCategoriesForWeek);

        List<ExpenseCategory> expenseCategoriesForYearResult =
                ExpenseByCategoryHelper.removeExpenseContentNotRelatedToVendor(vendorName, expenseCategoriesForYear);

        startFragment(VendorExpenseHistoryFragment.newInstance(vendorName, vendorLogoUrl,
                expenseCategoriesForWeekResult, expenseCategoriesForMonthResult, expenseCategoriesForYearResult), true);
    }

    /**
     * The screen title includes the category name given to newInstance.
     */
    @Override
    public String getScreenName() {
        return getString(R.string.expense_category_history_screen_name, expenseCategory);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Each time the fragment resumes, sets a back-navigation toolbar whose title is the screen
     * name.
     */
    @Override
    public void onResume() {
        super.onResume();
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        navigationActivity.setupToolbarWith(params);
    }

    /**
     * Runs for taps and for highlights made with a callback. It rebuilds the vendor list from the
     * chosen bucket and shows that bucket's total and label.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {

        // Only selections not flagged by the indicator setup are tracked.
        if (!isAutoSelected) {
            GeneralAnalytics.track("vendor_graph_clicked_on_category_vendors_dashboard");
        }

        // Clears the flag so the next selection counts as a click.
        isAutoSelected = false;

        positionToHighlight = e.getX();

        // The bucket attached as entry data in populateChart.
        ExpenseCategory expenseCategoryItem = (ExpenseCategory) e.getData();

        String selectedCategoryName = expenseCategoryItem.getCategory().trim();

        // Week and month labels get App.currentYear appended, for example "March 2024"; year
        // labels already name a year.
        if (!period.equalsIgnoreCase("yearly")) {
            selectedCategoryName = selectedCategoryName.concat(" " + App.currentYear);
        }

        showVendorsListForSelectedPeriod(expenseCategoryItem.getData().getExpenses());

        // Shows the selected bucket's total, formatted as an amount.
        binding.totalAmount
                .setText(Helper.getFormattedAmount(String.valueOf(expenseCategoryItem.getData().getTotal())));

        binding.textAmountSpent.
                setText(getString(R.string.total_spent_in_his_categ,
                        selectedCategoryName));
    }

    /**
     * Left empty, so the last vendor list stays visible when the highlight is cleared.
     */
    @Override
    public void onNothingSelected() {

    }

    /**
     * Starts every chart on page 0 until indicators set the real position.
     */
    private void initCurrentScrollPosition() {
        currentScrollPositionYear = 0;
        currentScrollPositionWeek = 0;
        currentScrollPositionMonth = 0;
    }

    /**
     * Pages the month chart on swipes. The start of a gesture records the raw X. At the end of a
     * drag or fling, a finger that moved more than 20 px left goes to the next page, and one that
     * moved more than 20 px right goes back one page.
     */
    private void setBarChartGestureListenerForMonth() {
        binding.barChartVendorMonth.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                initialXpositionMonth = me.getRawX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG ||
                        lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {

                    float posX = me.getRawX();

                    // Example: a gesture that starts at 400 and ends at 320 gives 80, which is
                    // more than 20, so the chart moves one page forward.
                    if (initialXpositionMonth - posX > 20) {
                        // Already on the last page: the swipe is ignored.
                        if (currentScrollPositionMonth == dotsMonth.length - 1) {
                            return;
                        }
                        currentScrollPositionMonth = currentScrollPositionMonth + 1;
                    } else if (initialXpositionMonth - posX < -20) {
                        // Already on the first page: the swipe is ignored.
                        if (currentScrollPositionMonth == 0) {
                            return;
                        }
                        currentScrollPositionMonth = currentScrollPositionMonth - 1;
                    }
                    // The index has already been updated, so the click takes the listener's
                    // current-dot branch and scrolls to that page. Movements of 20 px or less just
                    // re-apply the current page.
                    dotsMonth[currentScrollPositionMonth].performClick();
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        });
    }

    /**
     * Same swipe paging as the month chart, using the week dots and position.
     */
    private void setBarChartGestureListenerForWeek() {
        binding.barChartVendorWeek.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                initialXpositionWeek = me.getRawX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG ||
                        lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                    float posX = me.getRawX();

                    if (initialXpositionWeek - posX > 20) {
                        if (currentScrollPositionWeek == dotsWeek.length - 1) {
                            return;
                        }
                        currentScrollPositionWeek = currentScrollPositionWeek + 1;
                    } else if (initialXpositionWeek - posX < -20) {
                        if (currentScrollPositionWeek == 0) {
                            return;
                        }
                        currentScrollPositionWeek = currentScrollPositionWeek - 1;
                    }
                    // Scrolls to the page now current; a small movement re-applies it.
                    dotsWeek[currentScrollPositionWeek].performClick();

                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        });
    }

    /**
     * Same swipe paging as the month chart, using the year dots and position.
     */
    private void setBarChartGestureListenerForYear() {
        binding.barChartVendorYear.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                initialXpositionYear = me.getRawX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG ||
                        lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
                    float posX = me.getRawX();

                    if (initialXpositionYear - posX > 20) {
                        if (currentScrollPositionYear == dotsYear.length - 1) {
                            return;
                        }
                        currentScrollPositionYear = currentScrollPositionYear + 1;
                    } else if (initialXpositionYear - posX < -20) {
                        if (currentScrollPositionYear == 0) {
                            return;
                        }
                        currentScrollPositionYear = currentScrollPositionYear - 1;
                    }
                    // Scrolls to the page now current; a small movement re-applies it.
                    dotsYear[currentScrollPositionYear].performClick();
                }
            }

            @Override
            public void onChartLongPressed(MotionEvent me) {
            }

            @Override
            public void onChartDoubleTapped(MotionEvent me) {
            }

            @Override
            public void onChartSingleTapped(MotionEvent me) {
            }

            @Override
            public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
            }

            @Override
            public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
            }

            @Override
            public void onChartTranslate(MotionEvent me, float dX, float dY) {
            }
        });
    }

    /**
     * Moves the month chart to a dot's page. If the clicked dot is already current, the view is
     * moved there and the other dots turn plain grey; this is the path taken by performClick calls
     * from code and swipes. A tap on another dot makes that dot current and turns the rest light
     * grey.
     */
    private void setTextViewClickListenerMonth(@NonNull TextView textView, BarChart chart) {
        textView.setOnClickListener(view -> {
            if (view.equals(dotsMonth[currentScrollPositionMonth])) {
                // Bars are centred on integer x, so 5 × page - 0.5 puts the left edge half a unit
                // before the page's first bar; page 1 starts at 4.5, showing bars 5 to 9.
                chart.moveViewToX((MAX_NUM_OF_VISIBLE_BARS * currentScrollPositionMonth) - 0.5f);
                for (int i = 0; i < dotsMonth.length; i++) {
                    if (i != currentScrollPositionMonth) {
                        dotsMonth[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));
                    } else {
                        setCurrentScrollPositionColor(dotsMonth, currentScrollPositionMonth);
                    }
                }
            } else {
                for (int i = 0; i < dotsMonth.length; i++) {
                    if (dotsMonth[i].equals(view)) {
                        currentScrollPositionMonth = i;
                        setCurrentScrollPositionColor(dotsMonth, i);
                        chart.moveViewToX((MAX_NUM_OF_VISIBLE_BARS * currentScrollPositionMonth) - 0.5f);
                    } else {
                        dotsMonth[i].setTextColor(navigationActivity.getResources().getColor(R.color.light_grey_4));
                    }
                }
            }

            // Replays the grow animation after every page change.
            chart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
        });
    }

    /**
     * Same paging logic as the month dots, for the week chart.
     */
    private void setTextViewClickListenerWeek(@NonNull TextView textView, BarChart chart) {
        textView.setOnClickListener(view -> {

            if (view.equals(dotsWeek[currentScrollPositionWeek])) {
                chart.moveViewToX((MAX_NUM_OF_VISIBLE_BARS * currentScrollPositionWeek) - 0.5f);
                for (int i = 0; i < dotsWeek.length; i++) {
                    if (i != currentScrollPositionWeek) {
                        dotsWeek[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));
                    } else {
                        setCurrentScrollPositionColor(dotsWeek, currentScrollPositionWeek);
                    }
                }
            } else {
                for (int i = 0; i < dotsWeek.length; i++) {
                    if (dotsWeek[i].equals(view)) {
                        currentScrollPositionWeek = i;
                        setCurrentScrollPositionColor(dotsWeek, i);
                        // The page's first bar, 5 × index, is placed just inside the left edge.
                        chart.moveViewToX((MAX_NUM_OF_VISIBLE_BARS * currentScrollPositionWeek) - 0.5f);
                    } else {
                        dotsWeek[i].setTextColor(navigationActivity.getResources().getColor(R.color.light_grey_4));
                    }
                }
            }

            // Replays the grow animation after every page change.
            chart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
        });
    }

    /**
     * Same paging logic as the month dots, for the year chart.
     */
    private void setTextViewClickListenerYear(@NonNull TextView textView, BarChart chart) {
        textView.setOnClickListener(view -> {

            if (view.equals(dotsYear[currentScrollPositionYear])) {
                chart.moveViewToX((MAX_NUM_OF_VISIBLE_BARS * currentScrollPositionYear) - 0.5f);
                for (int i = 0; i < dotsYear.length; i++) {
                    if (i != currentScrollPositionYear) {
                        dotsYear[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));
                    } else {
                        setCurrentScrollPositionColor(dotsYear, currentScrollPositionYear);
                    }
                }
            } else {
                for (int i = 0; i < dotsYear.length; i++) {
                    if (dotsYear[i].equals(view)) {
                        currentScrollPositionYear = i;
                        setCurrentScrollPositionColor(dotsYear, i);
                        // The page's first bar, 5 × index, is placed just inside the left edge.
                        chart.moveViewToX((MAX_NUM_OF_VISIBLE_BARS * currentScrollPositionYear) - 0.5f);
                    } else {
                        dotsYear[i].setTextColor(navigationActivity
                                .getResources().getColor(R.color.light_grey_4));
                    }
                }
            }

            // Replays the grow animation after every page change.
            chart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
        });
    }
}
