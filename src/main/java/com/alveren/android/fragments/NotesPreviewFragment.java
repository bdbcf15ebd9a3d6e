/*
 * Lets the user edit the note of one expense inside a dialog container. A changed note is uploaded
 * through ExpenseController, then stored locally, and other screens are notified. newInstance
 * supplies the expense id, the current note and a pass-through value. onCreateView binds the
 * views, shows a live character count and prefills the editor from DialogContainerFragment.notes.
 * Pressing continue either pops the container's back stack when the text is unchanged, or posts
 * the note behind a progress dialog. onSuccess stores the server's note in the shared static field
 * and starts saveToDatabase, which writes it, broadcasts a refresh and pops the stack.
 */
package com.alveren.android.fragments;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.response.expense.UpdateExpenseSuccessResponse;
import com.alveren.android.custom.dialog.CustomDialog;
import com.alveren.android.db.helper.ExpenseDbHelper;
import com.alveren.android.fragments.dialog.DialogContainerFragment;
import com.alveren.android.fragments.expenseFragments.BaseNoteReceiptMemoryFragment;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

public class NotesPreviewFragment extends BaseFragment implements HttpCallBackInterface {

    /**
     * Bundle keys written by newInstance and read back in onCreateView. Both sides must use the
     * same constants.
     */
    private static final String ARG_EXPENSE_ID = "expense_id_key";
    private static final String ARG_EXPENSE_NOTE = "expense_note_key";
    private BaseToolbarNavigationActivity navigationActivity;
    @BindView(R.id.et_expense_note)
    public EditText editNotes;
    @BindView(R.id.tv_character_count)
    public TextView charCount;
    @BindView(R.id.btn_continue_with_note)
    public Button continueNotesBtn;
    private String expenseID;
    private String expenseNote;
    /**
     * Progress dialog created lazily on the first upload and reused afterwards. It is null until
     * then, which cancelProgressDialog treats as nothing to dismiss.
     */
    private CustomDialog customDialog;
    private static final String ARG_EXPENSE_CLICKED = "expense_item_clicked";
    private String expenseClicked;


    /**
     * expenseClicked is kept as a string and is only passed back unchanged in the refresh broadcast
     * under "expenses_clicked".
     */
    public static NotesPreviewFragment newInstance(String expenseId, String expenseClicked, String expenseNote) {
        Bundle args = new Bundle();
        args.putString(ARG_EXPENSE_ID, expenseId);
        args.putString(ARG_EXPENSE_NOTE, expenseNote);
        args.putString(ARG_EXPENSE_CLICKED, expenseClicked);
        NotesPreviewFragment fragment = new NotesPreviewFragment();
        fragment.setArguments(args);
        return fragment;
    }



    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        // navigationActivity stays null when the host is not a BaseToolbarNavigationActivity. It
        // is later handed to the font helper, the controller and the dialog.
        if(context instanceof BaseToolbarNavigationActivity){
            navigationActivity = (BaseToolbarNavigationActivity ) context;
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_notes_preview, container, false);
        ButterKnife.bind(this,view);

        // At first the label shows NOTES_MAX_CHARS. The watcher below then shows the current
        // length, so the label switches from the limit to the typed count on the first edit.
        charCount.setText(getString(R.string.notes_char_count, BaseNoteReceiptMemoryFragment.NOTES_MAX_CHARS));
        // All three keys must be present or no field is set. Because the note key is known to
        // exist, the empty-string fallback applies only when that key holds null.
        if (getArguments() != null && getArguments().containsKey(ARG_EXPENSE_NOTE) && getArguments().containsKey(ARG_EXPENSE_ID) && getArguments().containsKey(ARG_EXPENSE_CLICKED)) {
            expenseID = getArguments().getString(ARG_EXPENSE_ID);
            expenseNote = getArguments().getString(ARG_EXPENSE_NOTE, "");
            expenseClicked = getArguments().getString(ARG_EXPENSE_CLICKED);
        }

