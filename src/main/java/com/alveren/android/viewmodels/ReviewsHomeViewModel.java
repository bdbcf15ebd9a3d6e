/*
 * Fronts the review, user and gamification network controllers, each built with this object as its
 * HttpCallBackInterface, so every reply from any of them lands in onSuccess or onFailure. All
 * replies go out on one RequestState LiveData, and observers can tell requests apart only by the
 * response each carries. Five methods post a LOADING state before starting their request.
 * fetchVendorReviews, updateUserCity, updateUserLocation and voteReview start theirs without one,
 * yet their replies still arrive as DONE states.
 */
package com.alveren.android.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.controller.ReviewsController;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.models.VoteReaction;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;

public class ReviewsHomeViewModel extends AndroidViewModel implements HttpCallBackInterface {

    private final ReviewsController reviewsController;
    private UserController userController;
    private GamificationController gamificationController;
    /**
     * Single stream for the loading and result states of every request made through this
     * ViewModel.
     */
    private MutableLiveData<RequestState> requestData = new MutableLiveData<>();

    public ReviewsHomeViewModel(@NonNull Application application) {
        super(application);
        reviewsController = new ReviewsController(application, this, false, false);
        userController = new UserController(application, this, false, false);
        gamificationController = new GamificationController(application, this, true, false);
    }

    /**
     * LOADING goes out with postValue, so this can be called from any thread, but observers see it
     * only when the main thread next runs.
     */
    public void deleteReview(String reviewId) {
        RequestState state = new RequestState();
        state.setProgress(RequestState.Progress.LOADING);
        requestData.postValue(state);

        reviewsController.deleteReview(reviewId);
    }

    public void fetchDeals(int page, String category) {
        RequestState state = new RequestState();
        state.setProgress(RequestState.Progress.LOADING);
        requestData.postValue(state);

        reviewsController.getDeals(page, category);
    }

    public void fetchVendorsToReview(int page) {
        RequestState state = new RequestState();
        state.setProgress(RequestState.Progress.LOADING);
        requestData.postValue(state);

        reviewsController.getVendorsToReview(page);
    }

    public void flagAsInappropriate(String reviewId) {
        RequestState state = new RequestState();
        state.setProgress(RequestState.Progress.LOADING);
        requestData.postValue(state);

        reviewsController.flagAsInappropriate(reviewId);
    }

    public void getGamificationLevels() {
        RequestState state = new RequestState();
        state.setProgress(RequestState.Progress.LOADING);
        requestData.postValue(state);

        gamificationController.getAllGamificationLevels();
    }

    /**
     * Builds a fresh RequestState for each reply, so states already delivered are never changed
     * afterwards; setValue requires the main thread.
     */
    @Override
    public void onFailure(ErrorResponse error) {
        RequestState state = new RequestState();
        state.setProgress(RequestState.Progress.DONE);
        state.setErrorResponse(error);
        requestData.setValue(state);
    }

    @Override
    public void onSuccess(SuccessResponse response) {
        RequestState state = new RequestState();
        state.setProgress(RequestState.Progress.DONE);
        state.setSuccessResponse(response);
        // Replies come on the main thread; each is handed on, as a post would keep only the last
        // of two replies that land together (the Businesses tab's deals lost to its reviews).
        requestData.setValue(state);
    }

    /**
     * No LOADING state is posted for this call, so observers see only its DONE state.
     */
    public void fetchVendorReviews(int page, String category) {
        reviewsController.fetchVendorReviews(page, category);
    }

    public LiveData<RequestState> getRequestData() {
        return requestData;
    }

    public void updateUserCity(String city, double latitude, double longitude, String country) {
        userController.updateUserCity(city, latitude, longitude, country);
    }

    public void updateUserLocation(String location) {
        reviewsController.updateUserLocation(location);
    }

    public void voteReview(String reviewId, VoteReaction reaction) {
        reviewsController.voteReview(reviewId, reaction);
    }
}
