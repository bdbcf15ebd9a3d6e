/*
 * Builds authenticated requests for checkout, payment-card, credit and employer-linking endpoints
 * and passes each one to the inherited call(). Every public method follows the same path: it
 * appends a fixed path, and sometimes a caller-supplied id, to BASE_URL, and builds a typed
 * request object from that URL and the value StringUtil.accessTokenValidator() returns at that
 * moment. It then attaches any params or JSON object and passes the request on. The class keeps no
 * state of its own beyond what its constructor forwards to BaseController, so as far as this class
 * goes the methods can be called in any order and each call builds one request.
 */
package com.alveren.android.comms.controller;

import android.content.Context;

import com.alveren.android.comms.request.checkout.DeletePaymentCardRequest;
import com.alveren.android.comms.request.checkout.GetAllCheckoutBusinessRequest;
import com.alveren.android.comms.request.checkout.GetAllCheckoutCountriesRequest;
import com.alveren.android.comms.request.checkout.GetAllPaymentCardsRequest;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditLadderRequest;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditPotentialRequest;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditStandingRequest;
import com.alveren.android.comms.request.checkout.GetCheckoutLendingPartnersRequest;
import com.alveren.android.comms.request.checkout.GetCheckoutMerchantStoresRequest;
import com.alveren.android.comms.request.checkout.GetCheckoutRepaymentPlansRequest;
import com.alveren.android.comms.request.checkout.GetCheckoutTransactionDataRequest;
import com.alveren.android.comms.request.checkout.GetDeclineCheckoutTransactionRequest;
import com.alveren.android.comms.request.checkout.GetUserHasCompletedOnboardingRequest;
import com.alveren.android.comms.request.checkout.PatchSetCardAsDefaultRequest;
import com.alveren.android.comms.request.checkout.PostAddAPaymentCardRequest;
import com.alveren.android.comms.request.checkout.PostCompleteCheckoutRepaymentRequest;
import com.alveren.android.comms.request.checkout.PostInitializeCheckoutPayNowRequest;
import com.alveren.android.comms.request.checkout.PostInviteEmployerToCheckoutRequest;
import com.alveren.android.comms.request.checkout.PostLinkCheckoutEmployerRequest;
import com.alveren.android.comms.request.checkout.PostUserHasCompletedOnboardingRequest;
import com.alveren.android.comms.request.checkout.PostVerifyPaymentCardRequest;
import com.alveren.android.comms.request.product.loan.PostConfirmReachBusinessLoanRequest;
import com.alveren.android.models.CheckoutAmount;
import com.alveren.android.models.CheckoutReference;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.requests.GetRequest;
import com.alveren.comms.requests.PostRequest;

public class CheckoutController extends BaseController {
    /**
     * Shared prefix for every URL in this class; String.concat joins paths to it directly and
     * inserts no separator.
     */
    private static final String BASE_URL = "https://api.lending-app.example/";

    /**
     * Forwards the context, result callback and progress-dialog flags unchanged; nothing else is
     * stored, so one instance can issue several of the calls below.
     */
    public CheckoutController(Context context, HttpCallBackInterface callBackInterface,
                              boolean showProgressDialog, boolean cancelable) {
        super(context, callBackInterface, showProgressDialog, cancelable);
    }

    /**
     * Sends no card details: the request carries only the URL and the current access token.
     */
    public void addAPaymentCard() {
        String url = BASE_URL.concat("v1/checkout/payments/addCard");
        call(new PostAddAPaymentCardRequest(url, StringUtil.accessTokenValidator()));
    }

    /**
     * Attaches the CheckoutReference through addJSONObject rather than as named string params; the
     * PostRequest is typed with the request class's own SuccessResponse and ErrorResponse.
     */
    public void completeCheckoutRepayment(CheckoutReference reference) {
        String url = BASE_URL.concat("v1/checkout/payments/completePayNow");
        PostRequest<PostCompleteCheckoutRepaymentRequest.SuccessResponse, PostCompleteCheckoutRepaymentRequest.ErrorResponse> request =
                new PostCompleteCheckoutRepaymentRequest(url, StringUtil.accessTokenValidator());
        request.addJSONObject(reference);
        call(request);
    }

