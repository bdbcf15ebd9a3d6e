/*
 * Lets the user pick expense categories to budget and hands the picks back to a
 * CategoryListListener. Two inputs are needed before the list can appear: the category names
 * offered for budgets, and the full Category list. Each comes from Prefs when cached, or otherwise
 * from BudgetApiController or ExpenseController. Both network answers arrive in onSuccess and are
 * stored in Prefs, and setupAdapter runs only once both inputs are in hand. Selections arrive
 * through onCategoriesSelected and update a counter. The Done button passes them to the listener,
 * logs one analytics event per category and dismisses the dialog.
 */
package com.alveren.android.budget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.BudgetApiController;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.data.expense.Category;
import com.alveren.android.comms.response.budget.GetBudgetCategoriesSuccessResponse;
import com.alveren.android.comms.response.expense.GetAllCategoryListResponse;
import com.alveren.android.fragments.dialog.BaseDialogFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.Prefs;
import com.alveren.android.viewmodels.BudgetViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.budgets.FinancialPlanSmartBudget;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.expensetracking.data.models.SelectorModel;

import java.util.ArrayList;
import java.util.List;

public class BudgetCategoryDialog extends BaseDialogFragment implements BudgetCategoryAdapter.CategorySelectListener,HttpCallBackInterface{
    private BaseToolbarNavigationActivity navigationActivity;
    @BindView(R.id.rv_categories)
    public RecyclerView categoryRecycler;
    @BindView(R.id.tv_num_selected_value)
    public TextView numSelectedView;
    @BindView(R.id.btn_done)
    public Button doneBtn;
    private BudgetCategoryAdapter adapter;
    private ArrayList<SelectorModel> selectorModels = new ArrayList<>();
    /**
     * Category names offered for budgets; processCategories filters them against existing budgets
     * and matches them to categoryList.
     */
    private List<String> apiCategories = new ArrayList<>();
    /**
     * The dialog's own copy of the adapter's selection, refilled on every click.
     */
    private List<FinancialPlanSmartBudget> newlySelectedCategories = new ArrayList<>();
    private List<Category> categoryList = new ArrayList<>();
    private CategoryListListener listListener;
    private ExpenseController controller;
    private Prefs prefs;
    /**
     * Also written into the arguments by newInstance, so it can be restored after recreation.
     */
    private String period;
    private static final String ARG_PERIOD = "period";

    public BudgetCategoryDialog() {

    }

    /**
     * The controller is created once and reused; its answer comes back to onSuccess as
     * GetAllCategoryListResponse.Success.
     */
    private void fetchCategoryList(){
        if (controller == null){
            controller = new ExpenseController(navigationActivity,this,false,false);
        }

        controller.getAllCategories();
    }
    /**
     * The listener is kept on this instance and the period is also stored in the arguments.
     */
    public static BudgetCategoryDialog newInstance(CategoryListListener listListener,
                                                   String period)
    {
        BudgetCategoryDialog dialog = new BudgetCategoryDialog();
        Bundle args = new Bundle();
        dialog.listListener = listListener;
        dialog.period = period;
        args.putString(ARG_PERIOD, period);
        dialog.setArguments(args);
        return dialog;
    }
    /**
     * A name is kept only when the user has no budget for it yet; then a row is added for each
     * debit Category with that exact name. A name with two debit entries therefore gives two rows,
     * and a name absent from categoryList gives none.
     */
    private void processCategories(){
        selectorModels.clear();
        Helper.getCategoryNameAndCategoryIconMap(navigationActivity, false, true);
        for (String key:apiCategories){

            if (!BudgetViewModel.userCategoryBudgets.contains(new FinancialPlanSmartBudget(key))){
                for (Category category : categoryList){
                    if (TextUtils.equals(category.getCategoryName(), key) && TextUtils.equals(category.getCategoryTransactionType(), "debit")){
                        selectorModels.add(new SelectorModel(category.getId(), category.getCategoryName(), category.getCategoryDescription()));
                    }
                }
            }

        }

    }
    /**
     * A new adapter with an empty selection list is built on each call, from the freshly filtered
     * models.
     */
    private void setupAdapter(){
        processCategories();
        adapter = new BudgetCategoryAdapter(navigationActivity,getParentFragment(),selectorModels,this, period);
        categoryRecycler.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // navigationActivity is set only when the host is a BaseToolbarNavigationActivity.
        if(context instanceof BaseToolbarNavigationActivity){
            navigationActivity = (BaseToolbarNavigationActivity) context;
        }
        // Recreated by the system, the listener is found again among the fragments beside this one.
        if (listListener == null && getParentFragment() != null) {
            for (Fragment fragment : getParentFragment().getChildFragmentManager().getFragments()) {
                // When several sibling fragments implement the listener, the last one in the
                // manager's list is kept.
                if (fragment instanceof CategoryListListener) listListener = (CategoryListListener) fragment;
            }
        }
        // Covers an instance rebuilt by the system, whose period field was not set by newInstance.
        if (period == null && getArguments() != null) {
            period = getArguments().getString(ARG_PERIOD);
        }
    }

