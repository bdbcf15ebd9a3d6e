/*
 * Shows a trend card whose line chart plots either net worth by week or a sustenance score by
 * month, for the user and optionally for peers. init looks up the views, wires the tab radio group
 * and the comparison switch, and styles the chart and axes. bindTrendData stores both data sets
 * and draws the one for the selected tab. A tab change posts a rebind from the stored data, and
 * the switch only toggles the visibility of the peers line. The inner State class keeps the tab
 * and comparison flags and updates the related views whenever they change.
 */
package com.alveren.networth.ui.financialplan.trend;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.SwitchCompat;

import com.alveren.core.Core;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.core.custom.views.RadioButton;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.AppUtils;
import com.alveren.core.utils.FontUtils;
import com.alveren.networth.R;
import com.alveren.networth.comms.models.networth.NetworthTrendData;
import com.alveren.networth.comms.models.networth.NetworthTrendInfo;
import com.alveren.networth.comms.models.networth.SustenanceTrendData;
import com.alveren.networth.comms.models.networth.SustenanceTrendInfo;
import com.alveren.networth.comms.models.networth.TrendData;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.utils.Utils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import static androidx.core.content.ContextCompat.getColor;
import static androidx.core.content.ContextCompat.getDrawable;

/**
 * View holder for the trend card; it is also the chart's value-selection listener, though touch is
 * disabled on the chart and both callbacks are empty.
 */
public class FinPlanTrendCardView extends AbsViewHolder implements OnChartValueSelectedListener {
    private static final String LABEL_YOU = "You";
    private static final String LABEL_PEOPLE_LIKE_YOU = "People like you";
    /**
     * Padding added above and below the y-axis range, passed to AppUtils.percentOf together with
     * the size of the plotted values.
     */
    private static final float PERCENT_BUFFER = 4f;

    /**
     * Created in the constructor, before init has looked up any views, so State methods that touch
     * views must only run after init.
     */
    private State state;

    private RadioGroup radioGroup;
    private RadioButton rbNetworth;
    private RadioButton rbSustenance;
    private SwitchCompat trendSwitch;
    private View keySection;
    private LineChart trendChart;
    private TextView tvChartMessage;

    private FinPlanTrendCardFragment finPlanTrendCardFragment;
    private View peersSwitchLegendContainer;

    private NetworthTrendData networthTrendData;
    private SustenanceTrendData sustenanceTrendData;

    /**
     * Last month label each x-axis formatter returned; it persists across formatter calls and
     * across rebinds, and is used to blank repeated month names.
     */
    private String lastNetWorthXAxisLabel = "";
    private String lastSustenanceXAxisLabel = "";
    private YAxis yAxis;
    private XAxis xAxis;
    private IAxisValueFormatter xAxisValueFormatter;

    /**
     * Stores the owning fragment both in its typed field and in the base class's fragment and
     * activity fields, which the State and chart code use to get colors and strings.
     */
    public FinPlanTrendCardView(FinPlanTrendCardFragment finPlanTrendCardFragment, View container) {
        super(container);
        this.finPlanTrendCardFragment = finPlanTrendCardFragment;
        fragment = finPlanTrendCardFragment;
        activity = finPlanTrendCardFragment.getActivity();
        state = new State();
    }

    /**
     * Only the left y-axis is changed, whatever axis is passed. Padding is based on |max|, or on
     * |min| when max is exactly 0, so an all-negative series still gets padding. Example: max 500,
     * min -100 uses 500 as the base, and the returned padding is added to 500 and subtracted from
     * -100.
     */
    private void applyAxisBuffer(AxisBase axis, float max, float min) {
        float absYMax = Math.abs(max);
        float buffer = max == 0f ? Math.abs(min) : absYMax;
        float percentage = AppUtils.percentOf(PERCENT_BUFFER, buffer);
        max += percentage;
        min -= percentage;

        yAxis.setAxisMaximum(max);
        yAxis.setAxisMinimum(min);
    }

