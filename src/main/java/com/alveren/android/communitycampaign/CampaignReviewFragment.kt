/*
 * Shows a read-only review of a campaign's survey answers and lets the user submit them.
 * newInstance packs the campaign data into arguments, and onCreateView reads them into fields
 * before building the view-model factory from productCode. onViewCreated registers the progress
 * observers, loads the question cards, fills the header and wires the buttons. Questions come from
 * SurveyQuestionsDao for the survey the view model emits; if none are stored, they come from
 * questionsAndAnswers and their selected options are saved as answers. Submit reads the answers
 * back by survey id and sends them through SubmitSurveyViewModel, and success deletes the stored
 * survey and closes the screen.
 */
package com.alveren.android.communitycampaign

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.alveren.analytics.AnalyticsEvent
import com.alveren.android.R
import com.alveren.android.databinding.FragmentCampaignReviewBinding
import com.alveren.android.databinding.ItemDataRowBinding
import com.alveren.android.db.helper.SurveyAnswerDao
import com.alveren.android.db.helper.SurveyQuestionsDao
import com.alveren.android.fragments.BaseFragment
import com.alveren.android.fragments.dialog.DialogContainerFragment
import com.alveren.android.fragments.dialog.ImagePreviewDialog
import com.alveren.android.survey.SurveySuccessDialog
import com.alveren.android.survey.viewmodels.SubmitSurveyViewModel
import com.alveren.android.survey.views.QuestionCardView
import com.alveren.android.utils.DisplayUtil
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import com.alveren.core.ui.fragments.videoPlayerFragment.InlineVideoFragment
import com.alveren.surveyengine.comms.requests.PostSubmitSurvey
import com.alveren.surveyengine.data.db.helpers.SurveyDao
import com.alveren.surveyengine.models.SurveyAnswer
import com.alveren.surveyengine.models.SurveyOption
import com.alveren.surveyengine.models.SurveyQuestion
import com.google.firebase.crashlytics.FirebaseCrashlytics

