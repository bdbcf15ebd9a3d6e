/*
 * Builds authenticated GET requests for event data (active events, configuration settings, and
 * focus-group survey questions or answers) and passes each one to the inherited call method. Every
 * request gets the result of StringUtil.accessTokenValidator for the current context as its access
 * token. The HTTP callback and dialog flags given to the constructor go straight to
 * BaseController.
 */
package com.alveren.android.eventregistration.data;

import android.content.Context;

import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.core.comms.controllers.BaseController;
import com.alveren.core.utils.StringUtil;
import com.alveren.surveyengine.comms.requests.GetSurveyQuestionsRequest;

public class EventRegistrationController extends BaseController {

    public EventRegistrationController(Context context, HttpCallBackInterface httpCallBackInterface, boolean showDialog, boolean isCancelable) {
        super(context, httpCallBackInterface, showDialog, isCancelable);
    }

    /**
     * The id is concatenated into the path unchanged, so a null id becomes the text null in the
     * URL.
     */
    public void fetchSurveyQuestionsAndAnswers(String id) {
        String URL = "https://api.service.example/v1/focusgroups/survey/" + id + "/answers";
        GetRequest getEventSurveyQuestionAndAnswersRequest = new GetEventSurveyQuestionAndAnswersRequest(URL, StringUtil.accessTokenValidator(context));
        call(getEventSurveyQuestionAndAnswersRequest);
    }

    public void getActiveEvents() {
        GetRequest getActiveEventsRequest = new GetActiveEventsRequest("https://api.service.example/v1/events", StringUtil.accessTokenValidator(context));
        call(getActiveEventsRequest);
    }

    public void getEventRegistrationProductCode() {
        GetRequest getProductCodesRequest = new GetConfigSettingsForEventRegistration("https://api.service.example/v1/settings", StringUtil.accessTokenValidator(context));
        // Adds a client parameter with the value app; the other requests here send no extra
        // parameters.
        getProductCodesRequest.addRequestParams("client", "app");
        call(getProductCodesRequest);
    }

    public void getEventSurveyQuestions(String id) {
        String URL = "https://api.service.example/v1/focusgroups/survey/group/" + id;
        GetRequest  eventSurveyQuestionsRequest = new GetSurveyQuestionsRequest(URL, StringUtil.accessTokenValidator(context));
        call(eventSurveyQuestionsRequest);
    }
}
