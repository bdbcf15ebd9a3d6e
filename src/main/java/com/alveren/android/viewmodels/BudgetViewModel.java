/*
 * Holds the state of the budgets screen: the user's per-category budgets, the server's smart
 * budgets, the monthly income and the monthly-to-period conversion rates. Data comes either from
 * JSON cached in Prefs, through setupPrefsForUser and setCachedBudgets, or from batched server
 * requests run by the inner ApiCaller. ApiCaller's onSuccess fills the lists, writes them back to
 * Prefs and signals observers through LiveData. The user budget list, the smart budget map, the
 * snapshot and the selected period are static, so all instances share them, and each constructor
 * resets the list and the period. A detached snapshot of the user budgets, taken whenever they are
 * loaded, lets checkIfBudgetsAreChanged detect edits.
 */
package com.alveren.android.viewmodels;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.BudgetApiController;
import com.alveren.android.comms.request.budget.SaveCategoryBudgetsRequest;
import com.alveren.android.comms.response.budget.GetSmartBudgetSuccessResponse;
import com.alveren.android.comms.response.budget.GetUserCategoryBudgetsResponse;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.budgets.BudgetList;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.comms.data.budgets.PeriodConversionRate;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

public class BudgetViewModel extends AndroidViewModel {
    public Prefs prefs;
    /**
     * Working list that the screen edits; it is what gets saved to Prefs and turned into the save
     * request by getCategoryBudgetsForRequest.
     */
    public static List<FinancialPlanSmartBudget> userCategoryBudgets = new ArrayList<>();
    //hashmap to hold smart budget values keyed by category
    public static HashMap<String, FinancialPlanSmartBudget> smartCategoryBudgets = new HashMap<>();
    /**
     * Null until it is read from Prefs in setCachedBudgets; while it is null, getConversionRate
     * returns 1.
     */
    public PeriodConversionRate periodConversionRate;

    private List<FinancialPlanSmartBudget> smartCategoryBudgetList;

    /**
     * the period selected on the budgets screen
     */
    public static String currentPeriodSelected = "";

    /**
     * Detached copies of the user budgets as they were last loaded. They are separate objects, so
     * edits to userCategoryBudgets never reach them.
     */
    private static ArrayList<FinancialPlanSmartBudget> userBudgetSnapshot = new ArrayList<>();

    private ApiCaller apiCaller;
    /**
     * Restored from the Prefs smart-budget state in setCachedBudgets. While it is true, a
     * smart-budget response may seed an empty user list.
     */
    public boolean isSmartBudget;
    public boolean shouldShowIncomeDialog = false;
    public boolean showIncomeDialogLater = false;

    public boolean isIncomeChanged;
    /**
     * Reset to false by callApisOnRefresh before each refresh batch.
     */
    public boolean isMonthlyIncomeRequestSuccessful = false;
    public boolean isSmartBudgetValueRequestSuccessful = false;
    public boolean isPeriodRateRequestSuccessful = false;

    private MutableLiveData<List<FinancialPlanSmartBudget>> userCategoryBudgetsLiveData = new MutableLiveData<>();
    private MutableLiveData<List<FinancialPlanSmartBudget>> smartCategoryBudgetsLiveData = new MutableLiveData<>();
    /**
     * Progress object shared by the batches: each batch moves it to LOADING and then DONE.
     */
    private RequestState requestState = new RequestState();
    /**
     * Receives a RequestState built from every success or failure reply that ApiCaller handles.
     */
    private MutableLiveData<RequestState> requestLiveData = new MutableLiveData<>();
    /**
     * Signal, only ever set to true here, that the budget values behind the screen have changed.
     */
    private MutableLiveData<Boolean> shouldUpdateAdapterValues = new MutableLiveData<>();
    public String userMonthlyIncome;

    public BudgetViewModel(@NonNull Application application) {
        super(application);
        apiCaller = new ApiCaller(application);
        prefs = Prefs.getInstance();
        // Falls back to "0", which userHasMonthlyIncome treats as no income.
        userMonthlyIncome = prefs.hasMonthlyIncome() ? prefs.getMonthlyIncome() : "0";

        //set the monthly smart period
        currentPeriodSelected = "monthly";
        isIncomeChanged = false;

        userCategoryBudgets = new ArrayList<>();
        isSmartBudget = true;

        // set initial value while new values confirmed from server
        setMonthlyIncome(userMonthlyIncome);

        //get period ratio rates
        if (!prefs.hasPeriodConversionRateData()) {
            // Fetched here only when Prefs has no rate data; otherwise the cached rates are read
            // later in setCachedBudgets.
            apiCaller.getPeriodConversionRates();
        }
    }

