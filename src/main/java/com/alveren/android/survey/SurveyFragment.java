/*
 * Shows a survey one question group at a time as a stack of cards and tracks how many of the
 * group's required questions are answered. When every group on the path is done, it opens a
 * preview screen. onCreate reads the arguments and wires the view-model observers. onViewCreated
 * binds the views and starts the group fetch, so initViewModels must already have run by then.
 * When the groups arrive, the group at groupPosition is rendered. Card answer callbacks update the
 * answers array, the DAOs and the progress bar. The submit button either opens the preview or
 * moves to the next or jump-target group, using the shared fields groupPosition, groupCounter,
 * totalGroups and groupPositionId. File-upload questions go through a camera or gallery prompt,
 * permission requests, onActivityResult, compression and upload, and onSuccess then writes the
 * returned URL back to the card at fileUploadCardPosition.
 */
package com.alveren.android.survey;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Group;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.analytics.AnalyticsEvent;
import com.alveren.android.R;
import com.alveren.android.db.helper.SurveyAnswerDao;
import com.alveren.android.db.helper.SurveyQuestionsDao;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.survey.viewmodels.SubmitSurveyViewModel;
import com.alveren.android.survey.viewmodels.SurveyQuestionGroupsViewModel;
import com.alveren.android.survey.views.QuestionCardView;
import com.alveren.android.utils.Constants;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.android.viewmodels.SurveyQuestionsViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.data.ImageUploadData;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.utils.Helper;
import com.alveren.core.utils.UriUtils;
import com.alveren.surveyengine.comms.requests.ImageUpload;
import com.alveren.surveyengine.listeners.survey_custom_view_listeners.FileUploadListener;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.alveren.surveyengine.models.SurveyQuestion;
import com.alveren.surveyengine.models.SurveyQuestionGroup;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Implements HttpCallBackInterface so upload results from the submit view model can be passed to
 * onSuccess. onFailure is empty, and errors are routed to handleErrorResponse by the request-state
 * observers instead.
 */
public class SurveyFragment extends BaseFragment implements HttpCallBackInterface {

    /**
     * These request codes let onActivityResult and onRequestPermissionsResult tell a gallery pick
     * and the storage-only permission request apart from the camera codes defined in Constants.
     */
    private static final int REQUEST_CODE_FILE_UPLOAD = 77;
    private static final int REQUEST_CODE_WRITE_EXT_STORAGE = 78;

    public LinearLayout surveyHost;
    public Button btnSubmit;
    public ScrollView scrollView;
    public SubmitSurveyViewModel submitSurveyViewModel;
    public SurveyQuestionGroupsViewModel surveyQuestionGroupsViewModel;
    public SurveyQuestionsViewModel surveyQuestionsViewModel;
    public DisplayUtil displayUtil;
    public List<SurveyQuestion> mSurveyQuestions = new ArrayList<>();
    public List<SurveyQuestionGroup> surveyQuestionGroups = new ArrayList<>();
    public ImageView imgBack;
    /**
     * Keyed by question id and filled by the answer listener with each question whose answer
     * changed; the submit button writes these questions back through SurveyQuestionsDao.
     */
    public Map<String, SurveyQuestion> surveyQuestionMap = new HashMap<>();
    public SurveyQuestionGroup surveyQuestionGroup;
    /**
     * Keyed by a question's position within the group being shown; positions restart at zero for
     * each group that populateQuestions renders.
     */
    public SparseArray<SurveyAnswer> answers = new SparseArray<>();
    /**
     * Holds the card of each file-upload question, keyed by its position in the group;
     * getCurrentFileUploadCard looks it up with fileUploadCardPosition.
     */
    public SparseArray<QuestionCardView> fileUploadCardArray = new SparseArray<>();
    public TextView tvSurveyTitle, tvSurveyDescription;
    private ProgressBar progressBar;
    private TextView percentCompleted;
    /**
     * Last percentage passed to updateProgress; validate requires it to equal 100.
     */
    private int progressPercent;
    /**
     * Id of the group a jump group leads to, taken from the jump answer of a question in that
     * group.
     */
    private String surveyId, surveyName, surveyShortDesc, groupPositionId = "";
    /**
     * groupPosition indexes surveyQuestionGroups for the shown group, groupCounter counts the
     * groups shown so far, and totalGroups is the number of groups expected on one path through
     * the survey.
     */
    private int groupPosition = 0, groupCounter = 0, totalGroups = 0;
    /**
     * Question position of the last camera or gallery click, used only for the analytics event in
     * handleSelectedFile.
     */
    private int position;
    /**
     * Set when a file card's select or remove button is clicked, and read later by onSuccess to
     * find the card the uploaded file belongs to.
     */
    private int fileUploadCardPosition;
    /**
     * Becomes true on the first non-empty group list; its negation is passed to fetchSurveyGroups.
     */
    private boolean fetchedSurveyData = false;
    /**
     * File the camera app writes its photo to; onActivityResult reads it because the camera result
     * carries no data URI.
     */
    private File imageFile;

