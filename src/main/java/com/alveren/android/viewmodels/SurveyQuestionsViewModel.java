/*
 * Requests survey questions from SurveyQuestionsRepository, which answers through the Contract
 * callbacks implemented here. Progress and outcome go out on one LiveData and the questions on
 * another. A single RequestState object is shared: getSurveyQuestions creates it and posts
 * LOADING, and each callback changes that same object and posts it again, so getSurveyQuestions
 * must run before any callback arrives.
 */
package com.alveren.android.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.survey.viewmodels.SurveyQuestionsRepository;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.surveyengine.models.SurveyQuestion;

import java.util.List;

public class SurveyQuestionsViewModel extends AndroidViewModel implements SurveyQuestionsRepository.Contract {

    private SurveyQuestionsRepository repository;
    /**
     * Replaced on each getSurveyQuestions call, so a reply to an earlier call updates the newer
     * state.
     */
    private RequestState requestState;
    private MutableLiveData<List<SurveyQuestion>> surveyQuestionsLiveData = new MutableLiveData<>();
    private MutableLiveData<RequestState> requestStateLiveData = new MutableLiveData<>();

    public SurveyQuestionsViewModel(@NonNull Application application) {
        super(application);

        repository = new SurveyQuestionsRepository(application, this);
    }

    public void getSurveyQuestions(String surveyId, boolean forceRefresh) {
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestStateLiveData.postValue(requestState);

        repository.retrieveSurveyQuestions(surveyId, forceRefresh);
    }

    /**
     * DONE is posted before the list; both use postValue, so this callback may run off the main
     * thread.
     */
    @Override
    public void onData(List<SurveyQuestion> surveyQuestions) {
        requestState.setProgress(RequestState.Progress.DONE);
        requestStateLiveData.postValue(requestState);
        surveyQuestionsLiveData.postValue(surveyQuestions);
    }

    @Override
    public void onError(ErrorResponse error) {
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setErrorResponse(error);
        requestStateLiveData.postValue(requestState);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setSuccessResponse(response);
        requestStateLiveData.postValue(requestState);
    }

    public LiveData<RequestState> requestStateObservable() {
        return requestStateLiveData;
    }

    public LiveData<List<SurveyQuestion>> surveyQuestionsObservable() {
        return surveyQuestionsLiveData;
    }
}
