/*
 * Base view model that is also an HTTP callback. Each success or failure response is wrapped by
 * the matching RequestState factory and posted to one LiveData, which subclasses and observers
 * share through the getter. postValue is used, so the callbacks may arrive on any thread while
 * observers get the value on the main thread.
 */
package com.alveren.android.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;

public abstract class  AbsViewModel extends AndroidViewModel implements HttpCallBackInterface {

    public MutableLiveData<RequestState> requestStateLiveData;

    public AbsViewModel(@NonNull Application application) {
        super(application);
        requestStateLiveData = new MutableLiveData<>();
    }

    public LiveData<RequestState> getRequestStateLiveData() {
        return requestStateLiveData;
    }

    @Override
    public void onFailure(ErrorResponse response) {
        requestStateLiveData.postValue(RequestState.getFailureInstance(response));
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        requestStateLiveData.postValue(RequestState.getSuccessInstance(response));
    }
}