    /**
     * Populates a hashmap intended for quick lookups during adapter population
     */
    private void populateSmartBudgetHashmap(List<FinancialPlanSmartBudget> smartCategoryBudgetList) {
        smartCategoryBudgetsLiveData.postValue(smartCategoryBudgetList);
        // Cleared first so that categories missing from the new list do not linger from an earlier
        // load.
        smartCategoryBudgets.clear();

        for (FinancialPlanSmartBudget smartCategoryBudget : smartCategoryBudgetList) {
            /*
             * Smart budgets are kept at the monthly period;
             * we set those values to base so that changing period and amount
             * can be derived from them */
            smartCategoryBudget.setBaseAmount(smartCategoryBudget.getAmount());
            smartCategoryBudget.setBasePeriod("monthly");
            // A later entry with the same category replaces an earlier one, so the map holds at
            // most one smart budget per category.
            smartCategoryBudgets.put(smartCategoryBudget.getCategory(), smartCategoryBudget);
        }
    }

    /**
     * save a copy of user budget to check for changes when they navigate away from screen
     */
    private void saveAndCacheUserBudget( @NonNull List<FinancialPlanSmartBudget> userCategoryBudgetsFromServer, String period) {
        // Both lists are cleared and refilled together, which keeps the snapshot one-to-one with
        // the working list.
        userCategoryBudgets.clear();
        userBudgetSnapshot.clear();

        for (FinancialPlanSmartBudget userCategoryBudgetFromServer : userCategoryBudgetsFromServer) {
            userCategoryBudgetFromServer.setBaseAmount(userCategoryBudgetFromServer.getAmount());
            userCategoryBudgetFromServer.setBasePeriod(period);
            userCategoryBudgets.add(userCategoryBudgetFromServer);

            // The snapshot entry copies each field into a new object, so later edits to the
            // working budget leave the snapshot unchanged for checkIfBudgetsAreChanged.
            FinancialPlanSmartBudget initialBudget = new FinancialPlanSmartBudget(userCategoryBudgetFromServer.getCategory());
            initialBudget.setBaseAmount(userCategoryBudgetFromServer.getBaseAmount());
            initialBudget.setBasePeriod(userCategoryBudgetFromServer.getBasePeriod());
            initialBudget.setAmount(userCategoryBudgetFromServer.getAmount());
            initialBudget.setCategoryId(userCategoryBudgetFromServer.getCategoryId());
            initialBudget.setLowerBound(userCategoryBudgetFromServer.getLowerBound());
            initialBudget.setUpperBound(userCategoryBudgetFromServer.getUpperBound());
            initialBudget.setWeight(userCategoryBudgetFromServer.getWeight());
            userBudgetSnapshot.add(initialBudget);

        }
        // setValue must run on the main thread, so this method has to be called from it.
        userCategoryBudgetsLiveData.setValue(userCategoryBudgets);
        prefs.saveBudgets(BudgetList.Type.USER, userCategoryBudgets);
    }

