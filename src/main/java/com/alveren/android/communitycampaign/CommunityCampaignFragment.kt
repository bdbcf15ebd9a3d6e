/*
 * Shows a campaign screen with the product's details, a video, a list of survey question cards,
 * and a Next button that opens the review screen once every compulsory question is answered. The
 * view model supplies the product, the questions and the request state through LiveData, which
 * initViewModels observes. The questions become QuestionCardViews. Each card's answer listener
 * stores answers in `answers`, saves them through the DAOs and recomputes progress, which enables
 * or disables Next. A file-upload card starts a prompt, then a camera or gallery launch (asking
 * for permissions first if needed), then onActivityResult, compression and an upload through the
 * view model. The upload result comes back through requestState to onSuccess, which writes the
 * image URL into the card picked by fileUploadCardPosition.
 */
package com.alveren.android.communitycampaign

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels

import com.bumptech.glide.Glide
import com.alveren.analytics.AnalyticsEvent
import com.alveren.android.R
import com.alveren.android.databinding.FragmentCommunityCampaignBinding
import com.alveren.android.databinding.ItemDataRowBinding
import com.alveren.android.db.helper.SurveyAnswerDao
import com.alveren.android.db.helper.SurveyQuestionsDao
import com.alveren.android.eventregistration.disableClick
import com.alveren.android.eventregistration.enableClick
import com.alveren.android.fragments.BaseFragment
import com.alveren.android.survey.views.QuestionCardView
import com.alveren.android.utils.Constants
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import com.alveren.core.comms.data.products.Product
import com.alveren.core.ui.fragments.videoPlayerFragment.InlineVideoFragment
import com.alveren.core.utils.Helper
import com.alveren.core.utils.UriUtils
import com.alveren.surveyengine.comms.requests.ImageUpload
import com.alveren.surveyengine.listeners.survey_custom_view_listeners.FileUploadListener
import com.alveren.surveyengine.models.SurveyAnswer
import com.alveren.surveyengine.models.SurveyQuestion

import java.io.File

/**
 * Needs a NavigationActivity host: most steps call navigationActivity for strings, dialogs,
 * toolbar and progress UI.
 */
class CommunityCampaignFragment : BaseFragment() {

    companion object {
        /**
         * These codes, PERM_CAMERA_AND_WRITE_EXT_STORAGE and RQ_CAMERA must all differ so each result reaches its own
         * branch.
         */
        private const val REQUEST_CODE_FILE_UPLOAD = 177
        /**
         * Request code for the gallery path's permission request. Only one permission is asked
         * for, so onRequestPermissionsResult reads only grantResults[0] for it.
         */
        private const val REQUEST_CODE_WRITE_EXT_STORAGE = 178

        /**
         * Takes no arguments; the product and questions come from CommunityCampaignViewModel.
         */
        @JvmStatic
        fun newInstance(): CommunityCampaignFragment {
            return CommunityCampaignFragment()
        }
    }

    private var _binding: FragmentCommunityCampaignBinding? = null
    /**
     * Uses !!, so any access before onCreateView has set _binding throws a NullPointerException.
     */
    private val binding get() = _binding!!
    private val viewModel: CommunityCampaignViewModel by viewModels()

    /**
     * Set only by updateProgress, from the truncated percentage in calculateProgress. Only the
     * exact value 100 counts as completed.
     */
    private var progressPercent = 0
    /**
     * Set by launchCameraIntent and read back in the RQ_CAMERA branch of onActivityResult.
     */
    private var imageFile: File? = null
    /**
     * Keyed by question id and filled only when a card's answer listener fires. Next therefore
     * saves only the questions touched since the cards were built; a repeated id overwrites the
     * earlier entry.
     */
    var surveyQuestionMap: MutableMap<String, SurveyQuestion> = HashMap()
    /**
     * Keyed by question position (its index in the list). Holds only answers for which hasValue()
     * was true.
     */
    var answers = SparseArray<SurveyAnswer>()
    private var surveyQuestions: List<SurveyQuestion> = emptyList()
    /**
     * Holds only FILE_UPLOAD cards, keyed by question position, so lookups for any other position
     * return null.
     */
    var fileUploadCardArray: SparseArray<QuestionCardView> = SparseArray()
    /**
     * Recorded when a card's select or remove button is pressed. onSuccess later uses it to find
     * which card receives the uploaded image URL.
     */
    private var fileUploadCardPosition = 0
    private val currentFileUploadCard: QuestionCardView?
        get() = fileUploadCardArray.get(fileUploadCardPosition)
    /**
     * Last question index from the camera or gallery option. It is used only to report a 1-based
     * question number in handleSelectedFile's analytics event.
     */
    private var position = 0
    private var product: Product? = null
    private val isQuestionnaireCompleted get() = progressPercent == 100

