/*
 * Sets up an MPAndroidChart LineChart for a trends view and fills it with one labelled data set at
 * a time. The constructor rejects null arguments. It then styles the chart, the marker and both
 * axes once, and stores the x-axis object that setLineChartEntries later uses. Each
 * setLineChartEntries call builds or reuses a data set, installs a label formatter over the given
 * x labels and hands a one-set list to the chart. refresh then redraws the chart and, when a
 * default index is set, highlights that point. Selection callbacks from the chart land on this
 * object and go straight to the ChartActionListener.
 */
package com.alveren.android.custom;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;

import androidx.core.content.ContextCompat;

import com.alveren.android.R;
import com.alveren.android.trends.ChartMarker;
import com.alveren.core.utils.AppUtils;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Session;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.LargeValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

public class TrendsLineChartHelper implements OnChartValueSelectedListener {
    /**
     * Percentage handed to AppUtils.percentOf to size the padding that applyAxisBuffer adds to
     * each end of an axis.
     */
    private static final float PERCENT_BUFFER = 4.0f;
    private Context mContext;
    private XAxis xAxis;
    private YAxis yAxis;
    private LineDataSet trendsDataSet;
    private LineData trendsLineData;
    private ChartActionListener mListener;
    /**
     * A value of -1 means no default highlight; refresh highlights only when this is zero or more,
     * and reads it at the moment refresh runs.
     */
    private int mDefaultSelectedIndex = -1;
    private List<String> xAxisLabels;
    private List<Entry> trendsChartEntries;
    private ArrayList<ILineDataSet> trendsILineData;
    private LineChart mTrendsChart;

    public TrendsLineChartHelper(Context context, LineChart lineChart, ChartActionListener listener) {
        if (context == null) {
            throw new IllegalArgumentException("Context cannot be NULL");
        }
        if (lineChart == null) {
            throw new IllegalArgumentException("Line Chart cannot be NULL");
        }
        if (listener == null) {
            throw new IllegalArgumentException("Line Chart Listener cannot be NULL");
        }
        this.mContext = context;
        this.mTrendsChart = lineChart;
        this.mListener = listener;
        init();
    }

    /**
     * Add a buffer to the axis due to plotting on its margins
     */
    private void applyAxisBuffer(AxisBase axisBase, float maxValue, float minValue) {
        // The padding is based on the magnitude of the maximum, falling back to the minimum when
        // the maximum is zero; e.g. max 0 and min -250 base the padding on 250.
        float bufferValue = maxValue != 0 ? Math.abs(maxValue) : Math.abs(minValue);
        float buffer = AppUtils.percentOf(PERCENT_BUFFER, bufferValue);
        // The same buffer is added above the maximum and taken off below the minimum, so both ends
        // of the axis widen equally.
        axisBase.setAxisMaximum(maxValue + buffer);
        axisBase.setAxisMinimum(minValue - buffer);
    }

    /**
     * Reset Maximum and Minimum default to preserve/operate on MPAndroid base
     * calc
     */
    private void applyAxisMax(AxisBase axisBase) {
        // Clears any fixed limits so the library again derives them from the data; this would also
        // release the fixed 0 minimum that setupYAxis sets on the y axis.
        axisBase.resetAxisMinimum();
        axisBase.resetAxisMaximum();
    }

