/*
 * Shows an event product's details with a list of survey question cards, tracks how many are
 * answered, and then either opens a review screen (register) or submits the answers (edit mode).
 * Three observers set up in onViewCreated feed it: the product fills the header, the question list
 * builds cards and sets progress, and the request-state streams drive progress dialogs and route
 * responses into onSuccess. Each card answer is kept in answers by position, persisted through the
 * DAOs, and triggers a progress recount. File questions pass through a chooser dialog, permission
 * requests and onActivityResult before upload, and the upload result fills the card recorded in
 * fileUploadCardPosition.
 */
package com.alveren.android.eventregistration.overview

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.bumptech.glide.Glide
import com.alveren.analytics.AnalyticsEvent
import com.alveren.android.R
import com.alveren.android.databinding.FragmentEventRegistrationOverviewBinding
import com.alveren.android.databinding.ItemDataRowBinding
import com.alveren.android.db.helper.SurveyAnswerDao
import com.alveren.android.db.helper.SurveyQuestionsDao
import com.alveren.android.eventregistration.disableClick
import com.alveren.android.eventregistration.downloadEventPdf
import com.alveren.android.eventregistration.enableClick
import com.alveren.android.eventregistration.review.EventRegistrationReviewFragment
import com.alveren.android.fragments.BaseFragment
import com.alveren.android.survey.viewmodels.SubmitSurveyViewModel
import com.alveren.android.survey.views.QuestionCardView
import com.alveren.android.utils.DisplayUtil
import com.alveren.android.utils.Constants
import com.alveren.comms.interfaces.ErrorResponse
import com.alveren.comms.interfaces.HttpCallBackInterface
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import com.alveren.core.comms.data.products.Product
import com.alveren.core.custom.views.TextView
import com.alveren.core.ui.fragments.videoPlayerFragment.InlineVideoFragment
import com.alveren.core.utils.Helper
import com.alveren.core.utils.UriUtils
import com.alveren.surveyengine.comms.requests.ImageUpload
import com.alveren.surveyengine.comms.requests.PostSubmitSurvey
import com.alveren.surveyengine.listeners.survey_custom_view_listeners.FileUploadListener
import com.alveren.surveyengine.models.SurveyAnswer
import com.alveren.surveyengine.models.SurveyQuestion
import java.io.File
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * onSuccess is called both as the HttpCallBackInterface callback and directly from the
 * request-state observers, while onFailure stays empty because errors reach handleErrorResponse
 * through those observers.
 */
class EventRegistrationOverviewFragment : BaseFragment(), HttpCallBackInterface {
    private var _binding: FragmentEventRegistrationOverviewBinding? = null
    /**
     * Non-null view of _binding, which is set in onCreateView; reading it before that throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Index of the question whose camera or gallery option was picked last; it is used only to
     * report a 1-based question number to analytics.
     */
    private var position: Int = 0
    /**
     * Position of the file-upload card that opened the chooser, so the upload success response in
     * onSuccess updates that card and not another.
     */
    private var fileUploadCardPosition: Int = 0
    /**
     * Target file returned when the camera is launched; the RQ_CAMERA result reads the photo from
     * here, and while it is null that result only shows an error toast.
     */
    private var imageFile: File? = null
    /**
     * Whole-number share of satisfied questions, from 0 to 100, written only by updateProgress.
     */
    private var progressPercent = 0

    /**
     * Read from the fragment arguments in onCreate; it picks the button text, hides the core
     * details and makes the button submit directly instead of opening the review screen.
     */
    private var editMode: Boolean = false
    /**
     * Set only in setupProductDetails. Reading it before the product arrives throws
     * UninitializedPropertyAccessException, so onBackPressed checks it first.
     */
    private lateinit var eventName: String

    /**
     * Set by the product observer; the play, share and register handlers check isInitialized
     * before reading it.
     */
    private lateinit var product: Product

    /**
     * Keyed by question id and filled only when a card's answer changes, so registering writes
     * back just the questions edited on this screen; repeat edits overwrite the entry.
     */
    var surveyQuestionMap: MutableMap<String, SurveyQuestion> = hashMapOf()
    /**
     * Keyed by the 0-based question position assigned in populateQuestions; submitSurvey replaces
     * it with a fresh copy read from the database.
     */
    var answers: SparseArray<SurveyAnswer> = SparseArray()
    /**
     * Holds only FILE_UPLOAD cards, keyed by question position.
     */
    var fileUploadCardArray: SparseArray<QuestionCardView> = SparseArray()

