/*
 * Runs a form screen for entering one income transaction: amount, date, vendor and category, plus
 * the optional note, receipt and photo handled by the base fragment. Text watchers enable the Save
 * and Add-another buttons only while all four required fields are non-empty. Either button
 * validates the form, fills a ManualTransaction marked "credit" and posts it through
 * ExpenseController. onSuccess then updates the cached free-to-spend and weekly totals, and either
 * closes the screen or clears it for another entry, depending on which button was pressed. Leaving
 * with anything entered first shows an unsaved-changes dialog.
 */
package com.alveren.android.fragments.incomeFragments;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.data.expense.ManualTransaction;
import com.alveren.android.comms.response.expense.PostManualEntrySuccessResponse;
import com.alveren.android.fragments.dialog.AppMessageDialogFragment;
import com.alveren.android.fragments.dialog.AppMessageDialogFragmentV2;
import com.alveren.android.fragments.dialog.DatePickerDialog;
import com.alveren.android.fragments.expenseFragments.BaseNoteReceiptMemoryFragment;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.ui.toolbar.ToolbarActionListener;
import com.alveren.core.utils.CurrencyUtil;
import com.alveren.core.utils.Session;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.expensetracking.ui.adapters.SelectorAdapter;
import com.alveren.expensetracking.ui.fragments.dialogs.CategorySelectorDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/**
 * Acts as its own category-selection callback, click listener, text watcher for the date, category
 * and vendor fields, and toolbar action listener.
 */
public class ManualIncomeEntryFragment extends BaseNoteReceiptMemoryFragment implements SelectorAdapter.OnItemMarkListener, View.OnClickListener, TextWatcher, ToolbarActionListener {
    @BindView(R.id.et_amount)
    public EditText et_amount;
    @BindView(R.id.et_date)
    public TextView et_date;
    @BindView(R.id.et_vendor)
    public EditText et_vendor;
    @BindView(R.id.tv_category)
    public TextView categorySelector;
    @BindView(R.id.btn_save)
    public com.alveren.core.custom.views.Button btn_save;
    @BindView(R.id.btn_add_another)
    public com.alveren.core.custom.views.Button btn_add_another;
    @BindView(R.id.iv_chevron_down)
    public ImageView iv_chevronDown;
    @BindView(R.id.iv_cat_image)
    public ImageView iv_categoryImage;
    @BindView((R.id.tv_currency_symbol))
    public TextView currencySymbol;
    @BindView(R.id.tv_amount_left)
    public TextView remainderView;
    @BindView(R.id.card_amount_error)
    public CardView remainderCard;
    @BindView(R.id.scroll_container)
    public ScrollView container;

    /**
     * The three category lists are loaded from the income resource arrays in onCreateView.
     */
    public ArrayList<String> categoryNames;
    public ArrayList<String> categoryDescs;
    public ArrayList<Integer> categoryImages;
    /**
     * Built in onCreateView with this fragment as its callback, so post results arrive in
     * onSuccess and onFailure.
     */
    private ExpenseController controller;
    /**
     * Built up in stages: the date picker sets the date, onItemMarked sets the category, and
     * validateEnteredData sets the rest. resetScreen replaces it with a fresh instance.
     */
    private ManualTransaction manualTransaction;
    private DatePickerDialog.OnDatePickedListener datePickedListener;
    private Prefs prefs;
    private BaseToolbarNavigationActivity navigationActivity;
    private CategorySelectorDialog selectorDialog;
    /**
     * Copied at post time so that onSuccess can still refresh expense data for the posted date
     * after resetScreen has replaced manualTransaction.
     */
    private String manualTransactionDate;
    /**
     * Set by the clicked button and read in onSuccess: true (Save) closes the screen, false (Add
     * another) resets the form.
     */
    private boolean canCloseDialog;

