/*
 * Shows spending for one expense category over a chosen period (week, month or year): a tab strip
 * switches category, a spinner switches period, a progress ring and alert box compare spending
 * with the budget, and a list shows the transactions. newInstance hands in the spending data, and
 * onCreateView builds the screen from it. After that, each change of tab, period or saved expense
 * calls computeListenerData. That runs an async Realm query for debits between the period dates,
 * and its change listener filters them to the current category and passes them to updateUI.
 * updateUI rewrites the shared progressData (sum, scaled budget, percentage, typical spend) and
 * caches it in prefs. setupListenerViews then shows one of three layouts (Unsure, budgeted or
 * unbudgeted) and refreshes the list. Photo-upload callbacks write notes back to the database and
 * trigger the same re-query.
 */
package com.alveren.android.expenses;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.analytics.GeneralAnalytics;
import com.alveren.android.App;
import com.alveren.android.R;
import com.alveren.android.adapters.CustomSpinnerArrayAdapter;
import com.alveren.android.custom.views.CircularProgressView;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.fragments.BaseBudgetScreenFragment;
import com.alveren.android.fragments.expenseFragments.ManualExpenseEntryFragment;
import com.alveren.android.fragments.expenseFragments.SingleTransactionDetailFragment;
import com.alveren.android.fragments.expenseFragments.TransactionDetailViewModel;
import com.alveren.android.models.ExpenseCategorySpendingData;
import com.alveren.android.models.ExpenseCategoryTabItem;
import com.alveren.android.trends.TrendCategoryTnxRecyclerViewAdapter;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.android.utils.ExpenseByCategoryHelper;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.models.expenses.ExpenseDataModel;
import com.alveren.core.ui.toolbar.ToolbarActionListener;
import com.alveren.core.utils.FontUtils;
import com.google.android.material.tabs.TabLayout;

import de.hdodenhof.circleimageview.CircleImageView;