    override fun getScreenName(): String {
        TODO("Not yet implemented")
    }

    override fun setupToolbar(toolbar: Toolbar?) {
        TODO("Not yet implemented")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initViewModels()
        setupClickListeners()
    }

    /**
     * Counts questions that are not optional, and those of them whose hasAnswer() is true. The
     * question objects themselves are checked, not the `answers` array.
     */
    private fun calculateProgress(surveyQuestions: List<SurveyQuestion>) {
        var countAnsweredCompulsoryQuestions = 0
        var countCompulsoryQuestions = 0
        for (surveyQuestion in surveyQuestions) {
            if (!surveyQuestion.isOptional) ++countCompulsoryQuestions
            if (!surveyQuestion.isOptional && surveyQuestion.hasAnswer()) {
                ++countAnsweredCompulsoryQuestions
            }
        }
        // Counts answered compulsory questions against all compulsory questions, truncating.
        // Example: 3 of 4 gives 0.75 * 100 = 75, and 2 of 3 gives 66. A list with no compulsory
        // questions gives 0f / 0 = NaN, and NaN.toInt() is 0.
        updateProgress(
            ((countAnsweredCompulsoryQuestions.toFloat() / countCompulsoryQuestions) * 100).toInt()
        )
    }

    /**
     * Recomputes from the list last stored by the questions observer. Before any list arrives that
     * list is empty, which yields 0.
     */
    fun calculateProgress() {
        calculateProgress(surveyQuestions)
    }

    /**
     * Does not touch the card. The card only shows the file once the upload success reaches
     * onSuccess through requestState.
     */
    private fun handleSelectedFile(uri: Uri?, isFromCamera: Boolean) {
        if (uri == null) {
            toastLong(navigationActivity.getString(R.string.toast_text_error_selecting_file))
            return
        }

        // The compressed copy, not the picked file, is what gets resolved to a path and uploaded.
        // A null path stops the flow with a toast.
        val compressedUri: Uri = UriUtils.compressImage(navigationActivity, uri, isFromCamera)
        val filePath = UriUtils.getPath(navigationActivity, compressedUri)

        if (filePath == null) {
            toastLong(navigationActivity.getString(R.string.toast_text_error_selecting_file))
            return
        }

        AnalyticsEvent("CAMPAIGN_FILE_UPLOADED")
            .setProperty("UPCOMING_EVENT_NAME", campaignName)
            .setProperty("CAMPAIGN_SURVEY_QUESTION_NO", (position + 1).toString())
            .track()

        viewModel.uploadToS3(filePath)
    }

    /**
     * All observers are bound to viewLifecycleOwner, so they stop when the view is destroyed.
     */
    private fun initViewModels() {
        viewModel.product.observe(viewLifecycleOwner) { product ->
            product?.let {
                setupProductDetails(it)
                // Stored after setupProductDetails has set campaignName. The play and Next
                // handlers do nothing while this is still null.
                this.product = it
            }
        }

        viewModel.surveyQuestionsLiveData.observe(viewLifecycleOwner) { surveyQuestions ->
            surveyQuestions?.takeIf { it.isNotEmpty() }?.let {
                this.surveyQuestions = it
                populateSurveyQuestions(it)
                binding.buttonNext.visibility = View.VISIBLE
                binding.clCampaignInstructions.visibility = View.VISIBLE
            }
        }

        viewModel.requestState.observe(viewLifecycleOwner) { requestState ->
            requestState?.let {
                // Any state other than LOADING hides the dialog. A state can carry both a success
                // and an error, and both are then dispatched.
                if (it.progress == RequestState.Progress.LOADING) {
                    navigationActivity.showProgressDialog()
                } else {
                    navigationActivity.hideProgressDialog()
                }

                it.successResponse?.let { successResponse -> onSuccess(successResponse) }
                it.errorResponse?.let { errorResponse -> handleErrorResponse(errorResponse) }
            }
        }
    }

