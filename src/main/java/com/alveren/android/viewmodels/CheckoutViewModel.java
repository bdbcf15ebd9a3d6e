/*
 * Drives the checkout credit screens. Each public request method marks a shared RequestState as
 * LOADING, publishes it, and asks one of four controllers for a network call, with this view model
 * as the callback. Replies come back through onSuccess, which picks a branch by response type,
 * stores the data in fields and pushes it into the matching LiveData, then marks the shared state
 * DONE with the response. onFailure marks it DONE with the error instead. The credit-standing
 * request starts from the constructor, so its values begin loading as soon as the view model
 * exists.
 */
package com.alveren.android.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.controller.CheckoutController;
import com.alveren.android.comms.controller.ExpenseController;
import com.alveren.android.comms.controller.UserController;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditPotentialRequest;
import com.alveren.android.comms.request.checkout.GetCheckoutCreditStandingRequest;
import com.alveren.android.comms.request.checkout.GetCheckoutRepaymentPlansRequest;
import com.alveren.android.comms.request.checkout.PostCompleteCheckoutRepaymentRequest;
import com.alveren.android.comms.request.checkout.PostInitializeCheckoutPayNowRequest;
import com.alveren.android.comms.request.product.loan.GetCheckoutLoanDetailsRequest;
import com.alveren.android.comms.request.product.loan.GetLoanRepaymentConfigRequest;
import com.alveren.android.comms.response.expense.GetExpenseListSuccessResponse;
import com.alveren.android.models.CheckoutAmount;
import com.alveren.android.models.CheckoutReference;
import com.alveren.android.utils.StringUtil;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.models.expenses.ExpenseContent;
import com.alveren.core.utils.Session;

import java.util.ArrayList;
import java.util.List;

public class CheckoutViewModel extends AndroidViewModel implements HttpCallBackInterface {

    private Float amountLeft;
    /**
     * Starts as an empty list and is replaced, not appended to, by the list in each expense reply.
     */
    private List<ExpenseContent> checkoutTxnList = new ArrayList<>();
    private CheckoutController checkoutController;
    private GetCheckoutCreditPotentialRequest.CreditPotentialData creditPotentialData;
    private GetCheckoutCreditStandingRequest.Data creditStandingData;
    private ExpenseController expenseController;
    private Float loanRate;
    /**
     * These four limits come only from the credit-potential reply and have no LiveData of their
     * own; their getters return null until that reply has been handled.
     */
    private Integer maxNoOfRepaymentDays;
    private Double maxPotentialAmount;
    private Integer maxPotentialRate;
    private Integer minPotentialRate;
    private Float payBackAmount;
    private List<GetCheckoutRepaymentPlansRequest.Plan> repaymentPlanList;
    private MutableLiveData<List<GetCheckoutRepaymentPlansRequest.Plan>> repaymentPlanListLiveData = new MutableLiveData<>();
    /**
     * Every request method replaces this with a new LOADING object, and onSuccess and onFailure
     * write into whichever object is current, so with two requests in flight both replies land on
     * the newer one.
     */
    private RequestState requestState;
    private Float totalCheckoutTxnAmount;
    private Integer unlockedTime;
    /**
     * Like the other credit-standing scalars here, this is set only in the credit-standing branch
     * of onSuccess and is null before it; the plain getter reads the field, while the LiveData
     * twin notifies observers.
     */
    private Float unlockedValue;
    private MutableLiveData<Float> unlockedValueLiveData = new MutableLiveData<>();
    private MutableLiveData<Float> payBackAmountLiveData = new MutableLiveData<>();
    private MutableLiveData<Integer> unlockedTimeLiveData = new MutableLiveData<>();
    private MutableLiveData<Float> amountLeftCheckoutLiveData = new MutableLiveData<>();
    private MutableLiveData<GetCheckoutLoanDetailsRequest.Response.Success.CheckoutLoanDetailsData> checkoutLoanDetailsMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<GetCheckoutCreditStandingRequest.Data> creditStandingLiveData = new MutableLiveData<>();
    private MutableLiveData<GetCheckoutCreditPotentialRequest.CreditPotentialData> creditPotentialLiveData = new MutableLiveData<>();
    private MutableLiveData<Float> loanRateLiveData = new MutableLiveData<>();
    private MutableLiveData<GetLoanRepaymentConfigRequest.Response.Success.Data> repaymentConfigLiveData = new MutableLiveData<>();
    private MutableLiveData<PostInitializeCheckoutPayNowRequest.Data> initializeRepaymentLiveData =new MutableLiveData<>();
    private MutableLiveData<PostCompleteCheckoutRepaymentRequest.Data>completeCheckoutRepaymentLiveData = new MutableLiveData<>();
    private MutableLiveData<RequestState> requestLiveData = new MutableLiveData<>();
    private MutableLiveData<List<ExpenseContent>> checkoutTxnListLiveData = new MutableLiveData<>();
    private MutableLiveData<Float> totalCheckoutTxnAmountLiveData = new MutableLiveData<>();
    private UserController userController;
    private UserLoanRequestController loanController;

