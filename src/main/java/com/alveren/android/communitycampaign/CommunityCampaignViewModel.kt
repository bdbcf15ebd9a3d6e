/*
 * Loads the active campaign product and then its survey questions, publishing each through
 * LiveData alongside a shared request-progress state. Construction asks the event controller for
 * active events. onSuccess picks the first product whose category is "campaign", publishes it, and
 * chains a request for that product's survey questions. The questions response numbers each
 * question, caches the list in the survey DAO under its survey id, and publishes it. One
 * RequestState object is created per request and mutated by both callbacks, so a request must be
 * started through createRequestState before its callback arrives.
 */
package com.alveren.android.communitycampaign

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

class CommunityCampaignViewModel(application: Application) : AndroidViewModel(application), HttpCallBackInterface {

    private val _requestStateData = MutableLiveData<RequestState>()
    var requestState: LiveData<RequestState> = _requestStateData
    /**
     * Read by both callbacks, so it must be initialised by createRequestState first; init does
     * this through getCampaignProductApi.
     */
    private lateinit var state: RequestState
    /**
     * Both controllers report results back to this view model's onSuccess and onFailure.
     */
    private val focusGroupsController = FocusGroupsController(application, this, false, false)
    private val eventController = EventRegistrationController(application, this, false, false)


    private val _surveyQuestionsData = MutableLiveData<List<SurveyQuestion>>()
    val surveyQuestionsLiveData: LiveData<List<SurveyQuestion>> = _surveyQuestionsData

    /**
     * Filled from the survey questions response, and can also be replaced from outside through
     * setSurveyId.
     */
    private var surveyId: String? = null


    private val _productData = MutableLiveData<Product>()
    val product : LiveData<Product> = _productData

    /**
     * Starts the chain: active events, then campaign product, then survey questions.
     */
    init {
        getCampaignProductApi()
    }

    /**
     * Swaps in a fresh LOADING object rather than reusing the old one, and publishes it
     * immediately with value instead of postValue.
     */
    private fun createRequestState() {
        state = RequestState()
        state.progress = RequestState.Progress.LOADING
        _requestStateData.value = state
    }

    private fun fetchSurveyGroups(productCode: String){
        createRequestState()
        eventController.getEventSurveyQuestions(productCode)
    }

    private fun getCampaignProductApi(){
        createRequestState()
        eventController.getActiveEvents()
    }

    /**
     * Marks the current request DONE and attaches the error; callbacks use postValue.
     */
    override fun onFailure(errorResponse: ErrorResponse?) {
        state.progress = RequestState.Progress.DONE
        state.errorResponse = errorResponse
        _requestStateData.postValue(state)
    }

    override fun onSuccess(successResponse: SuccessResponse?) {
        state.progress = RequestState.Progress.DONE
        if(successResponse is GetActiveEventsSuccessResponse){
            // With no products, only the DONE state is published; no product or questions follow.
            if(successResponse.product == null || successResponse.product.isEmpty()) { _requestStateData.postValue(state); return }
            var campaignProduct:Product? = null

            for (i in successResponse.product.indices) {
                // The first match wins, e.g. categories [event, campaign, campaign] select index
                // 1.
                if(successResponse.product[i].productCategory == "campaign"){
                    campaignProduct = successResponse.product[i];
                    break
                }
            }

            if(campaignProduct == null) { _requestStateData.postValue(state); return }

            _productData.postValue(campaignProduct)
            // This replaces state with a new LOADING object, so the post at the end of onSuccess
            // publishes LOADING until the questions response marks it DONE.
            fetchSurveyGroups(campaignProduct.productCode)
        }
        else if(successResponse is GetSurveyQuestionsRequest.Response.Success){
            successResponse.data?.let {
                surveyId = it.surveyId

                val surveyQuestionsDao = SurveyQuestionsDao.getInstance()

                //Sets Position For Questions
                var current = 0
                for (sq in it.questions) {
                    sq.position = current++
                }

                // Cached in the DAO singleton under the response's survey id before being posted
                // to observers.
                surveyQuestionsDao.setSurveyQuestions(it.surveyId, it.questions)
                _surveyQuestionsData.postValue(it.questions)
            }
        }
        else{
            // Any other response type is stored on the state as its success payload.
            state.setSuccess(successResponse)
        }
        _requestStateData.postValue(state)
    }

    /**
     * Deletion does not touch the request state; null or empty paths are ignored.
     */
    fun removeImageOnS3(imagePath: String?) {
        if (TextUtils.isEmpty(imagePath)) return
        focusGroupsController.deleteImageOnS3(imagePath)
    }

    fun uploadToS3(imagePath: String?) {
        if (TextUtils.isEmpty(imagePath)) return
        // Shows progress; completion comes back through onSuccess or onFailure, which mark the
        // state DONE.
        createRequestState()
        focusGroupsController.uploadImageToS3(imagePath)
    }

    fun getSurveyId(): String? {
        return surveyId
    }

    fun setSurveyId(surveyId: String?) {
        this.surveyId = surveyId
    }
}