    /**
     * Null when no file-upload card is registered at fileUploadCardPosition.
     */
    private val currentFileUploadCard: QuestionCardView?
        get() = fileUploadCardArray[fileUploadCardPosition]

    /**
     * True only at exactly 100, which updateProgress also uses as the point where the register
     * button is enabled.
     */
    private val isQuestionnaireCompleted: Boolean
        get() = progressPercent == 100

    private val viewModel: EventRegistrationOverviewViewModel by viewModels()
    private val surveyViewModel: SubmitSurveyViewModel by viewModels()

    /**
     * For example, with four questions where one is optional and two of the three required ones
     * are answered, the count is 3, 3/4*100 gives 75 and the button stays disabled; answering the
     * last required one gives 100.
     */
    private fun calculateProgress(surveyQuestions: List<SurveyQuestion>) {
        var answeredQuestions = 0
        surveyQuestions.forEach { question ->
            if (question.isOptional || question.hasAnswer()) answeredQuestions++
        }

        // Optional questions count as satisfied, so the share reaches 100 once every required
        // question is answered. With an empty list, 0f/0 is NaN, and NaN.toInt() is 0 in
        // Kotlin.
        val progressPercent = ((answeredQuestions.toFloat() / surveyQuestions.size) * 100).toInt()
        updateProgress(progressPercent)
    }

    /**
     * Reads the stored questions with their answers for the current survey and keys each answer by
     * its stored position, so the submission reflects what was persisted rather than what is held
     * in memory.
     */
    private fun fetchSurveyAnswers(): SparseArray<SurveyAnswer> {
        val answers = SparseArray<SurveyAnswer>()
        SurveyQuestionsDao.getInstance()
            .getSurveyQuestionsWithAnswers(viewModel.surveyId)
            .forEach { question -> answers.put(question.position, question.answer) }

        return answers
    }