import io.realm.RealmChangeListener;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ExpenseByCategoryFragment extends
    BaseBudgetScreenFragment implements View.OnClickListener, ToolbarActionListener,
    TxnCardItemPhotoUploadHandler.CallbackListener {

    /**
     * Alert kinds shared by showBudgetAlertMessage and setProgressColor;
     * handleBudgetPercentageState picks one of them from the spent percentage.
     */
    private final int MESSAGE_ON_TARGET_ALERT = 0;
    private final int MESSAGE_HIGH_SPEND_ALERT = 1;
    private final int MESSAGE_OVER_BUDGET_ALERT = 2;

    /**
     * Set only by newInstance and never put into the arguments Bundle, so a fragment rebuilt by
     * the system has null here; onCreateView then skips setup and onStart leaves for the
     * dashboard. Every later step mutates this one object and re-caches it.
     */
    private ExpenseCategorySpendingData progressData;

    /**
     * Category names and icon resources are parallel lists: index i of one belongs to index i of
     * the other, as filled from the two resource arrays.
     */
    private List<String> mCategoryNames = new ArrayList<>();
    private List<Integer> mCategoryImages = new ArrayList<>();
    private List<ExpenseCategoryTabItem> mExpenseCategoryTabItems = new ArrayList<>();

    private String currentCategoryName;
    private String baseBudgetPeriod;
    /**
     * Views that are visible only when the current category has a budget; the three setVisualState
     * methods show or hide them as a group.
     */
    public List<View> viewsForHasBudgetState = new ArrayList<>();

    @BindView(R.id.tab_category) public TabLayout categoryTab;
    @BindView(R.id.pb_category_progress) public CircularProgressView categoryProgressBar;
    @BindView(R.id.tv_budget_amount) public TextView categoryBudgetAmount;
    @BindView(R.id.rv_txn_list) public RecyclerView rvCategoryExpensesCardList;
    @BindView(R.id.scrollContainer) public NestedScrollView scrollView;
    @BindView(R.id.ll_msg_alert) public LinearLayout msgAlertContainer;
    @BindView(R.id.amount_remaining_from_budget) public TextView amountRemainingForBudget;
    @BindView(R.id.spinner_period_selector) public Spinner periodSelectorSpinner;
    @BindView(R.id.content_container) public CoordinatorLayout containerView;
    @BindView(R.id.container_num_txns_see_all_vendors) public ViewGroup containerForNumTransactionsSeeAllVendors;
    @BindView(R.id.container_typical_spend_msg) public ViewGroup containerForTypicalSpendMsg;
    @BindView(R.id.tv_btn_see_all_vendors) public TextView tvBtnSeeAllVendors;
    @BindView(R.id.tv_text_typical_spend) public TextView tvTypicalSpend;
    @BindView(R.id.tv_progress_summary) public TextView msgAlertTextView;
    @BindView(R.id.tv_num_transactions_new) public TextView tvNumTransactions;
    @BindView(R.id.ll_container) public LinearLayout llContainer;
    @BindView(R.id.icon_budget_status) public ImageView budgetStatusIcon;
    /**
     * Not bound by ButterKnife, because it lives inside subSectionNoBudget and is looked up there
     * in onCreateView.
     */
    public TextView tvHaventSetABudget;

    @BindView(R.id.sub_section_no_budget) public View subSectionNoBudget;
    @BindView(R.id.sub_section_unsure_category) public View subSectionUnsureCategory;
    @BindView(R.id.horizontal_divider) public View horizontalDivider;
    @BindView(R.id.tv_amount_spent_no_budget_unsure) public TextView tvAmountSpent_noBudget_unsure;

    public Button btnGetStarted_noBudget;

    private TrendCategoryTnxRecyclerViewAdapter expensesCardListAdapter;

    private GeneralAnalytics generalAnalytics;

    /**
     * Set when the spinner changes the period; setSpinnerValue reads it to decide whether to send
     * a period analytics event, then resets it.
     */
    private boolean isPeriodChanged;

    /**
     * Holds "This Week", "This Month" or "This Year", or whatever progressData supplied; where it
     * is null, date ranges, budget scaling and the calendar unit all fall back to month.
     */
    private String currentPeriod;
    private Date startDate;
    private Date endDate;

    private TxnCardItemPhotoUploadHandler photoUploadHandler;
    private ExpenseContent targetExpense;
    private TransactionDetailViewModel viewModel;

    private ExpenseDbHelper expenseDbHelper;
    /**
     * Live result of the latest async debit query. Its listeners are removed before it is replaced
     * and when the view or fragment is destroyed, so only one query feeds the screen at a time.
     */
    private RealmResults<ExpenseDataModel> realmResults;
    private List<ExpenseContent> expenses;

    /**
     * True after any user interaction and reset in onStop; it keeps tab and spinner selections
     * made by the code from being reported as user analytics events.
     */
    private boolean isUserInteracting;


    /**
     * The Bundle stays empty; the data is passed by assigning the field directly on the new
     * instance.
     */
    public static ExpenseByCategoryFragment newInstance(ExpenseCategorySpendingData data) {
        Bundle args = new Bundle();
        ExpenseByCategoryFragment fragment = new ExpenseByCategoryFragment();
        fragment.progressData = data;
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Resources and helpers are created once per fragment. The ViewModel is scoped to the
        // activity, so the period and request state are shared with the transaction detail screens
        // this fragment opens.
        generalAnalytics = GeneralAnalytics.getInstance();
        expenseDbHelper = new ExpenseDbHelper();
        photoUploadHandler = new TxnCardItemPhotoUploadHandler(navigationActivity, this, this);
        viewModel = ViewModelProviders.of(navigationActivity).get(TransactionDetailViewModel.class);
        initializeCategoryDetails();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The no-budget text and button come from the included subsection. Setup only runs when
        // progressData exists. The typical spend is computed before setupView so the first render
        // already has it.
        View view = inflater.inflate(R.layout.fragment_category_expense, container, false);
        ButterKnife.bind(this, view);

        navigationActivity.fragmentWithFAB = this;

        tvHaventSetABudget = subSectionNoBudget.findViewById(R.id.tv_havent_set_a_budget);
        btnGetStarted_noBudget = subSectionNoBudget.findViewById(R.id.btn_get_started_category_expenses);
        if (progressData != null) {
            baseBudgetPeriod = progressData.getBudgetBasePeriod();
            currentPeriod = progressData.getCurrentPeriod();
            viewModel.setCurrentPeriod(currentPeriod);
            currentCategoryName = progressData.getCategoryName();
            progressData.setTypicalSpendAmount(ExpenseByCategoryHelper.getTypicalSpendAmount(currentPeriod,
                currentCategoryName));
            cacheProgressData();
            setupView();
        }
        // Bound to the view lifecycle. When the shared ViewModel reports a successful request, for
        // example an edit made on a detail screen, the debits are queried again.
        viewModel.getRequestStateLiveData().
            observe(getViewLifecycleOwner(), requestStateWrapper -> {

                if (requestStateWrapper == null) return;

                if (requestStateWrapper.getSuccessResponse() != null) {
                    computeListenerData();
                }
            });
        return view;
    }

    /**
     * Names and icons are read by index, so the two resource arrays must have the same length and
     * order; createTabItems relies on this.
     */
    private void initializeCategoryDetails() {
        String[] names = getResources().getStringArray(R.array.category_names);
        mCategoryNames = new ArrayList<>(Arrays.asList(names));

        TypedArray categoryImages = getResources().obtainTypedArray(R.array.category_icons);
        mCategoryImages = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(categoryImages));
    }

    // ToolbarActionListener overrides --------------------------------------------------------------------------------
    @Override public void setupToolbar(Toolbar toolbar) {}

    @Override public void onToolbarImageClick() { navigationActivity.openSettings(); }

    @Override public void onDropdownClick(String navRequestKey) {}

    @Override public void onUserImageClick() {}

    @Override public void onCloseNavWithActionClick() {}

    @Override
    public String getScreenName() {
        // Empty string when no data was passed in.
        return progressData != null ? progressData.getCategoryName() : "";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Without progressData nothing on this screen can be drawn, so the fragment reports an
        // error and closes before the toolbar is set up.
        if (progressData == null) {
            toast(sres(R.string.oops_something_wrong));
            closeFragmentAndGoToDashboard(this);
            return;
        }
        navigationActivity.updateToolbarDetailText(progressData.getCategoryName());
        params.setHasToolbarImage(false);
        navigationActivity.setupToolbarWith(params);
        navigationActivity.hideBottomNav();
        navigationActivity.showFabLayout();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the tab items means a rebuilt view, which calls createTabItems again, starts
        // from an empty list instead of doubling every tab. The helper's cache maps are dropped so
        // the next visit recomputes them.
        isUserInteracting = false;
        if (mExpenseCategoryTabItems != null) mExpenseCategoryTabItems.clear();
        ExpenseByCategoryHelper.invalidateCacheMaps();
        navigationActivity.showBottomNav();
        navigationActivity.hideFabLayout();
    }

    @Override
    public void onUserInteraction() {
        super.onUserInteraction();
        isUserInteracting = true;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        new AnalyticsEvent("viewed_expenses_by_category")
            .setProperty("category", currentCategoryName).track();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removed here and in onDestroyView, so a listener that survives either path cannot call
        // updateUI on a fragment that has gone.
        if(realmResults != null) realmResults.removeAllChangeListeners();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (realmResults != null) realmResults.removeAllChangeListeners();
        // Drops the progress data cached by cacheProgressData once the view is gone.
        prefs.clearProgressData();
    }

    @Override
    public void addManualExpenseWhenFabClicked() {
        super.addManualExpenseWhenFabClicked();
        addExpensesManually();
    }

    /**
     * Opens manual entry with no preset expense. The new entry reaches this screen through the
     * Realm change listener once it is saved.
     */
    private void addExpensesManually() {
        new AnalyticsEvent("manual_expense_entry_clicked_on_expenses_by_category")
            .setProperty("category", currentCategoryName)
            .track();
        ManualExpenseEntryFragment fragment = ManualExpenseEntryFragment.newInstance(null);
        navigationActivity.startFragment(fragment, true);
    }

    /**
     * Returns whether the period at the given spinner position is already the current period
     *
     * @param position
     * @return {Boolean}
     */
    private boolean checkUserSelection(int position) {
        // Positions 0 to 2 match the spinner order built in setupPeriodSpinner. Example: position
        // 1 while currentPeriod is "This Month" returns true, so the selection that
        // setSpinnerValue makes in code is ignored by onItemSelected instead of starting a
        // re-query. An unknown position gives null, which matches only a null currentPeriod.
        String selectedPeriod = null;
        switch (position) {
            case 0:
                selectedPeriod = "This Week";
                break;
            case 1:
                selectedPeriod = "This Month";
                break;
            case 2:
                selectedPeriod = "This Year";
                break;
        }
        return TextUtils.equals(selectedPeriod, currentPeriod);
    }

    private void cacheProgressData() {
        prefs.saveCurrentProgressData(progressData);
    }

    public void setupPeriodSpinner() {
        // The order here (week, month, year) is relied on by checkUserSelection, onItemSelected
        // and setSpinnerValue.
        ArrayList<String> spinnerStringList = new ArrayList<>();
        spinnerStringList.add("This Week");
        spinnerStringList.add("This Month");
        spinnerStringList.add("This Year");
        CustomSpinnerArrayAdapter spinnerArrayAdapter = new CustomSpinnerArrayAdapter(navigationActivity,
            R.layout.spinner_selected_item_look,
            spinnerStringList);
        spinnerArrayAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item);
        spinnerArrayAdapter.setSelectedItemColor(R.color.color_black_1);
        spinnerArrayAdapter.setUnselectablePosition(-1);
        spinnerArrayAdapter.setSelectedItemTextSize(12);
        periodSelectorSpinner.setAdapter(spinnerArrayAdapter);
        periodSelectorSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(final AdapterView<?> adapterView, View view, int position, long id) {
                // Re-selecting the period already shown does nothing. Otherwise the new period is
                // stored in both the field and the ViewModel before the re-query reads it in
                // setStartAndEndDates.
                if (checkUserSelection(position)) return;

                switch (position) {
                    case 0:
                        currentPeriod = "This Week";
                        isPeriodChanged = true;
                        break;
                    case 1:
                        currentPeriod = "This Month";
                        isPeriodChanged = true;
                        break;
                    case 2:
                        currentPeriod = "This Year";
                        isPeriodChanged = true;
                        break;
                }
                viewModel.setCurrentPeriod(currentPeriod);
                computeListenerData();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {
            }
        });
    }

    /**
     * indexOf returns the first match, so if a name appeared twice, both tabs would get the icon
     * at the first one's index.
     */
    private void createTabItems() {
        ExpenseCategoryTabItem expenseCategoryTabItem;
        for (String categoryName : mCategoryNames) {
            int catNameIndex = mCategoryNames.indexOf(categoryName);
            expenseCategoryTabItem = new ExpenseCategoryTabItem(categoryName, mCategoryImages.get(catNameIndex));

            mExpenseCategoryTabItems.add(expenseCategoryTabItem);
        }
    }

    /**
     * Each tab gets a custom header tagged with its category name. The tab matching progressData's
     * category is remembered so it can be selected once all tabs exist.
     */
    private void setupCategoryTab() {
        int categoryFromMapPosition = -1;
        for (int i = 0; i < mExpenseCategoryTabItems.size(); i++) {
            View tabHeader = LayoutInflater.from(navigationActivity).inflate(R.layout.item_category_list, null);
            TextView categoryName = tabHeader.findViewById(R.id.tv_category_name);
            CircleImageView categoryImage = tabHeader.findViewById(R.id.civ_category_image);

            ExpenseCategoryTabItem item = mExpenseCategoryTabItems.get(i);
            categoryName.setText(item.getCategoryName());
            categoryImage.setImageResource(item.getCategoryIcon());
            FontUtils.applyDefaultFont(navigationActivity, categoryName, FontUtils.STYLE_MEDIUM);

            categoryTab.setSmoothScrollingEnabled(true);
            tabHeader.setTag(item.getCategoryName());

            categoryTab.addTab(categoryTab.newTab(), i);
            TabLayout.Tab tabToSelect = categoryTab.getTabAt(i);
            if (tabToSelect != null) tabToSelect.setCustomView(tabHeader);

            if (TextUtils.equals(item.getCategoryName(), progressData.getCategoryName()))
                categoryFromMapPosition = i;
        }
        categoryTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tab == null) return;

                // Both the outer scroll view and the list go back to the top whenever a category
                // tab is selected.
                scrollView.smoothScrollTo(0,0);
                rvCategoryExpensesCardList.smoothScrollToPosition(0);

                View tabHeader = tab.getCustomView();
                if (tabHeader == null) return;
                if (tabHeader.findViewById(R.id.tv_category_name) == null) return;
                Object name = tabHeader.getTag();
                // A header with no tag falls back to the first category name.
                if (name==null) {
                    currentCategoryName = mCategoryNames.get(0);
                } else {
                    currentCategoryName = name.toString();
                }

                if  (isUserInteracting) {
                    new AnalyticsEvent("expenses_changed_by_category_slider")
                        .setProperty("category", currentCategoryName)
                        .track();
                }

                TextView tvCategoryName = tabHeader.findViewById(R.id.tv_category_name);
                CircleImageView civCategory = tabHeader.findViewById(R.id.civ_category_image);
                civCategory.setBorderColor(ContextCompat.getColor(navigationActivity, R.color.colorWhite));

                // When the tab shows the category already held in progressData (compared ignoring
                // case), nothing is recomputed. This is why the first selection of the starting
                // tab does not start a query. Note that currentCategoryName has already been taken
                // from the tag above.
                if (tvCategoryName.getText() == null ||
                    TextUtils.equals(tvCategoryName.getText().toString().toLowerCase(), progressData.getCategoryName().toLowerCase()))
                    return;

                // progressData takes the new name so the toolbar text and the next comparison use
                // it, then the debits are queried for the new category.
                currentCategoryName = tvCategoryName.getText().toString();
                progressData.setCategoryName(currentCategoryName);
                computeListenerData();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                if (tab == null) return;

                View tabHeader = tab.getCustomView();
                if (tabHeader == null || tabHeader.findViewById(R.id.tv_category_name) == null) return;

                CircleImageView civCategory = tabHeader.findViewById(R.id.civ_category_image);
                // Unselected tabs get a grey icon border; onTabSelected sets white for the
                // selected one.
                civCategory.setBorderColor(ContextCompat.getColor(navigationActivity, R.color.grey_ee));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
        // Selection is posted with a 100 ms delay on this thread's message queue instead of being
        // done inline. It only happens when a matching category was found.
        TabLayout.Tab tabToSelect = categoryTab.getTabAt(categoryFromMapPosition);
        if (categoryFromMapPosition >= 0 && tabToSelect != null)
            new Handler().postDelayed(() -> tabToSelect.select(), 100);

        // More than five categories make the strip scrollable; five or fewer fill the width.
        if (categoryTab.getTabCount() > 5)
            categoryTab.setTabMode(TabLayout.MODE_SCROLLABLE);
        else
            categoryTab.setTabMode(TabLayout.MODE_FIXED);
    }

    /**
     * Maps a spinner label to the budget period form, for example "This Month" to "monthly". Any
     * other string comes back unchanged, so a value already in that form still compares equal to
     * baseBudgetPeriod.
     */
    private String periodMapper(@NonNull String period) {
        switch (period) {
            case "This Week":
                return "weekly";
            case "This Month":
                return "monthly";
            case "This Year":
                return "yearly";
        }
        return period;
    }

    /**
     * Start is today at 00:00:00 and end is today at 23:59:59; only the day field is then moved.
     * Example: in a 30-day month, "This Month" gives day 1 00:00:00 to day 30 23:59:59. "This
     * Year" gives day 1 to day 365 or 366. "This Week" uses the week bounds stored in prefs. An
     * unknown period string leaves the previous dates in place.
     */
    private void setStartAndEndDates() {
        Calendar start = Calendar.getInstance();
        start.set(Calendar.HOUR_OF_DAY, 0);
        start.set(Calendar.MINUTE, 0);
        start.set(Calendar.SECOND, 0);
        Calendar end = Calendar.getInstance();
        end.set(Calendar.HOUR_OF_DAY, 23);
        end.set(Calendar.MINUTE, 59);
        end.set(Calendar.SECOND, 59);

        // With no period in either the ViewModel or the field, the current month is used.
        // Otherwise the field is filled from the ViewModel first, so the switch never sees null.
        if (viewModel.getCurrentPeriod() == null && currentPeriod == null) {
            start.set(Calendar.DAY_OF_MONTH, start.getActualMinimum(Calendar.DAY_OF_MONTH));
            startDate = start.getTime();
            end.set(Calendar.DAY_OF_MONTH, start.getActualMaximum(Calendar.DAY_OF_MONTH));
            endDate = end.getTime();
        } else {
            if (currentPeriod == null) currentPeriod = viewModel.getCurrentPeriod();
            switch (currentPeriod) {
                case "This Week":
                    startDate = prefs.getFirstDayOfWeek();
                    endDate = prefs.getLastDayOfWeek();
                    break;
                case "This Month":
                    start.set(Calendar.DAY_OF_MONTH, start.getActualMinimum(Calendar.DAY_OF_MONTH));
                    startDate = start.getTime();
                    end.set(Calendar.DAY_OF_MONTH, start.getActualMaximum(Calendar.DAY_OF_MONTH));
                    endDate = end.getTime();
                    break;
                case "This Year":
                    start.set(Calendar.DAY_OF_YEAR, start.getActualMinimum(Calendar.DAY_OF_YEAR));
                    startDate = start.getTime();
                    end.set(Calendar.DAY_OF_YEAR, start.getActualMaximum(Calendar.DAY_OF_YEAR));
                    endDate = end.getTime();
                    break;
            }
        }
    }

    private void setupView() {
        // Order matters: the spinner needs its adapter before setSpinnerValue runs, and the card
        // list adapter must exist before setupListenerViews refreshes it, so setupListenerViews
        // comes last.
        viewsForHasBudgetState.add(categoryBudgetAmount);
        viewsForHasBudgetState.add(categoryProgressBar);
        viewsForHasBudgetState.add(msgAlertContainer);
        viewsForHasBudgetState.add(amountRemainingForBudget);
        viewsForHasBudgetState.add(containerForTypicalSpendMsg);

        btnGetStarted_noBudget.setOnClickListener(v -> navigationActivity.openSettings());

        createTabItems();
        setupCategoryTab();
        setupPeriodSpinner();
        tvBtnSeeAllVendors.setOnClickListener(this);
        initScrollContainer();
        initCategoryExpensesCardListView();
        setupListenerViews();
    }

    private void computeListenerData() {

        // Guards against callbacks that arrive after the fragment is detached or the activity is
        // finishing.
        if (!isAdded() || Helper.isActivityDestroyedOrFinishing(navigationActivity)) return;

        setStartAndEndDates();
        // A fresh list is created for each query, and the helper is reopened if it has been
        // closed.
        expenses = new ArrayList<>();

        if (expenseDbHelper == null || expenseDbHelper.isClosed())
            expenseDbHelper = new ExpenseDbHelper();

        // The previous query's listener is removed first, so results for an older period or
        // category cannot overwrite the new ones.
        if (realmResults != null) realmResults.removeAllChangeListeners();
        realmResults = expenseDbHelper.getAllDebitsBetweenAsync(startDate, endDate, "desc");

        // Runs when the async results load and again on each later change to matching rows. It
        // rebuilds the list and filters it by currentCategoryName as read at that moment, so a tab
        // change before the query finishes still filters by the latest tab.
        RealmChangeListener<RealmResults<ExpenseDataModel>> changeListener = debits -> {
            expenses.clear();
            for (ExpenseDataModel dataModel : debits) {
                ExpenseContent content = new ExpenseContent(dataModel);
                expenses.add(content);
            }
            updateUI(ExpenseByCategoryHelper.getCategoryTransactionList(currentCategoryName, expenses));
        };
        realmResults.addChangeListener(changeListener);
    }

    /**
     * Same range as computeListenerData, but it takes a one-time snapshot through ExpenseQueryTask
     * instead of a live Realm result; updateUI runs on the main thread when the task completes.
     */
    private void computeNewData() {

        if (!isAdded() || Helper.isActivityDestroyedOrFinishing(navigationActivity)) return;

        setStartAndEndDates();

        ExpenseQueryTask.Listener listener = data -> updateUI(data);

        new ExpenseQueryTask(expenseDbHelper, currentCategoryName, startDate, endDate, listener).execute();
    }


    /**
     * Recomputes every figure in progressData from the filtered list. Example: a monthly base
     * budget of 600 viewed for "This Month" gives scaleFactor 1; spending of 450 then gives a
     * percentage of (int)(450 / 600 * 100) = 75.
     */
    private void updateUI(ArrayList<ExpenseContent> cardDetailsList) {
        progressData.setExpenseContentArrayList(cardDetailsList);

        float budgetAmountTemp = ExpenseByCategoryHelper.getCategoryBudgetedAmount(currentCategoryName,
            progressData.getBudgetList());

        //Check if category has budgeted amount for current period selected and scale budgeted amount
        //i.e. if user selects Monthly and category budget is Daily, scale budget amount to monthly

        String currentPeriodMapped = currentPeriod == null ? "monthly" : periodMapper(currentPeriod);
        // When the viewed period differs from the budget's base period, the helper's multiplier
        // converts the budget to the viewed period.
        float scaleFactor = TextUtils.equals(currentPeriodMapped, baseBudgetPeriod) ? 1 :
            (float) ExpenseByCategoryHelper.getPeriodMultiplier(currentPeriodMapped, baseBudgetPeriod);

        // The scaled amount is only written for categories with a budget; otherwise the value
        // already in progressData is left as it was.
        if (categoryHasBudget(currentCategoryName))
            progressData.setScaledWithPeriodBudgetAmount(budgetAmountTemp * scaleFactor);

        //Set total expense sum for current category
        float categoryExpenseSettingPeriod = ExpenseByCategoryHelper.getCategorySum(cardDetailsList);
        progressData.setCategoryExpenseSum(categoryExpenseSettingPeriod);

        // With a scaled budget of 0, float division gives Infinity (cast to Integer.MAX_VALUE), or
        // NaN for 0/0 (cast to 0).
        progressData.setCurrentProgressPercentage((int) (categoryExpenseSettingPeriod / (budgetAmountTemp * scaleFactor) * 100));

        float categoryTypicalSpend = ExpenseByCategoryHelper.getTypicalSpendAmount(currentPeriod,
            currentCategoryName);
        progressData.setTypicalSpendAmount(categoryTypicalSpend);

        // An empty list forces the sum and percentage to 0 after the figures above are computed.
        if (cardDetailsList.isEmpty()) {
            progressData.setCategoryExpenseSum(0);
            progressData.setCurrentProgressPercentage(0);
        }

        // The views are redrawn first, then the updated data is cached in prefs.
        setupListenerViews();
        cacheProgressData();
    }

    /**
     * Sets the alert box background, icon, text and text colour for one of the three alert kinds;
     * any other value changes nothing.
     */
    private void showBudgetAlertMessage(int what) {
        switch (what) {
            case MESSAGE_ON_TARGET_ALERT:
                msgAlertContainer.setBackground(ContextCompat.getDrawable(navigationActivity,
                    R.drawable.bg_box_on_target));
                budgetStatusIcon.setImageDrawable(ContextCompat.getDrawable(navigationActivity,
                    R.drawable.ic_check_green));
                msgAlertTextView.setText(navigationActivity.getString(R.string.on_track));
                msgAlertTextView.setTextColor(ContextCompat.getColor(navigationActivity,
                    R.color.text_on_target));
                break;
            case MESSAGE_HIGH_SPEND_ALERT:
                msgAlertContainer.setBackground(ContextCompat.getDrawable(navigationActivity,
                    R.drawable.bg_box_high_spend));
                budgetStatusIcon.setImageDrawable(ContextCompat.getDrawable(navigationActivity,
                    R.drawable.ic_alert_orange));
                msgAlertTextView.setText(navigationActivity.getString(R.string.high_spend));
                msgAlertTextView.setTextColor(ContextCompat.getColor(navigationActivity,
                    R.color.text_high_spend));
                break;
            case MESSAGE_OVER_BUDGET_ALERT:
                msgAlertContainer.setBackground(ContextCompat.getDrawable(navigationActivity,
                    R.drawable.bg_box_over_spend));
                budgetStatusIcon.setImageDrawable(ContextCompat.getDrawable(navigationActivity,
                    R.drawable.ic_warning_red));
                msgAlertTextView.setText(navigationActivity.getString(R.string.over_budget));
                msgAlertTextView.setTextColor(ContextCompat.getColor(navigationActivity,
                    R.color.text_over_spend));
                break;
        }
    }

    private void handleBudgetPercentageState() {
        // Recomputed from the sum and scaled budget instead of reading the stored percentage. At
        // or above the high-spend benchmark but below the over-budget one counts as high spend; at
        // or above over-budget counts as over; anything lower is on target.
        int amountSpentPercent = (int) (progressData.getCategoryExpenseSum() /
            progressData.getScaledWithPeriodBudgetAmount() * 100);

        if (amountSpentPercent >= Constants.PERCENTAGE_BENCHMARK_HIGH_SPEND && amountSpentPercent < Constants.PERCENTAGE_BENCHMARK_OVER_BUDGET) {
            showBudgetAlertMessage(MESSAGE_HIGH_SPEND_ALERT);
            setProgressColor(MESSAGE_HIGH_SPEND_ALERT);
        } else if (amountSpentPercent >= Constants.PERCENTAGE_BENCHMARK_OVER_BUDGET) {
            showBudgetAlertMessage(MESSAGE_OVER_BUDGET_ALERT);
            setProgressColor(MESSAGE_OVER_BUDGET_ALERT);
        } else {
            showBudgetAlertMessage(MESSAGE_ON_TARGET_ALERT);
            setProgressColor(MESSAGE_ON_TARGET_ALERT);
        }
    }

    private void setProgressColor(int what) {
        switch (what) {
            case MESSAGE_ON_TARGET_ALERT:
                categoryProgressBar.setProgressColor(ContextCompat.getColor(navigationActivity, R.color.colorOnTarget));
                break;
            case MESSAGE_HIGH_SPEND_ALERT:
                categoryProgressBar.setProgressColor(ContextCompat.getColor(navigationActivity, R.color.colorHighSpend));
                break;
            case MESSAGE_OVER_BUDGET_ALERT:
                categoryProgressBar.setProgressColor(ContextCompat.getColor(navigationActivity, R.color.colorOverBudget));
                break;
        }
    }

    /**
     * Shared by the unbudgeted and Unsure layouts; both show only the formatted amount spent.
     */
    private void setAmountSpentForNoBudgetAndUnsure() {
        String amountWithSeparator =
            Helper.getFormattedAmount(navigationActivity, str(progressData.getCategoryExpenseSum()));
        tvAmountSpent_noBudget_unsure.setText
            (
                sres(R.string.format_amount_spent_with_currency_symbol, amountWithSeparator)
            );
    }

    private void updateForCategoriesWithBudget() {
        // The budgeted layout is made visible first, then the ring, budget, remaining amount and
        // typical-spend message are filled in, and the alert colours are applied last.
        setVisualStateForCategoryWithBudget();
        categoryProgressBar.setProgressPercent(progressData.getCurrentProgressPercentage());

        String amountWithSeparator =
            Helper.getFormattedAmount(navigationActivity,
                str(progressData.getCategoryExpenseSum()));

        categoryProgressBar.setSubtext
            (
                sres(R.string.amt_spent, str(amountWithSeparator))
            );

        String amountScaledWithSeparator =
            Helper.getFormattedAmount(navigationActivity,
                StringUtil.removeAllNonIntegers(str(progressData.getScaledWithPeriodBudgetAmount())));
        categoryBudgetAmount.setText(sres(R.string.budget_amount, str(amountScaledWithSeparator)));

        // Remaining is budget minus spent; at or over budget it is shown as "0" instead of a
        // negative number.
        float amountRemaining = progressData.getScaledWithPeriodBudgetAmount() - progressData.getCategoryExpenseSum();
        String amountToDisplay = amountRemaining <= 0 ? "0"
            : StringUtil.removeAllNonIntegers(String.valueOf(amountRemaining));

        amountRemainingForBudget.setText(
            sres(R.string.amount_left,
                str(Helper.getFormattedAmount(navigationActivity, amountToDisplay)))
        );

        String typicalSpendAmountWithSeparators =
            Helper.getFormattedAmount(navigationActivity,
                "" + progressData.getTypicalSpendAmount());

        // The message includes the typical amount, the category name and a unit taken from the
        // current period.
        String typicalSpendMsg = navigationActivity.getString(R.string.you_usually_spend_amt_on_category_every_month,
            typicalSpendAmountWithSeparators,
            progressData.getCategoryName(),
            getCalendarUnit());
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
        SpannableString typicalSpendSpannableMsg = new SpannableString(typicalSpendMsg);

        // Bolds only the first place where the formatted amount appears in the message.
        int indexOfBold = typicalSpendMsg.indexOf(typicalSpendAmountWithSeparators);
        typicalSpendSpannableMsg
            .setSpan(
                boldSpan,
                indexOfBold,
                indexOfBold + typicalSpendAmountWithSeparators.length(),
                0);
        tvTypicalSpend.setText(typicalSpendSpannableMsg);
        handleBudgetPercentageState();
    }

    /**
     * Each of the three visual-state methods sets every grouped view and all three subsections, so
     * the result does not depend on which state was shown before.
     */
    private void setVisualStateForCategoryWithoutBudget() {
        for (View v : viewsForHasBudgetState) hide(v);
        hide(subSectionUnsureCategory);
        show(subSectionNoBudget);
        show(horizontalDivider);
        show(tvAmountSpent_noBudget_unsure);
    }

    private void setVisualStateForCategoryWithBudget() {
        for (View v : viewsForHasBudgetState) show(v);
        hide(subSectionNoBudget);
        hide(subSectionUnsureCategory);
        hide(horizontalDivider);
        tvAmountSpent_noBudget_unsure.setVisibility(View.GONE);
    }

    private void setVisualStateForUnsureCategory() {
        for (View v : viewsForHasBudgetState) hide(v);
        hide(subSectionNoBudget);
        show(subSectionUnsureCategory);
        show(horizontalDivider);
        show(tvAmountSpent_noBudget_unsure);
    }

    private void updateForCategoriesWithoutBudget() {
        setVisualStateForCategoryWithoutBudget();
        setAmountSpentForNoBudgetAndUnsure();
        tvHaventSetABudget.setText(
            sres(R.string.you_havent_set_a_budget_for_category, currentCategoryName));
    }

    private void updateForUnsureCategory() {
        setVisualStateForUnsureCategory();
        setAmountSpentForNoBudgetAndUnsure();
    }

    private void setupListenerViews() {
        // Runs after every data update: it syncs the spinner to the period, shows "See all
        // vendors" only when there are transactions, and sets the count text.
        navigationActivity.updateToolbarDetailText(progressData.getCategoryName());

        if (!TextUtils.isEmpty(currentPeriod)) setSpinnerValue(currentPeriod);

        int transactionCount = progressData.getExpenseContentArrayList().size();
        if (transactionCount < 1) hide(tvBtnSeeAllVendors);
        else show(tvBtnSeeAllVendors);

        // The plural suffix is empty only for exactly one transaction, so 0 gives "0 transactions"
        // and 1 gives "1 transaction".
        tvNumTransactions.setText(sres(R.string.n_transactions,
            transactionCount,
            (transactionCount == 1) ? "" : "s"));
        // "Unsure" is checked first, so that category never shows the budget layout even if a
        // budget names it.
        if (currentCategoryName.equals("Unsure")) updateForUnsureCategory();
        else {
            if (categoryHasBudget(currentCategoryName)) updateForCategoriesWithBudget();
            else updateForCategoriesWithoutBudget();
        }
        updateCategoryExpensesCardListView();
    }

    /**
     * setSelection calls back into onItemSelected, but checkUserSelection sees the period already
     * stored there and returns, so no second query starts.
     */
    private void setSpinnerValue(@NonNull String period) {
        String pageViewName = null;

        switch (period) {
            case "This Week":
                periodSelectorSpinner.setSelection(0);
                if (isPeriodChanged) pageViewName = "weekly_expenses_viewed_on_expenses_by_category";
                break;
            case "This Month":
                periodSelectorSpinner.setSelection(1);
                if (isPeriodChanged) pageViewName = "monthly_expenses_viewed_on_expenses_by_category";
                break;
            case "This Year":
                periodSelectorSpinner.setSelection(2);
                if (isPeriodChanged) pageViewName = "yearly_expenses_viewed_on_expenses_by_category";
                break;
            default:
                break;
        }
        // A period event is sent only when the spinner changed the period and the user is
        // interacting. The flag is then cleared whatever the outcome.
        if (!TextUtils.isEmpty(pageViewName) && isUserInteracting) {
            new AnalyticsEvent(pageViewName)
                    .setProperty("category", currentCategoryName)
                    .track();
        }
        isPeriodChanged = false;
    }

    /**
     * A case-sensitive exact match against each budget's category; the first hit ends the search.
     */
    private boolean categoryHasBudget(String currentCategoryName) {
        boolean hasBudget = false;
        List<FinancialPlanSmartBudget> budgets = progressData.getBudgetList();
        for (FinancialPlanSmartBudget budget : budgets) {
            if (currentCategoryName.equals(budget.getCategory())) {
                hasBudget = true;
                break;
            }
        }
        return hasBudget;
    }

    public void initScrollContainer() {
        scrollView.setSmoothScrollingEnabled(true);
    }

    public void initCategoryExpensesCardListView() {
        // The list reports its own scrolls to rvScrollListener, which passes them on to the outer
        // scroll view.
        rvCategoryExpensesCardList.addOnScrollListener(rvScrollListener);
        expensesCardListAdapter = new TrendCategoryTnxRecyclerViewAdapter(navigationActivity, this,
                                                                          true, photoUploadHandler);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(navigationActivity,
                LinearLayoutManager.VERTICAL, false);
        linearLayoutManager.setSmoothScrollbarEnabled(true);
        rvCategoryExpensesCardList.setLayoutManager(linearLayoutManager);
        rvCategoryExpensesCardList.setAdapter(expensesCardListAdapter);
        expensesCardListAdapter.setData(progressData.getExpenseContentArrayList());
    }

    public void updateCategoryExpensesCardListView() {
        // Posted so the height change and the new data are applied later on the main thread.
        rvCategoryExpensesCardList.post(() -> {
            updateExpenseCardListViewHeight();
            expensesCardListAdapter.setData(progressData.getExpenseContentArrayList());
        });
    }

    public void updateExpenseCardListViewHeight() {
        // The scroll listener is detached while the layout params change and attached again
        // afterwards. With more than 6 items the list is capped at 6 rows, each the adapter's
        // typical item height plus 12 dp; for example, 80 px items with 12 dp equal to 36 px give
        // 6 × 116 = 696 px. Six or fewer items use wrap_content.
        rvCategoryExpensesCardList.removeOnScrollListener(rvScrollListener);
        DisplayUtil util = new DisplayUtil(navigationActivity);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)
                rvCategoryExpensesCardList.getLayoutParams();

        int height = (int) (expensesCardListAdapter.getTypicalItemHeight() + util.dp(12));
        if (progressData.getExpenseContentArrayList().size() > 6) {

            layoutParams.height = height * 6;
        } else layoutParams.height = LinearLayout.LayoutParams.WRAP_CONTENT;

        rvCategoryExpensesCardList.setLayoutParams(layoutParams);
        rvCategoryExpensesCardList.addOnScrollListener(rvScrollListener);
    }

    /**
     * Passes downward scrolls of the list on to the outer NestedScrollView so the page scrolls
     * along with it; upward scrolls are not passed on.
     */
    public RecyclerView.OnScrollListener rvScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            if (dy > 0) scrollView.scrollBy(0, dy);
        }
    };

    @Override
    public void onClickTransactionDetail(ExpenseContent selectedExpenseItemDetail) {
        // The expense goes both into the Bundle and into the shared ViewModel. destinationFragment
        // records this class as the screen to come back to.
        generalAnalytics.track("expense_card_clicked_on_expenses_by_category");

        Bundle bundle = new Bundle();
        App.destinationFragment = this.getClass().getName();

        bundle.putBoolean("is_expense", true);
        bundle.putString("transaction_type", "debit");
        bundle.putString("expense_id", selectedExpenseItemDetail.getExpenseId());
        bundle.putString("base_page", "expenses");
        bundle.putParcelable("current_expense_content_item_clicked", selectedExpenseItemDetail);

        viewModel.setTransactionObjectDetails(
            true,
            selectedExpenseItemDetail,
            "expenses", "debit");

        navigationActivity.startFragment(SingleTransactionDetailFragment.newInstance(bundle), true);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_btn_see_all_vendors) {
            App.destinationFragment = this.getClass().getName();
            // Opens the category history with "monthly", whatever period is selected here.
            startFragment(ExpenseHistoryByCategoryFragment.newInstance(currentCategoryName, "monthly"), true);
            new AnalyticsEvent("see_all_vendors_clicked_on_expenses_by_category").setProperty("category", currentCategoryName).track();
        }
    }

    /**
     * Unit word for the typical-spend message; null or unknown periods give "month".
     */
    private String getCalendarUnit() {
        if (currentPeriod == null) return "month";
        switch (currentPeriod) {
            case "This Week":
                return "week";
            case "This Month":
                return "month";
            case "This Year":
                return "year";
            default:
                return "month";
        }
    }

    @Override
    public void onClickGotoVendor() {
        new AnalyticsEvent("go_to_vendor_page_clicked")
                .setProperty("category", currentCategoryName)
                .setProperty("current_page", "Expenses by Category")
                .track();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results that arrive after the fragment is detached are dropped; otherwise they go to the
        // photo upload handler.
        if (!isAdded()) return;
        photoUploadHandler.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        // Codes PERM_STORAGE and PERM_CAMERA belong to the photo upload handler. All other codes go
        // to the superclass.
        switch (requestCode) {
            case Constants.PERM_STORAGE:
            case Constants.PERM_CAMERA:
                photoUploadHandler.onRequestPermissionsResult(requestCode, grantResults);
                break;

            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onUpdateExpenseSuccess(boolean isReceipt, SuccessResponse response,
                                       ExpenseContent expenseContent) {
        new AnalyticsEvent("expense_detail_posted_successfully")
            .setProperty("category", currentCategoryName)
            .track();
        // The returned expense is kept so saveToDatabase can write its note, receipt and photo.
        this.targetExpense = expenseContent;
        saveToDatabase();
    }

    @SuppressLint("StaticFieldLeak")
    public void saveToDatabase() {
        // Writes under the expense id held by the photo handler, using the fields of
        // targetExpense, then re-queries so the list shows the change. A failure is only printed,
        // and in that case no re-query happens.
        try {
            expenseDbHelper.insertOrUpdateNoteInExpense(
                photoUploadHandler.getExpenseId(),
                targetExpense.getExpenseNote(),
                targetExpense.getReceipt(),
                targetExpense.getPhoto());
            computeListenerData();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onImageUploadSuccess(SuccessResponse response,
                                     ExpenseContent expenseContent,
                                     boolean isReceipt) {
        String pageViewName = isReceipt ?
                "receipt_upload_successful_on_expenses_by_category"
                :
                "memory_upload_successful_on_expenses_by_category";
        new AnalyticsEvent(pageViewName)
                .setProperty("category", currentCategoryName)
                .track();
        // Only remembers the expense; the database write happens in onUpdateExpenseSuccess through
        // saveToDatabase.
        this.targetExpense = expenseContent;
    }

    /**
     * Static nested task, so it holds no implicit reference to the fragment; it reaches the
     * fragment only through the listener it is given. doInBackground runs the blocking query and
     * category filter off the main thread, and onPostExecute delivers the result on the main
     * thread.
     */
    public static class ExpenseQueryTask extends AsyncTask<Void, Void, ArrayList<ExpenseContent>> {

        public Date startDate;
        public Date endDate;
        public interface Listener {
            void onComplete(ArrayList<ExpenseContent> expenseContent);
        }

        public Listener listener;
        public ExpenseDbHelper expenseDbHelper;
        public String category;

        public ExpenseQueryTask(ExpenseDbHelper expenseDbHelper,
                                String category,
                                Date startDate,
                                Date endDate,
                                Listener listener) {
            this.startDate = startDate;
            this.endDate = endDate;
            this.listener = listener;
            this.expenseDbHelper = expenseDbHelper;
            this.category = category;
        }

        @Override
        public ArrayList<ExpenseContent> doInBackground(Void... voids) {
            // The cast expects the helper to return an ArrayList; any other List type would throw
            // ClassCastException here.
            ArrayList<ExpenseContent> response =
                (ArrayList<ExpenseContent>) expenseDbHelper.getAllDebitsBetween(startDate, endDate, "desc");
            return ExpenseByCategoryHelper.getCategoryTransactionList(category, response);
        }

        @Override
        public void onPostExecute(ArrayList<ExpenseContent> result) {
            listener.onComplete(result);
        }
    }
}
