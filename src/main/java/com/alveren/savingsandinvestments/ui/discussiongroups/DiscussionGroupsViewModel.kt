/*
 * Drives the discussion-group screens. Each public method marks a request as loading and hands it
 * to a discussion, user or gamification controller. Replies come back through onSuccess or
 * onFailure, which publish a done state and route each reply type into LiveData or into the
 * preference caches. Tag and user question lists are first shown from the discussion cache, then
 * replaced or extended by the server's pages, with the page counter and the load-more flag kept in
 * step. Newest-list, sort and user-list requests go through per-load controllers, so only the
 * latest one's reply is taken.
 */
package com.alveren.savingsandinvestments.ui.discussiongroups

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import com.alveren.core.comms.controllers.GamificationController
import com.alveren.core.comms.requests.GetGamificationLevelsSuccessResponse
import com.alveren.core.comms.responses.user.GetUserSuccessResponse
import com.alveren.core.utils.Prefs
import com.alveren.core.utils.Session
import com.alveren.core.utils.StringUtil
import com.alveren.savingsandinvestments.comms.controllers.discussiongroups.DiscussionGroupsController
import com.alveren.savingsandinvestments.comms.controllers.user.UserController
import com.alveren.savingsandinvestments.comms.models.discussiongroups.Discussion
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionEntity
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionModel
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionResponse
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionResponseModel
import com.alveren.savingsandinvestments.comms.models.discussiongroups.QuestionModel
import com.alveren.savingsandinvestments.comms.models.discussiongroups.QuestionResponse
import com.alveren.savingsandinvestments.comms.models.discussiongroups.QuestionResponseModel
import com.alveren.savingsandinvestments.comms.models.discussiongroups.Reaction
import com.alveren.savingsandinvestments.comms.models.discussiongroups.ReactionOwner
import com.alveren.savingsandinvestments.comms.models.discussiongroups.SingleDiscussion
import com.alveren.savingsandinvestments.comms.models.discussiongroups.SingleDiscussionModel
import com.alveren.savingsandinvestments.comms.models.discussiongroups.SortQuestion
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.FollowDiscussionTagsSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.GetDiscussionSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.GetDiscussionsSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.GetTagsStatsSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.GetTagsSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostQuestionSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostReactionsSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostResponseSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.StatsData
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.StatsDataEntity
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.UnfollowDiscussionTagsSuccessResponse
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs
import com.alveren.savingsandinvestments.utils.getCreatedAtDate

/**
 * Acts as the callback for its shared controllers, so every reply from discussionController,
 * gamificationController and userController lands in this class's onSuccess or onFailure.
 */
