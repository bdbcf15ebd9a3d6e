/*
 * Provides a form for recording one manual expense or, when opened with a breakdown tag, for
 * splitting an existing expense into parts. Amount, date, vendor and category inputs are
 * re-validated on every change to enable or disable the save and add-another buttons; in breakdown
 * mode a running remainder is shown and a negative one blocks submission. submit builds a
 * ManualTransaction and posts it through ExpenseController, and onSuccess hands each response type
 * to ApiResponseHandler, which chains bank selection, an expense-range fetch and a local database
 * write. saveToDatabase then either resets the form for another entry or broadcasts an update and
 * leaves. A nested manager debounces typing in the vendor field, searches business names and can
 * prefill the category from a picked suggestion.
 */
package com.alveren.android.fragments.expenseFragments;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.data.expense.BankListData;
import com.alveren.android.comms.data.expense.Category;
import com.alveren.android.comms.data.expense.ManualTransaction;
import com.alveren.android.comms.data.expense.SpendingBreakdownData;
import com.alveren.android.comms.data.expense.SpendingBreakdownList;
import com.alveren.android.comms.request.expense.SearchBusinessNameRequest;
import com.alveren.android.comms.response.expense.GetExpenseListSuccessResponse;
import com.alveren.android.comms.response.expense.PostBankSelectionSuccessResponse;
import com.alveren.android.comms.response.expense.PostManualEntrySuccessResponse;
import com.alveren.android.comms.response.expense.PostSpendingBreakdownSuccessResponse;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.fragments.dialog.AppMessageDialogFragment;
import com.alveren.android.fragments.dialog.AppMessageDialogFragmentV2;
import com.alveren.android.fragments.dialog.DatePickerDialog;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.ui.toolbar.ToolbarActionListener;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Session;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.expensetracking.ui.adapters.SelectorAdapter;
import com.alveren.expensetracking.ui.fragments.dialogs.CategorySelectorDialog;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Serves as the category dialog's selection listener and the toolbar's action listener; its fields
 * hold form and breakdown state that the asynchronous response and database callbacks read after
 * submit returns.
 */
public class ManualExpenseEntryFragment extends BaseNoteReceiptMemoryFragment implements SelectorAdapter.OnItemMarkListener, ToolbarActionListener {

    @BindView(R.id.tv_currency_symbol)
    public TextView tv_currencySymbol;
    @BindView(R.id.et_amount)
    public EditText et_amount;
    @BindView(R.id.view_date)
    public TextView dateView;
    @BindView(R.id.btn_add_another)
    public Button btn_add_another;
    @BindView(R.id.view_category)
    public TextView categoryView;
    @BindView(R.id.btn_save)
    public Button btn_save;
    @BindView(R.id.scroll_container)
    public ScrollView container;
    @BindView(R.id.tv_amount_left)
    public TextView remainderView;
    @BindView(R.id.card_amount_error)
    public CardView remainderCard;
    @BindView(R.id.iv_cat_image)
    public ImageView iv_categoryImage;
    @BindView(R.id.ll_category)
    public LinearLayout ll_category;
    @BindView(R.id.atv_vendor)
    public AutoCompleteTextView atv_vendor;
    @BindView(R.id.progress_atv_vendor)
    public ProgressBar progress_atvVendor;
    /**
     * Set only by the date picker; submit formats it, fetchTransactions uses it as the range
     * start, and clearState sets it back to null.
     */
    private Date expenseDate;
    /**
     * Created in onCreate; onSuccess forwards every handled response to it, so it must exist
     * before any request is sent.
     */
    public ApiResponseHandler apiResponseHandler;

    /**
     * Stays -1 unless breakdown arguments supply the total; clearState subtracts each committed
     * amount from it.
     */
    private double amountLeft = -1;
    /**
     * Set only by newInstance when the bundle tag is spending_breakdown; it selects the analytics
     * names and the remainder handling in saveToDatabase.
     */
    private boolean isSpendingBreakdown = false;
    /**
     * True after the add-another button and false after save; saveToDatabase and the response
     * handlers read it to decide whether to reset the form or leave.
     */
    private boolean addAnother = false;
    private CategorySelectorDialog selectorDialog;
    /**
     * Banks cached in prefs; null when nothing is cached, in which case turnOnCashTransactions
     * skips the bank post.
     */
    private ArrayList<BankListData> banks;
    /**
     * Non-null means a breakdown post; after a breakdown with add-another it is replaced by the id
     * of the remainder expense, so the next part splits that remainder.
     */
    private String spendingBreakdownExpenseId = null;
    /**
     * Built anew on each submit with this fragment as callback; turnOnCashTransactions and
     * fetchTransactions reuse the most recent one.
     */
    private ExpenseController expenseController;
    /**
     * Parsed from the amount field only in breakdown mode and cleared by clearState once it has
     * been taken out of amountLeft.
     */
    private double enteredAmount = 0;
    /**
     * The value "dashboard" switches the analytics event, the broken-down counter and where exit
     * navigates.
     */
    private String basePage ="";
    private List<ExpenseContent> brokenDownResults;
    /**
     * Built on the background thread when a remainder is saved; sent with the update broadcast and
     * passed to the detail fragment in exit.
     */
    private Bundle expenseBundle;
    private TransactionDetailViewModel viewModel;
    public BusinessNameAutoSuggestManager autoSuggestManager;
    /**
     * Backing list for the vendor dropdown adapter; each successful search replaces it.
     */
    private ArrayList<String> suggestions = new ArrayList<>();
    /**
     * Replaced together with suggestions; getBusinessId and getCategoryId look vendors up in it by
     * case-insensitive name.
     */
    private List<SearchBusinessNameRequest.BusinessData> businessDataList = new ArrayList<>();



