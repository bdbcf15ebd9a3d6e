/*
 * Holds state for the money-brain screens and issues network calls through several controllers,
 * all of which report back to this object's onSuccess and onFailure. Each public fetch creates a
 * fresh RequestState marked LOADING and publishes it. The callback marks it DONE, attaches the
 * response or error, posts any data to its own LiveData, and publishes the state again.
 * requestState is a single field, so overlapping calls all update whichever state was created
 * last. The product lookup is a chain: the config response from getMoneyBrainProductCode supplies
 * a product code, which starts getMoneyBrainProductApi.
 */
package com.alveren.moneybrain.moneybrain.viewmodel;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.controllers.community.CommunityController;
import com.alveren.core.comms.controllers.products.ProductsController;
import com.alveren.core.comms.controllers.users.UserController;
import com.alveren.core.comms.data.community.FriendData;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.comms.responses.community.GetFriendsSuccessResponse;
import com.alveren.core.comms.responses.product.GetProductDataSuccessResponse;
import com.alveren.core.comms.responses.user.GetUserSuccessResponse;
import com.alveren.core.models.FriendContact;
import com.alveren.core.utils.PaymentMode;
import com.alveren.core.utils.Prefs;
import com.alveren.core.utils.Session;
import com.alveren.moneybrain.controllers.MoneyBrainController;
import com.alveren.moneybrain.controllers.ReaderController;
import com.alveren.moneybrain.moneybrain.models.MoneyBrainCourse;
import com.alveren.moneybrain.requests.GetBookDataErrorResponse;
import com.alveren.moneybrain.requests.GetBookDataSuccessResponse;
import com.alveren.moneybrain.requests.GetMoneyBrainCoursesRequest;
import com.alveren.moneybrain.requests.PostMakePaymentRequest;
import com.alveren.moneybrain.responses.GetConfigSettingsForMoneyBrainSuccessResponse;

import java.util.ArrayList;
import java.util.List;

public class MoneyBrainViewModel extends AndroidViewModel implements HttpCallBackInterface {

    /**
     * Shared by every request: each call replaces it, and every callback updates the current one
     * whichever request it answers.
     */
    private RequestState requestState;

    private final MutableLiveData<Product> moneyBrainProductLiveData;

    private final MutableLiveData<RequestState> requestStateLiveData;
    private final MoneyBrainController moneybrainController;
    private final ReaderController readerController;
    private final ProductsController productsController;
    private final Prefs prefs;
    private MutableLiveData<FriendContact> friendDetailLiveData;
    private final MutableLiveData<List<MoneyBrainCourse>> moneyBrainLiveData;
    private final MutableLiveData<List<FriendContact>> friendContactListLiveData;


    public MoneyBrainViewModel(@NonNull Application application) {
        super(application);
        // Each controller is given this object as its callback, so all their responses arrive in
        // onSuccess or onFailure below.
        moneybrainController = new MoneyBrainController(application, this, true, false);
        readerController = new ReaderController(application, this, true, false);
        productsController = new ProductsController(application, this, true, false);
        prefs = Prefs.getInstance();
        moneyBrainProductLiveData = new MutableLiveData<>();
        requestStateLiveData = new MutableLiveData<>();
        friendDetailLiveData = new MutableLiveData<>();
        moneyBrainLiveData = new MutableLiveData<>();
        friendContactListLiveData = new MutableLiveData<>();
    }

    /**
     * Marks the state as LOADING but does not publish it, unlike createRequestState; observers
     * only see the state once the callback posts it.
     */
    private void fetchCommunityList() {
        requestState = new RequestState();
        // A new controller is created on each call rather than kept in a field.
        CommunityController communityController = new CommunityController(getApplication(), this, true, false);
        requestState.setProgress(RequestState.Progress.LOADING);
        communityController.getFriendsList(Session.getUserId(), Session.getAccessToken(),
                "accepted");
    }

