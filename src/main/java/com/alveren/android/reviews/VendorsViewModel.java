/*
 * Holds request state and the list of vendors to review for observers, starting each request
 * through a new ReviewsController. The two paged fetches replace requestState under the object
 * lock and bind their controller to a callback that forwards a reply only while its state is still
 * current, so a reply to a superseded request is dropped. Forwarded replies mark the state DONE,
 * store the response and post it to requestStateObserver. The notification fetch uses its own
 * callback, which is not filtered this way and also posts the vendor list.
 */
package com.alveren.android.reviews;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.comms.data.review.VendorsToReviewSuccessData;
import com.alveren.android.comms.response.review.GetVendorsToReviewSuccessResponse;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.data.user.UserData;

import java.util.List;

public class VendorsViewModel
        extends AndroidViewModel
        implements HttpCallBackInterface {

    public static final String TAG_VENDORS_TO_REVIEW = "vendors_to_review";
    public static final String TAG_VENDORS_REVIEWED = "vendors_reviewed";

    private Application mApplication;
    private RequestState requestState;

    private MutableLiveData<RequestState> requestStateObserver;

    private UserData userData;
    private Prefs prefs;

    /**
     * Only fetchVendorsToReviewForNotification fills this.
     */
    private MutableLiveData<List<VendorToReview>> vendorsToReviewLiveData;

    public VendorsViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
        prefs = Prefs.getInstance();
        userData = prefs.getUserData();

        vendorsToReviewLiveData = new MutableLiveData<>();
        requestStateObserver = new MutableLiveData<>();
        requestState = new RequestState();
    }

    /**
     * The lock covers swapping the state and starting the request; the callbacks take it too and
     * ignore replies to a replaced request. LOADING is posted after the request starts. It is the same object the callbacks later
     * fill, so observers read its fields as they are at dispatch time.
     */
    public synchronized void fetchReviewedVendors(int pageIndex) {
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);

        new ReviewsController(mApplication, callbackFor(requestState), false, false)
                .getReviewedVendors(pageIndex);

        requestStateObserver.postValue(requestState);
    }

    /**
     * Unlike fetchReviewedVendors, this never posts the LOADING state, so observers hear of the
     * request only when it completes.
     */
    public synchronized void fetchVendorsToReview(int pageIndex) {
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);

        new ReviewsController(mApplication, callbackFor(requestState), false, false)
                .getVendorsToReview(pageIndex);
    }

    public void fetchVendorsToReviewForNotification() {

        new ReviewsController(mApplication, new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse successResponse) {
                // Posts the current requestState unchanged, whichever request it belongs to, and
                // then posts the vendor list when the data is present.
                requestStateObserver.postValue(requestState);

                VendorsToReviewSuccessData data = ((GetVendorsToReviewSuccessResponse) successResponse).getData();
                if (data != null) {
                    vendorsToReviewLiveData.postValue(data.getVendorReviews());
                }
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                requestStateObserver.postValue(requestState);
            }
        }, false, false)
                .getVendorsToReview(1);
    }

    /**
     * Also reachable directly as this object's HttpCallBackInterface; it writes to whichever state
     * is current. postValue hands the value to the main thread, and if several posts happen before
     * dispatch, only the latest one is delivered.
     */
    @Override
    public void onFailure(ErrorResponse errorResponse) {
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setErrorResponse(errorResponse);
        requestStateObserver.postValue(requestState);
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setSuccessResponse(successResponse);
        requestStateObserver.postValue(requestState);
    }

    /**
     * Captures the state created for one request. The identity check runs under the same lock the
     * fetches hold, so a reply that arrives after a newer fetch finds state != requestState and is
     * ignored.
     */
    private HttpCallBackInterface callbackFor(final RequestState state) {
        return new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse successResponse) {
                synchronized (VendorsViewModel.this) {
                    if (state == requestState) {
                        VendorsViewModel.this.onSuccess(successResponse);
                    }
                }
            }

            @Override
            public void onFailure(ErrorResponse errorResponse) {
                synchronized (VendorsViewModel.this) {
                    if (state == requestState) {
                        VendorsViewModel.this.onFailure(errorResponse);
                    }
                }
            }
        };
    }

    public LiveData<RequestState> getRequestStateObserver() {
        return requestStateObserver;
    }

    public LiveData<List<VendorToReview>> getVendorsToReviewLiveData() {
        return vendorsToReviewLiveData;
    }
}
