/*
 * Runs survey submission and image upload or removal through a FocusGroupsController and reports
 * progress on a single LiveData of RequestState. Submission and upload each replace the current
 * RequestState with a new one in LOADING and post it. The controller's callbacks then mark
 * whichever state is current as DONE, attach the response and post that same object again.
 */
package com.alveren.android.survey.viewmodels;

import android.app.Application;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.surveyengine.comms.controllers.FocusGroupsController;
import com.alveren.surveyengine.models.SurveyAnswer;

public class SubmitSurveyViewModel extends AndroidViewModel implements HttpCallBackInterface {
    private final MutableLiveData<RequestState> requestStateObserver = new MutableLiveData<>();
    private FocusGroupsController controller;
    private RequestState requestState;
    private Application mApplication;

    public SubmitSurveyViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
        // The view model passes itself as the callback, so the controller's results arrive in
        // onSuccess and onFailure below.
        controller = new FocusGroupsController(application, this, false, false);
        requestState = new RequestState();
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        // Changes the current state object instead of creating a new one, so the error attaches to
        // the state of the latest request.
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setErrorResponse(errorResponse);
        // postValue can be called from any thread; observers receive the value on the main thread.
        requestStateObserver.postValue(requestState);
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setSuccessResponse(successResponse);
        requestStateObserver.postValue(requestState);
    }

    public void submitSurvey(String surveyId, SparseArray<SurveyAnswer> answers) {
        // A fresh state per submission keeps an earlier success or error from showing up in the
        // new one.
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        controller.submitSurvey(surveyId, answers);
        requestStateObserver.postValue(requestState);
    }

    /**
     * Method to upload a given image to S3
     *
     * @param imageUrl full image url String
     */
    public void uploadToS3(String imageUrl) {
        if (TextUtils.isEmpty(imageUrl)) return;
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestStateObserver.postValue(requestState);
        controller.uploadImageToS3(imageUrl);
    }

    /**
     * Method to remove an image on s3 based off an imageUrl
     *
     * @param imageUrl full image url String
     */
    public void removeImageOnS3(String imageUrl) {
        // Removal creates no new state and posts no LOADING. Its result still comes through
        // onSuccess or onFailure and updates whatever state is current.
        if (TextUtils.isEmpty(imageUrl)) return;
        controller.deleteImageOnS3(imageUrl);
    }

    /**
     * Method to observe request state changes
     *
     * @return the request state LiveData
     */
    public LiveData<RequestState> getRequestStateObserver() {
        return requestStateObserver;
    }
}