    /**
     * restore budgets from the cached json, refreshing from the server when a cache is empty
     */
    private void setCachedBudgets(@NonNull String cachedBudgetValuesFromServer, @NonNull String cachedSmartBudgetValuesFromServer) {
        // A stored value other than "1" turns smart mode off, and a null value keeps the current
        // mode.
        if (prefs.getSmartBudgetState() != null) {
            isSmartBudget = prefs.getSmartBudgetState().equals("1");
        }
        periodConversionRate = prefs.getPeriodConversionRateData();
        Gson gson = new Gson();
        // This local variable shadows the static field of the same name, so the static list is
        // written through BudgetViewModel below.
        BudgetList userCategoryBudgets = gson.fromJson(cachedBudgetValuesFromServer, BudgetList.class);
        // A null parse result or an empty budget list skips the cache and triggers a full server
        // refresh instead.
        if (userCategoryBudgets != null && !userCategoryBudgets.getBudgets().isEmpty()) {
            // Unlike saveAndCacheUserBudget, this keeps the cached base amounts and base periods
            // as they are instead of resetting them from the amounts.
            BudgetViewModel.userCategoryBudgets = userCategoryBudgets.getBudgets();
            userBudgetSnapshot.clear();
            for (FinancialPlanSmartBudget cachedBudget : BudgetViewModel.userCategoryBudgets) {
                FinancialPlanSmartBudget initialBudget = new FinancialPlanSmartBudget(cachedBudget.getCategory());
                initialBudget.setBaseAmount(cachedBudget.getBaseAmount());
                initialBudget.setBasePeriod(cachedBudget.getBasePeriod());
                initialBudget.setAmount(cachedBudget.getAmount());
                initialBudget.setCategoryId(cachedBudget.getCategoryId());
                initialBudget.setLowerBound(cachedBudget.getLowerBound());
                initialBudget.setUpperBound(cachedBudget.getUpperBound());
                initialBudget.setWeight(cachedBudget.getWeight());
                userBudgetSnapshot.add(initialBudget);
            }
            userCategoryBudgetsLiveData.setValue(BudgetViewModel.userCategoryBudgets);
            BudgetList smartCategoryBudgets = gson.fromJson(cachedSmartBudgetValuesFromServer, BudgetList.class);
            // User budgets are already shown at this point; an empty smart cache only adds a
            // refresh to fetch the rest.
            if (smartCategoryBudgets != null && !smartCategoryBudgets.getBudgets().isEmpty()) {
                populateSmartBudgetHashmap(smartCategoryBudgets.getBudgets());
                // Re-saves the current income through Prefs, passing the same value as both old
                // and new.
                setMonthlyIncome(userMonthlyIncome);
                shouldUpdateAdapterValues.setValue(true);
            } else {
                callApisOnRefresh();
            }
        } else {
            callApisOnRefresh();
        }
    }

    /**
     * Builds a fresh ApiCaller instead of using the field. It resets the three success flags,
     * clears any leftover batch, and queues the conversion rate, smart value and income requests
     * as one batch.
     */
    public void callApisOnRefresh() {
        ApiCaller apiCaller = new ApiCaller(getApplication());
        isPeriodRateRequestSuccessful = false;
        isSmartBudgetValueRequestSuccessful = false;
        isMonthlyIncomeRequestSuccessful = false;
        apiCaller.clearBatch();
        apiCaller.addBatches(
                apiCaller::getPeriodConversionRates,
                apiCaller::getSmartBudgetValue,
                apiCaller::getUserIncome
        );

        // The first callback sets the shared requestState to LOADING, and the second sets it to
        // DONE.
        apiCaller.runBatch(() -> {
            requestState.setProgress(RequestState.Progress.LOADING);
                }, () -> {
            requestState.setProgress(RequestState.Progress.DONE);
                }
        );
    }

    /**
     * Returns true as soon as the sizes differ or some snapshot entry has no user budget with the
     * same category and base amount. Example: a snapshot of {Food 100} against a user list of
     * {Food 120} finds no match and gives true, while a user list of {Food 100} matches and gives
     * false.
     */
    public boolean checkIfBudgetsAreChanged() {
        boolean hasChanged = true;
        if (userCategoryBudgets.size() != userBudgetSnapshot.size()) {
            return true;
        } else {
            //a snapshot entry is unchanged if some user budget has the same category and base amount
            for (FinancialPlanSmartBudget snapshot : userBudgetSnapshot) {
                hasChanged = true;
                for (FinancialPlanSmartBudget userCategoryBudget : userCategoryBudgets) {
                    // equals is called on the snapshot's category and base amount, so neither may
                    // be null.
                    if (snapshot.getCategory().equals(userCategoryBudget.getCategory())
                            && snapshot.getBaseAmount().equals(userCategoryBudget.getBaseAmount())) {
                        hasChanged = false;
                    }
                }
                //early exit if user has changed for faster return
                if (hasChanged) {
                    break;
                }
            }
        }
        return hasChanged;
    }

    /**
     * Queues the user budget request and the smart budget request for the given amount as one
     * batch; the results arrive in ApiCaller.onSuccess.
     */
    public void getBudgets(String amount) {
        ApiCaller apiCaller = new ApiCaller(getApplication());
        apiCaller.addBatches(
                apiCaller::getUserCategoryBudgets,
                () -> apiCaller.getSmartCategoryBudgets(amount)
        );
        apiCaller.runBatch(
                () -> {
                    requestState.setProgress(RequestState.Progress.LOADING);
                },
                () -> {
                    requestState.setProgress(RequestState.Progress.DONE);
                }
        );
    }

