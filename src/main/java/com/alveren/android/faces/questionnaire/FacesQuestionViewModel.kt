/*
 * Drives the questionnaire: construction posts a LOADING state and requests questions, and
 * onSuccess stores them with the survey code and posts index 0. Picks are collected by addAnswer
 * and sent by submitFacesAnswers. One shared RequestState is mutated by every request and reposted
 * on completion.
 */
package com.alveren.android.faces.questionnaire

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alveren.android.faces.FacesState
import com.alveren.android.faces.data.FacesController
import com.alveren.android.faces.data.requests.FacesAnswerErrorResponse
import com.alveren.android.faces.data.requests.FacesAnswerSuccessResponse
import com.alveren.android.faces.data.requests.GetFacesDataErrorResponse
import com.alveren.android.faces.data.requests.GetFacesDataSuccessResponse
import com.alveren.android.faces.models.FacesAnswer
import com.alveren.android.faces.models.FacesQuestionAnswers
import com.alveren.android.faces.models.FacesSelectedOption
import com.alveren.android.utils.Prefs
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import com.alveren.core.models.faces.FacesResult
import com.alveren.core.room.db.ReachDatabase
import com.alveren.surveyengine.models.SurveyOption
import com.alveren.surveyengine.models.SurveyQuestion
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FacesQuestionViewModel(application: Application) : AndroidViewModel(application),
    HttpCallBackInterface{

    /**
     * Set only when the questions response arrives. Reading it earlier, for example through
     * questionId, throws.
     */
    lateinit var questions: List<SurveyQuestion>
    private val facesController: FacesController
    private lateinit var state: RequestState
    private var surveyCode: String = ""
    private val _requestStateData = MutableLiveData<RequestState>()
    var requestState: LiveData<RequestState> = _requestStateData
    private val _currentQuestionIndex = MutableLiveData<Int>()
    val currentQuestionIndex: LiveData<Int> = _currentQuestionIndex
    /**
     * Grows with each addAnswer, so choosing twice on one question adds two entries with the same
     * question id.
     */
    private val answers = ArrayList<FacesAnswer>()
    internal lateinit var database: ReachDatabase

    init {
        facesController = FacesController(application, this, false, false)
        database = ReachDatabase.getDatabase(application)
        // Must precede getFacesQuestions, because both callbacks write into the lateinit state.
        createRequestState()
        getFacesQuestions()
    }

    private fun createRequestState() {
        state = RequestState()
        state.progress = RequestState.Progress.LOADING
        // Uses setValue, so this needs the main thread; the callbacks use postValue instead.
        _requestStateData.value = state
    }

    /**
     * Each pick becomes its own FacesAnswer; option id 3 on question "q1" gives {question_id:"q1",
     * answer:[{option_id:3}]}.
     */
    fun addAnswer(surveyOption: SurveyOption, questionId: String){
        val option = FacesSelectedOption(surveyOption.id)
        val answer = FacesAnswer(
            answer = listOf(option),
            questionId = questionId
        )
        answers.add(answer)
    }


    override fun onFailure(errorResponse: ErrorResponse?) {
        // Only the two faces error types update state; a null or other error leaves the posted
        // state at LOADING.
        errorResponse?.apply {
            if(this is GetFacesDataErrorResponse) {
                state.progress = RequestState.Progress.DONE
                state.errorResponse = this
                _requestStateData.postValue(state)
            }else if(this is FacesAnswerErrorResponse) {
                state.progress = RequestState.Progress.DONE
                state.errorResponse = this
                _requestStateData.postValue(state)
            }
        }
    }

    override fun onSuccess(response: SuccessResponse?) {
        if(response is GetFacesDataSuccessResponse) {
            questions = response.data.questions
            surveyCode = response.data.surveyCode
            // postValue applies later on the main thread, so currentIndex read straight after this
            // may still be null on first load.
            _currentQuestionIndex.postValue(0)
        }else if(response is FacesAnswerSuccessResponse) {
            val prefs = Prefs.getInstance()
            // The answered status is stored only when a dominant personality is named.
            if(!response.data.personality.dominant.isNullOrEmpty()) {
                prefs.setFacesVideoStatus(FacesState.ANSWERED)
            }
        }

        // Any success, even an unrecognised or null response, ends as DONE with the response
        // stored.
        state.progress = RequestState.Progress.DONE
        state.successResponse = response
        _requestStateData.postValue(state)
    }

    fun submitFacesAnswers() {
        val user = Prefs.getInstance().getUserData()
        val  email = user?.email?:""
        // This local shadows the field, so this.answers is needed to pass the collected list.
        val answers = FacesQuestionAnswers(this.answers, email)

        // While no survey code has arrived the call is dropped; otherwise state resets to LOADING
        // before sending.
        if(surveyCode.isNotBlank()) {
            createRequestState()
            facesController.submitAnswers(answers, surveyCode)
        }
    }

    private fun getFacesQuestions() {
        facesController.getFacesQuestions()
    }

    /**
     * Throws while the LiveData holds no value yet, before index 0 is delivered.
     */
    val currentIndex: Int get() = _currentQuestionIndex.value!!

    val questionId: String get() = questions[currentIndex].id

    /**
     * There is no upper bound check. Past the last question, questionId throws
     * IndexOutOfBounds.
     */
    fun moveToNext() {
        _currentQuestionIndex.value = currentIndex + 1
    }

    fun saveFacesResult(data: FacesResult) {
        // The insert runs on the IO dispatcher within viewModelScope, which cancels it when the
        // view model is cleared.
        viewModelScope.launch {
            withContext(Dispatchers.IO) {
                database.facesDao().insert(data)
            }
        }
    }
}
