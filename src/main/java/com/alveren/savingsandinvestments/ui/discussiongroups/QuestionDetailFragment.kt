/*
 * Shows one discussion question with its responses, lets the user post a reply, and shares an
 * image of the question joined with a chosen response. newInstance sets the question id and
 * listener. onCreate asks the view model for gamification levels and the discussion. onViewCreated
 * observes the view model's request state and discussion LiveData, and each discussion update
 * refills the question card and the response list. Sharing first checks storage permission; when
 * it has to be requested, the response view is kept in a field until onRequestPermissionsResult
 * runs.
 */
package com.alveren.savingsandinvestments.ui.discussiongroups

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope

import com.alveren.core.comms.RequestState
import com.alveren.core.listeners.AppInteractionListener
import com.alveren.core.ui.fragments.BaseFragment
import com.alveren.core.ui.toolbar.Constants
import com.alveren.core.utils.Helper
import com.alveren.core.utils.StringUtil
import com.alveren.core.utils.getNewActivatedLevelIconDesc
import com.alveren.savingsandinvestments.R
import com.alveren.savingsandinvestments.comms.models.discussiongroups.QuestionResponseModel
import com.alveren.savingsandinvestments.comms.models.discussiongroups.SingleDiscussionModel
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostReactionsSuccessResponse
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostResponseSuccessResponse
import com.alveren.savingsandinvestments.databinding.FragmentQuestionDetailBinding
import com.alveren.savingsandinvestments.utils.REQUEST_CODE_WRITE_EXT_STORAGE
import com.alveren.savingsandinvestments.utils.getCreatedAtDate
import com.alveren.savingsandinvestments.utils.getGamificationLevel
import com.alveren.savingsandinvestments.utils.loadImage
import com.alveren.savingsandinvestments.utils.mergeViews
import com.alveren.savingsandinvestments.utils.saveScreenshot
import com.alveren.savingsandinvestments.utils.setupTextForQuestion
import com.alveren.savingsandinvestments.utils.shareImage

import kotlinx.coroutines.launch

class QuestionDetailFragment : BaseFragment() {

    private lateinit var binding: FragmentQuestionDetailBinding

    private val viewModel: DiscussionGroupsViewModel by viewModels()

    /**
     * Built on first access and cached by lazy, so if prefs has no gamification levels at that
     * moment the adapter stays null for this fragment instance. Its item callback stores the
     * tapped response view and starts the permission check that leads to sharing.
     */
    private val adapter: QuestionResponseAdapter? by lazy {
        val gamificationLevelsList =
            prefs.gamificationLevels?.map { level -> level.levelName } ?: return@lazy null
        QuestionResponseAdapter(gamificationLevelsList) {
            responseView = it
            checkPermissions(it)
        }
    }
    /**
     * Set only through newInstance; an empty value means no question was given, and onCreate then
     * closes the fragment.
     */
    private var questionId: String = ""

    /**
     * Holds the last response view chosen for sharing, so the permission callback can still reach
     * it after the system dialog returns.
     */
    var responseView: View? = null