    @Override
    public void onCategoriesSelected(ArrayList<FinancialPlanSmartBudget> budgets) {
        // Cleared and refilled rather than assigned, so this list stays a separate object from the
        // adapter's.
        newlySelectedCategories.clear();

        if (budgets.size() > 0){
            newlySelectedCategories.addAll(budgets);
        }
        // The counter shows the size of the list just received, so deselecting the last card shows
        // 0.
        numSelectedView.setText(String.valueOf(budgets.size()));

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.budget_category_chooser_dialog, container, false);
        ButterKnife.bind(this, view);
        prefs = Prefs.getInstance();
        return view;
    }

    @Override
    public void onStart() {
        // Stretches the dialog to the full display width, with its height wrapping the content,
        // before the base onStart shows it.
        Dialog dialog = getDialog();
        Window window = dialog.getWindow();
        Point size = new Point();
        Display display = window.getWindowManager().getDefaultDisplay();
        display.getSize(size);

        int width = size.x;

        window.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.setCanceledOnTouchOutside(true);
        super.onStart();
    }

    @OnClick(R.id.btn_done)
    public void populateCategories()
    {


        // An empty selection only shows a toast, and the dialog stays open.
        if (this.newlySelectedCategories != null)
          if (this.newlySelectedCategories.isEmpty()){
            Toast.makeText(navigationActivity, "Select one or more categories", Toast.LENGTH_SHORT).show();
            return;
        }

        if (this.listListener != null)
            this.listListener.onCategoryListReady(this.newlySelectedCategories);

        // One analytics event is logged per selected category, after the listener has been called.
        for (FinancialPlanSmartBudget budget : newlySelectedCategories)
        {
            GeneralAnalytics.trackEventWithCustomProperty("budget_category_added", "expense_category", budget.getCategory());
        }
        // The selection is cleared before the dialog is dismissed.
        if (this.newlySelectedCategories != null)
          if (!this.newlySelectedCategories.isEmpty())
            this.newlySelectedCategories.clear();
        this.dismiss();
    }

    @Override
    public void onSuccess(SuccessResponse response){
        // Answer with the offered names: the names are replaced and cached. The adapter is then
        // built if the full list is already cached; otherwise the full list is fetched, so the
        // adapter always waits for both inputs.
        if (response instanceof GetBudgetCategoriesSuccessResponse){
            GetBudgetCategoriesSuccessResponse categoriesResponse = (GetBudgetCategoriesSuccessResponse)response;
            if (apiCategories == null)
                apiCategories = new ArrayList<>();
            apiCategories.clear();
            Prefs.getInstance().saveSelectorCategories(categoriesResponse.getData());
            apiCategories.addAll(categoriesResponse.getData());

            // isAdded is checked so that no views are touched after the dialog has detached.
            if (isAdded() && prefs.hasCategoryList()){
                categoryList = prefs.getCategories();
                setupAdapter();

            }else {
                fetchCategoryList();
            }

        }else if (response instanceof GetAllCategoryListResponse.Success){
            // Answer with the full category list: the adapter is built only while the dialog is
            // attached, but the list is cached either way.
            categoryList = ((GetAllCategoryListResponse.Success) response).getCategoryList();
            if (isAdded())
                setupAdapter();
            prefs.saveCategories(categoryList);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Cached names are appended to the list. An empty cache triggers the network request;
        // otherwise the dialog goes straight to the category list step, as onSuccess does.
        numSelectedView.setText("0");
        apiCategories.addAll(prefs.getSelectorCategories());
        if (apiCategories != null && apiCategories.isEmpty()){
            new BudgetApiController(navigationActivity, this,true,false).getBudgetCategories();
        }else {
            if (prefs.hasCategoryList()) {
                categoryList = prefs.getCategories();
                setupAdapter();
            }else{
                fetchCategoryList();
            }
        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        // Errors from both controllers are passed to the base dialog's shared handler.
        handleErrorResponse(errorResponse);
    }

    /**
     * Implemented by whoever receives the chosen budgets; onAttach can also find it among sibling
     * fragments.
     */
    public interface CategoryListListener
    {
      void onCategoryListReady(List<FinancialPlanSmartBudget> newlySelectedCategories);
    }
}
