/*
 * Supplies a security question through one LiveData of RequestState. getSecurityQuestion first
 * posts LOADING. It then either posts DONE with the question cached in Prefs as the tag, or asks
 * the UserController, which was built with this view model as its callback. The server's reply
 * arrives in onSuccess or onFailure and is posted as a new DONE state carrying the response.
 */
package com.alveren.android.viewmodels;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.savingsandinvestments.comms.controllers.user.UserController;

public class BuyAirtimeFragmentViewModel extends AndroidViewModel implements HttpCallBackInterface {


    private MutableLiveData<RequestState> requestLivedata = new MutableLiveData<>();
    private UserController userController;

    public BuyAirtimeFragmentViewModel(@NonNull Application application) {
        super(application);
        userController = new  UserController(application,this,false,false);
    }

    public void getSecurityQuestion(){
        // This one object is posted as LOADING and, when the question is cached, changed to DONE
        // and posted again, so an observer may only ever see DONE.
        RequestState requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestLivedata.postValue(requestState);

        String securityQuestion = Prefs.getInstance().getSecurityQuestion();
        // A null or empty cached question goes to the server, and the answer arrives later in
        // onSuccess or onFailure.
        if (TextUtils.isEmpty(securityQuestion)) {
            userController.getSecurityQuestion();
        }else {
            requestState.setTag(securityQuestion);
            requestState.setProgress(RequestState.Progress.DONE);
            requestLivedata.postValue(requestState);
        }
    }

    @Override
    public void onFailure(ErrorResponse response) {
        // Failures also end in DONE; the attached error response is what tells them apart from a
        // success.
        RequestState requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setErrorResponse(response);
        requestLivedata.postValue(requestState);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        RequestState requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setSuccessResponse(response);
        requestLivedata.postValue(requestState);
    }

    public LiveData<RequestState> getRequestLivedata() {
        return requestLivedata;
    }
}
