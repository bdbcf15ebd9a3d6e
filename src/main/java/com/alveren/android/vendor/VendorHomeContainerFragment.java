/*
 * Loads the expense records for one category on a background thread and groups them into week,
 * month or year buckets. It then draws one bar per bucket in a chart that shows at most five bars
 * at a time, with a row of dot indicators that act as pages. Control runs from onCreateView to
 * initExpenseCategories off the main thread, then through runOnUiThread to populateChart and
 * initializeScrollIndicators. initializeScrollIndicators highlights the newest bar, and that
 * highlight calls onValueSelected, which fills the vendor list for that bucket. The fields
 * currentScrollPosition, dots, subPeriod, positionToHighlight and isAutoSelected are shared
 * between the chart callbacks, the dot click listeners and the vendor click handler.
 */
package com.alveren.android.vendor;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.data.vendor.VendorHomeData;
import com.alveren.android.comms.data.vendor.VendorListItemData;
import com.alveren.android.databinding.FragmentVendorHomeContainerBinding;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.formatter.ChartLabelFormatter;
import com.alveren.android.formatter.ChartValueFormatter;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.android.models.ExpenseCategoryData;
import com.alveren.android.models.TimePeriod;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.FontUtils;
import com.github.mikephil.charting.animation.Easing;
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

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VendorHomeContainerFragment extends BaseFragment implements OnChartValueSelectedListener, VendorRecyclerAdapter.VendorCategoryClickListener {

    /**
     * Page size in bars: it caps the visible x range, sets how many dots are created, and sets the
     * x offset each dot scrolls to.
     */
    private static final int MAX_NUM_OF_VISIBLE_BARS = 5;

    private FragmentVendorHomeContainerBinding binding;
    private VendorRecyclerAdapter vendorListAdapter;
    private String expenseCategory;
    private String period;
    private ExpenseDbHelper expenseDbHelper;
    /**
     * Replaced by the database result on the load thread started in onCreateView, and read by
     * initExpenseCategories on that same thread.
     */
    private List<VendorHomeData> expenseContentList = new ArrayList<>();
    /**
     * One entry per bar, in bucket order; the index of an entry is the x value of its bar in
     * populateChart.
     */
    private List<ExpenseCategory> expenseCategories = new ArrayList<>();
    public List<VendorListItemData> dataList;
    /**
     * One dot per page of bars; null until initializeScrollIndicators runs, which is why the
     * gesture listener checks it before paging.
     */
    private TextView[] dots;
    private int currentScrollPosition;
    private float initialXposition;
    /**
     * Set to true just before a programmatic highlight so onValueSelected skips analytics
     * tracking; every selection resets it to false.
     */
    public boolean isAutoSelected = false;
    /**
     * Label of the selected bucket, passed into TimePeriod when a vendor is tapped; this initial
     * value stays only until the first bar selection overwrites it.
     */
    private String subPeriod = "2018";
    /**
     * X value of the last selected bar, restored in onNothingSelected so the chart keeps a
     * selection.
     */
    private float positionToHighlight = 0;

    /**
     * Runs on the load thread. Records are grouped by week name or month name for the device's
     * current calendar year, and by year name for every year in any other period. The
     * LinkedHashMap keeps keys in first-seen order, so bars follow the order of
     * expenseContentList. Each amount string is parsed with Float.valueOf.
     */
    private void initExpenseCategories() {
        LinkedHashMap<String, ExpenseCategoryData> tmpCategories = new LinkedHashMap<>();
        int currentYear = Calendar.getInstance().get(Calendar.YEAR);

        // With no period, no buckets are built and populateChart is never posted, so the chart
        // stays empty.
        if (period == null) {
            return;
        }

        // The period is compared ignoring case; any value other than weekly or monthly falls
        // through to yearly grouping.
        if (period.equalsIgnoreCase("weekly")) {
            for (VendorHomeData expenseContent : expenseContentList) {
                // Records from other years are skipped, so weekly bars cover only the current
                // year.
                if (expenseContent.getYear() != currentYear)
                    continue;

                // An existing bucket gets this amount added to its total and this expense
                // appended; putting the same object back leaves its position in the
                // insertion-ordered map unchanged.
                if (tmpCategories.containsKey(expenseContent.getWeekName())) {
                    ExpenseCategoryData expenseCategoryData = tmpCategories.get(expenseContent.getWeekName());
                    expenseCategoryData.setTotal(expenseCategoryData.getTotal() + Float.valueOf(expenseContent.getExpenseContent().getAmount()));
                    expenseCategoryData.getExpenses().add(expenseContent.getExpenseContent());
                    tmpCategories.put(expenseContent.getWeekName(), expenseCategoryData);

                } else {
                    // The first record for a key starts the bucket, with its own amount as the
                    // total.
                    ExpenseCategoryData expenseCategoryData = new ExpenseCategoryData();
                    expenseCategoryData.setTotal(Float.valueOf(expenseContent.getExpenseContent().getAmount()));
                    expenseCategoryData.addExpense(expenseContent.getExpenseContent());
                    tmpCategories.put(expenseContent.getWeekName(), expenseCategoryData);
                }
            }

        } else if (period.equalsIgnoreCase("monthly")) {
            for (VendorHomeData expenseContent : expenseContentList) {
                if (expenseContent.getYear() != currentYear) {
                    continue;
                }
                if (tmpCategories.containsKey(expenseContent.getMonthName())) {
                    ExpenseCategoryData expenseCategoryData = tmpCategories.get(expenseContent.getMonthName());
                    expenseCategoryData.setTotal(expenseCategoryData.getTotal() + Float.valueOf(expenseContent.getExpenseContent().getAmount()));
                    expenseCategoryData.getExpenses().add(expenseContent.getExpenseContent());
                    tmpCategories.put(expenseContent.getMonthName(), expenseCategoryData);
                } else {
                    ExpenseCategoryData expenseCategoryData = new ExpenseCategoryData();
                    expenseCategoryData.setTotal(Float.valueOf(expenseContent.getExpenseContent().getAmount()));
                    expenseCategoryData.addExpense(expenseContent.getExpenseContent());
                    tmpCategories.put(expenseContent.getMonthName(), expenseCategoryData);
                }
            }

        } else {
            // Yearly grouping applies no year filter, so every loaded record lands in some bucket.
            for (VendorHomeData expenseContent : expenseContentList) {
                if (tmpCategories.containsKey(expenseContent.getYearName())) {
                    ExpenseCategoryData expenseCategoryData = tmpCategories.get(expenseContent.getYearName());
                    expenseCategoryData.setTotal(expenseCategoryData.getTotal() + Float.valueOf(expenseContent.getExpenseContent().getAmount()));
                    expenseCategoryData.getExpenses().add(expenseContent.getExpenseContent());
                    tmpCategories.put(expenseContent.getYearName(), expenseCategoryData);
                } else {
                    ExpenseCategoryData expenseCategoryData = new ExpenseCategoryData();
                    expenseCategoryData.setTotal(Float.valueOf(expenseContent.getExpenseContent().getAmount()));
                    expenseCategoryData.addExpense(expenseContent.getExpenseContent());
                    tmpCategories.put(expenseContent.getYearName(), expenseCategoryData);
                }
            }
        }

        // The list is rebuilt from scratch, so a repeated load replaces the bars rather than
        // appending to them.
        expenseCategories.clear();
        for (Map.Entry<String, ExpenseCategoryData> expenseHash : tmpCategories.entrySet()) {
            ExpenseCategory expenseCategory = new ExpenseCategory(expenseHash.getKey(), expenseHash.getValue());
            expenseCategories.add(expenseCategory);
        }
        // Chart views must be touched on the UI thread, so drawing is posted to the activity.
        navigationActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                populateChart();
            }
        });
    }

    /**
     * Builds one dot per page of bars and starts on the last page, so the newest buckets are
     * visible and selected first.
     */
    private void initializeScrollIndicators() {
        if (binding.barChartVendor.getData() == null || binding.barChartVendor.getData().getEntryCount() == 0)
            return;

        // Dot count is entries divided by five, rounded up: 12 entries gives 2, with a remainder
        // of 2, so 3 dots; 10 entries gives 2 with no remainder, so 2 dots.
        int maxVisibleIndicatorsCount = binding.barChartVendor.getData().getEntryCount() / MAX_NUM_OF_VISIBLE_BARS;
        if ((binding.barChartVendor.getData().getEntryCount() - maxVisibleIndicatorsCount * MAX_NUM_OF_VISIBLE_BARS) % MAX_NUM_OF_VISIBLE_BARS != 0) {
            maxVisibleIndicatorsCount++;
        }
        dots = new TextView[maxVisibleIndicatorsCount];
        if (dots.length == 0)
            return;

        //SET ALL DOTS TO GREY
        for (int i = 0; i < dots.length; i++) {
            dots[i] = new TextView(navigationActivity);
            // The HTML entity renders a bullet character.
            dots[i].setText(Html.fromHtml("&#8226;"));
            dots[i].setTextSize(35);
            dots[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));
            setTextViewClickListener(dots[i]);
            binding.llScroller.addView(dots[i]);
        }

        //SET LAST DOT AS CURRENT POSITION BECAUSE WE ALWAYS SHOW LATEST DATA AT INITIAL STATE
        currentScrollPosition = dots.length - 1;
        // The last dot equals dots[currentScrollPosition], so its click listener takes the first
        // branch and scrolls to the last page.
        dots[currentScrollPosition].performClick();
        // The index of the last bar is entryCount - 1. Highlighting it with the listener enabled
        // calls onValueSelected, which fills the vendor list; isAutoSelected keeps that call out
        // of analytics.
        int currentDataPositionHighlight = binding.barChartVendor.getBarData().getEntryCount() - 1;
        isAutoSelected = true;
        binding.barChartVendor.highlightValue(currentDataPositionHighlight, 0, true);
        setCurrentScrollPositionColor();
    }

    /**
     * Stores both arguments directly in fields; the load thread uses expenseCategory, and the
     * selection and vendor handlers use period.
     */
    public static VendorHomeContainerFragment newInstance(@NonNull String expenseCategory, @NonNull String period) {
        VendorHomeContainerFragment vendorHomeContainerFragment = new VendorHomeContainerFragment();
        vendorHomeContainerFragment.expenseCategory = expenseCategory;
        vendorHomeContainerFragment.period = period;
        return vendorHomeContainerFragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentVendorHomeContainerBinding.inflate(inflater);
        // Paging starts again at the first dot each time the view is created.
        currentScrollPosition = 0;
        vendorListAdapter = new VendorRecyclerAdapter(navigationActivity, this);
        expenseDbHelper = new ExpenseDbHelper();
        binding.barChartVendor.setNoDataText("");
        setupChart();
        // The database read runs off the main thread; initExpenseCategories then continues on this
        // thread and posts the chart update back.
        new Thread(() -> {
            expenseContentList = expenseDbHelper.getVendorListForACategory(expenseCategory);
            initExpenseCategories();
        }).start();
        return binding.getRoot();
    }


    /**
     * Places one bar per bucket at x = 0, 1, 2 and so on, and attaches the ExpenseCategory as
     * entry data so onValueSelected can recover the bucket.
     */
    @UiThread
    private void populateChart() {
        List<BarEntry> entries = new ArrayList<>();
        float offsetPerBar = 0;
        for (ExpenseCategory expenseType : expenseCategories) {
            entries.add(new BarEntry(offsetPerBar, (float) expenseType.getData().getTotal(), expenseType));
            offsetPerBar += 1f;
        }
        BarDataSet set1 = new BarDataSet(entries, "Vendor Tracker");
        set1.setColor(ContextCompat.getColor(navigationActivity, R.color.loading_progress_bar));
        BarData data = new BarData(set1);
        data.setValueFormatter(new ChartValueFormatter());
        data.setValueTypeface(FontUtils.getFontTypeface(navigationActivity, FontUtils.STYLE_MEDIUM));
        data.setValueTextSize(10f);
        data.setValueTextColor(ContextCompat.getColor(navigationActivity, R.color.expense_text_color));
        binding.barChartVendor.setData(data);
        // The border width toggles to 1 unless it is already 1, in which case it becomes 0.
        for (IBarDataSet set : binding.barChartVendor.getData().getDataSets()) {
            ((BarDataSet) set).setBarBorderColor(navigationActivity.getResources().getColor(R.color.greyish_black));
            ((BarDataSet) set).setBarBorderWidth(set.getBarBorderWidth() == 1f ? 0f : 1f);
        }

        final ChartLabelFormatter chartLabelFormatter = new ChartLabelFormatter(entries);
        XAxis xAxis = binding.barChartVendor.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        // Granularity 1, with one label per entry, keeps one x label under each bar.
        xAxis.setGranularity(1f);
        xAxis.setLabelCount(entries.size());
        xAxis.setValueFormatter(chartLabelFormatter);
        xAxis.setTypeface(FontUtils.getFontTypeface(navigationActivity, FontUtils.STYLE_MEDIUM));
        binding.barChartVendor.getAxisLeft().setAxisMinimum(0f);
        binding.barChartVendor.getAxisLeft().setEnabled(false);
        binding.barChartVendor.getAxisRight().setEnabled(false);
        // This is repeated after setData because the library computes the visible range against
        // the data's x range, which only exists once data is set.
        binding.barChartVendor.setVisibleXRangeMaximum(MAX_NUM_OF_VISIBLE_BARS);
        binding.barChartVendor.invalidate();
        binding.barChartVendor.getBarData().notifyDataChanged(); // let the chart know it's data has changed
        binding.barChartVendor.notifyDataSetChanged(); // let the chart know it's data has changed
        // Runs last because it needs the entry count and highlights data that has just been set.
        initializeScrollIndicators();
    }

    /**
     * Called for user taps and for programmatic highlights with the listener enabled. It shows the
     * bucket's vendors and builds two labels: for a non-yearly period and bucket "March", tvDate
     * shows "March " plus App.currentYear and subPeriod becomes "March", a newline, then
     * App.currentYear. The tvDate text is trimmed, but subPeriod is not.
     */
    @Override
    public void onValueSelected(Entry e, Highlight h) {
        if (!isAutoSelected) {
            GeneralAnalytics.track("vendor_graph_clicked_on_category_vendors_dashboard");
        }
        isAutoSelected = false;
        positionToHighlight = e.getX();
        // The cast relies on populateChart attaching an ExpenseCategory to every entry.
        ExpenseCategory expenseCategory = (ExpenseCategory) e.getData();

        showVendorsListForSelectedPeriod(expenseCategory.getData().getExpenses());

        String category = expenseCategory.getCategory().trim();
        if (!period.equalsIgnoreCase("yearly"))
            category = category + " " + App.currentYear;

        binding.tvDate.setText(FontUtils.createTypefaceSpan(navigationActivity, category));

        subPeriod = expenseCategory.getCategory();
        if (!period.equalsIgnoreCase("yearly"))
            subPeriod += "\n" + App.currentYear;

    }


    /**
     * When the library clears the selection, the last position is highlighted again without
     * calling the listener, so the vendor list shown stays in sync.
     */
    @Override
    public void onNothingSelected() {
        binding.barChartVendor.highlightValue(positionToHighlight, 0, false);
    }

    @Override
    public void onVendorCategoryClicked(int position) {
        // The position indexes the sorted dataList, which stays null until a bar has been
        // selected.
        VendorListItemData selectedData = dataList.get(position);
        TimePeriod timePeriod = new TimePeriod(period, subPeriod);
        startFragment(VendorListHomeFragment.newInstance(expenseCategory, selectedData.getVendorName(), timePeriod), true);
        GeneralAnalytics.track("vendor_card_clicked_on_category_vendors_dashboard");
    }

    private void setCurrentScrollPositionColor() {
        dots[currentScrollPosition].setTextColor(navigationActivity.getResources().getColor(R.color.dark_grey));
    }

    /**
     * Zoom and drag are turned off; horizontal paging is handled by the gesture listener and the
     * dots instead.
     */
    @UiThread
    private void setupChart() {
        binding.barChartVendor.getDescription().setEnabled(false);
        binding.barChartVendor.setExtraOffsets(0f, 10f, 0f, 0f);
        binding.barChartVendor.setDragDecelerationFrictionCoef(0f);
        binding.barChartVendor.setHighlightPerTapEnabled(true);
        binding.barChartVendor.setOnChartValueSelectedListener(this);
        binding.barChartVendor.setDoubleTapToZoomEnabled(false);
        binding.barChartVendor.setPinchZoom(false);
        binding.barChartVendor.setDragEnabled(false);
        binding.barChartVendor.getXAxis().setGranularityEnabled(true);
        binding.barChartVendor.getXAxis().setGranularity(1);
        binding.barChartVendor.setVisibleXRangeMaximum(MAX_NUM_OF_VISIBLE_BARS);
        binding.barChartVendor.animateY(1200, Easing.EasingOption.EaseInOutQuad);
        binding.barChartVendor.getLegend().setEnabled(false);
        binding.barChartVendor.setOnChartGestureListener(new OnChartGestureListener() {
            @Override
            public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                initialXposition = me.getRawX();
            }

            @Override
            public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
                // A move of more than 20 raw pixels pages the chart. For example, a start at 300
                // and an end at 250 gives a difference of 50, so it moves to the next page; a
                // movement to the right moves back. At either end it returns without change, and a
                // smaller move leaves the index unchanged.
                if (dots != null && (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING)) {
                    float currentXposition = me.getRawX();
                    if ((initialXposition - currentXposition) > 20) {
                        if (currentScrollPosition == dots.length - 1) {
                            return;
                        } else {
                            currentScrollPosition++;
                        }
                    } else if ((initialXposition - currentXposition) < -20) {
                        if (currentScrollPosition == 0) {
                            return;
                        } else {
                            currentScrollPosition--;
                        }
                    }
                    // The clicked dot is now dots[currentScrollPosition], so the listener's first
                    // branch scrolls to that page.
                    dots[currentScrollPosition].performClick();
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
     * Handles two cases. For the current dot (swipes and the initial setup), it scrolls to page *
     * 5 - 0.5 and greys the other dots with app_grey. For a tapped dot, it takes that dot's index,
     * scrolls to page * 5 and greys the others with light_grey_4; for page 2 these give 9.5 and
     * 10. Both cases replay the Y animation.
     */
    private void setTextViewClickListener(@NonNull TextView textView) {
        textView.setOnClickListener(v -> {
            if (v == dots[currentScrollPosition]) {
                binding.barChartVendor.moveViewToX(currentScrollPosition * MAX_NUM_OF_VISIBLE_BARS - 0.5f);
                for (int i = 0; i < dots.length; i++) {
                    if (i != currentScrollPosition) {
                        dots[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));
                    } else {
                        setCurrentScrollPositionColor();
                    }
                }
            } else {
                for (int i = 0; i < dots.length; i++) {
                    if (dots[i] == v) {
                        currentScrollPosition = i;
                        setCurrentScrollPositionColor();
                        binding.barChartVendor.moveViewToX(currentScrollPosition * MAX_NUM_OF_VISIBLE_BARS);
                    } else {
                        dots[i].setTextColor(navigationActivity.getResources().getColor(R.color.light_grey_4));
                    }
                }
            }
            binding.barChartVendor.animateY(1200, Easing.EasingOption.EaseInOutQuad);
        });
    }

    /**
     * Merges the bucket's expenses into one row per vendor. The business name is used when present
     * and the vendor name otherwise, lowercased and trimmed. The id and the user-created flag come
     * from the first record of each name. For records "Cafe", "cafe " and "Bakery", the first pass
     * counts 2 under "cafe", the second record is skipped, and "Bakery" gets count 1.
     */
    private void showVendorsListForSelectedPeriod(@NonNull List<ExpenseContent> selectedPeriodExpenses) {
        dataList = new ArrayList<>();
        HashMap<String, Boolean> choiceMap = new HashMap<>();
        for (int i = 0; i < selectedPeriodExpenses.size(); i++) {
            double totalAmount = 0;
            String uniqueVendorId = null;
            String vendorName = null;
            boolean userCreatedEntry = false;
            ExpenseContent expenseContent = selectedPeriodExpenses.get(i);

            if (expenseContent.getBusinessName() != null) {
                vendorName = expenseContent.getBusinessName().toLowerCase().trim();
                uniqueVendorId = expenseContent.getBusinessId();
            } else {
                vendorName = expenseContent.getVendorName().toLowerCase().trim();
                uniqueVendorId = expenseContent.getVendorId();
                userCreatedEntry = true;
            }
            // A name already marked true has its row and is skipped.
            if (!(choiceMap.get(vendorName) != null && choiceMap.get(vendorName))) {
                int count = 0;
                // The scan starts at i because any earlier record with this name would already
                // have produced the row.
                for (int j = i; j < selectedPeriodExpenses.size(); j++) {
                    ExpenseContent expenseContent1 = selectedPeriodExpenses.get(j);
                    String businessName;
                    if (expenseContent1.getBusinessName() == null) {
                        businessName = expenseContent1.getVendorName();
                    } else {
                        businessName = expenseContent1.getBusinessName();
                    }

                    String checkVendor = businessName.trim();
                    if (checkVendor.equalsIgnoreCase(vendorName)) {
                        count += 1;
                        // Amounts are summed with Double.parseDouble; the total is formatted for
                        // display below.
                        totalAmount += Double.parseDouble(expenseContent1.getAmount());
                    }
                }

                VendorListItemData vendorListItemData = new VendorListItemData(StringUtil.capitalizeWords(vendorName), count,
                        Helper.getFormattedAmount(navigationActivity, String.valueOf(totalAmount)), userCreatedEntry, uniqueVendorId);

                dataList.add(vendorListItemData);
                choiceMap.put(vendorName, true);
            }
        }

        // Sorts by total descending; each total is parsed back from its formatted text after
        // StringUtil.removeAllNonIntegers. The comparator returns 1 when data2 is larger, which
        // puts data2 first.
        Collections.sort(dataList, (data1, data2) -> {
            double totalAmountData2 = Double.parseDouble(StringUtil.removeAllNonIntegers(data2.getTotalAmount().trim()));
            double totalAmountData1 = Double.parseDouble(StringUtil.removeAllNonIntegers(data1.getTotalAmount().trim()));
            return totalAmountData2 > totalAmountData1 ? 1 : totalAmountData2 < totalAmountData1 ? -1 : 0;
        });

        // A fresh adapter is set on each selection, replacing the one created in onCreateView.
        vendorListAdapter = new VendorRecyclerAdapter(navigationActivity, this);
        binding.rvVendorList.setAdapter(vendorListAdapter);
        vendorListAdapter.refreshAdapterList(dataList);

        // The plural form of the vendor count string is chosen from the number of rows.
        binding.tvVendorCount.setText(
                FontUtils.createTypefaceSpan(navigationActivity,
                        navigationActivity.getResources().getQuantityString(R.plurals.num_of_vendors, dataList.size(), dataList.size())

                )
        );
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }
}
