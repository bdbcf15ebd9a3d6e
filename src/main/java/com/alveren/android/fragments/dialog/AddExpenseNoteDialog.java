/*
 * Shows, edits and saves the note on one expense or income entry. onCreateView reads the entry id,
 * the note it opened with and where it was opened from out of the arguments. onViewCreated binds
 * the views, shows that note and asks the fragment-scoped view model to fetch the entry;
 * observeNetworkRequests routes each request result into onSuccessResponse or onErrorResponse.
 * Editing takes two taps: Continue captures and locks the text and shows the Edit/Done row, then
 * Done sends the note through the view model. A successful update writes the note to the local
 * database on a background thread, broadcasts a local refresh intent and dismisses the dialog.
 */
package com.alveren.android.fragments.dialog;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.comms.response.expense.GetExpenseSuccessResponse;
import com.alveren.android.comms.response.expense.UpdateExpenseSuccessResponse;
import com.alveren.core.custom.ExpenseNoteTextWatcher;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.expenses.ExpenseByCategoryFragment;
import com.alveren.android.fragments.expenseFragments.TransactionDetailViewModel;
import com.alveren.android.utils.Prefs;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Session;

/**
 * The HttpCallBackInterface methods onSuccess and onFailure run the same logic as the
 * observer-driven onSuccessResponse and onErrorResponse.
 */
