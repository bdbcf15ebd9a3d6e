/*
 * Lets the user change the name, description, target date and budget of one stored vision board
 * and send the change to the server. onCreate loads the board by the id in the fragment arguments,
 * and onViewCreated fills the four inputs from it and attaches watchers. Each watcher copies its
 * field's text into one of the String fields and calls verifyInput, which enables or dims the save
 * button. On save, validateInput checks for a change, updatedVisionBoard writes the strings into
 * the loaded board, and the inner ApiCaller sends it; on success the stored board is replaced and
 * the back stack returns to VisionBoardDetailFragment.
 */
package com.alveren.savingsandinvestments.ui.visionboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.custom.AmountTextWatcher;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.visionboard.VisionBoardController;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoard;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PatchEditVisionBoardRequest;
import com.alveren.savingsandinvestments.databinding.FragmentEditVisionBoardBinding;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * Implements AmountTextWatcher.OnEditListener so the budget field's watcher can report each edited
 * amount through onEdit.
 */
public class EditVisionBoardFragment extends BaseFragment implements AmountTextWatcher.OnEditListener {

    /**
     * Key under which newInstance stores the board id and onCreate reads it back.
     */
    private static final String ARG_VISION_BOARD_ID = "vision_board_id";

    private int visionBoardId;
    private AppInteractionListener appInteractionListener;
    private DisplayUtil displayUtil;
    private ApiCaller apiCaller;
    /**
     * The calendar the date picker opens on and writes into; created in setupGoalDate, changed by
     * dateSetListener, read by updateDate.
     */
    private Calendar dateCalendar;
    private FragmentEditVisionBoardBinding boardBinding;
    /**
     * Board read from the prefs in onCreate: it supplies the initial field values, is the baseline
     * validateInput compares against, and is the object updatedVisionBoard edits and sends.
     */
    private VisionBoard currentVisionBoard;
    /**
     * These text fields hold the latest text of each input; they start empty, are seeded from the
     * board during setup, and are then kept current by the watchers and onEdit.
     */
    private String visionBoardNameText = "";
    /**
     * Date part of the server's format; the stored target date also carries a time, which
     * setupGoalDate parses by appending " HH:mm:ss".
     */
    private final String apiDateFormat = "yyyy-MM-dd";
    /**
     * Format shown in the date field; updateDate formats picked days with it and
     * updatedVisionBoard parses the field text with it.
     */
    private final String uiDateFormat = "dd MMMM, yyyy";
    private String visionBoardDescText = "";
    private String visionBoardAmountText = "";
    private String visionBoardDateText = "";
    private SavingsAndInvestmentsPrefs mPrefs;
    /**
     * Assigned by setupDatePicker at the end of setupGoalDate and handed to each DatePickerDialog
     * that showDateDialog creates.
     */
    private DatePickerDialog.OnDateSetListener dateSetListener;