class DiscussionGroupsViewModel(application: Application) : AndroidViewModel(application),
    HttpCallBackInterface {

    /**
     * Shared by the single-shot calls and by the next-page loads; its replies are not checked
     * against listLoads, unlike those from listController.
     */
    private val discussionController = DiscussionGroupsController(application, this, true, false)

    private val gamificationController = GamificationController(application, this, false, false)
    private val userController = UserController(application, this, true, false)

    /**
     * Holds tags, user data and gamification levels written by onSuccess; discussions and tag
     * stats are cached in SavingsAndInvestmentsPrefs instead.
     */
    private val prefs = Prefs.getInstance()
    /**
     * Replaced by setRequestState before each request and mutated afterwards by onSuccess and
     * getCacheDiscussion; reading it before the first setRequestState throws.
     */
    private lateinit var requestState: RequestState
    private val _requestStateLive = MutableLiveData<RequestState>()
    val requestStateLive: LiveData<RequestState> = _requestStateLive

    /**
     * Carries the list the screen shows: first the cached subset, then each server page or local
     * re-sort.
     */
    private val _discussionsData = MutableLiveData<List<DiscussionModel>>()
    val discussionsData: LiveData<List<DiscussionModel>> = _discussionsData

    private val _discussionTags = MutableLiveData<StatsData>()
    val discussionTags: LiveData<StatsData> = _discussionTags

    private val _discussion = MutableLiveData<SingleDiscussionModel>()
    val discussion: LiveData<SingleDiscussionModel> = _discussion

    /**
     * The working list that sorts, cache filters and page merges all start from; it is replaced,
     * never mutated in place.
     */
    private var discussions = listOf<DiscussionModel>()

    /**
     * Page number of the last list reply, and the next-page loads request one past it. It starts
     * at 0, but shouldLoadMoreDiscussions stays false until a reply arrives, so no page is
     * requested before then.
     */
    private var currentDiscussionPage: Int = 0
    /**
     * True only while the last list reply's current page is below its last page; it is publicly
     * writable.
     */
    var shouldLoadMoreDiscussions: Boolean = false

    fun getRecentDiscussions() {
        setRequestState()
        discussionController.getRecentDiscussions()
    }

    /**
     * Shows the cached questions for the tag at once, then asks for the tag's list through a fresh
     * list controller; the server's first page later replaces the cached subset.
     */
    fun getQuestions(tag: String) {
        setRequestState()
        getCacheDiscussion(tag)
        listController().getDiscussions(tag)
    }

    // Each list load answers through its own controller and only the latest one's reply is taken,
    // so a slower earlier reply (the tag's newest-first list) cannot replace a sort chosen after it.
    private var listLoads = 0
    /**
     * Example: getQuestions takes load 1, then a sort takes load 2. When load 1's reply arrives,
     * listLoads is 2, so its success and its failure are both dropped, and no done state is
     * published for it either.
     */
    private fun listController(): DiscussionGroupsController {
        val load = ++listLoads
        return DiscussionGroupsController(getApplication(), object : HttpCallBackInterface {
            override fun onSuccess(response: SuccessResponse?) { if (load == listLoads) this@DiscussionGroupsViewModel.onSuccess(response) }
            override fun onFailure(errorResponse: ErrorResponse?) { if (load == listLoads) this@DiscussionGroupsViewModel.onFailure(errorResponse) }
        }, true, false)
    }

    /**
     * The reply, PostResponseSuccessResponse, is reported through requestStateLive via setSuccess
     * rather than through a data LiveData.
     */
    fun postResponse(id: String, text: String) {
        setRequestState()
        discussionController.postResponse(id = id, text = text)
    }

    /**
     * The reaction lambdas built into each screen model end up here; success is reported only
     * through requestStateLive.
     */
    fun addReaction(reactionOwner: ReactionOwner, itemId: String, reaction: Reaction) {
        setRequestState()
        discussionController.addReaction(reactionOwner = reactionOwner,itemId = itemId,reaction=reaction)
    }

    fun getQuestionTags() {
        setRequestState()
        discussionController.getTags()
    }

    /**
     * Goes through listController like getQuestions and the sorts, so a user's list and a tag's
     * list requested back to back cannot overwrite each other.
     */
    fun getUserQuestions(userId: String) {
        setRequestState()
        listController().getUsersDiscussions(userId)
    }

    /**
     * Throws if read before it is set, because it is lateinit.
     */
    lateinit var questionData: QuestionModel

    /**
     * The new question comes back as PostQuestionSuccessResponse, which onSuccess reports through
     * setSuccess on requestStateLive.
     */
    fun askQuestion(question: String, tags: String, image: String?) {
        setRequestState()
         discussionController.postQuestion(question, tags, image)
    }

    /**
     * Does nothing once the last page is reached. It sets no loading state, and onSuccess appends
     * the reply because its page is at least 2.
     */
    fun loadMoreTagDiscussions(tag:String) {
        if (shouldLoadMoreDiscussions) discussionController.getNextDiscussions(
            tag = tag,
            currentDiscussionPage + 1
        )
    }

    /**
     * Shares currentDiscussionPage with the tag loads, so the page it asks for is one past
     * whichever list replied last.
     */
    fun loadMoreUserDiscussions(userId:String) {
        if (shouldLoadMoreDiscussions) discussionController.getUserNextDiscussions(
            userId = userId,
            page = currentDiscussionPage + 1
        )
    }

    /**
     * Sent through listController, so a later sort or list load discards this reply.
     */
    private fun sortDiscussionBy(sortValue: String) {
        setRequestState()
        listController().sortDiscussionBy(sortValue = sortValue)
    }

    /**
     * The first three options are sorted on the server. This method publishes the current list
     * unchanged at once, and the sorted page replaces it when onSuccess receives it.
     */
    fun sortQuestions(sortOption: SortQuestion) {
        when(sortOption) {
            SortQuestion.RECENTLY_ASKED -> sortDiscussionBy("date_created")
            SortQuestion.RECENTLY_ANSWERED -> sortDiscussionBy("date_answered")
            SortQuestion.MOST_DISCUSSED -> sortDiscussionBy("response")
            SortQuestion.NEEDS_ANSWER -> {
                // The three sorts are stable, so the last one leads: higher upVotes first, ties
                // broken by newest createdAt, and remaining ties with isAnswerable false before
                // true. Example: two questions with 5 votes come newest first, both above one with
                // 3 votes.
                discussions = discussions
                    .sortedBy { it.isAnswerable }
                    .sortedByDescending { getCreatedAtDate(it.createdAt) }
                    .sortedByDescending { it.upVotes }

            }
        }

        // distinct drops entries equal under DiscussionModel's equals, but discussions itself
        // keeps them.
        _discussionsData.value = discussions.distinct()
    }

    /**
     * Reorders the working list on the device without any request; getCacheDiscussion calls it
     * after filtering the cache.
     */
    fun sortCacheQuestions(sortOption: SortQuestion) {
        discussions =  when(sortOption) {
            SortQuestion.RECENTLY_ASKED -> discussions.sortedByDescending { getCreatedAtDate(it.createdAt) }
            SortQuestion.RECENTLY_ANSWERED -> discussions.sortedByDescending { getCreatedAtDate(it.createdAt) }
            SortQuestion.MOST_DISCUSSED -> discussions.sortedByDescending { it.responseCount.toInt() }
            SortQuestion.NEEDS_ANSWER -> {
                discussions
                    .sortedBy { it.isAnswerable }
                    .sortedByDescending { getCreatedAtDate(it.createdAt) }
                    .sortedByDescending { it.upVotes }

            }
        }

        _discussionsData.value = discussions.distinct()
    }

    /**
     * On success, onSuccess calls getTagsData, so the cached and then the server's tag stats are
     * loaded again.
     */
    fun followTag(tag: String) {
        setRequestState()
        discussionController.followTag(tag)
    }

    fun unfollowTag(tag: String) {
        setRequestState()
        discussionController.unfollowTag(tag)
    }

    /**
     * Also called by onSuccess after follow and unfollow replies.
     */
    fun getTagsData() {
        setRequestState()
        getStatsTags() // show cached tags before the network result arrives
        discussionController.fetchTagsData()
    }

    /**
     * Uses value, so it must run on the main thread; each call creates a fresh RequestState that
     * replaces the one in requestState.
     */
    private fun setRequestState() {
        requestState = RequestState()
        requestState.progress = RequestState.Progress.LOADING
        _requestStateLive.value = requestState
    }

    /**
     * Uses postValue, so it may be called from any thread; the error rides on a DONE state. Every
     * shared-controller failure ends here, while list loads forward only the latest one's.
     */
    override fun onFailure(errorResponse: ErrorResponse?) {

        requestState = RequestState()
        requestState.progress = RequestState.Progress.DONE
        requestState.errorResponse = errorResponse
        _requestStateLive.postValue(requestState)
    }

    /**
     * Posts DONE before dispatching, so even reply types with no branch below clear the loading
     * state; it uses value, so replies must arrive on the main thread.
     */
    override fun onSuccess(response: SuccessResponse?) {

        requestState = RequestState()
        requestState.progress = RequestState.Progress.DONE
        _requestStateLive.value = requestState
        when (response) {
            is PostQuestionSuccessResponse -> {
                // The same RequestState object is posted a second time after setSuccess, so
                // observers see DONE twice, the second time with the success attached.
                requestState.setSuccess(response)
                _requestStateLive.value = requestState
            }

            is GetTagsSuccessResponse -> {
                // Saves only the tag list from the reply into prefs; apart from the DONE state, no
                // LiveData changes.
                val tags = response.data.listOptions.value.tags
                prefs.tags = tags

            }

            is GetUserSuccessResponse -> {
                val userData = response.data
                prefs.saveUserData(userData)
            }

            is GetDiscussionsSuccessResponse-> {
                // Example: current 2 and last 5 let more pages load; current 5 and last 5 stop
                // them.
                currentDiscussionPage = response.data.current
                shouldLoadMoreDiscussions = currentDiscussionPage < response.data.last

                // A first page replaces the list and drops the cached subset. For later pages,
                // toSet keeps the first copy of each item in list order, with equality from
                // DiscussionModel's equals.
                discussions = if (currentDiscussionPage >= 2) {
                    // Append new items to the existing list, dropping duplicates
                    (discussions + response.data.items.map { toDiscussionModel(it) })
                        .toSet().toList()

                } else {
                    response.data.items.map { toDiscussionModel(it) }
                }
                // Each list reply, page merges included, is written to the discussion cache before
                // it is shown.
                cacheDiscussion(discussions)
                _discussionsData.value = discussions

            }

            is GetGamificationLevelsSuccessResponse -> {
                prefs.saveGamificationLevels(response.data?.levels)
            }

            is GetDiscussionSuccessResponse -> {
                // Converts the server's question with its responses; each response model carries a
                // lambda that posts a reaction for that response.
                _discussion.value = toSingleDiscussionModel(response.data)
            }

            is PostResponseSuccessResponse -> {
                requestState.setSuccess(response)
                _requestStateLive.value = requestState
            }

            is GetTagsStatsSuccessResponse -> {
                // A reply without data publishes nothing beyond the DONE state already posted.
                response.data ?: return
                cacheStatsTags(toStatsDataEntity(response.data))
                _discussionTags.value = response.data
            }

            is PostReactionsSuccessResponse -> {
                requestState.setSuccess(response)
                _requestStateLive.value = requestState
            }

            is FollowDiscussionTagsSuccessResponse -> {
                // Sets a new loading state, shows the cached stats and fetches them again, so the
                // follow change reaches discussionTags.
                getTagsData()
            }
            is UnfollowDiscussionTagsSuccessResponse -> {
                getTagsData()
            }
        }

    }

    /**
     * The reply is published on discussion after conversion by toSingleDiscussionModel.
     */
    fun getDiscussion(id: String) {
        setRequestState()
        discussionController.getDiscussion(id)
    }

    private fun toSingleDiscussionModel(data: SingleDiscussion): SingleDiscussionModel {
        return  SingleDiscussionModel(
            id = data.id,
            userId = data.userId,
            authorName = data.authorName,
            authorImg = data.authorImg,
                authorLocation = data.authorLocation,
                question = data.question,
            tags = data.tags,
        image = data.image,
        authorLevel = data.authorLevel,
            status = data.status,
                createdAt = data.createdAt,
                    responses = data.responses.map { toQuestionResponseModel(it) }
        )
    }

    /**
     * onSuccess saves the user reply to prefs; nothing else is published.
     */
    fun getUserLocation() {
        setRequestState()
        userController.getUser(Session.getUserId(), StringUtil.accessTokenValidator(getApplication()))
    }
    /**
     * The trailing lambda is the model's reaction handler: given a Reaction, it posts it against
     * this response's id as a RESPONSE reaction.
     */
    private fun toQuestionResponseModel(questionResponse: QuestionResponse): QuestionResponseModel {
        return QuestionResponseModel(
            id = questionResponse.id,
            questionId = questionResponse.questionId,
            authorId = questionResponse.authorId,
            text = questionResponse.text,
            author = questionResponse.author,
            authorImage = questionResponse.authorImage,
            location = questionResponse.location,
            level = questionResponse.level,
            createdAt = questionResponse.createdAt,
            upVote = questionResponse.upVote,
            downVote = questionResponse.downVote
        ){
            addReaction(ReactionOwner.RESPONSE,questionResponse.id,it)
        }
    }

    /**
     * Server-to-screen conversion; the attached lambda posts reactions against this discussion's
     * id as a DISCUSSION reaction.
     */
    private fun toDiscussionModel(discussion: Discussion): DiscussionModel {
        return DiscussionModel(
            id = discussion.id,
            userId = discussion.userId,
            authorName = discussion.authorName,
            authorImg = discussion.authorImg,
            authorLocation = discussion.authorLocation,
            question = discussion.question,
            tags = discussion.tags,
            image = discussion.image,
            authorLevel = discussion.authorLevel,
            status = discussion.status,
            open = discussion.open,
            createdAt = discussion.createdAt,
            upVotes = discussion.upVotes,
            responseCount = discussion.responseCount,
            responders = discussion.responders.map { toDiscussionResponseModel(it) },
            locationCount = discussion.locationCount
        ){
            addReaction(ReactionOwner.DISCUSSION,discussion.id,it)
        }
    }

    private fun toDiscussionResponseModel(discussionResponse: DiscussionResponse): DiscussionResponseModel {
        return DiscussionResponseModel(
            id = discussionResponse.id,
            userId = discussionResponse.userId,
            questionId = discussionResponse.questionId,
            image = discussionResponse.image,
            location = discussionResponse.location,
        )
    }
    /**
     * Reverse of toDiscussionResponseModel, used when screen models are turned into cached
     * entities.
     */
    private fun toDiscussionResponse(discussionResponse: DiscussionResponseModel): DiscussionResponse {
        return DiscussionResponse(
            id = discussionResponse.id,
            userId = discussionResponse.userId,
            questionId = discussionResponse.questionId,
            image = discussionResponse.image,
            location = discussionResponse.location,
        )
    }

    /**
     * DiscussionEntity is built without a reaction lambda; the entity overload of
     * toDiscussionModel attaches one again on reading.
     */
    private fun cacheDiscussion(discussion: List<DiscussionModel>) {
        SavingsAndInvestmentsPrefs.getInstance().cacheDiscussions( discussion.map { toDiscussionEntity(it) })
    }

    private fun cacheStatsTags(tags: StatsDataEntity) {
        SavingsAndInvestmentsPrefs.getInstance().statsTags = tags
    }

    private fun toDiscussionEntity(discussion: DiscussionModel): DiscussionEntity {
        return DiscussionEntity(
            id = discussion.id,
            userId = discussion.userId,
            authorName = discussion.authorName,
            authorImg = discussion.authorImg,
            authorLocation = discussion.authorLocation,
            question = discussion.question,
            tags = discussion.tags,
            image = discussion.image,
            authorLevel = discussion.authorLevel,
            status = discussion.status,
            open = discussion.open,
            createdAt = discussion.createdAt,
            upVotes = discussion.upVotes,
            responseCount = discussion.responseCount,
            responders = discussion.responders.map { toDiscussionResponse(it) },
            locationCount = discussion.locationCount
        )
    }

    /**
     * Copies tag stats field by field into the cached form that getStatsTags reads back.
     */
    private fun  toStatsDataEntity(statsData: StatsData): StatsDataEntity {
        return StatsDataEntity(
            countActive = statsData.countActive,
            following = statsData.following,
            defaults = statsData.defaults,
            tags = statsData.tags
        )
    }


    /**
     * Returns without any change when nothing is cached, leaving the LOADING state up until the
     * network reply; otherwise the cached items are shown without waiting.
     */
    private fun getCacheDiscussion(tag: String) {
        val cachedDiscussion = SavingsAndInvestmentsPrefs.getInstance().getCachedDiscussions() ?: return
        // Mutates the RequestState created by setRequestState, which is why getQuestions calls
        // that first.
        requestState.progress = RequestState.Progress.DONE
        _requestStateLive.value = requestState
        discussions = cachedDiscussion.map { toDiscussionModel(it) }
        when(tag) {
            "user" -> {
                val isUserDataAvailable = prefs.isUserDataAvailable
                // Without stored user data, the user filter is skipped and the method returns
                // before publishing. discussions then holds the whole cache while the screen keeps
                // its old list.
                if (!isUserDataAvailable) return //return early

                discussions = discussions.filter {   it.userId == prefs.userData.userId }
            }
            else -> discussions = discussions.filter {   it.tags.contains(tag) }
        }
        // Publishes the filtered cache newest first, deduplicated.
        sortCacheQuestions(SortQuestion.RECENTLY_ASKED)

    }

    /**
     * Nothing is published when no stats are cached; a cached entry with null defaults is shown
     * with an empty list.
     */
    private fun getStatsTags() {
        val cachedTags = SavingsAndInvestmentsPrefs.getInstance().getStatsTags() ?: return
          val data = StatsData(
                countActive = cachedTags.countActive,
                following = cachedTags.following,
                defaults = cachedTags.defaults ?: listOf(),
                tags = cachedTags.tags
            )
        _discussionTags.value = data
    }

    /**
     * Same mapping as the server overload, so items restored from the cache can post reactions
     * too.
     */
    private fun toDiscussionModel(discussion: DiscussionEntity): DiscussionModel {
        return DiscussionModel(
            id = discussion.id,
            userId = discussion.userId,
            authorName = discussion.authorName,
            authorImg = discussion.authorImg,
            authorLocation = discussion.authorLocation,
            question = discussion.question,
            tags = discussion.tags,
            image = discussion.image,
            authorLevel = discussion.authorLevel,
            status = discussion.status,
            open = discussion.open,
            createdAt = discussion.createdAt,
            upVotes = discussion.upVotes,
            responseCount = discussion.responseCount,
            responders = discussion.responders.map { toDiscussionResponseModel(it) },
            locationCount = discussion.locationCount
        ){
            addReaction(ReactionOwner.DISCUSSION,discussion.id,it)
        }
    }

    /**
     * Public wrappers over the private converters, for callers outside this class.
     */
    fun discussionEntityToModel(entity: DiscussionEntity): DiscussionModel = toDiscussionModel(entity)
    fun discussionModelToEntity(model: DiscussionModel): DiscussionEntity = toDiscussionEntity(model)

    /**
     * No loading state is set, yet the reply still posts DONE through onSuccess before the levels
     * are saved to prefs.
     */
    fun getGamificationLevels() {
        gamificationController.getAllGamificationLevels()
    }

}