    /**
     * Per-instance, so a new fragment posts the bank selection again on its first successful
     * entry.
     */
    private boolean isCashTransactionsTurnedOn = false;


    /**
     * Debounces typing in the vendor field, runs a business-name search once typing pauses, and
     * fills the dropdown from the result; its own controller keeps search responses out of the
     * fragment's onSuccess.
     */
    public class BusinessNameAutoSuggestManager implements HttpCallBackInterface {

        public BaseToolbarNavigationActivity navActivity;
        public AutoCompleteTextView atv;
        public View progressView;
        public ExpenseController controller;

        /**
         * Each keystroke restarts this delay, so typing three letters within 300 ms sends one
         * search for all three.
         */
        public final long DELAY_MS = 300;
        public final int MIN_CHARS = 1;
        public String keyword = "";
        public ArrayAdapter<String> adapter;
        public boolean resultItemSelected = false;

        /**
         * Throws RuntimeException when the text view or activity is null; progressView may be null
         * and is then never shown or hidden.
         */
        public BusinessNameAutoSuggestManager(BaseToolbarNavigationActivity activity, AutoCompleteTextView atv, View progressView) {
            if (atv == null) {
                throw new RuntimeException("AutoCompleteTextView is null");
            }

            if (activity == null) {
                throw new RuntimeException("Activity is null");
            }

            this.navActivity = activity;
            this.atv = atv;
            this.progressView = progressView;
            init();
        }

        /**
         * Rebuilds the adapter because the previous ArrayAdapter was built over the old
         * suggestions list, which onSuccess has just replaced.
         */
        private void bindSuggestions() {
            initAdapter();
            if (hasSuggestions()) {
                atv.showDropDown();
            } else {
                atv.dismissDropDown();
            }
        }

        private void cancel() {
            cancelDelay();
            cancelSearch();
        }

        /**
         * Hides the spinner and asks the controller to cancel its pending request, so results for
         * an earlier keyword are not shown.
         */
        private void cancelSearch() {
            hideProgress();
            controller.cancelRequest();
        }

        @Override
        public void onFailure(ErrorResponse error) {
            // Search callbacks can arrive after the fragment is detached; returning early keeps
            // them from touching views or resources.
            if (!isAdded()) return;

            hideProgress();

        }

        @Override
        public void onSuccess(SuccessResponse response) {
            if (!isAdded()) return;

            hideProgress();
            // Other success types are ignored and leave the current suggestions in place.
            if (response instanceof SearchBusinessNameRequest.Success) {
                SearchBusinessNameRequest.Success res = ((SearchBusinessNameRequest.Success) response);

                // Names and business data are replaced together, so a name picked from the
                // dropdown can be matched to its id and category.
                businessDataList = res.getBusinessData();
                suggestions = res.getResults();

                bindSuggestions();
            }
        }

        private void hideProgress() {
            if (progressView != null) progressView.setVisibility(View.INVISIBLE);
        }

        private void init() {
            // A separate controller with this manager as callback, so search replies come here and
            // not to the fragment's onSuccess.
            controller = new ExpenseController(navActivity, this, false, true);

            atv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Clears any pending timer and in-flight search first; when the text is empty
                    // (below MIN_CHARS) nothing new is scheduled.
                    cancel();
                    keyword = s.toString();
                    if (s.length() >= MIN_CHARS) {
                        // reset timer and start it over
                        handler.postDelayed(suggestionsAction, DELAY_MS);
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

            initAdapter();
            atv.setThreshold(MIN_CHARS);

            // Replaces the listener that initAdapter has just set; before any search
            // businessDataList is empty, so the category lookup would return -1 anyway, and
            // bindSuggestions restores the full listener once results arrive.
            atv.setOnItemClickListener((parent, view, position, id) -> resultItemSelected = true);
        }

        private boolean hasSuggestions() {
            return suggestions != null && !suggestions.isEmpty();
        }

        private void initAdapter() {

             adapter = new ArrayAdapter<>(
                    navActivity,
                    R.layout.autocomplete_dropdown_item,
                    suggestions
            );

            atv.setAdapter(adapter);

            // Looks up the category of the picked vendor; when one is found it is applied through
            // onItemMarked with its mapped icon, or the uncategorized drawable when the map has no
            // icon for that name.
            atv.setOnItemClickListener((parent, view, position, id) -> {
                String vendorName = (String) parent.getItemAtPosition(position);
                int categoryId = getCategoryId(vendorName);
                if (categoryId != -1) {
                    Category category = prefs.getCategoryById(categoryId);
                    Integer categoryIconId = Helper.getCategoryNameAndCategoryIconMap(navigationActivity, true,false)
                            .get(category.getCategoryName());

                    int iconId = categoryIconId != null
                            ? categoryIconId
                            : R.drawable.uncategorized;
                    onItemMarked(category.getCategoryName(),iconId);
                }
                // Choosing an item rewrites the text, which fires onTextChanged and schedules
                // suggestionsAction; the flag lets that run skip a search for the name just
                // picked.
                resultItemSelected = true;
            });

        }

        private void initSearch() {
            showProgress();
            controller.searchBusinessName(keyword);
        }

        private void showProgress() {
            if (progressView != null) progressView.setVisibility(View.VISIBLE);
        }

        /**
         * Built when the manager is constructed in onViewCreated, so delayed runs post to the main
         * thread.
         */
        public Handler handler = new Handler();

        /**
         * Runs after the debounce delay; a pending pick flag is consumed and no search is made,
         * otherwise any older search is cancelled before a new one starts.
         */
        public Runnable suggestionsAction = () -> {
            if (resultItemSelected) {
                resultItemSelected = false;
                return;
            }
            cancelSearch();
            initSearch();
        };

        private void cancelDelay() {
            handler.removeCallbacks(suggestionsAction);
        }

    }

