/*
 * Holds the net worth overview for the dashboard card and exposes it, along with request progress,
 * as LiveData. init(mode) decides how the overview cached in NetworthPrefs combines with a network
 * fetch. The inner ApiCaller does the fetch, saves successful results back into prefs and then
 * posts them, so the cache and the LiveData hold the same data. refresh always fetches and always
 * posts a loading state.
 */
package com.alveren.networth.ui.dashboardcard;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.comms.Utils;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.RequestState;
import com.alveren.networth.NetworthPrefs;
import com.alveren.networth.comms.controllers.networth.NetWorthController;
import com.alveren.networth.comms.models.networth.NetWorthOverview;
import com.alveren.networth.comms.requests.networth.GetNetworthOverviewApi;

public class NetWorthOverviewViewModel extends AndroidViewModel {

    /**
     * Fetch modes for init(int); any other value takes the default branch and behaves like
     * CACHE_AND_REMOTE.
     */
    public static final int REMOTE_ONLY = 4;
    public static final int CACHE_AND_REMOTE = 3;
    public static final int CACHE_OR_REMOTE = 2;
    public static final int CACHE_ONLY = 1;
    private NetworthPrefs prefs;
    private MutableLiveData<NetWorthOverview> networthOverviewLiveData;
    private MutableLiveData<RequestState> requestStateLiveData;
    private ApiCaller apiCaller;

    public NetWorthOverviewViewModel(@NonNull Application application) {
        super(application);
        prefs = new NetworthPrefs(application);
        networthOverviewLiveData = new MutableLiveData<>();
        requestStateLiveData = new MutableLiveData<>();
        apiCaller = new ApiCaller(application);
    }

    public void init() {
        init(CACHE_AND_REMOTE);
    }

    public void init(int mode) {
        // Loading is posted only when nothing is cached, so a card already showing cached data
        // refreshes without the overlay.
        boolean isCacheNull = getCachedOverview() == null;
        switch (mode) {
            case REMOTE_ONLY:
                apiCaller.getNetworthOverview(isCacheNull);
                break;
            case CACHE_AND_REMOTE:
            default:
                // Posts the cache even when it is null, which the fragment shows as the empty
                // state, then fetches.
                networthOverviewLiveData.postValue(getCachedOverview());
                apiCaller.getNetworthOverview(isCacheNull);
                break;
            case CACHE_OR_REMOTE:
                // With a cache present, no request is made.
                NetWorthOverview cache = getCachedOverview();
                if (cache != null) {
                    networthOverviewLiveData.postValue(cache);
                } else {
                    apiCaller.getNetworthOverview(isCacheNull);
                }
                break;
            case CACHE_ONLY:
                networthOverviewLiveData.postValue(getCachedOverview());
                break;
        }
    }

    private NetWorthOverview getCachedOverview() {
        return prefs.getNetworthOverview();
    }

    public LiveData<NetWorthOverview> getNetworthOverviewLiveData() {
        return networthOverviewLiveData;
    }

    public LiveData<RequestState> getRequestStateLiveData() {
        return requestStateLiveData;
    }

    public boolean isNetworthInitiated() {
        return prefs.isNetworthExplainerViewed();
    }

    public void refresh() {
        apiCaller.getNetworthOverview(true);
    }

    public void setNetworthInitiated() {
        prefs.setNetworthExplainerViewed();
    }

    /**
     * An inner class, so its callbacks can post to this view model's LiveData and use prefs.
     */
    public class ApiCaller extends BaseApiCaller {

        public ApiCaller(Context context) {
            super(context);
        }

        public void getNetworthOverview(boolean showLoading) {
            // A connectivity problem fails at once with a message and makes no request; loading is
            // posted only after both checks pass.
            if (!Utils.isConnected(context)) {
                requestStateLiveData.postValue(RequestState.getFailureInstance("No internet connection"));
                return;
            }
            if (Utils.isPoorNetwork(context)) {
                requestStateLiveData.postValue(RequestState.getFailureInstance("Poor network. Please check your connection."));
                return;
            }
            // This caller is handed to the controller, and its onSuccess and onFailure below
            // handle the result.
            NetWorthController controller = new NetWorthController(context, this, false, true);
            if (showLoading) {
                requestStateLiveData.postValue(RequestState.getLoadingInstance());
            }
            controller.getNetworthOverview();
        }

        @Override
        public void onFailure(ErrorResponse errorResponse) {
            RequestState requestState = RequestState.getFailureInstance(errorResponse);
            requestStateLiveData.postValue(requestState);
        }

        @Override
        public void onSuccess(SuccessResponse successResponse) {
            // Other success types are ignored and post no request state. The overview is saved
            // before it is posted, so a later init reads it as cache, and the data is posted
            // before the success state.
            if (successResponse instanceof GetNetworthOverviewApi.Success) {
                GetNetworthOverviewApi.Success success = (GetNetworthOverviewApi.Success) successResponse;
                NetWorthOverview data = success.getData();
                prefs.saveNetworthOverview(data);
                networthOverviewLiveData.postValue(data);
                requestStateLiveData.postValue(RequestState.getSuccessInstance(success));
            }
        }
    }

}
