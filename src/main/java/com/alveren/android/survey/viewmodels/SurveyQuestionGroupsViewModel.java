/*
 * Fetches a survey's question groups and numbers each group and each question within its group. It
 * stores the flattened question list in SurveyQuestionsDao and publishes the groups on a LiveData.
 * Request progress travels on a separate RequestState LiveData: fetchSurveyGroups posts LOADING,
 * and the controller callbacks mark the same state DONE. The position field is a plain int kept
 * for callers and is not used by the fetch logic.
 */
package com.alveren.android.survey.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.db.helper.SurveyQuestionsDao;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.surveyengine.comms.controllers.FocusGroupsController;
import com.alveren.surveyengine.comms.requests.GetSurveyQuestionGroupsRequest;
import com.alveren.surveyengine.models.SurveyQuestion;
import com.alveren.surveyengine.models.SurveyQuestionGroup;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionGroupsViewModel extends AndroidViewModel implements HttpCallBackInterface {
    private final MutableLiveData<RequestState> requestStateObserver = new MutableLiveData<>();
    /**
     * Gets a value only after a successful groups response whose data is not null.
     */
    private MutableLiveData<List<SurveyQuestionGroup>> surveyQuestionsGroupLiveData;
    private FocusGroupsController controller;
    private RequestState requestState;
    private int position = 0;
    private Application mApplication;

    public SurveyQuestionGroupsViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
        controller = new FocusGroupsController(application, this, false, false);
        requestState = new RequestState();
        surveyQuestionsGroupLiveData = new MutableLiveData<>();
    }

    /**
     * Without forceRefresh the method does nothing: it sends no request and posts no state.
     */
    public void fetchSurveyGroups(String surveyId, boolean forceRefresh) {
        if (forceRefresh) {
            requestState = new RequestState();
            requestState.setProgress(RequestState.Progress.LOADING);
            controller.getSurveyQuestionGroups(surveyId);
            requestStateObserver.postValue(requestState);
        }
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setErrorResponse(errorResponse);
        requestStateObserver.postValue(requestState);
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        // Only the progress is set here. The response is read below rather than attached to the
        // state, and DONE is posted for any success type.
        requestState.setProgress(RequestState.Progress.DONE);
        requestStateObserver.postValue(requestState);
        if (successResponse instanceof GetSurveyQuestionGroupsRequest.SuccessResponse) {
            GetSurveyQuestionGroupsRequest.SuccessResponse response = (GetSurveyQuestionGroupsRequest.SuccessResponse) successResponse;
            GetSurveyQuestionGroupsRequest.SuccessResponse.Data responseData = response.getData();
            List<SurveyQuestion> surveyQuestions = new ArrayList<>();
            List<SurveyQuestionGroup> surveyFinalQuestionGroups;
            if (responseData != null) {
                surveyFinalQuestionGroups = responseData.getQuestionGroups();
                // Each group's position is its index. Question positions restart at 0 in every
                // group, so groups of 2 and 3 questions give positions 0, 1, 0, 1, 2 in the
                // flattened list.
                for (int i = 0; i < surveyFinalQuestionGroups.size(); i++) {
                    SurveyQuestionGroup surveyQuestionGroup = surveyFinalQuestionGroups.get(i);
                    surveyQuestionGroup.setPosition(i);
                    for (int j = 0; j < surveyQuestionGroup.getSurveyQuestionList().size(); j++) {
                        SurveyQuestion surveyQuestion = surveyQuestionGroup.getSurveyQuestionList().get(j);
                        surveyQuestion.setPosition(j);
                        surveyQuestions.add(surveyQuestion);
                    }
                }
                // Stored under the survey id from the response body, not the id passed to
                // fetchSurveyGroups.
                SurveyQuestionsDao.getInstance().setSurveyQuestions(responseData.getSurvey().getSurveyId(),
                        surveyQuestions);
                // Posts the same group objects whose positions were just set, along with the
                // questions inside them.
                surveyQuestionsGroupLiveData.postValue(surveyFinalQuestionGroups);
            }

        }
    }

    public LiveData<List<SurveyQuestionGroup>> getSurveyQuestionsGroupLiveData() {
        return surveyQuestionsGroupLiveData;
    }

    /**
     * Method to observe request state changes
     *
     * @return the request state LiveData
     */
    public LiveData<RequestState> getRequestStateObserver() {
        return requestStateObserver;
    }

    /**
     * Only stores and returns the index; nothing else in this class reads or changes it.
     */
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
