/*
 * Requests two things for one product code when created: the survey question groups and the
 * event's questions with their answers. Both requests go through EventRegistrationController,
 * which reports back through this class's HttpCallBackInterface callbacks. onSuccess routes each
 * response type to its own LiveData. Progress is published through requestState: only the
 * questions-and-answers request sets LOADING, only its success sets DONE, and either callback's
 * failure sets DONE with the error attached.
 */
package com.alveren.android.eventregistration.review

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
import com.alveren.core.comms.RequestState.Progress
import com.alveren.surveyengine.comms.requests.GetSurveyQuestionsRequest
import com.alveren.surveyengine.models.SurveyQuestion

class EventRegistrationReviewViewModel(application: Application, productCode: String) : AndroidViewModel(application), HttpCallBackInterface {

    /**
     * Passes this view model as the callback, so every response from the controller arrives in
     * onSuccess or onFailure below.
     */
    private val eventController = EventRegistrationController(application, this, false, false)

    /**
     * Holds the RequestState most recently published; onFailure changes this same object and
     * publishes it again.
     */
    private lateinit var state: RequestState
    private val _eventSurvey = MutableLiveData<GetSurveyQuestionsRequest.Response.Success.Data>()
    val eventSurvey : LiveData<GetSurveyQuestionsRequest.Response.Success.Data> get() = _eventSurvey

    private val _requestStateData: MutableLiveData<RequestState> = MutableLiveData()
    var requestState: LiveData<RequestState> = _requestStateData

    private val _questionsAndAnswers = MutableLiveData<List<SurveyQuestion>>()
    val questionsAndAnswers: LiveData<List<SurveyQuestion>> get() = _questionsAndAnswers

    /**
     * The survey groups request starts before createRequestState, so LOADING is only published
     * when the questions-and-answers request begins.
     */
    init{
        fetchSurveyGroups(productCode)
        fetchEventQuestionsAndAnswers(productCode)
    }

    private fun createRequestState(){
        state = RequestState().apply{
            progress = Progress.LOADING
        }
        _requestStateData.value = state
    }

    private fun fetchEventQuestionsAndAnswers(productCode: String){
        createRequestState()
        eventController.fetchSurveyQuestionsAndAnswers(productCode)
    }

    override fun onFailure(errorResponse: ErrorResponse?) {
        state.apply {
            progress = Progress.DONE
            this.errorResponse = errorResponse
        }
        // postValue hands the update to the main thread, so the callback may run on any thread.
        _requestStateData.postValue(state)
    }

    override fun onSuccess(response: SuccessResponse?) {
        // Chooses by the response's runtime type; any other SuccessResponse subtype, or null,
        // changes nothing.
        when (response) {
            is GetSurveyQuestionsRequest.Response.Success -> {
                _eventSurvey.postValue(response.data)
            }
            is EventSurveyQuestionAndAnswersSuccessResponse ->{
                _questionsAndAnswers.postValue(response.data)
                setRequestSuccess()
            }
        }
    }

    fun setRequestSuccess() {
        // Builds a fresh RequestState instead of changing the current one, so an errorResponse
        // from an earlier failure is not carried into the DONE state.
        state = RequestState().apply {
            progress = Progress.DONE
        }
        _requestStateData.value = state
    }

    private fun fetchSurveyGroups(productCode: String){
        eventController.getEventSurveyQuestions(productCode)
    }
}