    /**
     * Only category and amount are sent; base values, bounds and weight stay local. A null list
     * gives an empty request list.
     */
    public List<SaveCategoryBudgetsRequest.CategoryBudget> getCategoryBudgetsForRequest() {
        List<SaveCategoryBudgetsRequest.CategoryBudget> categoryBudgetList = new LinkedList<>();
        if (userCategoryBudgets != null) {
            for (FinancialPlanSmartBudget budget : userCategoryBudgets) {
                SaveCategoryBudgetsRequest.CategoryBudget categoryBudget = new SaveCategoryBudgetsRequest.CategoryBudget();
                categoryBudget.setAmount(budget.getAmount());
                categoryBudget.setCategory(budget.getCategory());
                categoryBudgetList.add(categoryBudget);
            }
        }
        return categoryBudgetList;
    }

    /**
     * Get conversion rate from monthly to the selected period
     * @return the rate, 1 when no conversion data is available or the period is monthly
     */
    public double getConversionRate() {
        if (periodConversionRate == null) {
            return 1;
        } else {
            double rate = 1;
            // Matching ignores case, so "Yearly" and "WEEKLY" pick their rates, while "monthly" or
            // any other value keeps the rate at 1.
            if (currentPeriodSelected.equalsIgnoreCase("yearly")) {
                rate = periodConversionRate.getMonthToYear();
            } else if (currentPeriodSelected.equalsIgnoreCase("weekly")) {
                rate = periodConversionRate.getMonthToWeek();
            }
            return rate;
        }
    }

    /**
     * The old income is passed before the field is overwritten; swapping these two lines would
     * hand Prefs the new value twice.
     */
    public void setMonthlyIncome(String monthlyIncome) {
        prefs.updateIncome(userMonthlyIncome, monthlyIncome);
        userMonthlyIncome = monthlyIncome;
    }

    /**
     * Basic setup for user income and linked values
     */
    public void setupPrefsForUser() {
        String savedUserCategoryBudgetJson = prefs.getBudgets(BudgetList.Type.USER);
        String savedSmartCategoryBudgetJson = prefs.getBudgets(BudgetList.Type.SMART);
        // A stale income, a missing cache or missing rate data forces a server refresh. If both
        // caches exist, they are still shown first so the screen has data while the refresh runs.
        if (prefs.isBudgetIncomeStale()
                || savedUserCategoryBudgetJson == null
                || savedSmartCategoryBudgetJson == null
                || !prefs.hasPeriodConversionRateData()) {
            if (savedUserCategoryBudgetJson != null && savedSmartCategoryBudgetJson != null) {
                setCachedBudgets(savedUserCategoryBudgetJson, savedSmartCategoryBudgetJson);
            }
            callApisOnRefresh();
        } else {
            // When the cache is fresh, setCachedBudgets alone restores everything and refreshes
            // only if a cache turns out to be empty.
            setCachedBudgets(savedUserCategoryBudgetJson, savedSmartCategoryBudgetJson);
        }
    }

    public LiveData<RequestState> getRequestLiveData() {
        return requestLiveData;
    }

    public MutableLiveData<Boolean> getShouldUpdateAdapterValues() {
        return shouldUpdateAdapterValues;
    }

    public LiveData<List<FinancialPlanSmartBudget>> getSmartCategoryBudgetsLiveData() {
        return smartCategoryBudgetsLiveData;
    }

    public LiveData<List<FinancialPlanSmartBudget>> getUserCategoryBudgetsLiveData() {
        return userCategoryBudgetsLiveData;
    }

    public boolean userHasMonthlyIncome() {
        // TextUtils.isEmpty also covers null. For example, null, "" and "0" give false, while
        // "0.00" and "2500" give true, because only the exact text "0" is excluded.
        return !TextUtils.isEmpty(userMonthlyIncome) && !userMonthlyIncome.equalsIgnoreCase("0");
    }

    /**
     * An inner class, so its callbacks write straight into the outer view model's lists and
     * LiveData.
     */
    public class ApiCaller extends BaseApiCaller {
        public BudgetApiController budgetController;

        public ApiCaller(Context context) {
            super(context);
            budgetController = new BudgetApiController(context, this, false, false);
        }

        /**
         * Inside a batch the current controller is reused with its dialog turned off; outside a
         * batch each request gets a new controller. is_active_batch is inherited from
         * BaseApiCaller.
         */
        private void activeBatchCheck() {
            if (is_active_batch) {
                //prevent dialog from being started by controller
                budgetController.setShowDialog(false);
            } else {
                budgetController = getBudgetApiController();
            }
        }

        private BudgetApiController getBudgetApiController() {
            return new BudgetApiController(context, this, false, false);
        }

        public void getUserCategoryBudgets() {
            activeBatchCheck();
            budgetController.getUserCategoryBudgets();
        }