        editNotes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on each change from the full text length. For example, after typing
                // "lunch" the label is formatted with 5.
                charCount.setText(FontUtils.createTypefaceSpan(navigationActivity, getString(R.string.notes_char_count, s.length())));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // A note already held in the container's static field replaces the editor's empty start,
        // so reopening shows the last saved note. setText also fires the watcher above and updates
        // the count.
        if (!TextUtils.isEmpty(DialogContainerFragment.notes))
            editNotes.setText(DialogContainerFragment.notes);
        continueNotesBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String notesValue = editNotes.getText().toString();
                // The comparison ignores case, so changing only letter case, for example "Taxi" to
                // "taxi", counts as unchanged and nothing is uploaded.
                if (!expenseNote.equalsIgnoreCase(notesValue)) {
                    // Clearing a previously non-empty note is tracked as a deletion. The upload
                    // below still runs and sends the empty string.
                    if (TextUtils.isEmpty(notesValue) && !expenseNote.isEmpty()) {
                        GeneralAnalytics.track("expense_detail_note_deleted");
                    }
                    // Passing this fragment as the callback means the result comes back through
                    // onSuccess or onFailure below.
                    new ExpenseController(navigationActivity, NotesPreviewFragment.this, false, false)
                            .postExpenseDetails(expenseID, notesValue, null, null, null, StringUtil.accessTokenValidator());
                    // Shows a non-cancelable progress dialog that stays up until one of the
                    // callbacks dismisses it.
                    rollProgressDialog();
                    GeneralAnalytics.track("expense_detail_note_uploaded");
                }
                else
                {
                    // With nothing changed, the container just pops back. If its static reference
                    // is null, the click has no effect.
                    DialogContainerFragment dialogContainerFragment = DialogContainerFragment.dialogContainerFragment;
                    if (dialogContainerFragment != null) {
                        dialogContainerFragment.popStack();
                    }
                }
             }
        });

        return  view;
    }

    @Override
    public void onFailure(ErrorResponse error) {
        // The base handler reports the error, then the dialog is dismissed and the views
        // re-enabled so the user can try again.
        handleErrorResponse(error);
        cancelProgressDialog();
    }

    @Override
    public void onResume() {
        super.onResume();
        DialogContainerFragment.shouldProgressShowInExpenseDetail = false;
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof UpdateExpenseSuccessResponse) {
            UpdateExpenseSuccessResponse updateExpenseResponse = (UpdateExpenseSuccessResponse) response;

            // The server's note, not the typed text, becomes the shared value. saveToDatabase
            // persists it, and the editor prefills from it next time.
            DialogContainerFragment.notes = updateExpenseResponse.getData().getExpenseNote();
            GeneralAnalytics.track("expense_detail_note_upload_successful");
            saveToDatabase();
        }
    }

    /**
     * The lint suppression covers the anonymous AsyncTask holding a reference to this fragment
     * while it runs.
     */
    @SuppressLint("StaticFieldLeak")
    public void saveToDatabase() {
        new AsyncTask<Void, Void, Void>() {


            @Override
            protected Void doInBackground(Void... voids) {

                // A fresh helper is used for each save and is closed in finally, even when the
                // insert throws.
                ExpenseDbHelper helper = new ExpenseDbHelper();
                try {

                    // A failure in the insert or the broadcast is printed and recorded to
                    // Crashlytics. It does not stop onPostExecute from running.
                    helper.insertOrUpdateNoteInExpense(expenseID, DialogContainerFragment.notes, null, null);
                    updateListView();

                } catch (Exception e) {
                    e.printStackTrace();
                    FirebaseCrashlytics.getInstance().recordException(e);
                } finally {

                    helper.close();
                }


                return null;
            }

            @Override
            protected void onPostExecute(Void aVoid) {
                super.onPostExecute(aVoid);
                // Runs on the main thread after the background work. The progress dialog is
                // dismissed only together with popping the stack, so both depend on the container
                // reference being set.
                DialogContainerFragment dialogContainerFragment = DialogContainerFragment.dialogContainerFragment;
                if (dialogContainerFragment != null) {
                    dialogContainerFragment.popStack();
                    cancelProgressDialog();
                }
            }
        }.execute();
    }
    public void updateListView(){
        // Receivers registered for this action get the pass-through value and the expense id so
        // they can refresh their list.
        Intent intent = new Intent("add expenses note update");
        intent.putExtra("expenses_clicked",expenseClicked);
        intent.putExtra("expense_id",expenseID);
        LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
    }

    /**
     * Cancels the Progress Dialog that is Shown
     */
    private void cancelProgressDialog() {
        // Views are re-enabled only when a showing dialog is dismissed. With no dialog, or one
        // that is not showing, nothing changes.
        if (customDialog != null) {
            if (customDialog.isShowing()) {
                customDialog.dismiss();
                enableViews();
            }
        }
    }

    private void enableViews() {
        editNotes.setEnabled(true);
        continueNotesBtn.setEnabled(true);
    }

    /**
     * Shows the Progress Dialog
     */
    private void rollProgressDialog() {
        // The dialog is built once and cannot be cancelled by back or an outside touch. The views
        // are disabled only at this first creation.
        if (customDialog == null) {
            customDialog = new CustomDialog(navigationActivity);
            customDialog.setCancelable(false);
            customDialog.setCanceledOnTouchOutside(false);
            disableViews();
        }
        // show is skipped when the dialog is already visible, so repeated calls do not open a
        // second one.
        if (!customDialog.isShowing()) {
            customDialog.show();
        }
    }
    private void disableViews() {
        editNotes.setEnabled(false);
        continueNotesBtn.setEnabled(false);
    }
}
