/*
 * Backs the payment settings screens: payment cards, checkout employers and countries, referral
 * content and user refresh. Each request method first replaces the shared RequestState with a new
 * LOADING one and publishes it, then asks the checkout, referral or user controller, each of which
 * calls back into this view model. onSuccess marks the current state DONE with the response and
 * branches on its type. Card replies refresh stored fields and LiveData, card changes trigger a
 * fresh card-list request, and the rest only republish the state. The card list is requested from
 * the constructor, so it starts loading as soon as the view model exists.
 */
package com.alveren.android.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.CheckoutController;
import com.alveren.android.comms.controller.ReferralController;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.request.checkout.DeletePaymentCardRequest;
import com.alveren.android.comms.request.checkout.GetAllCheckoutBusinessRequest;
import com.alveren.android.comms.request.checkout.GetAllCheckoutCountriesRequest;
import com.alveren.android.comms.request.checkout.GetAllPaymentCardsRequest;
import com.alveren.android.comms.request.checkout.PatchSetCardAsDefaultRequest;
import com.alveren.android.comms.request.checkout.PostAddAPaymentCardRequest;
import com.alveren.android.comms.request.checkout.PostInviteEmployerToCheckoutRequest;
import com.alveren.android.comms.request.checkout.PostLinkCheckoutEmployerRequest;
import com.alveren.android.comms.request.checkout.PostVerifyPaymentCardRequest;
import com.alveren.android.comms.response.GetReferralRewardContentResponse;
import com.alveren.android.models.PaymentCard;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.comms.responses.user.GetUserSuccessResponse;
import com.alveren.core.utils.Session;

import java.util.List;

public class PaymentSettingsViewModel extends AndroidViewModel implements HttpCallBackInterface {

    /**
     * accessCode, authorizationUrl and transactionReference come only from the add-card reply and
     * stay null until it arrives; verificationMessage comes only from the verify reply.
     */
    private String accessCode;
    private String authorizationUrl;
    private CheckoutController checkoutController;
    private List<PaymentCard> paymentCardList;
    private RequestState requestState;
    private ReferralController referralController;
    private String transactionReference;
    private String verificationMessage;
    private MutableLiveData<RequestState> requestLiveData;
    private MutableLiveData<String> authorizationUrlLiveData;
    private MutableLiveData<List<PaymentCard>> paymentCardListLiveData;
    private UserController userController;

    public PaymentSettingsViewModel(@NonNull Application application) {
        super(application);
        this.requestLiveData = new MutableLiveData<>();
        this.authorizationUrlLiveData = new MutableLiveData<>();
        this.paymentCardListLiveData = new MutableLiveData<>();
        this.checkoutController = new CheckoutController(application, this, true, false);
        this.referralController = new ReferralController(application, this, true, false);
        this.userController = new UserController(application, this, true, false);
        // Runs after the controllers are built, because the card request goes through
        // checkoutController.
        this.getAllPaymentCards();
    }

    /**
     * Every request method calls this first, so callbacks have a non-null state to fill in; a
     * fresh object keeps an earlier request's published state from being reset to LOADING.
     */
    private void createNewRequestState() {
        this.requestState = new RequestState();
        this.requestState.setProgress(RequestState.Progress.LOADING);
        this.requestLiveData.setValue(this.requestState);
    }

    public void addAPaymentCard() {
        createNewRequestState();
        // The reply carries an authorization URL, a reference and an access code; the URL is
        // published, and the other two are read through getters.
        this.checkoutController.addAPaymentCard();
    }

    public void deleteAPaymentCard(String checkoutCardId) {
        createNewRequestState();
        this.checkoutController.deletePaymentCard(checkoutCardId);
    }

    public void getAllPaymentCards() {
        createNewRequestState();
        this.checkoutController.getAllPaymentCards();
    }

    public void getCheckoutBusinesses(String type, String countryId) {
        createNewRequestState();
        this.checkoutController.getCheckoutBusinesses(type, countryId);
    }

    public void getCheckoutCountries() {
        createNewRequestState();
        this.checkoutController.getCheckoutCountries();
    }

    public void getUserDataUpdates() {
        createNewRequestState();
        // With no valid token or no stored user id, nothing is sent; a user reply only republishes
        // the request state.
        if (!StringUtil.accessTokenValid() || StringUtil.isEmpty(Session.getUserId())) {
            return;
        }
        this.userController.getUser(Session.getUserId(), StringUtil.accessTokenValidator());
    }

    public void getUserReferralCode() {
        createNewRequestState();
        referralController.getReferralRewardContent();
    }

    public void inviteEmployerToCheckout(String companyName, String repFirstName, String repLastName, String repEmail, String message) {
        createNewRequestState();
        this.checkoutController.inviteEmployerToCheckout(companyName, repFirstName, repLastName, repEmail, message);
    }

    public void linkUserToCheckoutEmployer(String checkoutBusinessId) {
        createNewRequestState();
        this.checkoutController.linkUserToCheckoutEmployer(checkoutBusinessId);
    }

