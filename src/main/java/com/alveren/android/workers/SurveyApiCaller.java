/*
 * Adapts BaseApiCaller's response callbacks to the narrower OnSurveyFetched listener used by the
 * survey worker. The constructor creates a FocusGroupsController with this object as its response
 * handler. getSurveyList starts the request, and the controller later calls onSuccess or onFailure
 * here, which filter what reaches the listener.
 */
package com.alveren.android.workers;

import android.content.Context;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.surveyengine.comms.controllers.FocusGroupsController;
import com.alveren.surveyengine.comms.requests.GetSurveyList;

class SurveyApiCaller extends BaseApiCaller {

    private final OnSurveyFetched completionListener;
    private final FocusGroupsController mController;

    public SurveyApiCaller(Context context, OnSurveyFetched completionListener) {
        super(context);
        mController = new FocusGroupsController(context, this, false,
                false);
        this.completionListener = completionListener;
    }

    @Override
    public void onFailure(ErrorResponse response) {
        // Only the "E229" error code is passed on; failures with any other code never reach the
        // listener.
        if (response.getErrorCode().equals("E229")) {
            completionListener.onFailure(response);
        }
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        // Only GetSurveyList success responses are forwarded, which matches the cast the worker's
        // listener performs.
        if (response instanceof GetSurveyList.Response.Success) {
            completionListener.onSuccess(response);
        }
    }

    public void getSurveyList() {
        mController.getSurveyList();
    }
}