    public ManualExpenseEntryFragment() {
        // Required empty public constructor
    }

    /**
     * One method per successful response type; onSuccess dispatches to them after the base class
     * has handled the response.
     */
    public class ApiResponseHandler {
        public void onPostExpense() {
            toastLong(navigationActivity.getString(R.string.expense_added_successfully_exclamation));
            Helper.checkAndNotifyBudgetSpend(navigationActivity);

            // Note analytics is sent only when a note accompanied the entry.
            if (hasNote())GeneralAnalytics.track(analyticsTagPrefix.concat("note_upload_successful"));

            GeneralAnalytics.track("manual_expense_entry_successful");
            // The first successful post in this fragment's life marks the cash bank as selected.
            // Its response then triggers the fetch. Later posts fetch directly. With no cached
            // banks, turnOnCashTransactions fetches directly.
            if (!isCashTransactionsTurnedOn) {
                turnOnCashTransactions();
                isCashTransactionsTurnedOn = true;
            } else {
                fetchTransactions();
            }

            // Only moves focus; the form is cleared later, once the fetched list has been handled
            // in onGetExpenseList.
            if(addAnother){
                et_amount.requestFocus();

            }
        }

        /**
         * Records the fetch time and saves the list; isLastExpenseInThisCycle is !addAnother, so a
         * plain save ends by exiting and add-another stays on the form. clearState runs while the
         * save is still on its background thread.
         */
        public void onGetExpenseList(GetExpenseListSuccessResponse data) {
            prefs.setLastGetTransactionDate(new Date().getTime());

            saveToDatabase(data.getExpenseContent(), !addAnother);
            clearState();
        }

        /**
         * Caches the bank list that now has cash checked, then fetches the expenses the new entry
         * affects.
         */
        public void onPostBankSelection() {
            prefs.cacheBankLists(banks);
            fetchTransactions();
        }

        public void onPostSpendingBreakdown(PostSpendingBreakdownSuccessResponse response) {
            toastLong("Expense breakdown added successfully!");
            Helper.checkAndNotifyBudgetSpend(navigationActivity);

            if (hasNote())GeneralAnalytics.track(analyticsTagPrefix.concat("note_upload_successful"));


            GeneralAnalytics.track("spending_breakdown_successful");
            // The broken-down counter advances only for breakdowns started from the dashboard.
            if (basePage.equalsIgnoreCase("dashboard"))
                prefs.incrementBrokenDownCount();
            brokenDownResults = response.getData();
            ExpenseContent potentialRemainder = getRemainderFromList(brokenDownResults);

            ExpenseDbHelper dbHelper = new ExpenseDbHelper();
            // The parent expense is removed locally because the returned parts take its place.
            dbHelper.deleteParentExpenseById(spendingBreakdownExpenseId);
            // With a remainder and add-another, the next part splits the remainder; otherwise
            // addAnother is forced false, e.g. a 100 expense split exactly into 60 and 40 returns
            // no remainder and the form moves toward exit.
            if (potentialRemainder != null && addAnother) {
                spendingBreakdownExpenseId = potentialRemainder.getExpenseId();
            } else {
                addAnother = false;
            }
            // Passes false, so when addAnother is false onPostExecute goes through
            // turnOnCashTransactions; the resulting fetch reaches onGetExpenseList, whose save
            // passes true and exits.
            saveToDatabase(brokenDownResults, false);



        }
    }

    /**
     * Checks the first bank named cash, ignoring case, and posts the whole list; when none
     * matches, the list is posted unchanged. The response arrives as
     * PostBankSelectionSuccessResponse.
     */
    private void turnOnCashTransactions() {
        if (banks == null) {
            fetchTransactions();
            return;
        }
        for (BankListData bank : banks) {
            if (bank.getBankName().equalsIgnoreCase("cash")) {
                bank.check(true);
                break;
            }
        }

        expenseController.setBankChoices(banks, prefs
                .getUserData().getUserId(), StringUtil.accessTokenValidator());
    }

