/*
 * Drives the file upload card of a survey question. Setup inflates the upload layout into the
 * card's container, fills in transaction details when the question carries them, and then keeps
 * the icons, prompt text and click handlers in step with one of three view states. The
 * isFileSelected flag set by the state switch decides whether the action icon asks the card's
 * FileUploadListener to remove the file or to select one. switchViewState is the public entry for
 * changing state.
 */
package com.alveren.android.survey.views;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.utils.Helper;
import com.alveren.core.custom.views.EditText;
import com.alveren.surveyengine.listeners.survey_custom_view_listeners.FileUploadListener;
import com.alveren.surveyengine.models.ReceiptUploadSurveyQuestion;
import com.alveren.surveyengine.models.SurveyAnswer;
import com.alveren.surveyengine.models.SurveyQuestion;
import com.alveren.surveyengine.models.SurveyQuestionAttributes;

public class FileUploadImpl extends InputImpl {

    /**
     * Taken from the card in setup. While it is null, every state switch does nothing.
     */
    private LinearLayout fileUploadContainer;
    /**
     * True only when the question attributes hold a non-empty amount, date and vendor name. It
     * decides whether the transaction description block stays visible, and it is passed to every
     * listener callback.
     */
    private boolean isTransactionRelated;
    private SurveyQuestion surveyQuestion;
    private FileUploadListener fileUploadListener;
    /**
     * Hidden field that receives focus when a custom EditText is cleared. It is looked up only for
     * transaction-related questions, so it stays null otherwise.
     */
    private EditText focusGetter;
    private boolean isFileSelected;

    public FileUploadImpl(@NonNull QuestionCardView questionCardView) {
        super(questionCardView);
    }

    /**
     * Runs before each upload action. If a custom EditText in the activity content holds focus,
     * that focus is cleared and moved to the hidden field. The keyboard is hidden whenever the
     * context is a BaseToolbarNavigationActivity.
     */
    private void getFocus() {
        if (context instanceof BaseToolbarNavigationActivity) {
            BaseToolbarNavigationActivity activity = (BaseToolbarNavigationActivity) context;
            View view = activity.findViewById(android.R.id.content).findFocus();
            if (view != null) {
                if (view instanceof com.alveren.core.custom.views.EditText) {
                    view.clearFocus();
                    if (focusGetter != null) {
                        focusGetter.requestFocus();
                    }
                }
            }
            activity.hideKeyboard();
        }
    }

    private void inflateLayout(LinearLayout container) {
        LayoutInflater inflater = LayoutInflater.from(context);
        inflater.inflate(R.layout.layout_receipt_file_upload, container, true);
        // The layout is attached with attachToRoot true, so the description block is found in the
        // container itself. It is hidden when there is no transaction.
        if (!isTransactionRelated) {
            View fileDescContainer = container.findViewById(R.id.container_file_desc);
            fileDescContainer.setVisibility(View.GONE);
        }
    }

    /**
     * With a file selected, only the icon reacts, and it asks to remove the file. Otherwise both
     * the icon and the description area ask to select one. The lambdas read fileUploadListener at
     * click time, so it may be assigned after this runs.
     */
    private void resolveActionListener() {
        ImageView addImageIcon = fileUploadContainer.findViewById(R.id.iv_add_image_icon);
        ConstraintLayout fileDescContainer = fileUploadContainer.findViewById(R.id.container_upload_file_desc);

        if (isFileSelected) {
            addImageIcon.setOnClickListener(v -> {
                getFocus();
                fileUploadListener.onRemoveFileBtnClick(isTransactionRelated);
            });
            fileDescContainer.setOnClickListener(null);
        } else {
            addImageIcon.setOnClickListener(v -> {
                getFocus();
                fileUploadListener.onSelectFileBtnClick(isTransactionRelated);
            });
            fileDescContainer.setOnClickListener(v -> {
                getFocus();
                fileUploadListener.onSelectFileBtnClick(isTransactionRelated);
            });
        }
    }