    /**
     * Same pattern as fetchCommunityList; the response arrives as GetUserSuccessResponse and is
     * mapped by prepareFriendDetails.
     */
    private void fetchFriendData(String friendId) {
        requestState = new RequestState();
        UserController userController = new UserController(getApplication(), this, true, false);
        requestState.setProgress(RequestState.Progress.LOADING);
        userController.getUser(friendId, Session.getAccessToken());
    }

    /**
     * postValue is used, so this may run off the main thread; observers get the contact on the
     * next main-thread pass.
     */
    private void prepareFriendDetails(UserData friendData) {
        FriendContact friendContact = new FriendContact();
        friendContact.setName(friendData.getFullName());
        friendContact.setPictureUri(friendData.getUserImageUrl());
        friendContact.setUserId(friendData.getUserId());
        friendDetailLiveData.postValue(friendContact);
    }

    /**
     * Builds "first last" from whichever parts are non-empty. "Ana" with no last name gives "Ana "
     * with a trailing space, while an entry with both names empty is dropped from the list.
     */
    private void prepareFriendList(List<FriendData> friendDataList) {
        List<FriendContact> friendContactList = new ArrayList<>();
        for (FriendData friendData : friendDataList) {
            String friendFullName = "";
            if (!TextUtils.isEmpty(friendData.getFirstName()))
                friendFullName = friendFullName.concat(friendData.getFirstName().concat(" "));
            if (!TextUtils.isEmpty(friendData.getLastName()))
                friendFullName = friendFullName.concat(friendData.getLastName());
            if (!TextUtils.isEmpty(friendFullName)) {
                FriendContact friendContact = new FriendContact(friendFullName, friendData.getPhone(),
                        friendData.getProfileUrl(), friendData.getUserId());
                friendContactList.add(friendContact);
            }
        }
        // The list is posted even when every entry was dropped, so observers can receive an empty
        // list.
        friendContactListLiveData.postValue(friendContactList);
    }


    /**
     * setValue has to be called on the main thread, so every public fetch that goes through here
     * must be called from it.
     */
    public void createRequestState() {
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestStateLiveData.setValue(requestState);
    }

    /**
     * Prefers the cached accepted-friends list, which onSuccess fills, and only goes to the
     * network when the cache is null or empty.
     */
    public void fetchFriendList() {
        List<FriendData> friendDataList = prefs.getCoreCommunityAcceptedFriends();
        if (friendDataList != null && !friendDataList.isEmpty()) {
            prepareFriendList(friendDataList);
        } else
            fetchCommunityList();
    }


    public void getMoneyBrainCourse() {
        createRequestState();
        moneybrainController.getMoneyBrainCourses();
    }

    public void getMoneyBrainProductApi(String productCode) {
        createRequestState();
        productsController.getProductByProductCode(productCode);
    }

    /**
     * The response is a config entry whose value is a product code; onSuccess passes that code to
     * getMoneyBrainProductApi.
     */
    public void getMoneyBrainProductCode() {
        createRequestState();
        moneybrainController.getMoneyBrainProductCode();
    }

    public void getReaderData() {
        createRequestState();
        readerController.getBookData();
    }

    public void makePayment(String productCode, PaymentMode paymentMode, String moneybrainToGift) {
        createRequestState();
        moneybrainController.makePaymentForProduct(productCode, paymentMode, moneybrainToGift);
    }