    /**
     * Requests expenses from the expense date up to now, both URL-encoded; if the charset is
     * unsupported the stack trace is printed and no request is sent.
     */
    private void fetchTransactions() {
        try {
            String date = URLEncoder.encode(StringUtil.formatDate(expenseDate.getTime()), "utf8");
            String endDate = URLEncoder.encode(StringUtil.formatDateInFull(System.currentTimeMillis()), "utf8");
            expenseController.getExpensesInARange(Session.getUserId(), StringUtil.accessTokenValidator(), date, endDate);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    /**
     * Every request error from this fragment's controller goes to the activity's shared error
     * handling.
     */
    @Override
    public void onFailure(ErrorResponse err) {
        navigationActivity.handleErrorResponse(err);
    }

    /**
     * Lets the base class handle the response first, allows the rating dialog for any success,
     * then routes by type; unknown types get only those two steps.
     */
    @Override
    public void onSuccess(SuccessResponse succResponse) {
        super.onSuccess(succResponse);
        prefs.setCanShowAppRatingDialog(true);

        if (succResponse instanceof PostManualEntrySuccessResponse) {
           apiResponseHandler.onPostExpense();

        } else if (succResponse instanceof PostSpendingBreakdownSuccessResponse) {
           apiResponseHandler.onPostSpendingBreakdown((PostSpendingBreakdownSuccessResponse) succResponse);
        }else if(succResponse instanceof PostBankSelectionSuccessResponse){
          apiResponseHandler.onPostBankSelection();
        }else if (succResponse instanceof GetExpenseListSuccessResponse) {
          apiResponseHandler.onGetExpenseList((GetExpenseListSuccessResponse) succResponse);
        }
    }

    /**
     * Sets addAnother before submit so the response handlers keep the form open.
     */
    @OnClick(R.id.btn_add_another)
    public void submitAddAnother() {
        navigationActivity.hideKeyboard();
        if (isSpendingBreakdown) {
            GeneralAnalytics.track("add_spending_breakdown_form_clicked");
        } else{
            GeneralAnalytics.track("add_manual_expense_entry_form_clicked");
        }
        addAnother = true;
        submit();

    }

    /**
     * Returns the first item whose remainder flag equals "1" ignoring case, or null when there is
     * none or the list is empty.
     */
    private ExpenseContent getRemainderFromList(List<ExpenseContent> expenseContents) {
        for (ExpenseContent content : expenseContents) {
            if (content.getIsRemainder().equalsIgnoreCase("1")) {
                return content;
            }
        }
        return null;
    }

    /**
     * Inserts on a background thread and, in breakdown mode, prepares the remainder bundle; any
     * exception is recorded to Crashlytics and swallowed, so onPostExecute still runs on the main
     * thread and picks the next step.
     */
    @SuppressLint("StaticFieldLeak")
    public void saveToDatabase(final List<ExpenseContent> results, final boolean isLastExpenseInThisCycle) {
        new AsyncTask<Void, Void, Void>() {
            @Override
            public Void doInBackground(Void... voids) {

                ExpenseDbHelper dbHelper = new ExpenseDbHelper();
                try {
                    dbHelper.insertExpenses(results);

                    // The remainder bundle is built only in breakdown mode; without a remainder
                    // expenseBundle keeps its previous value.
                    if (results.size() > 0 && isSpendingBreakdown) {
                        ExpenseContent remainderContent = getRemainderFromList(results);
                        if (remainderContent != null) {
                            expenseBundle = new Bundle();
                            expenseBundle.putParcelable("current_expense_content_item_clicked", remainderContent);
                            expenseBundle.putBoolean("is_expense", true);
                            expenseBundle.putString("expense_id", remainderContent.getExpenseId());
                            expenseBundle.putBoolean("show_remainder", true);
                            expenseBundle.putString("base_page",basePage);
                            viewModel.setTransactionObjectDetails(true, remainderContent, basePage, "debit");


                        }

                    }

                } catch (Exception e) {
                    FirebaseCrashlytics.getInstance().recordException(e);

                } finally {
                    dbHelper.close();
                }

                return null;
            }

            @Override
            public void onPostExecute(Void aVoid) {

                // No add-another and last in cycle: notify and exit. No add-another but not last:
                // fetch again through turnOnCashTransactions. Add-another: reset the form.
                if (!addAnother) {
                    if (isLastExpenseInThisCycle) {
                        viewModel.setUpdateTransactions("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");

                        // The broadcast waits 200 ms and carries expenseBundle, which may be null
                        // when no remainder was saved.
                        new Handler().postDelayed(() -> {
                            Intent intent = new Intent("com.alveren.android.ACTION_TRANSACTIONS_UPDATED");
                            intent.putExtra("EXPENSE_REMAINDER", expenseBundle);
                            LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);
                        }, 200);

                        // Runs at once, before the delayed broadcast fires; the broadcast uses the
                        // activity reference captured here.
                        exit();
                    } else {
                        turnOnCashTransactions();
                    }
                } else {
                    clearState();
                    et_amount.requestFocus();
                }

            }
        }.execute();
    }

    /**
     * Clears addAnother so the response chain ends by leaving the form.
     */
    @OnClick(R.id.btn_save)
    public void onClickSave() {

        addAnother = false;
        submit();

    }

    /**
     * Subtracts enteredAmount before the amount field is cleared, because clearing fires the
     * amount listener, which resets enteredAmount to 0. Example: total 100, part 30 gives
     * amountLeft 70. A second call adds nothing, since enteredAmount is then 0.
     */
    @Override
    public void clearState() {
        if (spendingBreakdownExpenseId != null) {
            this.amountLeft -= enteredAmount;
            setRemainder(this.amountLeft);
            enteredAmount = 0;
        }
        et_amount.setText("");
        dateView.setText("");
        expenseDate = null;
        resetCategoryState();
        atv_vendor.setText("");
        super.clearState();
    }

    /**
     * Setting the prompt text fires the category watcher, which greys the label and re-validates
     * the form.
     */
    private void resetCategoryState() {
        categoryView.setText(navigationActivity.getString(R.string.prompt_select_a_category));
        Drawable drawable = navigationActivity.getResources().getDrawable(R.drawable.grocery);
        iv_categoryImage.setImageDrawable(drawable);
    }


    /**
     * Re-runs validation whenever its view's text changes; for the category view it also switches
     * the label between black and translucent depending on whether the prompt is shown.
     */
    public class SubmissibleTextWatcher implements TextWatcher {

        public View view;

        public SubmissibleTextWatcher(View view) {
            this.view = view;
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (this.view == categoryView) {
                if (!categoryView.getText().toString().equalsIgnoreCase(navigationActivity.getString(R.string.prompt_select_a_category))) {
                    categoryView.setTextColor(getResources().getColor(R.color.colorBlack));
                } else {
                    categoryView.setTextColor(getResources().getColor(R.color.black_transluscent));
                }
            }

            checkSubmissible();

        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    }

    /**
     * Buttons follow validate, which also applies the breakdown remainder limit.
     */
    private void checkSubmissible() {
        if (validate()) {
            enableButtons();
        } else {
            disableButtons();
        }
    }

    private void disableButtons() {
        btn_save.setEnabled(false);
        btn_add_another.setEnabled(false);
    }

    private void enableButtons() {
        btn_save.setEnabled(true);
        btn_add_another.setEnabled(true);
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupDatePicker() {
        dateView.setOnClickListener(v -> {

            DatePickerDialog.OnDatePickedListener listener = new DatePickerDialog.OnDatePickedListener() {
                @Override
                public void onDatePicked(long millis) {
                    expenseDate = new Date(millis);
                    dateView.setText(StringUtil.formatExpenseDate(millis));
                }

                @Override
                public void onCanceled() {

                }
            };

            DatePickerDialog.newInstance(new Date().getTime(), true, listener).show(getChildFragmentManager(),
                    DatePickerDialog.class.getName());
        });
    }

    private boolean hasAmount() {
        return !TextUtils.isEmpty(et_amount.getText());
    }

    private boolean hasDate() {
        return !TextUtils.isEmpty(dateView.getText());
    }

    private boolean hasVendor() {
        return !TextUtils.isEmpty(atv_vendor.getText());
    }

    /**
     * Empty text or the English prompt text counts as no category.
     */
    private boolean hasCategory() {
        return !TextUtils.isEmpty(categoryView.getText())
                && !categoryView.getText().toString().equalsIgnoreCase("Select a category");
    }

    /**
     * All four inputs must be filled; notes and attachments are optional.
     */
    private boolean canSubmit() {
        return hasAmount() && hasVendor() && hasDate() && hasCategory();
    }

    @SuppressLint("ClickableViewAccessibility")
    private void setupTextInputs() {
        SubmissibleTextWatcher amountWatcher = new SubmissibleTextWatcher(et_amount);
        et_amount.addTextChangedListener(amountWatcher);

        SubmissibleTextWatcher dateWatcher = new SubmissibleTextWatcher(dateView);
        dateView.addTextChangedListener(dateWatcher);

        SubmissibleTextWatcher vendorWatcher = new SubmissibleTextWatcher(atv_vendor);
        atv_vendor.addTextChangedListener(vendorWatcher);

        final SubmissibleTextWatcher categoryWatcher = new SubmissibleTextWatcher(categoryView);
        categoryView.addTextChangedListener(categoryWatcher);

        // Highlights the amount row while pressed; returning false lets the EditText still take
        // focus and place the cursor.
        View.OnTouchListener amountOnTouchListener = (v, keyEvent) -> {
            if (keyEvent.getAction() == MotionEvent.ACTION_DOWN) {
                et_amount.setBackgroundColor(getResources().getColor(R.color.touch_grey));
                tv_currencySymbol.setBackgroundColor(getResources().getColor(R.color.touch_grey));

            } else if (keyEvent.getAction() == MotionEvent.ACTION_UP || keyEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                et_amount.setBackgroundColor(getResources().getColor(R.color.colorWhite));
                tv_currencySymbol.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            }
            return false;
        };
        et_amount.setOnTouchListener(amountOnTouchListener);

        // Tapping the currency label focuses the amount field and opens the keyboard.
        tv_currencySymbol.setOnClickListener(v -> {
            et_amount.requestFocus();
            navigationActivity.showKeyboard(et_amount);
        });

        // Formats the amount while typing and, in breakdown mode, keeps the remainder display
        // current.
        TextWatcher userValueChangeListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable editable) {

                String str = editable.toString();
                CurrencyUtil.formatCurrencyInTyping(et_amount, str, this);

                if (spendingBreakdownExpenseId != null) {
                    // An empty field parses as "0"; otherwise the text passes through
                    // StringUtil.removeAllNonIntegers before parsing. Example: amountLeft 500 and
                    // a parsed 120 shows 380.
                    enteredAmount = Double.parseDouble(StringUtil.removeAllNonIntegers(TextUtils.isEmpty(et_amount.getText().toString().trim()) ? "0" : str));
                    setRemainder(amountLeft - enteredAmount);
                }

            }
        };
        et_amount.addTextChangedListener(userValueChangeListener);
    }

    /**
     * The dialog gets this fragment as listener and is stored so onItemMarked can dismiss it.
     */
    private void setupCategorySelector() {
        categoryView.setOnClickListener(v -> {
            Bundle args = new Bundle();
            args.putBoolean("key_is_expense", true);
            args.putString("transaction_message", "");
            selectorDialog = CategorySelectorDialog.newInstance(args, ManualExpenseEntryFragment.this);

            selectorDialog.show(getChildFragmentManager(), CategorySelectorDialog.class.getName());

        });
        // Highlights the category row while pressed; returning false keeps the click listeners
        // working.
        @SuppressLint("ClickableViewAccessibility") View.OnTouchListener ontouchlistener = (v, event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                ll_category.setBackgroundColor(getResources().getColor(R.color.grey_dd));
            } else if (MotionEvent.ACTION_UP == event.getAction() || MotionEvent.ACTION_CANCEL == event.getAction()) {
                ll_category.setBackgroundColor(getResources().getColor(R.color.colorWhite));
            }

            return false;
        };

        categoryView.setOnTouchListener(ontouchlistener);
        iv_categoryImage.setOnTouchListener(ontouchlistener);

        // Tapping the icon opens the same dialog as the label.
        iv_categoryImage.setOnClickListener(v -> categoryView.performClick());
    }