    /**
     * Hides the thumbnail overlay, including the play button, and embeds an InlineVideoFragment
     * for the URL in the container.
     */
    private fun initializePlayer(videoUrl: String) {
        binding.let {
            it.playButton.visibility = View.GONE
            it.thumbnail.visibility = View.GONE
            it.title.visibility = View.GONE
            it.campaignVideoText.visibility = View.GONE
        }

        childFragmentManager
            .beginTransaction()
            .add(binding.inlineVideoFragmentContainer.id, InlineVideoFragment.newInstance(videoUrl))
            .commit()
    }

    /**
     * Records the question position, then launches the camera at once if both permissions are
     * already held, or asks for them.
     */
    private fun onCameraButtonClick(position: Int) {
        this.position = position

        AnalyticsEvent("survey_upload_camera_file_clicked")
            .setProperty("UPCOMING_EVENT_NAME", campaignName)
            .setProperty("CAMPAIGN_SURVEY_QUESTION_NO", (position + 1).toString())
            .track()

        val isCameraPermissionGranted = Helper.checkIfPermissionGranted(
            navigationActivity,
            Manifest.permission.CAMERA
        )
        val isWriteExternalStoragePermissionGranted = Helper.checkIfPermissionGranted(
            navigationActivity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        // The camera path needs both permissions. The request code must match the branch in
        // onRequestPermissionsResult, which reads results in this array order: camera at index 0,
        // storage at index 1.
        if (isCameraPermissionGranted && isWriteExternalStoragePermissionGranted) {
            launchCameraIntent()
        } else {
            requestPermissions(
                arrayOf(
                    Manifest.permission.CAMERA,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                ),
                Constants.PERM_CAMERA_AND_WRITE_EXT_STORAGE
            )
        }
    }

    /**
     * The gallery path needs only write-storage permission. Once granted,
     * onRequestPermissionsResult launches the gallery.
     */
    private fun onGalleryButtonClick(position: Int) {
        this.position = position

        AnalyticsEvent("CAMPAIGN_UPLOAD_GALLERY_FILE_CLICKED")
            .setProperty("UPCOMING_EVENT_NAME", campaignName)
            .setProperty("CAMPAIGN_SURVEY_QUESTION_NO", (position + 1).toString())
            .track()

        val isWriteExternalStoragePermissionGranted: Boolean = Helper.checkIfPermissionGranted(
            navigationActivity,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
        )

        if (isWriteExternalStoragePermissionGranted) {
            launchGalleryIntent()
        } else {
            requestPermissions(
                arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                REQUEST_CODE_WRITE_EXT_STORAGE
            )
        }
    }

    /**
     * Clears the container, then builds one card per question in list order. It sets each
     * question's position to its index, so positions, `answers` keys and `fileUploadCardArray`
     * keys all agree.
     */
    private fun populateQuestions(surveyQuestions: List<SurveyQuestion>) {
        binding.questionnaireContainer.removeAllViews()

        val layoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        // Every card uses the same params, which set a 16dp gap below each card.
        layoutParams.bottomMargin = displayUtil.dp(16).toInt()

        surveyQuestions.forEachIndexed { index, surveyQuestion ->
            surveyQuestion.position = index

            val questionCardView = QuestionCardView(navigationActivity, false, null)
            var isFileUpload = false

            if (surveyQuestion.type === SurveyQuestion.Type.FILE_UPLOAD) {
                isFileUpload = true
                // The listener reads questionCardView.question at click time. This works because
                // setSurveyQuestion further down has attached the question by then.
                questionCardView.setFileUploadListener(object : FileUploadListener {
                    override fun onSelectFileBtnClick(isTransactionQuestion: Boolean) {
                        AnalyticsEvent("CAMPAIGN_UPLOAD_FILE_CLICKED")
                            .setProperty("UPCOMING_EVENT_NAME", campaignName)
                            .setProperty(
                                "CAMPAIGN_SURVEY_QUESTION_NO",
                                (questionCardView.question.position + 1).toString()
                            )
                            .track()

                        // Must be set before the prompt opens, because the upload result returns
                        // later and is matched to this position.
                        fileUploadCardPosition = questionCardView.question.position
                        showImageCaptureMethodPrompt(
                            questionCardView.question.position,
                            isTransactionQuestion
                        )
                    }

                    override fun onRemoveFileBtnClick(isReceipt: Boolean) {
                        AnalyticsEvent("CAMPAIGN_SURVEY_FILE_DELETED")
                            .setProperty("UPCOMING_EVENT_NAME", campaignName)
                            .setProperty(
                                "CAMPAIGN_SURVEY_QUESTION_NO",
                                (questionCardView.question.position + 1).toString()
                            )
                            .track()

                        // Resets the card, drops its stored answer and recomputes progress. It
                        // then passes the card's previous file URL to the view model so the
                        // uploaded image is removed.
                        questionCardView.switchViewState(QuestionCardView.State.STATE_NO_FILE)
                        if (questionCardView.question == null) return

                        fileUploadCardPosition = questionCardView.question.position
                        answers.remove(fileUploadCardPosition)

                        // Read before removeAnswerText runs, so removeImageOnS3 receives the URL
                        // the card held.
                        val finalImageUrl = questionCardView.question.answer?.textValue
                        questionCardView.removeAnswerText()
                        calculateProgress()
                        viewModel.removeImageOnS3(finalImageUrl)
                    }
                })
            }

            questionCardView.setSurveyQuestion(surveyQuestion)
            // An answer with a value is stored and saved. An empty one is removed by position and
            // deleted by question id. Either way the question is recorded for Next, updated under
            // the current survey id, and progress is recomputed.
            questionCardView.setAnswerListener { surveyAnswer: SurveyAnswer ->
                if (surveyAnswer.hasValue()) {
                    answers.put(surveyQuestion.position, surveyAnswer)
                    SurveyAnswerDao.getInstance().saveAnswer(surveyAnswer)
                } else {
                    answers.remove(surveyQuestion.position)
                    SurveyAnswerDao.getInstance().deleteAnswer(surveyQuestion.id)
                }

                surveyQuestionMap[surveyQuestion.id] = surveyQuestion
                SurveyQuestionsDao.getInstance()
                    .updateQuestion(viewModel.getSurveyId(), surveyQuestion)
                calculateProgress()
            }

            // Only file-upload cards are registered, under the same position that
            // fileUploadCardPosition later refers to.
            if (isFileUpload) fileUploadCardArray.put(
                questionCardView.question.position,
                questionCardView
            )

            binding.questionnaireContainer.addView(questionCardView, layoutParams)
        }
    }

    /**
     * Cards are built before progress is computed, so Next starts out enabled or disabled
     * according to answers the questions already hold.
     */
    private fun populateSurveyQuestions(surveyQuestions: List<SurveyQuestion>) {
        populateQuestions(surveyQuestions)
        calculateProgress(surveyQuestions)
    }

    private fun setupClickListeners() {
        binding.let {
            it.backBtn.setOnClickListener {
                // Logs the cancellation before the fragment is closed.
                onBackPressed()
                closeFragment()
            }

            it.playButton.setOnClickListener {
                product?.also { product ->
                    product.video?.url?.let { url -> initializePlayer(url) }

                    AnalyticsEvent("CAMPAIGN_PLAY_VIDEO")
                        .setProperty("UPCOMING_EVENT_NAME", campaignName)
                        .track()
                }
            }

            // Does nothing until the product has loaded. It saves the touched questions, and stops
            // there if there is no survey id. It navigates only at 100% progress; below that,
            // updateProgress has already disabled the button.
            it.buttonNext.setOnClickListener {
                product?.also {
                    AnalyticsEvent("CAMPAIGN_REVIEW_CLICKED")
                        .setProperty("UPCOMING_EVENT_NAME", campaignName).track()

                    // Copies the map values into a list for the bulk update.
                    val surveyQuestions = ArrayList(surveyQuestionMap.values)

                    if (viewModel.getSurveyId() == null) return@setOnClickListener
                    SurveyQuestionsDao.getInstance()
                        .updateQuestions(viewModel.getSurveyId(), surveyQuestions)

                    if (isQuestionnaireCompleted)
                        // The video, category, image, data and code are read from
                        // viewModel.product.value at click time, and each may be null.
                        startFragment(
                            CampaignReviewFragment.newInstance(
                                viewModel.getSurveyId()!!,
                                campaignName,
                                viewModel.product.value?.video?.url,
                                viewModel.product.value?.productCategory,
                                viewModel.product.value?.video?.image,
                                viewModel.product.value?.data,
                                viewModel.product.value?.productCode
                            ),
                            true
                        )
                }
            }
        }
    }

    /**
     * Must be set by setupProductDetails before any handler that logs it runs. Only onBackPressed
     * checks isInitialized.
     */
    private lateinit var campaignName: String

    private fun setupProductDetails(product: Product) {
        campaignName = product.name
        binding.let {
            it.overviewDescription.text = product.description ?: ""

            // The title and the extra rows are filled only when the product has a data map. Each
            // entry becomes one property/value row appended to llExtraData.
            product.data?.also { data ->
                it.title.text = product.name
                for (entry in data.entries) {
                    val itemDataRowBinding =
                        ItemDataRowBinding.inflate(LayoutInflater.from(requireContext()))
                    itemDataRowBinding.tvProperty.text = entry.key
                    itemDataRowBinding.tvValue.text = entry.value
                    it.llExtraData.addView(itemDataRowBinding.root)
                }
                it.llExtraData.requestLayout()
            }

            it.campaignVideoText.text = product.productCategory

            // Shows the app_black colour as a placeholder in place of the video thumbnail until
            // the image loads.
            Glide.with(requireContext())
                .load(product.video?.image)
                .placeholder(R.color.app_black)
                .into(it.thumbnail)
        }
    }

    /**
     * Opens a cancelable dialog offering camera or gallery. The title depends on isReceipt, and
     * the document analytics event is sent only for non-receipt uploads. Either option starts its
     * flow for this position and then dismisses the dialog.
     */
    private fun showImageCaptureMethodPrompt(position: Int, isReceipt: Boolean) {
        if (!isReceipt) {
            AnalyticsEvent("CAMPAIGN_UPLOAD_DOCUMENT_FILE_CLICKED")
                .setProperty("UPCOMING_EVENT_NAME", campaignName)
                .setProperty("CAMPAIGN_SURVEY_QUESTION_NO", (position + 1).toString())
                .track()
        }

        val dialogView: View =
            LayoutInflater.from(navigationActivity).inflate(R.layout.dialog_media_alert, null, false)

        val cameraTextView: TextView =
            dialogView.findViewById<com.alveren.core.custom.views.TextView>(R.id.tv_take_photo)!!
        val galleryTextView: TextView =
            dialogView.findViewById<com.alveren.core.custom.views.TextView>(R.id.tv_use_gallery)!!
        val alertTitleTv: TextView =
            dialogView.findViewById<com.alveren.core.custom.views.TextView>(R.id.tv_alert_title)!!

        val alertMessage: String = if (isReceipt) {
            navigationActivity.getString(R.string.prompt_upload_receipt)
        } else {
            navigationActivity.getString(R.string.prompt_upload_file)
        }
        alertTitleTv.text = alertMessage

        val alertDialog: AlertDialog? = AlertDialog.Builder(navigationActivity)
            .setView(dialogView)
            .setCancelable(true)
            .show()

        cameraTextView.setOnClickListener {
            onCameraButtonClick(position)
            alertDialog?.dismiss()
        }

        galleryTextView.setOnClickListener {
            onGalleryButtonClick(position)
            alertDialog?.dismiss()
        }
    }

    /**
     * Also switches Next: anything below 100 disables it; 100 enables it.
     */
    private fun updateProgress(percent: Int) {
        progressPercent = percent

        if (percent < 100) {
            binding.buttonNext.disableClick()
        } else {
            binding.buttonNext.enableClick()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results that arrive after the fragment is detached are ignored.
        if (!isAdded) return

        // Any non-OK result shows the toast and returns here, so super.onActivityResult is reached
        // only for OK results with other request codes.
        if (resultCode != Activity.RESULT_OK) {
            toast("Nothing was selected :(")
            return
        }

        when (requestCode) {
            // camera photo capture
            Constants.RQ_CAMERA -> {
                val imageFile = this.imageFile
                if (imageFile == null) {
                    toast(navigationActivity.getString(R.string.toast_text_error_selecting_file))
                    return
                }
                handleSelectedFile(Uri.fromFile(imageFile), true)
            }

            REQUEST_CODE_FILE_UPLOAD -> {
                // The gallery result carries the picked content URI in data.data. Without it, the
                // error toast is shown.
                if (data == null || data.data == null) {
                    toast(navigationActivity.getString(R.string.toast_text_error_selecting_file))
                    return
                }

                handleSelectedFile(data.data, false)
            }

            else -> super.onActivityResult(requestCode, resultCode, data)
        }
    }

    private fun launchCameraIntent() {
        // Keeps the file the camera writes into. The RQ_CAMERA result branch reads the photo from this
        // file, not from the result intent, and must use the same request code.
        imageFile = com.alveren.android.utils.Helper.launchCameraIntent(
            Constants.RQ_CAMERA,
            navigationActivity,
            this
        )
    }

    private fun launchGalleryIntent() {
        Helper.launchGalleryIntent(REQUEST_CODE_FILE_UPLOAD, this)
    }

    /**
     * Sends an analytics event. The campaign name falls back to an empty string when no product
     * has loaded yet.
     */
    fun onBackPressed() {
        AnalyticsEvent("UPCOMING_EVENT_NAME")
            .setProperty("CAMPAIGNN_CANCELLED", if (::campaignName.isInitialized) campaignName else "").track()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentCommunityCampaignBinding.inflate(inflater)
        return binding.root
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        // An empty result array, as when the permission request is interrupted, does nothing.
        if (grantResults.isEmpty()) return

        when (requestCode) {
            Constants.PERM_CAMERA_AND_WRITE_EXT_STORAGE -> {
                // Both entries must be granted; their order follows the array in
                // onCameraButtonClick.
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED
                ) {
                    launchCameraIntent()
                } else {
                    toast(navigationActivity.getString(R.string.toast_text_permission_denied))
                }
            }

            REQUEST_CODE_WRITE_EXT_STORAGE -> {
                if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    launchGalleryIntent()
                } else {
                    toast(navigationActivity.getString(R.string.toast_text_permission_denied))
                }
            }

            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    override fun onStart() {
        super.onStart()

        // Hides the activity's toolbar and bottom navigation while this screen is visible. onStop
        // shows them again.
        navigationActivity.showOrHideToolBar(View.GONE)
        navigationActivity.hideBottomNav()
    }

    override fun onStop() {
        super.onStop()

        navigationActivity.showOrHideToolBar(View.VISIBLE)
        navigationActivity.showBottomNav()
        // Also hides the keyboard, so it does not stay open on the next screen.
        navigationActivity.hideKeyboard()
    }

    fun onSuccess(response: SuccessResponse) {
        // Other success response types are ignored here.
        if (response is ImageUpload.Response.Success) {
            val currentFileUploadCard: QuestionCardView? = currentFileUploadCard

            AnalyticsEvent()
                .setProperty("UPCOMING_EVENT_NAME", campaignName)
                .setProperty(
                    "CAMPAIGN_SURVEY_QUESTION_NO",
                    if (currentFileUploadCard == null) "" else (currentFileUploadCard.question.position + 1).toString()
                )
                .setEvent("survey_file_uploaded_successfully")
                .track()

            if (currentFileUploadCard != null) {
                // Writes the uploaded image URL into the card as its answer text and switches the
                // card to its file-selected state. Nothing changes if the response carries no
                // data.
                response.data?.also {
                    currentFileUploadCard.setAnswerText(it.imageUrl)
                    currentFileUploadCard.switchViewState(QuestionCardView.State.STATE_FILE_SELECTED)
                }
            }
        }
    }
}