    public SurveyFragment() {
        // Required empty public constructor
    }

    /**
     * Counts only non-optional questions: with 3 required and 2 answered, 2/3*100 = 66.67,
     * truncated by the int cast to 66.
     */
    private void calculateProgress(List<SurveyQuestion> questions) {
        List<SurveyQuestion> requiredQuestions = new ArrayList<>();
        for (SurveyQuestion question : questions)
            if (!question.isOptional()) requiredQuestions.add(question);

        int completedQuestions = 0;
        for (SurveyQuestion question : requiredQuestions)
            if (question.hasAnswer()) completedQuestions++;
        // a group without required questions counts as complete
        int percentage = requiredQuestions.isEmpty() ? 100
                : (int) (((float) completedQuestions / requiredQuestions.size()) * 100);
        // updateProgress also turns the submit button on or off, so every answer change goes
        // through here.
        updateProgress(percentage);
    }


    /**
     * Linear search by group id. If no group matches, surveyQuestionGroup keeps the group already
     * shown.
     */
    private void getJumpGroupQuestion(String targetId) {
        for (SurveyQuestionGroup surveyGroup : surveyQuestionGroups) {
            if (surveyGroup.getGroupId().equals(targetId)) {
                surveyQuestionGroup = surveyGroup;
                break;
            }
        }
    }

    /**
     * A jump group picks the next group by the id in groupPositionId, which the answer listener
     * sets; otherwise the next group in list order is taken. In that case a following group must
     * exist or get() throws. groupPosition follows the group taken in both branches.
     */
    private void getJumpQuestion() {
        if (surveyQuestionGroups.get(groupPosition).getIsSurveyJump() == 1) {
            getJumpGroupQuestion(groupPositionId);
            // When no id matched, surveyQuestionGroup is still the current group, so indexOf
            // returns the current index and the same group is rendered again.
            groupPosition = surveyQuestionGroups.indexOf(surveyQuestionGroup);
        } else {
            groupPosition = groupPosition + 1;
            surveyQuestionGroup = surveyQuestionGroups.get(groupPosition);
        }
        // Each advance counts as one more group shown, checked against totalGroups by validate and
        // setButtonText.
        groupCounter++;
    }

    /**
     * Treats the options of a jump group's first question as alternative branches, of which only
     * one is walked. For example, with 6 groups and one jump group whose first question has 3
     * options, totalGroups drops by 2 to 4. totalGroups must already hold the list size, and each
     * jump group needs at least one question or get(0) throws.
     */
    private void getTotalGroupsToAnswer(List<SurveyQuestionGroup> surveyQuestionGroups) {
        for (SurveyQuestionGroup surveyQuestionGroup : surveyQuestionGroups) {
            if (surveyQuestionGroup.getIsSurveyJump() == 1) {
                int count = surveyQuestionGroup.getSurveyQuestionList().get(0).getOptions().size() - 1;
                totalGroups = totalGroups - count;
            }
        }
    }