    /**
     * Prepare Chart for view
     */
    private void init() {
        mTrendsChart.setBackgroundColor(Color.WHITE);
        mTrendsChart.getDescription().setEnabled(false);
        mTrendsChart.setTouchEnabled(true);
        // Registers this helper so chart selections reach onValueSelected and onNothingSelected,
        // which forward them to mListener.
        mTrendsChart.setOnChartValueSelectedListener(this);

        mTrendsChart.setDrawGridBackground(true);
        mTrendsChart.setGridBackgroundColor(Color.WHITE);
        mTrendsChart.setDragXEnabled(true);
        // Dragging along x stays on while scaling is off; with the four-unit visible range set
        // later, the user scrolls a fixed-width window across the points.
        mTrendsChart.setScaleEnabled(false);

        ChartMarker mv = new ChartMarker(mContext);
        mTrendsChart.setMarker(mv);
        mTrendsChart.setAutoScaleMinMaxEnabled(true);

        mTrendsChart.setPinchZoom(false);
        mTrendsChart.setBorderColor(ContextCompat.getColor(mContext, R.color.grey_ee));

        // No Data Text
        mTrendsChart.setNoDataText("");
        mTrendsChart.animateXY(300, 300, Easing.EasingOption.Linear, Easing.EasingOption.Linear);

        // Extra space is added only on the left (8) and bottom (16); top and right stay at zero.
        mTrendsChart.setExtraOffsets(8f, 0f, 0f, 16f);
        // Axis setup runs last in init; setupXAxis assigns the xAxis field, which
        // setLineChartEntries dereferences when it installs the label formatter.
        setupAxis(mTrendsChart);
    }

    /**
     * @param input input String
     * @return fixed length String
     */
    private String makeAxisLabelsFixedLength(String input) {
        // Target label width in characters; shorter labels are padded and longer ones are returned
        // unchanged, not cut.
        int newLength = 7;
        int len = input.length();
        // Example: a 4-character input such as "12.5" gives diffLen 3, so three spaces are
        // prepended and the result is 7 characters wide.
        int diffLen = newLength - len;

        if (diffLen == 0) {
            return input;
        } else if (diffLen > 0) {
            // Prepend spaces
            for (int i = 0; i < diffLen; i++) {
                // Each pass prepends one space, so the loop right-aligns the text within the fixed
                // width.
                input = " ".concat(input);
            }
        }
        return input;
    }

    private LineDataSet makeDataSet(ArrayList<Entry> chartEntries, String dataSetLabel, int chartColor,
                                    Drawable chartFillDrawable, LineChart lineChart) {

        LineDataSet lineDataSet;
        // The chart's current data decides whether an existing set is reused or a new one is
        // created.
        LineData lineData = lineChart.getData();
        // When the chart already holds a set with this label (matched ignoring case), that set
        // gets the new entries. The styling in the else branch is then skipped, so it
        // applies only the first time a set is created.
        if (lineData != null && lineData.getDataSetCount() > 0
                && lineData.getDataSetByLabel(dataSetLabel, true) != null) {
            lineDataSet = (LineDataSet) lineData.getDataSetByLabel(dataSetLabel, true);
            // Replaces the entries, then notifies the set, the data and the chart in turn so
            // bounds and layout are recomputed for the new values.
            lineDataSet.setValues(chartEntries);
            lineDataSet.notifyDataSetChanged();
            lineData.notifyDataChanged();
            lineChart.notifyDataSetChanged();
        } else {
            // create a dataset and give it a type
            lineDataSet = new LineDataSet(chartEntries, dataSetLabel);
            lineDataSet.setDrawIcons(false);
            lineDataSet.setLineWidth(2f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawCircles(true);
            lineDataSet.setCircleRadius(4f);
            lineDataSet.setCircleColor(chartColor);
            lineDataSet.setDrawValues(false);
            lineDataSet.disableDashedLine();

            // Plot Lines
            lineDataSet.setDrawHorizontalHighlightIndicator(false);
            lineDataSet.setHighlightLineWidth(2f);
            lineDataSet.setHighLightColor(chartColor);

            // !! IMPORTANT !!
            // Set Fill Formatter to FillBelowLine
            lineDataSet.setFillFormatter((ILineDataSet iLineDataSet, LineDataProvider lineDataProvider) -> lineChart.getAxisLeft().getAxisMinimum());


        }

        // Set Line Color
        lineDataSet.setColor(chartColor);

        // Set Fill Color
        if (chartFillDrawable == null) {
            // Clearing the drawable matters for a reused set, which could otherwise keep a fill
            // from an earlier call.
            lineDataSet.setDrawFilled(false);
            lineDataSet.setFillDrawable(null);
        } else {
            lineDataSet.setDrawFilled(true);
            // The drawable fill is applied only on API 18 and above; below that, fill stays on but
            // the fill colour is transparent, so nothing shows.
            if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                lineDataSet.setFillDrawable(chartFillDrawable);
            } else {
                lineDataSet.setFillColor(Color.TRANSPARENT);
            }
        }
        return lineDataSet;
    }


