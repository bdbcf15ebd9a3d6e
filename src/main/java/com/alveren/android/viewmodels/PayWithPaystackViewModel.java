/*
 * Tracks loan repayment through a payment flow. Each public action publishes a new LOADING
 * RequestState and asks a UserLoanRequestController, which calls back into this view model, to
 * initialise or complete a loan payment. Both callbacks mark the current state DONE, attach the
 * error or success response and publish it again without looking at the response type, so
 * observers tell the two replies apart by the response itself.
 */
package com.alveren.android.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;

public class PayWithPaystackViewModel extends AndroidViewModel implements HttpCallBackInterface {

    private RequestState requestState;
    private UserLoanRequestController requestController;
    private MutableLiveData<RequestState> requestLiveData;

    public PayWithPaystackViewModel(@NonNull Application application) {
        super(application);
        requestController = new UserLoanRequestController(application, this,
                true, false);
        requestLiveData = new MutableLiveData<>();
    }

    /**
     * TextUtils.isEmpty is true for null and for an empty string, so such names are skipped rather
     * than sent to analytics.
     */
    private void track(String eventName) {
        if (TextUtils.isEmpty(eventName))
            return;
        GeneralAnalytics analytics = GeneralAnalytics.getInstance();
        analytics.track(eventName);
    }

    public void completeLoansPaystack(String loanId, String reference) {
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestLiveData.setValue(requestState);
        requestController.completeLoanPayment(loanId, reference);
        // Only the completion step sends an analytics event, and only after the request has been
        // handed to the controller.
        this.track("user_loan_repayment_completion_initialised");
    }

    public void initialiseLoansPaystack(String loanId, String amount) {

        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestLiveData.setValue(requestState);
        requestController.initialiseLoanPayment(loanId, amount);

    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setErrorResponse(errorResponse);
        requestLiveData.setValue(requestState);
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setSuccessResponse(successResponse);
        requestLiveData.setValue(requestState);
    }

    /**
     * Returns the mutable object, so callers could also set values on it.
     */
    public MutableLiveData<RequestState> getRequestLiveData() {
        return requestLiveData;
    }
}