    @Override
    public void onFailure(ErrorResponse errorResponse) {
        // Failures only update the state; none of the data LiveData values change.
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setErrorResponse(errorResponse);
        requestStateLiveData.postValue(requestState);
        if (errorResponse instanceof GetBookDataErrorResponse) {
            GetBookDataErrorResponse getBookDataErrorResponse = (GetBookDataErrorResponse) errorResponse;

        }
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        // The state is marked DONE before branching, so every early return below publishes a
        // finished state.
        requestState.setProgress(RequestState.Progress.DONE);
        if (successResponse instanceof GetMoneyBrainCoursesRequest.SuccessResponse) {
            GetMoneyBrainCoursesRequest.SuccessResponse response =
                    (GetMoneyBrainCoursesRequest.SuccessResponse) successResponse;
            // An empty or missing list posts the DONE state and returns early. The same holds for
            // the other early returns below.
            if (response.getMoneybrainCourses() == null || response.getMoneybrainCourses().isEmpty()) {
                requestStateLiveData.postValue(requestState);
                return;
            }
            // setValue, unlike the postValue calls elsewhere, requires this callback to run on the
            // main thread.
            moneyBrainLiveData.setValue(response.getMoneybrainCourses());
        } else if (successResponse instanceof GetFriendsSuccessResponse) {
            GetFriendsSuccessResponse response = (GetFriendsSuccessResponse) successResponse;
            if (response.getData() == null || response.getData().isEmpty()) {
                requestStateLiveData.postValue(requestState);
                return;
            }
            // Cached before mapping, so the next fetchFriendList call is served from Prefs without
            // a request.
            prefs.saveCoreCommunityAcceptedFriends(response.getData());
            prepareFriendList(response.getData());
        } else if (successResponse instanceof GetUserSuccessResponse) {
            GetUserSuccessResponse response = (GetUserSuccessResponse) successResponse;
            prepareFriendDetails(response.getData());
        } else if (successResponse instanceof PostMakePaymentRequest.SuccessResponse) {
            // Payment and book-data results reach observers only through the state's success
            // response, not through a separate LiveData.
            requestState.setSuccessResponse(successResponse);
        } else if (successResponse instanceof GetBookDataSuccessResponse) {
            GetBookDataSuccessResponse response = (GetBookDataSuccessResponse) successResponse;
            requestState.setSuccessResponse(response);
        } else if (successResponse instanceof GetConfigSettingsForMoneyBrainSuccessResponse) {
            GetConfigSettingsForMoneyBrainSuccessResponse response = (GetConfigSettingsForMoneyBrainSuccessResponse) successResponse;
            // A missing config entry or an empty code ends the chain with a DONE state. A null
            // getData() would throw here.
            if (response.getData().getProductCodeData() == null || response.getData().getProductCodeData().
                    getValue().isEmpty()) {
                requestStateLiveData.postValue(requestState);
                return;
            }
            // This replaces requestState with a new LOADING state and publishes it, so the final
            // post below publishes that LOADING state until the product response arrives.
            getMoneyBrainProductApi(response.getData().getProductCodeData().getValue());
        } else if (successResponse instanceof GetProductDataSuccessResponse) {
            GetProductDataSuccessResponse response = (GetProductDataSuccessResponse) successResponse;
            if (response.getProduct() == null) {
                requestStateLiveData.postValue(requestState);
                return;
            }
            moneyBrainProductLiveData.postValue(response.getProduct());
        }
        // Branches without an early return all reach this post, including response types not
        // matched above.
        requestStateLiveData.postValue(requestState);
    }

    public void clearRequests() {
        // Cancels only through the course and payment controller; the reader, product, community
        // and user controllers are not called here.
        moneybrainController.cancelRequest();
    }

    public void fetchFriendDetails(String friendId) {
        fetchFriendData(friendId);
    }

    public LiveData<FriendContact> getFriendDetails() {
        return friendDetailLiveData;
    }

    public LiveData<List<FriendContact>> getFriendList() {
        return friendContactListLiveData;
    }

    /**
     * Returned as mutable, so callers can also set the course list directly.
     */
    public MutableLiveData<List<MoneyBrainCourse>> getMoneyBrainLiveData() {
        return moneyBrainLiveData;
    }

    public LiveData<Product> getMoneyBrainProductLiveData() {
        return moneyBrainProductLiveData;

    }

    public MutableLiveData<RequestState> getRequestStateLiveData() {
        return requestStateLiveData;
    }

    /**
     * Posting null clears the chosen friend, so observers must handle a null contact.
     */
    public void resetUserDetailLiveData() {
        friendDetailLiveData.postValue(null);
    }

    /**
     * Sets the gift recipient directly from a contact the caller already has, without a network
     * call.
     */
    public void setFriendToGift(FriendContact contact) {
        friendDetailLiveData.postValue(contact);
    }

}
