/*
 * Shows an input dialog where the user types or picks a business name for an expense, with
 * autocomplete suggestions. Title, prompt, expense id and category travel in the arguments Bundle,
 * while an AddBusinessNameViewModel runs both the suggestion search and the save. One LiveData
 * observer handles every request state: it drives the progress bar and submit button, shows
 * feedback after a save, forwards search results to the autocomplete list and toasts errors. The
 * view model must exist from onCreate, before onViewCreated starts observing it.
 */
package com.alveren.android.expenses;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.comms.request.expense.AddBusinessNameRequest;
import com.alveren.android.comms.request.expense.SearchUserBusinessNameRequest;
import com.alveren.android.fragments.dialog.AbsInputDialogFragment;
import com.alveren.android.fragments.expenseFragments.AddBusinessNameViewModel;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.user.UserData;

public class AddBusinessNameDialogFragment extends AbsInputDialogFragment {

    public static final String TAG = AddBusinessNameDialogFragment.class.getName();

    public static final String KEY_TITLE = "title";
    public static final String KEY_PROMPT = "prompt";
    public static final String KEY_CATEGORY = "category";
    public static final String KEY_EXPENSE_ID = "expense_id";

    public AddBusinessNameViewModel addBusinessNameViewModel;

    public AddBusinessNameDialogFragment() {
    }

    @Override
    public void exitWithoutSaving() {
        GeneralAnalytics.track("add_business_name_cancelled");
        super.exitWithoutSaving();
    }

    /**
     * Only the four strings go into the arguments. The interaction listener lives only in the
     * field, which is why the observer checks it for null before use.
     */
    public static AddBusinessNameDialogFragment newInstance(String title, String prompt, String expenseId, String category, InteractionListener interactionListener) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_PROMPT, prompt);
        args.putString(KEY_EXPENSE_ID, expenseId);
        args.putString(KEY_CATEGORY, category);
        AddBusinessNameDialogFragment fragment = new AddBusinessNameDialogFragment();
        fragment.setArguments(args);
        fragment.interactionListener = interactionListener;
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ViewModelProviders scopes this instance to the fragment, so it outlives configuration
        // changes; the search, cancel and save overrides all rely on it being set here.
        addBusinessNameViewModel = ViewModelProviders.of(this).get(AddBusinessNameViewModel.class);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModel();
    }

    @Override
    public boolean useAutocompleteInput() {
        return true;
    }

    @Override
    public void performAutosuggestSearch(String searchTerm) {
        addBusinessNameViewModel.searchBusinessName(searchTerm);
    }

    @Override
    public void cancelAutosuggestSearchRequest() {
        addBusinessNameViewModel.cancelRequest();
    }

    @Override
    public String getTitle() {
        return getArgs().getString(KEY_TITLE);
    }

    @Override
    public String getPrompt() {
        return getArgs().getString(KEY_PROMPT);
    }

    public String getExpenseId() {
        return getArgs().getString(KEY_EXPENSE_ID);
    }

    public String getCategory() {
        return getArgs().getString(KEY_CATEGORY);
    }

    @Override
    public Runnable getOnClickSaveAction() {
        return () -> {
            // useAutocompleteInput always returns true in this class, so the existing-name event
            // is logged on every save, ahead of the save-click event.
            if (useAutocompleteInput()) {
                GeneralAnalytics.track("existing_name_selected_on_add_business_name");
            }
            GeneralAnalytics.track("save_changes_clicked_on_add_business_name");
            // answer is the inherited input value; the expense id and category come from the
            // arguments Bundle.
            addBusinessNameViewModel.postBusinessName(answer, getExpenseId(), getCategory());
        };
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        if (root == null)
            return null;
        return root;
    }

    public void observeViewModel() {
        // The fragment itself is the lifecycle owner. Each state is read for progress, then
        // success, then error, so one update can act on more than one of them.
        addBusinessNameViewModel.getRequestStateLiveData().observe(this, requestState -> {
            if (requestState == null)
                return;
            // Progress values other than LOADING and DONE leave the progress bar and submit button
            // unchanged.
            switch (requestState.getProgress()) {
                case LOADING:
                    progressBar.setVisibility(View.VISIBLE);
                    break;
                case DONE:
                    enableSubmit();
                    progressBar.setVisibility(View.GONE);
                    break;
            }
            SuccessResponse successResponse = requestState.getSuccessResponse();
            if (successResponse != null) {
                if (successResponse instanceof AddBusinessNameRequest.Success) {
                    // With no saved user data the handler returns at once, which also skips the
                    // error check below.
                    UserData userData = Prefs.getInstance().getUserData();
                    if (userData == null)
                        return;
                    // For example, an answer of Corner Cafe gives Thanks, then the first name,
                    // then This name "Corner Cafe" has been submitted for review.
                    tvFeedbackMessage.setText(String.format("Thanks, %s. This name \"%s\" has been submitted for review.", userData.getFirstName(), answer));
                    showFeedbackState();
                    if (interactionListener != null) {
                        interactionListener.onActionSuccess(answer);
                    }
                }
                else if (successResponse instanceof SearchUserBusinessNameRequest.Success) {
                    // Suggestions from the search request go to the base dialog's autocomplete
                    // list.
                    onAutocompleteSearchResults(((SearchUserBusinessNameRequest.Success)successResponse).getData());
                }
            }
            ErrorResponse errorResponse = requestState.getErrorResponse();
            if (errorResponse != null) {
                Toast.makeText(getContext(), errorResponse.getErrorMessage(), Toast.LENGTH_LONG).show();
            }
        });
    }
}
