/*
 * Shows one stored transaction, lets the user edit its category, note and images, and saves or
 * deletes it through the activity-scoped TransactionDetailViewModel. readArguments loads the
 * transaction into clickedExpenseContent and the view model, and bindTransaction fills every view
 * from it. Fresh copies arrive from three places: the view model's LiveData, a local broadcast
 * while the screen is started, and updateState. isEdited marks unsaved changes; while it is true,
 * fresh copies do not overwrite the form. Save, delete and error results come back through
 * LiveData, and exit or closeFragment then leaves the screen.
 */
package com.alveren.android.fragments.expenseFragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.ChildTransactionAdapter;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.expenses.AddBusinessNameDialogFragment;
import com.alveren.android.reviews.ReviewDetailFragment;
import com.alveren.android.utils.BudgetUtil;
import com.alveren.android.utils.Helper;
import com.alveren.android.utils.StringUtil;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.ui.toolbar.ToolbarActionListener;
import com.alveren.expensetracking.ui.adapters.SelectorAdapter;
import com.alveren.expensetracking.ui.fragments.dialogs.CategorySelectorDialog;
import com.bumptech.glide.Glide;
import com.iarcuschin.simpleratingbar.SimpleRatingBar;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import butterknife.ButterKnife;
import de.hdodenhof.circleimageview.CircleImageView;

/**
 * One transaction: its vendor, date, amount and category, its note, receipt and memory photo, the
 * SMS it came from, and the smaller expenses it was broken down into. The category, note and
 * images can be changed and saved (optionally applying the category to similar transactions),
 * the transaction or one of its parts can be deleted, and the transaction can be broken down
 * further. Arguments: "expense_id", "is_expense", "transaction_type", "base_page", and optionally
 * "current_expense_content_item_clicked", "show_remainder", "does_cat_name_occur_more_than_once".
 */