    private void setupFonts() {
        FontUtils.applySemiBoldFont(navigationActivity, et_amount);
        FontUtils.applySemiBoldFont(navigationActivity, dateView);
        FontUtils.applySemiBoldFont(navigationActivity, atv_vendor);
    }

    /**
     * Watchers are attached before checkSubmissible so the buttons start disabled on an empty
     * form.
     */
    private void setupViews() {
        setupFonts();
        setupTextInputs();
        setupCategorySelector();
        setupDatePicker();
        checkSubmissible();
    }


    /**
     * The view model is scoped to the activity, so other fragments of the same activity see the
     * transaction details saveToDatabase sets.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.apiResponseHandler = new ApiResponseHandler();
        // May be null. turnOnCashTransactions then fetches directly.
        banks = prefs.getCachedBanks();
        viewModel = ViewModelProviders.of(navigationActivity).get(TransactionDetailViewModel.class);


    }

    /**
     * Inflates and binds the views, shows the user's currency code when known, and enters
     * breakdown display only when both the total and expense_id arguments are present.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_manual_expense_entry, container, false);
        ButterKnife.bind(this, view);
        if (prefs.getUserData() != null && prefs.getUserData().getCurrencyCode() != null) {
            tv_currencySymbol.setText(prefs.getUserData().getCurrencyCode());
        }

        remainderCard.setVisibility(View.GONE);

        if (getArguments() != null && getArguments().containsKey("totalToBeBrokenDown") && getArguments().containsKey("expense_id")) {
            this.amountLeft = getArguments().getDouble("totalToBeBrokenDown");
            this.spendingBreakdownExpenseId = getArguments().getString("expense_id");
            this.basePage = getArguments().getString("base_page");
            atv_vendor.setHint(R.string.where_did_you_spend_this);
            setRemainder(amountLeft);
        }
        // Hands the scroll container to the base class field.
        scrollview = this.container;

        return view;
    }

    /**
     * Enables both buttons only for a non-negative amount; a negative one also sets an error on
     * the amount field and a leading "-" in the label. Example: amountLeft 100 and entry 150 give
     * -50, which disables both.
     */
    private void setRemainder(double amount) {

        String defCurrency = Session.getUserData().getCurrencyCode();
        String amountString = String.valueOf(amount);
        String pre = amountString.replace(defCurrency, "");

        btn_add_another.setEnabled(amount >= 0);
        btn_save.setEnabled(amount >= 0);

        String amountLeftMessage;

       if (amount < 0) {
            amountLeftMessage = "-";
            et_amount.setError("You have exceeded the breakdown amount");
        }
       else {
           amountLeftMessage = "";
       }

        amountLeftMessage = amountLeftMessage.concat(Helper.getFormattedAmount(navigationActivity, pre));

        remainderView.setText(getString(R.string.amount_left, amountLeftMessage));

        remainderCard.setVisibility(View.VISIBLE);

    }