    /**
     * Set Data to {@link LineChart} and finally refresh chart
     *
     * @param lineChartData {@link ILineDataSet} Array
     * @param lineChart     {@link LineChart} Object
     */
    private void setLineChartData(ArrayList<ILineDataSet> lineChartData, LineChart lineChart) {
        // Null or empty input leaves the chart as it is and skips refresh, so no default highlight
        // is applied either.
        if (lineChartData == null || lineChartData.isEmpty()) {
            return;
        }

        // Create LineData Object
        trendsLineData = new LineData(lineChartData);

        // Set Data
        lineChart.setData(trendsLineData);
        // At most four x units are shown at once; the rest are reached by dragging.
        lineChart.setVisibleXRangeMaximum(4);

        // get the legend (only possible after setting data)
        Legend legend = lineChart.getLegend();

        // modify the legend ...
        legend.setForm(Legend.LegendForm.NONE);
        // The legend is turned off entirely, so the form setting above has no visible effect.
        legend.setEnabled(false);

        // Refresh Chart
        refresh(lineChart);
    }

    /**
     * Setup {@link LineChart} Axis Data. Applies to both X-Axis & Y-Axis
     *
     * @param lineChart {@link LineChart} Object
     */
    private void setupAxis(LineChart lineChart) {
        setupXAxis(lineChart);
        setupYAxis(lineChart);
    }

