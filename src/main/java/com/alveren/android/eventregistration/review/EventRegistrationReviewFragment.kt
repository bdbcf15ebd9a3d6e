/*
 * Shows the review step of an event registration: it reads the event details from the fragment
 * arguments, lists the user's survey answers as a stack of question cards, and lets the user play
 * an inline video, confirm or edit. onCreateView must run first, because it reads the arguments
 * and builds the view model factory that the lazy viewModel needs. onViewCreated then wires the
 * loading observer, the question cards, the texts and the click handlers, in that order. Questions
 * come from SurveyQuestionsDao when it already holds them for the survey, and otherwise from the
 * view model's questionsAndAnswers, whose selected options are saved as answers before the cards
 * are drawn.
 */
package com.alveren.android.eventregistration.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.alveren.analytics.AnalyticsEvent
import com.alveren.android.R
import com.alveren.android.databinding.FragmentEventRegistrationReviewBinding
import com.alveren.android.db.helper.SurveyAnswerDao
import com.alveren.android.db.helper.SurveyQuestionsDao
import com.alveren.android.eventregistration.confirmation.EventRegistrationConfirmationFragment
import com.alveren.android.eventregistration.overview.EventRegistrationOverviewFragment
import com.alveren.android.fragments.BaseFragment
import com.alveren.android.fragments.dialog.DialogContainerFragment
import com.alveren.android.fragments.dialog.ImagePreviewDialog
import com.alveren.android.survey.views.QuestionCardView
import com.alveren.android.utils.DisplayUtil
import com.alveren.android.utils.Prefs
import com.alveren.core.comms.RequestState
import com.alveren.core.ui.fragments.videoPlayerFragment.InlineVideoFragment
import com.alveren.surveyengine.models.SurveyAnswer
import com.alveren.surveyengine.models.SurveyOption
import com.alveren.surveyengine.models.SurveyQuestion
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Passes itself as the image-click handler for each question card and as the delete callback of
 * the image preview dialog.
 */