    /**
     * Arguments are kept only for a spending_breakdown tag, matched ignoring case; any other
     * bundle is dropped and the form is a plain manual entry.
     */
    public static ManualExpenseEntryFragment newInstance(@Nullable Bundle bundle) {
        ManualExpenseEntryFragment fragment = new ManualExpenseEntryFragment();
        fragment.analyticsTagPrefix ="manual_expense_entry_";
        if (bundle != null && "spending_breakdown".equalsIgnoreCase(bundle.getString("tag", ""))) {
            fragment.analyticsTagPrefix ="spending_breakdown_";
            fragment.isSpendingBreakdown = true;
            fragment.setArguments(bundle);
        }
        return fragment;
    }

    /**
     * Re-validates, parses the amount, and builds a ManualTransaction dated in an English-locale
     * pattern so digits do not depend on the device locale; a parse failure shows a toast and
     * sends nothing. The post goes to the breakdown endpoint when spendingBreakdownExpenseId is
     * set.
     */
    public void submit() {
        navigationActivity.hideKeyboard();
        if (validate()) {
            String category = categoryView.getText().toString();
            String amountString = et_amount.getText().toString();
            String vendor = atv_vendor.getText().toString();


            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
            double amount;

            try {
                amount = Double.parseDouble(StringUtil.removeAllNonIntegers(amountString));
            } catch (NumberFormatException e) {
                toastLong("Invalid amount");
                return;
            }

            // Null when the typed vendor matches no search result.
            String businessId = getBusinessId(vendor);

            ManualTransaction manualTransaction = new ManualTransaction(simpleDateFormat.format(expenseDate), category, amount, vendor, businessId,"debit");
            manualTransaction.setNotes(et_notes.getText().toString());
            manualTransaction.setPhoto(memoryUrl);
            manualTransaction.setReceipt(receiptUrl);
            // A new controller per submit with this fragment as callback, so responses arrive in
            // onSuccess.
            expenseController = new ExpenseController(navigationActivity, ManualExpenseEntryFragment.this, true, false);
            if (spendingBreakdownExpenseId == null) {
                GeneralAnalytics.track("manual_expense_entry_completed");
                postManualExpense(manualTransaction);
            } else {
                if(basePage.equalsIgnoreCase("dashboard")){
                    GeneralAnalytics.track("spending_breakdown_completed_on_dashboard");
                }else{
                    GeneralAnalytics.track("Spending_breakdown_completed");
                }
                postBreakdown(manualTransaction);
            }
            // Counts note uploads only for non-blank notes, under the mode's analytics prefix.
            if (!TextUtils.isEmpty( et_notes.getText().toString().trim())) {
                GeneralAnalytics.track(analyticsTagPrefix.concat("note_uploaded"));
            }

        } else {
            toastLong("Could not submit. One or more of the form inputs are invalid");
        }
    }