    /**
     * The request code must match the one handled in onRequestPermissionsResult, or a granted
     * permission will not lead to a share.
     */
    private fun checkPermissions(responseView: View) {
        // When permission is already granted the share happens at once; otherwise the result
        // arrives later in onRequestPermissionsResult.
        if (Helper.checkIfPermissionGranted(
                appCompatActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            mergeScreenshotQuestionResponse(responseView)
        } else
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_WRITE_EXT_STORAGE
            )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray,
    ) {
        when (requestCode) {
            REQUEST_CODE_WRITE_EXT_STORAGE -> {
                // grantResults can be empty if the request was interrupted, and only index 0 is
                // checked because a single permission is requested.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // Does nothing if no response view was stored.
                    responseView?.let { mergeScreenshotQuestionResponse(it) }
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    private fun setupResponse(responses: List<QuestionResponseModel>) {
        // Reassigned on every discussion update; if the adapter is null the list is never filled.
        binding.rvQuestionResponses.adapter = adapter
        adapter?.submitList(responses)
    }

    override fun getScreenName(): String {
        return getString(R.string.discussion_header_text)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            id: String,
            listener: AppInteractionListener,
        ): QuestionDetailFragment {
            return QuestionDetailFragment().apply {
                this.appInteractionListener = listener
                this.questionId = id
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returns before any loading, so no network calls are made for a missing id.
        if (questionId.isEmpty()) {
            appInteractionListener?.closeFragment()
            return
        }
        viewModel.getGamificationLevels()
        viewModel.getDiscussion(questionId)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentQuestionDetailBinding.inflate(inflater)
        return binding.root
    }

    fun setupQuestion(discussion: SingleDiscussionModel) {
        binding.cvQuestionCard.apply {
            ivProfileImg.loadImage(discussion.authorImg)
            tvQuestionUserName.text = discussion.authorName
            // Converts the stored levels to a list of names, finds the author's level in it, and
            // shows the matching icon; with no stored levels the list is empty.
            gamificationLevelIcon.setImageResource(
                prefs.gamificationLevels.orEmpty().map { level -> level.levelName }
                    .let {
                        getNewActivatedLevelIconDesc(
                            it.getGamificationLevel(
                                discussion.authorLevel
                            )
                        )
                    }
            )
            // Blank or null image URLs hide the image view and skip loading.
            ivQuestionImg.isVisible = !discussion.image.isNullOrBlank()
            if (!discussion.image.isNullOrBlank())
                ivQuestionImg.loadImage(discussion.image)
            tvUserLevel.text = discussion.authorLevel
            tvUserLocation.text = discussion.authorLocation
            // Turns createdAt into a relative time span and places it in the asked_time string.
            tvQuestionTime.text = binding.root.context.getString(
                R.string.asked_time,
                StringUtil.getDateTimeSpanInStringUpdate(getCreatedAtDate(discussion.createdAt))
            )
            tvUserQuestion.text = root.context.setupTextForQuestion(discussion.question)
        }

    }


    override fun onStart() {
        super.onStart()
        // The toolbar and bottom navigation are reconfigured on each start, because other screens
        // may have changed them.
        appInteractionListener.toggleBottomNav(true)
        appInteractionListener.showOrHideToolBar(View.VISIBLE)
        params.toolbarType = Constants.TOOLBAR_TYPE_CLOSE_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU
        params.toolbarText = screenName
        params.setHasBackNav(true)
        params.setHasToolbarImage(false)
        params.setHasOverflowMenu(true)
        appInteractionListener.setupToolbarWith(params)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeProgressDialog(false)
        viewModel.requestStateLive.observe(viewLifecycleOwner) {
            // Any progress state other than LOADING dismisses the dialog, and errors are passed to
            // the listener before the success branches are checked.
            if (it.progress == RequestState.Progress.LOADING) showProgressDialog()
            else dismissProgressDialog()
            if (it.errorResponse != null) appInteractionListener.handleError(it.errorResponse)

            if (it.successResponse == null) return@observe

            // After a reply is posted, the discussion is fetched again, and the discussion
            // observer then redraws the card and the list with the new reply.
            if (it.successResponse is PostResponseSuccessResponse) {
                toast("Your response is well received!")
                viewModel.getDiscussion(questionId)
            } else if (it.successResponse is PostReactionsSuccessResponse)
                toast("Response upvoted successfully!")
        }

        // Each emission redraws both the question card and the responses.
        viewModel.discussion.observe(viewLifecycleOwner) {
            setupQuestion(it)
            setupResponse(it.responses)
        }

        sendResponse()
    }

    // Combines the question card with the chosen response into one image, saves it and shares it
    private fun mergeScreenshotQuestionResponse(responseView: View) {
        // Runs in the view lifecycle scope, so the work is cancelled if the view is destroyed
        // first.
        this.viewLifecycleOwner.lifecycleScope.launch {
            // The question card is passed first and the chosen response second, so the merged
            // bitmap holds both views.
            val mergedBitmap = mergeViews(binding.cvQuestionCard.root, responseView)
            val uri = requireContext().saveScreenshot(mergedBitmap)
            // context may be null here if the fragment was detached after saving, in which case
            // nothing is shared.
            context?.shareImage(uri)
        }
    }

    private fun sendResponse() {
        binding.ivSendMessage.setOnClickListener {
            val message = binding.etSendMessage.text.toString()
            // Whitespace-only input is ignored. Otherwise the field is cleared right after the
            // post is sent, before the server answers.
            if (message.isBlank()) return@setOnClickListener
            viewModel.postResponse(questionId, message)
            appInteractionListener.hideSoftInput()
            binding.etSendMessage.setText("")
        }
    }

}