    /**
     * The id is kept in the arguments Bundle, so a fragment the system makes anew still has it;
     * the listener is set directly on the instance.
     */
    public static EditVisionBoardFragment newInstance(final AppInteractionListener appInteractionListener, final int visionBoardId) {
        EditVisionBoardFragment fragment = new EditVisionBoardFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_VISION_BOARD_ID, visionBoardId);
        fragment.setArguments(args);
        fragment.appInteractionListener = appInteractionListener;
        return fragment;
    }

    /**
     * Turns the shared onboarding button layout into a single save button by hiding the skip text
     * and relabelling the next button.
     */
    private void setupBottomCard() {
        boardBinding.layoutEditVisionButton.skipText.setVisibility(View.GONE);
        boardBinding.layoutEditVisionButton.nextBtnOnboard.setText(appCompatActivity.getString(R.string.save_changes));
        boardBinding.layoutEditVisionButton.nextBtnOnboard.setOnClickListener(view -> {
            // The request goes out only when validateInput finds at least one change and a
            // non-empty name, amount and date; otherwise it dims the button and nothing is sent.
            if (validateInput()) {
                trackEvent("edit_vision_board_clicked");
                // updatedVisionBoard runs at click time because it reads the text fields as they
                // stand at that moment.
                apiCaller.updateVisionBoard(updatedVisionBoard());
            }
        });
    }

    private void setupGoalBudget() {
        // set visibility of the label
        boardBinding.inputGoalBudget.getmLabelTextView().setVisibility(View.VISIBLE);

        // set text in the inputTextView
        boardBinding.inputGoalBudget.getmEditTextView().setText(Helper.getFormattedAmount(currentVisionBoard.getVisionBoardBudget()));
        // Seeds the amount string with the same text the field shows, so before any edit
        // validateInput sees the budget as unchanged.
        visionBoardAmountText = Helper.getFormattedAmount(currentVisionBoard.getVisionBoardBudget());

        // set InputType
        boardBinding.inputGoalBudget.getmEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER);

        // setup TextWatcher
        AmountTextWatcher amountTextWatcher = new AmountTextWatcher(appCompatActivity, boardBinding.inputGoalBudget.getmEditTextView(), this);

        // Added after setText, so loading the stored amount does not call onEdit.
        boardBinding.inputGoalBudget.getmEditTextView().addTextChangedListener(amountTextWatcher);

    }


    /**
     * Makes the target date a picker-only input: every way into the field opens showDateDialog,
     * and updateDate writes the chosen day back as text.
     */
    private void setupGoalDate() {
        // Attached before the setText below, so filling in the stored date already runs this
        // watcher once. At that moment the amount text is still empty, because setupGoalBudget
        // runs later, so verifyInput dims the save button until a field changes.
        boardBinding.inputTargetDate.getmEditTextView().addTextChangedListener(visionBoardDateWatcher);

        boardBinding.inputTargetDate.getmEditTextView().setTextSize(displayUtil.px(16));

        // Starts at the current moment; the stored target date is not loaded into it.
        dateCalendar = Calendar.getInstance();
        boardBinding.inputTargetDate.getmLabelTextView().setVisibility(View.VISIBLE);

        boardBinding.inputTargetDate.getmEditTextView().setText(StringUtil.getFormattedDate(currentVisionBoard.getTargetDate(), apiDateFormat.concat(" HH:mm:ss"), uiDateFormat));

        // Repeats what the watcher already stored from the setText above.
        visionBoardDateText = StringUtil.getFormattedDate(currentVisionBoard.getTargetDate(), apiDateFormat.concat(" HH:mm:ss"), uiDateFormat);

        // A click on the whole input, a click on its edit text and focus on the edit text all do
        // the same thing: show the label, drop focus and open the picker.
        boardBinding.inputTargetDate.setOnClickListener(view -> {
            boardBinding.inputTargetDate.getmLabelTextView().setVisibility(View.VISIBLE);
            boardBinding.inputTargetDate.getmEditTextView().clearFocus();
            showDateDialog();
        });

        boardBinding.inputTargetDate.getmEditTextView().setOnClickListener(view -> {

            boardBinding.inputTargetDate.getmLabelTextView().setVisibility(View.VISIBLE);
            boardBinding.inputTargetDate.getmEditTextView().clearFocus();
            showDateDialog();
        });

        boardBinding.inputTargetDate.getmEditTextView().setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                boardBinding.inputTargetDate.getmLabelTextView().setVisibility(View.VISIBLE);
                boardBinding.inputTargetDate.getmEditTextView().clearFocus();
                showDateDialog();
            }
        });
        // Must run before the picker can open, because showDateDialog passes dateSetListener,
        // which stays null until this assigns it.
        setupDatePicker();
    }

    /**
     * Fills the description from the board and allows several lines of up to 80 characters.
     */
    private void setupGoalDesc() {

        boardBinding.inputDescriptionOfGoal.getmLabelTextView().setVisibility(View.VISIBLE);

        boardBinding.inputDescriptionOfGoal.getmEditTextView().setText(currentVisionBoard.getVisionBoardDesc());

        // Set after setText but before the watcher is added, so only this line seeds the
        // description string.
        visionBoardDescText = currentVisionBoard.getVisionBoardDesc();

        boardBinding.inputDescriptionOfGoal.getmEditTextView().addTextChangedListener(visionBoardDescWatcher);

        boardBinding.inputDescriptionOfGoal.getmEditTextView().setTextSize(displayUtil.px(16));

        boardBinding.inputDescriptionOfGoal.getmEditTextView().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_MULTI_LINE | InputType.TYPE_TEXT_FLAG_CAP_SENTENCES);

        boardBinding.inputDescriptionOfGoal.getmEditTextView().setSingleLine(false);
        // As for the name: filled from the stored board, not from the state saved at a turn.
        boardBinding.inputDescriptionOfGoal.getmEditTextView().setSaveFromParentEnabled(false);
        boardBinding.inputDescriptionOfGoal.getmEditTextView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(80)});
    }


    private void setupGoalName() {

        boardBinding.inputNameOfGoal.getmLabelTextView().setVisibility(View.VISIBLE);

        // setText runs before the watcher is attached, so filling in the stored name neither
        // updates the counter nor calls verifyInput; the lines below set the string and the
        // counter directly.
        boardBinding.inputNameOfGoal.getmEditTextView().setText(currentVisionBoard.getVisionBoardName());

        visionBoardNameText = currentVisionBoard.getVisionBoardName();

        boardBinding.inputNameOfGoal.getmEditTextView().addTextChangedListener(visionBoardNameWatcher);

        boardBinding.inputNameOfGoal.getmEditTextView().setTextSize(displayUtil.px(16));

        boardBinding.inputNameOfGoal.getmEditTextView().setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_FLAG_CAP_WORDS);

        // Every field's edit text has the same id, so the state saved when the phone turns would
        // put the date's text back into this field; it keeps the stored board's name instead.
        boardBinding.inputNameOfGoal.getmEditTextView().setSaveFromParentEnabled(false);

        // Caps the name at 30 characters, the limit the counter beside the field counts toward.
        boardBinding.inputNameOfGoal.getmEditTextView().setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});

        // Initial counter from the stored name's length; the name watcher updates it on each
        // change.
        boardBinding.tvNameOfGoalCounter.setText(appCompatActivity.getString(R.string.goal_name_character_count, currentVisionBoard.getVisionBoardName().length()));
    }

    /**
     * Order matters: name and description are filled in before the date's watcher runs
     * verifyInput, and setupGoalDate creates dateCalendar and dateSetListener, which the picker
     * needs.
     */
    private void setupView() {
        setupGoalName();
        setupGoalDesc();
        setupGoalDate();
        setupGoalBudget();
        setupBottomCard();
    }

    /**
     * <p>
     * Shows the date picker; only dates from tomorrow on can be selected
     * </p>
     */
    private void showDateDialog() {
        // The minimum is this moment plus one day, so today and every earlier day cannot be
        // picked.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DAY_OF_MONTH, 1);
        // The picker opens on dateCalendar. This starts at the moment setupGoalDate ran and
        // afterwards holds the last picked day, not the stored target date.
        DatePickerDialog datePickerDialog = new DatePickerDialog(
                appCompatActivity, R.style.CreateNewGoalDate, dateSetListener,
                dateCalendar.get(Calendar.YEAR), dateCalendar.get(Calendar.MONTH),
                dateCalendar.get(Calendar.DAY_OF_MONTH));

        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());

        datePickerDialog.show();
    }

    /**
     * Enables the save button and shows it at full opacity, or disables it and dims it to half
     * opacity.
     */
    private void toggleButton(boolean isActive) {
        boardBinding.layoutEditVisionButton.nextBtnOnboard.setEnabled(isActive);
        boardBinding.layoutEditVisionButton.nextBtnOnboard.setAlpha(isActive ? 1.0f : 0.5f);
    }

    /**
     * Sends an analytics event with no extra properties; an empty or null id sends nothing.
     */
    private void trackEvent(final String eventId) {
        if (TextUtils.isEmpty(eventId)) {
            return;
        }
        GeneralAnalytics.getInstance().trackEvent(eventId, null);

    }

    /**
     * Writes the edited strings into currentVisionBoard itself and returns that same object, so
     * after a save click validateInput measures changes against the values just sent.
     */
    private VisionBoard updatedVisionBoard() {

        // apply the edited values to currentVisionBoard
        currentVisionBoard.setVisionBoardName(visionBoardNameText);
        currentVisionBoard.setVisionBoardDesc(visionBoardDescText);
        // Converts the shown text back to the server's date format, then appends a midnight time
        // so the value has the same shape as the stored one that setupGoalDate parses.
        String visionBoardDate = StringUtil.getFormattedDate(visionBoardDateText, uiDateFormat, apiDateFormat);
        currentVisionBoard.setTargetDate(visionBoardDate.concat(" 00:00:00"));
        // The budget is stored as removeAllNonIntegers applied to the formatted amount text, the
        // same form validateInput compares against.
        currentVisionBoard.setVisionBoardBudget(StringUtil.removeAllNonIntegers(visionBoardAmountText));


        return currentVisionBoard;
    }

    /**
     * Gate for the save click: it returns false and dims the button when nothing differs from the
     * loaded board or when the name, amount or date is empty, and otherwise returns true and
     * enables the button. The description may be empty here.
     */
    private boolean validateInput() {
        // Compared ignoring case, so an edit that only changes letter case counts as no change to
        // the name.
        boolean nameHasNoChange = currentVisionBoard.getVisionBoardName().equalsIgnoreCase(visionBoardNameText);
        boolean budgetHasNoChange = currentVisionBoard.getVisionBoardBudget().equals(StringUtil.removeAllNonIntegers(visionBoardAmountText));
        boolean descHasNoChange = currentVisionBoard.getVisionBoardDesc().equals(visionBoardDescText);
        boolean dateHasNoChange = TextUtils.equals(StringUtil.getFormattedDate(currentVisionBoard.getTargetDate(), "yyyy-MM-dd", uiDateFormat), visionBoardDateText);

        if (nameHasNoChange && budgetHasNoChange && descHasNoChange && dateHasNoChange) {
            toggleButton(false);
            return false;
        }
        // Only checks for emptiness; the blank-after-trim and minimum-amount rules live in
        // verifyInput.
        if (!TextUtils.isEmpty(visionBoardNameText) && !StringUtil.removeAllNonIntegers(visionBoardAmountText).isEmpty() && !TextUtils.isEmpty(visionBoardDateText)) {
            toggleButton(true);
            return true;
        } else {
            toggleButton(false);
            return false;
        }
    }

    /**
     * Live check run on each edit: the button is enabled only when the name, description and date
     * are non-blank after trimming and the amount is at least 1. Each failed check dims the button
     * and returns early, so later checks do not run.
     */
    private void verifyInput() {
        // Reads the edit texts themselves rather than the String fields, and trims them, so input
        // made only of spaces counts as empty.
        Editable nameOfGoal = boardBinding.inputNameOfGoal.getmEditTextView().getText();
        Editable selectedTargetDate = boardBinding.inputTargetDate.getmEditTextView().getText();
        Editable descriptionOfGoal = boardBinding.inputDescriptionOfGoal.getmEditTextView().getText();

        if (nameOfGoal == null || TextUtils.isEmpty(nameOfGoal.toString().trim())) {
            toggleButton(false);
            return;
        }
        if (descriptionOfGoal == null || TextUtils.isEmpty(descriptionOfGoal.toString().trim())) {
            toggleButton(false);
            return;
        }
        if (selectedTargetDate == null || TextUtils.isEmpty(selectedTargetDate.toString().trim())) {
            toggleButton(false);
            return;
        }
        // The amount goes through removeTrailingZeros, then removeAllNonIntegers. An empty result
        // dims the button before any parsing; otherwise the result must parse to a value of at
        // least 1.
        String amount = StringUtil.removeAllNonIntegers(StringUtil.removeTrailingZeros(visionBoardAmountText.trim()));
        if (TextUtils.isEmpty(amount) || Double.parseDouble(amount) < 1) {
            toggleButton(false);
            return;
        }
        toggleButton(true);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        displayUtil = new DisplayUtil(appCompatActivity);
        apiCaller = new ApiCaller(appCompatActivity);
        mPrefs = SavingsAndInvestmentsPrefs.getInstance();
        // Bundle.getInt returns 0 when the key is absent, so a fragment not made by newInstance
        // looks up the board with id 0.
        visionBoardId = getArguments().getInt(ARG_VISION_BOARD_ID);

        // Loaded once per fragment instance; setupView fills every input from it.
        currentVisionBoard = mPrefs.getVisionBoardById(visionBoardId);

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        boardBinding = FragmentEditVisionBoardBinding.inflate(inflater, container, false);
        return boardBinding.getRoot();
    }

    /**
     * Called by AmountTextWatcher with the amount text after each budget edit; a null value keeps
     * the last amount but still re-runs verifyInput.
     */
    @Override
    public void onEdit(String s) {
        if (s == null) {
            verifyInput();
            return;
        }
        visionBoardAmountText = s;
        verifyInput();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The listener cannot be kept in the arguments: a fragment the system made anew (the phone
        // turned) has none, and shows the form without the toolbar.
        if (appInteractionListener == null) return;
        // Shows the bottom navigation while this screen is started; onStop hides it again.
        appInteractionListener.toggleBottomNav(true);
        appInteractionListener.showOrHideToolBar(View.VISIBLE);
        // params comes from BaseFragment; here it is set up as a back-arrow toolbar titled with
        // getScreenName, then handed to setupToolbarWith.
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasBackNav(true);
        params.setHasToolbarImage(false);
        appInteractionListener.setupToolbarWith(params);

    }

    @Override
    public void onStop() {
        super.onStop();
        if (appInteractionListener != null) appInteractionListener.toggleBottomNav(false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();

    }


    /**
     * Stores the name text and updates the counter, then sets the button state; empty text dims
     * the button directly, without calling verifyInput.
     */
    private final TextWatcher visionBoardNameWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            visionBoardNameText = s.toString();
            boardBinding.tvNameOfGoalCounter.setText(appCompatActivity.getString(R.string.goal_name_character_count, s.length()));

            // Detaches itself while the button state is worked out and reattaches on both the
            // empty and the non-empty path, so it stays registered after every change.
            if (visionBoardNameWatcher == null) return;
            boardBinding.inputNameOfGoal.getmEditTextView().removeTextChangedListener(visionBoardNameWatcher);
            if (TextUtils.isEmpty(s)) {
                toggleButton(false);
                boardBinding.inputNameOfGoal.getmEditTextView().addTextChangedListener(visionBoardNameWatcher);
                return;
            }
            verifyInput();
            boardBinding.inputNameOfGoal.getmEditTextView().addTextChangedListener(visionBoardNameWatcher);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Same pattern as the name watcher, for the description and without a counter.
     */
    private final TextWatcher visionBoardDescWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            visionBoardDescText = s.toString();

            if (visionBoardDescWatcher == null) return;
            boardBinding.inputDescriptionOfGoal.getmEditTextView().removeTextChangedListener(visionBoardDescWatcher);
            if (TextUtils.isEmpty(s)) {
                toggleButton(false);
                boardBinding.inputDescriptionOfGoal.getmEditTextView().addTextChangedListener(visionBoardDescWatcher);
                return;
            }
            verifyInput();
            boardBinding.inputDescriptionOfGoal.getmEditTextView().addTextChangedListener(visionBoardDescWatcher);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Runs when setupGoalDate fills in the stored date and again each time updateDate writes a
     * picked day.
     */
    private final TextWatcher visionBoardDateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

            visionBoardDateText = s.toString();
            boardBinding.inputTargetDate.getmEditTextView().removeTextChangedListener(visionBoardDateWatcher);
            if (TextUtils.isEmpty(s)) {
                toggleButton(false);
                boardBinding.inputTargetDate.getmEditTextView().addTextChangedListener(visionBoardDateWatcher);
                return;
            }
            verifyInput();
            boardBinding.inputTargetDate.getmEditTextView().addTextChangedListener(visionBoardDateWatcher);
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Resets the label and line colours, then writes dateCalendar into the date field in the UI
     * format; the setText fires visionBoardDateWatcher, which stores the text and re-checks the
     * button.
     */
    public void updateDate() {
        boardBinding.inputTargetDate.getmLabelTextView().setVisibility(View.VISIBLE);
        boardBinding.inputTargetDate.getmLabelTextView().setTextColor(getResources().getColor(R.color.colorRaven));
        boardBinding.inputTargetDate.getmLineView().setBackgroundColor(getResources().getColor(R.color.grey_cc));
        // Locale.US fixes English month names in the text, whatever the device language.
        SimpleDateFormat dateformat = new SimpleDateFormat(uiDateFormat, Locale.US);
        String formattedDate = dateformat.format(dateCalendar.getTime());
        boardBinding.inputTargetDate.getmEditTextView().setText(formattedDate);
    }

    private void setupDatePicker() {
        // DatePicker months are zero-based, like Calendar.MONTH, so the picked values are stored
        // without adjustment; the hour and minute in dateCalendar stay as they were.
        dateSetListener = (view, year, month, dayOfMonth) -> {
            dateCalendar.set(Calendar.YEAR, year);
            dateCalendar.set(Calendar.MONTH, month);
            dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDate();
        };
    }

    @Override
    public String getScreenName() {
        // Also used as the toolbar title in onStart.
        return "Edit Vision Board";
    }

    /**
     * An inner class, so its callbacks reach the fragment's trackEvent, toast, mPrefs and listener
     * directly.
     */
    public class ApiCaller extends BaseApiCaller {
        private VisionBoardController visionBoardController;

        public ApiCaller(Context context) {
            super(context);
            // The controller gets this ApiCaller as its callback target, so its results arrive in
            // onSuccess and onFailure below.
            visionBoardController = new VisionBoardController(context, this, true, false);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // Only the edit request's success type is handled; any other success response is
            // ignored.
            if (response instanceof PatchEditVisionBoardRequest.SuccessResponse) {
                trackEvent("vision_board_updated_successfully");
                toast("Vision Board update successful");
                PatchEditVisionBoardRequest.SuccessResponse successResponse = (PatchEditVisionBoardRequest.SuccessResponse) response;
                // The stored board is replaced with the server's copy before returning to the
                // detail screen; a form made anew without its listener stays open.
                mPrefs.replaceVisionBoard(successResponse.getVisionBoard());
                if (appInteractionListener != null) appInteractionListener.popBackStackTo(VisionBoardDetailFragment.class.getName());
            }
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // Errors go to the listener's handleError; without a listener they are dropped and the
            // form stays open as it is.
            if (appInteractionListener != null) appInteractionListener.handleError(errorResponse);
        }

        public void updateVisionBoard(VisionBoard updatedVisionBoard) {
            visionBoardController.editVisionBoard(updatedVisionBoard);
        }
    }

}