    /**
     * First case-insensitive name match wins; null when none matches or the list is null.
     */
    private String getBusinessId( @NonNull String businessName) {

        if (businessDataList != null) {
            for (SearchBusinessNameRequest.BusinessData b : businessDataList) {
                if (b.getName().equalsIgnoreCase(businessName)) {
                    return b.getId();
                }
            }
        }

        return null;
    }

    /**
     * Returns -1 when no business data matches the name.
     */
    private int getCategoryId( @NonNull String businessName) {

        for (SearchBusinessNameRequest.BusinessData b : businessDataList) {
            if (businessName.equalsIgnoreCase(b.getName())) {
                return b.getCategoryId();
            }
        }

        return -1;
    }

    /**
     * Wraps the single entry in a list for the manual-entry endpoint.
     */
    private void postManualExpense(ManualTransaction transaction) {
        List<ManualTransaction> transactions = new ArrayList<>();
        transactions.add(transaction);
        expenseController.postManualEntryTransactions(Session.getUserId(), transactions, StringUtil.accessTokenValidator());
    }

    /**
     * Copies the transaction into a SpendingBreakdownData, with the manual flag true only when
     * getManual_entry() is 1, and posts it against spendingBreakdownExpenseId.
     */
    private void postBreakdown(ManualTransaction transaction) {
       SpendingBreakdownData spendingBreakdownData = new SpendingBreakdownData(transaction
               .getCategory(), transaction.getDate(), transaction.getBusiness_name(),
               String.valueOf(transaction.getAmount()),
               transaction.getManual_entry() == 1);
       spendingBreakdownData.setNotes(transaction.getNotes());
       spendingBreakdownData.setReceipt(transaction.getReceipt());
       spendingBreakdownData.setPhoto(transaction.getPhoto());
        ArrayList<SpendingBreakdownData> spendingBreakdownDataList = new ArrayList<>();
        spendingBreakdownDataList.add(spendingBreakdownData);
        SpendingBreakdownList spendingBreakdowns = new SpendingBreakdownList();
        spendingBreakdowns.setSpendingBreakdownExpense(spendingBreakdownDataList);
        expenseController.postSpendingBreakdown(spendingBreakdownExpenseId, spendingBreakdownDataList, StringUtil.accessTokenValidator());
    }

