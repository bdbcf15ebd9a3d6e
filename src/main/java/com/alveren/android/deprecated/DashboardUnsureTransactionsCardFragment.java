/*
 * Dashboard card that lists the latest unsure expenses and lets the user recategorise one, or all
 * similar ones, through a category selector and an optional bulk prompt. The flow is: onItemClick
 * records selectedExpense, onItemMarked picks the new category and finds similar expenses, onClick
 * chooses single or bulk, and ApiCaller posts the change. On success, Model.updateExpenses writes
 * the categories to the database, bumps a daily counter in Prefs, broadcasts
 * ACTION_TRANSACTIONS_UPDATED and reloads. Model.init reads the database and Prefs and picks one
 * of three ViewHolder.State views: has-data, congratulatory or no-data. These steps share the
 * fragment fields selectedExpense, newCategory, changeSimilarExpenses and similarExpenses.
 */
package com.alveren.android.deprecated;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.DashboardAtmAndUnsureTransactionsRecyclerAdapter;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.response.expense.PostExpenseCategorySwapSuccessResponse;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.android.dashboard.DashboardFragment;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.data.db.helpers.BaseDbHelper;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Session;
import com.alveren.expensetracking.ui.adapters.SelectorAdapter;
import com.alveren.expensetracking.ui.fragments.dialogs.CategorySelectorDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Dashboard Unsure Transactions Card Fragment class.
 *
 * <p>Dashboard screen to display fragment of the unsure transactions card list.</p>
 *
 * <p>Invokes:
 * <ul>
 * <li>{@link DashboardAtmAndUnsureTransactionsRecyclerAdapter} to show the list of transactions.</li>
 * <li>{@link ApiCaller} to post/ swap updated expenses category.</li>
 * <li>{@link ExpenseDbHelper} to get unsure transactions from db</li>
 * <li>{@link CategorySelectorDialog} for selecting the category of the expense.</li>
 * </ul>
 * </p>
 */
@Deprecated
public class DashboardUnsureTransactionsCardFragment extends BaseFragment implements SelectorAdapter.OnItemMarkListener, DashboardAtmAndUnsureTransactionsRecyclerAdapter.ItemClickListener, View.OnClickListener {

    /**
     * Assigned in onCreate from the parent fragment.
     */
    public DashboardFragment dashboardFragment;
    
    private Model model;
    private ViewHolder viewHolder;