    public void confirmCheckoutWithReachLoan(String loanId) {
        String url = BASE_URL.concat("/v1/checkout/confirmTransaction");
        PostRequest request = new PostConfirmReachBusinessLoanRequest(
                url, StringUtil.accessTokenValidator());
        // The loan id travels as the string param loan_id, not in the path, so an empty id still
        // produces a request.
        request.addStringParam("loan_id", loanId);
        call(request);
    }

    public void declineCheckoutTransaction(String transactionId) {
        // The id is appended as given: declineCheckoutTransaction("42") ends the URL with
        // declineTransaction/42, while a null id makes String.concat throw NullPointerException
        // before any request is built.
        String url = BASE_URL.concat("v1/checkout/declineTransaction/").concat(transactionId);
        call(new GetDeclineCheckoutTransactionRequest(url, StringUtil.accessTokenValidator()));
    }

    public void deletePaymentCard(String cardId) {
        // Same id-in-path pattern as declineCheckoutTransaction; an empty cardId leaves the URL
        // ending at deleteCard/.
        String url = BASE_URL.concat("v1/checkout/payments/deleteCard/").concat(cardId);
        call(new DeletePaymentCardRequest(url, StringUtil.accessTokenValidator()));
    }

    public void getAllPaymentCards() {
        String url = BASE_URL.concat("v1/checkout/payments/getCards");
        call(new GetAllPaymentCardsRequest(url, StringUtil.accessTokenValidator()));
    }

    public void getCheckoutBusinesses(String type, String countryId) {
        String url =  BASE_URL.concat("/v1/checkout/businesses");
        GetRequest<GetAllCheckoutBusinessRequest.SuccessResponse,
                GetAllCheckoutBusinessRequest.ErrorResponse> request =
                new GetAllCheckoutBusinessRequest(url, StringUtil.accessTokenValidator());
        // Both filters go in as named request params, so unlike the id-in-path methods a null type
        // or countryId does not stop the URL from being built.
        request.addRequestParams("type", type);
        request.addRequestParams("country_id", countryId);
        call(request);
    }

    public void getCheckoutCountries() {
        String url = BASE_URL.concat("v1/checkout/settings/countries");
        call(new GetAllCheckoutCountriesRequest(url, StringUtil.accessTokenValidator()));
    }

    /**
     * The three credit lookups below share this shape and differ only in the segment before the
     * id: ladder, potential and unlocked.
     */
    public void getCheckoutCreditLadder(String id) {
        String url = BASE_URL.concat("v1/credits/ladder/").concat(id);
        call(new GetCheckoutCreditLadderRequest(url, StringUtil.accessTokenValidator()));
    }

    public void getCheckoutCreditPotential(String id) {
        String url = BASE_URL.concat("v1/credits/potential/").concat(id);
        call(new GetCheckoutCreditPotentialRequest(url, StringUtil.accessTokenValidator()));
    }

    public void getCheckoutCreditStanding(String id) {
        String url = BASE_URL.concat("v1/credits/unlocked/").concat(id);
        call(new GetCheckoutCreditStandingRequest(url, StringUtil.accessTokenValidator()));
    }

    public void getCheckoutLendingPartners() {
        String url = BASE_URL.concat("v1/credits/lenders");
        call(new GetCheckoutLendingPartnersRequest(url, StringUtil.accessTokenValidator()));
    }

    public void getCheckoutMerchantStores(String city) {
        String url =  BASE_URL.concat("/v1/checkout/merchant/stores");
        GetRequest<GetCheckoutMerchantStoresRequest.SuccessResponse,
                GetCheckoutMerchantStoresRequest.ErrorResponse> request =
                new GetCheckoutMerchantStoresRequest(url, StringUtil.accessTokenValidator());
        // The store list is narrowed only by city; no type or country filter is added here, unlike
        // getCheckoutBusinesses.
        request.addRequestParams("city", city);
        call(request);
    }

    public void getCheckoutRepaymentPlans() {
        String url = BASE_URL.concat("v1/checkout/payments/plans");
        call(new GetCheckoutRepaymentPlansRequest(url, StringUtil.accessTokenValidator()));
    }

    public void getCheckoutTransactionInformation(String transactionId) {
        String url = BASE_URL.concat("v1/checkout/user/transactions/").concat(transactionId);
        call(new GetCheckoutTransactionDataRequest(url, StringUtil.accessTokenValidator()));
    }

    /**
     * Reads from the same path that setUserHasCompletedOnboarding posts to; only the request class
     * differs between the two.
     */
    public void getUserHasCompletedOnboarding() {
        String url = BASE_URL.concat("/v1/credits/onboarding");
        call(new GetUserHasCompletedOnboardingRequest(url, StringUtil.accessTokenValidator()));
    }

