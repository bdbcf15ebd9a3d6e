/*
 * Shows and edits per-category budgets for weekly, monthly and yearly periods, driven by a
 * BudgetViewModel scoped to this fragment. Requests go out through apiCaller, and their results
 * come back on the view model's request LiveData, which onCreate routes into onSuccess or
 * onFailure to update view model flags, prefs and the category adapter. The adapter reports its
 * allocated sum back through onTotalSumComputed, which compares it with the income scaled by the
 * period conversion rate. The selected period and the category list live in static BudgetViewModel
 * fields shared across instances, so onCreate must create the view model before onCreateView
 * builds the adapter, and onDetach clears the list. A global layout listener, registered in
 * onViewCreated once the visible frame is measured, hides the save button and bottom nav while the
 * visible window is shrunk by 30 percent or more.
 */
package com.alveren.android.budget;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.request.budget.SaveCategoryBudgetsRequest;
import com.alveren.android.comms.response.budget.GetPeriodRatesErrorResponse;
import com.alveren.android.comms.response.budget.GetPeriodRatesSuccessResponse;
import com.alveren.android.comms.response.budget.GetSmartBudgetErrorResponse;
import com.alveren.android.comms.response.budget.GetSmartBudgetValueErrorResponse;
import com.alveren.android.comms.response.budget.GetSmartBudgetValueSuccessResponse;
import com.alveren.android.comms.response.budget.GetUserCategoryBudgetsResponse;
import com.alveren.android.comms.response.budget.GetUserIncomeErrorResponse;
import com.alveren.android.comms.response.budget.GetUserIncomeSuccessResponse;
import com.alveren.android.comms.response.budget.SaveCategoryBudgetsResponse;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.SettingsScreenFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.android.viewmodels.BudgetViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.comms.data.budgets.PeriodConversionRate;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

/**
 * Acts as the listener for the category dialog, the smart budget settings dialog and the adapter's
 * running total, so all three report back into this fragment's view model.
 */
