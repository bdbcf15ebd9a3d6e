/*
 * Keeps a paged, growing list of wallet transactions and the loading state of its requests for a
 * screen to observe. Page 1 is requested as soon as the view model is built. Each successful page
 * is appended to one list, and the next page number comes from the response. The same RequestState
 * object is changed in place and published again on every change. The isLoading and canLoadMore
 * flags decide whether loadMore may start another request.
 */
package com.alveren.android.wallet

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alveren.android.comms.controller.WalletController
import com.alveren.android.comms.data.wallet.WalletTransactionData
import com.alveren.android.comms.request.wallet.GetWalletTransactionRequest
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState

class WalletActivityViewModel(application: Application) : AndroidViewModel(application),
    HttpCallBackInterface {

    private val walletController: WalletController = WalletController(
        application,
        this,
        true,
        false
    )

    private val _transactionData = MutableLiveData<List<WalletTransactionData>>()
    /**
     * Observers always receive the whole list built up so far, not just the latest page.
     */
    var transactionData: LiveData<List<WalletTransactionData>> = _transactionData

    private val _requestStateData = MutableLiveData<RequestState>()
    var requestState: LiveData<RequestState> = _requestStateData


    /**
     * One instance for the view model's lifetime, so observers are handed the same object on each
     * update.
     */
    private var state = RequestState()

    private val transactionDataList = ArrayList<WalletTransactionData>()
    private var currentPage = 1
    private var canLoadMore = false
    /**
     * Starts true because init has already sent the page 1 request, so loadMore does nothing until
     * that first answer arrives.
     */
    private var isLoading = true

    init {
        walletController.getWalletTransactions(currentPage)
    }


    /**
     * Uses value rather than postValue, so it must run on the main thread; loadMore is its only
     * caller.
     */
    private fun createRequestState() {
        state.progress = RequestState.Progress.LOADING
        _requestStateData.value = state
    }

    private fun setRequestSuccess() {
        state.progress = RequestState.Progress.DONE
        _requestStateData.value = state
    }

    fun loadMore() {
        // A request is sent only when the last response allowed more pages and nothing is in
        // flight.
        if (canLoadMore && !isLoading) {
            createRequestState()
            isLoading = true
            walletController.getWalletTransactions(currentPage)
        }
    }

    override fun onFailure(errorResponse: ErrorResponse) {
        isLoading = false
        // The current page was not received, so loadMore may request it again.
        canLoadMore = true
        state.progress = RequestState.Progress.DONE
        state.setErrorResponse(errorResponse)
        // postValue lets this callback run off the main thread.
        _requestStateData.postValue(state)
    }

    override fun onSuccess(response: SuccessResponse) {
        // Any other success type is ignored and the flags stay as they are.
        when (response) {
            is GetWalletTransactionRequest.SuccessResponse -> {
                isLoading = false
                val transactionDataList =
                    response.data.transactionDataList
                this.transactionDataList.addAll(transactionDataList!!)
                _transactionData.postValue(this.transactionDataList)

                // For example, with currentPage 1 and next 2, canLoadMore becomes true and the
                // next request asks for page 2.
                canLoadMore =
                    currentPage < response.data.next!!
                currentPage =
                    response.data.next!!
                setRequestSuccess()
            }
        }
    }
}
