/*
 * Configures an MPAndroidChart bar chart, rebuilds its data, value labels and x-axis when entries
 * or the percentage mode change, and passes bar selections on to a caller's listener. The
 * constructor styles the chart. setBarChartDataSet stores the entries and calls setBarData, which
 * builds BarData, picks a formatter, colours the values, sets borders, configures the axis and
 * refreshes. The setters for total, decimals, granularity, excluded titles and default index only
 * store values. These take effect on the next rebuild, or, for decimals and exclusions, the next
 * time labels are drawn. setTotalValue must be called before percentage mode is turned on.
 */
package com.alveren.android.helpers;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.ColorRes;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.alveren.android.R;
import com.alveren.android.formatter.ChartLabelFormatter;
import com.alveren.android.formatter.ChartValueFormatter;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.core.utils.FontUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class BarChartHelper implements OnChartValueSelectedListener {

    private Context mContext;
    private BarData barData;
    private BarChart mBarChart;
    private BarDataSet barDataSet;
    private CustomBarChartListener mListener;
    /**
     * Digits after the point in percentage labels; the formatter reads this on every draw, so a
     * change applies without a rebuild.
     */
    private int mDecimalPlaces = 2;
    private boolean mIsPercentage;
    /**
     * Bar to highlight after each refresh; -1, or any negative value, means none.
     */
    private int mDefaultBarChartIndexToSelect = -1;
    /**
     * Sum that percentage labels divide by; the -1 default marks it unset, and percentage mode
     * refuses to build while it is negative.
     */
    private float mTotalValue = -1f;
    /**
     * Same list handed to the data set; the percentage formatter and the axis labels look bars up
     * in it by their x value.
     */
    private List<BarEntry> mBarChartEntries;
    private int mValueTextColor = R.color.expense_text_color;
    private float mGranularity = 1f;
    /**
     * Categories whose percentage label is drawn empty. setTitleToExclude replaces this with the
     * caller's own list, so later excludeTitle and includeTitle calls change that list.
     */
    private List<String> mTitleToExclude = new ArrayList<>();

    /**
     * All three arguments are required; a null throws IllegalArgumentException before any chart
     * setup.
     */
    public BarChartHelper(Context context,
                          BarChart barChart, CustomBarChartListener listener) {

        if (context == null) {
            throw new IllegalArgumentException("Context cannot be NULL");
        }
        if (barChart == null) {
            throw new IllegalArgumentException("Bar Chart cannot be NULL");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Bar Chart Listener cannot be NULL");
        }
        this.mContext = context;
        this.mBarChart = barChart;
        this.mListener = listener;
        init();
    }

    /**
     * Flips each data set's border width: a set at 1 goes to 0 and any other width goes to 1, so
     * repeated rebuilds over the same data set alternate the border.
     */
    private void addBarChartBorder() {
        for (IBarDataSet set : mBarChart.getData().getDataSets()) {

            ((BarDataSet) set).setBarBorderWidth(set.getBarBorderWidth() == 1f ? 0f : 1f);
        }
    }

    /**
     * Runs once from the constructor, before any data exists. Registering this object as the
     * selection listener is what routes taps to CustomBarChartListener, and the 1400 ms Y
     * animation is queued here.
     */
    private void init() {
        mBarChart.getDescription().setEnabled(false);
        mBarChart.setExtraOffsets(5, 5, 5, 5);
        mBarChart.setDragDecelerationFrictionCoef(1f);
        mBarChart.setHighlightPerTapEnabled(true);
        mBarChart.setOnChartValueSelectedListener(this);
        mBarChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);
        mBarChart.getLegend().setEnabled(false);
        mBarChart.setScaleEnabled(false);
    }

    /**
     * Redraws, tells both the data and the chart that values changed, then requests the default
     * highlight, which is posted to run after this pass.
     */
    private void refresh() {
        mBarChart.invalidate();
        mBarChart.getData().notifyDataChanged();
        mBarChart.notifyDataSetChanged();
        selectBarChartBarAtIndex(mDefaultBarChartIndexToSelect);
    }

    /**
     * Needs barDataSet and mBarChartEntries from setBarChartDataSet. The formatter and text colour
     * go onto barData before setData so the first draw uses them; the axis is set up afterwards
     * because it reads the entry count.
     */
    private void setBarData() {
        barData = new BarData(barDataSet);
        barData.setValueTextSize(10f);
        barData.setValueTypeface(FontUtils.getFontTypeface(mContext, FontUtils.STYLE_MEDIUM));
        setValueFormatter(mIsPercentage);
        setValueTextColor(mValueTextColor);
        mBarChart.setData(barData);
        addBarChartBorder();
        setupAxis();
        refresh();
    }

    private void setValueFormatter(boolean isPercentage) {
        // Percentage mode needs a total from setTotalValue; with the -1 default this throws.
        if (isPercentage && mTotalValue < 0) {
            throw new IllegalArgumentException("The Total Value has to be set first");
        }

        if (isPercentage) {
            barData.setValueFormatter(new PercentFormatter() {
                @Override
                public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {

                    // Example: value 25 with a total of 200 gives 12.5, which PercentFormatter
                    // shows with mDecimalPlaces digits.
                    float newPercentValue = (value / mTotalValue) * 100;
                    // The bar's x value doubles as its index in mBarChartEntries, so entries are
                    // expected at x 0, 1, 2 and so on.
                    int index = (int) entry.getX();
                    if (mBarChartEntries != null) {
                        BarEntry barEntry = mBarChartEntries.get(index);
                        if (barEntry == null) {
                            return super.getFormattedValue(newPercentValue, entry, dataSetIndex, viewPortHandler);
                        }
                        if (barEntry.getData() instanceof ExpenseCategory) {
                            ExpenseCategory expenseCategory = (ExpenseCategory) barEntry.getData();
                            // Returning an empty string hides the label of a bar whose
                            // ExpenseCategory title is excluded; bars with any other data type
                            // always get a percentage.
                            if (mTitleToExclude.contains(expenseCategory.getCategory())) {
                                return "";
                            }
                            return super.getFormattedValue(newPercentValue, entry, dataSetIndex, viewPortHandler);
                        } else {
                            return super.getFormattedValue(newPercentValue, entry, dataSetIndex, viewPortHandler);
                        }
                    } else {
                        return super.getFormattedValue(newPercentValue, entry, dataSetIndex, viewPortHandler);
                    }
                }

                @Override
                public String getFormattedValue(float value, AxisBase axis) {
                    // Axis labels are scaled the same way but are never excluded.
                    float newPercentValue = (value / mTotalValue) * 100;
                    return super.getFormattedValue(newPercentValue, axis);
                }

                @Override
                public int getDecimalDigits() {
                    return mDecimalPlaces;
                }
            });
        } else {
            barData.setValueFormatter(new ChartValueFormatter());
        }
    }

    private void setupAxis() {

        // Labels come from the stored entries, so the axis text follows the current data set.
        ChartLabelFormatter chartLabelFormatter = new ChartLabelFormatter(mBarChartEntries);

        XAxis xAxis = mBarChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setGranularity(mGranularity);
        // One label per entry; with granularity 1 the labels sit a whole x step apart, so no
        // fractional positions are labelled.
        xAxis.setLabelCount(mBarChartEntries.size());
        xAxis.setValueFormatter(chartLabelFormatter);
        xAxis.setTypeface(FontUtils.getFontTypeface(mContext, FontUtils.STYLE_MEDIUM));

        // Bars start at zero and both y axes are hidden, leaving only the bottom x-axis visible.
        mBarChart.getAxisLeft().setAxisMinimum(0);
        mBarChart.getAxisLeft().setEnabled(false);
        mBarChart.getAxisRight().setEnabled(false);
    }

    /**
     * Null or empty titles are ignored and duplicates are not added; the change shows at the next
     * label draw.
     */
    public void excludeTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        if (!mTitleToExclude.contains(title)) {
            mTitleToExclude.add(title);
        }
    }

    public void includeTitle(String title) {
        if (TextUtils.isEmpty(title)) {
            return;
        }

        if (!mTitleToExclude.contains(title)) {
            return;
        }

        mTitleToExclude.remove(title);
    }

    /**
     * Clears every current highlight. Passing data set index -1 makes the chart drop the
     * highlight, and with callListener true it notifies onNothingSelected.
     */
    public void removeChartBarHighlight() {
        if (this.mBarChart == null) {
            return;
        }
        //Remove last selected bar
        Highlight[] highlights = this.mBarChart.getHighlighted();
        if (highlights == null || highlights.length <= 0) {
            return;
        }

        for (Highlight highlight : highlights) {
            this.mBarChart.highlightValue(highlight.getX(), -1, true);
        }
    }

    /**
     * Null entries throw. Null colors keep the library's default colours, and an empty label falls
     * back to "Label". This is the call that first builds the chart.
     */
    public void setBarChartDataSet(List<BarEntry> entries, @Nullable List<Integer> colors, String label) {

        if (entries == null) {
            throw new IllegalArgumentException("Bar Entries cannot be NULL");
        }

        this.mBarChartEntries = entries;

        barDataSet = new BarDataSet(entries, TextUtils.isEmpty(label) ? "Label" : label);
        if (colors != null) {
            barDataSet.setColors(colors);
        }
        setBarData();
    }

    /**
     * Rebuilds everything so the formatter changes. setBarChartDataSet must have run first, and
     * setTotalValue too when enabling percentages.
     */
    public void setIsPercentage(boolean isPercentage) {
        this.mIsPercentage = isPercentage;
        setBarData();
    }

    /**
     * Takes a colour resource id, not a colour int. Before data exists the id is only stored, and
     * setBarData applies it later.
     */
    public void setValueTextColor(@ColorRes int color) {
        this.mValueTextColor = color;
        if (barData != null) {
            barData.setValueTextColor(ContextCompat.getColor(mContext.getApplicationContext(), color));
        }
    }

    private void selectBarChartBarAtIndex(int index) {
        if (index < 0) {
            return;
        }
        // Posting defers the highlight to a later message on this thread's looper, after the
        // refresh. The index wraps modulo 6, so index 7 highlights x 1; data set 0 is used and the
        // listener is notified.
        new Handler().post(() -> mBarChart.highlightValue(index % 6, 0, true));
    }

    @Override
    public void onNothingSelected() {
        mListener.onNothingSelected();
    }

    @Override
    public void onValueSelected(Entry entry, Highlight highlight) {
        mListener.onValueSelected(entry, highlight);
    }

    public void setDecimalPlaces(int decimalPlaces) {
        this.mDecimalPlaces = decimalPlaces;
    }

    /**
     * Stored only; the next refresh applies it.
     */
    public void setDefaultBarChartIndexToSelect(int defaultBarChartIndexToSelect) {
        this.mDefaultBarChartIndexToSelect = defaultBarChartIndexToSelect;
    }

    /**
     * Stored only; setupAxis applies it on the next rebuild.
     */
    public void setGranularity(float granularity) {
        this.mGranularity = granularity;
    }

    /**
     * Null is ignored; otherwise the list is used as it is, not copied.
     */
    public void setTitleToExclude(List<String> titles) {
        if (titles == null) {
            return;
        }

        this.mTitleToExclude = titles;
    }

    public void setTotalValue(float totalValue) {
        this.mTotalValue = totalValue;
    }

    public interface CustomBarChartListener {
        void onValueSelected(Entry value, Highlight highlight);

        void onNothingSelected();
    }
}
