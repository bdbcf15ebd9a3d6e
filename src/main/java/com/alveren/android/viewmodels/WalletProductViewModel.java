/*
 * Loads wallet product operators for a country and product types for an operator, taking each from
 * Prefs when a stored copy exists and from the network otherwise, and exposes the results as
 * LiveData. Each public request goes through one of two inner repositories, which post LOADING and
 * then either post the stored list or hand the id to a WalletProductApiCaller. That caller's
 * onSuccess posts the fetched list, marks DONE and writes the list back to Prefs, while onFailure
 * posts a failure state. Every update uses postValue, so it may come from any thread and observers
 * get it on the main thread.
 */
package com.alveren.android.viewmodels;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alveren.android.comms.WalletProductComms;
import com.alveren.android.comms.controller.WalletProductController;
import com.alveren.android.utils.Prefs;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.BaseApiCaller;
import com.alveren.core.comms.RequestState;
import com.alveren.core.repositories.Repository;
import com.alveren.wallet.comms.data.ProductOperator;
import com.alveren.wallet.comms.data.WalletProductType;
import com.alveren.wallet.utils.WalletUtil;

import java.util.List;
import java.util.Map;

public class WalletProductViewModel extends AndroidViewModel {
    /**
     * The last operator id requested. ProductTypeDataRepository.getLocalData looks it up. onSuccess
     * files fetched product types under the id its own caller sent.
     */
    private String operatorId;
    /**
     * Operators of the last requested country, from the stored Prefs copy or from an API response.
     */
    private MutableLiveData<List<ProductOperator>> mProductOperatorMutableLiveData = new MutableLiveData<>();
    private MutableLiveData<List<WalletProductType>> mProductTypeMutableLiveData = new MutableLiveData<>();
    /**
     * One progress stream shared by both kinds of request: LOADING when a request starts, DONE
     * when a list is posted, or a failure instance from onFailure.
     */
    private MutableLiveData<RequestState> mRequestStateMutableLiveData = new MutableLiveData<>();

    private ProductTypeDataRepository mProductTypeListRepository;
    private OperatorListDataRepository mOperatorListRepository;

    private Prefs mPref;

    /**
     * Network side of both repositories. Its controller is built with this object as the callback,
     * so responses come back to onSuccess or onFailure, which route them by success type into the
     * view model's LiveData and Prefs.
     */
    public class WalletProductApiCaller extends BaseApiCaller {
        private WalletProductController mController;
        private String mOperatorId;

        private WalletProductApiCaller(Context context) {
            super(context);
            mController = new WalletProductController(context, this, false, false);
        }

        public void getProductOperatorByCountryId(String countryId) {
            mController.getOperatorsByCountryId(countryId);
        }

        public void getProductTypeByOperatorId(String operatorId) {
            mOperatorId = operatorId;
            mController.getOperatorProductType(operatorId);
        }

        @Override
        public void onSuccess(SuccessResponse response) {
            // A success response of any other type matches neither branch and changes nothing.
            if (response instanceof WalletProductComms.Response_GetOperators.Success) {
                WalletProductComms.Response_GetOperators.Success rsp = (WalletProductComms.Response_GetOperators.Success) response;
                setProductOperatorMutableLiveData(rsp.getData());
                // This stored list is what OperatorListDataRepository.getLocalData returns from
                // then on, so later requests skip the network.
                mPref.saveProductOperatorsData(rsp.getData());
            } else if ((response instanceof WalletProductComms.Response_GetProductType.Success)) {
                WalletProductComms.Response_GetProductType.Success rsp = (WalletProductComms.Response_GetProductType.Success) response;
                setProductTypeMutableLiveData(rsp.getProductType());
                // Saves under the id sent in this caller's request.
                mPref.addOperatorProductType(mOperatorId, rsp.getProductType());
            }
        }

        @Override
        public void onFailure(ErrorResponse response) {
            setRequestStateObservable(RequestState.getFailureInstance(response));
        }
    }


    public WalletProductViewModel(@NonNull Application application) {
        super(application);
        // Each repository gets its own WalletProductApiCaller, so operator and product-type
        // requests run through separate controllers.
        mOperatorListRepository = new OperatorListDataRepository(application);
        mProductTypeListRepository = new ProductTypeDataRepository(application);
        mPref = Prefs.getInstance();
    }

    /**
     * Both the stored path and the network path end here, so DONE is posted for either. Example: a
     * stored list posts LOADING, then the list, then DONE, with no network call.
     */
    private void setProductOperatorMutableLiveData(List<ProductOperator> data) {
        mProductOperatorMutableLiveData.postValue(data);
        setRequestProgressState(RequestState.Progress.DONE);
    }

