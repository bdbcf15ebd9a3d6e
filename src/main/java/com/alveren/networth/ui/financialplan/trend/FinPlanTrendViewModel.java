/*
 * Loads a two-part trend for the financial plan screen and exposes it, together with the progress
 * of the load, as LiveData. init first posts the copy kept in NetworthPrefs so the screen has data
 * at once, then starts a fetch; refresh starts only the fetch. The inner ApiCaller chains two
 * requests through one NetWorthController: the net worth trend first, and then, only when that
 * succeeds, the sustenance trend. Both halves are written into the one trendData object, which is
 * saved back to the prefs and posted once the second half arrives.
 */
package com.alveren.networth.ui.financialplan.trend;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.RequestState;
import com.alveren.networth.NetworthPrefs;
import com.alveren.networth.comms.controllers.networth.NetWorthController;
import com.alveren.networth.comms.models.networth.NetworthTrendData;
import com.alveren.networth.comms.models.networth.TrendData;
import com.alveren.networth.comms.requests.networth.GetNetworthTrendApi;
import com.alveren.networth.comms.requests.networth.GetSustenanceTrendApi;

public class FinPlanTrendViewModel extends AndroidViewModel {
    /**
     * The ApiCaller callbacks fill this in piece by piece, and it is reused across refreshes, so a
     * later fetch overwrites the same object that was posted before.
     */
    private TrendData trendData;
    private ApiCaller apiCaller;
    private NetworthPrefs prefs;
    private MutableLiveData<TrendData> trendDataLiveData;
    private MutableLiveData<RequestState> requestStateLiveData;

    public FinPlanTrendViewModel(@NonNull Application application) {
        super(application);
        apiCaller = new ApiCaller(application);
        trendDataLiveData = new MutableLiveData<>();
        requestStateLiveData = new MutableLiveData<>();
        trendData = new TrendData();
        prefs = new NetworthPrefs(application);
    }

    public void init() {
        // This local shadows the field: the cached value is only shown, while the field keeps
        // collecting the fresh responses.
        TrendData trendData = prefs.getTrendData();
        trendDataLiveData.postValue(trendData);
        apiCaller.fetchTrendData();
    }

    public class ApiCaller extends BaseApiCaller {
        private NetWorthController netWorthController;
        private boolean isNetworthTrendFetched;

        public ApiCaller(Context context) {
            super(context);
            netWorthController = new NetWorthController(context, this, false, true);
        }

        private void fetchTrendData() {
            // postValue may be called off the main thread; a failure in either request replaces
            // this loading state through onFailure.
            requestStateLiveData.postValue(RequestState.getLoadingInstance());
            fetchNetworthTrend();
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            if (response instanceof GetNetworthTrendApi.Success) {
                NetworthTrendData networthTrendData = ((GetNetworthTrendApi.Success) response).getData();
                trendData.setNetworthTrendData(networthTrendData);
                isNetworthTrendFetched = true;
                fetchSustenanceTrend();
            } else if (response instanceof GetSustenanceTrendApi.Success) {
                // Success is posted only after the second response, so observers see one
                // loading-to-success cycle covering both requests.
                requestStateLiveData.postValue(RequestState.getSuccessInstance(response));
                GetSustenanceTrendApi.Success sustenanceTrendResponse = (GetSustenanceTrendApi.Success) response;
                trendData.setSustenanceTrendData(sustenanceTrendResponse.getData());
                // Saved before posting so that the next init reads both halves from the prefs.
                prefs.saveTrendData(trendData);
                trendDataLiveData.postValue(trendData);
            }
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            requestStateLiveData.postValue(RequestState.getFailureInstance(errorResponse));
        }

        private void fetchNetworthTrend() {
            netWorthController.getNetworthTrend();
        }

        // The sustenance trend is only requested once the net worth trend has arrived
        private void fetchSustenanceTrend() {
            if (!isNetworthTrendFetched)
                throw new RuntimeException("Networth trend data not fetched");
            netWorthController.getSustenanceTrend();
        }
    }

    public LiveData<RequestState> getRequestStateLiveData() {
        return requestStateLiveData;
    }

    public LiveData<TrendData> getTrendDataLiveData() {
        return trendDataLiveData;
    }

    public void refresh() {
        apiCaller.fetchTrendData();
    }
}
