/*
 * Shows one vendor's spending history as three bar charts, one each for weeks, months and years,
 * with a header card and a list of the transactions behind a selected bar. Grouped lists arrive
 * through the arguments bundle in newInstance and are read back in onCreate. When onCreateView
 * builds the view, they drive the header totals and all three charts. Selecting a bar, by tap or
 * by the automatic highlight of the last bar, fills the transaction list through onValueSelected.
 * Each chart shows five bars per page, and a row of dots and swipe gestures move between pages. A
 * successful request in the shared TransactionDetailViewModel starts a Realm query, and its change
 * listener regroups the data and redraws the header and charts.
 */
package com.alveren.android.expenses;

import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.comms.data.vendor.VendorHomeData;
import com.alveren.android.databinding.FragmentVendorExpenseHistoryBinding;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.formatter.ChartLabelFormatter;
import com.alveren.android.formatter.ChartValueFormatter;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.expenseFragments.SingleTransactionDetailFragment;
import com.alveren.android.fragments.expenseFragments.TransactionDetailViewModel;
import com.alveren.android.models.ExpenseCategory;
import com.alveren.android.models.ExpenseCategoryData;
import com.alveren.android.reviews.ReviewDetailFragment;
import com.alveren.android.reviews.ReviewedBusinessIdsCache;
import com.alveren.android.trends.TrendCategoryTnxRecyclerViewAdapter;
import com.alveren.android.utils.ExpenseByCategoryHelper;
import com.alveren.android.utils.Helper;
import com.alveren.android.vendor.VendorListHomeFragment;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.models.expenses.ExpenseDataModel;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.utils.FontUtils;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Implements the chart value listener, so every bar chart reports its selections to
 * onValueSelected. It also implements the photo upload callback, so it can pass itself to
 * TxnCardItemPhotoUploadHandler; several of those callbacks are left empty.
 */
