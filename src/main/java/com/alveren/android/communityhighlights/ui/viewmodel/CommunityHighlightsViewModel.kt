/*
 * Keeps the state shared by the community highlights screens. It loads the highlight list through
 * a controller that reports back to this view model's onSuccess and onFailure. It publishes
 * request progress in requestState, and the loaded list and selected highlight in LiveData. Set
 * the category before calling getCommunityHighlights so that onSuccess selects that category's
 * highlight and index. The other members hold the current position, background, video duration and
 * paging flags for the UI, and pass poll reads and answers to PollRepository.
 */
package com.alveren.android.communityhighlights.ui.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import com.alveren.android.communityhighlights.data.CommunityHighlightsController
import com.alveren.android.communityhighlights.getHighlightCircle
import com.alveren.android.communityhighlights.models.CommunityHighlight
import com.alveren.android.communityhighlights.models.HighlightBackground
import com.alveren.android.communityhighlights.request.GetCommunityHighlightsSuccessResponse
import com.alveren.android.poll.PollRepository
import com.alveren.android.utils.EventObserver
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import com.alveren.core.models.poll.Poll
import com.alveren.core.models.poll.PollOption

open class CommunityHighlightsViewModel(
    application: Application,
) : AndroidViewModel(application), HttpCallBackInterface {

    /**
     * Only createRequestState creates this value; createSuccessRequestState and onFailure reuse
     * it, so a request must start through getCommunityHighlights or registerViews before either
     * runs.
     */
    private lateinit var state: RequestState
    private val _requestState = MutableLiveData<RequestState>()
    val requestState: LiveData<RequestState> = _requestState
    /**
     * Uses setValue, so it must be called on the main thread; showLoader chooses LOADING over
     * IDLE.
     */
    private fun createRequestState(showLoader: Boolean) {
        state = RequestState()
        if (showLoader) state.setProgress(RequestState.Progress.LOADING)
        else state.setProgress(RequestState.Progress.IDLE)
        _requestState.value = state
    }

    private fun createSuccessRequestState() {
        state.setProgress(RequestState.Progress.DONE)
        // postValue lets the request be marked done from any thread.
        _requestState.postValue(state)
    }

    private val _highlightsLiveData: MutableLiveData<EventObserver<List<CommunityHighlight>>> = MutableLiveData<EventObserver<List<CommunityHighlight>>>()
    open val highlightsLiveData: LiveData<EventObserver<List<CommunityHighlight>>> = _highlightsLiveData

    private val _highlightLiveData: MutableLiveData<CommunityHighlight> = MutableLiveData<CommunityHighlight>()
    open val highlightLiveData: LiveData<CommunityHighlight> = _highlightLiveData

    private lateinit var highlight: CommunityHighlight

    var highlightsData: List<CommunityHighlight> = listOf()
        private set

    /**
     * Stays all zero until updateHighlightsBackground or setHighlightBackground replaces it.
     */
    private var highlightBackground: HighlightBackground =
        HighlightBackground(0, 0, 0)

    val repository = PollRepository(application)
    private var isFetched = false

    private var index = 0
    private var highlightsCounter = 0

    private var pageSelected = false

    /** Mutable LiveData for isToSwipeUp */
    private val _isToSwipeUp: MutableLiveData<EventObserver<Boolean>> =
        MutableLiveData<EventObserver<Boolean>>()

    /** Immutable observable LiveData for isToSwipeUp */
    private val isToSwipeUp: LiveData<EventObserver<Boolean>> =
        _isToSwipeUp.distinctUntilChanged()

    /** Mutable LiveData for openNextHighlight */
    private val _openNextHighlight: MutableLiveData<EventObserver<Boolean>> =
        MutableLiveData<EventObserver<Boolean>>()

    /** Immutable observable LiveData for openNextHighlight */
    val openNextHighlight: LiveData<EventObserver<Boolean>> =
        _openNextHighlight.distinctUntilChanged()

    /** Mutable LiveData for screenCounter */
    private val _screenCounter: MutableLiveData<EventObserver<Int>> =
        MutableLiveData<EventObserver<Int>>()

    /** Immutable observable LiveData for screenCounter */
    val screenCounter = _screenCounter.distinctUntilChanged()

    /** Mutable LiveData for inline video state */
    private val _inlineVideoState: MutableLiveData<EventObserver<Int>> =
        MutableLiveData<EventObserver<Int>>()

    /** Immutable observable LiveData for inline video state */
    val inlineVideoState = _inlineVideoState.distinctUntilChanged()

    /**
     * The controller receives this view model as its listener, so its results arrive in onSuccess
     * and onFailure.
     */
    private val communityHighlightsController =
        CommunityHighlightsController(
            context = application,
            listener = this,
            showDialog = true,
            isCancelable = false,
        )

    /**
     * Stays empty until setHighlightCategory is called; an empty or unmatched category leaves the
     * selected highlight and counter unchanged after a load.
     */
    private var highlightCategoryName: String = ""
    /**
     * Starts at 0, and setCurrentDuration may set it to null.
     */
    private var videoDuration: Long? = 0L

    fun fetchHighlightByCategoryName(
        highlights: List<CommunityHighlight>,
        categoryName: String,
    ) {
        // Takes the first highlight whose category matches and stops there. indexOf gives the
        // position of the first element equal to it. With an empty list or no match, nothing is
        // published.
        for (highlight in highlights) {
            if (highlight.category == categoryName) {
                _highlightLiveData.value = highlight
                highlightsCounter = highlights.indexOf(highlight)
                break
            }
        }
    }

    fun getCommunityHighlights() {
        // A request starts, with the loader shown, only while isFetched is false.
        if (!isFetched) {
            createRequestState(true)
            communityHighlightsController.getCommunityHighlights()
        }
    }

    override fun onFailure(errorResponse: ErrorResponse?) {
        state.setProgress(RequestState.Progress.DONE)
        state.setErrorResponse(errorResponse)
        _requestState.postValue(state)
    }

    override fun onSuccess(response: SuccessResponse?) {
        // Other response types are ignored and leave the request state unchanged. The list is
        // published with setValue, so this callback must arrive on the main thread.
        if (response is GetCommunityHighlightsSuccessResponse) {
            highlightsData = response.data
            _highlightsLiveData.value = EventObserver(response.data)
            // Runs after the list is stored, so the selection comes from the fresh data; only
            // after that is the request marked done.
            fetchHighlightByCategoryName(response.data, highlightCategoryName)
            createSuccessRequestState()
        }
    }

    fun registerViews(
        highlightId: String,
        screenId: String,
    ) {
        // View registration shows no loader, but it creates a fresh state so that a failure still
        // reaches requestState.
        createRequestState(false)
        communityHighlightsController.registerViews(highlightId, screenId)
    }

    fun setCommunityHighlights(highlights: List<CommunityHighlight>) {
        highlightsData = highlights
    }

    fun updateHighlightsBackground(position: Int) {
        // position must lie inside highlightsData, which holds the last loaded or set list;
        // otherwise the lookup throws.
        val highlight = highlightsData[position]
        val highlightCircle = getHighlightCircle(highlight.category)
        setHighlightBackground(highlightCircle.highlightBackground)
    }

    fun updateHighlightsCounter(position: Int) {
        // Example: position 2 publishes the third highlight and sets the counter to 2, which
        // getHighlightIndex then returns.
        _highlightLiveData.value = highlightsData[position]
        highlightsCounter = position
    }

    fun openPreviousHighlight() {
    }

    fun setSwipeUp(isSwipingUp: Boolean) {
        _isToSwipeUp.value = EventObserver(isSwipingUp)
    }

    fun setOnPageSelected(isSelected: Boolean) {
        pageSelected = isSelected
    }

    fun getIsPageSelected() = pageSelected

    fun setIndex(position: Int) {
        index = position
    }

    fun getIndex(): Int {
        return index
    }

    fun setScreenCounter(screenCounter: Int) {
        this._screenCounter.value = EventObserver(screenCounter)
    }

    fun setInlineVideoState(videoState: Int) {
        this._inlineVideoState.value = EventObserver(videoState)
    }

    fun setCurrentDuration(currentDuration: Long?) {
        videoDuration = currentDuration
    }

    fun getDuration(): Long? {
        return videoDuration
    }

    /**
     * highlight is lateinit, so calling this before setHighlight throws
     * UninitializedPropertyAccessException.
     */
    fun getHighlight(): CommunityHighlight {
        return highlight
    }

    fun setHighlight(communityHighlight: CommunityHighlight) {
        this.highlight = communityHighlight
    }

    fun fetchPollById(id: String) {
        repository.fetchPollById(id)
    }

    fun getHighlightBackground(): HighlightBackground {
        return highlightBackground
    }

    fun setHighlightBackground(highlightBackground: HighlightBackground) {
        this.highlightBackground = highlightBackground
    }

    fun setHighlightCategory(categoryName: String) {
        this.highlightCategoryName = categoryName
    }

    fun getHighlightCategory() = highlightCategoryName

    fun setHighlightIndex(highlightCounter: Int) {
        this.highlightsCounter = highlightCounter
    }

    fun getHighlightIndex(): Int {
        return highlightsCounter
    }

    fun setCompletedHighlight(currentHighlightCategory: Int) {
    }

    /**
     * Returns the repository's LiveData for the poll; loading it through fetchPollById is a
     * separate call.
     */
    fun getPollById(id: String): LiveData<Poll> {
        return repository.getPollById(id)
    }

    fun answerPoll(poll: Poll, pollOption: PollOption) {
        repository.answerPoll(poll, pollOption)
    }

    /**
     * The swipe stream is private and can be reached only through this method, filtered by
     * distinctUntilChanged.
     */
    fun isToSwipeUp(): LiveData<EventObserver<Boolean>> {
        return isToSwipeUp
    }
}