    private void setProductTypeMutableLiveData(List<WalletProductType> data) {
        mProductTypeMutableLiveData.postValue(data);
        setRequestProgressState(RequestState.Progress.DONE);
    }

    private void setRequestProgressState(RequestState.Progress state) {
        RequestState requestState = new RequestState();
        requestState.setProgress(state);
        setRequestStateObservable(requestState);
    }

    /**
     * A null or empty id returns at once without posting any state, so no LOADING appears.
     */
    public void getProductByOperatorId(String id) {
        if (TextUtils.isEmpty(id)) return;
        mProductTypeListRepository.getProductTypeByOperatorId(id);
    }

    public void getProductOperatorByCountryId(String id) {
        if (TextUtils.isEmpty(id)) return;
        mOperatorListRepository.getProductOperatorList(id);
    }

    private void setRequestStateObservable(RequestState requestState) {
        this.mRequestStateMutableLiveData.postValue(requestState);
    }

    /**
     * Operator list source: the Prefs copy when present, otherwise an operator request for the
     * given country.
     */
    public class OperatorListDataRepository implements Repository {
        private WalletProductApiCaller mApiCaller;
        private Prefs mPref;

        public OperatorListDataRepository(Application application) {
            mApiCaller = new WalletProductApiCaller(application);
            mPref = Prefs.getInstance();
        }

        @Override
        public void getApiData(@Nullable Object... data) {
            // The country id is the first vararg; a null array gives a null id, which is passed on
            // as is.
            String countryId = data != null ? (String) data[0] : null;
            mApiCaller.getProductOperatorByCountryId(countryId);
        }

        @Override
        public Object getLocalData(@Nullable Object... data) {
            // Arguments are ignored: the one stored operator list is returned whatever country id
            // was asked for.
            List<ProductOperator> productOperators = this.mPref.getProductOperatorsData();
            if (productOperators == null)
                return null;

            return productOperators;
        }

        public void getProductOperatorList(String countryId) {
            // LOADING is posted before the lookup, even when the stored list answers at once.
            // Because LOADING and DONE both go through postValue, a quick cache hit may post both
            // before the main thread runs, and observers may then see only DONE.
            WalletProductViewModel.this.setRequestProgressState(RequestState.Progress.LOADING);
            Object localOperatorsList = getLocalData();
            if (localOperatorsList != null) {
                List<ProductOperator> productOperatorsList = (List<ProductOperator>) localOperatorsList;
                setProductOperatorMutableLiveData(productOperatorsList);
            } else {
                getApiData(countryId);
            }
        }
    }

    public class ProductTypeDataRepository implements Repository {
        private WalletProductApiCaller mApiCaller;
        private Prefs mPref;

        public ProductTypeDataRepository(Application application) {
            mApiCaller = new WalletProductApiCaller(application);
            mPref = Prefs.getInstance();
        }

        @Override
        public void getApiData(@Nullable Object... data) {
            String operatorId = data != null ? (String) data[0] : null;
            // A fresh caller per request, so the operator id it keeps belongs to this request
            // alone.
            mApiCaller = new WalletProductApiCaller(WalletProductViewModel.this.getApplication());
            mApiCaller.getProductTypeByOperatorId(operatorId);
        }

        @Override
        public Object getLocalData(@Nullable Object... data) {
            // Stored product types map an operator id to a string that WalletUtil turns back into
            // a list. No map, or no entry for the id, counts as a miss and sends the request to
            // the API.
            Map<String, String> map = this.mPref.getAvailableWalletProductType();
            if (map == null)
                return null;

            if (map.containsKey(operatorId)) {
                return WalletUtil.toWalletProductTypesList(map.get(operatorId));
            }
            return null;
        }

        public void getProductTypeByOperatorId(String operatorId) {
            WalletProductViewModel.this.setRequestProgressState(RequestState.Progress.LOADING);
            // Must be set before getLocalData, because it reads this field.
            WalletProductViewModel.this.operatorId = operatorId;
            Object localProductType = getLocalData(operatorId);
            if (localProductType != null) {
                List<WalletProductType> list = (List<WalletProductType>) localProductType;
                setProductTypeMutableLiveData(list);
            } else
                getApiData(operatorId);
        }
    }

    public LiveData<List<ProductOperator>> getProductOperatorListObservable() {
        return this.mProductOperatorMutableLiveData;
    }

    public LiveData<List<WalletProductType>> getProductTypeListObservable() {
        return this.mProductTypeMutableLiveData;
    }

    public LiveData<RequestState> getRequestStateObservable() {
        return this.mRequestStateMutableLiveData;
    }
}
