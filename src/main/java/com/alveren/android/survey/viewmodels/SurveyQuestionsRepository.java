/*
 * Supplies a survey's questions to a Contract. Stored questions from SurveyQuestionsDao are used
 * unless a refresh is forced or nothing is stored. Otherwise the inner ApiCaller fetches them
 * through a FocusGroupsController. On a successful questions response it numbers them, saves them
 * and passes them on. The Contract also receives the raw success or error response.
 */
package com.alveren.android.survey.viewmodels;

import android.app.Application;
import android.content.Context;

import com.alveren.android.db.helper.SurveyQuestionsDao;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.surveyengine.comms.controllers.FocusGroupsController;
import com.alveren.surveyengine.comms.requests.GetSurveyQuestionsRequest;
import com.alveren.surveyengine.models.SurveyQuestion;

import java.util.ArrayList;
import java.util.List;

public class SurveyQuestionsRepository {

    private Contract contract;
    private ApiCaller apiCaller;
    private Application application;

    public SurveyQuestionsRepository(Application application, Contract contract) {
        this.contract = contract;
        apiCaller = new ApiCaller(application);
        this.application = application;
    }

    public void retrieveSurveyQuestions(String surveyId, boolean forceRefresh) {
        // The stored list is used only when no refresh is forced and it is non-null and non-empty;
        // an empty list falls through to the network fetch.
        if (!forceRefresh) {
            List<SurveyQuestion> data = getLocalData(surveyId);
            if (data != null && !data.isEmpty()) {
                contract.onData(data);
                return;
            }
        }
        apiCaller.fetchSurveyQuestions(surveyId);
    }

    private List<SurveyQuestion> getLocalData(String surveyId) {
        SurveyQuestionsDao dao = SurveyQuestionsDao.getInstance();
        return dao.getSurveyQuestions(surveyId);
    }

    public class ApiCaller extends BaseApiCaller {

        public ApiCaller(Context context) {
            super(context);
        }

        public void fetchSurveyQuestions(String surveyId) {
            // A new controller is created for each fetch, with this ApiCaller as its callback.
            new FocusGroupsController(context, this, false, false)
                    .getSurveyQuestions(surveyId);
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            // Every success response reaches the contract before the type check, so onSuccess
            // fires even for types that produce no onData call.
            contract.onSuccess(successResponse);
            if (successResponse instanceof GetSurveyQuestionsRequest.Response.Success) {
                GetSurveyQuestionsRequest.Response.Success response =
                        (GetSurveyQuestionsRequest.Response.Success) successResponse;
                List<SurveyQuestion> surveyQuestions = new ArrayList<>();
                GetSurveyQuestionsRequest.Response.Success.Data responseData = response.getData();
                // When the data is null, onData receives the empty list created above and nothing
                // is stored.
                if (responseData != null) {
                    surveyQuestions = responseData.getQuestions();
                    // A position is the index in the returned list, so three questions get 0, 1
                    // and 2.
                    for (int i = 0; i < surveyQuestions.size(); i++) {
                        surveyQuestions.get(i).setPosition(i);
                    }
                    SurveyQuestionsDao dao = SurveyQuestionsDao.getInstance();
                    // Saved under the survey id from the response body, not the requested id.
                    dao.setSurveyQuestions(responseData.getSurvey().getSurveyId(), surveyQuestions);
                }
                contract.onData(surveyQuestions);
            }
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            contract.onError(errorResponse);
        }
    }

    /**
     * A network questions success calls onSuccess and then onData. A stored-data hit calls only
     * onData, and a failure calls only onError.
     */
    public interface Contract {
        void onSuccess(SuccessResponse successResponse);
        void onData(List<SurveyQuestion> questions);
        void onError(ErrorResponse errorResponse);
    }


}