    public void initializeCheckoutRepayment(CheckoutAmount amount) {
        String url = BASE_URL.concat("v1//checkout/payments/payNow");
        PostRequest<PostInitializeCheckoutPayNowRequest.SuccessResponse, PostInitializeCheckoutPayNowRequest.ErrorResponse> request =
                new PostInitializeCheckoutPayNowRequest(url, StringUtil.accessTokenValidator());
        // Attaches the CheckoutAmount as a JSON object; its counterpart completeCheckoutRepayment
        // posts a CheckoutReference to the separate completePayNow path.
        request.addJSONObject(amount);
        call(request);
    }

    public void inviteEmployerToCheckout(String companyName, String repFirstName, String repLastName, String repEmail, String message) {
        String url = BASE_URL.concat("/v1/checkout/employers/invite");
        PostRequest<PostInviteEmployerToCheckoutRequest.SuccessResponse, PostInviteEmployerToCheckoutRequest.ErrorResponse> request = new PostInviteEmployerToCheckoutRequest(
                url, StringUtil.accessTokenValidator());
        // The invitation details go as five string params, and no employer id is involved, in
        // contrast to the link methods that put the employer id in the path.
        request.addStringParam("company_name", companyName);
        request.addStringParam("rep_first_name", repFirstName);
        request.addStringParam("rep_last_name", repLastName);
        request.addStringParam("rep_email", repEmail);
        request.addStringParam("message", message);
        call(request);
    }

    public void linkUserToCheckoutEmployer(String employerId) {
        // Builds v1/checkout/employers/{employerId}/link; for employerId "7" the path ends
        // employers/7/link.
        String url = BASE_URL.concat("v1/checkout/employers/").concat(employerId).concat("/link");
        PostRequest<PostLinkCheckoutEmployerRequest.SuccessResponse,
                PostLinkCheckoutEmployerRequest.ErrorResponse> request =
                new PostLinkCheckoutEmployerRequest(url, StringUtil.accessTokenValidator());
        // The message param is always the literal "Message" here; verifyLinkUserToCheckoutEmployer
        // posts to the same URL with the same request class but takes the message, name and email
        // from the caller.
        request.addStringParam("message", "Message");
        call(request);
    }

    public void patchSetPaymentCardAsDefault(String cardId) {
        // The card id goes in the path only and nothing else is attached, so which card becomes
        // default depends entirely on cardId.
        String url = BASE_URL.concat("v1/checkout/payments/cardAsDefault/").concat(cardId);
        call(new PatchSetCardAsDefaultRequest(url, StringUtil.accessTokenValidator()));
    }

    public void setUserHasCompletedOnboarding() {
        String url = BASE_URL.concat("/v1/credits/onboarding");
        // Sends no params: the token and the path alone identify the update, mirroring the read in
        // getUserHasCompletedOnboarding.
        call(new PostUserHasCompletedOnboardingRequest(url, StringUtil.accessTokenValidator()));
    }

    public void verifyLinkUserToCheckoutEmployer(String employerId, String firstName, String lastName, String email, String message) {
        String url = BASE_URL.concat("v1/checkout/employers/")
                .concat(employerId).concat("/link");

        PostRequest<PostLinkCheckoutEmployerRequest.SuccessResponse, PostLinkCheckoutEmployerRequest.ErrorResponse> request = new PostLinkCheckoutEmployerRequest(
                url,
                StringUtil.accessTokenValidator());

        // Four caller-supplied string params go with this request, against the single fixed
        // message param sent by linkUserToCheckoutEmployer.
        request.addStringParam("first_name", firstName);
        request.addStringParam("last_name", lastName);
        request.addStringParam("email", email);
        request.addStringParam("message", message);
        call(request);
    }

    public void verifyPaymentCard(String reference) {
        String url = BASE_URL.concat("v1/checkout/payments/verifyCard");
        PostRequest<PostVerifyPaymentCardRequest.SuccessResponse,
                PostVerifyPaymentCardRequest.ErrorResponse> request =
                new PostVerifyPaymentCardRequest(url, StringUtil.accessTokenValidator());
        // The payment reference is sent as the string param reference, not in the path as the card
        // id is for delete and set-default.
        request.addStringParam("reference", reference);
        call(request);
    }
}