    private void switchCustomViewState(QuestionCardView.State state) {
        if (fileUploadContainer == null) {
            return;
        }

        ImageView fileIcon = fileUploadContainer.findViewById(R.id.iv_file_icon);
        ImageView addImageIcon = fileUploadContainer.findViewById(R.id.iv_add_image_icon);
        TextView tvPromptMsg = fileUploadContainer.findViewById(R.id.tv_add_file_prompt);
        TextView tvViewPreview = fileUploadContainer.findViewById(R.id.tv_view_preview);
        switch (state) {
            case STATE_NO_FILE:
                fileIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_picture_grey));
                addImageIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_add_grey));
                tvPromptMsg.setText(surveyQuestion.getPrompt());
                tvPromptMsg.setTextColor(ContextCompat.getColor(context, R.color.color_gray_chateau));
                isFileSelected = false;
                break;
            case STATE_FILE_SELECTED:
                fileIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_picture_purple));
                addImageIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_cancel_grey));
                tvPromptMsg.setText(context.getString(R.string.receipt_uploaded, "File"));
                tvPromptMsg.setTextColor(ContextCompat.getColor(context, R.color.purple_survey));
                isFileSelected = true;
                break;
            // Preview hides the action icon and shows a link that opens the answer's text value
            // through the card's preview listener. isFileSelected keeps its previous value.
            case STATE_PREVIEW:
                fileIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_picture_purple));
                addImageIcon.setVisibility(View.GONE);
                tvPromptMsg.setText(context.getString(R.string.receipt_uploaded, "File"));
                tvPromptMsg.setTextColor(ContextCompat.getColor(context, R.color.purple_survey));
                tvViewPreview.setVisibility(View.VISIBLE);
                tvViewPreview.setOnClickListener(v -> {
                    questionCardView.getPreviewImageListener().onViewImage(questionCardView.getAnswer().getTextValue());
                });
                break;
            default:
                break;
        }
        // Handlers are re-wired after each state change so they match the new isFileSelected
        // value.
        resolveActionListener();
    }

    /**
     * An answer with a text value counts as an already uploaded file, so a restored question opens
     * in the selected state.
     */
    private void switchScreenForAnswer() {
        SurveyAnswer answer = surveyQuestion.getAnswer();
        if (answer != null && answer.hasTextValue()) {
            switchViewState(QuestionCardView.State.STATE_FILE_SELECTED);
        }
    }

    @Override
    public void setup(@NonNull SurveyQuestion surveyQuestion) {
        this.surveyQuestion = surveyQuestion;

        fileUploadContainer = questionCardView.fileUploadContainer;
        if (fileUploadContainer == null) {
            // Without a container there is nothing to set up.
            return;
        }

        SurveyQuestionAttributes attributes = surveyQuestion.getAttributes();
        if (attributes != null) {
            String txnAmount = attributes.getTxnAmt();
            String txnDate = attributes.getTxnDate();
            String txnVendorName = attributes.getTxnVendorName();

            // The flag is reset here only when attributes exist. With null attributes it keeps
            // whatever value it held before.
            isTransactionRelated = false;
            if (!TextUtils.isEmpty(txnAmount) && !TextUtils.isEmpty(txnDate) && !TextUtils.isEmpty(txnVendorName)) {
                isTransactionRelated = true;
            }
        }

        inflateLayout(fileUploadContainer);

        // Example: when amount, date and vendor are all present, the three text views are filled.
        // If any one is empty, none are filled and the description block stays hidden.
        if (isTransactionRelated) {
            ReceiptUploadSurveyQuestion fileUploadQuestion = new ReceiptUploadSurveyQuestion();
            fileUploadQuestion.setVendorName(attributes.getTxnVendorName());
            fileUploadQuestion.setTxnAmount(attributes.getTxnAmt());
            fileUploadQuestion.setTxnDate(attributes.getTxnDate());

            TextView tvVendorName = fileUploadContainer.findViewById(R.id.tv_vendor_name);
            TextView tvTxnAmt = fileUploadContainer.findViewById(R.id.tv_txn_amt);
            TextView tvTxnDate = fileUploadContainer.findViewById(R.id.tv_txn_date);
            focusGetter = fileUploadContainer.findViewById(R.id.et_upload_dummy);

            tvVendorName.setText(fileUploadQuestion.getVendorName());
            tvTxnDate.setText(fileUploadQuestion.getTxnDate());
            tvTxnAmt.setText(Helper.getFormattedAmount(fileUploadQuestion.getTxnAmount()));
        }

        TextView tvPromptMsg = fileUploadContainer.findViewById(R.id.tv_add_file_prompt);
        tvPromptMsg.setText(surveyQuestion.getPrompt());

        switchScreenForAnswer();

        // Fetched after switchScreenForAnswer, and the handlers are then wired again, so both
        // paths end with listeners that match the current state.
        fileUploadListener = questionCardView.getFileUploadListener();
        resolveActionListener();
    }

    public void switchViewState(QuestionCardView.State state) {
        switchCustomViewState(state);
    }
}
