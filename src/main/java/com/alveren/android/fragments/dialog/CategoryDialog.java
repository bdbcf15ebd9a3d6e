/*
 * Shows a dialog in which the user picks a new category for one transaction and then confirms the
 * change with the server. onCreateView reads the expense id, the screen kind, the clicked expense
 * and an optional duplicate-name flag from the arguments. onViewCreated binds the views, fills the
 * list with either the expense or the income categories, and fills the header. Picking a row calls
 * onItemMarked, which stores the category and asks for confirmation. A confirmed change is posted
 * through ExpenseController, and onSuccess updates the local database in the background before
 * closing. The SMS checkbox shows the stored SMS, or first fetches the expense from the API and
 * caches it locally.
 */
package com.alveren.android.fragments.dialog;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.AnalyticsManager;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.data.expense.ExpenseCategorySwapData;
import com.alveren.android.comms.response.expense.GetExpenseSuccessResponse;
import com.alveren.android.comms.response.expense.PostExpenseCategorySwapSuccessResponse;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Session;
import com.alveren.expensetracking.data.models.SelectorModel;
import com.alveren.expensetracking.ui.adapters.SelectorAdapter;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class CategoryDialog extends BaseDialogFragment implements HttpCallBackInterface, SelectorAdapter.OnItemMarkListener, View.OnClickListener {
    /**
     * Argument key for the screen kind. newInstance writes it, and onCreateView dismisses the
     * dialog when it is absent.
     */
    private final static String KEY_IS_EXPENSE = "is_expense_screen";
    @BindView(R.id.progress_loading)
    public ProgressBar mProgressLoading;
    @BindView(R.id.rv_list)
    public RecyclerView recyclerView;
    /**
     * Written by onClick from the Change one or Change all buttons, and read by onSuccess for
     * analytics and by saveToDatabase to choose between updating one expense or all matching ones.
     * It stays false unless Change all was pressed.
     */
    public boolean shouldChangeAll;
    @BindView(R.id.cb_show_sms)
    public CheckBox smsToggle;
    @BindView(R.id.card_sms_display)
    public CardView smsCard;
    @BindView(R.id.tv_detail_title)
    public TextView transactionDetailTitle;
    @BindView(R.id.tv_detail_date)
    public TextView transactionDetailDate;
    @BindView(R.id.tv_detail_amt)
    public TextView transactionDetailAmount;
    @BindView(R.id.tv_sms_detail)
    public TextView transactionSms;

    /**
     * Holds the arguments on a first creation, or the bundle saved under "args" when state is
     * restored.
     */
    public Bundle arg;
    private SelectorAdapter adapter;
    private BaseToolbarNavigationActivity navigationActivity;
    private String expenseId;
    /**
     * Starts as the parcelable from the arguments. It is replaced by the API copy after a fetch,
     * and by the local database copy after a successful category change.
     */
    private ExpenseContent expenseContent;
    /**
     * The category last picked in the list, set by onItemMarked before any confirmation dialog is
     * shown.
     */
    private String category;
    private boolean isExpenseScreen;
    private ExpenseDbHelper expenseDbHelper;
    /**
     * The category the expense had before the change, captured in onSuccess before it is
     * overwritten. saveToDatabase compares it against the special categories.
     */
    private String formerCategory;
    /**
     * Read from the optional argument "does_cat_name_occur_more_than_once", defaulting to false.
     * It selects which confirmation dialog is shown.
     */
    private boolean doesOtherItemExistWithSameCategoryName;
    /**
     * The Change one / Change all dialog, built on first use and then reused for later picks.
     */
    private AlertDialog alertDialog;

    /**
     * A null bundle is replaced with an empty one so the screen flag can always be stored. The
     * caller must still add "expense_id" and "current_expense_content_item_clicked", or
     * onCreateView closes the dialog at once.
     */
    public static DialogFragment newInstance(Bundle args, boolean isExpenseScreen) {
        CategoryDialog fragment = new CategoryDialog();
        if (args == null)
            args = new Bundle();
        args.putBoolean(KEY_IS_EXPENSE, isExpenseScreen);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Runs only when the access token is valid, and otherwise does nothing. The reply reaches
     * onSuccess as a GetExpenseSuccessResponse, or reaches onFailure.
     */
    private void getExpenseItemFromApi() {
        if (StringUtil.accessTokenValid()) {
            ExpenseController expenseController = new ExpenseController(navigationActivity, this, true, false);
            expenseController.getExpense(expenseId, StringUtil.accessTokenValidator());
        }
    }

    /**
     * Hides the spinner and re-enables the list. Any exception thrown while doing so is caught, so
     * callers such as onSuccess and onFailure carry on.
     */
    private void hideProgress() {
        try {
            mProgressLoading.setVisibility(View.GONE);
            recyclerView.setEnabled(true);
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage()))
                e.getMessage();
        }
    }

    private void setHeader() {
        // Pattern: full weekday name, short month name, two-digit day of month. The names always
        // come out in English, whatever the device locale.
        SimpleDateFormat dateFormatter = new SimpleDateFormat("EEEE, MMM, dd", Locale.ENGLISH);
        // A manual entry without an SMS shows a prompt instead. When there is neither an SMS nor
        // the manual flag "1", the SMS text is left unchanged.
        if (expenseContent.getSmsContent() == null && "1".equals(expenseContent.getManualEntry())) {
            transactionSms.setText(FontUtils.createTypefaceSpan(navigationActivity, getString(R.string.manual_entry_sms_prompt)));
        } else if (expenseContent.getSmsContent() != null) {
            transactionSms.setText(FontUtils.createTypefaceSpan(navigationActivity, expenseContent.getSmsContent()));
        }
        // Uses the business name when present, and falls back to the vendor name otherwise.
        String title = expenseContent.getBusinessName() == null ? expenseContent.getVendorName() : expenseContent.getBusinessName();
        transactionDetailTitle.setText(FontUtils.createTypefaceSpan(navigationActivity, title));
        transactionDetailAmount.setText(FontUtils.createTypefaceSpan(navigationActivity, Helper.getFormattedAmount(navigationActivity, expenseContent.getAmount())));
        String date = dateFormatter.format(expenseContent.getTransactionConvertedDate());
        transactionDetailDate.setText(FontUtils.createTypefaceSpan(navigationActivity, date));
    }

    private void showAlertDialog() {
        // An empty selection opens no dialog.
        if (category.isEmpty()) return;
        // When other items share this category name, the user chooses between changing one or all.
        // The three buttons route to onClick, which sends the request.
        if (doesOtherItemExistWithSameCategoryName) {
            if (alertDialog == null) {
                View dialogLayout = LayoutInflater.from(navigationActivity).inflate(R.layout.dialog_category_change_one_all, null, false);
                Button changeOne = dialogLayout.findViewById(R.id.btn_change_one);
                Button changeAll = dialogLayout.findViewById(R.id.btn_change_all);
                Button cancel = dialogLayout.findViewById(R.id.btn_cancel);
                alertDialog = new AlertDialog.Builder(getContext())
                        .setView(dialogLayout)
                        .create();
                cancel.setOnClickListener(this);
                changeOne.setOnClickListener(this);
                changeAll.setOnClickListener(this);
            }
            alertDialog.show();
        } else {
            // Otherwise a plain confirm dialog is shown. Its positive button posts with
            // doesOtherItemExistWithSameCategoryName, which is false in this branch, so only this
            // expense is changed.
            new AlertDialog.Builder(getContext())
                    .setTitle(FontUtils.createTypefaceSpan(getContext(), getString(R.string.dialog_title_confirm_action)))
                    .setMessage(FontUtils.createTypefaceSpan(getContext(), String.format(getString(R.string.dialog_message_confirm_expense_category_swap), category)))
                    .setPositiveButton(FontUtils.createTypefaceSpan(getContext(), getString(R.string.dialog_button_positive_remove_friend)), new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The click can arrive after the fragment has been detached. In that
                            // case getContext would return null, so the request is skipped.
                            if (isAdded()) {
                                ExpenseController expenseController = new ExpenseController(getContext(), CategoryDialog.this, false, false);
                                if (StringUtil.accessTokenValid()) {
                                    expenseController.postExpenseCategory(expenseId, category, StringUtil.accessTokenValidator(), doesOtherItemExistWithSameCategoryName);
                                    // The spinner is shown only when a request was actually sent.
                                    showProgress(true);
                                }
                            }
                        }
                    })
                    .setNegativeButton(FontUtils.createTypefaceSpan(getContext(), getString(R.string.dialog_button_negative_remove_friend)), new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int whichButton) {
                            dialog.dismiss();
                        }
                    }).create().show();
        }
    }

    /**
     * Shows the spinner and disables the list while a request is in flight. hideProgress reverses
     * both.
     */
    private void showProgress(boolean show) {
        mProgressLoading.setVisibility(View.VISIBLE);
        recyclerView.setEnabled(false);
    }

    //shows the SMS of the transaction, or a retry message when it is not available
    private void showSmsCard() {
        // The retry text is shown when no SMS is available, for example after a failed fetch.
        String body = "Connectivity issues, please retry";
        if (expenseContent != null
                && expenseContent.getSmsContent() != null) {
            body = expenseContent.getSmsContent();
        }
        transactionSms.setText(FontUtils.createTypefaceSpan(navigationActivity, body));
        smsCard.setVisibility(View.VISIBLE);
    }

    /*
     * Refreshes the user data and tracks the category update
     */
    private void updateCategoryList() {
        // Asks the host activity to reload user data, then records an event named after the screen
        // kind.
        navigationActivity.fetchUserData();
        if (isExpenseScreen) {
            GeneralAnalytics.track("expense_category_updated");
        } else {
            GeneralAnalytics.track("income_category_updated");
        }
    }

    @Override
    public void onSelectToggle(String category, boolean showDetails) {

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only this activity type is kept. With any other host the field stays null.
        if (context instanceof BaseToolbarNavigationActivity) {
            navigationActivity = (BaseToolbarNavigationActivity) context;
        }
    }


    @Override
    public void onClick(View view) {
        // Change all and Change one set the scope of the update and record analytics. Cancel only
        // closes the chooser.
        switch (view.getId()) {
            case R.id.btn_change_all:
                shouldChangeAll = true;
                GeneralAnalytics.track("multiple_expenses_category_updated");
                break;
            case R.id.btn_change_one:
                shouldChangeAll = false;
                GeneralAnalytics.track("single_expense_category_updated");
                break;
            case R.id.btn_cancel:
                GeneralAnalytics.track("expense_category_change_cancelled");
                alertDialog.dismiss();
                break;
        }
        // Both change buttons close the chooser and post the change with the chosen scope. isAdded
        // guards getContext against returning null after the fragment has been detached.
        if ((view.getId() == R.id.btn_change_all || view.getId() == R.id.btn_change_one) && isAdded()) {
            alertDialog.dismiss();
            ExpenseController expenseController = new ExpenseController(getContext(), this, false, false);
            if (StringUtil.accessTokenValid()) {
                expenseController.postExpenseCategory(expenseId, category, StringUtil.accessTokenValidator(), shouldChangeAll);
                showProgress(true);
            }
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Builds a title-less window that is as wide as the screen and 90% as tall. For example, a
        // screen height of 2000 px gives 1800, with the cast truncating any fraction.
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // requestFeature has to run before setContentView below, because Android rejects it once
        // content has been added.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        int width = metrics.widthPixels;
        int height = (int) (metrics.heightPixels * 0.9);
        dialog.setContentView(R.layout.dialog_expenses_category);
        dialog.getWindow().setLayout(width, height);
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_expenses_category, container, false);
        // If any of the three required arguments is missing, the dialog closes. Returning null
        // also means onViewCreated is not called, so no list or header is built.
        if (getArguments() == null ||
                !getArguments().containsKey("expense_id") ||
                !getArguments().containsKey(KEY_IS_EXPENSE) ||
                !getArguments().containsKey("current_expense_content_item_clicked")
        ) {
            dismiss();
            return null;
        }
        expenseId = getArguments().getString("expense_id");
        // The default of true never applies here, because the check above guarantees the key is
        // present.
        isExpenseScreen = getArguments().getBoolean(KEY_IS_EXPENSE, true);
        expenseContent = getArguments().getParcelable("current_expense_content_item_clicked");
        doesOtherItemExistWithSameCategoryName = getArguments().getBoolean("does_cat_name_occur_more_than_once", false);
        // The helper is kept for reading the expense in onSuccess and is closed in onDestroy.
        expenseDbHelper = new ExpenseDbHelper();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The helper is null when onCreateView returned early.
        if (expenseDbHelper != null)
            expenseDbHelper.close();
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        // Both a failed SMS fetch and a failed category post arrive here. The SMS card then shows
        // the stored SMS, or the retry text when there is none.
        if (isAdded()) {
            hideProgress();
            showSmsCard();
            handleErrorResponse(errorResponse);
        }
    }

    @Override
    public void onItemMarked(String category, int iconRes) {
        // Called by SelectorAdapter when a row is picked. The category is stored first, because
        // the dialogs and the later request both read the field.
        this.category = category;
        showAlertDialog();
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        // Two kinds of reply arrive here: the category-change result, and the expense fetched for
        // the SMS card.
        if (successResponse instanceof PostExpenseCategorySwapSuccessResponse) {
            AnalyticsManager.sendWhenCategoryChanged(Session.getUserId(), Session.getFullname(), true);
            try {
                ExpenseCategorySwapData data = ((PostExpenseCategorySwapSuccessResponse) successResponse).getData();
                // Reloads the expense from the local database. formerCategory is taken from this
                // copy before setCategory overwrites it, because saveToDatabase needs both values.
                expenseContent = expenseDbHelper.getExpensesById(expenseId);
                formerCategory = expenseContent.getCategory();
                expenseContent.setCategory(category);
                if (shouldChangeAll) {
                    GeneralAnalytics.track("multiple_expenses_category_changed_successfully");
                } else {
                    GeneralAnalytics.track("single_expense_category_changed_successfully");
                }
                // saveToDatabase runs on a background task and reads category, formerCategory,
                // shouldChangeAll and expenseContent, so all four must be set before this call.
                saveToDatabase();
                // The toast text comes from the server response.
                Toast.makeText(getContext(), data.getData(), Toast.LENGTH_SHORT).show();
                hideProgress();
            } catch (Exception e) {
                if (!TextUtils.isEmpty(e.getMessage()))
                    e.getMessage();
            }
            // This check runs even if the block above threw. The dialog is dismissed only while it
            // is resumed and not already being removed.
            if (isResumed() && !isRemoving())
                dismiss();
        } else if (successResponse instanceof GetExpenseSuccessResponse) {
            // The fetched expense replaces the current one and its SMS is shown. It is then cached
            // on a separate thread that uses its own helper, closed in finally, and any error is
            // sent to Crashlytics.
            expenseContent = ((GetExpenseSuccessResponse) successResponse).getExpenseContent();
            showSmsCard();
            new Thread(() -> {
                ExpenseDbHelper expenseDbHelper1 = new ExpenseDbHelper();
                try {
                    expenseDbHelper1.insertOrUpdateExpense(expenseContent);
                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);
                } finally {
                    expenseDbHelper1.close();
                }
            }).start();
        }
    }

    @Override
    public void onViewCreated(View view, final Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            this.arg = getArguments();
        } else {
            this.arg = savedInstanceState.getBundle("args");
        }
        ButterKnife.bind(this, view);
        com.alveren.android.utils.analytics.AnalyticsManager.setScreen(getString(R.string.screen_dialog_category_swap));
        // The names, icons and descriptions are parallel arrays: entry i of each describes the
        // same category. Adding a category means adding to all three arrays in the same position
        // and raising the loop bound of 29.
        String[] arrayNames = {
                getString(R.string.grocery),
                getString(R.string.restaurants),
                getString(R.string.transport),
                getString(R.string.entertainment),
                getString(R.string.business_expenses),
                getString(R.string.health),
                getString(R.string.savings_investments),
                getString(R.string.clothing),
                getString(R.string.personal_care),
                getString(R.string.phones_electronics_gadgets),
                getString(R.string.housing),
                getString(R.string.home_services),
                getString(R.string.online_shopping),
                getString(R.string.kids),
                getString(R.string.education_training),
                getString(R.string.faith_charity),
                getString(R.string.gifts_family),
                getString(R.string.wedding),
                getString(R.string.lending),
                getString(R.string.borrowing),
                getString(R.string.vacation),
                getString(R.string.bills_utilities),
                getString(R.string.bank_charges),
                getString(R.string.atm),
                getString(R.string.transfers),
                getString(R.string.self_transfer_expense),
                getString(R.string.uncategorized),
                getString(R.string.shopping),
                getString(R.string.household)
        };
        int[] arrayImages = {
                R.drawable.grocery,
                R.drawable.restaurants,
                R.drawable.transport,
                R.drawable.entertainment,
                R.drawable.business_expenses,
                R.drawable.health,
                R.drawable.savings_investment,
                R.drawable.clothing,
                R.drawable.personal_care,
                R.drawable.gadgets,
                R.drawable.housing,
                R.drawable.home_services,
                R.drawable.online_shopping,
                R.drawable.kids,
                R.drawable.education,
                R.drawable.faith,
                R.drawable.gifts,
                R.drawable.wedding,
                R.drawable.lending,
                R.drawable.borrowing,
                R.drawable.vacation,
                R.drawable.bills,
                R.drawable.bank_charges,
                R.drawable.atm,
                R.drawable.transfer,
                R.drawable.self_transfer,
                R.drawable.uncategorized,
                R.drawable.shopping,
                R.drawable.household
        };
        String[] arrayDescription = {
                getString(R.string.grocery_content),
                getString(R.string.restaurants_content),
                getString(R.string.transport_content),
                getString(R.string.entertainment_content),
                getString(R.string.business_expenses_content),
                getString(R.string.health_content),
                getString(R.string.savings_investments_content),
                getString(R.string.clothing_content),
                getString(R.string.personal_care_content),
                getString(R.string.phones_electronics_gadgets_content),
                getString(R.string.housing_content),
                getString(R.string.home_services_content),
                getString(R.string.online_content),
                getString(R.string.kids_content),
                getString(R.string.education_training_content),
                getString(R.string.faith_charity_content),
                getString(R.string.gifts_family_content),
                getString(R.string.wedding_content),
                getString(R.string.lending_content),
                getString(R.string.borrowing_content),
                getString(R.string.vacation_content),
                getString(R.string.bills_utilities_content),
                getString(R.string.bank_charges_content),
                getString(R.string.atm_content),
                getString(R.string.transfer_content),
                getString(R.string.self_transfer_expense_content),
                getString(R.string.uncategorized_content),
                getString(R.string.shopping_content),
                getString(R.string.household_content)
        };
        // The income categories follow the same parallel-array rule, with 8 entries matched by the
        // loop bound of 8.
        String[] arrayIncomeNames = {
                getString(R.string.salary),
                getString(R.string.borrowing),
                getString(R.string.lending),
                getString(R.string.income),
                getString(R.string.savings_investments),
                getString(R.string.business_income),
                getString(R.string.other_income),
                getString(R.string.self_transfer_income)
        };
        int[] arrayIncomeImages = {
                R.drawable.salary,
                R.drawable.borrowing,
                R.drawable.lending,
                R.drawable.income,
                R.drawable.savings_investment,
                R.drawable.business_expenses,
                R.drawable.uncategorized,
                R.drawable.self_transfer
        };
        String[] arrayIncomeDescriptions = {
                getString(R.string.salary_content),
                getString(R.string.borrowing_content),
                getString(R.string.lending_content),
                getString(R.string.income_content),
                getString(R.string.savings_investments_content),
                getString(R.string.business_income_content),
                getString(R.string.other_income_content),
                getString(R.string.self_transfer_income_content)
        };
        ArrayList<SelectorModel> selectorModels = new ArrayList<>();
        if (isExpenseScreen) {
            for (int i = 0; i < 29; i++) {
                selectorModels.add(new SelectorModel(
                        arrayImages[i],
                        arrayNames[i],
                        arrayDescription[i]
                ));
            }
        } else {
            for (int i = 0; i < 8; i++) {
                selectorModels.add(new SelectorModel(
                        arrayIncomeImages[i],
                        arrayIncomeNames[i],
                        arrayIncomeDescriptions[i]
                ));
            }
        }
        // The adapter reports picks back through onItemMarked, because this fragment is passed as
        // the listener.
        adapter = new SelectorAdapter(navigationActivity, selectorModels, this, false);
        recyclerView.setAdapter(adapter);
        smsToggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (isChecked) {
                    // A null manual-entry flag is treated as not a manual entry.
                    if (expenseContent.getSmsContent() != null || "1".equals(expenseContent.getManualEntry())) {
                        smsCard.setVisibility(View.VISIBLE);
                    } else {
                        // The card stays hidden for now. onSuccess shows it once the expense
                        // arrives, and onFailure shows it with whatever text is available.
                        getExpenseItemFromApi();
                    }
                } else {
                    smsCard.setVisibility(View.GONE);
                }
                GeneralAnalytics.track("expense_detail_SMS_toggle_clicked");
            }
        });
        // Needs the expenseContent read from the arguments in onCreateView.
        setHeader();
    }

    /**
     * Writes the category change to the local database on a background AsyncTask, using its own
     * helper that is closed in finally.
     */
    @SuppressLint("StaticFieldLeak")
    public void saveToDatabase() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(final Void... params) {
                ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
                try {
                    // Income: with Change all, every matching expense is moved to the new
                    // category. Otherwise only this expense is saved with it.
                    if (!isExpenseScreen) {
                        if (shouldChangeAll) {
                            expenseDbHelper.getAllExpensesWith(expenseContent, category);
                        } else {
                            expenseDbHelper.insertOrUpdateExpense(expenseContent, category);
                        }
                    } else {
                        // Expense: only this expense is saved, even when Change all was chosen, if
                        // the old or new category is ATM, Transfer or Bank Charges (ignoring
                        // case), if the item has a parent id, or if it is a manual entry. For
                        // example, changing Transfer to Grocery with Change all still updates a
                        // single expense.
                        if (formerCategory.equalsIgnoreCase("ATM") || formerCategory.equalsIgnoreCase("Transfer") || formerCategory.equalsIgnoreCase("Bank Charges") || category.equalsIgnoreCase("ATM") || category.equalsIgnoreCase("Transfer") || category.equalsIgnoreCase("Bank Charges") || expenseContent.getParentId() != null || expenseContent.getManualEntry().equalsIgnoreCase("1")) {
                            expenseDbHelper.insertOrUpdateExpense(expenseContent);
                        } else if (shouldChangeAll) {
                            expenseDbHelper.getAllExpensesWith(expenseContent, category);
                        } else {
                            expenseDbHelper.insertOrUpdateExpense(expenseContent);
                        }
                    }
                    // Refreshes user data and records analytics once the save has finished.
                    updateCategoryList();
                } catch (NullPointerException e) {
                    // If a null value stopped the rules above, the expense screen still saves this
                    // single expense when it has a parent id or no manual-entry flag.
                    if (expenseContent.getParentId() != null || expenseContent.getManualEntry() == null) {
                        if (isExpenseScreen) {
                            expenseDbHelper.insertOrUpdateExpense(expenseContent);
                        }
                    }
                    e.printStackTrace();
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    expenseDbHelper.close();
                }
                return null;
            }
        }.execute();
    }
}
