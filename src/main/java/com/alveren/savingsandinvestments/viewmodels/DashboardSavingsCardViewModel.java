/*
 * Keeps a savings card's investment summary in LiveData: the constructor first posts the summary
 * cached in SavingsAndInvestmentsPrefs, then starts a network refresh. The refresh is two-step on
 * the first call: fetchProductTypes looks up investment products and keeps the first product's
 * code, then fetchInvestmentDetails requests that product's summary. Later calls to
 * fetchInvestmentData reuse the stored code and skip the product lookup. Each result path ends by
 * posting LOADED to requestStatus, and a successful summary is both posted and written back to
 * prefs.
 */
package com.alveren.savingsandinvestments.viewmodels;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.controllers.products.ProductsController;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.comms.enums.RequestStatus;
import com.alveren.core.comms.requests.product.GetProductByType;
import com.alveren.savingsandinvestments.comms.controllers.investment.InvestmentController;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.alveren.savingsandinvestments.comms.requests.investment.GetInvestmentSummary;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;

import java.util.List;

/*
A view model for the dashboard savings card
 */
public class DashboardSavingsCardViewModel extends AndroidViewModel {


    /**
     * Starts with no value and first gets the cached summary, which may be null, then the server
     * result or null.
     */
    private MutableLiveData<InvestmentSummary> investmentSummary;

    //LiveData to observe network state changes
    private MutableLiveData<RequestStatus> requestStatus;

    /**
     * Passed to every controller these methods create.
     */
    private Application mApplication;

    //Code of the investment product whose summary is shown
    private String productCode;

    //Locally cached investment summary
    private SavingsAndInvestmentsPrefs prefs;


    /**
     * Both LiveData fields must exist before the two fetch calls below, because each of them posts
     * to them.
     */
    public DashboardSavingsCardViewModel(@NonNull Application application) {
        super(application);
        mApplication = application;
        prefs = SavingsAndInvestmentsPrefs.getInstance();
        investmentSummary = new MutableLiveData<>();
        requestStatus = new MutableLiveData<>();

        // Posting the cached value first lets observers show data before the network call returns.
        fetchDataFromPrefs();
        fetchInvestmentData();
    }

    /**
     * postValue delivers on the main thread later, so this is safe to call from the constructor.
     */
    private void fetchDataFromPrefs() {
        InvestmentSummary summary = prefs.getInvestmentSummary();
        investmentSummary.postValue(summary);
    }


    /*
    Function for fetching investment summary details
     */
    private void fetchInvestmentDetails(String productCode) {
        InvestmentController controller = new InvestmentController(mApplication, new HttpCallBackInterface() {
            @Override
            public void onFailure(ErrorResponse error) {
                // Only error code "E202" clears the shown summary; other errors leave the last
                // posted summary visible.
                if (error.getErrorCode().equals("E202")) {
                    investmentSummary.postValue(null);
                }
                // The cache is removed on every failure, so the next construction starts from
                // whatever prefs now returns.
                prefs.removeInvestmentSummary();
                requestStatus.postValue(RequestStatus.LOADED);
            }
            @Override
            public void onSuccess(SuccessResponse response) {
                // The cast assumes the investment controller hands back this success type.
                GetInvestmentSummary.Response.Success successResponse =
                        (GetInvestmentSummary.Response.Success) response;
                investmentSummary.postValue(successResponse.getSummary());
                prefs.saveInvestmentSummary(successResponse.getSummary());
                requestStatus.postValue(RequestStatus.LOADED);
            }
        }, false, false);


        // LOADING is posted only when a status has already been set and it is not LOADING now;
        // before any status exists, nothing is posted here.
        if (requestStatus != null && requestStatus.getValue() != null &&
                !requestStatus.getValue().equals(RequestStatus.LOADING)) {
            requestStatus.postValue(RequestStatus.LOADING);
        }
        controller.getInvestmentSummary(productCode);
    }


    /*
    Function for fetching investment products
     */
    private void fetchProductTypes() {
        ProductsController controller = new ProductsController(mApplication, new HttpCallBackInterface() {
            @Override
            public void onSuccess(SuccessResponse response) {
                GetProductByType.Response.Success successResponse =
                        (GetProductByType.Response.Success) response;
                List<Product> products = successResponse.getProducts();
                // A null or empty list ends loading with no summary request, and productCode stays
                // null, so the next refresh retries the product lookup.
                if (products == null || products.isEmpty()) {
                    requestStatus.postValue(RequestStatus.LOADED);
                } else {
                    // With products [A, B], A's code is stored and only A's summary is fetched.
                    productCode = successResponse.getProducts().get(0).getProductCode();
                    //Fetch saving summary using the product code
                    fetchInvestmentDetails(productCode);
                }

            }

            @Override
            public void onFailure(ErrorResponse error) {
                // A failed product lookup only ends loading; the cached summary stays as posted.
                requestStatus.postValue(RequestStatus.LOADED);
            }
        }, false, false);
        // Posted before the request starts, so observers see loading for the whole two-step chain.
        requestStatus.postValue(RequestStatus.LOADING);
        controller.getInvestmentProducts();
    }

    /*
    Fetches investment summary details from remote backend
     */
    public void fetchInvestmentData() {
        //Product code already known
        if (productCode != null) {
            // Taken once a product lookup has stored a code.
            fetchInvestmentDetails(productCode);
        } else { //Product code must be fetched first
            fetchProductTypes();
        }
    }

    /**
     * The mutable type is returned, so observers can also post to it.
     */
    public MutableLiveData<InvestmentSummary> getInvestmentSummary(){
        return investmentSummary;
    }
    public MutableLiveData<RequestStatus> getRequestStatus() {
        return requestStatus;
    }

}
