/*
 * Loads deals once, when the view model is created, and exposes them with a load status as
 * LiveData. The constructor calls fetchMissedDeals, which posts LOADING and then starts the
 * request. On success with data, the callback posts the list and then LOADED; on failure it posts
 * only LOADED. All updates use postValue, so they can come from any thread.
 */
package com.alveren.android.deals.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.data.review.Deal;
import com.alveren.android.comms.response.deals.GetMissedDealsSuccessResponse;
import com.alveren.android.deals.enums.RequestStatus;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;

import java.util.List;

/**
 * ViewModel class to interact with the Datasource to get the missed deals and present them to its view.
 */

public class MissedDealsViewModel extends AndroidViewModel {
    /**
     * Stays unset until a success with non-null data; no error value is kept.
     */
    private final MutableLiveData<List<Deal>> missedDeals = new MutableLiveData<>();
    private final MutableLiveData<RequestStatus> requestStatus = new MutableLiveData<>();
    private Application mApplication;

    public MissedDealsViewModel(@NonNull Application application) {
        super(application);

        this.mApplication = application;

        // Because the request starts here, it runs once per ViewModel instance and is not repeated
        // for observers that attach later.
        fetchMissedDeals();
    }

    private void fetchMissedDeals() {
        ReviewsController controller = new ReviewsController(mApplication, new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse successResponse) {
                // The cast relies on getMissedDeals reporting success with this response type.
                GetMissedDealsSuccessResponse response = (GetMissedDealsSuccessResponse) successResponse;

                List<Deal> missedDeals = response.getData();

                // Null data posts nothing, not even LOADED, so the status stays LOADING.
                if (missedDeals != null) {
                    MissedDealsViewModel.this.missedDeals.postValue(missedDeals);

                    requestStatus.postValue(RequestStatus.LOADED);
                }
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                // The list stays as it is; LOADED ends the loading state.
                requestStatus.postValue(RequestStatus.LOADED);
            }
        }, false, false);

        // Posted before the request starts, so a later LOADED replaces it.
        requestStatus.postValue(RequestStatus.LOADING);

        controller.getMissedDeals();
    }

    /**
     * Returned as LiveData so only this class can post values.
     */
    public LiveData<List<Deal>> getMissedDeals() {
        return missedDeals;
    }

    public LiveData<RequestStatus> getRequestStatus() {
        return requestStatus;
    }
}
