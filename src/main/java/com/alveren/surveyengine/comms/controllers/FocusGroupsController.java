package com.alveren.surveyengine.comms.controllers;

import android.content.Context;
import android.util.SparseArray;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.PostRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.utils.StringUtil;
import com.alveren.surveyengine.comms.requests.DeleteImage;
import com.alveren.surveyengine.comms.requests.GetSurveyList;
import com.alveren.surveyengine.comms.requests.GetSurveyQuestionGroupsRequest;
import com.alveren.surveyengine.comms.requests.GetSurveyQuestionsRequest;
import com.alveren.surveyengine.comms.requests.ImageUpload;
import com.alveren.surveyengine.comms.requests.PostSubmitSurvey;
import com.alveren.surveyengine.models.SurveyAnswer;

import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A controller class for handling focus group requests
 */
public class FocusGroupsController extends BaseController {

    /**
     * @param deleteUrl - image link to be deleted
     */
    public void deleteImageOnS3(String deleteUrl) {
        // The endpoint is fixed. The image to delete is sent in the body, not in the path.
        DeleteImage.Request deleteImage = new DeleteImage.Request("https://api.bank.example/v1/expenses/s3/image/delete",
                StringUtil.accessTokenValidator(context));
        deleteImage.setBodyParams(deleteUrl);
        // The access token is read when each request is built, not when the controller is created.
        call(deleteImage);
    }

    /*
    Retrieves the list of all surveys from the remote server
     */
    public void getSurveyList() {
        String url = "https://api.bank.example/" + "v1/focusgroups/survey/user";
        call(new GetSurveyList.Request(url, StringUtil.accessTokenValidator(context)));
    }

    public void getSurveyQuestionGroups(String surveyId) {
        // surveyId is appended as given. A null id becomes the text "null" in the path.
        String url = "https://api.bank.example/v1/focusgroups/surveys/" + surveyId;
        call(new GetSurveyQuestionGroupsRequest(url, StringUtil.accessTokenValidator(context)));
    }

    public void getSurveyQuestions(String surveyId) {
        // Same id handling as getSurveyQuestionGroups, but this uses the questions endpoint.
        String url = "https://api.bank.example/v1/focusgroups/survey/questions/" + surveyId;
        String authToken = StringUtil.accessTokenValidator(context);
        call(new GetSurveyQuestionsRequest(url, authToken));
    }

    /**
     * @param surveyId - id of the survey being answered
     * @param answers  - answers to submit; null entries are skipped
     */
    public void submitSurvey(String surveyId, SparseArray<SurveyAnswer> answers) {
        // Builds the base plus "v1/focusgroups/survey/<surveyId>/answers". For example, id 42
        // gives ".../v1/focusgroups/survey/42/answers".
        String url = String.format(Locale.getDefault(), "%sv1/focusgroups/survey/%s/answers",
                "https://api.bank.example/", surveyId);
        PostRequest submitSurvey = new PostSubmitSurvey(url, StringUtil.accessTokenValidator(context));

        JSONObject body = new JSONObject();
        JSONArray answerArray = new JSONArray();
        // The keys are question positions, which can have gaps, so answers are walked by index.
        // Null answers are skipped. An empty SparseArray sends an empty "answers" array.
        for (int index = 0; index < answers.size(); index++) {
            SurveyAnswer answer = answers.valueAt(index);
            if (answer != null) {
                answerArray.put(answer.getSubmitApiPayload());
            }
        }
        // If put throws, the trace is printed and the request still goes out without "answers".
        try {
            body.put("answers", answerArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        submitSurvey.setJSONObject(body);

        call(submitSurvey);

    }


    /**
     * @param fileNamePath - path of image to be uploaded
     */
    public void uploadImageToS3(String fileNamePath) {
        ImageUpload.Request imageUpload = new ImageUpload.Request(
                "https://api.bank.example/v1/expenses/s3/image/upload", StringUtil.accessTokenValidator(context));
        // An empty or null path adds nothing, and the request is sent without a file.
        imageUpload.setFilePath(fileNamePath);
        call(imageUpload);
    }

    /**
     * @param context      - required for context passing
     * @param callBack     - used to handle response from request
     * @param showDialog   - shows the progress dialog while the request runs
     */
    public FocusGroupsController(Context context, HttpCallBackInterface callBack, boolean showDialog,
                                 boolean isCancelable) {
        // Both flags are passed to BaseController unchanged.
        super(context, callBack, showDialog, isCancelable);
    }

}
