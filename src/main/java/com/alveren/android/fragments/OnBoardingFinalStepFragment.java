/*
 * Runs a final onboarding step: the user picks an answer from a server-supplied list, may enter a
 * referral code, submits both, and then opens BaseToolbarNavigationActivity as a fresh task.
 * onViewCreated creates the ReferralController, requests the option list and wires the views. The
 * options arrive in onSuccess and fill referralOptionDialogList, which the list dialog shows when
 * the selector is clicked. Choosing the free-text option reveals an extra field whose text is
 * appended to the answer. A successful post, or a post error with code E250, leads to
 * navigateToDashboardScreen.
 */
package com.alveren.android.fragments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.activities.OnBoardingActivity;
import com.alveren.android.comms.controller.ReferralController;
import com.alveren.android.comms.data.product.ReferralResponseObject;
import com.alveren.android.comms.request.PostReferralResponseFormRequest;
import com.alveren.android.comms.response.GetReferralOptionsErrorResponse;
import com.alveren.android.comms.response.GetReferralOptionsSuccessResponse;
import com.alveren.android.databinding.FragmentOnBoardingStep3Binding;
import com.alveren.android.utils.NetworkUtil;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.custom.RadioListPopupDialog;
import com.alveren.core.custom.dialog.ListDialog;
import com.alveren.core.utils.FontUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class OnBoardingFinalStepFragment extends BaseFragment implements HttpCallBackInterface {

    /**
     * Must match the option text from the server exactly. Selection and submission compare against
     * it with TextUtils.equals to decide whether the extra field applies.
     */
    private static final String OTHERS_REFERRAL_OPTION_TEXT = "Other? Please specify";
    private FragmentOnBoardingStep3Binding binding;
    private OnBoardingActivity onBoardingActivity;
    private ReferralResponseObject referralResponseData;
    private RadioListPopupDialog optionDialog;
    /**
     * Starts empty and is refilled by getReferralQuestionList. The selector is opened with
     * whatever the list holds at that moment, possibly nothing.
     */
    private ArrayList<String> referralOptionDialogList = new ArrayList<>();
    private ReferralController referralController;

    private void navigateToDashboardScreen() {
        Intent intent = BaseToolbarNavigationActivity.newIntent(getActivity());
        // NEW_TASK together with CLEAR_TASK removes the onboarding task, so back does not return
        // to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        // Relies on onAttach having stored an OnBoardingActivity host. The link is forwarded only
        // when the activity holds one.
        if (onBoardingActivity.getBranchLink() != null) {
            intent.putExtra("branch_link", onBoardingActivity.getBranchLink());
        }

        GeneralAnalytics.track("new_user_goes_to_dashboard_first");
        intent.putExtra("landingpage", "Welcome Screen");

        startActivity(intent);
    }

    private void selectReferralOption(String referralOption) {
        // TextUtils.equals tolerates a null value and shows the extra field only for an exact
        // match.
        if (TextUtils.equals(referralOption, OTHERS_REFERRAL_OPTION_TEXT)) {
            binding.etOthersSpecify.setVisibility(View.VISIBLE);
        } else {
            binding.etOthersSpecify.setVisibility(View.GONE);
        }
        // The chosen text is written into the spinner's value view, which
        // submitUserReferralResponse later reads back as the answer.
        binding.spinnerHearAboutUs.getmValueTextView().setText(referralOption);
    }

    private void setupViews() {
        String text;
        // The greeting uses the stored first name when user data exists, so a first name X gives
        // "Lastly, X". Otherwise it is just "Lastly, ".
        if (prefs.isUserDataAvailable()) {
            text = "Lastly, " + prefs.getUserData().getFirstName();
        } else {
            text = "Lastly, ";
        }
        binding.tvHearAboutUs.setText(text);
        FontUtils.applyDefaultFont(onBoardingActivity, binding.tvHearAboutUs, FontUtils.STYLE_EXTRABOLD);
        binding.spinnerHearAboutUs.getmLabelTextView().setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_REGULAR));

        // Both labels and the free-text field start hidden. The focus listener reveals the labels,
        // and selectReferralOption controls the free-text field.
        binding.spinnerHearAboutUs.getmLabelTextView().setVisibility(View.GONE);
        binding.etReferralCode.getmLabelTextView().setVisibility(View.GONE);
        binding.etOthersSpecify.setVisibility(View.GONE);

        binding.spinnerHearAboutUs.getmImageView().setBackgroundResource(R.drawable.ic_dropdown_black);

        // Hides the activity's shadow and next-step container, since this step submits with its
        // own button.
        onBoardingActivity.getShadowView().setVisibility(View.GONE);
        onBoardingActivity.getNextStepContainer().setVisibility(View.GONE);

        binding.spinnerHearAboutUs.setOnFocusChangeListener((v, hasFocus) -> {
            binding.spinnerHearAboutUs.getmLabelTextView().setVisibility(View.VISIBLE);
            binding.etReferralCode.getmLabelTextView().setVisibility(View.VISIBLE);
            // Both labels are shown on any focus change, but the highlight colours are applied
            // only on gaining focus and are not reset on losing it.
            if (hasFocus) {
                binding.spinnerHearAboutUs.getmLabelTextView()
                        .setTextColor(ContextCompat.getColor(onBoardingActivity, R.color.reach_pink));
                binding.spinnerHearAboutUs.getmLineView()
                        .setBackgroundColor(ContextCompat.getColor(onBoardingActivity, R.color.reach_pink));
                binding.spinnerHearAboutUs.getmValueTextView()
                        .setTextColor(ContextCompat.getColor(onBoardingActivity, R.color.color_black_1));
            }
        });

        // The completion event is tracked on every click, even when validation in
        // submitUserReferralResponse returns early.
        binding.btnGotoDashboard.setOnClickListener(v -> {
            submitUserReferralResponse();
            trackEvent("onboarding_final_step_completed");
        });
        binding.spinnerHearAboutUs.setOnClickListener(v -> openOptionSelector());
    }

    private void showOptionDialog() {
        binding.spinnerHearAboutUs.getmLabelTextView().setVisibility(View.VISIBLE);
        // The callback looks up the index in the list as it stands when the item is chosen.
        DialogFragment optionDialog = ListDialog.getInstance(referralOptionDialogList, getString(R.string.select_from_list_below),
                (i, value) -> selectReferralOption(referralOptionDialogList.get(i)));
        optionDialog.show(getChildFragmentManager(), optionDialog.getClass().getName());
    }

    private void submitUserReferralResponse() {
        // Checks run in order, and each failure returns before any request. Offline shows a toast,
        // a missing or placeholder answer shows a toast, and an empty free-text answer sets an
        // error on that field.
        if (!NetworkUtil.isOnline(onBoardingActivity)) {
            toast(getString(R.string.internet_error));
            return;
        }
        String answer = binding.spinnerHearAboutUs.getmValueTextView().getText().toString().trim();
        if (TextUtils.isEmpty(answer) || TextUtils.equals(answer, getString(R.string.select_from_list_below))) {
            toast("You Have To Select An Option");
            return;
        }

        if (TextUtils.equals(answer, OTHERS_REFERRAL_OPTION_TEXT)) {
            String specifiedAnswer = binding.etOthersSpecify.getmEditTextView().getText().toString().trim();
            if (TextUtils.isEmpty(specifiedAnswer)) {
                binding.etOthersSpecify.getmEditTextView().setError("Please specify an answer");
                return;
            }
            // The specified text is appended with no separator. For example, the free-text option
            // plus "podcast" becomes "Other? Please specifypodcast".
            answer += specifiedAnswer;
        }

        String referralCode = binding.etReferralCode.getmEditTextView().getText().toString().trim();
        // An empty code goes through StringUtil.nullify before being stored in the request object.
        if (TextUtils.isEmpty(referralCode)) {
            referralCode = StringUtil.nullify(referralCode);
        }

        referralResponseData = new ReferralResponseObject();
        referralResponseData.setReferralCode(referralCode);
        referralResponseData.setUserResponse(answer);
        // The outcome arrives in onSuccess or onFailure as a PostReferralResponseFormRequest
        // response.
        referralController.submitReferralForm(referralResponseData);
    }

    public void getReferralQuestionList(String[] questionList) {
        referralOptionDialogList.clear();
        // Clearing first and skipping a null array leaves the list empty rather than keeping stale
        // options.
        if (questionList != null) {
            referralOptionDialogList.addAll(Arrays.asList(questionList));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

        if (context instanceof OnBoardingActivity) {
            this.onBoardingActivity = (OnBoardingActivity) context;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentOnBoardingStep3Binding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onFailure(ErrorResponse error) {
        // The two instanceof checks are independent, and every error still reaches
        // handleErrorResponse afterwards. That includes the E250 case, which has already started
        // navigation.
        if (error instanceof GetReferralOptionsErrorResponse) {
            toast("Cannot Fetch Referral Options, Check Your Internet Connection");
        }
        if (error instanceof PostReferralResponseFormRequest.ErrorResponse) {
            // E250 on submission is handled like success and continues to the main screen.
            if (error.getErrorCode().equals("E250")) {
                navigateToDashboardScreen();
            }
        }
        handleErrorResponse(error);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        if (response instanceof GetReferralOptionsSuccessResponse) {
            getReferralQuestionList(((GetReferralOptionsSuccessResponse) response).getOptionsData().getOptions());
        }
        if (response instanceof PostReferralResponseFormRequest.SuccessResponse) {
            this.trackEvent("referral_response_submitted_successfully");
            navigateToDashboardScreen();
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        trackEvent("onboarding_final_step_started");
        // The controller is created before setupViews, so the button's submit handler has it. The
        // question request starts right away, and its reply arrives in onSuccess.
        referralController = new ReferralController(onBoardingActivity, this, true, false);
        referralController.getReferralQuestions();
        setupViews();
        // Stores status true with step 3 in preferences as soon as the view is created, before
        // anything is submitted.
        this.prefs.setOnboardingScreenStatus(true, 3);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public String getScreenName() {
        return null;
    }

    private void openOptionSelector() {
        showOptionDialog();
    }
}