    public CheckoutViewModel(@NonNull Application application) {
        super(application);
        // Each controller gets this view model as its callback, so all four route their replies
        // into onSuccess and onFailure below; the two flags are passed the same way to each.
        checkoutController = new CheckoutController(application, this, true, false);
        expenseController = new ExpenseController(application, this, true, false);
        loanController = new UserLoanRequestController(application, this, true, false);
        userController = new UserController(application, this, true, false);
        // Called last, after the controllers exist, because the request goes through
        // checkoutController.
        makeCheckoutCreditStandingRequest();
    }

    /**
     * A fresh object per request means the state an observer got for an earlier request is not
     * flipped back to LOADING. setValue notifies at once and must run on the main thread, so every
     * request method must too.
     */
    private void makeLoadingRequestState() {
        requestState = new RequestState();
        requestState.setProgress(RequestState.Progress.LOADING);
        requestLiveData.setValue(requestState);
    }

    public void getCheckoutMerchantStores(String city) {
        makeLoadingRequestState();
        checkoutController.getCheckoutMerchantStores(city);
    }

    public void getUserDataUpdates() {
        makeLoadingRequestState();
        // With no valid access token or no stored user id, no request is sent. The user reply has
        // no branch in onSuccess, so it reaches callers only through the request state.
        if (!StringUtil.accessTokenValid() || StringUtil.isEmpty(Session.getUserId())) {
            return;
        }
        this.userController.getUser(Session.getUserId(), StringUtil.accessTokenValidator());
    }

    public void makeCheckoutCreditPotentialRequest() {
        makeLoadingRequestState();
        // Sends the same fixed code as the credit-standing request below; the reply fills
        // creditPotentialData and the four limit fields.
        checkoutController.getCheckoutCreditPotential("CWR");
    }

    public void makeCheckoutCreditStandingRequest() {
        makeLoadingRequestState();
        checkoutController.getCheckoutCreditStanding("CWR");
    }

    public void makeCheckoutExpenseListRequest() {
        makeLoadingRequestState();
        // Same guard as getUserDataUpdates; on success the reply replaces checkoutTxnList.
        if (!StringUtil.accessTokenValid() || StringUtil.isEmpty(Session.getUserId())) {
            return;
        }
        this.expenseController.getAllExpensesForCheckout(Session.getUserId(), StringUtil.accessTokenValidator());
    }

    public void makeCompleteCheckoutRepayment(CheckoutReference checkoutReference) {
        makeLoadingRequestState();
        // The reply's data is published to completeCheckoutRepaymentLiveData.
        checkoutController.completeCheckoutRepayment(checkoutReference);
    }
    public  void makeGetRepaymentPlanConfigRequest (@NonNull String productCode){
        makeLoadingRequestState();
        // The reply's data goes only to repaymentConfigLiveData; nothing is kept in a field.
        loanController.getLoanRepaymentConfig(productCode);
    }