public class VendorExpenseHistoryFragment extends BaseFragment
		implements OnChartValueSelectedListener, TxnCardItemPhotoUploadHandler.CallbackListener {

	/**
	 * Bars per page. The dot count is the entry count divided by this, rounded up, and page i is
	 * shown from x = i * 5 - 0.5.
	 */
	private static final int MAX_NUM_OF_VISIBLE_BARS = 5;
	/**
	 * Argument keys shared by newInstance, which writes them, and onCreate, which reads them back.
	 */
	private static final String VENDOR_NAME_KEY = "VENDOR_NAME";
	private static final String BUSINESS_LOGO_KEY = "BUSINESS_LOGO";
	private static final String EXPENSES_WEEK_KEY = "EXPENSES_WEEK";
	private static final String EXPENSES_MONTH_KEY = "EXPENSES_MONTH";
	private static final String EXPENSES_YEAR_KEY = "EXPENSES_YEAR";
	/**
	 * One dot view per page of each chart, rebuilt whenever that chart is repopulated. Each array
	 * stays null until its chart first has data.
	 */
	private TextView[] dotsMonth, dotsWeek, dotsYear;
	/**
	 * Index of the page each chart currently shows, from 0 to the dot count minus one. It is set
	 * to the last page whenever the dots are rebuilt.
	 */
	private int currentScrollPositionMonth, currentScrollPositionWeek, currentScrollPositionYear;
	/**
	 * Raw screen x where a touch gesture on each chart began, compared with the x at gesture end
	 * to tell the swipe direction.
	 */
	private float initialXpositionMonth, initialXpositionWeek, initialXpositionYear;

	private FragmentVendorExpenseHistoryBinding binding;
	/**
	 * Live results of the refresh query and their listener. They are kept as fields so the
	 * listener can be removed when the view is destroyed and added back when the view is rebuilt.
	 */
	private RealmResults<ExpenseDataModel> dataModelRealmResults;
	private RealmChangeListener<RealmResults<ExpenseDataModel>> realmChangeListener;
	/**
	 * period holds "weekly", "monthly" or "yearly" to follow the checked radio button.
	 * onValueSelected and populateChartForAllPeriods read it.
	 */
	private String vendorName, businessLogo, period;
	private TxnCardItemPhotoUploadHandler photoUploadHandler;

	private TransactionDetailViewModel transactionDetailViewModel;
	/**
	 * The expense whose business and review details the header shows. It is first picked from the
	 * year groups, then replaced by the view model's live data. Its category selects the refresh
	 * query.
	 */
	private ExpenseContent transactionObject;

	private List<ExpenseCategory> expensesWeek, expensesMonth, expensesYear;
	private TrendCategoryTnxRecyclerViewAdapter mAdapter;
	/**
	 * Set to true right before each automatic highlight of the last bar, and to false in
	 * onValueSelected.
	 */
	private boolean isAutoSelected = false;
	private float positionToHighlight = 0;
	/**
	 * Assigned only here. It is passed to the adapter and must be true for the review part of the
	 * header to be set up.
	 */
	private boolean isExpense = true;
	/**
	 * Flat list of the vendor's rows built by the Realm listener, which then regroups it into the
	 * three period lists.
	 */
	public List<VendorHomeData> expenses = new ArrayList<>();

	/**
	 * Prefers the business name over the vendor name. Gives an empty string when there is no
	 * expense or it has neither name. Used in the not-reviewed message.
	 */
	private String getNameForVendor() {
		if (transactionObject == null) {
			return "";
		}
		if (transactionObject.hasBusinessName()) {
			return transactionObject.getBusinessName();
		} else if (transactionObject.hasVendorName()) {
			return transactionObject.getVendorName();
		} else {
			return "";
		}
	}

	/**
	 * With a logo URL, Glide loads the image and the letter badge is hidden. Otherwise the badge
	 * shows the first letter of vendorName in upper case, so vendorName must not be empty here.
	 * The avatar is made INVISIBLE rather than GONE, so it keeps its space in the layout.
	 */
	private void handleBusinessLogo() {

		if (!TextUtils.isEmpty(businessLogo)) {
			binding.vendorHistoryHeader.tvVendorBadge.setVisibility(View.GONE);
			binding.vendorHistoryHeader.imgVendorAvatar.setVisibility(View.VISIBLE);
			Glide.with(navigationActivity).load(businessLogo).into(binding.vendorHistoryHeader.imgVendorAvatar);
		} else {
			binding.vendorHistoryHeader.tvVendorBadge.setVisibility(View.VISIBLE);
			binding.vendorHistoryHeader.imgVendorAvatar.setVisibility(View.INVISIBLE);
			binding.vendorHistoryHeader.tvVendorBadge.setText(vendorName.substring(0, 1).toUpperCase());
		}
	}

	/**
	 * Needs transactionObject to be set, since its category selects the vendor list query. Runs
	 * when the view model reports a successful request. The old results lose their listener first,
	 * so a replaced query can no longer update the screen.
	 */
	private void handleChangesToData() {
		if (dataModelRealmResults != null) {
			dataModelRealmResults.removeChangeListener(realmChangeListener);
		}
		dataModelRealmResults = new ExpenseDbHelper().getVendorListForCategoryAsync(transactionObject.getCategory());
		// The lambda parameter shadows the field and holds the updated results. Each call rebuilds
		// expenses from scratch, so rows are never counted twice across updates.
		realmChangeListener = dataModelRealmResults -> {
			expenses = new ArrayList<>();
			for (ExpenseDataModel dataModel : dataModelRealmResults) {

				VendorHomeData vendorHomeData = new VendorHomeData();
				vendorHomeData.setExpenseContent(new ExpenseContent(dataModel));
				Calendar calendar = Calendar.getInstance();
				calendar.setTime(dataModel.getTransactionDate());
				// Weeks start on Monday
				calendar.setFirstDayOfWeek(Calendar.MONDAY);
				// Month names use Locale.ENGLISH, so labels do not change with the device
				// language. The week label is "Week " plus the week number under the Monday start
				// set above.
				vendorHomeData.setYear(calendar.get(Calendar.YEAR));
				vendorHomeData.setMonthName(calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH));
				vendorHomeData.setYearName(String.valueOf(calendar.get(Calendar.YEAR)));
				vendorHomeData.setWeekName("Week " + calendar.get(Calendar.WEEK_OF_YEAR));
				expenses.add(vendorHomeData);
			}
			// The type argument 0, 1 or 2 selects week, month or year grouping. The three lists
			// are cleared and refilled in place. The header reads expensesYear, so regrouping has
			// to finish before the header and charts are redrawn.
			sortVendorHomeData(expenses, expensesWeek, 0);
			sortVendorHomeData(expenses, expensesMonth, 1);
			sortVendorHomeData(expenses, expensesYear, 2);

			handleVendorHeaderCard();
			populateChartForAllPeriods();
		};
		dataModelRealmResults.addChangeListener(realmChangeListener);
	}

	/**
	 * Matches the chart against the three bound charts and installs that period's swipe handler.
	 * Any other chart gets no handler.
	 */
	private void handleSettingBarChartGestureListener(BarChart barChart) {
		if (binding.barChartVendorWeek.equals(barChart)) {
			setBarChartGestureListenerForWeek();
		} else if (binding.barChartVendorMonth.equals(barChart)) {
			setBarChartGestureListenerForMonth();
		} else if (binding.barChartVendorYear.equals(barChart)) {
			setBarChartGestureListenerForYear();
		}
	}

	/**
	 * setVendorNameAndNumOfLifetimeTransactions runs first because it picks transactionObject from
	 * the year groups, and the review status then reads that field. The review buttons are wired
	 * even when the review section is skipped.
	 */
	private void handleVendorHeaderCard() {
		setVendorNameAndNumOfLifetimeTransactions();
		handleBusinessLogo();
		if (isExpense) {
			setupBusinessNameAndReviewStatus();
		}
		setOnClickListenersForReviewButtons();
	}

	/**
	 * Highlights the rightmost bar of data set 0 with callListener true. onValueSelected therefore
	 * runs and the list shows that bar's period.
	 */
	private void highLightLastBar(BarChart chart) {
		if (chart.getBarData() == null) {
			return;
		}
		chart.highlightValue(chart.getBarData().getEntryCount() - 1, 0, true);
	}

	/**
	 * Rebuilds the page dots in the dot row that belongs to the given chart.
	 */
	private void initializeScrollIndicatorBasedOnPeriod(BarChart barChart) {
		if (binding.barChartVendorWeek.equals(barChart)) {
			initializeScrollIndicatorsWeek(barChart, binding.llScrollerWeek);
		} else if (binding.barChartVendorMonth.equals(barChart)) {
			initializeScrollIndicatorsMonth(barChart, binding.llScrollerMonth);
		} else if (binding.barChartVendorYear.equals(barChart)) {
			initializeScrollIndicatorsYear(barChart, binding.llScrollerYear);
		}
	}

	/**
	 * Builds one dot per page of five bars, then opens the last page. Example: 12 entries give 12
	 * / 5 = 2 full pages, and the remainder 2 is not zero, so 3 dots; 10 entries give exactly 2.
	 * Missing or empty data leaves the row empty and the old dot array unchanged.
	 */
	private void initializeScrollIndicatorsMonth(BarChart chart, LinearLayout llScrollerMonth) {
		llScrollerMonth.removeAllViews();

		if (chart.getData() == null || chart.getData().getEntryCount() == 0) {
			return;
		}

		int numberOfDotsNeeded = chart.getData().getEntryCount() / MAX_NUM_OF_VISIBLE_BARS;

		if ((chart.getData().getEntryCount() - numberOfDotsNeeded * MAX_NUM_OF_VISIBLE_BARS) % MAX_NUM_OF_VISIBLE_BARS != 0) {
			numberOfDotsNeeded++;
		}

		dotsMonth = new TextView[numberOfDotsNeeded];
		if (dotsMonth.length == 0) {
			return;
		}

		for (int i = 0; i < dotsMonth.length; i++) {
			dotsMonth[i] = new TextView(navigationActivity);
			dotsMonth[i].setText(Html.fromHtml("&#8226;"));
			dotsMonth[i].setTextSize(35);
			dotsMonth[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));
			setTextViewClickListenerMonth(dotsMonth[i], chart);
			llScrollerMonth.addView(dotsMonth[i]);
		}
		// Clicking the last dot runs its listener, which scrolls to the last page (x 9.5 for 3
		// dots) and colours the dots. The last bar is then highlighted, so the list shows the
		// latest month.
		currentScrollPositionMonth = dotsMonth.length - 1;
		dotsMonth[currentScrollPositionMonth].performClick();
		int newIndex = chart.getBarData().getEntryCount() - 1;
		isAutoSelected = true;
		chart.highlightValue(newIndex, 0, true);
		setCurrentScrollPositionColor(dotsMonth, currentScrollPositionMonth);
	}

	/**
	 * Same paging as the month dots, applied to the week chart with its own dot array and
	 * position.
	 */
	private void initializeScrollIndicatorsWeek(BarChart chart, LinearLayout llScrollerWeek) {
		llScrollerWeek.removeAllViews();

		if (chart.getData() == null || chart.getData().getEntryCount() == 0) {
			return;
		}

		int numberOfDotsNeeded = chart.getData().getEntryCount() / MAX_NUM_OF_VISIBLE_BARS;

		if ((chart.getData().getEntryCount() - numberOfDotsNeeded * MAX_NUM_OF_VISIBLE_BARS) % MAX_NUM_OF_VISIBLE_BARS != 0) {
			numberOfDotsNeeded++;
		}

		dotsWeek = new TextView[numberOfDotsNeeded];
		if (dotsWeek.length == 0) {
			return;
		}

		for (int i = 0; i < dotsWeek.length; i++) {
			dotsWeek[i] = new TextView(navigationActivity);
			dotsWeek[i].setText(Html.fromHtml("&#8226;"));
			dotsWeek[i].setTextSize(35);
			dotsWeek[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));
			setTextViewClickListenerWeek(dotsWeek[i], chart);
			llScrollerWeek.addView(dotsWeek[i]);
		}

		// Opens the last page and highlights the latest week, which notifies onValueSelected.
		currentScrollPositionWeek = dotsWeek.length - 1;
		dotsWeek[currentScrollPositionWeek].performClick();
		int newIndex = chart.getBarData().getEntryCount() - 1;
		isAutoSelected = true;
		chart.highlightValue(newIndex, 0, true);
		setCurrentScrollPositionColor(dotsWeek, currentScrollPositionWeek);
	}

	/**
	 * Same paging as the month dots, applied to the year chart with its own dot array and
	 * position.
	 */
	private void initializeScrollIndicatorsYear(BarChart chart, LinearLayout llScrollerYear) {
		llScrollerYear.removeAllViews();

		if (chart.getData() == null || chart.getData().getEntryCount() == 0) {
			return;
		}

		int numberOfDotsNeeded = chart.getData().getEntryCount() / MAX_NUM_OF_VISIBLE_BARS;
		if ((chart.getData().getEntryCount() - numberOfDotsNeeded * MAX_NUM_OF_VISIBLE_BARS) % MAX_NUM_OF_VISIBLE_BARS != 0) {
			numberOfDotsNeeded++;
		}
		dotsYear = new TextView[numberOfDotsNeeded];
		if (dotsYear.length == 0) {
			return;
		}
		for (int i = 0; i < dotsYear.length; i++) {
			dotsYear[i] = new TextView(navigationActivity);
			dotsYear[i].setText(Html.fromHtml("&#8226;"));
			dotsYear[i].setTextSize(35);
			dotsYear[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));
			setTextViewClickListenerYear(dotsYear[i], chart);
			llScrollerYear.addView(dotsYear[i]);
		}
		currentScrollPositionYear = dotsYear.length - 1;
		dotsYear[currentScrollPositionYear].performClick();
		int newIndex = chart.getBarData().getEntryCount() - 1;
		isAutoSelected = true;
		chart.highlightValue(newIndex, 0, false);
		setCurrentScrollPositionColor(dotsYear, currentScrollPositionYear);
	}

	/**
	 * Marks the dot at the given index dark grey. The index must be inside the array.
	 */
	private void setCurrentScrollPositionColor(TextView[] dots, int currentScrollPosition) {
		dots[currentScrollPosition].setTextColor(navigationActivity.getResources().getColor(R.color.dark_grey));
	}

	/**
	 * Both buttons open the review screen for a vendor built from transactionObject, and the edit
	 * button also passes the existing review id. The lambdas read the field when clicked, so they
	 * see later changes to it.
	 */
	private void setOnClickListenersForReviewButtons() {

		binding.vendorHistoryHeader.tvActionAddReview.setOnClickListener(v -> {
			VendorToReview vendor = VendorToReview.fromExpenseContentObject(transactionObject);
			navigationActivity.startFragment(ReviewDetailFragment.newInstance(vendor), true);
		});
		binding.vendorHistoryHeader.tvActionEditYourReview.setOnClickListener(v -> {
			VendorToReview vendor = VendorToReview.fromExpenseContentObject(transactionObject);
			navigationActivity.startFragment(ReviewDetailFragment.newInstance(vendor, transactionObject.getVendorReviewId()), true);
		});
	}

	/**
	 * Hides both review containers. Used when there is no business name or the business is not
	 * enabled for review.
	 */
	private void setStateNoBusinessName() {
		binding.vendorHistoryHeader.containerExpenseVendorNotReviewed.setVisibility(View.GONE);
		binding.vendorHistoryHeader.containerExpenseVendorReviewed.setVisibility(View.GONE);
	}

	/**
	 * Fills the message with the business or vendor name and shows only the not-reviewed
	 * container.
	 */
	private void setStateVendorNotReviewed() {
		binding.vendorHistoryHeader.tvFormatYouHaventReviewedVendor
				.setText(navigationActivity.getString(R.string.you_haven_t_reviewed_s_format, getNameForVendor()));
		binding.vendorHistoryHeader.containerExpenseVendorReviewed.setVisibility(View.GONE);
		binding.vendorHistoryHeader.containerExpenseVendorNotReviewed.setVisibility(View.VISIBLE);
	}

	/**
	 * A rating that does not parse as a number is shown as 0 stars instead of ending the screen.
	 */
	private void setStateVendorReviewed() {
		binding.vendorHistoryHeader.containerExpenseVendorReviewed.setVisibility(View.VISIBLE);
		binding.vendorHistoryHeader.containerExpenseVendorNotReviewed.setVisibility(View.GONE);
		float rating;
		try {
			rating = Float.parseFloat(transactionObject.getUserRating());
		} catch (NumberFormatException e) {
			e.printStackTrace();
			rating = 0;
		}
		binding.vendorHistoryHeader.srbReview.setRating(rating);
	}

	private void setVendorNameAndNumOfLifetimeTransactions() {
		// A name of 20 or more characters becomes 17 characters plus "...", which is 20 in total.
		// Only the header text is shortened. The field keeps the full name, which the badge, the
		// screen name and vendor filtering use.
		String displayName = vendorName;
		if (vendorName.length() >= 20) {
			displayName = vendorName.substring(0, 17).concat("...");
		}
		binding.vendorHistoryHeader.tvDetailName.setText(displayName);
		// Sums totals and counts over the year groups, which keep rows from every year, so these
		// are lifetime figures. BigDecimal.valueOf takes each double's decimal text, so binary
		// rounding does not build up across the sum.
		BigDecimal total = new BigDecimal(0);
		int transactionsNum = 0;
		for (ExpenseCategory ec : expensesYear) {
			total = total.add(BigDecimal.valueOf(ec.getData().getTotal()));
			transactionsNum += ec.getData().getExpenses().size();
		}

		// Takes the first expense of the first non-empty year group as transactionObject. If every
		// group is empty, the field keeps its earlier value.
		for (ExpenseCategory ec : expensesYear) {
			if (!ec.getData().getExpenses().isEmpty()) {
				transactionObject = ec.getData().getExpenses().get(0);
				break;
			}
		}
		// transactionsNum picks the plural form and also fills in the number in the text.
		binding.vendorHistoryHeader.tvNoOfLifetimeTrans
				.setText(navigationActivity.getResources().getQuantityString(R.plurals.number_of_lifetime_transactions,
						transactionsNum,
						transactionsNum));
		binding.vendorHistoryHeader.tvDetailAmount.setText(Helper.getFormattedAmount(String.valueOf(total.doubleValue())));
	}

	/**
	 * The fragment is passed as both host and callback listener of the upload handler. The adapter
	 * receives that handler for its transaction cards.
	 */
	private void setupAdapter() {
		photoUploadHandler = new TxnCardItemPhotoUploadHandler(navigationActivity, this, this);
		mAdapter = new TrendCategoryTnxRecyclerViewAdapter(navigationActivity, this, isExpense, photoUploadHandler);

		binding.rvTxnsForVendor.setLayoutManager(new LinearLayoutManager(navigationActivity));
		binding.rvTxnsForVendor.setAdapter(mAdapter);
	}

	/**
	 * Checks in order. No expense leaves the section as it is. A missing business name, or a
	 * business not enabled for review, hides the section. A reviewed vendor shows the rating, and
	 * an unreviewed one with a business id shows the invite. An unreviewed vendor without a
	 * business id changes nothing, so both containers keep their last visibility.
	 */
	private void setupBusinessNameAndReviewStatus() {
		if (transactionObject == null) {
			return;
		}
		if (!transactionObject.hasBusinessName()) {
			setStateNoBusinessName();
			return;
		}
		if (!transactionObject.isBusinessEnabledForReview()) {
			setStateNoBusinessName();
			return;
		}
		if (transactionObject.vendorHasBeenReviewed()) {
			setStateVendorReviewed();
		} else if (transactionObject.hasBusinessId()) {
			setStateVendorNotReviewed();
		}
	}

	/**
	 * Common settings for each chart: no description, legend, zoom or dragging; one x step per
	 * bar; taps highlight a bar and report to this fragment. The empty no-data text keeps a chart
	 * without data blank. Moving between pages is left to the dots and the swipe handler, which
	 * call moveViewToX.
	 */
	@UiThread
	private void setupChart(BarChart attachedChart) {

		attachedChart.setNoDataText("");

		attachedChart.getDescription().setEnabled(false);
		attachedChart.setExtraOffsets(0.0f, 10f, 0f, 0f);
		attachedChart.setDragDecelerationFrictionCoef(0.0f);
		attachedChart.setHighlightPerTapEnabled(true);
		attachedChart.setOnChartValueSelectedListener(this);
		attachedChart.setDoubleTapToZoomEnabled(false);
		attachedChart.setPinchZoom(false);
		attachedChart.setDragEnabled(false);
		attachedChart.getXAxis().setGranularityEnabled(true);
		attachedChart.getXAxis().setGranularity(1f);
		// Shows at most MAX_NUM_OF_VISIBLE_BARS (five) bars at once, one dot page.
		attachedChart.setVisibleXRangeMaximum(MAX_NUM_OF_VISIBLE_BARS);
		attachedChart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
		attachedChart.getLegend().setEnabled(false);

		handleSettingBarChartGestureListener(attachedChart);
	}

	/**
	 * Applies the settings once to each chart. populateChart later changes only the data, the axes
	 * and the visible range.
	 */
	private void setupChartForAllPeriods() {
		setupChart(binding.barChartVendorWeek);
		setupChart(binding.barChartVendorMonth);
		setupChart(binding.barChartVendorYear);
	}

	/**
	 * The view model is scoped to the activity, so any fragment of that activity that requests it
	 * gets the same instance. Both observers use the view lifecycle owner, so they stop when the
	 * view is destroyed and are registered again with the next view.
	 */
	private void setupObserversForReviewTransactionObject() {
		transactionDetailViewModel = ViewModelProviders.of(navigationActivity).get(TransactionDetailViewModel.class);
		transactionDetailViewModel.getExpenseContentLiveData()
				.observe(getViewLifecycleOwner(), expenseContent -> {
					// Null values are ignored. A new expense replaces transactionObject and
					// redraws only the review section.
					if (expenseContent == null) {
						return;
					}
					this.transactionObject = expenseContent;
					setupBusinessNameAndReviewStatus();
				});

		transactionDetailViewModel.getRequestStateLiveData()
				.observe(getViewLifecycleOwner(), restApiBaseStateAwareModel -> {
					if (restApiBaseStateAwareModel == null) {
						return;
					}
					// Only a state that carries a success response starts the Realm refresh; other
					// states are ignored.
					if (restApiBaseStateAwareModel.getSuccessResponse() != null) {
						handleChangesToData();
					}
				});
	}

	/**
	 * The listener reacts to later changes. Setting it does not report the current state, so the
	 * checks below apply whichever button is already checked.
	 */
	private void setupRadioGroup() {
		binding.rgPeriodSelection.setOnCheckedChangeListener((radioGroup, checkedButtonId) -> {
			if (checkedButtonId == R.id.rb_expenses_week) {
				setupViewsForWeek();
			}
			if (checkedButtonId == R.id.rb_expenses_month) {
				setupViewsForMonth();
			}
			if (checkedButtonId == R.id.rb_expenses_year) {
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
	 * Shows only the month chart, marks its button white and the others mid-dark, and records the
	 * period. It then highlights the last bar, so the list follows the month chart.
	 */
	private void setupViewsForMonth() {
		binding.trendsGraphMonthLayout.setVisibility(View.VISIBLE);
		binding.trendsGraphWeekLayout.setVisibility(View.GONE);
		binding.trendsGraphYearLayout.setVisibility(View.GONE);

		binding.rbExpensesMonth.setTextColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));
		binding.rbExpensesWeek.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));
		binding.rbExpensesYear.setTextColor(ContextCompat.getColor(navigationActivity, R.color.textColorMidDark));

		period = "monthly";
		highLightLastBar(binding.barChartVendorMonth);
	}

	/**
	 * Same as the month setup, for the week chart.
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
	 * Same as the month setup, for the year chart.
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
	 * Groups a vendor's expenses into one ExpenseCategory per period and keeps only the content
	 * that is related to vendorName.
	 */
	private void sortVendorHomeData(List<VendorHomeData> expenses, List<ExpenseCategory> expensesList, int type) {
		// The target list is cleared first, so each call fully replaces the previous grouping.
		expensesList.clear();
		List<ExpenseCategory> tempExpenseCategoryList = new ArrayList<>();
		List<String> periodKeys = new ArrayList<>();
		for (VendorHomeData vendorHomeData : expenses) {
			// Week and month labels carry no year, so, as on the category screen, only rows of the
			// current year go into week and month groups; year groups keep every year.
			if (type != 2 && vendorHomeData.getYear() != App.currentYear) {
				continue;
			}
			// The type argument decides whether the label is the week, month or year name. Groups
			// keep the order in which their periods first appear. Empty input gives no groups.
			String tempPeriodString = type == 0 ? vendorHomeData.getWeekName() : type == 1 ? vendorHomeData.getMonthName() : vendorHomeData.getYearName();
			// indexOf over the label list finds the group for this period, and a new label opens a
			// group with total 0 and no expenses. Example: Week 3, Week 5 and Week 3 with amounts
			// 10, 4 and 6 give Week 3 with total 16 and two expenses, then Week 5 with total 4.
			int groupIndex = periodKeys.indexOf(tempPeriodString);
			if (groupIndex < 0) {
				ExpenseCategoryData expenseCategoryData = new ExpenseCategoryData();
				expenseCategoryData.setExpenses(new ArrayList<>());
				expenseCategoryData.setTotal(0);
				tempExpenseCategoryList.add(new ExpenseCategory(tempPeriodString, expenseCategoryData));
				periodKeys.add(tempPeriodString);
				groupIndex = periodKeys.size() - 1;
			}
			ExpenseCategoryData groupData = tempExpenseCategoryList.get(groupIndex).getData();
			// Amounts are stored as text and parsed here. A value that is not a number throws
			// NumberFormatException.
			groupData.setTotal(groupData.getTotal() + Double.parseDouble(vendorHomeData.getExpenseContent().getAmount()));
			groupData.getExpenses().add(vendorHomeData.getExpenseContent());
		}

		expensesList.addAll(ExpenseByCategoryHelper.removeExpenseContentNotRelatedToVendor(vendorName, tempExpenseCategoryList));
	}

	@Override
	public void onClickTransactionDetail(ExpenseContent expenseContent) {
		GeneralAnalytics.track("expense_card_clicked_on_vendor_expenses_list");
		Bundle bundle = new Bundle();
		bundle.putBoolean("is_expense", true);
		bundle.putString("expense_id", expenseContent.getExpenseId());
		bundle.putParcelable("current_expense_content_item_clicked", expenseContent);
		bundle.putBoolean("is_expense", true);
		bundle.putString("base_page", "vendors");
		bundle.putString("transaction_type", "debit");

		transactionDetailViewModel.setTransactionObjectDetails(true, expenseContent, "vendors", "debit");
		App.destinationFragment = VendorListHomeFragment.class.getName();
		startFragment(SingleTransactionDetailFragment.newInstance(bundle), true);
	}

	@Override
	public void onClickGotoVendor() {
		// No Implementation
	}

	@Override
	public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		binding = FragmentVendorExpenseHistoryBinding.inflate(inflater);
		period = "monthly";
		handleVendorHeaderCard();
		setupChartForAllPeriods();
		setupRadioGroup();
		setupAdapter();
		populateChartForAllPeriods();
		selectMonthByDefault();
		if (dataModelRealmResults != null) {
			dataModelRealmResults.addChangeListener(realmChangeListener);
		}
		setupObserversForReviewTransactionObject();
		return binding.getRoot();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = requireArguments();
		expensesWeek = (List<ExpenseCategory>) args.getSerializable(EXPENSES_WEEK_KEY);
		expensesMonth = (List<ExpenseCategory>) args.getSerializable(EXPENSES_MONTH_KEY);
		expensesYear = (List<ExpenseCategory>) args.getSerializable(EXPENSES_YEAR_KEY);
		businessLogo = args.getString(BUSINESS_LOGO_KEY);
		vendorName = args.getString(VENDOR_NAME_KEY);
	}

	@Override
	public void onDestroyView() {
		if (dataModelRealmResults != null) {
			dataModelRealmResults.removeChangeListener(realmChangeListener);
		}
		super.onDestroyView();
	}

	@Override
	public void onImageUploadSuccess(SuccessResponse successResponse, ExpenseContent expenseContent, boolean isReceiptUpload) {
		// No Implementation Required
	}

	@Override
	public void onNothingSelected() {
		// No Implementation Required
	}

	@Override
	public void setupToolbar(Toolbar toolbar) {
		// No Implementation Required
	}

	@Override
	public String getScreenName() {
		return getString(R.string.expense_category_history_screen_name, vendorName);
	}

	@Override
	public void onResume() {
		super.onResume();
		params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
		params.setToolbarText(getScreenName());
		navigationActivity.setupToolbarWith(params);
	}

	@Override
	public void onStart() {
		super.onStart();
		ReviewedBusinessIdsCache cache = new ReviewedBusinessIdsCache();
		if (transactionObject == null) {
			return;
		}
		String businessId = transactionObject.getBusinessId();
		if (cache.hasEntry(businessId)) {
			transactionDetailViewModel.fetchExpenseDetail(transactionObject.getExpenseId(), false);
			cache.removeEntry(businessId);
		}
	}

	@Override
	public void onUpdateExpenseSuccess(boolean isReceiptUpload, SuccessResponse successResponse, ExpenseContent expenseContent) {
		// No Implementation Required
	}

	@Override
	public void onValueSelected(Entry e, Highlight h) {
		isAutoSelected = false;
		positionToHighlight = e.getX();

		ExpenseCategory expenseCategory = (ExpenseCategory) e.getData();
		String currentCategory = expenseCategory.getCategory().trim();

		if (!period.equalsIgnoreCase("yearly")) {
			currentCategory += " " + App.currentYear;
		}

		List<ExpenseContent> expenseListCurrentCategory = expenseCategory.getData().getExpenses();
		mAdapter.setData(expenseListCurrentCategory);
		binding.totalAmount.setText(Helper.getFormattedAmount(String.valueOf(expenseCategory.getData().getTotal())));
		binding.textAmountSpent.setText(navigationActivity.getString(R.string.total_spent_in_his_categ, currentCategory));
		binding.tvNoOfTransactions.setText(getString(R.string.transaction_number_in_recycler, expenseListCurrentCategory.size()));
	}

	private void selectMonthByDefault() {
		binding.rgPeriodSelection.check(R.id.rb_expenses_month);
	}

	@UiThread
	private void populateChart(BarChart chart, List<ExpenseCategory> category) {
		float index = 0;
		List<BarEntry> barEntries = new ArrayList<>();
		for (ExpenseCategory barChartData : category) {
			barEntries.add(new BarEntry(index, (float) barChartData.getData().getTotal(), barChartData));
			index = index + 1;
		}

		BarDataSet barDataSet = new BarDataSet(barEntries, "Vendor Tracker");
		barDataSet.setColor(ContextCompat.getColor(navigationActivity, R.color.maroon_red));

		BarData barData = new BarData(barDataSet);
		barData.setValueFormatter(new ChartValueFormatter());
		barData.setValueTypeface(FontUtils.getFontTypeface(navigationActivity, FontUtils.STYLE_MEDIUM));
		barData.setValueTextSize(10f);
		barData.setValueTextColor(ContextCompat.getColor(navigationActivity, R.color.expense_text_color));

		chart.setData(barData);

		for (IBarDataSet set : chart.getData().getDataSets()) {
			BarDataSet dataSet = ((BarDataSet) set);
			dataSet.setBarBorderColor(navigationActivity.getResources().getColor(R.color.greyish_black));
			dataSet.setBarBorderWidth(dataSet.getBarBorderWidth() == 1.0f ? 0.0f : 1.0f);
		}

		ChartLabelFormatter chartLabelFormatter = new ChartLabelFormatter(barEntries);

		XAxis xAxis = chart.getXAxis();
		xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
		xAxis.setDrawGridLines(false);
		xAxis.setGranularity(1f);
		// One axis label per bar, formatted from the same entries.
		xAxis.setLabelCount(barEntries.size());
		xAxis.setValueFormatter(chartLabelFormatter);
		xAxis.setTypeface(FontUtils.getFontTypeface(navigationActivity, FontUtils.STYLE_MEDIUM));

		final YAxis leftAxis = chart.getAxisLeft();
		// Bars grow from 0. Both y axes are hidden, which leaves only the value labels styled
		// above.
		leftAxis.setAxisMinimum(0);
		leftAxis.setEnabled(false);

		chart.getAxisRight().setEnabled(false);
		chart.setVisibleXRangeMaximum(MAX_NUM_OF_VISIBLE_BARS);

		chart.invalidate();

		chart.getData().notifyDataChanged();
		chart.notifyDataSetChanged();
		initializeScrollIndicatorBasedOnPeriod(chart);
	}

	/**
	 * Week and month highlights call onValueSelected and the year highlight does not. The chart of
	 * the current period is highlighted again at the end, so the transaction list matches it.
	 */
	private void populateChartForAllPeriods() {
		populateChart(binding.barChartVendorMonth, expensesMonth);
		populateChart(binding.barChartVendorWeek, expensesWeek);
		populateChart(binding.barChartVendorYear, expensesYear);
		highLightLastBar("weekly".equals(period) ? binding.barChartVendorWeek
				: "yearly".equals(period) ? binding.barChartVendorYear : binding.barChartVendorMonth);
	}

	/**
	 * Turns a drag or fling into a page change. Moving the finger more than 20 pixels left shows
	 * the next page, and more than 20 right shows the previous one. At the last or first page the
	 * swipe does nothing. A smaller movement still clicks the current dot, which scrolls back to
	 * the start of the page.
	 */
	private void setBarChartGestureListenerForMonth() {
		binding.barChartVendorMonth.setOnChartGestureListener(new OnChartGestureListener() {
			@Override
			public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
				initialXpositionMonth = me.getRawX();
			}

			@Override
			public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
				if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {

					float finalPosition = me.getRawX();

					// getRawX is in screen pixels, so the 20-pixel threshold does not scale with
					// screen density.
					if ((initialXpositionMonth - finalPosition) > 20) {

						if (currentScrollPositionMonth == dotsMonth.length - 1) {
							return;
						} else {
							currentScrollPositionMonth++;
						}

					} else if ((initialXpositionMonth - finalPosition) < -20) {

						if (currentScrollPositionMonth == 0) {
							return;
						} else {
							currentScrollPositionMonth--;
						}
					}
					dotsMonth[currentScrollPositionMonth].performClick();
				}
			}

			@Override
			public void onChartLongPressed(MotionEvent me) {
				// No implementation Required
			}

			@Override
			public void onChartDoubleTapped(MotionEvent me) {
				// No implementation Required
			}

			@Override
			public void onChartSingleTapped(MotionEvent me) {
				// No implementation Required
			}

			@Override
			public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
				// No implementation Required
			}

			@Override
			public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
				// No implementation Required
			}

			@Override
			public void onChartTranslate(MotionEvent me, float dX, float dY) {
				// No implementation Required
			}
		});
	}

	/**
	 * Same swipe paging as the month chart, using the week fields.
	 */
	private void setBarChartGestureListenerForWeek() {
		binding.barChartVendorWeek.setOnChartGestureListener(new OnChartGestureListener() {
			@Override
			public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
				initialXpositionWeek = me.getRawX();
			}

			@Override
			public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

				if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {

					float finalPosition = me.getRawX();

					if ((initialXpositionWeek - finalPosition) > 20) {

						if (currentScrollPositionWeek == dotsWeek.length - 1) {
							return;
						} else {
							currentScrollPositionWeek++;
						}

					} else if ((initialXpositionWeek - finalPosition) < -20) {

						if (currentScrollPositionWeek == 0) {
							return;
						} else {
							currentScrollPositionWeek--;
						}
					}
					dotsWeek[currentScrollPositionWeek].performClick();
				}
			}

			@Override
			public void onChartLongPressed(MotionEvent me) {
				// No implementation Required
			}

			@Override
			public void onChartDoubleTapped(MotionEvent me) {
				// No implementation Required
			}

			@Override
			public void onChartSingleTapped(MotionEvent me) {
				// No implementation Required
			}

			@Override
			public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
				// No implementation Required
			}

			@Override
			public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
				// No implementation Required
			}

			@Override
			public void onChartTranslate(MotionEvent me, float dX, float dY) {
				// No implementation Required
			}
		});
	}

	/**
	 * Same swipe paging as the month chart, using the year fields.
	 */
	private void setBarChartGestureListenerForYear() {
		binding.barChartVendorYear.setOnChartGestureListener(new OnChartGestureListener() {
			@Override
			public void onChartGestureStart(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {
				initialXpositionYear = me.getRawX();
			}

			@Override
			public void onChartGestureEnd(MotionEvent me, ChartTouchListener.ChartGesture lastPerformedGesture) {

				if (lastPerformedGesture == ChartTouchListener.ChartGesture.DRAG || lastPerformedGesture == ChartTouchListener.ChartGesture.FLING) {
					float finalPosition = me.getRawX();

					if ((initialXpositionYear - finalPosition) > 20) {

						if (currentScrollPositionYear == dotsYear.length - 1) {

							return;
						} else {
							currentScrollPositionYear++;
						}

					} else if ((initialXpositionYear - finalPosition) < -20) {

						if (currentScrollPositionYear == 0) {

							return;
						} else {
							currentScrollPositionYear--;
						}

					}
					dotsYear[currentScrollPositionYear].performClick();
				}
			}

			@Override
			public void onChartLongPressed(MotionEvent me) {
				// No implementation Required
			}

			@Override
			public void onChartDoubleTapped(MotionEvent me) {
				// No implementation Required
			}

			@Override
			public void onChartSingleTapped(MotionEvent me) {
				// No implementation Required
			}

			@Override
			public void onChartFling(MotionEvent me1, MotionEvent me2, float velocityX, float velocityY) {
				// No implementation Required
			}

			@Override
			public void onChartScale(MotionEvent me, float scaleX, float scaleY) {
				// No implementation Required
			}

			@Override
			public void onChartTranslate(MotionEvent me, float dX, float dY) {
				// No implementation Required
			}
		});
	}

	/**
	 * Clicking the current dot scrolls to its page and turns the other dots app_grey. Clicking
	 * another dot makes it current, scrolls there and turns the rest light_grey_4. Page i starts
	 * at x = i * 5 - 0.5, so page 2 starts at 9.5, just left of the bar at x 10. Either way the
	 * bars animate in again.
	 */
	private void setTextViewClickListenerMonth(@NonNull TextView selected, BarChart barChart) {
		selected.setOnClickListener(v -> {

			if (v.equals(dotsMonth[currentScrollPositionMonth])) {

				barChart.moveViewToX(currentScrollPositionMonth * MAX_NUM_OF_VISIBLE_BARS - 0.5f);
				for (int i = 0; i < dotsMonth.length; i++) {
					if (i != currentScrollPositionMonth) {
						dotsMonth[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));
					} else {
						setCurrentScrollPositionColor(dotsMonth, currentScrollPositionMonth);
					}
				}

			} else {

				for (int i = 0; i < dotsMonth.length; i++) {

					if (dotsMonth[i].equals(v)) {

						currentScrollPositionMonth = i;
						setCurrentScrollPositionColor(dotsMonth, currentScrollPositionMonth);
						barChart.moveViewToX(currentScrollPositionMonth * MAX_NUM_OF_VISIBLE_BARS - 0.5f);
					} else {
						dotsMonth[i].setTextColor(navigationActivity.getResources().getColor(R.color.light_grey_4));
					}
				}
			}
			barChart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
		});
	}

	/**
	 * Same as the month dot listener, applied to the week chart and its fields.
	 */
	private void setTextViewClickListenerWeek(@NonNull TextView selected, BarChart barChart) {

		selected.setOnClickListener(v -> {

			if (v.equals(dotsWeek[currentScrollPositionWeek])) {

				barChart.moveViewToX(currentScrollPositionWeek * MAX_NUM_OF_VISIBLE_BARS - 0.5f);
				for (int i = 0; i < dotsWeek.length; i++) {
					if (i != currentScrollPositionWeek) {
						dotsWeek[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));
					} else {
						setCurrentScrollPositionColor(dotsWeek, currentScrollPositionWeek);
					}
				}
			} else {
				for (int i = 0; i < dotsWeek.length; i++) {
					if (dotsWeek[i].equals(v)) {
						currentScrollPositionWeek = i;
						setCurrentScrollPositionColor(dotsWeek, currentScrollPositionWeek);
						barChart.moveViewToX(currentScrollPositionWeek * MAX_NUM_OF_VISIBLE_BARS - 0.5f);
					} else {
						dotsWeek[i].setTextColor(navigationActivity.getResources().getColor(R.color.light_grey_4));
					}
				}
			}
			barChart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
		});
	}

	/**
	 * Same as the month dot listener, applied to the year chart and its fields.
	 */
	private void setTextViewClickListenerYear(@NonNull TextView selected, BarChart barChart) {

		selected.setOnClickListener(v -> {

			if (v.equals(dotsYear[currentScrollPositionYear])) {

				barChart.moveViewToX(currentScrollPositionYear * MAX_NUM_OF_VISIBLE_BARS - 0.5f);
				for (int i = 0; i < dotsYear.length; i++) {
					if (i != currentScrollPositionYear) {
						dotsYear[i].setTextColor(navigationActivity.getResources().getColor(R.color.app_grey));
					} else {
						setCurrentScrollPositionColor(dotsYear, currentScrollPositionYear);
					}
				}
			} else {
				for (int i = 0; i < dotsYear.length; i++) {
					if (dotsYear[i].equals(v)) {
						currentScrollPositionYear = i;
						setCurrentScrollPositionColor(dotsYear, currentScrollPositionYear);
						barChart.moveViewToX(currentScrollPositionYear * MAX_NUM_OF_VISIBLE_BARS - 0.5f);
					} else {
						dotsYear[i].setTextColor(navigationActivity.getResources().getColor(R.color.light_grey_4));
					}
				}
			}
			barChart.animateY(1200, Easing.EasingOption.EaseInOutQuad);
		});
	}

	/**
	 * The lists are cast to Serializable, so callers must pass list types that implement it, such
	 * as ArrayList; any other list throws ClassCastException here.
	 */
	public static VendorExpenseHistoryFragment newInstance(String vendorName,
														   String businessLogo,
														   List<ExpenseCategory> expensesWeek,
														   List<ExpenseCategory> expensesMonth,
														   List<ExpenseCategory> expensesYear) {
		VendorExpenseHistoryFragment fragment = new VendorExpenseHistoryFragment();
		Bundle args = new Bundle();
		args.putSerializable(EXPENSES_WEEK_KEY, (Serializable) expensesWeek);
		// Data is handed over through the arguments bundle, so a fragment the system makes anew
		// still has it. Until then the three lists are shared with the caller and later cleared
		// and refilled in place.
		args.putSerializable(EXPENSES_MONTH_KEY, (Serializable) expensesMonth);
		args.putSerializable(EXPENSES_YEAR_KEY, (Serializable) expensesYear);
		args.putString(BUSINESS_LOGO_KEY, businessLogo);
		args.putString(VENDOR_NAME_KEY, vendorName);
		fragment.setArguments(args);
		return fragment;
	}
}