    /**
     * Clears the chart, builds a "You" set and, if present, a "People like you" set from
     * week/net-worth strings, then pads the y-axis, installs a week-to-month label formatter and
     * hands the sets to renderDataSets.
     */
    private void bindNetworthTrendData(NetworthTrendData networthTrendData) {
        trendChart.clear();

        ArrayList<ILineDataSet> lineDatasets = new ArrayList<>();

        // On null data the chart stays cleared and renderDataSets is never reached, so the no-data
        // message is not shown.
        if (null == networthTrendData) {
            return;
        }

        // Both bounds start at 0, so the y-range always includes 0. Example: values 200 to 800
        // give yMin 0 and yMax 800.
        float yMin = 0f;
        float yMax = 0f;

        List<NetworthTrendInfo> yourData = networthTrendData.getYourTrendData();
        if (null != yourData && !yourData.isEmpty()) {
            ArrayList<Entry> entries = new ArrayList<>();

            for (NetworthTrendInfo dataPoint : yourData) {
                float x = 0f;

                // An unparsable or null field is reported to Crashlytics and stays 0, so the point
                // is still plotted, at x 0 or y 0.
                try {
                    x = Float.parseFloat(dataPoint.getWeekNumber());
                } catch (NumberFormatException | NullPointerException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                float y = 0f;

                try {
                    y = Float.parseFloat(dataPoint.getNetWorth());
                } catch (NumberFormatException | NullPointerException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                if (y < yMin) {
                    yMin = y;
                }

                if (y > yMax) {
                    yMax = y;
                }

                entries.add(new Entry(x, y));
            }

            LineDataSet lineDataSet = makeDataSet(entries,
                    LABEL_YOU,
                    getColor(activity, R.color.mint_green_light),
                    getDrawable(activity, R.drawable.trend_fade));

            lineDatasets.add(lineDataSet);
        }

        // Peers points also widen yMin and yMax, so both lines share one y-range.
        List<NetworthTrendInfo> peersData = networthTrendData.getPeersTrendData();
        if (null != peersData && !peersData.isEmpty()) {
            state.setHasPeersData();

            ArrayList<Entry> entries = new ArrayList<>();

            for (NetworthTrendInfo dataPoint : peersData) {
                float x = 0f;

                try {
                    x = Float.parseFloat(dataPoint.getWeekNumber());
                } catch (NumberFormatException | NullPointerException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                float y = 0f;

                try {
                    y = Float.parseFloat(dataPoint.getNetWorth());
                } catch (NumberFormatException | NullPointerException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                if (y < yMin) {
                    yMin = y;
                }

                if (y > yMax) {
                    yMax = y;
                }

                entries.add(new Entry(x, y));
            }

            LineDataSet peersDataSet = makeDataSet(entries,
                    LABEL_PEOPLE_LIKE_YOU,
                    getColor(activity, R.color.reach_pink),
                    null);

            // The switch sets both comparison flags together, so this flag decides whether the
            // peers line starts hidden on either tab.
            if (!state.netWorthComparisonOn && peersDataSet != null) {
                peersDataSet.setVisible(false);
            }

            lineDatasets.add(peersDataSet);
        } else {
            state.setNoPeersData();
        }

        // Runs after both series are scanned, so the buffer covers the extremes of both lines.
        applyAxisBuffer(yAxis, yMax, yMin);

        // Sets the week number as Calendar.WEEK_OF_YEAR and asks the calendar for a month label. A
        // label is returned only when it differs from the previous one, so weeks 1 and 2, both in
        // January, give "January" then "".
        xAxis.setValueFormatter((value, axis) -> {
            Calendar cal = Core.getCalendarInstance();
            cal.set(Calendar.WEEK_OF_YEAR, (int) value);
            String label = cal.getDisplayName(Calendar.MONTH, Calendar.ALL_STYLES, Locale.US);
            if (label != null && !label.equals(lastNetWorthXAxisLabel)) {
                lastNetWorthXAxisLabel = label;
                return label;
            }

            return "";
        });

        renderDataSets(lineDatasets);
    }

    /**
     * Same flow as bindNetworthTrendData, but it reads month/score strings and labels the x-axis
     * by month.
     */
    private void bindSustenanceTrendData(SustenanceTrendData sustenanceTrendData) {
        trendChart.clear();

        ArrayList<ILineDataSet> lineDatasets = new ArrayList<>();

        if (null == sustenanceTrendData) {
            return;
        }

        float yMin = 0f;

        float yMax = 0f;

        List<SustenanceTrendInfo> yourData = sustenanceTrendData.getYourSustenanceData();
        if (null != yourData && !yourData.isEmpty()) {
            ArrayList<Entry> entries = new ArrayList<>();

            for (SustenanceTrendInfo dataPoint : yourData) {
                float x = 0f;

                try {
                    x = Float.parseFloat(dataPoint.getMonth());
                } catch (NumberFormatException | NullPointerException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                float y = 0f;

                try {
                    y = Float.parseFloat(dataPoint.getSustenanceScore());
                } catch (NumberFormatException | NullPointerException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                if (y < yMin) {
                    yMin = y;
                }

                if (y > yMax) {
                    yMax = y;
                }

                entries.add(new Entry(x, y));
            }

            LineDataSet lineDataSet = makeDataSet(entries,
                    LABEL_YOU,
                    getColor(activity, R.color.mint_green_light),
                    getDrawable(activity, R.drawable.trend_fade));

            lineDatasets.add(lineDataSet);
        }

        List<SustenanceTrendInfo> peersData = sustenanceTrendData.getPeersSustenanceData();
        if (null != peersData && !peersData.isEmpty()) {
            state.setHasPeersData();

            ArrayList<Entry> entries = new ArrayList<>();

            for (SustenanceTrendInfo dataPoint : peersData) {
                float x = 0f;

                try {
                    x = Float.parseFloat(dataPoint.getMonth());
                } catch (NumberFormatException | NullPointerException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                float y = 0f;

                try {
                    y = Float.parseFloat(dataPoint.getSustenanceScore());
                } catch (NumberFormatException | NullPointerException e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                }

                if (y < yMin) {
                    yMin = y;
                }

                if (y > yMax) {
                    yMax = y;
                }

                entries.add(new Entry(x, y));
            }

            LineDataSet peersDataSet = makeDataSet(entries,
                    LABEL_PEOPLE_LIKE_YOU,
                    getColor(activity, R.color.reach_pink),
                    null);

            // Uses the net-worth flag as well; the switch keeps it equal to
            // sustenanceComparisonOn.
            if (!state.netWorthComparisonOn && peersDataSet != null) {
                peersDataSet.setVisible(false);
            }

            lineDatasets.add(peersDataSet);
        } else {
            state.setNoPeersData();
        }

        applyAxisBuffer(yAxis, yMax, yMin);

        xAxis.setValueFormatter((value, axis) -> {
            Calendar cal = Core.getCalendarInstance();
            // The parsed value is used directly as Calendar.MONTH, which counts from 0, so a value
            // of 0 gives January.
            cal.set(Calendar.MONTH, (int) value);
            String label = cal.getDisplayName(Calendar.MONTH, Calendar.ALL_STYLES, Locale.US);
            if (label != null && !label.equals(lastSustenanceXAxisLabel)) {
                lastSustenanceXAxisLabel = label;
                return label;
            }

            return "";
        });

        renderDataSets(lineDatasets);
    }

    /**
     * Hides the peers line without rebuilding the data; it does nothing when the chart has no data
     * or no set with that label.
     */
    private void hidePeopleLikeYouDataSet() {
        LineData data = trendChart.getData();

        if (null == data) {
            return;
        }

        ILineDataSet iDataSet = data.getDataSetByLabel(LABEL_PEOPLE_LIKE_YOU, true);

        if (null != iDataSet) {
            iDataSet.setVisible(false);
            trendChart.invalidate();
        }
    }

    /**
     * Builds a line set, or reuses the chart's existing set with the same label. After the bind
     * methods call trendChart.clear(), getData() returns null, so those calls always create a new
     * set.
     */
    private LineDataSet makeDataSet(ArrayList<Entry> entries, String label, int color, Drawable fillDrawable) {
        LineDataSet lineDataSet;

        LineData lineData = trendChart.getData();

        // Reuse path: replaces the entries and notifies the set, the data and the chart so their
        // cached bounds are recomputed.
        if (null != lineData && lineData.getDataSetCount() > 0) {
            lineDataSet = (LineDataSet) lineData.getDataSetByLabel(label, true);
            lineDataSet.setValues(entries);
            lineDataSet.notifyDataSetChanged();
            lineData.notifyDataChanged();
            trendChart.notifyDataSetChanged();
        } else {
            lineDataSet = new LineDataSet(entries, label);
            lineDataSet.setDrawIcons(false);
            lineDataSet.setLineWidth(2f);
            lineDataSet.setDrawCircleHole(false);
            lineDataSet.setDrawCircles(false);
            lineDataSet.setDrawValues(false);
            lineDataSet.enableDashedHighlightLine(10f, 5f, 0f);
            // Fill reaches down to the left axis minimum instead of to 0, so the area stays filled
            // below zero once applyAxisBuffer lowers the minimum.
            lineDataSet.setFillFormatter((dataSet, dataProvider) -> trendChart.getAxisLeft().getAxisMinimum());
        }

        lineDataSet.setColor(color);

        // Only the "You" set is given a drawable, so only that line is filled; the peers line is
        // drawn as a bare line.
        if (null == fillDrawable) {
            lineDataSet.setDrawFilled(false);
            lineDataSet.setFillDrawable(null);
        } else {
            lineDataSet.setDrawFilled(true);

            // Below API 18 the set is still marked as filled, but with a transparent color, so no
            // fill is visible.
            if (Utils.getSDKInt() >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                // fill drawable only supported on api level 18 and above
                lineDataSet.setFillDrawable(fillDrawable);
            } else {
                lineDataSet.setFillColor(Color.TRANSPARENT);
            }
        }

        return lineDataSet;
    }

    /**
     * A non-empty list becomes the chart's data and flips State to has-data. An empty list, such
     * as when both series are empty, shows a toast and the no-data message.
     */
    private void renderDataSets(ArrayList<ILineDataSet> lineDatasets) {
        if (null != lineDatasets && !lineDatasets.isEmpty()) {
            state.setHasData();

            LineData data = new LineData(lineDatasets);

            trendChart.setData(data);

            Legend l = trendChart.getLegend();
            l.setForm(Legend.LegendForm.NONE);
            // The built-in legend is turned off; keySection is shown or hidden by the comparison
            // switch instead.
            l.setEnabled(false);
        } else {
            toastLong(activity.getString(R.string.toast_msg_no_datasets_for_you_and_peers));
            state.setNoData();
        }
    }

    /**
     * Registers the listener first, then syncs State with whichever button is checked at init.
     * Each branch tells the fragment before updating State, and State schedules a chart rebind.
     */
    private void setupRadioGroup() {
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == R.id.rb_net_worth) {
                finPlanTrendCardFragment.clickedNetworthTab();
                state.setNetworthTabSelected();
            } else if (checkedId == R.id.rb_sustenance) {
                finPlanTrendCardFragment.clickedSustenanceTab();
                state.setSustenanceTabSelected();
            }
        });

        // If neither button is checked, selectedTab keeps its default, the net-worth tab.
        if (rbNetworth.isChecked()) {
            state.setNetworthTabSelected();
        } else if (rbSustenance.isChecked()) {
            state.setSustenanceTabSelected();
        }
    }

    /**
     * Styles the chart and then the axes; the axis setups store xAxis and yAxis, which the bind
     * methods need.
     */
    private void setupTrendChart() {
        trendChart.setBackgroundColor(Color.WHITE);
        trendChart.getDescription().setEnabled(false);
        // With touch off, the value-selection callbacks registered on the next line are not
        // triggered by taps.
        trendChart.setTouchEnabled(false);
        trendChart.setOnChartValueSelectedListener(this);

        trendChart.setDrawGridBackground(true);
        trendChart.setGridBackgroundColor(Color.WHITE);
        trendChart.setDragEnabled(false);
        trendChart.setScaleEnabled(false);
        trendChart.setPinchZoom(true);
        trendChart.setBorderColor(getColor(activity, R.color.grey_ee));
        // The chart itself draws no empty-state text; tvChartMessage shows the no-data message
        // instead.
        trendChart.setNoDataText("");

        setupXAxis();
        setupYAxis();
    }

    /**
     * Resets the switch before the listener is attached, so the reset does not call the fragment;
     * State is set to comparison off explicitly.
     */
    private void setupTrendSwitch() {
        trendSwitch.setChecked(false);

        state.setTrendComparisonOff();

        // Each toggle notifies the fragment and then shows or hides the peers line and the key
        // section through State.
        trendSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            finPlanTrendCardFragment.toggledPeopleLikeYou(isChecked);
            if (isChecked) {
                state.setTrendComparisonOn();
            } else {
                state.setTrendComparisonOff();
            }
        });
    }

    /**
     * The x-axis sits under the chart in light grey with the app's regular font.
     */
    private void setupXAxis() {
        xAxis = trendChart.getXAxis();

        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.setGridColor(getColor(activity, R.color.grey_ee));
        xAxis.setAxisLineColor(getColor(activity, R.color.grey_ee));
        xAxis.setGridLineWidth(1f);
        xAxis.setTypeface(FontUtils.getFontTypeface(activity, FontUtils.STYLE_REGULAR));
        // Forces exactly four evenly spaced labels, which the formatters may then blank when
        // months repeat.
        xAxis.setLabelCount(4, true);
    }

    /**
     * Only the left axis is used; its 0 minimum stands until a bind method calls applyAxisBuffer.
     */
    private void setupYAxis() {
        yAxis = trendChart.getAxisLeft();

        trendChart.getAxisRight().setEnabled(false);

        yAxis.setAxisMinimum(0);

        yAxis.setGridColor(getColor(activity, R.color.grey_ee));
        yAxis.setAxisLineColor(getColor(activity, R.color.grey_ee));
        yAxis.setGridLineWidth(1f);
        yAxis.setTypeface(FontUtils.getFontTypeface(activity, FontUtils.STYLE_REGULAR));
    }

    /**
     * Mirror of hidePeopleLikeYouDataSet: makes the peers line visible again and redraws, and does
     * nothing without chart data or a peers set.
     */
    private void showPeopleLikeYouDataSet() {
        LineData data = trendChart.getData();

        if (null == data) {
            return;
        }

        @SuppressWarnings ("ConstantConditions") // verified not null above
        ILineDataSet iDataSet = data.getDataSetByLabel(LABEL_PEOPLE_LIKE_YOU, true);

        if (null != iDataSet) {
            iDataSet.setVisible(true);
            trendChart.invalidate();
        }
    }

    /**
     * trendData must be non-null because its getters are called directly. Both series are kept so
     * that a later tab change can redraw without new data, and only the selected tab's series is
     * drawn now.
     */
    public void bindTrendData(TrendData trendData) {
        state.setHasData();

        networthTrendData = trendData.getNetworthTrendData();

        sustenanceTrendData = trendData.getSustenanceTrendData();

        if (state.isNetworthTabSelected()) {
            bindNetworthTrendData(networthTrendData);
        } else {
            bindSustenanceTrendData(sustenanceTrendData);
        }
    }

    /**
     * Marks State as no-data, which disables the switch and shows the message, then removes the
     * chart's data.
     */
    public void clearChart() {
        state.setNoData();

        trendChart.clear();
    }

    @Override
    public void init() {
        // All views are looked up before any setup runs, because the setup methods and State use
        // them.
        radioGroup = container.findViewById(R.id.rg_networth_sustenance);
        rbNetworth = container.findViewById(R.id.rb_net_worth);
        rbSustenance = container.findViewById(R.id.rb_sustenance);
        trendSwitch = container.findViewById(R.id.trend_switch);
        keySection = container.findViewById(R.id.key_section);
        trendChart = container.findViewById(R.id.trend_chart);
        peersSwitchLegendContainer = container.findViewById(R.id.container_peers_switch_legend);
        tvChartMessage = container.findViewById(R.id.tv_chart_message);

        // setupRadioGroup may schedule a rebind, but that rebind is posted and so runs after
        // setupTrendChart has set xAxis and yAxis.
        setupRadioGroup();
        setupTrendSwitch();
        setupTrendChart();
    }

    @Override
    public void onNothingSelected() {

    }

    @Override
    public void onValueSelected(Entry e, Highlight h) {

    }

    /**
     * Posted to the chart's message queue, so the rebind runs later, outside the current call. If
     * no data has been bound yet, the field is null and the chart is just cleared.
     */
    private void showNetWorthChart() {
        trendChart.post(() -> bindNetworthTrendData(networthTrendData));
    }

    private void showSustenanceChart() {
        trendChart.post(() -> bindSustenanceTrendData(sustenanceTrendData));
    }

    /**
     * Passes the loading state through to the base state class.
     */
    public void setLoadedState() {
        state.setLoaded();
    }

    public void setLoadingState() {
        state.setLoading();
    }

    /**
     * Non-static inner class, so each setter can update the outer card's views directly in
     * addition to keeping its flags.
     */
    public class State extends AbsViewState {
        public final static int TAB_NETWORTH = 1;
        public final static int TAB_SUSTENANCE = 2;

        /**
         * Two separate flags, but the switch always sets both to the same value.
         */
        public boolean netWorthComparisonOn = false;
        public boolean sustenanceComparisonOn = false;

        /**
         * Read by bindTrendData to pick which series to draw.
         */
        public int selectedTab = TAB_NETWORTH;

        public State() {
        }

        /**
         * Enables the comparison switch and hides the no-data message on top of the base class
         * behaviour.
         */
        @Override
        public void setHasData() {
            super.setHasData();

            trendSwitch.setEnabled(true);

            hide(tvChartMessage);
        }

        /**
         * Highlights the net-worth button in white, greys the other, and schedules a redraw from
         * the stored net-worth data.
         */
        public void setNetworthTabSelected() {
            selectedTab = TAB_NETWORTH;

            rbNetworth.setTextColor(getColor(activity, R.color.colorWhite));
            rbSustenance.setTextColor(getColor(activity, R.color.color_black_1));

            showNetWorthChart();
        }

        /**
         * Disables the switch so comparison cannot be toggled while nothing is plotted.
         */
        @Override
        public void setNoData() {
            super.setNoData();

            trendSwitch.setEnabled(false);
            tvChartMessage.setText(activity.getString(R.string.chart_msg_no_datasets_for_you_and_peers));
            show(tvChartMessage);
        }

        public void setSustenanceTabSelected() {
            selectedTab = TAB_SUSTENANCE;

            rbNetworth.setTextColor(getColor(activity, R.color.color_black_1));
            rbSustenance.setTextColor(getColor(activity, R.color.colorWhite));

            showSustenanceChart();
        }

        /**
         * Clears both flags, hides the key section and hides the peers line if the chart has one.
         */
        public void setTrendComparisonOff() {
            netWorthComparisonOn = false;
            sustenanceComparisonOn = false;

            gone(keySection);

            hidePeopleLikeYouDataSet();
        }

        /**
         * Sets both flags, shows the key section and reveals the peers line already in the chart
         * data.
         */
        public void setTrendComparisonOn() {
            netWorthComparisonOn = true;
            sustenanceComparisonOn = true;

            show(keySection);

            showPeopleLikeYouDataSet();
        }

        public boolean isNetworthTabSelected() {
            return selectedTab == TAB_NETWORTH;
        }

        public boolean isSustenanceTabSelected() {
            return selectedTab == TAB_SUSTENANCE;
        }

        /**
         * Shows the container holding the peers switch and legend; each bind calls this or
         * setNoPeersData depending on whether peers points are present.
         */
        public void setHasPeersData() {
            show(peersSwitchLegendContainer);
        }

        @Override
        public void setLoaded() {
            super.setLoaded();
        }

        @Override
        public void setLoading() {
            super.setLoading();
        }

        /**
         * Hides the peers switch and legend container when the current series has no peers points.
         */
        public void setNoPeersData() {
            gone(peersSwitchLegendContainer);
        }
    }
}
