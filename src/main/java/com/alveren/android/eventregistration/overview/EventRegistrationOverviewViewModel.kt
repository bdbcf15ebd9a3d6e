/*
 * Loads the active events, then the survey questions for the first event's product, and exposes
 * the product, the questions and a RequestState to the UI. The chain runs through onSuccess: the
 * events reply posts the product and calls fetchSurveyGroups, and a GetSurveyQuestionsRequest
 * success numbers the questions, caches them and posts them. Each request replaces state with a
 * new LOADING object, which the next callback marks DONE.
 */
package com.alveren.android.eventregistration.overview

import android.app.Application
import android.text.TextUtils
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alveren.android.db.helper.SurveyQuestionsDao
import com.alveren.android.eventregistration.data.EventRegistrationController
import com.alveren.android.eventregistration.data.GetActiveEventsSuccessResponse
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import com.alveren.core.comms.data.products.Product
import com.alveren.surveyengine.comms.controllers.FocusGroupsController
import com.alveren.surveyengine.comms.requests.GetSurveyQuestionsRequest
import com.alveren.surveyengine.models.SurveyQuestion

class EventRegistrationOverviewViewModel(application: Application) :
    AndroidViewModel(application), HttpCallBackInterface {

    /**
     * Assigned by createRequestState; the call to getEvents in init sets it before any request is
     * sent.
     */
    private lateinit var state: RequestState
    var surveyId: String? = null
    private val _requestStateData = MutableLiveData<RequestState>()
    var requestState: LiveData<RequestState> = _requestStateData

    private val _surveyQuestionsData = MutableLiveData<List<SurveyQuestion>>()
    val surveyQuestionsLiveData: LiveData<List<SurveyQuestion>> = _surveyQuestionsData
    private val _productData = MutableLiveData<Product>()
    val product: LiveData<Product> = _productData

    private val focusGroupsController = FocusGroupsController(application, this, false, false)
    private val eventController = EventRegistrationController(application, this, false, false)

    init {
        getEvents()
    }

    /**
     * A new object is made each time, so marking it DONE later does not change a state object
     * already delivered for an earlier request.
     */
    private fun createRequestState() {
        state = RequestState()
        state.progress = RequestState.Progress.LOADING
        _requestStateData.value = state
    }

    private fun fetchSurveyGroups(productCode: String) {
        createRequestState()
        eventController.getEventSurveyQuestions(productCode)
    }

    private fun getEvents() {
        createRequestState()
        eventController.getActiveEvents()
    }

    override fun onFailure(errorResponse: ErrorResponse?) {
        state.progress = RequestState.Progress.DONE
        state.errorResponse = errorResponse
        _requestStateData.postValue(state)
    }

    override fun onSuccess(response: SuccessResponse?) {
        // This is set before branching, so an unrecognised success type still ends with a DONE
        // post at the bottom.
        state.progress = RequestState.Progress.DONE
        when (response) {
            is GetActiveEventsSuccessResponse -> {

                if (response.product.isNullOrEmpty()) {
                    _requestStateData.postValue(state)
                    return
                }
                _productData.postValue(response.product.first())
                // If the first product is null, null is posted as the product and no survey is
                // fetched.
                response.product.first()?.let {
                    fetchSurveyGroups(it.productCode)
                }
            }
            is GetSurveyQuestionsRequest.Response.Success -> {
               val data = response.data
                if(data != null) {
                    surveyId = data.surveyId

                    // Positions follow list order; three questions get 0, 1 and 2.
                    var index = 0
                    for (q in data.questions) {
                        q.position = index++
                    }

                    // The questions are cached under the survey id before they are posted.
                    SurveyQuestionsDao.getInstance().setSurveyQuestions(data.surveyId, data.questions)
                    _surveyQuestionsData.postValue(data.questions)
                }
            }

        }
        // After the events branch calls fetchSurveyGroups, state already points at the new LOADING
        // object, so this posts LOADING and the DONE object is never posted.
        _requestStateData.postValue(state)
    }

    /**
     * A null or empty path is skipped; the state is not reset, so the delete reply finishes
     * whatever state object is current.
     */
    fun removeImageOnS3(imagePath: String?) {
        if (TextUtils.isEmpty(imagePath)) {
            return
        }

        focusGroupsController.deleteImageOnS3(
            imagePath
        )
    }

    fun uploadToS3(imagePath: String?) {
        if (TextUtils.isEmpty(imagePath)) {
            return
        }

        createRequestState()

        focusGroupsController.uploadImageToS3(
            imagePath
        )
    }
}
