/*
 * Lighter view model for the dashboard card. Creating it requests active events and publishes the
 * first "campaign" product, or null when the list has none. It also forwards survey submissions to
 * FocusGroupsController. Both controllers call back into this class, but only the active-events
 * response is handled, and failures are ignored.
 */
package com.alveren.android.communitycampaign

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

class DashboardCampaignViewModel(application: Application) : AndroidViewModel(application), HttpCallBackInterface {
    private val _productData = MutableLiveData<Product>()
    val product : LiveData<Product> = _productData
    private val eventController = EventRegistrationController(application, this, false, false);
    private val focusGroupsController = FocusGroupsController(application, this, false, false);

    init {
        getEvents()
    }

    /**
     * Failures are dropped, so the product value stays unchanged and observers get no update.
     */
    override fun onFailure(errorResponse: ErrorResponse?) {

    }

    override fun onSuccess(successResponse: SuccessResponse?) {
        if(successResponse is GetActiveEventsSuccessResponse){
            // A missing or empty list posts nothing, so observers keep their previous value, if
            // any.
            if(successResponse.product == null || successResponse.product.isEmpty()) return
            var campaignProduct:Product? = null

            for (i in successResponse.product.indices) {
                if(successResponse.product[i].productCategory == "campaign"){
                    campaignProduct = successResponse.product[i]
                    break
                }
            }

            // Posts null when no product has the "campaign" category.
            _productData.postValue(campaignProduct)
        }
    }

    private fun getEvents() {
        eventController.getActiveEvents()
    }

    /**
     * The submission result arrives at onSuccess or onFailure, and neither acts on it.
     */
    fun submitEventSurvey(surveyId: String, answer: SparseArray<SurveyAnswer>) {
        focusGroupsController.submitSurvey(surveyId, answer)
    }
}