class EventRegistrationReviewFragment : BaseFragment(),
    QuestionCardView.ViewPreviewImageListener,
    ImagePreviewDialog.OnDeleteButtonClicked {
    private var _binding: FragmentEventRegistrationReviewBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!
    private lateinit var eventId: String
    private lateinit var eventName: String
    private var eventType: String? = null
    private var videoImage: String? = null
    private var editMode: Boolean = false
    private lateinit var description: String
    private lateinit var productCode: String
    /**
     * The factory lambda runs when viewModel is first read, so viewModelFactory must already be
     * assigned in onCreateView, or an UninitializedPropertyAccessException is thrown.
     */
    private val viewModel: EventRegistrationReviewViewModel by viewModels { viewModelFactory }
    private lateinit var viewModelFactory: EventRegistrationReviewViewModelFactory
    /**
     * Assigned only when a non-null URL argument exists, so the play button checks isInitialized
     * before using it.
     */
    private lateinit var videoUrl: String

    companion object {
        private const val ARG_EVENT_NAME = "ARG_EVENT_NAME"
        private const val ARG_EVENT_ID = "ARG_EVENT_ID"
        private const val ARG_VIDEO_URL = "ARG_VIDEO_URL"
        private const val ARG_EVENT_TYPE = "ARG_EVENT_TYPE"
        private const val ARG_VIDEO_IMAGE = "ARG_VIDEO_IMAGE"
        private const val ARG_EDIT_MODE = "ARG_EDIT_MODE"
        private const val ARG_DESCRIPTION = "ARG_DESCRIPTION"
        private const val ARG_PRODUCT_CODE = "ARG_PRODUCT_CODE"

        /**
         * A null videoUrl is stored as null and leaves the videoUrl field unassigned later;
         * description and productCode default to empty strings.
         */
        fun newInstance(
            eventId: String,
            eventName: String,
            videoUrl: String?,
            eventType: String?,
            videoImage: String?,
            editMode: Boolean,
            description: String = "",
            productCode: String = ""
        ): EventRegistrationReviewFragment {
            val fragment = EventRegistrationReviewFragment()
            val args = Bundle()
            args.putString(ARG_EVENT_NAME, eventName)
            args.putString(ARG_EVENT_ID, eventId)
            args.putString(ARG_VIDEO_URL, videoUrl)
            args.putString(ARG_EVENT_TYPE, eventType)
            args.putString(ARG_VIDEO_IMAGE, videoImage)
            args.putBoolean(ARG_EDIT_MODE, editMode)
            args.putString(ARG_DESCRIPTION, description)
            args.putString(ARG_PRODUCT_CODE, productCode)
            fragment.arguments = args
            return fragment
        }
    }

    override fun setupToolbar(toolbar: Toolbar?) {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // If arguments is null nothing is read, and the productCode read a few lines below throws
        // because it is still uninitialized.
        arguments?.let {
            eventName = it.getString(ARG_EVENT_NAME)!!
            eventId = it.getString(ARG_EVENT_ID)!!
            // Event name and id are required; a missing value throws here. The video URL is optional.
            it.getString(ARG_VIDEO_URL)?.let { url -> videoUrl = url }
            videoImage = it.getString(ARG_VIDEO_IMAGE)

            eventType = it.getString(ARG_EVENT_TYPE)
            editMode = it.getBoolean(ARG_EDIT_MODE)
            // getString with a default returns the empty string when the key is absent.
            description = it.getString(ARG_DESCRIPTION, "")
            productCode = it.getString(ARG_PRODUCT_CODE, "")
        }

        // Built after productCode is read, because the factory hands it to the view model.
        viewModelFactory =
            EventRegistrationReviewViewModelFactory(navigationActivity.application, productCode)

        _binding = FragmentEventRegistrationReviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment instance can outlive its view.
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with onStop, which restores the toolbar and bottom navigation this screen hides.
        navigationActivity.showOrHideToolBar(View.GONE)
        navigationActivity.hideBottomNav()
    }

    override fun onStop() {
        super.onStop()
        navigationActivity.showOrHideToolBar(View.VISIBLE)
        navigationActivity.showBottomNav()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupLoadingObserver()
        showQuestionsAndAnswer()
        setupViews()
        setupClickListeners()
    }

    /**
     * The preview is shown inside DialogContainerFragment, which is selected by the fragment name
     * key and given this fragment as its delete callback.
     */
    override fun onViewImage(url: String?) {
        val bundle = Bundle()
        bundle.putString("imageUrl", url)
        bundle.putBoolean("isReceiptOrMemoryImage", true)
        bundle.putString("fragment_name_args_key", "ImagePreviewDialog")

        val fragment = DialogContainerFragment.newInstance(bundle, this)

        fragment.show(childFragmentManager, fragment.javaClass.name)
    }

    override fun onDeleteButtonClicked(imageType: String?, imageUrl: String?) {

    }

    private fun showQuestionsAndAnswer() {
        // Each non-null emission looks up stored questions by survey id. An empty result falls
        // back to the view model's fetched questions; stored questions are drawn at once, and the
        // request is marked successful.
        viewModel.eventSurvey.observe(viewLifecycleOwner) {
            it?.let { eventSurvey ->
                val surveyQuestions =
                    SurveyQuestionsDao.getInstance().getSurveyQuestions(eventSurvey.surveyId)
                if (surveyQuestions.isEmpty()) {
                    fetchSurveyQuestionAndAnswers()
                } else {
                    setupReviewAnswers(surveyQuestions)
                    viewModel.setRequestSuccess()
                }
            }
        }
    }

    private fun fetchSurveyQuestionAndAnswers() {
        // For each question, a new SurveyAnswer is built that keeps only the selected options,
        // keyed by option id in the original order. For example, options 3, 5 and 7 with 5 and 7
        // selected give the map {5, 7}. It takes the question id from the old answer, replaces
        // that answer and is saved before the cards are drawn.
        viewModel.questionsAndAnswers.observe(viewLifecycleOwner) { surveyQuestionList ->
            if (surveyQuestionList != null) {
                surveyQuestionList.forEach {
                    val surveyAnswer = SurveyAnswer()
                    val selectedOptions = LinkedHashMap<Int, SurveyOption>()
                    it.options.forEach { option ->
                        if (option.isSelected) {
                            selectedOptions[option.id] = option
                        }
                    }
                    surveyAnswer.options = selectedOptions
                    surveyAnswer.questionId = it.answer.questionId
                    it.answer = surveyAnswer
                    SurveyAnswerDao.getInstance().saveAnswer(surveyAnswer)
                }

                setupReviewAnswers(surveyQuestionList)
            }
        }
    }

    /**
     * Adds one card per question to the review container. Index 0 gets top-rounded corners and the
     * last index gets bottom-rounded corners, so with three questions the cards are top, plain and
     * bottom. With one question, the else-if gives it only the top shape. Any exception is
     * recorded in Crashlytics and swallowed, so cards added before the failure stay on screen.
     */
    private fun setupReviewAnswers(surveyQuestionList: List<SurveyQuestion>) {
        val displayUtil = DisplayUtil(navigationActivity)
        try {
            val inflater = LayoutInflater.from(navigationActivity)

            for (i in surveyQuestionList.indices) {
                // Inflated with no parent; the layout params are supplied when it is added to the
                // container below.
                val frameLayoutParent =
                    inflater.inflate(R.layout.survey_preview_card_layout, null, false)
                        as FrameLayout
                if (i == 0) {
                    frameLayoutParent.setBackgroundResource(R.drawable.white_background_top_corners_curved_3dp)
                } else if (i == surveyQuestionList.size - 1) {
                    frameLayoutParent.setBackgroundResource(R.drawable.white_bottom_corner_curved_3dp)
                }

                val params =
                    LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT,
                        LinearLayout.LayoutParams.WRAP_CONTENT
                    )
                // The 1dp bottom margin leaves a thin gap between cards.
                params.bottomMargin = displayUtil.dp(1).toInt()

                val viewCard =
                    QuestionCardView(
                        navigationActivity,
                        true
                    ) { imageUrl -> onViewImage(imageUrl) }
                viewCard.setSurveyQuestion(surveyQuestionList[i])

                frameLayoutParent.addView(viewCard)
                binding.questionnaireReviewContainer
                    .addView(frameLayoutParent, params)
            }
        } catch (ex: Exception) {
            FirebaseCrashlytics.getInstance().recordException(ex)
        }
    }

    private fun setupViews() {
        binding.title.text = eventName
        binding.eventType.text = eventType

        // In edit mode the texts and button colour change. The button is only ever set visible
        // when the survey is editable, and it is never hidden here, so it otherwise keeps the
        // visibility it already has.
        if (editMode) {
            binding.overviewTitle.text = getString(R.string.you_are_registered)
            binding.overviewDescription.text = description
            binding.btnConfirmRegistration.text = getString(R.string.edit_registration)
            binding.btnConfirmRegistration.setBackgroundColor(
                ContextCompat.getColor(requireContext(), R.color.purple_survey)
            )

            // This is a second observer on eventSurvey, in addition to the one in
            // showQuestionsAndAnswer.
            viewModel.eventSurvey.observe(viewLifecycleOwner) {
                setupButtonVisibility(it.isEditable)
            }
        } else {
            binding.btnConfirmRegistration.visibility = View.VISIBLE
        }
    }

    private fun setupButtonVisibility(shouldEdit: Boolean) {
        if (shouldEdit) {
            binding.btnConfirmRegistration.visibility = View.VISIBLE
        }
    }

    private fun setupClickListeners() {
        binding.playButton.setOnClickListener {
            // Without a video URL argument, the tap does nothing.
            if (::videoUrl.isInitialized) {
                initializePlayer()
            }
        }
        binding.backBtn.setOnClickListener {
            AnalyticsEvent("EVENT_REGISTRATION_NAVIGATE_BACK_TO_OVERVIEW_CLICKED").setProperty(
                "UPCOMING_EVENT_NAME", eventName
            ).track()
            closeFragment()
        }
        // Loads the video thumbnail, with a black colour as the placeholder.
        Glide.with(requireContext())
            .load(videoImage)
            .placeholder(R.color.app_black)
            .into(binding.thumbnail)

        binding.btnConfirmRegistration.setOnClickListener {
            // Edit mode returns to the overview fragment. Otherwise the event id is stored in
            // Prefs as eventSurveyId before the confirmation screen opens.
            if (editMode) {
                startFragment(EventRegistrationOverviewFragment.newInstance(true), true)
            } else {
                AnalyticsEvent("EVENT_REGISTRATION_CONFIRM_REGISTER_CLICKED").setProperty(
                    "UPCOMING_EVENT_NAME", eventName
                ).track()
                Prefs.getInstance().eventSurveyId = eventId
                navigateToPayment()
            }
        }
    }

    private fun navigateToPayment() {
        startFragment(EventRegistrationConfirmationFragment.newInstance(eventId), true)
    }

    /**
     * Hides the thumbnail, title, type and play button, then adds the inline video fragment into
     * its container. The play button is hidden, so it cannot be tapped a second time to add
     * another player.
     */
    private fun initializePlayer() {
        binding.playButton.visibility = View.GONE
        binding.thumbnail.visibility = View.GONE
        binding.title.visibility = View.GONE
        binding.eventType.visibility = View.GONE
        childFragmentManager.beginTransaction()
            .add(
                binding.inlineVideoFragmentContainer.id,
                InlineVideoFragment.newInstance(videoUrl)
            ).commit()
    }

    private fun setupLoadingObserver() {
        // LOADING shows the progress dialog and any other progress value hides it. An error
        // response is handled whatever the progress value is.
        viewModel.requestState.observe(viewLifecycleOwner) { state ->
            state?.let {
                if (it.progress == RequestState.Progress.LOADING) {
                    navigationActivity.showProgressDialog()
                } else {
                    navigationActivity.hideProgressDialog()
                }

                it.errorResponse?.let { errorResponse ->
                    handleErrorResponse(errorResponse)
                }
            }
        }
    }

    override fun getScreenName(): String {
        return ""
    }
}
