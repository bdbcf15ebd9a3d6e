/*
 * As soon as it is built, loads the survey group and the questions with answers for one product
 * code through EventRegistrationController, exposing each as LiveData. The ViewModel is itself the
 * HTTP callback, so onSuccess tells the two replies apart by their type. Only the
 * questions-and-answers path moves requestState: it goes to LOADING before that request and to
 * DONE when its reply arrives. Any failure marks the current state DONE with the error attached.
 */
package com.alveren.android.communitycampaign

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alveren.android.eventregistration.data.EventRegistrationController
import com.alveren.android.eventregistration.models.EventSurveyQuestionAndAnswersSuccessResponse
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import com.alveren.surveyengine.comms.requests.GetSurveyQuestionsRequest
import com.alveren.surveyengine.models.SurveyQuestion

class CampaignReviewViewModel(application: Application, productCode:String):AndroidViewModel(application),
    HttpCallBackInterface {

    private val eventController: EventRegistrationController =
        EventRegistrationController(application, this, false, false)

    private val _eventSurvey = MutableLiveData<GetSurveyQuestionsRequest.Response.Success.Data?>()
    val eventSurvey: LiveData<GetSurveyQuestionsRequest.Response.Success.Data?> = _eventSurvey

    private val _requestStateData = MutableLiveData<RequestState?>()
    var requestState: LiveData<RequestState?> = _requestStateData
    /**
     * Shared by the loading, success and failure paths; onFailure mutates whichever instance the
     * last createRequestState or setRequestSuccess made.
     */
    private lateinit var state:RequestState

    private val _questionsAndAnswers = MutableLiveData<List<SurveyQuestion>?>()
    val questionsAndAnswers: LiveData<List<SurveyQuestion>?> = _questionsAndAnswers

    var surveyId:String?=null

    init {
        fetchSurveyGroups(productCode)
        fetchEventQuestionsAndAnswers(productCode)
    }
    private fun createRequestState(){
        state=RequestState().also {
            it.setProgress(RequestState.Progress.LOADING)
        }
        _requestStateData.value=state
    }

    private fun fetchEventQuestionsAndAnswers(productCode:String){
        createRequestState()
        eventController.fetchSurveyQuestionsAndAnswers(productCode)
    }


    override fun onFailure(errorResponse: ErrorResponse?) {
        state.setProgress(RequestState.Progress.DONE)
        state.setErrorResponse(errorResponse)
        _requestStateData.postValue(state)
    }

    override fun onSuccess(response: SuccessResponse?) {

        // Any other response type is ignored, and surveyId stays null if the survey reply has no
        // data.
        if (response is GetSurveyQuestionsRequest.Response.Success) {
            surveyId=response.data?.surveyId
            _eventSurvey.postValue(response.data)

        }

        else if (response is EventSurveyQuestionAndAnswersSuccessResponse) {
            _questionsAndAnswers.postValue(response.data)
            setRequestSuccess()

        }
    }
    fun setRequestSuccess(){
        // A fresh RequestState is made rather than reusing state, so an error set earlier by
        // onFailure is not carried into the DONE value.
        state=RequestState().also {
            it.setProgress(RequestState.Progress.DONE)
        }
        _requestStateData.value=state
    }

    private fun fetchSurveyGroups(productCode:String){
        eventController.getEventSurveyQuestions(productCode)
    }

}