    /**
     * Setup {@link XAxis} values of the {@link LineChart}
     *
     * @param lineChart {@link LineChart} Object
     */
    private void setupXAxis(LineChart lineChart) {
        xAxis = lineChart.getXAxis();

        // Replaces the default x-axis renderer, giving it the chart's view port and the left-axis
        // transformer.
        lineChart.setXAxisRenderer(new CustomXAxisRenderer(lineChart.getViewPortHandler(), xAxis, lineChart.getTransformer(YAxis.AxisDependency.LEFT)));

        // Position Configuration
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(ContextCompat.getColor(mContext, R.color.grey_ee));
        xAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.grey_ee));
        xAxis.setGridLineWidth(1f);

        // Text Style
        xAxis.setTextSize(12f);
        // A step of 1 keeps axis labels on whole x values, which is where the formatter returns
        // text.
        xAxis.setGranularity(1f);
        xAxis.setGranularityEnabled(true);
        xAxis.setTextColor(ContextCompat.getColor(mContext, R.color.colorRaven));
        // Pads the x range by 0.1 units before the first point and 0.15 units after the last, so
        // edge circles are not clipped.
        xAxis.setSpaceMin(0.1f);
        xAxis.setSpaceMax(0.15f);
        // Typeface Configuration
        xAxis.setTypeface(FontUtils.getFontTypeface(mContext, FontUtils.STYLE_REGULAR));

    }

    /**
     * Setup {@link YAxis} values of the {@link LineChart}
     *
     * @param lineChart {@link LineChart} Object
     */
    private void setupYAxis(LineChart lineChart) {
        yAxis = lineChart.getAxisLeft();
        lineChart.getAxisRight().setEnabled(false);

        // Start From 0
        yAxis.setAxisMinimum(0f);

        yAxis.setGridColor(ContextCompat.getColor(mContext, R.color.grey_ee));
        yAxis.setAxisLineColor(ContextCompat.getColor(mContext, R.color.grey_ee));
        yAxis.setGridLineWidth(1f);

        // Font Configuration
        yAxis.setTypeface(FontUtils.getFontTypeface(mContext, FontUtils.STYLE_REGULAR));

        // Asks for about five y labels without forcing that exact count.
        yAxis.setLabelCount(5, false);

        yAxis.setValueFormatter(new LargeValueFormatter() {
            @Override
            public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
                String result = super.getFormattedValue(value, entry, dataSetIndex, viewPortHandler);
                // The label is the session currency code followed by the library's shortened
                // value, then left-padded to 7 characters; the currency code is read again on
                // every call.
                result = makeAxisLabelsFixedLength(Session.getUserData().getCurrencyCode().concat(result));
                return result;
            }

            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                String result = super.getFormattedValue(value, axis);
                result = makeAxisLabelsFixedLength(Session.getUserData().getCurrencyCode().concat(result));
                return result;
            }
        });
    }

    /**
     * Refresh a chart
     */

    public void refresh(LineChart lineChart) {
        // Recomputes data and chart bounds, redraws, then reapplies the default highlight.
        LineData lineData = lineChart.getData();
        lineData.notifyDataChanged();
        lineChart.notifyDataSetChanged();
        lineChart.invalidate();
        selectTrendsChartBarAtIndex(mDefaultSelectedIndex, lineChart);
    }


    public void setLineChartEntries(ArrayList<Entry> entryList,
                                    String dataSetLabel,
                                    int chartColor,
                                    Drawable chartFillDrawable,
                                    LineChart lineChart,
                                    List<String> xAxisLabelsList) {
        // The entry list and the label list are both required; the other arguments are not checked
        // here.
        if (entryList == null) {
            throw new IllegalArgumentException("Line Chart Entries cannot be NULL");
        } else if (xAxisLabelsList == null) {
            throw new IllegalArgumentException("xAxis Labels cannot be NULL");
        }

        this.xAxisLabels = xAxisLabelsList;
        this.trendsChartEntries = entryList;

        // Create LineDataSet
        trendsDataSet = makeDataSet(entryList, dataSetLabel, chartColor, chartFillDrawable, lineChart);

        // Set xAxis Formatter
        xAxis.setValueFormatter((value, axis) -> {
            // The value is rounded, and a label is returned only when the rounded index equals the
            // truncated value and is below the list size; e.g. 2.4 gives label 2, while 2.6 rounds
            // to 3 against a truncation of 2 and gives "".
            int index = Math.round(value);
            if (index < xAxisLabelsList.size()) {
                if (index == (int) value) {
                    return xAxisLabelsList.get(index);
                }
            }
            return "";
        });


        // Add DataSet to Collection
        trendsILineData = new ArrayList<>();
        trendsILineData.add(trendsDataSet);

        // Set Data to Chart
        setLineChartData(trendsILineData, mTrendsChart);

    }

    private void selectTrendsChartBarAtIndex(int index, LineChart lineChart) {

        if (index >= 0) {
            // The highlight is posted to the calling thread's looper, so it runs after the current
            // refresh has finished.
            Handler handler = new Handler();
            handler.post(() -> {
                // Highlights x = index in data set 0 and passes true, so the chart fires
                // onValueSelected and mListener hears of the selection.
                lineChart.highlightValue(index, 0, true);
                // Scrolls so the view starts two units before the selected point; e.g. index 5
                // starts the window at 3, which keeps the point inside the four-unit window.
                lineChart.moveViewToX(index - 2);
            });
        }
    }

    // Chart Interface Override
    @Override
    public void onNothingSelected() {
        // Forwarded unchanged to the listener given to the constructor.
        mListener.onNothingSelected();
    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {
        // Forwarded unchanged, with the same entry and highlight the chart reported.
        mListener.onValueSelected(e, h);
    }

    /**
     * Set Default selected index. Helps selecting Bar at specific index on chart
     */
    public void setDefaultSelectedIndex(int mDefaultSelectedIndex) {
        // Takes effect on the next refresh, so it must be set before the data arrives for the
        // first highlight to use it.
        this.mDefaultSelectedIndex = mDefaultSelectedIndex;
    }


    /**
     * Callbacks a caller must supply to the constructor; they mirror the chart's own selection
     * events.
     */
    public interface ChartActionListener {
        void onNothingSelected();

        void onValueSelected(Entry e, Highlight h);
    }
}
