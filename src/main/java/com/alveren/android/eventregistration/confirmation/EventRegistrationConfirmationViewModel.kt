/*
 * Loads the active event's product and lets the confirmation screen pay for it and submit the
 * event survey. Construction starts the active-events fetch, and the first product in that
 * response is published through product. makePayment pays for whatever product is current at the
 * time of the call. submitEventSurvey posts a LOADING state and then a DONE state on either
 * success or error. All three controllers report back to this one object, so onSuccess and
 * onFailure tell the replies apart by their response type.
 */
package com.alveren.android.eventregistration.confirmation

import android.app.Application
import android.util.SparseArray
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alveren.android.eventregistration.data.EventRegistrationController
import com.alveren.android.eventregistration.data.GetActiveEventsSuccessResponse
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import com.alveren.core.comms.controllers.products.ProductsController
import com.alveren.core.comms.data.products.Product
import com.alveren.core.comms.requests.product.PostMakeProductPaymentRequest
import com.alveren.core.utils.PaymentMode
import com.alveren.surveyengine.comms.controllers.FocusGroupsController
import com.alveren.surveyengine.comms.requests.PostSubmitSurvey
import com.alveren.surveyengine.models.SurveyAnswer

/**
 * Each controller is given this object as its callback, so every reply arrives in onSuccess or
 * onFailure, and response types not matched there are dropped.
 */
class EventRegistrationConfirmationViewModel(application: Application):
    AndroidViewModel(application),
    HttpCallBackInterface {

    /**
     * All controllers are built without their own progress dialog, as in the other event view
     * models; the screen shows progress from requestStateObserver.
     */
    private val productsController = ProductsController(application, this, false, false)

    private val eventController = EventRegistrationController(application, this, false, false)

    private val focusGroupsController = FocusGroupsController(application, this, false, false)

    /**
     * Each state change builds a new RequestState instead of mutating the old one, so an observer
     * never sees an object it already received change under it.
     */
    private var requestState = RequestState()
    private val _requestStateObserver = MutableLiveData<RequestState>()
    val requestStateObserver: LiveData<RequestState> = _requestStateObserver

    /**
     * Holds only the first product of the active-events reply, and is left unset when that list is
     * null or empty.
     */
    private val _product = MutableLiveData<Product>()
    val product: LiveData<Product> get() = _product

    private val _transactionStatus = MutableLiveData<Boolean>()
    val transactionStatus: LiveData<Boolean> get() = _transactionStatus

    /**
     * Starts as an empty string, and a payment error without a message also posts an empty string.
     */
    private val _errorMessage = MutableLiveData("")
    val errorMessage: LiveData<String> = _errorMessage


    init {
        getEvent()
    }

    /**
     * The product code comes from the current product value, so a call made before the
     * active-events reply arrives passes a null code.
     */
    fun makePayment(mode: PaymentMode) {
        productsController.makePaymentForProduct(product.value?.productCode, mode, null)
    }

    fun getEvent() {
        eventController.getActiveEvents()
    }

    override fun onSuccess(response: SuccessResponse?) {
        when (response) {
            is PostMakeProductPaymentRequest.SuccessResponse -> {
                _transactionStatus.postValue(true)
            }
            is GetActiveEventsSuccessResponse -> {
                val products = response.product
                // An empty or missing list returns early, which keeps any product posted earlier.
                if (products == null || products.isEmpty()) {
                    return
                }
                // postValue lets the callback run on any thread.
                _product.postValue(response.product?.first())
            }
            is PostSubmitSurvey.Response.Success -> {
                requestState = RequestState()
                requestState.progress = RequestState.Progress.DONE
                _requestStateObserver.postValue(requestState)
            }
        }
    }

    /**
     * Only payment and survey errors are handled, so a failed active-events fetch leaves product
     * unset with no error shown.
     */
    override fun onFailure(errorResponse: ErrorResponse?) {
        when (errorResponse) {
            is PostMakeProductPaymentRequest.ErrorResponse -> {
                _errorMessage.postValue(errorResponse.errorMessage ?: "")
                _transactionStatus.postValue(false)
            }
            is PostSubmitSurvey.Response.Error -> {
                requestState = RequestState()
                requestState.progress = RequestState.Progress.DONE
                _requestStateObserver.postValue(requestState)
            }
        }
    }

    fun submitEventSurvey(surveyId: String, answer: SparseArray<SurveyAnswer>) {
        requestState = RequestState()
        requestState.progress = RequestState.Progress.LOADING
        focusGroupsController.submitSurvey(surveyId, answer)
        // LOADING is posted after the request is handed to the controller, and a later success or
        // error replaces it with DONE.
        _requestStateObserver.postValue(requestState)
    }
}