public class SingleTransactionDetailFragment extends BaseNoteReceiptMemoryFragment
        implements ToolbarActionListener, SelectorAdapter.OnItemMarkListener,
        ChildTransactionAdapter.ChildTransactionDeleteClickListener {

    public TextView transactionBusinessName;
    public TextView transactionDate;
    public TextView transactionAmount;
    public ImageView categoryIcon;
    public TextView categoryName;
    public ImageView chevArrowDown;
    public FrameLayout alphaDecoration;
    public RelativeLayout bottomSheetView;
    public TextView smsContent;
    public RelativeLayout spendingBreakdownLayout;
    public RelativeLayout appBotLayout;
    public View incomeDiv;
    public View spendingBreakdownDiv;
    public TextView appBotPrompt;
    public RelativeLayout btnAddSmallerExpense;
    public RecyclerView brokenDownRecycler;
    public TextView remainderAmountView;
    public ScrollView sv;
    public Button saveButton;
    public TextView closeBottomSheet;
    public CircleImageView imgVendorAvatar;
    public ViewGroup containerNoBusinessName;
    public ViewGroup containerVendorReviewed;
    public ViewGroup containerVendorNotReviewed;
    public TextView tvHaventReviewedVendor;
    public SimpleRatingBar reviewsRatingBar;
    public TextView tvAddBusinessName;
    public TextView tvAddReview;
    public TextView tvEditYourReview;

    /**
     * Taken from navigationActivity, so other screens of the same activity share its state and its
     * events.
     */
    private TransactionDetailViewModel viewModel;
    /**
     * Kept so onItemMarked can dismiss the dialog after a pick.
     */
    private CategorySelectorDialog selectorDialog;
    /**
     * Defaults to "debit" for expenses and "credit" for income when the argument is absent.
     */
    private String transactionType;
    private String basePage;
    private boolean isExpense;
    /**
     * When set, the similar-transactions prompt is offered even when the vendor query finds no
     * other match.
     */
    private boolean catNameOccursMoreThanOnce;
    /** The selected category while it differs from the saved one. */
    private String newCategory;
    /**
     * Recomputed by notifyEditAction and cleared by bindTransaction. It enables Save, blocks
     * LiveData refreshes, and limits broadcast refreshes to the breakdown.
     */
    private boolean isEdited;
    /** The part of the breakdown that is not yet broken down, if any. */
    private ExpenseContent remainder;
    /**
     * Parts that are not the remainder, rebuilt on each loadBreakdown.
     */
    private final ArrayList<ExpenseContent> breakdown = new ArrayList<>();

    /**
     * Registered in onStart and removed in onStop, so it only acts while the screen is started.
     */
    private final BroadcastReceiver transactionsUpdatedReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Ignored when the fragment is detached, has no view or has no transaction to reread.
            if (!isAdded() || getView() == null || expenseId == null) return;
            // A change (a deleted part, a new remainder, an update) is reread from the database.
            ExpenseContent stored = new ExpenseDbHelper().getExpensesById(expenseId);
            // A lookup that finds nothing comes back with a null id. In that case the screen keeps
            // what it shows.
            if (stored.getExpenseId() != null) {
                clickedExpenseContent = stored;
                viewModel.setTransactionObjectDetails(isExpense, stored, basePage, transactionType);
                // With unsaved edits, only the breakdown is reloaded so the user's note, images
                // and category stay.
                if (!isEdited) bindTransaction();
                else loadBreakdown();
            }
        }
    };

    public static SingleTransactionDetailFragment newInstance(Bundle args) {
        SingleTransactionDetailFragment fragment = new SingleTransactionDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Shows another transaction (the remainder of a breakdown) in this screen.
     */
    public void updateState(Bundle args) {
        // New arguments are merged in. Keys in args replace old ones and every other key stays.
        if (getArguments() != null) {
            getArguments().putAll(args);
        } else {
            setArguments(args);
        }
        readArguments();
        // Without a view, onViewCreated binds later. With one, pending edits are dropped and the
        // new transaction is shown.
        if (getView() != null) {
            isEdited = false;
            newCategory = null;
            bindTransaction();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = ViewModelProviders.of(navigationActivity).get(TransactionDetailViewModel.class);
        readArguments();
    }

    private void readArguments() {
        // With no arguments, defaults apply: an expense of type "debit", an empty base page and
        // the prefix "expense_detail_".
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        isExpense = args.getBoolean("is_expense", true);
        transactionType = args.getString("transaction_type", isExpense ? "debit" : "credit");
        basePage = args.getString("base_page", "");
        catNameOccursMoreThanOnce = args.getBoolean("does_cat_name_occur_more_than_once", false);
        expenseId = args.getString("expense_id");
        isExpenseDetail = isExpense;
        isIncomeDetail = !isExpense;
        analyticsTagPrefix = isExpense ? "expense_detail_" : "income_detail_";

        // A passed object wins over the database. The database is read only when there is an id
        // but no object.
        ExpenseContent content = args.getParcelable("current_expense_content_item_clicked");
        if (content == null && expenseId != null) {
            ExpenseContent stored = new ExpenseDbHelper().getExpensesById(expenseId);
            if (stored.getExpenseId() != null) content = stored;
        }
        clickedExpenseContent = content;
        // An object passed without an id supplies the id, which the refreshes and the fetch below
        // depend on.
        if (content != null && expenseId == null) expenseId = content.getExpenseId();
        viewModel.setTransactionObjectDetails(isExpense, content, basePage, transactionType);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.single_expense_detail, container, false);
        ButterKnife.bind(this, view);
        // Hands the ScrollView to the base class field of that name.
        scrollview = sv;
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The layout manager must be set before bindTransaction, because loadBreakdown attaches
        // the adapter there.
        brokenDownRecycler.setLayoutManager(new LinearLayoutManager(navigationActivity));
        // Listeners go on before bindTransaction, so that bindTransaction's setClickable(hasSms)
        // overrides the clickable state that setOnClickListener gives appBotLayout.
        setupActions();
        bindTransaction();
        observeViewModel();
        // The stored copy is shown at once; the server's copy replaces it when it arrives.
        if (!TextUtils.isEmpty(expenseId)) viewModel.fetchExpenseDetail(expenseId, true);
    }

    private void observeViewModel() {
        viewModel.getExpenseContentLiveData().observe(getViewLifecycleOwner(), content -> {
            // Copies of another transaction are skipped, and so is any copy that arrives while the
            // user has unsaved edits.
            if (content == null || !TextUtils.equals(content.getExpenseId(), expenseId) || isEdited) return;
            clickedExpenseContent = content;
            viewModel.setTransactionObjectDetails(isExpense, content, basePage, transactionType);
            bindTransaction();
        });
        viewModel.getExitUpdateLiveData().observe(getViewLifecycleOwner(), event -> {
            // The event is read through getContentIfNotHandled, and only a true value goes on to
            // the toast and the exit.
            Boolean exit = event == null ? null : event.getContentIfNotHandled();
            if (exit == null || !exit) return;
            toast(navigationActivity.getString(R.string.transaction_update_success_msg));
            // Images removed in this session are deleted now; the base class closes the screen
            // once they are gone.
            count = 0;
            handleDeletedImage(0);
            // When the view model reports that the base class switches the screen, this screen
            // does not also call exit.
            if (!viewModel.isScreenSwitchHandledBySuperClass()) exit();
        });
        viewModel.getExitDeleteLiveData().observe(getViewLifecycleOwner(), event -> {
            Boolean exit = event == null ? null : event.getContentIfNotHandled();
            if (exit != null && exit) exit();
        });
        viewModel.getRequestStateLiveData().observe(getViewLifecycleOwner(), state -> {
            if (state != null && state.getErrorResponse() != null) {
                // save disabled the button. After an error it is enabled again only if the edits
                // are still unsaved.
                saveButton.setEnabled(isEdited);
                handleErrorResponse(state.getErrorResponse());
            }
        });
    }

    private void setupActions() {
        // Tapping the category name, its icon or the arrow opens the same selector.
        View.OnClickListener openCategories = v -> openCategorySelector();
        categoryName.setOnClickListener(openCategories);
        categoryIcon.setOnClickListener(openCategories);
        chevArrowDown.setOnClickListener(openCategories);

        appBotLayout.setOnClickListener(v -> showSms(true));
        closeBottomSheet.setOnClickListener(v -> showSms(false));
        alphaDecoration.setOnClickListener(v -> showSms(false));

        saveButton.setOnClickListener(v -> save());
        btnAddSmallerExpense.setOnClickListener(v -> openBreakdownEntry());

        tvAddBusinessName.setOnClickListener(v -> {
            // Each of these actions does nothing until a transaction is loaded.
            if (clickedExpenseContent == null) return;
            AddBusinessNameDialogFragment.newInstance(
                    "Add the business name",
                    clickedExpenseContent.getVendorDescription(),
                    clickedExpenseContent.getExpenseId(),
                    clickedExpenseContent.getCategory(),
                    message -> toastLong(message))
                    .show(getChildFragmentManager(), AddBusinessNameDialogFragment.TAG);
        });
        tvAddReview.setOnClickListener(v -> {
            if (clickedExpenseContent == null) return;
            startFragment(ReviewDetailFragment.newInstance(VendorToReview.fromExpenseContentObject(clickedExpenseContent)), true);
        });
        tvEditYourReview.setOnClickListener(v -> {
            if (clickedExpenseContent == null) return;
            startFragment(ReviewDetailFragment.newInstance(VendorToReview.fromExpenseContentObject(clickedExpenseContent),
                    clickedExpenseContent.getVendorReviewId()), true);
        });
    }

    /**
     * Fills every view from clickedExpenseContent.
     */
    private void bindTransaction() {
        ExpenseContent expense = clickedExpenseContent;
        if (expense == null) return;

        // Title falls back from category name to vendor name to an empty string. With no category
        // name and vendor "X", it reads "X".
        String name = expense.getCategoryName();
        if (TextUtils.isEmpty(name)) name = TextUtils.isEmpty(expense.getVendorName()) ? "" : expense.getVendorName();
        transactionBusinessName.setText(name);
        if (expense.getTransactionConvertedDate() != null) {
            transactionDate.setText(StringUtil.formatExpenseDate(expense.getTransactionConvertedDate().getTime()));
        }
        transactionAmount.setText(Helper.getFormattedAmount(navigationActivity, expense.getAmount()));
        if (!TextUtils.isEmpty(expense.getBusinessLogoUrl())) {
            Glide.with(navigationActivity).load(expense.getBusinessLogoUrl()).into(imgVendorAvatar);
        }
        // A category picked but not yet saved is shown instead of the stored one.
        showCategory(newCategory != null ? newCategory : expense.getCategory());

        et_notes.setText(expense.getExpenseNote() == null ? "" : expense.getExpenseNote());
        // The stored URLs go into the base class fields, which the images and the change check in
        // notifyEditAction both use.
        receiptUrl = expense.getReceipt();
        memoryUrl = expense.getPhoto();
        if (hasReceipt()) displayReceiptImage(receiptUrl);
        if (hasMemory()) displayMemoryImage(memoryUrl);

        boolean hasSms = !TextUtils.isEmpty(expense.getSmsContent());
        smsContent.setText(hasSms ? expense.getSmsContent() : "");
        appBotPrompt.setText(hasSms ? "See the SMS this transaction came from"
                : navigationActivity.getString(R.string.manual_entry_sms_prompt));
        // Without SMS text the prompt cannot be tapped, and the sheet starts closed either way.
        appBotLayout.setClickable(hasSms);
        showSms(false);

        incomeDiv.setVisibility(isExpense ? View.GONE : View.VISIBLE);
        setupBusinessNameAndReviewStatus(expense, name);
        loadBreakdown();

        // Every bind starts clean: the views match the stored copy, so nothing is left to save.
        isEdited = false;
        saveButton.setEnabled(false);
    }

    private void showCategory(String category) {
        categoryName.setText(category);
        Map<String, Integer> icons = Helper.getCategoryNameAndCategoryIconMap(navigationActivity, isExpense, false);
        // A null or unknown category falls back to the uncategorized icon.
        Integer icon = category == null ? null : icons.get(category);
        categoryIcon.setImageResource(icon != null ? icon : R.drawable.uncategorized);
    }

    private void showSms(boolean show) {
        // The sheet and its dim overlay change together, and they open only when there is SMS
        // text.
        int visibility = show && !TextUtils.isEmpty(smsContent.getText()) ? View.VISIBLE : View.GONE;
        bottomSheetView.setVisibility(visibility);
        alphaDecoration.setVisibility(visibility);
    }

    private void setupBusinessNameAndReviewStatus(ExpenseContent expense, String name) {
        // All three states are hidden first, and at most one is shown below. Income shows none.
        containerVendorReviewed.setVisibility(View.GONE);
        containerVendorNotReviewed.setVisibility(View.GONE);
        containerNoBusinessName.setVisibility(View.GONE);
        if (!isExpense) return;
        if (!expense.hasBusinessName()) {
            containerNoBusinessName.setVisibility(View.VISIBLE);
            return;
        }
        // A vendor that does not take reviews shows neither prompt.
        if (!expense.isBusinessEnabledForReview()) return;
        if (expense.vendorHasBeenReviewed()) {
            containerVendorReviewed.setVisibility(View.VISIBLE);
            float rating;
            try {
                // A missing or unparsable rating shows as 0 stars.
                rating = Float.parseFloat(expense.getUserRating());
            } catch (NumberFormatException | NullPointerException e) {
                rating = 0;
            }
            reviewsRatingBar.setRating(rating);
        } else if (expense.hasBusinessId()) {
            tvHaventReviewedVendor.setText(navigationActivity.getString(R.string.you_haven_t_reviewed_s_format, name));
            containerVendorNotReviewed.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The parts of this expense's breakdown: its own parts, or, for a remainder, the other parts
     * of the expense it was split from. Income is not broken down.
     */
    private void loadBreakdown() {
        ExpenseContent expense = clickedExpenseContent;
        breakdown.clear();
        remainder = null;
        // The layout, divider and add button are hidden when nothing is loaded or for income.
        if (expense == null || !isExpense) {
            spendingBreakdownLayout.setVisibility(View.GONE);
            spendingBreakdownDiv.setVisibility(View.GONE);
            btnAddSmallerExpense.setVisibility(View.GONE);
            return;
        }
        boolean isRemainder = "1".equals(expense.getIsRemainder());
        // A remainder reads its parent's parts, and any other expense reads its own. A remainder
        // with no parent id falls back to its own id.
        String parentId = isRemainder && !TextUtils.isEmpty(expense.getParentId()) ? expense.getParentId() : expense.getExpenseId();
        List<ExpenseContent> parts = new ExpenseDbHelper().getChildrenExpensesByParentId(parentId);
        for (ExpenseContent part : parts) {
            if ("1".equals(part.getIsRemainder())) {
                remainder = part;
            } else {
                breakdown.add(part);
            }
        }
        // A remainder being viewed is the remainder even if it is missing from the parts read
        // above.
        if (isRemainder) remainder = expense;

        // Example: parent P with parts A, B and remainder R lists A and B, shows R's amount and
        // keeps the add button. P with only A and B hides the button. P with no parts hides the
        // list and keeps the button.
        boolean hasParts = !breakdown.isEmpty();
        spendingBreakdownLayout.setVisibility(hasParts ? View.VISIBLE : View.GONE);
        spendingBreakdownDiv.setVisibility(hasParts ? View.VISIBLE : View.GONE);
        if (hasParts) {
            // The adapter gets a copy, so the next clear() of breakdown does not empty the list on
            // screen.
            brokenDownRecycler.setAdapter(new ChildTransactionAdapter(navigationActivity, new ArrayList<>(breakdown), this, true));
            remainderAmountView.setText(Helper.getFormattedAmount(navigationActivity,
                    remainder == null ? "0" : remainder.getAmount()));
        }
        // An expense split exactly (parts but no remainder) has nothing left to break down.
        btnAddSmallerExpense.setVisibility(hasParts && remainder == null ? View.GONE : View.VISIBLE);
    }

    private void openCategorySelector() {
        Bundle args = new Bundle();
        args.putBoolean("key_is_expense", isExpense);
        // The selector also receives the transaction's SMS text, or an empty string.
        args.putString("transaction_message", clickedExpenseContent == null ? "" : clickedExpenseContent.getSmsContent());
        selectorDialog = CategorySelectorDialog.newInstance(args, this);
        selectorDialog.show(getChildFragmentManager(), CategorySelectorDialog.class.getName());
    }

    @Override
    public void onItemMarked(String category, int iconRes) {
        if (selectorDialog != null) selectorDialog.dismiss();
        if (clickedExpenseContent == null) return;
        // Picking the saved category again clears newCategory, so only a real change counts as an
        // edit.
        boolean changed = !TextUtils.equals(category, clickedExpenseContent.getCategory());
        newCategory = changed ? category : null;
        showCategory(category);
        viewModel.setNewCategoryName(newCategory);
        // Each pick resets the bulk choice. Only the "All of them" button below turns it on.
        viewModel.setChangeSimilarExpensesCategory(false);
        notifyEditAction();
        if (changed) askToChangeSimilarTransactions(category);
    }

    /**
     * When other transactions come from the same vendor, offers to move them to the new category
     * too.
     */
    private void askToChangeSimilarTransactions(String category) {
        ExpenseContent expense = clickedExpenseContent;
        String vendor = BudgetUtil.getVendorTag(expense);
        // Without a vendor tag there is nothing to match, so no prompt appears.
        if (vendor == null) return;
        // Matches are found with the saved category, not the new one, together with the vendor,
        // the transaction type and whether a business name is set.
        List<ExpenseContent> similar = new ExpenseDbHelper().getAllTransactionsByVendorNameOrBusinessName(
                expense.getCategory(), vendor, transactionType, expense.hasBusinessName());
        // This transaction is taken out to test for other matches, then added back so a bulk
        // change also covers it.
        similar.remove(expense);
        // The flag passed in "does_cat_name_occur_more_than_once" overrides both checks.
        if (similar.isEmpty() && !catNameOccursMoreThanOnce) return;
        if (!Helper.hasSimilarCategoryNameOrVendor(expense, similar) && !catNameOccursMoreThanOnce) return;
        similar.add(expense);
        // Closing the dialog without a choice leaves the bulk flag off, as set in onItemMarked.
        new AlertDialog.Builder(navigationActivity)
                .setMessage("Move all transactions from " + vendor + " to " + category + "?")
                .setPositiveButton("All of them", (dialog, which) -> {
                    viewModel.setSimilarExpenses(similar);
                    viewModel.setChangeSimilarExpensesCategory(true);
                })
                .setNegativeButton("Only this one", (dialog, which) -> viewModel.setChangeSimilarExpensesCategory(false))
                .show();
    }

    @Override
    public void onSelectToggle(String category, boolean state) {
    }

    @Override
    public void notifyEditAction() {
        if (saveButton == null || clickedExpenseContent == null) return;
        // Empty and null count as equal, so clearing a note that was stored as null is not an
        // edit.
        isEdited = newCategory != null
                || !TextUtils.equals(nullIfEmpty(getEditTextValue(et_notes)), nullIfEmpty(clickedExpenseContent.getExpenseNote()))
                || !TextUtils.equals(nullIfEmpty(receiptUrl), nullIfEmpty(clickedExpenseContent.getReceipt()))
                || !TextUtils.equals(nullIfEmpty(memoryUrl), nullIfEmpty(clickedExpenseContent.getPhoto()));
        // Save is enabled only while something differs from the stored copy.
        saveButton.setEnabled(isEdited);
    }

    private static String nullIfEmpty(String text) {
        return TextUtils.isEmpty(text) ? null : text;
    }

    /**
     * Sends the note, images and category. A new category goes with the bulk-change flag the
     * user chose.
     */
    private void save() {
        ExpenseContent expense = clickedExpenseContent;
        // Does nothing unless there are unsaved edits.
        if (expense == null || !isEdited) return;
        hideKeyboard();
        // Disabled at once so a second tap cannot send twice. An error enables it again in
        // observeViewModel.
        saveButton.setEnabled(false);
        String note = getEditTextValue(et_notes);
        GeneralAnalytics.track(analyticsTagPrefix.concat("saved"));
        // A new category goes through the bulk path with the similar list chosen earlier.
        // Otherwise the bulk flag is reset and the stored category is sent unchanged.
        if (newCategory != null) {
            viewModel.setNewCategoryName(newCategory);
            viewModel.updateExpenseWithBulkChange(expense, note, receiptUrl, memoryUrl);
        } else {
            viewModel.setChangeSimilarExpensesCategory(false);
            viewModel.updateExpense(expense.getExpenseId(), note, receiptUrl, memoryUrl, expense.getCategory());
        }
    }

    /**
     * Opens the breakdown form for what is left of this expense: its remainder when it has one,
     * else the whole amount.
     */
    private void openBreakdownEntry() {
        // The form targets the remainder's id and amount when there is one, so the new part is
        // taken from what is left.
        ExpenseContent target = remainder != null ? remainder : clickedExpenseContent;
        if (target == null) return;
        double amount;
        try {
            // An amount that cannot be parsed opens nothing.
            amount = Double.parseDouble(StringUtil.removeAllNonIntegers(target.getAmount()));
        } catch (NumberFormatException | NullPointerException e) {
            return;
        }
        GeneralAnalytics.track("add_smaller_expense_clicked");
        Bundle args = new Bundle();
        args.putString("tag", TAG_SPENDING_BREAKDOWN);
        args.putDouble("totalToBeBrokenDown", amount);
        args.putString("expense_id", target.getExpenseId());
        args.putString("base_page", basePage);
        startFragment(ManualExpenseEntryFragment.newInstance(args), true);
    }

    @Override
    public void onDeleteChildClicked(ExpenseContent expenseTransaction) {
        new AlertDialog.Builder(navigationActivity)
                .setMessage("Delete this part of the transaction?")
                .setPositiveButton(R.string.yes_delete_text, (dialog, which) -> {
                    // The deleted part is the transaction the view model removes locally; the
                    // server's new remainder replaces the old one.
                    viewModel.setTransactionObjectDetails(isExpense, expenseTransaction, basePage, transactionType);
                    viewModel.setTransactionToDelete(expenseTransaction);
                    // The screen stays open after a part is deleted.
                    viewModel.setShouldCloseFragmentAfterDelete(false);
                    viewModel.deleteExpense(expenseTransaction.getExpenseId());
                })
                .setNegativeButton(R.string.text_cancel, null)
                .show();
    }

    private void confirmDelete() {
        if (clickedExpenseContent == null) return;
        new AlertDialog.Builder(navigationActivity)
                .setMessage("Delete this transaction?")
                .setPositiveButton(R.string.yes_delete_text, (dialog, which) -> {
                    GeneralAnalytics.track(analyticsTagPrefix.concat("deleted"));
                    viewModel.setTransactionObjectDetails(isExpense, clickedExpenseContent, basePage, transactionType);
                    viewModel.setTransactionToDelete(clickedExpenseContent);
                    // Deleting the whole transaction closes the screen once the delete event
                    // arrives.
                    viewModel.setShouldCloseFragmentAfterDelete(true);
                    viewModel.deleteExpense(clickedExpenseContent.getExpenseId());
                })
                .setNegativeButton(R.string.text_cancel, null)
                .show();
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == R.id.action_delete_transaction) {
            confirmDelete();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Returns to the screen the transaction was opened from.
     */
    private void exit() {
        if (!isAdded()) return;
        // Opened from the dashboard, the screen returns there directly.
        if ("dashboard".equalsIgnoreCase(basePage)) {
            navigationActivity.popToDashboard();
            return;
        }
        FragmentManager fragmentManager = navigationActivity.getSupportFragmentManager();
        // Popping to App.destinationFragment is tried only when it is set and the fragment state
        // is not saved, since popBackStackImmediate throws IllegalStateException after state is
        // saved. If that entry is not found, the screen is closed instead.
        if (App.destinationFragment != null && !fragmentManager.isStateSaved()
                && fragmentManager.popBackStackImmediate(App.destinationFragment, 0)) {
            return;
        }
        closeFragment();
    }

    /**
     * Leaving without saving drops the images uploaded in this session.
     */
    public void onBackPressed() {
        // Back first closes an open SMS sheet and goes no further.
        if (bottomSheetView != null && bottomSheetView.getVisibility() == View.VISIBLE) {
            showSms(false);
            return;
        }
        // Marks the exit as a cancel so the base class deals with images added but not saved.
        isUserCancel = true;
        handleUnsavedImage();
        closeFragment();
    }

    @Override
    public void onCloseNavWithActionClick() {
        onBackPressed();
    }

    @Override
    public void onUserImageClick() {
    }

    @Override
    public void onToolbarImageClick() {
    }

    @Override
    public void onDropdownClick(String organizationId) {
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.hideBottomNav();
        // The toolbar shows a back arrow and the transaction menu, with a title from
        // getScreenName. The bottom navigation is hidden while the screen is started.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setCurrentFragment(this);
        params.setListener(this);
        params.setHasOverflowMenu(true);
        params.setMenuResId(R.menu.menu_transaction_detail);
        params.setToolbarText(getScreenName());
        navigationActivity.setupToolbarWith(params);
        LocalBroadcastManager.getInstance(navigationActivity).registerReceiver(transactionsUpdatedReceiver,
                new IntentFilter("com.alveren.android.ACTION_TRANSACTIONS_UPDATED"));
    }

    @Override
    public void onStop() {
        super.onStop();
        // Mirrors onStart: the receiver is removed and the bottom navigation comes back.
        LocalBroadcastManager.getInstance(navigationActivity).unregisterReceiver(transactionsUpdatedReceiver);
        navigationActivity.showBottomNav();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public String getScreenName() {
        // Also used as the toolbar title in onStart.
        return isExpense ? "Expense" : "Income";
    }
}
