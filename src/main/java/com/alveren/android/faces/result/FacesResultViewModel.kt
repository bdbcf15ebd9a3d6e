/*
 * Loads a faces result for display, first from the local Room database and otherwise through
 * FacesController, and exposes both the result and a request progress state as LiveData.
 * Construction sets the state to LOADING, then starts the lookup on an IO coroutine. Network
 * replies come back through the HttpCallBackInterface callbacks, which update one shared
 * RequestState object and post it. A successful reply is also written to the database, so the next
 * lookup finds it there.
 */
package com.alveren.android.faces.result

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alveren.android.faces.data.FacesController
import com.alveren.android.faces.data.requests.GetFacesResultSuccessResponse
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import com.alveren.core.models.faces.FacesResult
import com.alveren.core.room.db.ReachDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FacesResultViewModel(application: Application) : AndroidViewModel(application),
    HttpCallBackInterface {

    /**
     * Passes this view model as the callback, so the controller's replies arrive in onSuccess and
     * onFailure.
     */
    private val facesController = FacesController(application, this, false, false)

    internal val database: ReachDatabase

    internal val _facesResult = MutableLiveData<FacesResult>()
    val facesResult: LiveData<FacesResult>
        get() {
            return _facesResult
        }

    /**
     * One instance is created in init and then mutated and reposted, so observers receive the same
     * object on every update.
     */
    private lateinit var state: RequestState

    private val _requestStateData = MutableLiveData<RequestState>()
    var requestState: LiveData<RequestState> = _requestStateData


    init {
        database = ReachDatabase.getDatabase(application)
        // Must run before fetchFacesResult, because the callbacks and createSuccessRequestState
        // read the lateinit state.
        createRequestState()
        fetchFacesResult()
    }

    private fun createRequestState() {
        state = RequestState()
        state.progress = RequestState.Progress.LOADING
        _requestStateData.value = state
    }

    internal fun createSuccessRequestState() {
        state.progress = RequestState.Progress.DONE
        // Uses postValue because it is called from the IO coroutine as well as from the callbacks.
        _requestStateData.postValue(state)
    }

    private fun setResultFromNetwork(facesResult: FacesResult) {
        _facesResult.postValue(facesResult)
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.facesDao().insert(facesResult)
            }
        }
    }

    override fun onFailure(errorResponse: ErrorResponse?) {
        state.progress = RequestState.Progress.DONE
        state.errorResponse = errorResponse
        _requestStateData.postValue(state)
    }

    override fun onSuccess(response: SuccessResponse?) {
        if (response is GetFacesResultSuccessResponse) {
            // A response of any other type still ends in DONE, but the result is left unchanged.
            setResultFromNetwork(FacesResult(personality = response.data))
        }
        createSuccessRequestState()
    }

    // Uses the stored result when there is one, otherwise requests it from the server.
    private fun fetchFacesResult() {
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                // The DAO is queried twice, once to test for a row and again to post it.
                if (database.facesDao().getFacesResult() != null) {
                    _facesResult.postValue(database.facesDao().getFacesResult())
                    createSuccessRequestState()
                } else {
                    fetchResultFromNetwork()
                }
            }
        }
    }

    internal fun fetchResultFromNetwork() {
        facesController.getResult()
    }
}
