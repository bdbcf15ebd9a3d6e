/*
 * Fetches wallet details through WalletController, which calls back into this object, and reports
 * progress on one LiveData using a single RequestState held in a field. getWalletDetails creates
 * that state and posts LOADING; onSuccess and onFailure change the same object to DONE and post it
 * again, so getWalletDetails must run before any callback.
 */
package com.alveren.android.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.WalletController;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;

public class WalletHomeViewModel extends AndroidViewModel implements HttpCallBackInterface {

    private WalletController walletController;
    private MutableLiveData<RequestState> requestLivedata = new MutableLiveData<>();
    /**
     * Replaced on each getWalletDetails call, so a late reply to an earlier call updates the
     * newest state.
     */
    private RequestState state;

    public WalletHomeViewModel(@NonNull Application application) {
        super(application);

        walletController = new WalletController(application, this, false, false);
    }

    public void getWalletDetails() {
        state = new RequestState();
        state.setProgress(RequestState.Progress.LOADING);
        requestLivedata.postValue(state);

        walletController.getWalletDetails();
    }

    @Override
    public void onFailure(ErrorResponse error) {
        state.setProgress(RequestState.Progress.DONE);
        state.setErrorResponse(error);
        requestLivedata.postValue(state);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        state.setProgress(RequestState.Progress.DONE);
        state.setSuccessResponse(response);
        requestLivedata.postValue(state);
    }

    public LiveData<RequestState> getRequestLivedata() {
        return requestLivedata;
    }
}