    /**
     * Notes, receipt and photo are optional, so only the four required fields gate the buttons.
     */
    private boolean canEnableButtons() {
        return !TextUtils.isEmpty(et_date.getText().toString())
                && !TextUtils.isEmpty(categorySelector.getText().toString())
                && !TextUtils.isEmpty(et_amount.getText().toString())
                && !TextUtils.isEmpty(et_vendor.getText().toString());
    }

    /**
     * True only when nothing at all has been entered, attachments included. Only then may the
     * screen close without a warning.
     */
    private boolean canExit() {

        return TextUtils.isEmpty(et_date.getText().toString())
                && TextUtils.isEmpty(categorySelector.getText().toString())
                && TextUtils.isEmpty(et_amount.getText().toString())
                && TextUtils.isEmpty(et_notes.getText().toString())
                && !hasReceipt()
                && !hasMemory()
                && TextUtils.isEmpty(et_vendor.getText().toString());
    }

    /**
     * The cancellation event is logged only when handleExit set isUserCancel; clearing the flag
     * keeps it from being logged again on a later exit.
     */
    private void exit() {
        if (isUserCancel) {
            GeneralAnalytics.track("manual_income_entry_cancelled");
            isUserCancel = false;
        }
        navigationActivity.closeFragment();
    }

    /**
     * The dialog's exit action calls handleUnsavedImage before exit(); the cancel action leaves
     * the form as it is.
     */
    private void handleExit() {
        isUserCancel = true;
        if (!canExit()) {

            AppMessageDialogFragmentV2.newInstance(navigationActivity.getString(R.string.warning_exclamation),
                    navigationActivity.getString(R.string.unsaved_changes_exit_message), navigationActivity.getString(R.string.text_cancel),
                    navigationActivity.getString(R.string.exit), null, () -> {
                        handleUnsavedImage();
                        exit();
                    }).show(getChildFragmentManager(), AppMessageDialogFragment.class.getName());

        } else {
            exit();
        }
    }

    public static ManualIncomeEntryFragment newInstance(@NonNull Bundle args) {
        ManualIncomeEntryFragment fragment = new ManualIncomeEntryFragment();
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * The controller takes a list, so the single transaction is wrapped in one. The note event is
     * logged when the request is sent, not when it succeeds.
     */
    private void postManualTransaction() {
        ArrayList<ManualTransaction> data = new ArrayList<>();
        data.add(manualTransaction);
        manualTransactionDate = manualTransaction.getDate();
        controller.postManualEntryTransactions(Session.getUserId(), data, StringUtil.accessTokenValidator());
        if (!TextUtils.isEmpty(et_notes.getText().toString().trim())) {
            GeneralAnalytics.track(analyticsTagPrefix + "note_uploaded");
        }
    }

    /**
     * A new ManualTransaction keeps the previous date and category out of the next entry. The base
     * class then clears its own state.
     */
    private void resetScreen() {
        btn_save.setEnabled(false);
        btn_add_another.setEnabled(false);
        categorySelector.setText("");
        categorySelector.setHint(R.string.prompt_select_a_category);
        et_vendor.getText().clear();
        et_amount.getText().clear();
        et_notes.getText().clear();
        et_date.setText("");
        et_date.setHint(R.string.date_of_transaction);
        manualTransaction = new ManualTransaction();

        super.clearState();
    }

    private void toggleButtons(boolean canEnable) {
        btn_add_another.setEnabled(canEnable);
        btn_save.setEnabled(canEnable);
    }

    /**
     * Checks run in a fixed order, and only the first empty field gets an error, so the user fixes
     * one field per attempt. The amount emptiness check uses the raw text, while the value sent is
     * the result of StringUtil.removeAllNonIntegers.
     */
    private void validateEnteredData() {
        String amount = StringUtil.removeAllNonIntegers(et_amount.getText().toString());
        String vendorName = et_vendor.getText().toString();
        String notes = et_notes.getText().toString();
        if (TextUtils.isEmpty(et_amount.getText().toString())) {
            et_amount.setError("Enter amount");
        } else if (TextUtils.isEmpty(et_date.toString())) {
            et_date.setError("Select a time period");
        } else if (TextUtils.isEmpty(et_vendor.getText().toString())) {
            et_vendor.setError("This field cannot be empty");
        } else if (TextUtils.isEmpty(categorySelector.getText().toString())) {
            categorySelector.setError("Select a category");
        } else {
            // Date and category are not set here because the date picker and onItemMarked already
            // stored them.
            manualTransaction.setBusiness_name(vendorName);
            manualTransaction.setAmount(amount);
            // "credit" is the type this screen always sends.
            manualTransaction.setTransaction_type("credit");
            // Attachments are added only when the base class reports them present.
            if (hasNote()){
                manualTransaction.setNotes(notes);
            }
            if (hasMemory()){
                manualTransaction.setPhoto(memoryUrl);
            }

            if (hasReceipt()){
                manualTransaction.setReceipt(receiptUrl);
            }

            postManualTransaction();
            GeneralAnalytics.track("manual_income_entry_completed");
        }
    }

    @Override
    public void afterTextChanged(Editable editable) { }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

    }