    /**
     * Compresses the picked image, resolves it to a file path and starts the upload; a failure at
     * either step only shows a toast. shouldDelete is passed straight to compressImage, with true
     * for camera captures and false for gallery picks.
     */
    private void handleSelectedFile(Uri selectedImagePath, boolean shouldDelete) {

        final Uri imageUri = UriUtils.compressImage(navigationActivity, selectedImagePath, shouldDelete);
        if (imageUri == null) {
            toastLong(navigationActivity.getString(R.string.toast_text_error_selecting_file));
            return;
        }
        final String path = UriUtils.getPath(navigationActivity, imageUri);
        if (path == null) {
            toastLong(navigationActivity.getString(R.string.toast_text_error_selecting_file));
        } else {
            AnalyticsEvent event = new AnalyticsEvent("survey_file_uploaded")
                    .setProperty("survey_name", surveyName)
                    .setProperty("question_number", String.valueOf(position + 1));
            event.track();
            // The upload result comes back through the submit view model's request-state observer,
            // which calls onSuccess.
            submitSurveyViewModel.uploadToS3(path);
        }
    }

    /**
     * The values are kept in fields and in the arguments bundle, so they survive recreation.
     * onCreate closes the fragment when surveyId is empty.
     */
    public static SurveyFragment newInstance(@NonNull String surveyId, @NonNull String surveyName, @NonNull String shortDesc) {
        Bundle args = new Bundle();
        SurveyFragment fragment = new SurveyFragment();
        fragment.surveyId = surveyId;
        fragment.surveyName = surveyName;
        fragment.surveyShortDesc = shortDesc;
        args.putString("survey_id", surveyId);
        args.putString("survey_name", surveyName);
        args.putString("survey_short_desc", shortDesc);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the host with one card per question of the group and gives each card an answer
     * listener; file-upload cards also get select and remove handlers.
     */
    private void populateQuestions(@NonNull List<SurveyQuestion> surveyQuestions) {
        surveyHost.removeAllViews();

        final LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Spacing of 16dp below each card, converted to pixels by DisplayUtil.
        params.bottomMargin = (int) displayUtil.dp(16);

        int position = 0;
        for (final SurveyQuestion question : surveyQuestions) {

            // A null entry is skipped without using up a position, so positions stay consecutive
            // among the cards shown.
            if (question == null) continue;

            // Positions start at zero for every group rendered and key both answers and
            // fileUploadCardArray.
            question.setPosition(position);

            final QuestionCardView card = new QuestionCardView(navigationActivity, false, null);
            boolean isFileUpload = false;
            if (question.getType() == SurveyQuestion.Type.FILE_UPLOAD) {
                isFileUpload = true;

                card.setFileUploadListener(new FileUploadListener() {
                    @Override
                    public void onSelectFileBtnClick(boolean isReceipt) {
                        AnalyticsEvent event = new AnalyticsEvent("survey_upload_file_clicked")
                                .setProperty("survey_name", surveyName)
                                .setProperty("question_number", String.valueOf(card.getQuestion().getPosition() + 1));
                        event.track();
                        // Records which card the upcoming upload belongs to, because onSuccess
                        // only knows about the upload response.
                        fileUploadCardPosition = card.getQuestion().getPosition();
                        showImageCaptureMethodPrompt(card.getQuestion().getPosition(), isReceipt);
                    }

                    @Override
                    public void onRemoveFileBtnClick(boolean isReceipt) {
                        AnalyticsEvent event = new AnalyticsEvent("survey_file_deleted")
                                .setProperty("survey_name", surveyName)
                                .setProperty("question_number", String.valueOf(card.getQuestion().getPosition() + 1));
                        event.track();
                        // The card switches back to the no-file state before the null check, so
                        // the view resets even when no question is attached.
                        card.switchViewState(QuestionCardView.State.STATE_NO_FILE);

                        if (card.getQuestion() == null) return;
                        fileUploadCardPosition = card.getQuestion().getPosition();
                        // Drops the stored answer, clears the card's text and recomputes progress.
                        // The previous URL, which may be null if nothing was uploaded, is then
                        // passed to removeImageOnS3.
                        answers.remove(fileUploadCardPosition);
                        String answer = null;
                        if (card.getQuestion().getAnswer() != null) {
                            answer = card.getQuestion().getAnswer().getTextValue();
                        }
                        card.removeAnswerText();
                        calculateProgress();
                        submitSurveyViewModel.removeImageOnS3(answer);
                    }
                });
            }
            card.setSurveyQuestion(question);
            // An answer with a value is stored and saved; an answer without one is removed and
            // deleted. In both cases the question is recorded in surveyQuestionMap, persisted for
            // this survey, and progress is recalculated.
            card.setAnswerListener(surveyAnswer -> {

                if (surveyAnswer.hasValue()) {
                    answers.put(question.getPosition(), surveyAnswer);
                    SurveyAnswerDao.getInstance().saveAnswer(surveyAnswer);

                    // Reads the fragment's current group when the callback fires, so a jump answer
                    // only sets the target while a jump group is on screen.
                    if (SurveyFragment.this.surveyQuestionGroup != null) {
                        if (SurveyFragment.this.surveyQuestionGroup.getIsSurveyJump() == 1 && surveyAnswer.getJumpSurveyGroupQuestionId() != null) {
                            groupPositionId = surveyAnswer.getJumpSurveyGroupQuestionId();
                        }
                    }
                } else {
                    answers.remove(question.getPosition());
                    SurveyAnswerDao.getInstance().deleteAnswer(question.getId());
                }
                surveyQuestionMap.put(question.getId(), question);
                SurveyQuestionsDao.getInstance().updateQuestion(surveyId, question);
                calculateProgress();
            });
            // An answer already on the question sets the jump target without the user answering
            // again, so a group shown again keeps its branch.
            if (surveyQuestionGroup != null) {
                if (surveyQuestionGroup.getIsSurveyJump() == 1 && question.getAnswer() != null && question.getAnswer().getJumpSurveyGroupQuestionId() != null) {
                    groupPositionId = question.getAnswer().getJumpSurveyGroupQuestionId();
                }
            }
            if (isFileUpload) {
                // Registered after setSurveyQuestion so that card.getQuestion() returns the
                // question whose position is used as the key.
                fileUploadCardArray.put(card.getQuestion().getPosition(), card);
            }
            surveyHost.addView(card, params);

            position++;
        }

    }

    /**
     * A null or empty group returns early, so the cards and progress from the previous group stay
     * on screen.
     */
    private void populateSurveyQuestions(SurveyQuestionGroup surveyQuestionGroup) {
        if (surveyQuestionGroup == null || surveyQuestionGroup.getSurveyQuestionList().isEmpty())
            return;
        populateQuestions(surveyQuestionGroup.getSurveyQuestionList());
        calculateProgress(surveyQuestionGroup.getSurveyQuestionList());
    }

    /**
     * Shows a dialog offering camera or gallery, with a receipt-specific or general title. Only
     * the non-receipt case logs the document analytics event.
     */
    private void showImageCaptureMethodPrompt(final int position, boolean isReceipt) {
        if (!isReceipt)
            new AnalyticsEvent("survey_upload_document_file_clicked")
                    .setProperty("survey_name", surveyName)
                    .setProperty("question_number", String.valueOf(position + 1))
                    .track();
        @LayoutRes final int layoutRes = R.layout.dialog_media_alert;

        final View v = LayoutInflater.from(navigationActivity).inflate(layoutRes, null, false);

        final TextView tvCamera = v.findViewById(R.id.tv_take_photo),
                tvGallery = v.findViewById(R.id.tv_use_gallery);

        ((TextView) v.findViewById(R.id.tv_alert_title))
                .setText(navigationActivity.getString(isReceipt ? R.string.prompt_upload_receipt : R.string.prompt_upload_file));

        final AlertDialog dialog = new AlertDialog.Builder(navigationActivity)
                .setView(v)
                .setCancelable(true)
                .show();

        // Each option starts its flow first and then dismisses the dialog.
        tvCamera.setOnClickListener(view -> {
            onCameraButtonClick(isReceipt, position);
            if (dialog != null) dialog.dismiss();
        });

        tvGallery.setOnClickListener(view -> {
            onGalleryButtonClick(isReceipt, position);
            if (dialog != null) dialog.dismiss();
        });
    }

    /**
     * Caches the percentage for validate, redraws the bar and label, and enables submit only at
     * 100; for example, 66 shows "66% completed" and disables the button.
     */
    private void updateProgress(int percentage) {
        this.progressPercent = percentage;
        progressBar.setProgress(percentage);
        percentCompleted.setText(String.format(Locale.getDefault(), "%d%% completed", percentage));
        if (percentage < 100) {
            disableSubmit();
        } else {
            enableSubmit();
        }
    }

    /**
     * Both view models are scoped to the fragment, and their observers are tied to the fragment's
     * lifecycle, not the view's. Must run before onViewCreated calls fetchSurveyGroups.
     */
    public void initViewModels() {
        submitSurveyViewModel = ViewModelProviders.of(this).get(SubmitSurveyViewModel.class);
        submitSurveyViewModel.getRequestStateObserver().observe(this, requestState -> {
            if (requestState == null) return;

            // Only LOADING and DONE toggle the progress dialog; any other state leaves it as it
            // is.
            switch (requestState.getProgress()) {
                case LOADING:
                    navigationActivity.showProgressDialog();
                    break;
                case DONE:
                    navigationActivity.hideProgressDialog();
                    break;
            }

            SuccessResponse success = requestState.getSuccessResponse();
            ErrorResponse error = requestState.getErrorResponse();

            // Success and error are checked separately, so one state can trigger both handlers.
            if (success != null) {
                onSuccess(success);
            }
            if (error != null) {
                handleErrorResponse(error);
            }
        });

        surveyQuestionGroupsViewModel = ViewModelProviders.of(this).get(SurveyQuestionGroupsViewModel.class);
        // Ignores null or empty lists, then sets up the group count, renders the group at
        // groupPosition and labels the button.
        surveyQuestionGroupsViewModel.getSurveyQuestionsGroupLiveData().observe(this, surveyQuestionGroups -> {
            if (surveyQuestionGroups == null || surveyQuestionGroups.isEmpty()) return;
            fetchedSurveyData = true;
            // totalGroups is reset to the list size before the jump subtraction, so a repeated
            // emission does not subtract twice.
            totalGroups = surveyQuestionGroups.size();
            getTotalGroupsToAnswer(surveyQuestionGroups);
            this.surveyQuestionGroups = surveyQuestionGroups;
            this.surveyQuestionGroup = surveyQuestionGroups.get(groupPosition);
            populateSurveyQuestions(surveyQuestionGroup);
            // The pre-increment counts the first group as shown. For example, with totalGroups 4
            // the counter becomes 1, and 1 < 4 shows the next label instead of review.
            setButtonText(++groupCounter < totalGroups);

        });
        surveyQuestionGroupsViewModel.getRequestStateObserver().observe(this, requestState -> {
            if (requestState == null) return;

            switch (requestState.getProgress()) {
                case LOADING:
                    navigationActivity.showProgressDialog();
                    break;
                case DONE:
                    navigationActivity.hideProgressDialog();
                    break;
            }

            ErrorResponse error = requestState.getErrorResponse();
            if (error != null) {
                handleErrorResponse(error);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Results that arrive after the fragment is detached are dropped, because
        // navigationActivity is needed below.
        if (!isAdded()) return;

        if (resultCode == Activity.RESULT_OK) {

            switch (requestCode) {
                case REQUEST_CODE_FILE_UPLOAD:
                    // A gallery pick must return a content URI in the intent; otherwise only a
                    // toast is shown.
                    if (data == null || data.getData() == null) {
                        toast(navigationActivity.getString(R.string.toast_text_error_selecting_file));
                        return;
                    }

                    handleSelectedFile(data.getData(), false);
                    break;
                // RQ_CAMERA is the request code passed to launchCameraIntent; the photo is written to
                // imageFile, not returned in data.
                case Constants.RQ_CAMERA:
                    if (imageFile == null) {
                        toast(navigationActivity.getString(R.string.toast_text_error_selecting_file));
                        return;
                    }
                    Uri selectedImagePath = Uri.fromFile(imageFile);
                    handleSelectedFile(selectedImagePath, true);
                    break;
                default:
                    super.onActivityResult(requestCode, resultCode, data);
                    break;
            }

        } else toast("Nothing was selected :(");
    }

    /**
     * Only logs the cancel event and does not close the fragment.
     */
    public void onBackPressed() {
        new AnalyticsEvent("survey_cancelled")
                .setProperty("survey_name", surveyName).track();
    }

    /**
     * Stores the position for analytics, then launches the camera or first requests the two
     * permissions the camera flow checks.
     */
    public void onCameraButtonClick(boolean isReceipt, int position) {
        this.position = position;
        AnalyticsEvent event = new AnalyticsEvent("survey_upload_camera_file_clicked")
                .setProperty("survey_name", surveyName)
                .setProperty("question_number", String.valueOf(position + 1));
        event.track();

        // The camera flow needs both CAMERA and WRITE_EXTERNAL_STORAGE; request code
        // PERM_CAMERA_AND_WRITE_EXT_STORAGE is handled in onRequestPermissionsResult.
        if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.CAMERA) && Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            launchCameraIntent();
        } else {
            requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.PERM_CAMERA_AND_WRITE_EXT_STORAGE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        displayUtil = new DisplayUtil(navigationActivity);
        Bundle args = getArguments();
        if (args != null) {
            surveyId = args.getString("survey_id", surveyId);
            surveyName = args.getString("survey_name", surveyName);
            surveyShortDesc = args.getString("survey_short_desc", surveyShortDesc);
        }
        if (TextUtils.isEmpty(surveyId)) {
            closeFragment(this);
            toast("No Survey");
            return;
        }

        AnalyticsEvent event = new AnalyticsEvent("survey_started")
                .setProperty("survey_name", surveyName);
        event.track();

        initViewModels();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_survey, container, false);
    }

    /**
     * The gallery flow needs only WRITE_EXTERNAL_STORAGE; the result of the request comes back
     * under REQUEST_CODE_WRITE_EXT_STORAGE.
     */
    public void onGalleryButtonClick(boolean isReceipt, int position) {

        this.position = position;
        AnalyticsEvent event = new AnalyticsEvent("survey_upload_gallery_file_clicked")
                .setProperty("survey_name", surveyName)
                .setProperty("question_number", String.valueOf(position + 1));
        event.track();
        if (Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            launchGalleryIntent();
        } else {
            requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_CODE_WRITE_EXT_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        // An empty result array, as from an interrupted request, is ignored without a toast.
        if (grantResults.length < 1) return;

        switch (requestCode) {
            case Constants.PERM_CAMERA_AND_WRITE_EXT_STORAGE:
                // Both entries must be granted, matching the two permissions requested with code
                // PERM_CAMERA_AND_WRITE_EXT_STORAGE.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    launchCameraIntent();
                } else {
                    toast(navigationActivity.getString(R.string.toast_text_permission_denied));
                }
                break;
            case REQUEST_CODE_WRITE_EXT_STORAGE:
                // Only the single storage permission was requested under this code, so the first
                // entry decides.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchGalleryIntent();
                } else {
                    toast(navigationActivity.getString(R.string.toast_text_permission_denied));
                }
                break;
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
                break;
        }
    }

    @Override
    public String getScreenName() {
        return "Survey";
    }

    @Override
    public void onStart() {
        super.onStart();
        // Toolbar and bottom navigation stay hidden while the survey is visible and are restored
        // in onStop.
        navigationActivity.showOrHideToolBar(View.GONE);
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        navigationActivity.showBottomNav();
        navigationActivity.hideKeyboard();
    }

    @Override
    public void onSuccess(SuccessResponse success) {
        // Only image-upload successes are handled; other success types are ignored.
        if (success instanceof ImageUpload.Response.Success) {

            final ImageUpload.Response.Success res = (ImageUpload.Response.Success) success;

            // The card is found through fileUploadCardPosition, which the last select click set.
            final QuestionCardView cardView = getCurrentFileUploadCard();
            AnalyticsEvent event = new AnalyticsEvent()
                    .setProperty("survey_name", surveyName)
                    .setProperty("question_number", String.valueOf(cardView == null ? "" : cardView.getQuestion().getPosition() + 1))
                    .setEvent("survey_file_uploaded_successfully");
            event.track();
            // The analytics event is tracked before the null checks, so it is logged even when no
            // card or data is found.
            if (cardView == null) return;

            final ImageUploadData data = res.getData();
            if (data == null) return;

            // set answer
            cardView.setAnswerText(data.getImageUrl());

            // update view state
            cardView.switchViewState(QuestionCardView.State.STATE_FILE_SELECTED);
        }
    }

    @Override
    public void onFailure(ErrorResponse error) {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }


    /**
     * Binds the views, shows the survey texts, sets up the submit flow and starts the group fetch.
     */
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {

        surveyHost = view.findViewById(R.id.survey_host);
        btnSubmit = view.findViewById(R.id.btn_show_preview);
        scrollView = view.findViewById(R.id.survey_scroll);
        progressBar = view.findViewById(R.id.pb_survey);
        percentCompleted = view.findViewById(R.id.tv_percent_completed);
        // Starts at 0% so submit is disabled until a group loads and its progress is computed.
        updateProgress(0);
        imgBack = view.findViewById(R.id.iv_survey_nav);
        imgBack.setOnClickListener(v -> {
            AnalyticsEvent event = new AnalyticsEvent("survey_cancelled")
                    .setProperty("survey_name", surveyName);
            event.track();
            closeFragment(SurveyFragment.this);
        });

        // set survey info texts
        tvSurveyTitle = view.findViewById(R.id.tv_survey_title);
        tvSurveyDescription = view.findViewById(R.id.tv_survey_description);

        // Sets the card host's minimum height to screen height times density; for example, 800 ×
        // 2.0 gives 1600 pixels. Any exception is reported to Crashlytics and the layout
        // continues.
        try {
            float density = displayUtil.getDensity();
            int screenHeight = displayUtil.getScreenHeight();
            float requiredHeight = screenHeight * density;
            surveyHost.setMinimumHeight((int) requiredHeight);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }
        // If any survey text is missing, the method returns before the submit listener and the
        // fetch are set up.
        if (TextUtils.isEmpty(surveyId) || TextUtils.isEmpty(surveyName) || TextUtils.isEmpty(surveyShortDesc)) {
            return;
        }

        tvSurveyTitle.setText(surveyName);
        tvSurveyDescription.setText(surveyShortDesc);

        // show hide layers
        Group group = view.findViewById(R.id.group_step_1);
        group.setVisibility(View.VISIBLE);

        // The button is enabled only at 100%, so a click always comes from a completed group. It
        // saves the changed questions, then either opens the preview or advances to the next or
        // jump-target group.
        btnSubmit.setOnClickListener(v -> {
            AnalyticsEvent event = new AnalyticsEvent("survey_reviewed")
                    .setProperty("survey_name", surveyName);
            event.track();
            List<SurveyQuestion> questions = new ArrayList<>(surveyQuestionMap.values());
            SurveyQuestionsDao.getInstance().updateQuestions(surveyId, questions);
            if (validate()) {
                startFragment(SurveyPreviewFragment.newInstance(surveyId, surveyName), true);
            } else {
                getJumpQuestion();
                populateSurveyQuestions(SurveyFragment.this.surveyQuestionGroup);
                // getJumpQuestion has already incremented groupCounter, so no pre-increment is
                // needed here.
                setButtonText(groupCounter < totalGroups);
            }
        });

        // The second argument is true only until the first non-empty group list has arrived.
        surveyQuestionGroupsViewModel.fetchSurveyGroups(surveyId, !fetchedSurveyData);
    }

    /**
     * Requires surveyQuestionGroup to be set; it is called from card callbacks that only exist
     * after a group is rendered.
     */
    public void calculateProgress() {
        calculateProgress(surveyQuestionGroup.getSurveyQuestionList());
    }

    private void disableSubmit() {
        btnSubmit.setEnabled(false);
    }

    private void enableSubmit() {
        btnSubmit.setEnabled(true);
    }

    private QuestionCardView getCurrentFileUploadCard() {
        return fileUploadCardArray.get(fileUploadCardPosition);
    }

    /**
     * Stores the file the camera will write to, so the RQ_CAMERA branch of onActivityResult can
     * read it.
     */
    private void launchCameraIntent() {
        imageFile = com.alveren.android.utils.Helper.launchCameraIntent(Constants.RQ_CAMERA, navigationActivity, SurveyFragment.this);
    }

    private void launchGalleryIntent() {
        Helper.launchGalleryIntent(REQUEST_CODE_FILE_UPLOAD, SurveyFragment.this);
    }

    private void setButtonText(boolean shouldSaveAndNext) {
        btnSubmit.setText(getString(shouldSaveAndNext ? R.string.next_caps : R.string.review));
    }

    /**
     * Both conditions must hold. For example, at 100% with groupCounter 3 and totalGroups 4, this
     * returns false and the submit click advances instead.
     */
    private boolean validate() {
        return (progressPercent == 100) && (groupCounter >= totalGroups);
    }
}