    /**
     * A null URI or a path that cannot be resolved shows an error toast and stops; otherwise the
     * file is uploaded, and the result comes back through the viewModel.requestState observer into
     * onSuccess.
     */
    private fun handleSelectedFile(data: Uri?, isCameraImage: Boolean) {
        fun selectingFileDidFail() =
            toastLong(navigationActivity.getString(R.string.toast_text_error_selecting_file))
        if (data == null) {
            selectingFileDidFail()
            return
        }

        // The path is resolved from the URI that compression returns, not from the incoming one.
        val uri = UriUtils.compressImage(navigationActivity, data, isCameraImage)
        val filePath = UriUtils.getPath(navigationActivity, uri)

        if (filePath == null) {
            selectingFileDidFail()
        } else {
            AnalyticsEvent("EVENT_REGISTRATION_FILE_UPLOADED")
                .setProperty("UPCOMING_EVENT_NAME", eventName)
                .setProperty(
                    "EVENT_SURVEY_QUESTION_NO",
                    (position + 1).toString()
                )
                .track()

            viewModel.uploadToS3(filePath)
        }
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop with the view. The two
     * request-state streams are handled alike, except that uploads show the progress dialog and
     * survey submission shows the rolling dialog.
     */
    private fun initViewModels() {
        viewModel.product.observe(viewLifecycleOwner) { product ->
            if (product != null) {
                // Stored so that the click handlers can use the product once it has arrived.
                this.product = product
                setupProductDetails(product)
            }
        }

        viewModel.surveyQuestionsLiveData.observe(viewLifecycleOwner) { surveyQuestions ->
            if (!surveyQuestions.isNullOrEmpty()) {
                // Kept for the parameterless calculateProgress, which card callbacks call after an
                // answer changes.
                this.surveyQuestions = surveyQuestions
                populateSurveyQuestions(surveyQuestions)
                setButtonText()
                binding.clCoreDetails.visibility = if (editMode) View.GONE else View.VISIBLE
                // The register button is shown only after questions have arrived.
                binding.buttonRegister.visibility = View.VISIBLE
            }
        }

        viewModel.requestState.observe(viewLifecycleOwner) requestState@{ state ->
            if (state == null) return@requestState

            if (state.progress == RequestState.Progress.LOADING) {
                navigationActivity.showProgressDialog()
            } else {
                navigationActivity.hideProgressDialog()
            }

            // Success and error are checked separately, and each one that is not null is passed
            // on.
            state.successResponse?.let { onSuccess(it) }
            state.errorResponse?.let { handleErrorResponse(it) }
        }

        surveyViewModel.requestStateObserver.observe(viewLifecycleOwner) { state ->
            if (state == null) return@observe

            if (state.progress == RequestState.Progress.LOADING) {
                showRollingDialog()
            } else {
                dismissRollingDialog()
            }

            state.successResponse?.let { onSuccess(it) }
            state.errorResponse?.let { handleErrorResponse(it) }
        }
    }

    /**
     * Hides the thumbnail, play button, title and type label, then adds an InlineVideoFragment
     * into the container; the child transaction is committed asynchronously.
     */
    private fun initializePlayer(videoUrl: String) {
        binding.playButton.visibility = View.GONE
        binding.thumbnail.visibility = View.GONE
        binding.title.visibility = View.GONE
        binding.eventType.visibility = View.GONE

        val fragment = InlineVideoFragment.newInstance(videoUrl)
        childFragmentManager.beginTransaction().add(
            binding.inlineVideoFragmentContainer.id,
            fragment
        ).commit()
    }

    /**
     * Records the position and launches the camera only when both camera and storage permissions
     * are held; otherwise it requests both, and onRequestPermissionsResult launches the camera
     * once both are granted.
     */
    private fun onCameraButtonClick(position: Int) {
        this.position = position

        AnalyticsEvent("survey_upload_camera_file_clicked")
            .setProperty("UPCOMING_EVENT_NAME", eventName)
            .setProperty(
                "EVENT_SURVEY_QUESTION_NO",
                (position + 1).toString()
            )
            .track()

        if (
            Helper.checkIfPermissionGranted(navigationActivity, Manifest.permission.CAMERA) &&
            Helper.checkIfPermissionGranted(
                navigationActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            launchCameraIntent()
        } else {

            //no permission granted
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                Constants.PERM_CAMERA_AND_WRITE_EXT_STORAGE // camera permission request
            )
        }
    }

    /**
     * Same flow as the camera, but it needs only storage permission and uses
     * REQUEST_CODE_WRITE_EXT_STORAGE, whose grant launches the gallery.
     */
    private fun onGalleryButtonClick(position: Int) {
        this.position = position

        AnalyticsEvent("EVENT_REGISTRATION_UPLOAD_GALLERY_FILE_CLICKED")
            .setProperty("UPCOMING_EVENT_NAME", eventName)
            .setProperty(
                "EVENT_SURVEY_QUESTION_NO",
                (position + 1).toString()
            )
            .track()

        if (
            Helper.checkIfPermissionGranted(
                navigationActivity,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        ) {
            launchGalleryIntent()
        } else {
            //no permission granted
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_WRITE_EXT_STORAGE
            )
        }
    }

    /**
     * Clears the container, then builds one card per question. Each card's callbacks, the answers
     * array and fileUploadCardArray all key on the position set here; for example, the third
     * question gets position 2 and is reported to analytics as question 3.
     */
    private fun populateQuestions(surveyQuestions: List<SurveyQuestion>) {
        binding.questionnaireContainer.removeAllViews()

        fun addQuestionCard(question: SurveyQuestion, layoutParams: LinearLayout.LayoutParams) {
            val card = QuestionCardView(navigationActivity, false, null)
            val questionIsFileUpload = question.type == SurveyQuestion.Type.FILE_UPLOAD

            // Only file-upload cards get a listener for the select and remove buttons.
            if (questionIsFileUpload) {
                card.setFileUploadListener(
                    object : FileUploadListener {

                        override fun onSelectFileBtnClick(isTransactionQuestion: Boolean) {
                            AnalyticsEvent("EVENT_REGISTRATION_UPLOAD_FILE_CLICKED")
                                .setProperty(
                                    "UPCOMING_EVENT_NAME",
                                    eventName
                                )
                                .setProperty(
                                    "EVENT_SURVEY_QUESTION_NO",
                                    (card.question.position + 1).toString()
                                )
                                .track()

                            // Set before the prompt opens, so a later upload success is applied to
                            // this card.
                            fileUploadCardPosition = card.question.position
                            showImageCaptureMethodPrompt(
                                card.question.position,
                                isTransactionQuestion
                            )
                        }

                        override fun onRemoveFileBtnClick(isTransactionQuestion: Boolean) {
                            AnalyticsEvent("EVENT_REGISTRATION_SURVEY_FILE_DELETED")
                                .setProperty(
                                    "UPCOMING_EVENT_NAME",
                                    eventName
                                )
                                .setProperty(
                                    "EVENT_SURVEY_QUESTION_NO",
                                    (card.question.position + 1).toString()
                                )
                                .track()

                            // The card returns to its no-file state before its answer is cleared.
                            card.switchViewState(QuestionCardView.State.STATE_NO_FILE)
                            if (card.question == null) return
                            fileUploadCardPosition = card.question.position
                            answers.remove(fileUploadCardPosition)
                            // The previous text value is captured before removeAnswerText clears
                            // it, so the value can be handed to removeImageOnS3.
                            var answer: String? = null
                            if (card.question.answer != null) {
                                answer = card.question.answer.textValue
                            }
                            card.removeAnswerText()
                            calculateProgress()
                            viewModel.removeImageOnS3(answer)
                        }
                    })
            }

            card.setSurveyQuestion(question)
            // An answer with a value is stored and saved; an empty one is removed from memory and
            // deleted by question id. After either case the question is recorded and persisted,
            // and progress is recalculated.
            card.setAnswerListener { selectedAnswer ->

                // persist answer
                if (selectedAnswer.hasValue()) {
                    answers.put(question.position, selectedAnswer)
                    SurveyAnswerDao.getInstance().saveAnswer(selectedAnswer)
                } else {
                    answers.remove(question.position)
                    SurveyAnswerDao.getInstance().deleteAnswer(question.id)
                }

                surveyQuestionMap[question.id] = question

                // persist status of question
                SurveyQuestionsDao.getInstance()
                    .updateQuestion(viewModel.surveyId, question)

                calculateProgress()
            }

            // Placed after setSurveyQuestion, so card.question already carries the position used
            // as the key.
            if (questionIsFileUpload) {
                fileUploadCardArray.put(card.question.position, card)
            }

            binding.questionnaireContainer.addView(card, layoutParams)
        }

        val layoutParams = LinearLayout
            .LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        // One LayoutParams object with a 16dp bottom margin is shared by every card added below.
        layoutParams.bottomMargin = displayUtil.dp(16).toInt()

        // The position is assigned before the card is built, because the card and its callbacks
        // read it.
        surveyQuestions.forEachIndexed { index, surveyQuestion ->
            surveyQuestion.position = index
            addQuestionCard(surveyQuestion, layoutParams)
        }
    }

    /**
     * Cards are built first and progress calculated afterwards, so the register button state
     * matches the list just shown.
     */
    private fun populateSurveyQuestions(surveyQuestions: List<SurveyQuestion>) {
        populateQuestions(surveyQuestions)
        calculateProgress(surveyQuestions)
    }

    private fun setButtonText() {
        val buttonText =
            if (editMode) getString(R.string.save_changes) else getString(R.string.register_to_attend)
        binding.buttonRegister.text = buttonText
    }

    private fun setupClickListeners() {
        // The cancel event is logged before the fragment closes.
        binding.backBtn.setOnClickListener {
            onBackPressed()
            closeFragment()
        }

        binding.playButton.setOnClickListener {
            if (::product.isInitialized) {
                val videoUrl = product.video.url
                initializePlayer(videoUrl)
                AnalyticsEvent("EVENT_REGISTRATION_PLAY_VIDEO")
                    .setProperty("UPCOMING_EVENT_NAME", eventName)
                    .track()
            }
        }

        binding.share.setOnClickListener {
            shareEvent()
        }

        // Edit mode submits straight away without checking the product. Otherwise the product must
        // be loaded; the edited questions are then saved, and the review screen opens only when
        // progress is 100.
        binding.buttonRegister.setOnClickListener {
            if (editMode) {
                AnalyticsEvent("SUBMIT_EVENT_REGISTRATION_EDIT_BUTTON_CLICKED")
                    .setProperty("UPCOMING_EVENT_NAME", eventName)
                    .track()
                submitSurvey()
            } else if (!::product.isInitialized) {
                return@setOnClickListener
            } else {
                AnalyticsEvent("EVENT_REGISTRATION_REGISTER_CLICKED")
                    .setProperty("UPCOMING_EVENT_NAME", eventName)
                    .track()

                val surveyQuestions = ArrayList(surveyQuestionMap.values)
                // With no survey id the handler returns after the analytics event and before
                // anything is saved.
                if (viewModel.surveyId == null) return@setOnClickListener
                SurveyQuestionsDao.getInstance()
                    .updateQuestions(viewModel.surveyId, surveyQuestions)

                if (isQuestionnaireCompleted) {

                    // surveyId was checked for null above, so the !! holds here; a missing product
                    // code is passed as an empty string.
                    startFragment(
                        EventRegistrationReviewFragment.newInstance(
                            eventId = viewModel.surveyId!!,
                            eventName = eventName,
                            videoUrl = viewModel.product.value?.video?.url,
                            eventType = viewModel.product.value?.productCategory,
                            videoImage = viewModel.product.value?.video?.image,
                            editMode = false,
                            productCode = viewModel.product.value?.productCode ?: ""
                        ),
                        true
                    )
                }
            }
        }
    }

    /**
     * eventName is set first because every analytics call in this class reads it. The duration
     * label joins two fields with a space, so "3" and "hours" give "3 hours".
     */
    private fun setupProductDetails(product: Product) {
        eventName = product.name
        binding.apply {
            overviewDescription.text = product.description ?: ""
            tvEventDuration.text = product.duration + " " + product.durationType
        }

        // Each entry of the product data becomes a key and value row appended to llExtraData; when
        // data is null, the title and extra rows are left unset.
        product.data.let {
            if (it != null) {
                binding.title.text = product.name
                for (textEntry in it.entries) {

                    val eventExtraDataRow =
                        ItemDataRowBinding.inflate(LayoutInflater.from(requireContext()))
                    eventExtraDataRow.tvProperty.text = textEntry.key
                    eventExtraDataRow.tvValue.text = textEntry.value

                    binding.llExtraData.addView(eventExtraDataRow.root)
                }
                binding.llExtraData.requestLayout()
            }
        }

        binding.eventType.text = product.productCategory

        // The video image is loaded into the thumbnail with a black placeholder while loading.
        Glide.with(requireContext())
            .load(product.video.image)
            .placeholder(R.color.app_black)
            .into(binding.thumbnail)
    }

    /**
     * The analytics event fires only for non-receipt prompts. The dialog title depends on
     * isReceipt, and each option starts its flow and then dismisses the dialog.
     */
    private fun showImageCaptureMethodPrompt(position: Int, isReceipt: Boolean) {

        if (isReceipt.not()) AnalyticsEvent("EVENT_REGISTRATION_UPLOAD_DOCUMENT_FILE_CLICKED")
            .setProperty("UPCOMING_EVENT_NAME", eventName)
            .setProperty(
                "EVENT_SURVEY_QUESTION_NO",
                (position + 1).toString()
            )
            .track()

        val alertView: View = LayoutInflater.from(navigationActivity)
            .inflate(R.layout.dialog_media_alert, null, false)

        // These views come from the layout just inflated, which is why the lookups are
        // force-unwrapped.
        val tvCamera = alertView.findViewById<TextView>(R.id.tv_take_photo)!!
        val tvGallery = alertView.findViewById<TextView>(R.id.tv_use_gallery)!!
        val tvAlertTitle = alertView.findViewById<TextView>(R.id.tv_alert_title)!!

        val promptText =
            if (isReceipt) navigationActivity.getString(R.string.prompt_upload_receipt)
            else navigationActivity.getString(R.string.prompt_upload_file)

        tvAlertTitle.text = promptText

        val alert = AlertDialog.Builder(navigationActivity)
            .setView(alertView)
            .setCancelable(true)
            .show()

        tvCamera.setOnClickListener {
            onCameraButtonClick(position)
            alert?.dismiss()
        }

        tvGallery.setOnClickListener {
            onGalleryButtonClick(position)
            alert?.dismiss()
        }
    }

    /**
     * Replaces the in-memory answers with the database snapshot before submitting; a
     * PostSubmitSurvey success then reaches onSuccess through the surveyViewModel observer and
     * closes the fragment.
     */
    private fun submitSurvey() {
        answers.clear()
        answers = this.fetchSurveyAnswers()

        surveyViewModel.submitSurvey(viewModel.surveyId, answers)
    }

    //======================================UI================================================
    //region ui

    private fun updateProgress(percent: Int) {
        // Stored for isQuestionnaireCompleted; any value below 100 disables the register button.
        progressPercent = percent

        if (percent < 100) {
            binding.buttonRegister.disableClick()
        } else {
            binding.buttonRegister.enableClick()
        }
    }
    //======================================UI Ends================================================
    //endregion

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that arrive while the fragment is not attached are dropped.
        if (isAdded.not()) return
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // The gallery result carries the chosen URI, which is passed on with isCameraImage
                // false.
                REQUEST_CODE_FILE_UPLOAD -> {
                    if (data != null && data.data != null) {
                        handleSelectedFile(data.data, false)
                        return
                    }

                    toast(navigationActivity.getString(R.string.toast_text_error_selecting_file))
                }
                // camera capture request
                Constants.RQ_CAMERA -> {
                    // The camera result relies on the file saved at launch, not on the intent
                    // data.
                    imageFile?.let {
                        val imageUri = Uri.fromFile(it)
                        handleSelectedFile(imageUri, true)
                        return
                    }

                    toast(navigationActivity.getString(R.string.toast_text_error_selecting_file))
                }
                else -> {
                    // Other request codes are passed to the superclass only when the result is OK.
                    super.onActivityResult(requestCode, resultCode, data)
                }
            }
        } else {
            // else handle request failed
            toast("Nothing was selected :(")
        }
    }

    /**
     * Holds the last non-empty list from the observer; it is empty until then, so an early
     * calculateProgress reports 0.
     */
    private var surveyQuestions: List<SurveyQuestion> = emptyList()
    /**
     * Only logs the cancel event, using an empty name if the product has not loaded; closing is
     * left to the caller.
     */
    fun onBackPressed() {
        AnalyticsEvent("EVENT_REGISTRATION_CANCELLED")
            .setProperty("UPCOMING_EVENT_NAME", if (::eventName.isInitialized) eventName else "")
            .track()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Created in onCreate, before any views exist, because populateQuestions uses it to
        // convert the card margin from dp.
        displayUtil = DisplayUtil(navigationActivity)
        arguments?.let {
            // Without arguments editMode stays false.
            editMode = it.getBoolean(ARG_EDIT_MODE)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEventRegistrationOverviewBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        // An empty result, as with an interrupted request, is ignored.
        if (grantResults.isEmpty()) return
        when (requestCode) {
            // camera permission request
            Constants.PERM_CAMERA_AND_WRITE_EXT_STORAGE -> {
                // Both entries are checked because the camera request asks for camera and storage
                // together.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    //permission granted
                    launchCameraIntent()
                } else {
                    // permission denied
                    toast(navigationActivity.getString(R.string.toast_text_permission_denied))
                }
            }
            REQUEST_CODE_WRITE_EXT_STORAGE -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    //permission granted
                    launchGalleryIntent()
                } else {
                    // permission denied
                    toast(navigationActivity.getString(R.string.toast_text_permission_denied))
                }
            }
            else -> {
                super.onRequestPermissionsResult(requestCode, permissions, grantResults)
            }
        }
    }

    override fun getScreenName(): String {
        return "Survey"
    }

    override fun onStart() {
        super.onStart()
        // The toolbar and bottom navigation are hidden while this screen is started, and onStop
        // restores them.
        navigationActivity.showOrHideToolBar(View.GONE)
        navigationActivity.hideBottomNav()
    }

    override fun onStop() {
        super.onStop()
        navigationActivity.showOrHideToolBar(View.VISIBLE)
        navigationActivity.showBottomNav()
        // The keyboard is also closed when the screen stops.
        navigationActivity.hideKeyboard()
    }

    /**
     * An image upload success writes the uploaded URL into the current file card and marks it
     * file-selected; a survey submit success is logged and the fragment closes.
     */
    override fun onSuccess(response: SuccessResponse) {

        if (response is ImageUpload.Response.Success) {
            val currentCard = currentFileUploadCard

            //track this event
            AnalyticsEvent()
                .setProperty("UPCOMING_EVENT_NAME", eventName)
                .setProperty(
                    "EVENT_SURVEY_QUESTION_NO",
                    if (currentCard == null) "" else (currentCard.question.position + 1).toString()
                )
                .setEvent("survey_file_uploaded_successfully")
                .track()

            currentCard?.let { card ->
                val data = response.data
                data?.let {
                    card.setAnswerText(it.imageUrl)
                    card.switchViewState(QuestionCardView.State.STATE_FILE_SELECTED)
                }
            }
        } else if (response is PostSubmitSurvey.Response.Success) {
            //track this
            AnalyticsEvent("EVENT_REGISTRATION_SURVEY_EDITED_SUCCESSFULLY")
                .setProperty("UPCOMING_EVENT_NAME", eventName)
                .track()

            closeFragment()
        }

    }

    /**
     * Failures are handled through handleErrorResponse in the request-state observers instead.
     */
    override fun onFailure(errorResponse: ErrorResponse) {}
    override fun setupToolbar(toolbar: Toolbar) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers are registered before the listeners, so data arriving later fills views whose
        // handlers are already in place.
        initViewModels()
        setupClickListeners()
    }

    companion object {
        /**
         * The same key is written by newInstance and read in onCreate, so both must keep using it.
         */
        private const val ARG_EDIT_MODE = "ARG_PRODUCT"
        /**
         * Request codes handled in onActivityResult and onRequestPermissionsResult next to the
         * codes from Constants.
         */
        private const val REQUEST_CODE_FILE_UPLOAD = 77
        private const val REQUEST_CODE_WRITE_EXT_STORAGE = 78

        /**
         * editMode travels in the arguments bundle, which onCreate reads back.
         */
        fun newInstance(editMode: Boolean): EventRegistrationOverviewFragment {
            return EventRegistrationOverviewFragment().apply {
                val bundle = Bundle().apply {
                    putBoolean(ARG_EDIT_MODE, editMode)
                }

                arguments = bundle
            }
        }
    }

    /**
     * Called from card callbacks, which have no list of their own, so it recounts the list saved
     * by the questions observer.
     */
    fun calculateProgress() {
        calculateProgress(surveyQuestions)
    }

    private fun launchCameraIntent() {
        // Keeps the returned file because the camera result intent carries no data. The RQ_CAMERA
        // branch of onActivityResult reads the image from this file.
        imageFile = com.alveren.android.utils.Helper.launchCameraIntent(
            Constants.RQ_CAMERA,
            navigationActivity,
            this
        )
    }

    private fun launchGalleryIntent() {
        // The gallery result returns to onActivityResult under REQUEST_CODE_FILE_UPLOAD.
        Helper.launchGalleryIntent(REQUEST_CODE_FILE_UPLOAD, this)
    }

    /**
     * Needs the product. The PDF is downloaded from product.image inside lifecycleScope, so the
     * work is cancelled with the fragment's lifecycle; await suspends until the download returns a
     * file or null.
     */
    private fun shareEvent() {
        if (!::product.isInitialized) return
        lifecycleScope.launch {
            toast("Fetching file to share...")
            val file = async {
                downloadEventPdf(
                    requireContext(),
                    product.image
                )
            }.await()
            val fileUri: Uri
            if (file != null) {
                // From API 24 (N) a content URI from FileProvider is needed, because passing a
                // file URI to another app throws FileUriExposedException; the authority string
                // must match a provider declared with that authority.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileUri = FileProvider.getUriForFile(
                        requireContext(), "com.alveren.android.provider",
                        file
                    )
                } else {
                    fileUri = Uri.fromFile(file)
                }

                // The send intent carries the PDF URI as EXTRA_STREAM with the application/pdf
                // type.
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.type = "application/pdf"
                shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri);
                startActivity(shareIntent);
            } else {
                // A null file from the download shows a retry toast and shares nothing.
                toast("Couldn't download file. Please try again.")
            }
        }
    }
}