public class AddExpenseNoteDialog extends BaseDialogFragment
        implements View.OnClickListener , HttpCallBackInterface {

    @BindView(R.id.expense_notes)
    public EditText mExpenseNotes;

    @BindView(R.id.btn_done)
    public FrameLayout btnDone;

    @BindView(R.id.character_count)
    public TextView mCharacterCount;

    @BindView(R.id.btn_continue_with_note)
    public FrameLayout mContinueButton;

    @BindView(R.id.btn_edit_note)
    public FrameLayout mEditNoteButton;

    @BindView(R.id.btn_edit_done)
    public LinearLayout mEditDoneButtons;

    /**
     * Picks expense or income analytics event names and the broadcast action name; it is false
     * when the argument is missing.
     */
    private boolean isExpense;

    /**
     * Id of the entry being edited, used for the fetch, the update, the local database lookup and
     * the broadcast.
     */
    private String expenseId;

    /**
     * Carried unchanged from the "expenses_clicked" argument into the refresh broadcast.
     */
    public String expenseClicked;

    /**
     * Receipt and photo are copied from the local record on each success, so saveToDatabase writes
     * them back together with the new note.
     */
    public String expenseReceipt;

    public String expensePhoto;

    /**
     * Continue fills this with the trimmed text, and Done turns an empty value into null, so a
     * cleared note is sent as null.
     */
    public String notes;

    private boolean isFromVendorList;

    /**
     * The note the dialog opened with; Continue compares against it to skip unchanged saves, and
     * Done uses it to tell a deletion apart.
     */
    public String currentNote;

    public GeneralAnalytics generalAnalytics;

    private TransactionDetailViewModel viewModel;

    /**
     * The bundle should carry the keys read in onCreateView; the dialog gets no other input.
     */
    public static DialogFragment newInstance(@NonNull Bundle args) {

        AddExpenseNoteDialog dialog = new AddExpenseNoteDialog();
        dialog.setArguments(args);
        return dialog;
    }

    @Override
    public void onClick(View v) {

        // Done sends whatever Continue last captured into notes, not the live text of the field.
        if(v == btnDone){
            String userId= Session.getUserId();
            if(TextUtils.isEmpty(notes)){
                notes = null;
            }

            // Counts as a deletion only when the dialog opened with a note and the captured note
            // is now empty. For example, currentNote "Taxi" and an emptied field give notes null,
            // so the deleted event is tracked and the null note is still uploaded.
            if(!TextUtils.isEmpty(currentNote) && TextUtils.isEmpty(notes)){
                if(isOriginExpenseByCategory()){
                    generalAnalytics.track("note_deleted_on_expenses_by_category");
                }else if(isFromVendorList){
                    generalAnalytics.track("note_deleted_on_vendor_expenses_list");
                }else {
                    generalAnalytics.track(isExpense ? "expense_detail_note_deleted" : "income_detail_note_deleted");
                }
            }
            // Without a valid access token and a non-empty user id nothing is sent and the views
            // stay enabled.
            if (!(StringUtil.accessTokenValid() && !StringUtil.isEmpty(userId))) {
                return;
            }

            // Blocks repeat taps while the request runs; only enableViews, called from a success
            // or error result, unlocks them again.
            disableViews();

            ExpenseContent expensesData = new ExpenseContent();
            expensesData.setExpenseNote(notes);
            expensesData.setExpenseId(expenseId);

            // Only the note is updated and the other three values are passed as null; the result
            // comes back through the LiveData observed in observeNetworkRequests.
            viewModel.updateExpense(expenseId , notes , null , null , null);
            // The "uploaded" event is tracked as soon as the request is queued, before any result
            // is known.
            if(isOriginExpenseByCategory()){
                generalAnalytics.track("note_uploaded_on_expenses_by_category");
            }else if(isFromVendorList){
                generalAnalytics.track("note_uploaded_on_vendor_expenses_list");
            }else {
                generalAnalytics.track(isExpense ? "expense_detail_note_uploaded" : "income_detail_note_uploaded");
            }
        }

        // If the trimmed text equals the opening note, the dialog closes without a request. For
        // example, currentNote "Taxi" and field text " Taxi " trim to equal values and dismiss.
        if(v==mContinueButton){
            notes = mExpenseNotes.getText().toString().trim();
            if(TextUtils.equals(currentNote , notes) && getDialog()!=null){
                getDialog().dismiss();
                return;
            }
            // Locking the field keeps the shown text the same as the captured value that Done will
            // send.
            mContinueButton.setVisibility(View.GONE);
            mEditDoneButtons.setVisibility(View.VISIBLE);
            mExpenseNotes.setEnabled(false);
            if(!isExpense) {
                generalAnalytics.track("continue_on_Income_note_dialog_clicked");
            }
        }

        // Edit undoes Continue: it hides the Edit/Done row, unlocks the field and reopens the
        // keyboard.
        if(v== mEditNoteButton) {
            mEditDoneButtons.setVisibility(View.GONE);
            mContinueButton.setVisibility(View.VISIBLE);
            mExpenseNotes.setEnabled(true);
            mExpenseNotes.setFocusableInTouchMode(true);
            mExpenseNotes.requestFocus();
            if(!isExpense) {
                generalAnalytics.track("edit_in_Income_note_dialog_clicked");
            }
            InputMethodManager inputMethodManager = (InputMethodManager) appCompatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
            // getSystemService can return null, so the keyboard is only shown when the service
            // exists.
            if (inputMethodManager != null) {
                inputMethodManager.showSoftInput(mExpenseNotes,InputMethodManager.SHOW_IMPLICIT);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        generalAnalytics = GeneralAnalytics.getInstance();
        // The view model is scoped to this fragment, so the fetch and the update share one
        // instance and one LiveData.
        viewModel = ViewModelProviders.of(this).get(TransactionDetailViewModel.class);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        // The dialog has no title bar, and a tap outside it cancels it.
        dialog.setCanceledOnTouchOutside(true);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_add_expense_note, container, false);
        Bundle bundle = getArguments();
        // The arguments are read here because onViewCreated, which runs later, needs currentNote
        // and expenseId. Without a bundle, isExpense stays false and the strings stay null.
        if (bundle != null) {
            isExpense = getArguments().getBoolean("is_expense", false);
            expenseId = getArguments().getString("expense_id");
            currentNote = getArguments().getString("expense_note");
            expenseClicked = getArguments().getString("expenses_clicked");
            isFromVendorList = bundle.getBoolean("is_dialog_opened_from_vendor_screen" , false);
        }
        // The "viewed" event fires only when the dialog opens on an existing note.
        if(!TextUtils.isEmpty(currentNote)){
            if(isOriginExpenseByCategory()){
                generalAnalytics.track("note_viewed_on_expenses_by_category");
            }else if(isFromVendorList){
                generalAnalytics.track("note_viewed_on_vendor_expenses_list");
            }else {
                generalAnalytics.track(isExpense ? "expense_detail_note_viewed" : "income_detail_note_viewed");
            }
        }
        // The observer is tied to the view's lifecycle, so results stop arriving once the view is
        // destroyed.
        observeNetworkRequests();
        return view;
    }

    /**
     * Re-enables the views locked by Done and hands the error to handleErrorResponse from the base
     * class.
     */
    public void onErrorResponse(ErrorResponse errorResponse) {
        enableViews();
        handleErrorResponse(errorResponse);
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        enableViews();
        handleErrorResponse(errorResponse);
    }

    /**
     * Interface callback with the same handling as onSuccessResponse.
     */
    @Override
    public void onSuccess(SuccessResponse successResponse) {
        enableViews();
        ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
        ExpenseContent expenseContent = expenseDbHelper.getExpensesById(expenseId);
        expensePhoto = expenseContent.getPhoto();
        expenseReceipt = expenseContent.getReceipt();
        // A fetch result replaces the shown text with the server note, if one exists, and attaches
        // the character-count watcher to the field.
        if(successResponse instanceof GetExpenseSuccessResponse){
            GetExpenseSuccessResponse exp = (GetExpenseSuccessResponse)successResponse;

            if(exp.getExpenseContent().getExpenseNote()!=null) {
                setNoteText(exp.getExpenseContent().getExpenseNote());
                if(!isExpense) {
                    generalAnalytics.track("get_Income_note_successfully");
                }
            }
            try {
                mExpenseNotes.addTextChangedListener(new ExpenseNoteTextWatcher(mExpenseNotes, mCharacterCount));
            } catch (Exception e){
                if(!TextUtils.isEmpty(e.getMessage()))
                    e.getMessage();
            }
        }
        // An update result lets the app-rating prompt show, tracks success by origin, saves the
        // note locally, shows a toast and closes the dialog.
        if(successResponse instanceof UpdateExpenseSuccessResponse){

            //Show dialog for AppReview if positive action performed.
            Prefs.getInstance().setCanShowAppRatingDialog(true);

            if(isOriginExpenseByCategory()){
                generalAnalytics.track("note_upload_successful_on_expenses_by_category");
                generalAnalytics.track("expense_detail_posted_successfully");

            }else if(isFromVendorList){
                generalAnalytics.track("note_upload_successful_on_vendor_expenses_list");
                generalAnalytics.track("expense_detail_posted_successfully");
            }else {
                if(isExpense) {
                    generalAnalytics.track("expense_detail_note_upload_successful");
                    generalAnalytics.track("expense_detail_posted_successfully");
                }else {
                    generalAnalytics.track("income_detail_posted_successfully");
                    generalAnalytics.track("income_detail_note_upload_successful");
                }
            }
            saveToDatabase();

            try {
                // getContext() is null once the fragment is detached, and the catch absorbs the
                // resulting exception.
                Toast.makeText(getContext(), "Note Added Successfully", Toast.LENGTH_SHORT).show();
            } catch (NullPointerException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    e.getMessage();
                }
            }
            try {
                // Dismissing after the host has saved its state can throw IllegalStateException,
                // which is caught here.
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            } catch (NullPointerException | IllegalStateException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    e.getMessage();
                }
            }
        }
    }

    /**
     * Observer-path success handler. The local record is read before branching so photo and
     * receipt are current for saveToDatabase.
     */
    public void onSuccessResponse(SuccessResponse successResponse) {
        enableViews();
        ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
        ExpenseContent expenseContent = expenseDbHelper.getExpensesById(expenseId);
        expensePhoto = expenseContent.getPhoto();
        expenseReceipt = expenseContent.getReceipt();
        if(successResponse instanceof GetExpenseSuccessResponse){
            GetExpenseSuccessResponse exp = (GetExpenseSuccessResponse)successResponse;

            if(exp.getExpenseContent().getExpenseNote()!=null) {
                setNoteText(exp.getExpenseContent().getExpenseNote());
                if(!isExpense) {
                    generalAnalytics.track("get_Income_note_successfully");
                }
            }
            try {
                mExpenseNotes.addTextChangedListener(new ExpenseNoteTextWatcher(mExpenseNotes, mCharacterCount));
            } catch (Exception e){
                if(!TextUtils.isEmpty(e.getMessage()))
                    e.getMessage();
            }
        }
        // Order matters: saveToDatabase reads notes, photo and receipt from the fields when its
        // task runs, and those were set above.
        if(successResponse instanceof UpdateExpenseSuccessResponse){

            //Show dialog for AppReview if positive action performed.
            Prefs.getInstance().setCanShowAppRatingDialog(true);

            if(isOriginExpenseByCategory()){
                generalAnalytics.track("note_upload_successful_on_expenses_by_category");
                generalAnalytics.track("expense_detail_posted_successfully");

            }else if(isFromVendorList){
                generalAnalytics.track("note_upload_successful_on_vendor_expenses_list");
                generalAnalytics.track("expense_detail_posted_successfully");
            }else {
                if(isExpense) {
                    generalAnalytics.track("expense_detail_note_upload_successful");
                    generalAnalytics.track("expense_detail_posted_successfully");
                }else {
                    generalAnalytics.track("income_detail_posted_successfully");
                    generalAnalytics.track("income_detail_note_upload_successful");
                }
            }
            saveToDatabase();

            try {
                Toast.makeText(getContext(), "Note Added Successfully", Toast.LENGTH_SHORT).show();
            } catch (NullPointerException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    e.getMessage();
                }
            }
            try {
                if (getDialog() != null) {
                    getDialog().dismiss();
                }
            } catch (NullPointerException | IllegalStateException e) {
                if (!TextUtils.isEmpty(e.getMessage())) {
                    e.getMessage();
                }
            }
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        // Binding must come first because every line below uses the bound fields.
        ButterKnife.bind(this, view);
        // The note from the arguments shows at once; a successful fetch later overwrites it
        // through setNoteText.
        if(currentNote!=null)
            setNoteText(currentNote);
        getExpenseNote();
        // Hidden so that Continue is always the first step before Done is available.
        mEditDoneButtons.setVisibility(View.GONE);
        mContinueButton.setOnClickListener(this);
        mEditNoteButton.setOnClickListener(this);
        btnDone.setOnClickListener(this);
        mExpenseNotes.setFocusableInTouchMode(true);
        mExpenseNotes.requestFocus();
        InputMethodManager inputMethodManager = (InputMethodManager) appCompatActivity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.showSoftInput(mExpenseNotes,InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Runs on an AsyncTask background thread. The refresh broadcast is sent only if the write does
     * not throw, and the helper is closed in finally either way.
     */
    @SuppressLint("StaticFieldLeak")
    public void saveToDatabase() {
        new AsyncTask<Void, Void, Void>() {
            @Override
            protected Void doInBackground(Void... voids) {
                ExpenseDbHelper expenseDbHelper = new ExpenseDbHelper();
                try {
                    expenseDbHelper.insertOrUpdateNoteInExpense(expenseId, notes , expenseReceipt , expensePhoto);
                    updateListView();
                } catch (Exception e) {
                    e.printStackTrace();
                }finally {
                    expenseDbHelper.close();
                }
                return null;
            }
        }.execute();
    }

    /**
     * Returns true only when "origin_fragment" holds the ExpenseByCategoryFragment class name;
     * getArgs supplies an empty bundle, so missing arguments give false.
     */
    private boolean isOriginExpenseByCategory() {
        Bundle args = getArgs();
        String fragment = args.getString("origin_fragment");
        return ExpenseByCategoryFragment.class.getName().equals(fragment);
    }

    /**
     * With an invalid token no fetch is made, and the dialog keeps the note from the arguments.
     */
    private void getExpenseNote() {
        if (StringUtil.accessTokenValid()) {
            viewModel.fetchExpenseDetail(expenseId , true);
        }
    }

    private void enableViews() {
        btnDone.setEnabled(true);
        mContinueButton.setEnabled(true);
        mEditNoteButton.setEnabled(true);
        mExpenseNotes.setEnabled(true);
        mEditDoneButtons.setEnabled(true);
    }

    private void disableViews() {
        btnDone.setEnabled(false);
        mContinueButton.setEnabled(false);
        mEditNoteButton.setEnabled(false);
        mExpenseNotes.setEnabled(false);
        mEditDoneButtons.setEnabled(false);
    }

    /**
     * Puts the cursor after the last character so typing continues at the end.
     */
    private void setNoteText(@NonNull String text) {
        mExpenseNotes.setText(text);
        mExpenseNotes.setSelection(text.length());
    }

    /**
     * The action name depends on isExpense, so only receivers registered for that action with
     * LocalBroadcastManager get the entry id and clicked value.
     */
    public void updateListView() {
        String filterName = isExpense ? "add expenses note update" : "add income note update";
        Intent localIntent = new Intent(filterName);
        localIntent.putExtra("expenses_clicked", expenseClicked);
        localIntent.putExtra("expense_id", expenseId);
        LocalBroadcastManager.getInstance(appCompatActivity).sendBroadcast(localIntent);
    }

    private Bundle getArgs() {
        return getArguments()==null ? new Bundle() : getArguments();
    }

    /**
     * Null states are skipped. A success is processed and then marked HANDLED, while an error is
     * processed without changing the state; if a state carries both, both handlers run.
     */
    private void observeNetworkRequests() {
        viewModel.getRequestStateLiveData().observe(getViewLifecycleOwner(), requestState -> {
            if (requestState == null) {
                return;
            }

            SuccessResponse successResponse = requestState.getSuccessResponse();
            if (successResponse != null) {
                onSuccessResponse(successResponse);
                requestState.setEvent(RequestState.Event.HANDLED);
            }

            ErrorResponse errorResponse = requestState.getErrorResponse();
            if (errorResponse != null) {
                onErrorResponse(errorResponse);
            }
        });
    }
}
