/*
 * Shows a review screen of a survey's stored questions with their answers and submits them.
 * onViewCreated restores the id and name from the arguments and loads the questions from
 * SurveyQuestionsDao. It copies each answer into a SparseArray keyed by position and adds one
 * QuestionCardView per question to surveyHost. The submit button passes that array to
 * SubmitSurveyViewModel, whose LiveData drives the progress dialog and routes a success to
 * onSuccess. onSuccess deletes the stored survey data and shows SurveySuccessDialog. The toolbar
 * and bottom navigation stay hidden between onStart and onStop.
 */
package com.alveren.android.survey;

import android.os.Bundle;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.R;
import com.alveren.android.db.helper.SurveyQuestionsDao;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.dialog.DialogContainerFragment;
import com.alveren.android.fragments.dialog.ImagePreviewDialog;
import com.alveren.android.survey.viewmodels.SubmitSurveyViewModel;
import com.alveren.android.survey.views.QuestionCardView;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.custom.views.Button;
import com.alveren.surveyengine.comms.requests.PostSubmitSurvey;
import com.alveren.surveyengine.data.db.helpers.SurveyDao;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.alveren.surveyengine.models.SurveyQuestion;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.util.List;

public class SurveyPreviewFragment extends BaseFragment implements
        QuestionCardView.ViewPreviewImageListener,
        ImagePreviewDialog.OnDeleteButtonClicked {
    public LinearLayout surveyHost;
    public Button btnSubmit;
    /**
     * Keyed by question position. A later question with the same position replaces the earlier
     * entry, so only one answer per position is submitted.
     */
    private SparseArray<SurveyAnswer> answers = new SparseArray<>();
    private SubmitSurveyViewModel viewModel;
    public String surveyId;
    public String surveyName;

    /**
     * Both values are set as plain fields and kept in the arguments. surveyId selects the stored
     * questions and the submit target; surveyName is only attached to analytics events.
     */
    public static SurveyPreviewFragment newInstance(String surveyId, String surveyName) {
        // The fields are set directly so they hold values right away. The same values also go into
        // the arguments, so onViewCreated can restore them after the fragment is recreated without
        // passing through newInstance.
        SurveyPreviewFragment surveyPreviewFragment = new SurveyPreviewFragment();
        surveyPreviewFragment.surveyId = surveyId;
        surveyPreviewFragment.surveyName = surveyName;
        Bundle args = new Bundle();
        args.putString("survey_id", surveyId);
        args.putString("survey_name", surveyName);
        surveyPreviewFragment.setArguments(args);
        return surveyPreviewFragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Hiding here and restoring in onStop keeps the activity's toolbar and bottom navigation
        // out of view only while this screen is started.
        navigationActivity.showOrHideToolBar(View.GONE);
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        navigationActivity.showBottomNav();
    }

    /**
     * Acts only on a PostSubmitSurvey success; any other response type is ignored. The stored
     * questions and the survey record for surveyId are deleted before the dialog appears, so the
     * submitted survey is no longer kept locally.
     */
    public void onSuccess(SuccessResponse successResponse) {
        if (successResponse instanceof PostSubmitSurvey.Response.Success) {
            AnalyticsEvent event = new AnalyticsEvent("survey_submitted_successfully");
            event.setProperty("survey_name", surveyName);
            event.track();
            SurveyQuestionsDao.getInstance().deleteSurveyQuestions(surveyId);
            SurveyDao.getInstance().deleteSurvey(surveyId);
            PostSubmitSurvey.Response.Success successRes = (PostSubmitSurvey.Response.Success) successResponse;
            SurveySuccessDialog surveySuccessDialog = SurveySuccessDialog.newInstance(successRes.getData());
            // The dialog is shown with the activity's fragment manager, not this fragment's child
            // manager.
            surveySuccessDialog.show(navigationActivity.getSupportFragmentManager(),
                    SurveySuccessDialog.class.getName());
        }
    }

    public void onFailure(ErrorResponse errorResponse) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Values from the arguments override whatever newInstance put in the fields, and they
        // survive recreation.
        Bundle args = getArguments();
        if (args != null) {
            surveyId = args.getString("survey_id");
            surveyName = args.getString("survey_name");
        }

        // The view model is scoped to this fragment. The observer is tied to the view lifecycle,
        // so it stops receiving updates once the view is destroyed.
        viewModel = ViewModelProviders.of(this).get(SubmitSurveyViewModel.class);
        viewModel.getRequestStateObserver().observe(getViewLifecycleOwner(), requestState -> {
            if (requestState == null) return;
            // Only LOADING and DONE change the progress dialog; any other progress value leaves it
            // as it is.
            switch (requestState.getProgress()) {
                case LOADING:
                    showRollingDialog();
                    break;
                case DONE:
                    dismissRollingDialog();
                    break;
            }
            // A state can carry a success, an error or neither, and each is checked on its own.
            // The LOADING state posted by submitSurvey carries neither, so only the dialog
            // changes.
            SuccessResponse success = requestState.getSuccessResponse();
            ErrorResponse error = requestState.getErrorResponse();
            if (success != null) onSuccess(success);
            if (error != null) handleErrorResponse(error);
        });

        surveyHost = (view.findViewById(R.id.survey_host));
        btnSubmit = view.findViewById(R.id.btn_submit);
        TextView tvSurveyTitle = view.findViewById(R.id.tv_survey_title);
        TextView tvSurveyDescription = view.findViewById(R.id.tv_survey_description);
        Group group = view.findViewById(R.id.group_step_1);
        group.setVisibility(View.GONE);
        btnSubmit.setVisibility(View.VISIBLE);
        ImageView ivBack = view.findViewById(R.id.iv_survey_nav);
        // Leaving through the back icon closes the screen and tracks survey_page_reopened with the
        // survey name.
        ivBack.setOnClickListener(v -> {
            closeFragment();
            AnalyticsEvent event = new AnalyticsEvent("survey_page_reopened");
            event.setProperty("survey_name", surveyName);
            event.track();
        });
        btnSubmit.setOnClickListener(v -> {
            // Submits the answers collected once in onViewCreated, so they reflect what the DAO
            // held when the view was created.
            viewModel.submitSurvey(surveyId, answers);
            AnalyticsEvent event = new AnalyticsEvent("survey_submitted");
            event.setProperty("survey_name", surveyName);
            event.track();
        });
        tvSurveyTitle.setText(getString(R.string.almost_done));
        tvSurveyDescription.setText(getString(R.string.youre_all_set_review_responses));

        // Answers are collected from the same list that builds the cards below, so the submitted
        // data matches what is displayed.
        List<SurveyQuestion> surveyQuestions = SurveyQuestionsDao.getInstance().getSurveyQuestionsWithAnswers(surveyId);
        for (SurveyQuestion question : surveyQuestions) {
            answers.put(question.getPosition(), question.getAnswer());
        }

        DisplayUtil dimension = new DisplayUtil(navigationActivity);
        try {
            LayoutInflater inflater = LayoutInflater.from(navigationActivity);
            int size = surveyQuestions.size();
            int questionNumber = 0;

            for (SurveyQuestion surveyQuestion : surveyQuestions) {
                FrameLayout container = (FrameLayout) inflater.inflate(R.layout.survey_preview_card_layout,
                        null, false);

                // The first card gets top-rounded corners and the last gets bottom-rounded
                // corners. With 3 questions, card 0 is top-rounded, card 1 keeps the layout
                // default and card 2 is bottom-rounded. With a single question, index 0 is also
                // size minus 1, but the first branch wins, so only the top corners are curved.
                if (questionNumber == 0) {
                    container.setBackgroundResource(R.drawable.white_background_top_corners_curved_3dp);
                } else if (questionNumber == size - 1) {
                    container.setBackgroundResource(R.drawable.white_bottom_corner_curved_3dp);
                }
                LinearLayout.LayoutParams questionCardParams = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT);
                // A 1dp gap under each card separates the stacked cards.
                questionCardParams.bottomMargin = (int) dimension.dp(1);

                // This fragment is passed as the preview-image listener, so image taps on a card
                // reach onViewImage.
                QuestionCardView questionCardView =
                        new QuestionCardView(navigationActivity, true, this);
                questionCardView.setSurveyQuestion(surveyQuestion);
                container.addView(questionCardView);
                surveyHost.addView(container, questionCardParams);

                questionNumber += 1;

            }

        } catch (Exception e) {
            // Any exception stops building the remaining cards; cards already added stay visible
            // and the exception is reported to Crashlytics.
            FirebaseCrashlytics.getInstance().recordException(e);
            e.getMessage();
        }

        try {
            float density = dimension.getDensity();
            float screenHeight = dimension.getScreenHeight();
            // Multiplies the two DisplayUtil values. For example, 800 and 2.0 give a minimum
            // height of 1600 pixels.
            surveyHost.setMinimumHeight((int) (screenHeight * density));
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
    }

    @Override
    public void onViewImage(String imagePath) {
        // The bundle holds the image path and the flags given to DialogContainerFragment for an
        // ImagePreviewDialog. This fragment is passed as its delete listener, and the child
        // manager ties the dialog to this fragment.
        Bundle bundle = new Bundle();
        bundle.putString("imageUrl", imagePath);
        bundle.putBoolean("isReceiptOrMemoryImage", true);
        bundle.putString("fragment_name_args_key", "ImagePreviewDialog");

        DialogFragment dialogFragment = DialogContainerFragment.newInstance(bundle, this);
        dialogFragment.show(getChildFragmentManager(), dialogFragment.getClass().getName());
    }

    @Override
    public void onDeleteButtonClicked(String imagePath, String parentViewTag) {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        return inflater.inflate(R.layout.fragment_survey, container, false);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }
}