    /**
     * Uses postValue, which may be called from any thread and delivers on the main thread later,
     * while onSuccess uses setValue, which notifies at once on the main thread.
     */
    public void onFailure(ErrorResponse errorResponse) {
        this.requestState.setProgress(RequestState.Progress.DONE);
        this.requestState.setErrorResponse(errorResponse);
        this.requestLiveData.postValue(this.requestState);
    }

    public void onSuccess(SuccessResponse successResponse) {
        // The state is marked DONE before the type check, but it is published only inside a
        // matching branch; a response type outside the list is updated but left unpublished.
        this.requestState.setProgress(RequestState.Progress.DONE);
        this.requestState.setSuccessResponse(successResponse);
        if (successResponse instanceof PostAddAPaymentCardRequest.Response.Success) {
            PostAddAPaymentCardRequest.Response.AddACardData addACardData = ((PostAddAPaymentCardRequest.Response.Success) successResponse).getData();
            this.authorizationUrl = addACardData.getAuthorization().getAuthorizationUrl();
            this.transactionReference = addACardData.getAuthorization().getReference();
            this.accessCode = addACardData.getAuthorization().getAccessCode();
            // Set before the request state, so by the time state observers run, the URL LiveData
            // already holds the new value.
            this.authorizationUrlLiveData.setValue(this.authorizationUrl);
            this.requestLiveData.setValue(this.requestState);
        } else if (successResponse instanceof PostVerifyPaymentCardRequest.SuccessResponse) {
            this.verificationMessage = ((PostVerifyPaymentCardRequest.SuccessResponse)successResponse).getData().getMessage();
            // getAllPaymentCards replaces this.requestState with a new LOADING object and
            // publishes it, so the next line publishes that new LOADING state; that state
            // completes when the card-list reply arrives.
            this.getAllPaymentCards();
            this.requestLiveData.setValue(this.requestState);
        } else if(successResponse instanceof GetAllPaymentCardsRequest.Response.Success) {
            // Replaces the stored list with the reply's list and publishes it before the request
            // state, closing the refresh started by the constructor or by a card change.
            this.paymentCardList = ((GetAllPaymentCardsRequest.Response.Success)successResponse).getData();
            this.paymentCardListLiveData.setValue(this.paymentCardList);
            this.requestLiveData.setValue(this.requestState);
        } else if(successResponse instanceof PatchSetCardAsDefaultRequest.SuccessResponse) {
            // Setting a default card, like deleting one, brings no card data here, so the list is
            // fetched again; the publish that follows sees the new LOADING state, as in the verify
            // branch.
            this.getAllPaymentCards();
            this.requestLiveData.setValue(this.requestState);
        } else if(successResponse instanceof DeletePaymentCardRequest.SuccessResponse) {
            this.getAllPaymentCards();
            this.requestLiveData.setValue(this.requestState);
        } else if(successResponse instanceof GetAllCheckoutCountriesRequest.SuccessResponse) {
            // These replies carry their data only in the request state's success response;
            // observers read it from there.
            this.requestLiveData.setValue(this.requestState);
        } else if(successResponse instanceof GetAllCheckoutBusinessRequest.SuccessResponse) {
            this.requestLiveData.setValue(this.requestState);
        } else if(successResponse instanceof PostLinkCheckoutEmployerRequest.SuccessResponse) {
            this.requestLiveData.setValue(this.requestState);
        } else if(successResponse instanceof GetReferralRewardContentResponse.SuccessResponse) {
            this.requestLiveData.setValue(this.requestState);
        } else if(successResponse instanceof PostInviteEmployerToCheckoutRequest.SuccessResponse) {
            this.requestLiveData.setValue(this.requestState);
        } else if(successResponse instanceof GetUserSuccessResponse) {
            this.requestLiveData.setValue(this.requestState);
        }
    }

    public void setAPaymentCardAsDefault(String paymentCardId) {
        createNewRequestState();
        // On success the card list is fetched again.
        this.checkoutController.patchSetPaymentCardAsDefault(paymentCardId);
    }

    public void verifyAPaymentCard(String reference) {
        createNewRequestState();
        // On success the verification message is stored and the card list is fetched again.
        this.checkoutController.verifyPaymentCard(reference);
    }

    public void verifyLinkToCheckoutEmployer(String checkoutBusinessId, String firstName, String lastName, String email, String message) {
        createNewRequestState();
        this.checkoutController.verifyLinkUserToCheckoutEmployer(checkoutBusinessId, firstName, lastName, email, message);
    }

    public String getAccessCode() {
        return this.accessCode;
    }

    public LiveData<String> getAuthorizationUrlLiveData() {
        return this.authorizationUrlLiveData;
    }

    /**
     * Returns null until the first card-list reply; the LiveData twin notifies on each refresh.
     */
    public List<PaymentCard> getPaymentCardList() {
        return this.paymentCardList;
    }

    public LiveData<List<PaymentCard>> getPaymentCardListLiveData() {
        return this.paymentCardListLiveData;
    }

    public LiveData<RequestState> getRequestLiveData() {
        return this.requestLiveData;
    }

    public String getTransactionReference() {
        return this.transactionReference;
    }

    public String getVerificationMessage() {
        return this.verificationMessage;
    }
}
