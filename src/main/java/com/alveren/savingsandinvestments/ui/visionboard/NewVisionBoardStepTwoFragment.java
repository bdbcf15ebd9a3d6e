/*
 * Second step of creating a vision board: the user picks a target date, enters a budget and
 * chooses public or private, while the name and description come in from the caller. The date
 * field's watcher and the AmountTextWatcher callback both run verifyInput, which enables the
 * finish button only when a date is set and the budget is at least 1. Finish converts the date to
 * yyyy-MM-dd, strips the budget to digits and sends the create request through the inner
 * ApiCaller. On success the board is saved to prefs and the invite-friends screen is opened. The
 * toolbar is hidden and the bottom nav toggled between onStart and onStop.
 */
package com.alveren.savingsandinvestments.ui.visionboard;

import android.app.DatePickerDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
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
import com.alveren.core.custom.dialog.VisionBoardAlertDialog;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.StringUtil;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.visionboard.VisionBoardController;
import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoard;
import com.alveren.savingsandinvestments.comms.requests.visionboard.PostCreateVisionBoardRequest;
import com.alveren.savingsandinvestments.databinding.FragmentNewVisionBoardStepTwoBinding;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class NewVisionBoardStepTwoFragment extends BaseFragment implements AmountTextWatcher.OnEditListener {

    /**
     * Set only by newInstance, so it is lost when the system recreates the fragment; onCreate then
     * falls back to the host activity.
     */
    private AppInteractionListener appInteractionListener;
    private FragmentNewVisionBoardStepTwoBinding stepTwoBinding;
    private boolean isOnboarding;
    private Calendar dateCalendar;
    private DatePickerDialog.OnDateSetListener dateSetListener;
    /**
     * Raw text reported by AmountTextWatcher, which may still hold formatting; it is stripped to
     * digits before it is sent or stored.
     */
    private String visionBoardBudget = "";
    /**
     * Mirrors the date field's text in the display pattern "MMM. dd, yyyy" written by updateDate.
     */
    private String visionBoardDate = "";
    private String visionBoardName = "";
    private String visionBoardDesc = "";
    private ApiCaller apiCaller;
    private SavingsAndInvestmentsPrefs mPrefs;
    /**
     * Sent as-is if the user never taps a privacy card; stored as privacy 0 when true and 1 when
     * false.
     */
    private boolean isPublic = true;
    private static final String ARG_IS_ONBOARDING = "is_onboarding";
    private static final String ARG_VISION_BOARD_NAME = "vision_board_name";
    private static final String ARG_VISION_BOARD_DESC = "vision_board_desc";

    /**
     * Keeps visionBoardDate in sync with the field and revalidates on each change.
     */
    private final TextWatcher goalDateWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            visionBoardDate = s.toString();
            // The watcher detaches itself while it handles the change and re-attaches in both
            // branches, so it is never left removed.
            stepTwoBinding.inputVisionBoardDate.getmEditTextView().removeTextChangedListener(goalDateWatcher);
            // An empty date disables the button at once; otherwise verifyInput also checks the
            // budget.
            if (TextUtils.isEmpty(s)) {
                toggleButton(false);
                stepTwoBinding.inputVisionBoardDate.getmEditTextView().addTextChangedListener(goalDateWatcher);
            } else {
                verifyInput();
                stepTwoBinding.inputVisionBoardDate.getmEditTextView().addTextChangedListener(goalDateWatcher);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {

        }
    };

    /**
     * Flags, name and description are kept in the argument bundle so a recreated instance
     * carries them; the listener is an instance field.
     */
    public static NewVisionBoardStepTwoFragment newInstance(AppInteractionListener appInteractionListener,
                                                            boolean isOnboarding, String visionBoardName,
                                                            String visionBoardDesc) {
        NewVisionBoardStepTwoFragment fragment = new NewVisionBoardStepTwoFragment();
        Bundle args = new Bundle();
        args.putBoolean(ARG_IS_ONBOARDING, isOnboarding);
        args.putString(ARG_VISION_BOARD_NAME, visionBoardName);
        args.putString(ARG_VISION_BOARD_DESC, visionBoardDesc);
        fragment.setArguments(args);
        fragment.appInteractionListener = appInteractionListener;
        fragment.isOnboarding = isOnboarding;
        fragment.visionBoardName = visionBoardName;
        fragment.visionBoardDesc = visionBoardDesc;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // On first creation these equal the values newInstance set; after recreation they are the
        // only source.
        Bundle args = getArguments();
        if (args != null) {
            isOnboarding = args.getBoolean(ARG_IS_ONBOARDING);
            visionBoardName = args.getString(ARG_VISION_BOARD_NAME);
            visionBoardDesc = args.getString(ARG_VISION_BOARD_DESC);
        }
        // Covers the recreated case, where the listener field is null.
        if (appInteractionListener == null && appCompatActivity instanceof AppInteractionListener) {
            appInteractionListener = (AppInteractionListener) appCompatActivity;
        }
        // Created here because it needs the activity context; its success and failure callbacks
        // run back into this fragment.
        apiCaller = new ApiCaller(appCompatActivity);
        mPrefs = SavingsAndInvestmentsPrefs.getInstance();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        stepTwoBinding = FragmentNewVisionBoardStepTwoBinding.inflate(inflater, container, false);
        return stepTwoBinding.getRoot();
    }

    @Override
    public void onEdit(String amount) {
        // A null amount keeps the previous budget but still re-checks the button state.
        if (amount == null) {
            verifyInput();
            return;
        }
        visionBoardBudget = amount;
        verifyInput();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (appInteractionListener != null) {
            appInteractionListener.showOrHideToolBar(View.GONE);
            appInteractionListener.toggleBottomNav(true);
        }
    }

    @Override
    public void onStop() {
        // Reverses onStart, with the calls in the opposite order.
        if (appInteractionListener != null) {
            appInteractionListener.toggleBottomNav(false);
            appInteractionListener.showOrHideToolBar(View.VISIBLE);
        }
        super.onStop();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupDate must run first because it creates dateCalendar and dateSetListener, which the
        // date dialog needs; verifyInput runs last so the button starts disabled while both fields
        // are empty.
        setupDate();
        setupBudget();
        setupPrivacySelectionClickListeners();
        setupBottomBorder();
        onExit();
        verifyInput();
    }

    private void setupBottomBorder() {
        stepTwoBinding.layoutBottomVisionBoardTwo.stepText.setText(appCompatActivity.getString(R.string.step_two_indicator));
        stepTwoBinding.layoutBottomVisionBoardTwo.indicatorStep2.setBackground(getResources()
                .getDrawable(R.drawable.next_step_indicator_green));
        stepTwoBinding.layoutBottomVisionBoardTwo.nextBtnOnboard.setText(appCompatActivity.getString(R.string.btn_text_finish));
        // The budget field is overwritten with its digits-only form, so moveToInviteFriendsScreen
        // later stores the same value that was sent. The button is disabled after sending so a
        // second tap cannot send a duplicate; only a later edit re-enables it through verifyInput.
        stepTwoBinding.layoutBottomVisionBoardTwo.nextBtnOnboard.setOnClickListener(v -> {
            String formattedDate = formatDate(visionBoardDate);
            visionBoardBudget = StringUtil.removeAllNonIntegers(visionBoardBudget);
            trackEvent("create_vision_board_confirmed");
            apiCaller.createNewVisionBoard(visionBoardName, visionBoardDesc, formattedDate, visionBoardBudget, isPublic);
            toggleButton(false);
        });
    }

    private String formatDate(String date) {
        // Converts from the display pattern that updateDate writes to the yyyy-MM-dd form the
        // request and the stored board use.
        return StringUtil.getFormattedDate(date, "MMM. dd, yyyy", "yyyy-MM-dd");
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Runs after a date is picked. Using Locale.US keeps the month abbreviation in the same
     * language the parse pattern in formatDate expects. Setting the text fires goalDateWatcher,
     * which updates visionBoardDate and revalidates.
     */
    public void updateDate() {
        stepTwoBinding.inputVisionBoardDate.getmLabelTextView().setVisibility(View.VISIBLE);
        stepTwoBinding.inputVisionBoardDate.getmLabelTextView().setTextColor(getResources().getColor(R.color.reach_pink));
        stepTwoBinding.inputVisionBoardDate.getmLineView().setBackgroundColor(getResources().getColor(R.color.reach_pink));
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MMM. dd, yyyy", Locale.US);
        stepTwoBinding.inputVisionBoardDate.getmEditTextView().setText(simpleDateFormat.format(dateCalendar.getTime()));
    }

    private void setupBudget() {
        stepTwoBinding.inputVisionBoardBudget.getmLabelTextView().setVisibility(View.GONE);
        // Only digits can be typed; AmountTextWatcher reports each change back through onEdit.
        stepTwoBinding.inputVisionBoardBudget.getmEditTextView().setInputType(InputType.TYPE_CLASS_NUMBER);
        AmountTextWatcher amountTextWatcher = new AmountTextWatcher(appCompatActivity,
                stepTwoBinding.inputVisionBoardBudget.getmEditTextView(), this);
        stepTwoBinding.inputVisionBoardBudget.getmEditTextView().addTextChangedListener(amountTextWatcher);
    }

    private void setupDate() {
        dateCalendar = Calendar.getInstance();
        stepTwoBinding.inputVisionBoardDate.getmLabelTextView().setVisibility(View.GONE);
        // Attached here, before any date is set, so the first date the user picks is caught.
        stepTwoBinding.inputVisionBoardDate.getmEditTextView().addTextChangedListener(goalDateWatcher);
        // The dialog opens from three entry points: a click on the wrapper, a click on the inner
        // edit text, and the edit text gaining focus. Each clears focus so a later focus gain
        // fires the listener again instead of the field keeping focus.
        stepTwoBinding.inputVisionBoardDate.setOnClickListener(v -> {
            stepTwoBinding.inputVisionBoardDate.getmLabelTextView().setVisibility(View.VISIBLE);
            stepTwoBinding.inputVisionBoardDate.getmEditTextView().clearFocus();
            showDateDialog();
        });

        stepTwoBinding.inputVisionBoardDate.getmEditTextView().setOnClickListener(v -> {
            stepTwoBinding.inputVisionBoardDate.getmLabelTextView().setVisibility(View.VISIBLE);
            stepTwoBinding.inputVisionBoardDate.getmEditTextView().clearFocus();
            showDateDialog();
        });

        stepTwoBinding.inputVisionBoardDate.getmEditTextView().setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) {
                stepTwoBinding.inputVisionBoardDate.getmLabelTextView().setVisibility(View.VISIBLE);
                stepTwoBinding.inputVisionBoardDate.getmEditTextView().clearFocus();
                showDateDialog();
            }
        });
        setupDatePicker();
    }

    private void setupDatePicker() {
        // Writes the picked day into dateCalendar, so the next dialog opens on the last chosen
        // date; month is zero-based, as the Calendar field expects.
        dateSetListener = (view, year, month, dayOfMonth) -> {
            dateCalendar.set(Calendar.YEAR, year);
            dateCalendar.set(Calendar.MONTH, month);
            dateCalendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            updateDate();
        };
    }

    private void setupPrivacySelectionClickListeners() {
        stepTwoBinding.clPublic.setOnClickListener(v -> {
            togglePrivacyFields(v);
            toggleRadioButtons(v);
            isPublic = true;
        });

        stepTwoBinding.clPrivate.setOnClickListener(v -> {
            togglePrivacyFields(v);
            toggleRadioButtons(v);
            isPublic = false;
        });
    }

    private void showDateDialog() {
        // The earliest selectable date is one day after now, so today and past days cannot be
        // chosen.
        Calendar minDate = Calendar.getInstance();
        minDate.add(Calendar.DAY_OF_MONTH, 1);
        DatePickerDialog datePickerDialog = new DatePickerDialog(appCompatActivity,
                R.style.CreateNewGoalDate, dateSetListener,
                dateCalendar.get(Calendar.YEAR),
                dateCalendar.get(Calendar.MONTH),
                dateCalendar.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.getDatePicker().setMinDate(minDate.getTimeInMillis());
        datePickerDialog.show();
    }

    private void toggleButton(boolean enabled) {
        stepTwoBinding.layoutBottomVisionBoardTwo.nextBtnOnboard.setEnabled(enabled);
        // A disabled button is shown at half opacity.
        stepTwoBinding.layoutBottomVisionBoardTwo.nextBtnOnboard.setAlpha((enabled) ? 1.0F : .5F);
    }

    private void togglePrivacyFields(View clickedView) {
        // Works for either card: the other card is found by comparing against the public one, then
        // the clicked card is highlighted pink and the other reset to grey.
        ViewGroup clToUpdateBackground = stepTwoBinding.clPublic;
        if (clickedView == clToUpdateBackground) {
            clToUpdateBackground = stepTwoBinding.clPrivate;
        }
        clickedView.setBackgroundResource(R.drawable.bg_white_border_pink);
        clToUpdateBackground.setBackgroundResource(R.drawable.bg_white_grey_border);
    }

    /**
     * Keeps the two radio buttons mutually exclusive by setting both on every click.
     */
    private void toggleRadioButtons(View clickedView) {
        if (clickedView == stepTwoBinding.clPublic) {
            stepTwoBinding.rbCommunity.setChecked(true);
            stepTwoBinding.rbPrivate.setChecked(false);
        } else {
            stepTwoBinding.rbPrivate.setChecked(true);
            stepTwoBinding.rbCommunity.setChecked(false);
        }
    }

    private void verifyInput() {
        // Reads the date from the field rather than visionBoardDate, so it also works when called
        // from onEdit and onViewCreated.
        Editable date = stepTwoBinding.inputVisionBoardDate.getmEditTextView().getText();
        String budget = StringUtil.removeTrailingZeros(visionBoardBudget.trim());
        budget = StringUtil.removeAllNonIntegers(budget);
        // Enabled only when the date is non-blank and the digits-only budget is non-empty and
        // parses to at least 1.
        if (date == null || TextUtils.isEmpty(date.toString().trim())) {
            toggleButton(false);
        } else if (TextUtils.isEmpty(budget)
                || Double.parseDouble(budget) < 1) {
            toggleButton(false);
        } else {
            toggleButton(true);
        }
    }

    private void moveToInviteFriendsScreen(int visionId) {
        // Builds a local copy of the new board from the server id plus the entered values. The
        // date is stored as yyyy-MM-dd followed by " 00:00:00", and privacy is 1 for private and 0
        // for public.
        VisionBoard visionBoard = new VisionBoard();
        visionBoard.setId(visionId);
        visionBoard.setVisionBoardName(visionBoardName);
        visionBoard.setVisionBoardDesc(visionBoardDesc);
        visionBoard.setVisionBoardBudget(visionBoardBudget);
        visionBoard.setTargetDate(formatDate(visionBoardDate).concat(" 00:00:00"));
        visionBoard.setVisionBoardPrivacy((!isPublic) ? 1 : 0);
        // Saved before navigating so the invite screen can look the board up by id.
        mPrefs.addVisionBoard(visionBoard);
        // Passes 1 when not onboarding and 0 when onboarding.
        appInteractionListener.startFragment(VisionBoardInviteFriendsFragment.newInstance(appInteractionListener,
                (!isOnboarding) ? 1 : 0, visionId), true);
    }

    private void onExit() {
        // Shows a confirmation dialog. If confirmed, it pops the back stack after 500 ms: to the
        // dashboard sign-up tag while onboarding, otherwise to VisionBoardHomeFragment.
        stepTwoBinding.ivExitVisionBoard.setOnClickListener(v -> {
            VisionBoardAlertDialog dialog = VisionBoardAlertDialog.newInstance(() -> new Handler().postDelayed(() ->
                    {
                        String tag = isOnboarding ? appInteractionListener.getFragmentTagForDashboardNewSignUp()
                                : VisionBoardHomeFragment.class.getName();
                        appInteractionListener.popBackStackTo(tag);
                    },
                    500), null);
            dialog.show(getChildFragmentManager(), VisionBoardAlertDialog.class.getName());
        });
    }

    private void trackEvent(String tag) {
        // Empty tags are silently skipped.
        if (TextUtils.isEmpty(tag))
            return;

        GeneralAnalytics.getInstance().trackEvent(tag, null);
    }

    /**
     * A non-static inner class, so its callbacks can reach the fragment's fields; the controller
     * is given this object as the receiver of its responses.
     */
    public class ApiCaller extends BaseApiCaller {
        private VisionBoardController visionBoardController;

        public ApiCaller(Context mContext) {
            super(mContext);
            visionBoardController = new VisionBoardController(mContext, this, true, false);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // Only create-vision-board responses are handled; one without data does not navigate.
            if (response instanceof PostCreateVisionBoardRequest.SuccessResponse) {
                trackEvent("vision_board_created_successfully");
                PostCreateVisionBoardRequest.SuccessResponse castedResponse = (PostCreateVisionBoardRequest.SuccessResponse) response;
                if (castedResponse.getData() != null) {
                    moveToInviteFriendsScreen(castedResponse.getData().getVisionBoardId());
                }
            }
        }

        public void createNewVisionBoard(String visionBoardName, String visionBoardDesc,
                                         String visionBoardDate, String visionBoardBudget, boolean isPublic) {
            visionBoardController.createNewVisionBoard(visionBoardName, visionBoardDesc,
                    visionBoardDate, visionBoardBudget, isPublic);
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            // Errors go to the host listener; the finish button stays disabled until the input is
            // edited again.
            appInteractionListener.handleError(errorResponse);
        }
    }
}