    public void makeInitializeCheckoutRepayment(CheckoutAmount checkoutAmount) {
        makeLoadingRequestState();
        // The reply's data is published to initializeRepaymentLiveData.
        checkoutController.initializeCheckoutRepayment(checkoutAmount);
    }

    public void makeRepaymentPlanRequest() {
        makeLoadingRequestState();
        // The plan list from the reply is kept in repaymentPlanList and published to
        // repaymentPlanListLiveData.
        checkoutController.getCheckoutRepaymentPlans();
    }

    public void onFailure(ErrorResponse errorResponse) {
        // Only the request state changes; every data field and LiveData keeps its last value, so
        // observers learn of the error from the state.
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setErrorResponse(errorResponse);
        requestLiveData.setValue(requestState);
    }

    public void onSuccess(SuccessResponse successResponse) {
        // Only the first matching branch runs. A response of none of these types, such as the user
        // reply, skips them all and only updates the request state at the end.
        if (successResponse instanceof GetExpenseListSuccessResponse) {
            GetExpenseListSuccessResponse getExpenseListSuccessResponse = (GetExpenseListSuccessResponse) successResponse;
            checkoutTxnList = getExpenseListSuccessResponse.getExpenseContent();
            // The expense and credit-standing branches use postValue, which hands the value to the
            // main thread for later delivery. The later branches and the request state use
            // setValue, which notifies at once. So an observer of the request state can see DONE
            // before these posted values arrive.
            checkoutTxnListLiveData.postValue(checkoutTxnList);
        } else if (successResponse instanceof GetCheckoutCreditStandingRequest.Response.Success) {
            creditStandingData = ((GetCheckoutCreditStandingRequest.Response.Success) successResponse).getData();
            creditStandingLiveData.postValue(creditStandingData);

            // Each credit-standing value is copied into its own field and LiveData, so a screen
            // can observe one number, for example unlockedValue, without unpacking
            // creditStandingData.
            unlockedValue = creditStandingData.getUnlockedValue();
            unlockedValueLiveData.postValue(unlockedValue);

            payBackAmount = creditStandingData.getPayBack();
            payBackAmountLiveData.postValue(payBackAmount);

            unlockedTime = creditStandingData.getUnlockedTime();
            unlockedTimeLiveData.postValue(unlockedTime);

            amountLeft = creditStandingData.getTotalCheckoutRemainder();
            amountLeftCheckoutLiveData.postValue(amountLeft);

            totalCheckoutTxnAmount = creditStandingData.getTotalCheckoutAmount();
            totalCheckoutTxnAmountLiveData.postValue(totalCheckoutTxnAmount);

            loanRate = creditStandingData.getLoanRate();
            loanRateLiveData.postValue(loanRate);

        } else if (successResponse instanceof GetCheckoutCreditPotentialRequest.CreditPotentialResponse.Success) {
            creditPotentialData = ((GetCheckoutCreditPotentialRequest.CreditPotentialResponse.Success) successResponse).getData();
            creditPotentialLiveData.postValue(creditPotentialData);

            this.maxPotentialRate = creditPotentialData.getMaximumRate();
            this.minPotentialRate = creditPotentialData.getMinimumRate();
            this.maxNoOfRepaymentDays = creditPotentialData.getMaxRepaymentDays();
            // Stored only; creditPotentialLiveData above already carries the whole data object to
            // observers.
            this.maxPotentialAmount = creditPotentialData.getMaxUnlockedValue();
        } else if(successResponse instanceof GetCheckoutRepaymentPlansRequest.SuccessResponse){
            repaymentPlanList = ((GetCheckoutRepaymentPlansRequest.SuccessResponse) successResponse).getData().getPlans();
            repaymentPlanListLiveData.setValue(repaymentPlanList);
        } else if(successResponse instanceof GetLoanRepaymentConfigRequest.Response.Success) {
            GetLoanRepaymentConfigRequest.Response.Success.Data repaymentConfigData = ((GetLoanRepaymentConfigRequest.Response.Success) successResponse).getData();
            repaymentConfigLiveData.setValue(repaymentConfigData);
        } else if(successResponse instanceof PostInitializeCheckoutPayNowRequest.SuccessResponse) {
            PostInitializeCheckoutPayNowRequest.Data data = ((PostInitializeCheckoutPayNowRequest.SuccessResponse) successResponse).getData();
            initializeRepaymentLiveData.setValue(data);
        } else if(successResponse instanceof PostCompleteCheckoutRepaymentRequest.SuccessResponse) {
            PostCompleteCheckoutRepaymentRequest.Data data = ((PostCompleteCheckoutRepaymentRequest.SuccessResponse) successResponse).getData();
            completeCheckoutRepaymentLiveData.setValue(data);
        }
        // Runs after whichever branch matched, so observers of the request state get the raw
        // response as well as any typed LiveData update.
        requestState.setProgress(RequestState.Progress.DONE);
        requestState.setSuccessResponse(successResponse);
        requestLiveData.setValue(requestState);
    }