    /**
     * Fields from here down carry the recategorisation flow from one callback to the next.
     * ApiCaller.onSuccess reads the values that were current when the request was sent.
     */
    private ApiCaller apiCaller;
    private AlertDialog changeBulkPromptDialog;
    private CategorySelectorDialog selectorDialog;
    private ExpenseContent selectedExpense;
    private String newCategory;
    private boolean changeSimilarExpenses;
    private List<ExpenseContent> similarExpenses;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The cast assumes this fragment is always hosted as a child of DashboardFragment; any
        // other parent throws ClassCastException.
        dashboardFragment = (DashboardFragment) getParentFragment();
        apiCaller = new ApiCaller(navigationActivity);
        model = new Model();
        // Registered here and unregistered in onDestroy, so the receiver also stays active while
        // no view exists. The receiver checks viewHolder for that reason.
        registerReceiver();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_dashboard_unsure_transactions, container, false);
        // viewHolder must exist before model.init runs, because init drives viewHolder.viewState.
        // onStart, which calls init, comes after onCreateView.
        viewHolder = new ViewHolder(rootView);
        return rootView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
        /* no-op */
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The card is reloaded from the database and Prefs on every start, so changes made
        // elsewhere appear when the user returns.
        model.init();
    }

    // <editor-fold desc="Action callbacks">

    @Override
    public void onItemClick(int position) {
        GeneralAnalytics.track("unsure_transaction_list_clicked_on_dashboard");

        // The position indexes model.expenseContents, the same list handed to the adapter in
        // initTransactionsRecyclerView, so both must come from the same init pass.
        selectedExpense = model.expenseContents.get(position);

        Bundle bundle = new Bundle();
        bundle.putBoolean("key_is_expense", true);
        bundle.putString("transaction_message", selectedExpense.getSmsContent());

        // When navigationActivity does not report itself started, the click still sets
        // selectedExpense but no selector dialog appears.
        if (navigationActivity.isActivityStarted()) {
            // Passing this as the listener routes the user's category choice back to onItemMarked.
            selectorDialog = CategorySelectorDialog.newInstance(bundle, this);
            selectorDialog.show(navigationActivity.getSupportFragmentManager(), CategorySelectorDialog.class.getName());
        }
    }

    @Override
    public void onClick(View view) {
        // These ids belong to the bulk prompt dialog built by Helper.showBulkPromptAlertDialog
        // with this fragment as its click listener. Cancel closes only the prompt and leaves the
        // selector dialog open.
        switch (view.getId()) {
            case R.id.btn_change_all:
                changeSimilarExpenses = true;
                GeneralAnalytics.track("multiple_expenses_category_updated");
                break;
            case R.id.btn_change_one:
                changeSimilarExpenses = false;
                GeneralAnalytics.track("single_expense_category_updated");
                break;
            case R.id.btn_cancel:
                GeneralAnalytics.track("expense_category_change_cancelled");
                changeBulkPromptDialog.dismiss();
                break;
            default:
                break;
        }

        // Both change choices close the prompt and the selector, then send the request.
        // changeSimilarExpenses was set just above and is read again in ApiCaller.onSuccess.
        if (view.getId() == R.id.btn_change_all || view.getId() == R.id.btn_change_one) {
            if (changeBulkPromptDialog != null && changeBulkPromptDialog.isShowing()) {
                changeBulkPromptDialog.dismiss();
            }

            if (selectorDialog != null) {
                // dismissAllowingStateLoss avoids the exception a plain dismiss throws after the
                // activity has saved its state.
                selectorDialog.dismissAllowingStateLoss();
            }

            apiCaller.updateCategory(selectedExpense.getExpenseId(), newCategory, changeSimilarExpenses);
        }
    }

    @Override
    public void onItemMarked(String category, int iconRes) {
        newCategory = category;
        // Whether the selected expense has a business id is passed to the similarity query along
        // with its current category, vendor name and transaction type.
        boolean hasBusinessId = selectedExpense.getBusinessId() != null;

        similarExpenses = model.getExpenseDbHelper().getAllTransactionsByVendorNameOrBusinessName
                (selectedExpense.getCategory(), selectedExpense.getVendorName(),
                        selectedExpense.getTransactionType(), hasBusinessId);

        // checking for count of expenses to be updated and to check if the expense is manual or not
        if (similarExpenses.size() > 1 && selectedExpense.getManualEntry().equals("0")) {
            // Example: 3 similar non-manual expenses show the prompt and wait for onClick; a
            // single match, or a manual entry, skips the prompt and updates only the selected
            // expense.
            showBulkPromptAlertDialog();
        } else {
            if (selectorDialog != null) {
                selectorDialog.dismissAllowingStateLoss();
            }
            changeSimilarExpenses = false;
            apiCaller.updateCategory(selectedExpense.getExpenseId(), newCategory, changeSimilarExpenses);
        }
    }

    @Override
    public void onSelectToggle(String selectedItem, boolean isAdded) {
        /* no-op */
    }

    // </editor-fold>

    // <editor-fold desc="BroadcastReceiver">

    private BroadcastReceiver receiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action;

            // Null intents and intents without an action are ignored. Only
            // ACTION_TRANSACTIONS_UPDATED triggers a reload.
            if (intent != null && !TextUtils.isEmpty(intent.getAction())) {
                action = intent.getAction();

                switch (action) {
                    case "com.alveren.android.ACTION_TRANSACTIONS_UPDATED":
                        // The receiver is registered in onCreate, so a broadcast can arrive before
                        // onCreateView creates viewHolder. init would then fail on viewState.
                        if (viewHolder != null) {
                            model.init();
                        }
                        break;

                    default:
                        break;
                }
            }
        }
    };

    // </editor-fold>

    // <editor-fold desc="ApiCaller">

    public class ApiCaller extends BaseApiCaller {

        public ApiCaller(Context context) {
            super(context);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // The progress bar is cleared for every success type, but only a category swap
            // response updates local data.
            viewHolder.viewState.setLoaded(null);

            if (response instanceof PostExpenseCategorySwapSuccessResponse) {
                GeneralAnalytics.track("unsure_expense_category_changed_successfully_from_dashboard");
                List<ExpenseContent> updatedExpenses;
                // The same list found in onItemMarked is written locally, so the server-side bulk
                // change and the local change cover the same expenses.
                if (changeSimilarExpenses) { // get all the similar expenses to be updated
                    updatedExpenses = similarExpenses;
                } else { // else get only the original transaction to be updated
                    updatedExpenses = new ArrayList<>();
                    updatedExpenses.add(selectedExpense);
                }
                GeneralAnalytics.trackEventWithCustomProperty("expense_category_changed_successfully", "current_page", "Dashboard");
                model.updateExpenses(updatedExpenses);
            }
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            viewHolder.viewState.setLoaded(null);
            // Failures only clear loading and defer to the fragment's shared error handling. Local
            // data and the counter stay unchanged.
            DashboardUnsureTransactionsCardFragment.this.handleErrorResponse(errorResponse);
        }

        // <editor-fold desc="ApiCall methods">

        public void updateCategory(String expenseId, String newCategory, boolean similar) {
            GeneralAnalytics.track("unsure_expense_category_updated_on_dashboard");
            // The progress bar shown here is hidden again by onSuccess or onFailure.
            viewHolder.viewState.setLoading(null);

            // Each request reads the current access token from Session.
            String authToken = Session.getAccessToken();
            new ExpenseController(context, this, false, false)
                    .postExpenseCategory(expenseId, newCategory, authToken, similar);
        }

        // </editor-fold>
    }

    // </editor-fold>

    // <editor-fold desc="Model">

    public class Model {
        /**
         * Only the row query is limited. The count used by the header and for choosing the state
         * is the pair's second value, not the list size.
         */
        private static final int LATEST_TRANSACTIONS_LIMIT = 5;

        private ExpenseDbHelper expenseDbHelper;
        private List<ExpenseContent> expenseContents;
        private long unsureExpenseCount;
        private long unsureCategorisedCount;

        public Model() {
            // prefs is the fragment's field; it is filled from the Prefs singleton when unset,
            // because init and updateExpenses read it.
            if (prefs == null) {
                prefs = Prefs.getInstance();
            }
        }

        public void bindCongratulatory() {
            initViewHeader();
            initTransactionsRecyclerView();
            initDismissButton();
        }

        public void bind() {
            initViewHeader();
            initTransactionsRecyclerView();
        }

        /**
         * init reloads the rows, resets the daily recategorised counter when it has expired, and
         * then chooses the card state.
         */
        public void init() {
            Pair<List<ExpenseContent>, Long> queryResult = getExpenseDbHelper().getAllUnsureTransactionsSortedByDateAndLimit(LATEST_TRANSACTIONS_LIMIT);

            expenseContents = queryResult.first;
            unsureExpenseCount = queryResult.second;

            unsureCategorisedCount = prefs.getUnsureRecategorisedCount();
            long expiryTime = prefs.getUnsureRecategorisedCountExpiration();

            // Example: if the stored expiry is before now, the counter becomes 0 and expires at
            // the end of today, so the congratulatory count covers only the current day.
            if (System.currentTimeMillis() > expiryTime) {
                Date today = new Date();

                // midnight
                long endOfDay = Helper.getEndOfDay(today).getTime();

                // initiate counter with value 0 and expiry at midnight
                unsureCategorisedCount = 0;
                prefs.saveUnsureRecategorisedCount(unsureCategorisedCount);
                prefs.saveUnsureRecategorisedCountExpiration(endOfDay);
            }

            // Example: count 0, counter 2 and a non-empty list show the congratulatory card; count
            // 0 with an empty list hides the card; any unsure count above 0 shows the list.
            if (!expenseContents.isEmpty() && unsureExpenseCount == 0 && unsureCategorisedCount > 0) {
                viewHolder.viewState.setCongratulatory();
                bindCongratulatory();
            } else if (unsureExpenseCount == 0) {
                viewHolder.viewState.setNoData();
            } else {
                viewHolder.viewState.setHasData();
                bind();
            }
        }

        /**
         * Used when updateExpenses gets null: clears the cached rows and both counts without
         * touching views or Prefs.
         */
        public void reset() {
            expenseContents = null;
            unsureExpenseCount = 0;
            unsureCategorisedCount = 0;
        }

        public void updateExpenses(List<ExpenseContent> expenses) {

            if (expenses == null) {
                reset();
                return;
            }

            // The success callback is posted to the UI thread because it updates views through
            // init. The error callback does nothing, so a failed save leaves the counter and the
            // views unchanged.
            updateExpensesCategory(expenses, newCategory, () -> navigationActivity.runOnUiThread(() -> {
                // Example: counter 2 and 3 updated expenses give 5. The value is saved with the
                // expiry set earlier in init.
                unsureCategorisedCount = unsureCategorisedCount + expenses.size();
                prefs.saveUnsureRecategorisedCount(unsureCategorisedCount);

                // Other receivers of ACTION_TRANSACTIONS_UPDATED, this fragment's own receiver
                // included, are told to reload.
                Intent intent = new Intent("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
                LocalBroadcastManager.getInstance(navigationActivity)
                        .sendBroadcast(intent);

                init();
            }), () -> {

            });
        }

        // <editor-fold desc="Database methods">

        public ExpenseDbHelper getExpenseDbHelper() {
            // A helper that is missing or already closed is replaced, so callers always get an
            // open one.
            if (expenseDbHelper == null || expenseDbHelper.isClosed()) {
                expenseDbHelper = new ExpenseDbHelper();
            }
            return expenseDbHelper;
        }

        /**
         * The category is set on the passed ExpenseContent objects themselves, so the caller's
         * list (selectedExpense or similarExpenses) changes before the save.
         */
        private void updateExpensesCategory(List<ExpenseContent> expenses, String newCategory, Runnable onSuccess, Runnable onError) {
            List<ExpenseContent> updatedExpenses = new ArrayList<>();

            // set the new category on every expense before saving
            for (ExpenseContent expense : expenses) {
                expense.setCategory(newCategory);
                updatedExpenses.add(expense);
            }

            ExpenseDbHelper dbHelper = getExpenseDbHelper();
            // The outcome arrives through the listener and is forwarded to the matching Runnable;
            // a null Runnable is skipped.
            dbHelper.insertOrUpdateExpenses(updatedExpenses, new BaseDbHelper.DbHelperListener() {
                @Override
                public void onSuccess() {
                    if (onSuccess != null) {
                        onSuccess.run();
                    }
                }

                @Override
                public void onError(String error) {
                    String errorMessage = "Could not save expenses to db. " + error;
                    if (onError != null) {
                        onError.run();
                    }
                }
            });
        }

        // </editor-fold>
    }

    // </editor-fold>

    // <editor-fold desc="ViewHolder">

    public class ViewHolder extends AbsViewHolder {

        @BindView(R.id.card_latest_transactions)
        public CardView transactionsCard;
        @BindView(R.id.rv_dashboard_transactions)
        public RecyclerView rvTransactions;
        @BindView(R.id.container_data_state)
        public LinearLayout container_dataState;
        @BindView(R.id.container_dismiss_state)
        public LinearLayout container_dismissState;
        @BindView(R.id.tv_transaction_prompt)
        public TextView tvTransactionPrompt;
        @BindView(R.id.tv_dismiss_btn)
        public TextView tvDismissPrompt;
        @BindView(R.id.iv_image_prompt)
        public ImageView imagePrompt;
        @BindView(R.id.iv_confetti)
        public ImageView imageConfetti;
        @BindView(R.id.progress_latest_transactions)
        public ProgressBar progressBar_loadingExpenses;

        /**
         * Created in the constructor. Model.init, ApiCaller and the dismiss button switch the
         * card's visible state through it.
         */
        public State viewState;

        public ViewHolder(View rootView) {
            super(rootView);
            // Fills the @BindView fields through the generated ViewHolder_ViewBinding class; it
            // throws when a required view is missing from rootView.
            ButterKnife.bind(this, rootView);
            viewState = new State();
        }

        @Override
        public void init() {

        }

        /**
         * Each setter returns early when the fragment is not added, so late database or network
         * callbacks after detach do not touch views.
         */
        public class State extends AbsViewState {

            @Override
            public void setBlank() {
                if (!isAdded()) { return; }
                // setNoData collapses the card with gone, so states that show content make it
                // visible again first.
                if (transactionsCard.getVisibility() != View.VISIBLE) {
                    show(transactionsCard);
                }
                hide(container_dataState);
                hide(container_dismissState);
            }

            @Override
            public void setHasData() {
                if (!isAdded()) { return; }
                if (transactionsCard.getVisibility() != View.VISIBLE) {
                    show(transactionsCard);
                }
                hide(imageConfetti);
                show(imagePrompt);
                hide(container_dismissState);
                show(container_dataState);
                hide(progressBar_loadingExpenses);
            }

            @Override
            public void setNoData() {
                if (!isAdded()) { return; }
                hide(progressBar_loadingExpenses);
                // gone removes the whole card from the layout, unlike the other states, which only
                // toggle its children.
                gone(transactionsCard);
            }

            @Override
            public void setLoading(String message) {
                if (!isAdded()) { return; }
                // Only the progress bar changes, so the list stays visible while a request runs.
                show(progressBar_loadingExpenses);
            }

            @Override
            public void setLoaded(String message) {
                if (!isAdded()) { return; }
                hide(progressBar_loadingExpenses);
            }

            public void setCongratulatory() {
                if (!isAdded()) { return; }
                show(imageConfetti);
                hide(imagePrompt);
                hide(container_dataState);
                show(container_dismissState);
                hide(progressBar_loadingExpenses);
            }
        }

    }

    // </editor-fold>

    // <editor-fold desc="Private methods">

    private void initDismissButton() {
        // The dismiss label is shown as bold text built from a styled span.
        viewHolder.tvDismissPrompt.setText(FontUtils.createTypefaceSpan(
                navigationActivity.getApplicationContext(),
                getString(R.string.dismiss),
                FontUtils.STYLE_BOLD));
        // Dismissing sets the saved counter to 0 without changing its expiry, so the next init
        // will not show the congratulatory card again until more expenses are recategorised.
        viewHolder.tvDismissPrompt.setOnClickListener(view -> {
            prefs.saveUnsureRecategorisedCount(0);
            GeneralAnalytics.track("unsure_expense_category_card_dismissed");
            viewHolder.viewState.setNoData();
        });
    }

    private void registerReceiver() {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
        // It listens for the same action that Model.updateExpenses broadcasts after a successful
        // save.
        broadcastManager.registerReceiver(receiver, intentFilter);
    }

    private void unregisterReceiver() {
        broadcastManager.unregisterReceiver(receiver);
    }

    private void initTransactionsRecyclerView() {
        // A new adapter is built on model.expenseContents on every bind, so each reload replaces
        // the list shown.
        DashboardAtmAndUnsureTransactionsRecyclerAdapter adapter = new DashboardAtmAndUnsureTransactionsRecyclerAdapter(navigationActivity, model.expenseContents, this, true);
        LinearLayoutManager manager = new LinearLayoutManager(navigationActivity);

        viewHolder.rvTransactions.setLayoutManager(manager);
        viewHolder.rvTransactions.setAdapter(adapter);
        // Nested scrolling is turned off so the list scrolls as part of the dashboard instead of
        // on its own.
        viewHolder.rvTransactions.setNestedScrollingEnabled(false);
        adapter.notifyDataSetChanged();
    }

    private void initViewHeader() {

        // Without user data there is no name for the prompt, so the user sees a toast and is
        // logged out, and the header text is left as it was.
        if(prefs.getUserData() == null) {
            toast(navigationActivity.getString(R.string.oops_something_wrong));
            navigationActivity.logout();
            return;
        }

        String name = prefs.getUserData().getFirstName();
        String promptMessage;
        // Example: counter 1 gives "1 expense", counter 3 gives "3 expenses", and the method
        // returns before the unsure prompt is built.
        if (model.unsureCategorisedCount > 0 && model.unsureExpenseCount == 0) {
            String count = model.unsureCategorisedCount > 1
                    ? String.valueOf(model.unsureCategorisedCount).concat(" expenses")
                    : String.valueOf(model.unsureCategorisedCount).concat(" expense");
            viewHolder.tvTransactionPrompt.setText(getString(R.string.dashboard_unsure_recategorized_complete_alert, name, count));
            return;
        }

        // Example: 4 unsure expenses give "<first name>, 4 expenses require"; exactly 1 gives
        // "expense requires".
        promptMessage = name.concat(", ").concat(String.valueOf(model.unsureExpenseCount));
        if (model.unsureExpenseCount > 1) {
            promptMessage = promptMessage.concat(" expenses require");
        } else promptMessage = promptMessage.concat(" expense requires");

        viewHolder.tvTransactionPrompt.setText(getString(R.string.dashboard_unsure_prompt, promptMessage));
    }

    private void showBulkPromptAlertDialog() {
        // The prompt's buttons call back into onClick. If the helper returns null, no prompt is
        // shown and no update request is sent.
        changeBulkPromptDialog = Helper.showBulkPromptAlertDialog(navigationActivity, newCategory, this);

        if (changeBulkPromptDialog != null) {
            changeBulkPromptDialog.show();
        }
    }

    // </editor-fold>

    /**
     * Creates new instance of the {@link DashboardUnsureTransactionsCardFragment}.
     */
    public static DashboardUnsureTransactionsCardFragment newInstance() {
        // Takes no arguments; all state is built in onCreate and onStart.
        return new DashboardUnsureTransactionsCardFragment();
    }
}
