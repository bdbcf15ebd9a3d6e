/*
 * Draws a line chart of one category's totals from a timeline list passed in through the
 * fragment's arguments. newInstance packs the arguments, and onCreateView unpacks them, gets the
 * activity-scoped TrendsViewModel, inflates the layout and calls setUpChart. setUpChart styles the
 * chart and both axes and turns the items into chart entries. It then keeps a window of about
 * three entries around the given position, builds the styled data set through makeDataSet and
 * highlights the entry at that position. Value-selection callbacks are registered but do nothing.
 */
package com.alveren.android.trends;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.databinding.FragmentGraphTrendsBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.models.expenses.TimelineItem;
import com.alveren.core.utils.FontUtils;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class TrendsGraphFragment extends BaseFragment implements OnChartValueSelectedListener {

    /**
     * Bundle keys shared by newInstance, which writes them, and onCreateView, which reads them
     * back, so the two must use the same constants.
     */
    private static final String CATEGORY_NAME_KEY = "CATEGORY_NAME";
    private static final String PERIOD_PARAMS_KEY = "PERIOD_PARAMS";
    private static final String POSITION_KEY = "POSITION";
    private static final String TIMELINE_LIST_KEY = "TIMELINE_LIST";

    private TrendsViewModel viewModel;
    private FragmentGraphTrendsBinding graphTrendsBinding;
    /**
     * Assigned in onCreateView just before setUpChart; makeDataSet, the fill formatter and
     * highlightValue all read it.
     */
    private LineChart trendChart;

    private XAxis xAxis;
    private YAxis yAxis;

    private String categoryName;
    private PeriodParams periodParams;
    private List<TimelineItem> timelineList;

    private int position;

    /**
     * Keeps list order and maps each item to an Entry whose y is getTotalCurrentCategoryAmt. For
     * example, amounts 10, 20 and 5 become (1,10), (2,20) and (3,5). An empty list gives an empty
     * result, which setUpChart treats as a reason to stop.
     */
    private List<Entry> addLineChartEntries(List<TimelineItem> filteredList) {
        List<Entry> lineEntries = new ArrayList<>();
        ArrayList<Float> chartAmounts = new ArrayList<>();
        // X values start at 1, so the item at list index i sits at x = i + 1; setUpChart relies on
        // this when it highlights.
        float fXPosition = 1;
        for (TimelineItem oItem : filteredList) {
            chartAmounts.add(oItem.getTotalCurrentCategoryAmt());
        }

        for (Float iAmount : chartAmounts) {
            lineEntries.add(new Entry(fXPosition++, iAmount));
        }

        return lineEntries;
    }

    /**
     * In MPAndroidChart this highlights by x value in data set 0, the only data set this chart
     * gets; the null check skips the call when no chart is bound yet.
     */
    private void highlightValue(int index) {
        if (trendChart != null) {
            trendChart.highlightValue(index, 0);
        }
    }

    /**
     * If the chart already holds data, the existing set with this label (matched ignoring case)
     * gets the new entries, and the set, the data and the chart are each notified so bounds are
     * recomputed. Otherwise a new set is created with fixed styling. Colour, fill and highlight
     * settings below apply on both paths. setUpChart calls this before setData, so on a fresh
     * chart the create branch runs.
     */
    private LineDataSet makeDataSet(List<Entry> entries, String label, int color, Drawable drawable) {
        LineDataSet set1;
        LineData data = trendChart.getData();
        if (data != null && data.getDataSetCount() > 0) {
            set1 = (LineDataSet) data.getDataSetByLabel(label, true);
            set1.setValues(entries);
            set1.notifyDataSetChanged();
            data.notifyDataChanged();
            trendChart.notifyDataSetChanged();
        } else {
            // Create
            set1 = new LineDataSet(entries, label);
            set1.setDrawIcons(false);
            set1.setLineWidth(2f);
            set1.setDrawCircleHole(false);
            set1.setDrawCircles(true);
            set1.setDrawValues(false);
            // The fill runs down to the left axis minimum, which setupYAxis pins at 0, so the area
            // under the line is filled to the bottom of the chart.
            set1.setFillFormatter((iLineDataSet, iLineDataProvider) -> trendChart.getAxisLeft().getAxisMinimum());
        }
        set1.setColor(color);
        set1.setCircleRadius(4f);
        // A null drawable turns the fill off. Drawable fills need API 18 (JELLY_BEAN_MR2) in
        // MPAndroidChart, so older devices get a transparent fill colour instead.
        if (drawable == null) {
            set1.setDrawFilled(false);
            set1.setFillDrawable(null);
        } else {
            set1.setDrawFilled(true);
            if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                set1.setFillDrawable(drawable);
            } else {
                set1.setFillColor(Color.TRANSPARENT);
            }
        }
        set1.setCircleColor(getResources().getColor(R.color.blue_mariner));
        set1.disableDashedLine();
        // Only the vertical highlight line is drawn, in the line's own colour.
        set1.setDrawHighlightIndicators(true);
        set1.setDrawHorizontalHighlightIndicator(false);
        set1.setDrawVerticalHighlightIndicator(true);
        set1.setHighlightLineWidth(2f);
        set1.setHighLightColor(color);

        return set1;
    }

    /**
     * The arguments are kept in the arguments bundle, so a fragment the system rebuilds still has
     * them. onCreateView reads them back when it builds the chart.
     */
    public static TrendsGraphFragment newInstance(String categoryName, PeriodParams periodParams, int position,
                                                  List<TimelineItem> timelineList) {
        Bundle args = new Bundle();
        TrendsGraphFragment fragment = new TrendsGraphFragment();
        args.putString(CATEGORY_NAME_KEY, categoryName);
        args.putParcelable(PERIOD_PARAMS_KEY, periodParams);
        args.putInt(POSITION_KEY, position);
        // putParcelableArrayList needs an ArrayList, so the list is copied into one; TimelineItem
        // must be Parcelable for this.
        args.putParcelableArrayList(TIMELINE_LIST_KEY, new ArrayList<>(timelineList));
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Axis setup runs before the data is built. With no entries the method returns early, and the
     * chart keeps its empty no-data text.
     */
    private void setUpChart(int position, List<TimelineItem> timelineList) {
        trendChart.setBackgroundColor(Color.WHITE);
        trendChart.getDescription().setEnabled(false);
        trendChart.setTouchEnabled(true);
        trendChart.setOnChartValueSelectedListener(this);
        trendChart.setDrawGridBackground(true);
        trendChart.setGridBackgroundColor(Color.WHITE);
        trendChart.setDragEnabled(false);
        trendChart.setScaleEnabled(false);
        trendChart.setPinchZoom(true);
        trendChart.setBorderColor(ContextCompat.getColor(navigationActivity, R.color.grey_ee));
        trendChart.setNoDataText("");
        trendChart.setVisibleXRangeMaximum(4f);

        setupXAxis();
        setupYAxis();

        List<Entry> entries = addLineChartEntries(timelineList);
        if (entries.isEmpty()) {
            return;
        }

        // Show only the entries around the selected position
        List<Entry> subEntries;
        // Picks up to three entries around position. Position 0 or 1 takes the first three (x
        // 1–3), and the last position takes the final three. Otherwise it takes position-1 through
        // position+1; for example, with 6 entries and position 3, subList(2, 5) gives x 3, 4 and
        // 5. The first two branches need at least three entries.
        if (position == 0 || position == 1) {
            subEntries = entries.subList(0, 3);
        } else if (position == entries.size() - 1) {
            subEntries = entries.subList(entries.size() - 3, entries.size());
        } else {
            int itemScope = position - 1;

            subEntries = entries.subList(Math.max(itemScope, 0), Math.min(position + 2, entries.size()));
        }

        LineDataSet dataSet = makeDataSet(
                subEntries,
                "", // legend label
                ContextCompat.getColor(navigationActivity, R.color.blue_mariner),
                ContextCompat.getDrawable(navigationActivity, R.drawable.trends_graph_gradient)
        );

        // The chart gets a single data set, which is index 0 used by highlightValue.
        LineData data = new LineData(dataSet);

        trendChart.setData(data);
        trendChart.getLegend().setEnabled(false);
        trendChart.setMarker(new ChartMarker(navigationActivity));

        // Entries keep their original x values after windowing, so position + 1 is still the x of
        // the selected item. For example, position 3 highlights x = 4, the middle of the window.
        highlightValue(position + 1);

        trendChart.invalidate();
    }

    /**
     * X-axis labels are hidden; setLabelCount(4, true) forces exactly four evenly spaced grid
     * lines.
     */
    private void setupXAxis() {
        xAxis = trendChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(ContextCompat.getColor(navigationActivity, R.color.grey_ee));
        xAxis.setAxisLineColor(ContextCompat.getColor(navigationActivity, R.color.grey_ee));
        xAxis.setGridLineWidth(1f);
        xAxis.setTypeface(FontUtils.getFontTypeface(navigationActivity, FontUtils.STYLE_REGULAR));
        xAxis.setLabelCount(4, true);
        xAxis.setDrawLabels(false);
    }

    /**
     * Only the left axis is shown. Its fixed minimum of 0 is also where the fill formatter ends
     * the filled area.
     */
    private void setupYAxis() {
        yAxis = trendChart.getAxisLeft();
        final YAxis rightAxis = trendChart.getAxisRight();
        rightAxis.setEnabled(false);
        yAxis.setAxisMinimum(0f);
        yAxis.setGridColor(ContextCompat.getColor(navigationActivity, R.color.grey_ee));
        yAxis.setAxisLineColor(ContextCompat.getColor(navigationActivity, R.color.grey_ee));
        yAxis.setGridLineWidth(1f);
        yAxis.setTypeface(FontUtils.getFontTypeface(navigationActivity, FontUtils.STYLE_REGULAR));
        yAxis.setLabelCount(4, true);
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // requireArguments throws IllegalStateException when no arguments bundle is set, so
        // instances must come from newInstance.
        Bundle args = requireArguments();
        categoryName = args.getString(CATEGORY_NAME_KEY);
        periodParams = args.getParcelable(PERIOD_PARAMS_KEY);
        position = args.getInt(POSITION_KEY);
        timelineList = args.getParcelableArrayList(TIMELINE_LIST_KEY);

        // Scoped to the activity, so other fragments of that activity get the same
        // TrendsViewModel; the factory and its periodParams matter only when the model is first
        // created there.
        viewModel = ViewModelProviders
                .of(navigationActivity, new TrendsViewModelFactory(
                        navigationActivity.getApplication(), periodParams)).get(TrendsViewModel.class);

        // Inflated without attaching; the returned root is attached to the container by the
        // fragment system.
        graphTrendsBinding = FragmentGraphTrendsBinding.inflate(inflater, container, false);
        trendChart = graphTrendsBinding.lineChart;
        setUpChart(position, timelineList);

        return graphTrendsBinding.getRoot();
    }

    /**
     * Selection events arrive here because setUpChart registers this fragment as the chart's
     * listener.
     */
    @Override
    public void onValueSelected(Entry e, Highlight highlight) {
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }
}