    public LiveData<Float> getAmountLeftCheckoutLiveData() {
        return this.amountLeftCheckoutLiveData;
    }

    public LiveData<List<ExpenseContent>> getCheckoutTxnListLiveData() {
        return this.checkoutTxnListLiveData;
    }

    public LiveData<PostCompleteCheckoutRepaymentRequest.Data> getCompleteCheckoutRepaymentLiveData() {
        return this.completeCheckoutRepaymentLiveData;
    }

    public LiveData<GetCheckoutCreditPotentialRequest.CreditPotentialData> getCreditPotentialLiveData() {
        return this.creditPotentialLiveData;
    }

    public LiveData<GetCheckoutCreditStandingRequest.Data> getCreditStandingLiveData() {
        return this.creditStandingLiveData;
    }

    public LiveData<PostInitializeCheckoutPayNowRequest.Data> getInitializeRepaymentLiveData() {
        return this.initializeRepaymentLiveData;
    }

    /**
     * Returns null until the credit-standing reply has been handled.
     */
    public Float getLoanRate() {
        return this.loanRate;
    }

    public LiveData<Float> getLoanRateLiveData() {
        return this.loanRateLiveData;
    }

    public Integer getMaxNoOfRepaymentDays() {
        return this.maxNoOfRepaymentDays;
    }

    public Double getMaxPotentialAmount() {
        return this.maxPotentialAmount;
    }

    public Integer getMaxPotentialRate() {
        return this.maxPotentialRate;
    }

    public Integer getMinPotentialRate() {
        return this.minPotentialRate;
    }

    public LiveData<Float> getPayBackAmountLiveData() {
        return this.payBackAmountLiveData;
    }

    public LiveData<GetLoanRepaymentConfigRequest.Response.Success.Data> getRepaymentConfigLiveData() {
        return this.repaymentConfigLiveData;
    }

    public LiveData<List<GetCheckoutRepaymentPlansRequest.Plan>> getRepaymentPlanListLiveData() {
        return this.repaymentPlanListLiveData;
    }

    public LiveData<RequestState> getRequestLiveData() {
        return this.requestLiveData;
    }

    /**
     * Unboxes the stored Float to a primitive, so the credit-standing reply must have set
     * totalCheckoutTxnAmount first; a null field throws NullPointerException here.
     */
    public float getTotalCheckoutTxnAmount() {
        return this.totalCheckoutTxnAmount;
    }

    public LiveData<Float> getTotalCheckoutTxnAmountLiveData() {
        return this.totalCheckoutTxnAmountLiveData;
    }

    public Integer getUnlockedTime() {
        return this.unlockedTime;
    }

    public LiveData<Integer> getUnlockedTimeLiveData() {
        return this.unlockedTimeLiveData;
    }

    public Float getUnlockedValue() {
        return this.unlockedValue;
    }

    public LiveData<Float> getUnlockedValueLiveData() {
        return this.unlockedValueLiveData;
    }
}
