/*
 * Requests the active events as soon as the view model is created and publishes the first product
 * in the reply to observers. It also forwards survey answers to the focus-groups controller. Both
 * controllers are given this object as their callback, so onSuccess receives replies from either
 * one and acts only on GetActiveEventsSuccessResponse. Failures are ignored, and no loading state
 * is exposed.
 */
package com.alveren.android.eventregistration.dashboard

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
import com.alveren.core.comms.data.products.Product
import com.alveren.surveyengine.comms.controllers.FocusGroupsController
import com.alveren.surveyengine.models.SurveyAnswer

class DashboardEventRegistrationViewModel(application: Application) : AndroidViewModel(application),
        HttpCallBackInterface {

    private val _productData = MutableLiveData<Product>()

    val product: LiveData<Product> = _productData

    private val eventController = EventRegistrationController(application, this, false, false)
    private val focusGroupsController = FocusGroupsController(application, this, false, false)

    /**
     * Kotlin runs property initialisers and init blocks in declaration order, so both controllers
     * already exist here; moving this block above them would call getActiveEvents on a null
     * controller.
     */
    init {
        getEvents()
    }

    override fun onSuccess(response: SuccessResponse?) {
        if (response is GetActiveEventsSuccessResponse) {

            // A null or empty product list leaves product unchanged, so observers keep their
            // previous value or none.
            if (response.product.isNullOrEmpty()) {
                return
            }
            // postValue is used because it can be called from any thread.
            _productData.postValue(response.product.first())
        }
    }

    private fun getEvents() {
        eventController.getActiveEvents()
    }

    override fun onFailure(errorResponse: ErrorResponse?) {

    }

    /**
     * The result arrives at onSuccess, which ignores any reply that is not an events reply.
     */
    fun submitEventSurvey(
            surveyId: String,
            answer: SparseArray<SurveyAnswer>
    ) {
        focusGroupsController.submitSurvey(surveyId, answer)
    }
}
