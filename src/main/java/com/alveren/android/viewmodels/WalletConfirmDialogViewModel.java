/*
 * Sends a buy-product request through WalletController, which reports back to this object, and
 * turns the request's progress and outcome into RequestState values on one LiveData. Each step
 * builds a new RequestState and publishes it with postValue, so these methods may run on any
 * thread.
 */
package com.alveren.android.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.WalletController;
import com.alveren.android.comms.data.wallet.BuyAirtimeRequestData;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;

public class WalletConfirmDialogViewModel extends AndroidViewModel implements HttpCallBackInterface {

    private WalletController walletController;
    private MutableLiveData<RequestState> stateLiveData = new MutableLiveData<>();

    public WalletConfirmDialogViewModel(@NonNull Application application) {
        super(application);

        walletController = new WalletController(application, this, false, false);
    }

    /**
     * With null data or an empty productCode nothing is sent and no state is posted, so observers
     * see no change.
     */
    public void buyProduct(BuyAirtimeRequestData data, String productCode) {
        if (data == null || TextUtils.isEmpty(productCode)) {
            return;
        }

        RequestState state = new RequestState();
        state.setProgress(RequestState.Progress.LOADING);
        // LOADING and a quick DONE both go through postValue; if both are posted before the main
        // thread runs, observers get only DONE.
        stateLiveData.postValue(state);

        walletController.buyProduct(data, productCode);
    }

    @Override
    public void onFailure(ErrorResponse error) {
        RequestState state = new RequestState();
        state.setProgress(RequestState.Progress.DONE);
        state.setErrorResponse(error);
        stateLiveData.postValue(state);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        RequestState state = new RequestState();
        state.setProgress(RequestState.Progress.DONE);
        state.setSuccessResponse(response);
        stateLiveData.postValue(state);
    }

    public LiveData<RequestState> getStateLivedata() {
        return stateLiveData;
    }
}