    /**
     * Shared watcher for date, category and vendor: every change recomputes whether both buttons
     * are enabled.
     */
    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        toggleButtons(canEnableButtons());
    }

    /**
     * onCreateView builds the controller from navigationActivity, so this must have stored the
     * activity first.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseToolbarNavigationActivity) {
            navigationActivity = (BaseToolbarNavigationActivity) context;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Tapping the category text or its chevron opens the same selector. "key_is_expense"
            // false is passed in the selector's arguments.
            case R.id.tv_category:
            case R.id.iv_chevron_down:
                Bundle bundle = new Bundle();
                bundle.putBoolean("key_is_expense", false);
                bundle.putString("transaction_message","");
                selectorDialog = CategorySelectorDialog.newInstance(bundle, this);
                selectorDialog.show(getChildFragmentManager(), CategorySelectorDialog.class.getName());
                break;
            case R.id.et_date:
                // The picker starts from the current time.
                DatePickerDialog dialog = DatePickerDialog.newInstance(new Date().getTime(), true, datePickedListener);
                dialog.show(getChildFragmentManager(), "picker");
                break;
            // Add-another and Save differ only in the analytics event and in canCloseDialog, which
            // decides the outcome in onSuccess.
            case R.id.btn_add_another:
                GeneralAnalytics.track("add_manual_income_entry_form_clicked");
                canCloseDialog = false;
                validateEnteredData();
                break;
            case R.id.btn_save:
                canCloseDialog = true;
                validateEnteredData();
                break;
        }

    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_manual_income_entry, viewGroup, false);
        ButterKnife.bind(this, view);
        // Base-class analytics events are built on this prefix, for example
        // "manual_income_entry_note_uploaded".
        analyticsTagPrefix = "manual_income_entry_";

        // Passes this layout's scroll view to the base class.
        scrollview = container;
        controller = new ExpenseController(navigationActivity, this, true, false);
        categoryNames = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.income_category_names)));
        categoryDescs = new ArrayList<>(Arrays.asList(getResources().getStringArray(R.array.income_category_desc)));
        TypedArray imagesArray = getResources().obtainTypedArray(R.array.income_category_images);
        categoryImages = new ArrayList<>(Helper.convertTypedArrayToIntegerArrayList(imagesArray));
        manualTransaction = new ManualTransaction();
        datePickedListener = new DatePickerDialog.OnDatePickedListener() {
            @Override
            public void onDatePicked(long date) {
                // The field shows one date format while the transaction stores another, fuller
                // one.
                et_date.setText(StringUtil.formatExpenseDate(date));
                manualTransaction.setDate(StringUtil.formatDateInFull(date));
            }

            @Override
            public void onCanceled() {

            }
        };

        // The amount field has its own watcher because it also reformats the typed text as
        // currency after each change, as well as toggling the buttons.
        et_amount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                toggleButtons(canEnableButtons());
                CurrencyUtil.formatCurrencyInTyping(et_amount, s.toString(), this);
            }
        });
        et_date.addTextChangedListener(this);
        categorySelector.addTextChangedListener(this);
        et_vendor.addTextChangedListener(this);

        prefs = Prefs.getInstance();

        // Shows the user's currency code only when user data and its code are both present;
        // otherwise the layout's text stays.
        if (prefs.getUserData() != null && prefs.getUserData().getCurrencyCode() != null) {
            currencySymbol.setText(prefs.getUserData().getCurrencyCode());
        }

        et_date.setOnClickListener(this);
        categorySelector.setOnClickListener(this);
        iv_chevronDown.setOnClickListener(this);
        btn_add_another.setOnClickListener(this);
        btn_save.setOnClickListener(this);

        // Both buttons start disabled because every required field starts empty.
        btn_save.setEnabled(false);
        btn_add_another.setEnabled(false);

        return view;
    }


    /**
     * Setting the category text fires the shared watcher, so the buttons are re-evaluated. The
     * dismiss call is skipped if no selector was opened from this fragment.
     */
    @Override
    public void onItemMarked(String itemName, @DrawableRes int categoryImageId) {
        manualTransaction.setCategory(itemName);
        this.iv_categoryImage.setImageResource(categoryImageId);
        categorySelector.setText(itemName);
        if (selectorDialog != null) {
            selectorDialog.dismiss();
        }
    }

    /**
     * Registers this fragment as the toolbar listener with a close action, so the close button
     * reaches onCloseNavWithActionClick. onStop shows the bottom navigation again.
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
     * Only a manual-entry post response is handled here; any other response goes to the base
     * class. The new free-to-spend and weekly expense totals are written to both Session and Prefs
     * so they stay in step.
     */
    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof PostManualEntrySuccessResponse) {
            GeneralAnalytics.track("manual_income_entry_successful");
            prefs.setCanShowAppRatingDialog(true);
            PostManualEntrySuccessResponse successResponse = (PostManualEntrySuccessResponse) response;
            Session.getUserData().setFreeToSpend(successResponse.getData().getFreeToSpend());
            Prefs.getInstance().setFreeToSpend(successResponse.getData().getFreeToSpend());
            Session.getUserData().setTotalWeekExpense(successResponse.getData().getTotalWeekExpense());
            Prefs.getInstance().setTotalWeekExpense(successResponse.getData().getTotalWeekExpense());
            toastLong("Income added successfully!");
            if (hasNote()){
                GeneralAnalytics.track(analyticsTagPrefix + "note_upload_successful");
            }
            if (canCloseDialog) {
                exit();
            } else {
                resetScreen();
            }
        } else {
            super.onSuccess(response);
        }
        // This refresh runs for every response type, but only while the fragment is still attached
        // to its activity.
        if (this.isAdded()) {
            navigationActivity.getExpenseData(manualTransactionDate);
        }
    }

    @Override
    public void onFailure(ErrorResponse response) {
        super.onFailure(response);
    }

    @Override
    public String getScreenName() {
        return getString(R.string.add_new_income);
    }

    @Override
    public void onUserImageClick() {

    }

    /**
     * The toolbar close button and the back press both go through handleExit, so both show the
     * unsaved-changes check.
     */
    @Override
    public void onCloseNavWithActionClick() {
        handleExit();
    }

    public void onBackPressed() {
        handleExit();
    }

    /**
     * The toolbar callbacks this screen does not use are left empty.
     */
    @Override
    public void onToolbarImageClick() {

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onDropdownClick(String value) {

    }

    @Override
    public void onSelectToggle(String menuItem, boolean isSelected) {

    }
}
