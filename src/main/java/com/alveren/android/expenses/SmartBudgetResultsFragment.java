/*
 * Shows the user's smart-budget results and shares a BudgetViewModel with the hosting activity. On
 * creation it refreshes the income and budget requests, and it rebuilds the RecyclerView each time
 * the category-budget LiveData emits. A request-state observer drives a blocking progress dialog.
 * On a successful income response it stores the new income in the view model and asks again for
 * category budgets and budgets, which then feed the list observer. While the screen is started,
 * the activity toolbar and bottom navigation are hidden; onStop restores them.
 */
package com.alveren.android.expenses;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.response.budget.GetUserIncomeSuccessResponse;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.databinding.FragmentSmartBudgetResultsBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.ExpensePermissionBudgetOnboardingFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.viewmodels.BudgetViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.utils.CurrencyUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class SmartBudgetResultsFragment extends BaseFragment {
    private BudgetViewModel budgetViewModel;
    private List<FinancialPlanSmartBudget> userCategoryBudgets;
    private CustomDialog customDialog;
    private BudgetViewModel.ApiCaller apiCaller;


    /**
     * Filled from two parallel resource arrays and passed to every adapter this fragment creates.
     */
    public HashMap<String, Integer> categoryNamesToImages = new HashMap<>();
    private List<FinancialPlanSmartBudget> smartBudgetList;

    /**
     * Names and icons are paired by index, so category_names and category_icons must keep the same
     * order, and a shorter icon list makes get(i) throw. The method runs on every onCreateView,
     * and repeated calls just overwrite the same keys.
     */
    private void linkCategoryNamesToCategoryImages(){
        List<String> categoryNames = new ArrayList<String>(Arrays.asList(getResources().getStringArray(R.array.category_names)));
        TypedArray arrayIcons = getResources().obtainTypedArray(R.array.category_icons);
        List<Integer> integerCategoryIcons = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(arrayIcons));

        for(int i=0;i<categoryNames.size();i++){
            categoryNamesToImages.put(categoryNames.get(i),integerCategoryIcons.get(i));
        }
    }


    private void onSuccess(SuccessResponse successResponse) {
        // Only the income response is handled here; a success response of any other type is
        // ignored.
        if (successResponse instanceof GetUserIncomeSuccessResponse) {
            GetUserIncomeSuccessResponse response = (GetUserIncomeSuccessResponse) successResponse;
            // This is computed before the income field is overwritten; moved below the assignment
            // it would compare the new value with itself and always be false.
            budgetViewModel.isIncomeChanged =
                    !budgetViewModel.userMonthlyIncome.equalsIgnoreCase(response.getIncome().getAmount());
            budgetViewModel.userMonthlyIncome = response.getIncome().getAmount();
            budgetViewModel.isMonthlyIncomeRequestSuccessful = true;
            budgetViewModel.setMonthlyIncome(budgetViewModel.userMonthlyIncome);

            prefs.setIsBudgetIncomeStale(false);

            GeneralAnalytics.track("monthly_income_retrieved_successfully");
            // The income field must already hold the new value, because getBudgets is passed that
            // field on the next line.
            apiCaller.getUserCategoryBudgets();
            budgetViewModel.getBudgets(budgetViewModel.userMonthlyIncome);
            return;
        }

    }

    private void onFailure(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Scoped to the activity, so the same BudgetViewModel instance and its income fields are
        // shared with other fragments that the activity hosts.
        budgetViewModel = ViewModelProviders.of(navigationActivity).get(BudgetViewModel.class);
        final boolean isCancellableOnOutsideClick = false;
        // The dialog cannot be dismissed by tapping outside it, so the user waits until the
        // request state leaves LOADING.
        makeProgressDialog(isCancellableOnOutsideClick);
        budgetViewModel.callApisOnRefresh();
        // ApiCaller is an inner class of BudgetViewModel, so this instance is bound to the view
        // model fetched above.
        apiCaller=budgetViewModel.new ApiCaller(navigationActivity);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentSmartBudgetResultsBinding fragmentSmartBudgetResultsBinding =
                FragmentSmartBudgetResultsBinding.inflate(inflater);

        // We simply link the images to the names
        linkCategoryNamesToCategoryImages();

        // Each emission builds a new adapter, converting the current income string with
        // CurrencyUtil.stringToInt at that moment. A later income change therefore reaches the
        // percentages only with the next emission.
        budgetViewModel.getUserCategoryBudgetsLiveData().observe(getViewLifecycleOwner(),
                smartBudgets -> {
                    userCategoryBudgets = smartBudgets;
                    SmartBudgetResultAdapter smartBudgetResultAdapter =
                            new SmartBudgetResultAdapter(navigationActivity, smartBudgets,
                            categoryNamesToImages, CurrencyUtil.stringToInt(budgetViewModel.userMonthlyIncome));
                    fragmentSmartBudgetResultsBinding.rvBudgetCategItems.setLayoutManager(new LinearLayoutManager(navigationActivity));
                    fragmentSmartBudgetResultsBinding.rvBudgetCategItems.setAdapter(smartBudgetResultAdapter);
                });

        budgetViewModel.getRequestLiveData().observe(getViewLifecycleOwner(),
                progressState -> {
                    // Any state other than LOADING dismisses the dialog. One state carrying both a
                    // success and an error response runs both handlers, success first.
                    if (progressState == null) return;
                    if (progressState.getProgress() == RequestState.Progress.LOADING)
                        showProgressDialog();
                    else
                        dismissProgressDialog();

                    if (progressState.getSuccessResponse() != null) {
                        onSuccess(progressState.getSuccessResponse());
                    }
                    if (progressState.getErrorResponse() != null) {
                        onFailure(progressState.getErrorResponse());
                    }
                });

        fragmentSmartBudgetResultsBinding.bottomButtonContainer.nextBtnOnboard.setOnClickListener(view -> {
            startFragment(new ExpensePermissionBudgetOnboardingFragment(), true);
        });

        // When no user data is stored, the explainer keeps its layout text.
        if(prefs.getUserData()!=null){
            fragmentSmartBudgetResultsBinding.tvSmartBExplainer.setText(
                    getString(R.string.text_smart_budget_explanation,prefs.getUserData().getFirstName()));
        }
        return fragmentSmartBudgetResultsBinding.getRoot();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check skips the navigation changes when no navigation activity is attached;
        // onStop reverses exactly these two calls.
        if(null!=navigationActivity){
            navigationActivity.showOrHideToolBar(View.GONE);
            navigationActivity.hideBottomNav();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(null!=navigationActivity){
            navigationActivity.showOrHideToolBar(View.VISIBLE);
            navigationActivity.showBottomNav();
        }
    }

    public static SmartBudgetResultsFragment newInstance() {
        return new SmartBudgetResultsFragment();
    }
}