class CampaignReviewFragment : BaseFragment(), QuestionCardView.ViewPreviewImageListener,
    ImagePreviewDialog.OnDeleteButtonClicked {

    /**
     * Set in onCreateView and cleared in onDestroyView; the binding getter throws a
     * NullPointerException if used outside that window.
     */
    private var _binding: FragmentCampaignReviewBinding? = null

    private val binding get() = _binding!!

    /**
     * Like the other lateinit fields, set only when arguments are present; reading it without them
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var campaignId: String

    private lateinit var campaignName: String

    private var campaignType: String? = null

    private lateinit var productCode: String

    private var videoImage: String? = null

    private var videoUrl: String? = null

    private lateinit var viewModelFactory: CampaignReviewViewModelFactory

    private val surveyViewModel by viewModels<SubmitSurveyViewModel>()

    /**
     * The factory lambda runs on first access, so viewModelFactory must already be assigned;
     * onCreateView does that before onViewCreated first touches viewModel.
     */
    private val viewModel by viewModels<CampaignReviewViewModel> { viewModelFactory }

    /**
     * Replaced on each submit with the answers read back from the database, keyed by question
     * position.
     */
    var answers = SparseArray<SurveyAnswer>()

    /**
     * Stays an empty map when the argument key is absent, and becomes null when the argument holds
     * null, which setupViews skips through its safe call.
     */
    private var description: HashMap<String, String>? = HashMap()

    override fun getScreenName(): String {
        return ""
    }

    override fun setupToolbar(toolbar: Toolbar?) {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        arguments?.let {
            // The !! throws if the caller stored no name or id, so newInstance must always receive
            // both.
            campaignName = it.getString(ARG_CAMPAIGN_NAME)!!
            campaignId = it.getString(ARG_CAMPAIGN_ID)!!
            videoUrl = it.getString(ARG_CAMPAIGN_VIDEO_URL)
            videoImage = it.getString(ARG_CAMPAIGN_VIDEO_IMAGE)
            campaignType = it.getString(ARG_CAMPAIGN_TYPE)
            // The default also covers an explicit null value, so a null productCode from
            // newInstance arrives here as "".
            productCode = it.getString(ARG_PRODUCT_CODE, "")
            if (it.containsKey(ARG_DESCRIPTION)) {
                description = it.getSerializable(ARG_DESCRIPTION) as HashMap<String, String>?
            }
        }
        viewModelFactory = CampaignReviewViewModelFactory(
            navigationActivity.application,
            productCode
        )
        _binding = FragmentCampaignReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, which restores the toolbar and bottom nav when this screen stops
        // being visible.
        navigationActivity.showOrHideToolBar(View.GONE)
        navigationActivity.hideBottomNav()
    }

    override fun onStop() {
        super.onStop()
        navigationActivity.showOrHideToolBar(View.VISIBLE)
        navigationActivity.showBottomNav()
    }

    /**
     * Only a PostSubmitSurvey success is handled and any other response type is ignored. On
     * success the stored questions and survey for surveyId are deleted, and the result dialog is
     * shown on the activity's fragment manager rather than this fragment's child manager before
     * the screen closes.
     */
    fun onSuccess(response: SuccessResponse) {
        when (response) {
            is PostSubmitSurvey.Response.Success -> {
                AnalyticsEvent(
                    "CAMPAIGN_SURVEY_SUBMITTED_SUCCESSFULLY"
                )
                    .setProperty("UPCOMING_EVENT_NAME", campaignName)
                    .track()
                SurveyQuestionsDao.getInstance().deleteSurveyQuestions(viewModel.surveyId)
                SurveyDao.getInstance().deleteSurvey(viewModel.surveyId)
                SurveySuccessDialog.newInstance(response.data)
                    .show(
                        navigationActivity.supportFragmentManager,
                        SurveySuccessDialog::class.java.name
                    )
                closeFragment()
            }
            else -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress observers go first, then the cards load; the header and listeners read only
        // argument fields.
        setupLoadingObserver()
        showQuestionsAndAnswer()
        setupViews()
        setupClickListeners()
    }

    override fun onViewImage(url: String?) {
        val args = Bundle().apply {
            putString("imageUrl", url)
            putBoolean("isReceiptOrMemoryImage", true)
            putString(
                "fragment_name_args_key",
                "ImagePreviewDialog"
            )
        }
        // This fragment is passed as the listener, so delete taps in the preview reach
        // onDeleteButtonClicked.
        val dialog = DialogContainerFragment.newInstance(args, this)
        dialog.show(childFragmentManager, dialog::class.java.name)
    }


    /**
     * The callback does nothing, so a delete tap in the preview changes no stored data.
     */
    override fun onDeleteButtonClicked(imageType: String?, imageUrl: String?) {

    }

    private fun showQuestionsAndAnswer() {
        // For each non-null survey emission, stored questions are rendered if any exist; otherwise
        // they are fetched. Only the stored branch shows the instructions and submit button and
        // reports the request as successful.
        viewModel.eventSurvey.observe(viewLifecycleOwner, { data ->
            data?.let {
                val surveyQuestions =
                    SurveyQuestionsDao.getInstance()
                        .getSurveyQuestions(it.surveyId)
                if (surveyQuestions.isEmpty()) {
                    fetchSurveyQuestionAndAnswers()
                } else {
                    setupReviewAnswers(surveyQuestions)
                    binding.clCampaignInstructions.visibility = View.VISIBLE
                    binding.buttonSubmit.visibility = View.VISIBLE
                    viewModel.setRequestSuccess()
                }
            }
        })
    }

    private fun fetchSurveyQuestionAndAnswers() {
        viewModel.questionsAndAnswers.observe(viewLifecycleOwner, {
            it?.let {
                // Rebuild each stored answer from the options marked as selected
                for (surveyQuestions in it) {
                    val surveyAnswer = SurveyAnswer()
                    val options: MutableMap<Int, SurveyOption> =
                        LinkedHashMap()
                    for (option in surveyQuestions.options) {
                        if (option.isSelected) {
                            options[option.id] = option
                        }
                    }
                    surveyAnswer.options = options
                    // The new answer keeps the question id of the answer it replaces, so the
                    // question must already carry an answer.
                    surveyAnswer.questionId = surveyQuestions.answer.questionId
                    surveyQuestions.answer = surveyAnswer

                    // Persisted so that the submit path, which reads answers back from the
                    // database, can find them.
                    SurveyAnswerDao.getInstance().saveAnswer(surveyAnswer)
                }
                setupReviewAnswers(it)
            }
        })
    }

    @SuppressLint("InflateParams")
    private fun setupReviewAnswers(surveyQuestions: List<SurveyQuestion>) {
        val displayUtil = DisplayUtil(navigationActivity)
        try {
            val inflater = LayoutInflater.from(navigationActivity)
            var index = 0
            for (surveyQuestion in surveyQuestions) {
                // Inflated without a parent, so the layout params are supplied when the frame is
                // added to the container below.
                val view =
                    inflater.inflate(
                        R.layout.survey_preview_card_layout,
                        null,
                        false
                    ) as FrameLayout
                when (index) {
                    0 -> {
                        view.setBackgroundResource(R.drawable.white_background_top_corners_curved_3dp)
                    }
                    surveyQuestions.size - 1 -> {
                        view.setBackgroundResource(R.drawable.white_bottom_corner_curved_3dp)
                    }
                }
                val params = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                // The 1dp bottom margin leaves a thin gap between consecutive cards.
                params.bottomMargin = displayUtil.dp(1).toInt()
                val cardView =
                    QuestionCardView(
                        navigationActivity,
                        true,
                    ) { url ->
                        onViewImage(url)
                    }

                cardView.setSurveyQuestion(surveyQuestion)
                view.addView(cardView)
                binding.questionnaireReviewContainer.addView(view, params)
                index++
            }
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
        }
    }

    private fun setupViews() {
        binding.apply {
            title.text = campaignName
            eventType.text = campaignType
            // One data row is added per entry, with the key as the label; HashMap iteration order
            // is unspecified, so rows may not follow the caller's map order.
            description?.forEach {
                val dataRowBinding = ItemDataRowBinding.inflate(
                    LayoutInflater.from(requireContext())
                )
                dataRowBinding.tvProperty.text = it.key
                dataRowBinding.tvValue.text = it.value
                llExtraData.addView(dataRowBinding.root)
            }
            llExtraData.requestLayout()
        }
    }

    /**
     * The play button, thumbnail, title and event type are hidden before the null check, so a null
     * URL leaves them hidden with no player. Hiding the play button also stops a second tap from
     * adding another player.
     */
    private fun initializePlayer() {
        binding.playButton.visibility = View.GONE
        binding.thumbnail.visibility = View.GONE
        binding.title.visibility = View.GONE
        binding.eventType.visibility = View.GONE
        videoUrl ?: return
        childFragmentManager.beginTransaction()
            .add(
                binding.inlineVideoFragmentContainer.id,
                InlineVideoFragment.newInstance(videoUrl!!)
            )
            .commit()
    }

    private fun setupClickListeners() {
        binding.apply {
            playButton.setOnClickListener {
                // Null or empty URLs are ignored, so tapping play without a video does nothing.
                if (!videoUrl.isNullOrEmpty()) initializePlayer()
            }
            backBtn.setOnClickListener {
                AnalyticsEvent(
                    "CAMPAIGN_NAVIGATE_BACK_CLICKED"
                )
                    .setProperty("UPCOMING_EVENT_NAME", campaignName)
                    .track()
                closeFragment()
            }
            // The app_black placeholder fills the thumbnail until the image loads.
            Glide.with(requireContext())
                .load(videoImage)
                .placeholder(R.color.app_black)
                .into(thumbnail)
            buttonSubmit.setOnClickListener {
                // This event is tracked on tap, before the result is known; onSuccess tracks the
                // same event name again once the submission succeeds.
                AnalyticsEvent(
                    "CAMPAIGN_SURVEY_SUBMITTED_SUCCESSFULLY"
                )
                    .setProperty("UPCOMING_EVENT_NAME", campaignName)
                    .track()
                submitSurvey()
            }
        }
    }

    private fun setupLoadingObserver() {
        // Any state other than LOADING hides the activity progress dialog, including an idle state
        // that carries no response.
        viewModel.requestState.observe(viewLifecycleOwner, { requestState ->
            requestState?.let {
                if (it.progress == RequestState.Progress.LOADING)
                    navigationActivity.showProgressDialog()
                else
                    navigationActivity.hideProgressDialog()
                if (it.errorResponse != null) {
                    handleErrorResponse(it.errorResponse)
                }
            }
        })

        // The submit flow uses the rolling dialog instead, and its success response is the only
        // route into onSuccess.
        surveyViewModel.requestStateObserver.observe(viewLifecycleOwner, { requestState ->
            requestState?.let {
                if (it.progress == RequestState.Progress.LOADING)
                    showRollingDialog()
                else
                    dismissRollingDialog()
                if (it.successResponse != null) {
                    onSuccess(it.successResponse)
                }
                if (it.errorResponse != null) {
                    handleErrorResponse(it.errorResponse)
                }
            }
        })
    }

    /**
     * The old array is cleared before the field is replaced, and the fresh answers go out with the
     * survey id the review view model holds.
     */
    private fun submitSurvey() {
        answers.clear()
        answers = fetchSurveyAnswers()
        surveyViewModel.submitSurvey(viewModel.surveyId, answers)
    }


    /**
     * Answers are keyed by each question's position, and a repeated position keeps the later
     * answer. For example, positions 0, 1 and 2 give three entries in that key order.
     */
    private fun fetchSurveyAnswers(): SparseArray<SurveyAnswer> {
        val answers = SparseArray<SurveyAnswer>()
        val questions =
            SurveyQuestionsDao.getInstance().getSurveyQuestionsWithAnswers(viewModel.surveyId)
        for (question in questions) {
            answers.put(question.position, question.answer)
        }
        return answers
    }


    /**
     * These keys link newInstance to the reads in onCreateView, so each write and read must use
     * the same constant.
     */
    companion object {
        private const val ARG_CAMPAIGN_NAME = "ARG_EVENT_NAME"
        private const val ARG_CAMPAIGN_ID = "ARG_EVENT_ID"
        private const val ARG_CAMPAIGN_VIDEO_URL = "ARG_CAMPAIGN_VIDEO_URL"
        private const val ARG_CAMPAIGN_VIDEO_IMAGE = "ARG_VIDEO_IMAGE"
        private const val ARG_CAMPAIGN_TYPE = "ARG_EVENT_TYPE"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"
        private const val ARG_PRODUCT_CODE = "ARG_PRODUCT_CODE"

        /**
         * The description map is copied into a HashMap because the bundle stores it as a
         * Serializable. A null description is stored as null, and onCreateView then sets the field
         * to null.
         */
        fun newInstance(
            eventId: String,
            eventName: String,
            videoUrl: String?,
            eventType: String?,
            videoImage: String?,
            description: Map<String, String>? = mutableMapOf<String, String>(),
            productCode: String? = ""
        ): CampaignReviewFragment {
            val fragment = CampaignReviewFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_CAMPAIGN_NAME, eventName)
                    putString(ARG_CAMPAIGN_ID, eventId)
                    putString(ARG_CAMPAIGN_VIDEO_URL, videoUrl)
                    putString(ARG_CAMPAIGN_TYPE, eventType)
                    putString(ARG_CAMPAIGN_VIDEO_IMAGE, videoImage)
                    putSerializable(ARG_DESCRIPTION, description?.let { HashMap(it) })
                    putString(ARG_PRODUCT_CODE, productCode)
                }
            }
            return fragment
        }
    }
}
