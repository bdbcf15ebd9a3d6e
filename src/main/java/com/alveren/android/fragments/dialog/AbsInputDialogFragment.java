/*
 * A base dialog fragment that asks for one line of text and runs a subclass-supplied save action.
 * onCreateView binds the views, and onViewCreated picks the plain or autocomplete field, ties the
 * Save button's enabled state to the field's text and pins the window near the top of the screen.
 * The isShowing flag, set by show and cleared by dismiss and onDismiss, blocks a second show. In
 * autocomplete mode the inner AutoSuggestManager waits for typing to pause, asks the subclass to
 * search, and redraws the dropdown when the subclass passes the results back through
 * onAutocompleteSearchResults.
 */
package com.alveren.android.fragments.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.android.R;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.core.custom.views.EditText;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.FontUtils;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsInputDialogFragment extends DialogFragment {
    /**
     * Distance in dp from the top of the screen where the window sits; repositionDialog returns to
     * it when the autocomplete text is cleared or a suggestion is picked.
     */
    private static final int DEFAULT_DIALOG_TOP = 100;
    public TextView tvLabel;
    public AutoCompleteTextView atvAnswerInput;
    public EditText etAnswerInput;
    public ProgressBar progressBar;
    public AppCompatTextView tvTitle;
    public TextView tvSave;
    public TextView tvFeedbackMessage;
    public TextView tvDismiss;
    public ImageButton closeButton;
    public View layoutBusinessNameInput;
    /**
     * Updated on each keystroke by answerInputListener and read again on Save, before the save
     * action runs, so that action can read the latest text here.
     */
    public String answer;
    public InteractionListener interactionListener;
    /**
     * Only created in autocomplete mode; onAutocompleteSearchResults ignores results while it is
     * null.
     */
    public AutoSuggestManager autoSuggestManager;
    /**
     * Set only after super.show succeeds; a failed or skipped show leaves it false so a later show
     * can retry.
     */
    public boolean isShowing;

    public AbsInputDialogFragment() {
    }

    public abstract String getTitle();

    public abstract String getPrompt();

    /**
     * Called twice per Save click, once to check for null and once to run it; a null result means
     * Save only stores the answer and disables the button.
     */
    public abstract Runnable getOnClickSaveAction();

    public abstract boolean useAutocompleteInput();

    public abstract void performAutosuggestSearch(String keyword);

    public abstract void cancelAutosuggestSearchRequest();

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because DialogFragment attaches the returned view itself.
        View view = inflater.inflate(R.layout.layout_input_dialog,
                container,
                false);
        tvTitle = view.findViewById(R.id.tv_title);
        tvSave = view.findViewById(R.id.tv_save_changes);
        tvDismiss = view.findViewById(R.id.tv_dismiss);
        tvFeedbackMessage = view.findViewById(R.id.tv_feedback_message);
        closeButton = view.findViewById(R.id.im_close_button);

        layoutBusinessNameInput = view.findViewById(R.id.layout_business_name_input);
        // The label, both fields and the progress bar are looked up inside the input container,
        // which showFeedbackState hides as one unit.
        tvLabel = layoutBusinessNameInput.findViewById(R.id.tv_label_prompt);
        etAnswerInput = layoutBusinessNameInput.findViewById(R.id.et_input_field);
        atvAnswerInput = layoutBusinessNameInput.findViewById(R.id.atv_business_name);
        progressBar = layoutBusinessNameInput.findViewById(R.id.progress);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        tvTitle.setText(getTitle());
        tvLabel.setText(getPrompt());

        // Save stores the visible field's text, runs the action, then disables itself so a second
        // tap cannot submit again until answerInputListener sees the text change.
        tvSave.setOnClickListener((ev) -> {
            answer = useAutocompleteInput() ? atvAnswerInput.getText().toString() : getEditTextValue(etAnswerInput);
            if (getOnClickSaveAction() != null) {
                getOnClickSaveAction().run();
            }

            disableSubmit();
        });

        // tvDismiss is only visible in the feedback state, while the close button works in either
        // state.
        tvDismiss.setOnClickListener(ev -> dismiss());
        closeButton.setOnClickListener(ev -> exitWithoutSaving());

        showInputState();

        // Only one field is shown and watched, and the initial Save state follows any text already
        // in it.
        if (useAutocompleteInput()) {
            FontUtils.applyDefaultFont(getContext(), atvAnswerInput);

            if (atvAnswerInput.getText().length() > 0) {
                enableSubmit();
            } else {
                disableSubmit();
            }

            etAnswerInput.setVisibility(View.GONE);
            atvAnswerInput.setVisibility(View.VISIBLE);
            atvAnswerInput.addTextChangedListener(answerInputListener);
            // The manager adds its own watcher after answerInputListener, so both run on every
            // change to the autocomplete field.
            autoSuggestManager = new AutoSuggestManager(atvAnswerInput, progressBar);
        } else {
            String editTextValue = getEditTextValue(etAnswerInput);
            if (editTextValue.length() > 0) {
                enableSubmit();
            } else {
                disableSubmit();
            }

            atvAnswerInput.setVisibility(View.GONE);
            etAnswerInput.setVisibility(View.VISIBLE);
            etAnswerInput.addTextChangedListener(answerInputListener);
        }

        // With no dialog this returns early, which also skips registering the reposition watcher
        // below.
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }

        // Taps outside do not close the dialog; only the buttons or a back press do.
        dialog.setCanceledOnTouchOutside(false);

        Window window = dialog.getWindow();
        if (window != null) {
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);

            DisplayUtil display = new DisplayUtil(getContext());

            WindowManager.LayoutParams winParams = window.getAttributes();
            // With TOP gravity, y is an offset down from the top edge, and START|END together with
            // MATCH_PARENT let the window span the full width.
            winParams.gravity = Gravity.TOP | Gravity.START | Gravity.END;
            winParams.y = (int) display.dp(DEFAULT_DIALOG_TOP);

            window.setAttributes(winParams);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);

        }

        // While there is text, the window moves up to 10 dp, leaving more room below the field for
        // the dropdown; clearing the text moves it back to DEFAULT_DIALOG_TOP.
        if (useAutocompleteInput()) {
            atvAnswerInput.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence characterSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence characterSequence, int i, int i1, int i2) {
                    if (characterSequence.length() > 0) {
                        repositionDialog(10);
                    } else {
                        repositionDialog(DEFAULT_DIALOG_TOP);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });
        }
    }

    /**
     * Uses the class name as the fragment tag.
     */
    public void show(FragmentManager manager) {
        if (isShowing) {
            return;
        }

        show(manager, getClass().getName());
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        if (isShowing) {
            return;
        }

        // Showing after the manager has saved its state would make the commit throw, so the show
        // is skipped then. Any IllegalStateException is recorded to Crashlytics rather than
        // crashing the app.
        try {
            if (!manager.isStateSaved()) {
                super.show(manager, tag);
                isShowing = true;
            }
        } catch (IllegalStateException e) {
            FirebaseCrashlytics.getInstance().recordException(e);
        }

    }

    /**
     * Public and overridable; the close button calls this instead of dismiss directly.
     */
    public void exitWithoutSaving() {
        dismiss();
    }

    public void showFeedbackState() {
        tvFeedbackMessage.setVisibility(View.VISIBLE);
        layoutBusinessNameInput.setVisibility(View.GONE);

        tvSave.setVisibility(View.GONE);
        tvDismiss.setVisibility(View.VISIBLE);
    }

    public void showInputState() {
        tvFeedbackMessage.setVisibility(View.GONE);
        layoutBusinessNameInput.setVisibility(View.VISIBLE);

        tvSave.setVisibility(View.VISIBLE);
        tvDismiss.setVisibility(View.GONE);
    }

    /**
     * Checks the field itself rather than trusting the caller, so a call while the field is empty
     * disables Save instead.
     */
    public void enableSubmit() {
        if (useAutocompleteInput()) {
            if (TextUtils.isEmpty(atvAnswerInput.getText().toString())) {
                disableSubmit();
                return;
            }
        } else {
            if (TextUtils.isEmpty(getEditTextValue(etAnswerInput))) {
                disableSubmit();
                return;
            }
        }

        tvSave.setEnabled(true);
        tvSave.setAlpha(1f);
    }

    public void disableSubmit() {
        tvSave.setEnabled(false);
        // The half alpha is the only visual sign that Save is off.
        tvSave.setAlpha(0.5f);
    }

    /**
     * Attached to whichever field is visible; it copies each change into answer and switches Save
     * on or off.
     */
    public TextWatcher answerInputListener = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            answer = charSequence.toString();
            if (charSequence.length() > 0) {
                enableSubmit();
            } else {
                disableSubmit();
            }
        }

        @Override
        public void afterTextChanged(Editable editable) {

        }
    };

    @Override
    public void dismiss() {
        // Both paths clear the flag because onDismiss also runs for cancels, such as a back press,
        // that do not go through dismiss().
        super.dismiss();
        this.isShowing = false;
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);
        this.isShowing = false;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removing from both fields covers either mode.
        etAnswerInput.removeTextChangedListener(answerInputListener);
        atvAnswerInput.removeTextChangedListener(answerInputListener);
    }

    /**
     * Called by the subclass when results arrive; the list replaces the manager's suggestions and
     * bindSuggestions builds a new adapter over it.
     */
    public void onAutocompleteSearchResults(List<String> suggestions) {
        if (autoSuggestManager == null) {
            return;
        }

        autoSuggestManager.suggestions = suggestions;
        autoSuggestManager.bindSuggestions();
    }

    /**
     * Repeats the window placement from onViewCreated with a new top offset in dp.
     */
    private void repositionDialog(int y) {
        Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        Window window = dialog.getWindow();
        if (window != null) {
            DisplayUtil display = new DisplayUtil(getContext());

            WindowManager.LayoutParams winParams = window.getAttributes();
            winParams.gravity = Gravity.TOP | Gravity.START | Gravity.END;
            winParams.y = (int) display.dp(y);

            window.setAttributes(winParams);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Returns an empty string for a missing view or missing text, so callers can call length()
     * without null checks.
     */
    private String getEditTextValue(EditText editText) {
        if (editText == null) {
            return "";
        }

        return editText.getText() != null ? editText.getText().toString() : "";
    }

    /**
     * Never returns null; when no arguments were set it returns a new empty Bundle that is not
     * attached, so writes to it are not kept.
     */
    public Bundle getArgs() {
        return getArguments() == null ? new Bundle() : getArguments();
    }

    /**
     * Waits for typing to pause, runs searches through the outer fragment's abstract methods, and
     * keeps the dropdown in step with the latest suggestions.
     */
    public class AutoSuggestManager {
        /**
         * The pause length; typing "abc" quickly leads to one search for "abc" 300 ms after the
         * last key.
         */
        public final long DELAY_MS = 300;
        /**
         * Also used as the view's filtering threshold in init.
         */
        public final int MIN_CHARS = 1;

        public AutoCompleteTextView atv;
        public View progressView;
        public String keyword = "";
        public Handler handler;
        public ArrayAdapter<String> adapter;
        public List<String> suggestions = new ArrayList<>();
        /**
         * Picking an item sets the field's text, which schedules suggestionsAction. This flag
         * makes that run skip the search once and reset, so choosing a suggestion does not search
         * again for it.
         */
        public boolean resultItemSelected = false;
        public Runnable suggestionsAction = () -> {
            if (resultItemSelected) {
                resultItemSelected = false;
                return;
            }

            cancelSearch();
            initSearch();
        };

        /**
         * The Handler is created on the calling thread, here the main thread from onViewCreated. A
         * null field throws, while progressView may be null.
         */
        public AutoSuggestManager(AutoCompleteTextView autoCompleteTextView, @Nullable View progressView) {
            handler = new Handler();

            if (autoCompleteTextView == null) {
                throw new RuntimeException("AutoCompleteTextView is null");
            }

            this.atv = autoCompleteTextView;
            this.progressView = progressView;

            init();
        }

        /**
         * The dropdown shows only when there are results and the field still has text, so results
         * that arrive after the user cleared the field are dropped.
         */
        private void bindSuggestions() {
            if (hasSuggestions() && atv.getText().length() > 0) {
                initAdapter();
                atv.showDropDown();
            } else {
                atv.setAdapter(null);
                atv.dismissDropDown();
            }
        }

        private void init() {
            atv.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Each change cancels the pending delayed search and any request in progress
                    // and hides the progress view, then schedules a new search if at least
                    // MIN_CHARS characters remain.
                    cancel();
                    keyword = s.toString();

                    if (s.length() >= MIN_CHARS) {
                        handler.postDelayed(suggestionsAction, DELAY_MS);
                    }
                }

                @Override
                public void afterTextChanged(Editable editable) {

                }
            });

            atv.setThreshold(MIN_CHARS);
            atv.setDropDownAnchor(R.id.atv_business_name);
            atv.setDropDownVerticalOffset(4);
            initAdapter();
            // Set after initAdapter has run, so it replaces initAdapter's listener; until the
            // first bindSuggestions call, a click only raises the flag.
            atv.setOnItemClickListener((AdapterView<?> parent, View view, int position, long l) -> {
                resultItemSelected = true;
            });
        }

        /**
         * Does nothing once the fragment is detached and has no context. Otherwise it builds a new
         * adapter over the current suggestions list and sets the dropdown height.
         */
        private void initAdapter() {
            Context context = getContext();
            if (context == null) {
                return;
            }

            adapter = new ArrayAdapter<>(context,
                    R.layout.autocomplete_dropdown_item, suggestions);
            atv.setAdapter(adapter);

            atv.setOnItemClickListener((AdapterView<?> parent, View view, int position, long l) -> {
                String result = (String) parent.getItemAtPosition(position);
                atv.setText(result);
                resultItemSelected = true;
                // Posted so it runs after the reposition watcher reacts to setText, which would
                // otherwise leave the window at 10 dp.
                new Handler().post(() -> {
                    repositionDialog(DEFAULT_DIALOG_TOP);
                });
            });

            if (suggestions != null && suggestions.size() > 0) {
                // Fewer than four items wrap their height. With more, the dropdown fills the space
                // down to the visible frame's bottom less 64 px: for a frame bottom of 1800, a
                // field top of 400 and a height of 120, that gives 1800 - 520 - 64 = 1216. If the
                // context is not an Activity, the height is left unchanged.
                if (suggestions.size() < 4) {
                    atv.setDropDownHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
                } else {
                    if (context instanceof Activity) {
                        Rect r = new Rect();
                        Activity myActivity = (Activity) context;
                        Window activityWindow = myActivity.getWindow();
                        if (activityWindow != null) {
                            activityWindow.getDecorView().getWindowVisibleDisplayFrame(r);
                            // get the global y coordinate of the AutoCompleteTextView
                            int atvPos[] = new int[2];
                            atv.getLocationOnScreen(atvPos);
                            int atvPosY = atvPos[1];

                            // compute the height for the dropdown
                            int desiredDropdownHeight = r.bottom - (atvPosY + atv.getHeight()) - 64;
                            atv.setDropDownHeight(desiredDropdownHeight);
                        }
                    }
                }
            }
        }

        /**
         * Shows progress before asking the subclass to search for the current keyword.
         */
        private void initSearch() {
            showProgress();
            performAutosuggestSearch(keyword);
        }

        private void cancel() {
            cancelDelay();
            cancelSearch();
        }

        private void cancelDelay() {
            handler.removeCallbacks(suggestionsAction);
        }

        /**
         * Asks the subclass to cancel even when no request is pending.
         */
        private void cancelSearch() {
            hideProgress();
            cancelAutosuggestSearchRequest();
        }

        private void showProgress() {
            if (progressView != null) {
                progressView.setVisibility(View.VISIBLE);
            }
        }

        private void hideProgress() {
            if (progressView != null) {
                // INVISIBLE keeps the progress view's space, so the layout does not shift when it
                // toggles.
                progressView.setVisibility(View.INVISIBLE);
            }
        }

        private boolean hasSuggestions() {
            return suggestions != null && !suggestions.isEmpty();
        }
    }

    /**
     * A single callback carrying a message; nothing in this class invokes it.
     */
    public interface InteractionListener {
        void onActionSuccess(String message);
    }
}