        public void getSmartCategoryBudgets(String amount) {
            activeBatchCheck();
            budgetController.getSmartCategoryBudgets(amount);
        }

        public void getPeriodConversionRates() {
            activeBatchCheck();
            budgetController.getPeriodConversionRates();
        }

        public void getUserIncome() {
            activeBatchCheck();
            budgetController.getUserIncome();
        }

        public void getSmartBudgetValue() {
            activeBatchCheck();
            budgetController.getSmartBudgetValue();
        }

        public void saveUserCategoryBudgets(SaveCategoryBudgetsRequest.Data data) {
            activeBatchCheck();
            budgetController.saveManualCategoryBudgets(data);
        }

        /**
         * Clears only the working list and keeps the snapshot, so a later checkIfBudgetsAreChanged
         * call returns true.
         */
        public void clearUserCategoryBudget() {
            userCategoryBudgets.clear();
            shouldUpdateAdapterValues.setValue(true);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // Each reply, whether success or failure, marks one batch entry as processed before it
            // is handled.
            if(is_active_batch) {
                onBatchEntryProcessed();
            }
            RequestState requestState = RequestState.getSuccessInstance(response);
            requestLiveData.setValue(requestState);
            if (response instanceof GetSmartBudgetSuccessResponse) {
                GetSmartBudgetSuccessResponse successResponse = (GetSmartBudgetSuccessResponse) response;
                // Prefs receives a new ArrayList built from the response data, and the map is
                // rebuilt from the same data.
                prefs.saveBudgets(BudgetList.Type.SMART, new ArrayList<>(successResponse.getData()));
                populateSmartBudgetHashmap(successResponse.getData());
                if (isSmartBudget) {
                    // In smart mode, an empty user list is seeded from the smart budgets at the
                    // period currently selected; a null list is not seeded.
                    if (userCategoryBudgets != null && userCategoryBudgets.isEmpty()) {
                        saveAndCacheUserBudget(successResponse.getData(), currentPeriodSelected);
                    }
                }
                shouldUpdateAdapterValues.setValue(true);
            } else if (response instanceof GetUserCategoryBudgetsResponse.Success) {
                GetUserCategoryBudgetsResponse.Success success = (GetUserCategoryBudgetsResponse.Success) response;
                List<FinancialPlanSmartBudget> categoryBudgets = success.getData().getCategoryBudgets();
                // A null or empty reply keeps the cached budgets and the snapshot as they were.
                if(categoryBudgets != null && !categoryBudgets.isEmpty()) {
                    userCategoryBudgets.clear();
                    userBudgetSnapshot.clear();

                    for (FinancialPlanSmartBudget userCategoryBudgetFromServer : categoryBudgets) {
                        userCategoryBudgetFromServer.setBaseAmount(userCategoryBudgetFromServer.getAmount());
                        // Base values are anchored to the period the server reports, not the
                        // period selected on screen.
                        userCategoryBudgetFromServer.setBasePeriod(success.getData().getPeriod());
                        userCategoryBudgets.add(userCategoryBudgetFromServer);

                        FinancialPlanSmartBudget initialBudget = new FinancialPlanSmartBudget(userCategoryBudgetFromServer.getCategory());
                        initialBudget.setBaseAmount(userCategoryBudgetFromServer.getBaseAmount());
                        initialBudget.setBasePeriod(userCategoryBudgetFromServer.getBasePeriod());
                        initialBudget.setAmount(userCategoryBudgetFromServer.getAmount());
                        initialBudget.setCategoryId(userCategoryBudgetFromServer.getCategoryId());
                        initialBudget.setLowerBound(userCategoryBudgetFromServer.getLowerBound());
                        initialBudget.setUpperBound(userCategoryBudgetFromServer.getUpperBound());
                        initialBudget.setWeight(userCategoryBudgetFromServer.getWeight());
                        userBudgetSnapshot.add(initialBudget);

                    }
                    userCategoryBudgetsLiveData.setValue(userCategoryBudgets);
                    prefs.saveBudgets(BudgetList.Type.USER, userCategoryBudgets);
                    shouldUpdateAdapterValues.setValue(true);
                }
            }
        }

        @Override
        public void onFailure(ErrorResponse response) {
            if(is_active_batch) {
                onBatchEntryProcessed();
            }
            // A failure only publishes the error; the lists, Prefs and success flags are left as
            // they are.
            RequestState requestState = RequestState.getFailureInstance(response);
            requestLiveData.setValue(requestState);
        }
    }
}