public class BudgetSettingsFragment extends BaseFragment implements BudgetCategoryDialog.CategoryListListener,
        SmartBudgetToggleDialog.BudgetSettingsChangeListener, BudgetByCategoryAdapter.BudgetTotalSumListener {

    @BindView(R.id.rg_budget_tab) public RadioGroup rgPeriods;
    @BindView(R.id.rb_budget_weekly) public RadioButton weeklyRadio;
    @BindView(R.id.rb_budget_monthly) public RadioButton monthlyRadio;
    @BindView(R.id.rb_budget_yearly) public RadioButton yearlyRadio;
    @BindView(R.id.budget_category_recycler) public RecyclerView budgetByCategoryRecycler;
    @BindView(R.id.tv_budget_allocated_income_value) public TextView totalAllocatedIncomeView;
    @BindView(R.id.tv_budget_remainder_amt_value) public TextView unallocatedAmountView;
    @BindView(R.id.card_amount_error) public CardView totalAmountErrorView;
    @BindView(R.id.srl_budget) public SwipeRefreshLayout budgetSwipeRefresh;
    @BindView(R.id.btn_edit_monthly_income) public Button btnSaveBudget;
    @BindView(R.id.rel_settings_btn) public RelativeLayout settingsBtn;

    /**
     * Created in onCreate; every later callback reads and writes budget state through it.
     */
    private BudgetViewModel budgetViewModel;
    private BudgetByCategoryAdapter adapter;
    public Window mRootWindow;
    public View mRootView;
    /**
     * Bottom of the visible display frame measured once in onViewCreated; it is the baseline the
     * layout listener compares against.
     */
    public float frameHeight;

    /**
     * Inner-class instance bound to budgetViewModel; every save and clear request in this fragment
     * goes through it.
     */
    public BudgetViewModel.ApiCaller apiCaller;

    public BudgetSettingsFragment() {}

    /**
     * Fires on every layout pass of the content root, so hide or restore is re-applied each time
     * and not only when the state flips.
     */
    public ViewTreeObserver.OnGlobalLayoutListener layoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        public void onGlobalLayout() {
            Rect rect = new Rect();
            mRootWindow.getDecorView().getWindowVisibleDisplayFrame(rect);

            //rect will be populated with the visible area of the window.
            float heightDifference = frameHeight - rect.bottom;

            // Percentage is rounded before comparing, e.g. frameHeight 2000 and rect.bottom 1200
            // give 800/2000 = 40 and hide; rect.bottom 1800 gives 10 and restores; a 29.5 result
            // rounds to 30 and also hides.
            if (Math.round(heightDifference / frameHeight * 100F) >= 30) {
                //if 30 percent or more of the initial frame height is covered,
                //hide the save button and the bottom navigation
                hideItemsToMakeSpace();
            } else {
                restoreHiddenItems();
            }
        }
    };

    /**
     * The bottom nav is only touched when App.openFromMoreMenu is false; the save button is hidden
     * in both cases.
     */
    public void hideItemsToMakeSpace() {
        if (!App.openFromMoreMenu) {
            navigationActivity.hideBottomNav();
        }
        // Guards against the bound view being null, since the listener can run outside the bound
        // view's lifetime.
        if (btnSaveBudget != null) {
            btnSaveBudget.setVisibility(View.GONE);
        }
    }

    /**
     * Mirror of hideItemsToMakeSpace; also called from onDestroyView so the bottom nav is not left
     * hidden when the screen closes while the keyboard is up.
     */
    public void restoreHiddenItems() {
        if (btnSaveBudget != null) {
            btnSaveBudget.setVisibility(View.VISIBLE);
        }
        if (!App.openFromMoreMenu) {
            navigationActivity.showBottomNav();
        }
    }

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static BudgetSettingsFragment newInstance() {
        Bundle args = new Bundle();

        BudgetSettingsFragment fragment = new BudgetSettingsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return getString(R.string.nav_budgets);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {}

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Scoped to this fragment, so the same view model instance survives configuration changes
        // of the fragment.
        budgetViewModel = ViewModelProviders.of(this).get(BudgetViewModel.class);

        // Qualified-new creates an ApiCaller tied to this specific view model instance.
        apiCaller = budgetViewModel.new ApiCaller(navigationActivity);

        // One RequestState can carry progress and a response together; the checks are independent,
        // so a DONE state with a success both hides the progress dialog and dispatches to
        // onSuccess.
        budgetViewModel.getRequestLiveData().observe(this, requestState -> {
            if (requestState == null) return;

            if (requestState.getProgress() == RequestState.Progress.LOADING) navigationActivity.showProgressDialog();

            if (requestState.getProgress() == RequestState.Progress.DONE) navigationActivity.hideProgressDialog();

            if (requestState.getSuccessResponse() != null) onSuccess(requestState.getSuccessResponse());

            if (requestState.getErrorResponse() != null) onFailure(requestState.getErrorResponse());
        });

        // Only a non-null true value refreshes the adapter; false or null emissions are ignored.
        budgetViewModel.getShouldUpdateAdapterValues().observe(this, shouldUpdateValues -> {
            if (shouldUpdateValues != null && shouldUpdateValues) {
                updateAdapterBudgets();
            }
        });
    }

    /**
     * Treats the missing-income error as an income of "0", then either opens the setup dialog now
     * or sets showIncomeDialogLater, which the parent's observer in onCreateView later consumes.
     */
    private void handleResponseNoMonthlyIncome() {
        budgetViewModel.setMonthlyIncome("0");

        if (budgetViewModel.shouldShowIncomeDialog) {
            showBudgetSetupDialog();
        } else {
            budgetViewModel.showIncomeDialogLater = true;
        }
    }

    private void onSuccess(final SuccessResponse response) {
        // Re-enables the button that onClickSaveBudget disabled, for every success type.
        btnSaveBudget.setEnabled(true);

        // Each of the three get responses sets its own success flag and calls tryShowRatingDialog,
        // so the rating bar can only appear after the last of them arrives.
        if (response instanceof GetUserIncomeSuccessResponse) {
            GetUserIncomeSuccessResponse r = (GetUserIncomeSuccessResponse) response;
            // Compared before overwriting, so isIncomeChanged reflects a difference from the
            // previously held value, ignoring letter case.
            budgetViewModel.isIncomeChanged = !budgetViewModel.userMonthlyIncome.equalsIgnoreCase(r.getIncome().getAmount());
            budgetViewModel.userMonthlyIncome = r.getIncome().getAmount();
            budgetViewModel.isMonthlyIncomeRequestSuccessful = true;

            tryShowRatingDialog();
            budgetViewModel.setMonthlyIncome(budgetViewModel.userMonthlyIncome);
            prefs.setIsBudgetIncomeStale(false);

            GeneralAnalytics.track("monthly_income_retrieved_successfully");

            // Income retrieval chains into fetching budgets for the newly received income.
            budgetViewModel.getBudgets(budgetViewModel.userMonthlyIncome);
        } else if (response instanceof SaveCategoryBudgetsResponse.Success) {
            final SaveCategoryBudgetsResponse.Success.Data data = ((SaveCategoryBudgetsResponse.Success) response).getData();

            // Permits the rating dialog after any save response, whether or not some categories
            // failed.
            prefs.setCanShowAppRatingDialog(true);

            // A failure count above zero shows an error toast and skips the refresh; only a fully
            // successful save reloads everything from the server.
            if (data.getFailure() > 0) {
                toastLong("Something went wrong - there were problems saving one or more of your category budgets");
            } else {
                budgetViewModel.callApisOnRefresh();
                GeneralAnalytics.track("budget_set_successfully");
                toastLong("Budget saved.");
            }

        } else if (response instanceof GetSmartBudgetValueSuccessResponse) {
            final GetSmartBudgetValueSuccessResponse.Data data = 
                    ((GetSmartBudgetValueSuccessResponse) response).getData();

            // Only the string "1" means smart budget; any other value turns it off.
            budgetViewModel.isSmartBudget = data.smart_budget.equalsIgnoreCase("1");
            prefs.saveSmartBudgetState(budgetViewModel.isSmartBudget);

            budgetViewModel.isSmartBudgetValueRequestSuccessful = true;
            tryShowRatingDialog();
        } else if (response instanceof GetPeriodRatesSuccessResponse) {
            final GetPeriodRatesSuccessResponse periodRatesResponse = (GetPeriodRatesSuccessResponse) response;

            budgetViewModel.isPeriodRateRequestSuccessful = true;
            tryShowRatingDialog();

            final PeriodConversionRate periodConversionRate = periodRatesResponse.getData();

            // A null payload clears the cached rates, and the view model's rate is set to null as
            // well.
            if (periodConversionRate != null) {
                prefs.savePeriodConversionRateData(periodConversionRate);
            } else {
                prefs.clearPeriodConversionRateData();
            }

            budgetViewModel.periodConversionRate = periodConversionRate;
        }
    }

    /**
     * Re-enables the save button, then handles known error codes silently (E183 means no income,
     * E161 clears stored budget state) and shows a dialog for the rest; unknown error types go to
     * the activity's handler.
     */
    private void onFailure(final ErrorResponse error) {
        btnSaveBudget.setEnabled(true);

        if (error instanceof GetUserIncomeErrorResponse) {
            switch (error.getErrorCode()) {
                case "E183":
                    handleResponseNoMonthlyIncome();
                    break;

                default:
                    if (isAdded()) {
                        // isAdded is checked so the child fragment manager is only used while
                        // attached.
                        CustomAlertDialog.getInstance("Error (User income)", error.getErrorMessage())
                                .show(getChildFragmentManager());
                    }
                    break;
            }
        } else if (error instanceof GetSmartBudgetValueErrorResponse) {
            switch (error.getErrorCode()) {
                case "E161":
                    prefs.clearSmartBudgetState();
                    break;

                default:
                    if (isAdded()) {
                        CustomAlertDialog.getInstance("Error Please try again", error.getErrorMessage())
                                .show(getChildFragmentManager());
                    }
                    break;
            }
        } else if (error instanceof GetSmartBudgetErrorResponse) {
            switch (error.getErrorCode()) {
                case "E161":
                    // On E161 the category budgets are cleared as well as the stored smart budget
                    // state.
                    apiCaller.clearUserCategoryBudget();
                    prefs.clearSmartBudgetState();
                    break;

                default:
                    if (isAdded()) {
                        CustomAlertDialog.getInstance("Error Please try again", error.getErrorMessage())
                                .show(getChildFragmentManager());
                    }
                    break;
            }
        } else if (error instanceof GetUserCategoryBudgetsResponse.Error) {
            switch (error.getErrorCode()) {
                case "E161":
                    apiCaller.clearUserCategoryBudget();
                    break;

                default:
                    CustomAlertDialog.getInstance("Error Please try again", error.getErrorMessage())
                            .show(getChildFragmentManager());
                    break;
            }
        } else if (error instanceof SaveCategoryBudgetsResponse.Error) {
            if (isAdded()) {
                CustomAlertDialog.getInstance("Error Please try again", error.getErrorMessage())
                        .show(getChildFragmentManager());
            }
        } else if (error instanceof GetPeriodRatesErrorResponse) {
            if (isAdded()) {
                CustomAlertDialog.getInstance("Error Please try again", error.getErrorMessage())
                        .show(getChildFragmentManager());
            }
        } else {
            // Any error type not matched above is handed to the activity's shared error handling.
            navigationActivity.handleErrorResponse(error);
        }
    }

    /**
     * Refreshes the adapter's category budgets with the current budget type,
     * selected period and income-changed state.
     */
    private void updateAdapterBudgets() {
        // The save button is enabled only while the edited budgets differ from the saved ones.
        btnSaveBudget.setEnabled(budgetViewModel.checkIfBudgetsAreChanged());

        adapter.updateCategoryBudgets(
                budgetViewModel.isSmartBudget,
                BudgetViewModel.currentPeriodSelected,
                budgetViewModel.isIncomeChanged
        );
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Views are bound before anything below touches them; every @BindView field is null until
        // this call.
        final View view = inflater.inflate(R.layout.fragment_budget_setting, container, false);
        ButterKnife.bind(this, view);

        final SettingsScreenFragment fragment = (SettingsScreenFragment) getParentFragment();

        if (fragment != null) {
            // Scoped to the view lifecycle; any emission, even null, checks for a deferred income
            // dialog and shows it once, clearing the flag.
            fragment.getIncomeDialogLivedata().observe(getViewLifecycleOwner(), showDialogNow -> {
                if (showDialogNow != null) {
                    budgetViewModel.shouldShowIncomeDialog = showDialogNow;
                }

                if (budgetViewModel.showIncomeDialogLater) {
                    showBudgetSetupDialog();
                    budgetViewModel.showIncomeDialogLater = false;
                }
            });
        }

        // Zero placeholders until the adapter reports its first total through onTotalSumComputed.
        updateAllocatedAndRemainderValues(0,0);

        // The period starts at monthly, matching the tab that is checked below.
        BudgetViewModel.currentPeriodSelected = "monthly";

        // This fragment is passed as both the total-sum and list listener, so adapter changes call
        // back into onTotalSumComputed and onCategoryListReady.
        final BudgetByCategoryAdapterParams params = new BudgetByCategoryAdapterParams.Builder(navigationActivity,
                getParentFragment(),
                this
        )
                .setPeriod(BudgetViewModel.currentPeriodSelected)
                .setTotalSumListener(this)
                .setListListener(this)
                .setSmartBudget(budgetViewModel.isSmartBudget)
                .build();

        adapter = new BudgetByCategoryAdapter(params);

        budgetByCategoryRecycler.setAdapter(adapter);

        // Logs whether the user already has an income before opening the setup dialog.
        settingsBtn.setOnClickListener(v -> {
            GeneralAnalytics.trackEventWithCustomProperty("budget_setup_started", "has_income",
                    budgetViewModel.userHasMonthlyIncome() ? "YES" : "NO");

            showBudgetSetupDialog();
        });

        // Refresh only reloads when the parent is a SettingsScreenFragment; the spinner is stopped
        // at once because progress is shown by the activity's progress dialog.
        budgetSwipeRefresh.setOnRefreshListener(() -> {
            if (getParentFragment() == null) return;

            if (getParentFragment() instanceof SettingsScreenFragment) {
                budgetSwipeRefresh.setRefreshing(false);
                budgetViewModel.callApisOnRefresh();
            }
        });

        setButtonTextsToCustom();

        // The default tab is found by its tag and checked before the change listener is attached,
        // so this initial check triggers no analytics event or adapter update.
        final RadioButton defaultRadioButton = rgPeriods.findViewWithTag("monthly");
        defaultRadioButton.setChecked(true);

        rgPeriods.setOnCheckedChangeListener((group, checkedId) -> {
            String event;

            // The default branch covers the monthly button and any other id.
            switch (checkedId) {
                case R.id.rb_budget_weekly:
                    event = "weekly_budget_viewed_on_budget_settings";
                    break;
                case R.id.rb_budget_yearly:
                    event = "yearly_budget_viewed_on_budget_settings";
                    break;
                default:
                    event = "monthly_budget_viewed_on_budget_settings";
                    break;
            }

            // The period comes from the checked button's tag, lowercased; a button without a tag
            // leaves the period unchanged and logs nothing.
            RadioButton button = (RadioButton) group.findViewById(group.getCheckedRadioButtonId());

            if (button.getTag() != null) {
                BudgetViewModel.currentPeriodSelected = button.getTag().toString().toLowerCase();

                GeneralAnalytics.track(event);
                updateAdapterBudgets();
            }
        });

        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Measured here, after the view exists, so frameHeight is the keyboard-closed baseline the
        // layout listener compares against.
        mRootWindow = navigationActivity.getWindow();

        budgetViewModel.setupPrefsForUser();

        Rect rect = new Rect();
        mRootWindow.getDecorView().getWindowVisibleDisplayFrame(rect);

        frameHeight = rect.bottom;
        mRootView = mRootWindow.getDecorView()
                .findViewById(android.R.id.content);

        // Registered on the content root and removed in onDestroyView, which must use the same
        // root and listener instance.
        mRootView.getViewTreeObserver()
                .addOnGlobalLayoutListener(layoutListener);
    }

    /**
     * Returns true, so onClickSaveBudget always proceeds to the request.
     */
    public boolean validateInfo() {
        return true;
    }

    /**
     * Wraps each period label in a typeface span built from the activity's resources.
     */
    private void setButtonTextsToCustom() {
        weeklyRadio.setText(FontUtils.createTypefaceSpan(
                navigationActivity, navigationActivity.getString(R.string.weekly))
        );
        monthlyRadio.setText(FontUtils.createTypefaceSpan(
                navigationActivity, navigationActivity.getString(R.string.monthly))
        );
        yearlyRadio.setText(FontUtils.createTypefaceSpan(
                navigationActivity, navigationActivity.getString(R.string.yearly))
        );
    }

    @Override
    public void onTotalSumComputed(final long totalSum) {
        try {
            String userIncome;
            if (budgetViewModel.userMonthlyIncome.contains(".")) {
                int firstIndexOfDot = budgetViewModel.userMonthlyIncome.indexOf(".");

                userIncome = budgetViewModel.userMonthlyIncome.substring(0, firstIndexOfDot);
            } else {
                userIncome = budgetViewModel.userMonthlyIncome;
            }

            long income = Long.parseLong(
                    StringUtil.removeAllNonIntegers(userIncome)
            );

            long actualIncome = (long) (income * budgetViewModel.getConversionRate());
            totalAmountErrorView.setVisibility((totalSum > actualIncome) ? View.VISIBLE : View.GONE);

            btnSaveBudget.setEnabled(budgetViewModel.checkIfBudgetsAreChanged());

            updateAllocatedAndRemainderValues(totalSum, actualIncome - totalSum);
        } catch (NumberFormatException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }
    }

    /**
     * Renders the allocated total and the remainder; a negative remainder gets a "-" prefixed to
     * the formatted text of the negative value.
     */
    private void updateAllocatedAndRemainderValues(long totalAllocatedAmount, long unallocatedAmount) {
        totalAllocatedIncomeView.setText(
                Helper.getFormattedAmount(
                        navigationActivity,
                        String.valueOf(totalAllocatedAmount)
                )
        );

        String formattedUnallocatedAmount = Helper.getFormattedAmount(
                navigationActivity,
                String.valueOf(unallocatedAmount)
        );

        if (unallocatedAmount < 0) {
            formattedUnallocatedAmount = "-".concat(formattedUnallocatedAmount);
        }
                
        unallocatedAmountView.setText(formattedUnallocatedAmount);
    }

    @OnClick(R.id.btn_edit_monthly_income)
    public void onClickSaveBudget() {
        if (validateInfo()) {
            btnSaveBudget.setEnabled(false);

            final SaveCategoryBudgetsRequest.Data data = new SaveCategoryBudgetsRequest.Data();
            data.setPeriod(BudgetViewModel.currentPeriodSelected);

            data.setCategoryBudgets(budgetViewModel.getCategoryBudgetsForRequest());

            GeneralAnalytics.track("user_set_budget");
            apiCaller.saveUserCategoryBudgets(data);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        GeneralAnalytics.trackEventWithCustomProperty("viewed_budget_settings", "current_page", "settings page");
    }

    @Override
    public void onDestroyView() {
        // Restores hidden items and removes the layout listener before super, while mRootView is
        // still the root it was registered on.
        restoreHiddenItems();
        mRootView.getViewTreeObserver()
                .removeOnGlobalLayoutListener(layoutListener);

        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // The category list is a static field that outlives this fragment, so it is cleared here
        // so the next instance does not inherit these budgets.
        super.onDetach();

        if (BudgetViewModel.userCategoryBudgets != null) {
            BudgetViewModel.userCategoryBudgets.clear();
        }
    }

    @Override
    public void onCategoryListReady(@NonNull final List<FinancialPlanSmartBudget> userBudgets) {
        // The inserted range is computed after addAll; e.g. 5 existing plus 2 new gives start 5
        // and count 2, then the list scrolls to the last item.
        BudgetViewModel.userCategoryBudgets.addAll(userBudgets);

        if (adapter != null) {
            adapter.notifyItemRangeInserted(
                    BudgetViewModel.userCategoryBudgets.size() - userBudgets.size(),
                    userBudgets.size()
            );

            budgetByCategoryRecycler.scrollToPosition(adapter.getItemCount() - 1);
        }
    }

    @Override
    public void onBudgetSettingsChange(boolean isSmartBudget, String userMonthlyIncome,
                                       boolean isSmartBudgetChanged, boolean isIncomeChanged) {
        // Persists the smart budget choice and new income, switches the adapter's budget type, and
        // reloads from the server only in the cases below.
        budgetViewModel.isSmartBudget = isSmartBudget;

        prefs.saveSmartBudgetState(isSmartBudget);

        budgetViewModel.isIncomeChanged = isIncomeChanged;
        budgetViewModel.setMonthlyIncome(userMonthlyIncome);

        adapter.toggleBudgetType(isSmartBudget, budgetViewModel.isIncomeChanged);

        //Reload from the server when the smart budget setting was saved, or when the income
        //changed while in smart budget mode
        if (isSmartBudgetChanged || (isIncomeChanged && isSmartBudget)) {
            budgetViewModel.callApisOnRefresh();
        }
    }

    /**
     * Does nothing when detached; otherwise opens the settings dialog with the current income and
     * a fixed "monthly" period as its old data.
     */
    public void showBudgetSetupDialog() {
        if (!isAdded()) return;

        final Bundle oldData = new Bundle();
        oldData.putString("monthly_income", budgetViewModel.userMonthlyIncome);
        oldData.putString("budget_period", "monthly");

        final SmartBudgetToggleDialog smartBudgetToggleDialog = SmartBudgetToggleDialog.newInstance(
                BudgetSettingsFragment.this,
                budgetViewModel.isSmartBudget,
                oldData
        );

        // commitAllowingStateLoss lets the dialog be added even after the host's state is saved,
        // where a plain commit would throw.
        getChildFragmentManager().beginTransaction()
                .add(smartBudgetToggleDialog,
                        SmartBudgetToggleDialog.class.getName())
                .commitAllowingStateLoss();
    }

    /**
     * The rating bar needs all three get requests to have succeeded, a started activity, and prefs
     * that neither hide it forever nor forbid it yet.
     */
    public void tryShowRatingDialog() {
        if (budgetViewModel.isMonthlyIncomeRequestSuccessful && budgetViewModel.isPeriodRateRequestSuccessful &&
                budgetViewModel.isSmartBudgetValueRequestSuccessful &&
                navigationActivity.isActivityStarted() && !prefs.shouldHideRatingBarForever()
                && prefs.canShowAppRatingDialog()) {
            navigationActivity.showRatingBar();
        }
    }
}