    /**
     * True when any input, note, receipt or memory holds content; handleExit then asks before
     * leaving.
     */
    private boolean isIncomplete() {
        return hasAmount() || hasVendor() || hasDate() || hasCategory()
                || hasNote() || hasReceipt()|| hasMemory();
    }

    /**
     * Sends cancel analytics only for user-started exits and resets the flag. After a breakdown it
     * goes to the dashboard or closes when nothing remains, or opens the remainder's detail
     * screen; otherwise the activity closes this fragment.
     */
    private void exit() {
        if(isUserCancel) {


            if(isSpendingBreakdown){
                new AnalyticsEvent("spending_breakdown_cancelled")
                        .setCurrentPage("spending breakdown form")
                        .track();

            }else {
                GeneralAnalytics.track("manual_expense_entry_cancelled");
            }

            isUserCancel =false;
        }

         if (spendingBreakdownExpenseId != null && brokenDownResults != null && brokenDownResults.size() != 0) {
            ExpenseContent remainderContent = getRemainderFromList(brokenDownResults);
            if (remainderContent == null) {
                // there is no remainder, so the expense is exactly broken down.

                if(basePage.equalsIgnoreCase("dashboard"))
                    navigationActivity.popToDashboard();
                else
                    closeFragment();

            } else {
                FragmentManager fragmentManager = navigationActivity.getSupportFragmentManager();
                // A fragment transaction after state is saved would throw, so navigation stops
                // here.
                if (!isAdded() || fragmentManager.isStateSaved()) return;

                SingleTransactionDetailFragment transactionDetailFragment;
                // Reuses an existing detail fragment found by tag and updates its state instead of
                // creating another.
                Fragment fragment = fragmentManager.findFragmentByTag(SingleTransactionDetailFragment.class.getName());
                if (fragment == null) {
                    transactionDetailFragment = SingleTransactionDetailFragment.newInstance(expenseBundle);
                } else {
                    transactionDetailFragment = ((SingleTransactionDetailFragment) fragment);
                    transactionDetailFragment.updateState(expenseBundle);
                }
                // Pops this form off the back stack before showing the detail screen.
                fragmentManager.popBackStackImmediate();
                startFragment(transactionDetailFragment, false);
            }
        } else {
             navigationActivity.closeFragment();
        }
    }

    /**
     * Marks the exit as a user cancel; with content entered, the dialog's confirm action calls
     * handleUnsavedImage and then exits.
     */
    private void handleExit(){
        isUserCancel = true;
        if (isIncomplete()) {

            AppMessageDialogFragmentV2.newInstance(
                    navigationActivity.getString(R.string.warning_exclamation),
                    navigationActivity.getString(R.string.unsaved_changes_exit_message),
                    navigationActivity.getString(R.string.text_cancel),
                    navigationActivity.getString(R.string.exit),
                    null,
                    () -> {
                                handleUnsavedImage();
                                exit();
                                }).show(getChildFragmentManager(), AppMessageDialogFragment.class.getName());
        } else {
            exit();
        }
    }
    /**
     * Example: in breakdown mode with amountLeft 100 and enteredAmount 120 this returns false even
     * when all fields are filled.
     */
    private boolean validate() {
        if (!canSubmit()) {
             return false;
        }
        if (spendingBreakdownExpenseId != null && amountLeft - enteredAmount < 0) {
            return false;
        }
        return true;
    }

    @Override
    public String getScreenName() {
        return getString(R.string.add_new_expense);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onUserImageClick() {
        // do nothing
    }

    @Override
    public void onToolbarImageClick() {

    }

    @Override
    public void onCloseNavWithActionClick() {
        handleExit();
    }

    public void onBackPressed() {
        handleExit();
    }





    /**
     * Hides the bottom navigation and sets a close-style toolbar routed to this fragment; onStop
     * shows the navigation again.
     */
    @Override
    public void onStart() {
        super.onStart();

        navigationActivity.hideBottomNav();

        params.setToolbarType(Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setHasCloseAction(true);
        params.setCurrentFragment(this);
        params.setListener(this);
        params.setToolbarText(getScreenName());
        navigationActivity.setupToolbarWith(params);

    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showBottomNav();
    }

    /**
     * Called by the category dialog and by a vendor pick; setting the text fires the category
     * watcher, which re-validates.
     */
    @Override
    public void onItemMarked(String categoryName, @DrawableRes int categoryImageId) {
        iv_categoryImage.setImageResource(categoryImageId);
        categoryView.setText(categoryName);

        if (selectorDialog != null) {
            selectorDialog.dismiss();
        }
    }
    @Override
    public void onSelectToggle(String category, boolean toggleState) {

    }

    @Override
    public void onDropdownClick(String category) {

    }

    /**
     * Views are set up before the manager, which adds its own TextWatcher to the vendor field
     * alongside the validation watcher.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupViews();
        autoSuggestManager = new BusinessNameAutoSuggestManager(
                navigationActivity, atv_vendor, progress_atvVendor);

    }
}
