/*
 * Lets the user write a question, attach one image and pick tags, then shows a read-only review of
 * it and posts it. One fragment class serves both screens, and the isPreview flag picks which one
 * it builds. The edit screen validates the input, stores text, image Uri and tags in the
 * activity-scoped DiscussionGroupsViewModel's questionData, and then opens a second instance in
 * preview mode. That preview instance reads questionData back, turns the image into a Base64 data
 * string and calls askQuestion. Progress, errors and the post result come back through
 * requestStateLive, and picked images arrive through the shared MediaPickerViewModel.
 */
package com.alveren.savingsandinvestments.ui.discussiongroups

import android.net.Uri
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.activityViewModels
import com.bumptech.glide.Glide
import com.alveren.analytics.GeneralAnalytics
import com.alveren.core.comms.RequestState
import com.alveren.core.custom.dialog.ListDialog
import com.alveren.core.custom.dialog.MediaPickerDialog
import com.alveren.core.custom.dialog.MediaPickerViewModel
import com.alveren.core.listeners.AnalyticsListener
import com.alveren.core.listeners.AppInteractionListener
import com.alveren.core.ui.fragments.BaseFragment
import com.alveren.core.utils.MediaPickerDialogConstant
import com.alveren.core.utils.UriUtils
import com.alveren.savingsandinvestments.R
import com.alveren.savingsandinvestments.comms.models.discussiongroups.QuestionModel
import com.alveren.savingsandinvestments.comms.models.discussiongroups.QuestionTag
import com.alveren.savingsandinvestments.comms.requests.discussiongroups.PostQuestionSuccessResponse
import com.alveren.savingsandinvestments.databinding.FragmentAskQuestionBinding
import com.alveren.savingsandinvestments.utils.INPUT_MAX_LENGTH
import com.alveren.savingsandinvestments.utils.getImageMimeType
import com.alveren.savingsandinvestments.utils.loadImage
import com.alveren.savingsandinvestments.utils.setupTextForQuestion
import com.alveren.savingsandinvestments.utils.toBase64
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import java.io.File

class AskQuestionFragment : BaseFragment(), AnalyticsListener {

    companion object {
        /**
         * The mode and listener are set as plain fields on the new instance; leaving isPreview at
         * its false default gives the edit screen.
         */
        @JvmStatic
        fun newInstance(listener: AppInteractionListener, isPreview: Boolean = false) =
            AskQuestionFragment().apply {
                this.isPreview = isPreview
                appInteractionListener = listener
            }
    }

    override fun getScreenName(): String {
        TODO("Not yet implemented")
    }

    /**
     * TextUtils.isEmpty treats null and "" alike, so only non-empty event names reach the shared
     * GeneralAnalytics instance.
     */
    override fun track(event: String?) {
        if (TextUtils.isEmpty(event))
            return
        GeneralAnalytics.getInstance().track(event)
    }

    private lateinit var questionBinding: FragmentAskQuestionBinding
    /**
     * Both view models are scoped to the activity, so the edit instance and the preview instance
     * of this fragment read and write the same questionData and media state.
     */
    private val viewModel by activityViewModels<DiscussionGroupsViewModel>()
    private val mediaViewModel: MediaPickerViewModel by activityViewModels()
    private val adapter by lazy {
        QuestionTagAdapter()
    }
    private var imageUri: Uri? = null
    private var tagList: ArrayList<QuestionTag> = arrayListOf()
    private var isPreview = false
    private var hasImage = false
    /**
     * Filled only on the review screen from the picked file; the close button on the edit screen
     * resets it.
     */
    private var imageBase64: String? = ""
    private var question = ""

    /**
     * Submitting null first makes the adapter drop the list it holds, so the copy that follows is
     * a different list object from the one it had before the removal.
     */
    fun removeTag(tag: QuestionTag) {
        tagList.remove(tag)
        adapter.submitList(null)
        adapter.submitList(tagList.toMutableList())
    }

    /**
     * Each entry picked from prefs.tags becomes a QuestionTag whose callback calls removeTag on
     * itself, so the chip can later take itself out of tagList.
     */
    private fun selectTags() {
        val listDialog =
            ListDialog.getInstance(prefs.tags as ArrayList<String>, "Select tags") { index, result ->
                val q = QuestionTag(result) {
                    removeTag(it)
                }
                tagList.add(q)
                questionBinding.rvQuestionTags.adapter = adapter
                adapter.submitList(tagList)
            }
        listDialog.show(childFragmentManager, listDialog.javaClass.name)
    }

    /**
     * On the edit screen the skip text is hidden and the next button becomes "review", which runs
     * validation before anything is stored.
     */
    private fun setupBottomCard() {
        questionBinding.layoutReviewAskQuestion.skipText.visibility = View.GONE
        questionBinding.layoutReviewAskQuestion.nextBtnOnboard.text = getString(R.string.review)
        questionBinding.layoutReviewAskQuestion.nextBtnOnboard.setOnClickListener { submitQuestion() }
    }

    private fun setupQuestion() {
        setupQuestionInput()
        setupQuestionImage()
        setupQuestionTags()
        setupBottomCard()
    }

    private fun setupQuestionImage() {
        // When a Uri is already held, its path is resolved again; hasImage becomes true only when
        // UriUtils returns a path, and only then is the image loaded.
        imageUri?.also {
            val path = UriUtils.getPath(context, it)
            hasImage = path != null
            toggleImage()
            if (hasImage)
                questionBinding.ivQuestionImage.loadImage(path)
        }

        questionBinding.clAddPhoto.setOnClickListener {
            MediaPickerDialog.newInstance(appCompatActivity, "Add Photo", MediaPickerDialogConstant.TYPE_IMAGE, this).show(
                childFragmentManager, MediaPickerDialog::class.java.simpleName
            )
        }

        // Clearing Glide's request on the view keeps a pending load from drawing the removed image
        // after the Uri and encoded data are reset.
        questionBinding.ivCloseImage.setOnClickListener {
            if (hasImage) {
                Glide.with(questionBinding.root.context).clear(questionBinding.ivQuestionImage)
                imageUri = null
                imageBase64 = ""
                hasImage = false
                toggleImage()
            }
        }
    }

    private fun setupQuestionInput() {
        questionBinding.inputQuestion.getmLabelTextView().visibility = View.GONE
        questionBinding.inputQuestion.getmEditTextView().isSingleLine = false
        // The field becomes a multi-line box five lines tall that can grow to ten, with the text
        // anchored at the top left.
        questionBinding.inputQuestion.getmEditTextView().inputType =
            InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        questionBinding.inputQuestion.getmEditTextView().setLines(5)
        questionBinding.inputQuestion.getmEditTextView().maxLines = 10
        questionBinding.inputQuestion.getmEditTextView().gravity = Gravity.TOP or Gravity.LEFT
        questionBinding.inputQuestion.getmEditTextView().imeOptions = EditorInfo.IME_FLAG_NO_ENTER_ACTION
        // Using += appends the length limit to the filters the field already has instead of
        // replacing them.
        questionBinding.inputQuestion.getmEditTextView().filters += InputFilter.LengthFilter(INPUT_MAX_LENGTH)
        setupQuestionImage()
    }

    private fun setupQuestionTags() {
        // Tags are made removable again here, since the review screen switches them off when it
        // shows them.
        tagList.forEach {
            it.isRemovable = true
        }
        questionBinding.rvQuestionTags.adapter = adapter
        adapter.submitList(tagList)

        // Tapping the card does nothing while prefs.tags is null or empty, so the dialog never
        // opens with no choices.
        questionBinding.cvSelectTags.setOnClickListener {
            prefs.tags?.also {
                if (it.isNotEmpty())
                    selectTags()
            }
        }
    }

    /**
     * Text, image, tags and buttons are each switched from their edit form to a read-only form.
     */
    private fun setupReview() {
        setupReviewedText()
        setupReviewedImage()
        setupReviewedTags()
        setupReviewBottomCard()
    }

    private fun setupReviewBottomCard() {
        questionBinding.layoutReviewAskQuestion.prevBtnOnboard.visibility = View.VISIBLE
        questionBinding.layoutReviewAskQuestion.prevBtnOnboard.text = getString(R.string.edit_question)
        questionBinding.layoutReviewAskQuestion.nextBtnOnboard.text = getString(R.string.post_it)
        questionBinding.layoutReviewAskQuestion.nextBtnOnboard.isEnabled = true
        // "Edit question" pops the back stack to the edit instance underneath, and "post it" sends
        // the question.
        questionBinding.layoutReviewAskQuestion.prevBtnOnboard.setOnClickListener {
            appInteractionListener.popBackStack()
        }
        questionBinding.layoutReviewAskQuestion.nextBtnOnboard.setOnClickListener { submitReviewedQuestion() }
    }

    private fun setupReviewedImage() {
        // The Uri comes from questionData rather than from this instance, because the preview
        // instance is new and has no image state of its own.
        imageUri = viewModel.questionData.image
        imageUri?.also {
            val path = UriUtils.getPath(context, viewModel.questionData.image)
            hasImage = path != null
            questionBinding.ivQuestionImg.visibility = if (hasImage) View.VISIBLE else View.GONE
            if (hasImage) {
                File(path).also { file ->
                    imageBase64 =
                        getString(R.string.image_base_64_prefix,
                            file.getImageMimeType()) + file.toBase64()
                }
                questionBinding.ivQuestionImg.loadImage(path)
            }
        }
        questionBinding.clAddPhoto.visibility = View.GONE
    }

    private fun setupReviewedTags() {
        questionBinding.cvSelectTags.visibility = View.GONE
        questionBinding.tvAddTags.text = getString(R.string.tags)
        questionBinding.rvQuestionTags.adapter = adapter
        // tagList is replaced by the list in questionData, and each tag is marked not removable,
        // so the chips on the review screen cannot be deleted.
        tagList = viewModel.questionData.tags
        tagList.forEach {
            it.isRemovable = false
        }
        adapter.submitList(tagList)
    }

    private fun setupReviewedText() {
        questionBinding.inputQuestion.visibility = View.GONE
        questionBinding.tvQuestionDesc.visibility = View.GONE
        questionBinding.tvQuestion.visibility = View.VISIBLE
        // When context is null the text becomes null; otherwise tvQuestion shows the result of
        // setupTextForQuestion, and that displayed text is what gets posted.
        questionBinding.tvQuestion.text =
            context?.let { it.setupTextForQuestion(viewModel.questionData.question) }
    }

    fun validate(): Boolean {
        // For example, "   " with two tags returns false because the text is blank, and "Why?"
        // with no tags returns false because tagList is empty.
        return (!questionBinding.inputQuestion.getmEditTextView().text.toString().isBlank() && tagList.isNotEmpty())
    }

    private fun submitQuestion() {
        if (validate()) {
            question = questionBinding.inputQuestion.getmEditTextView().text.toString()
            viewModel.questionData = QuestionModel(question, imageUri, tagList)
            // The review button is disabled before the preview instance starts, so a second tap
            // cannot open another preview; validation failures only show a toast.
            questionBinding.layoutReviewAskQuestion.nextBtnOnboard.isEnabled = false
            appInteractionListener.startFragment(newInstance(appInteractionListener, isPreview = true), true)
        } else toastLong("Please post a valid question with tags")
    }

    private fun submitReviewedQuestion() {
        val q = questionBinding.tvQuestion.text.toString()
        // Tags are sent as one string, for example ["Stocks", "Bonds"] becomes "Stocks, Bonds".
        val tags = tagList.map { it.tag }.joinToString(", ")
        viewModel.askQuestion(q, tags, imageBase64)
    }

    /**
     * The close icon shows only when an image is attached, and the camera icon and "add photo"
     * label show only when none is.
     */
    private fun toggleImage() {
        questionBinding.ivCloseImage.visibility = if (hasImage) View.VISIBLE else View.GONE
        questionBinding.ivCamera.visibility = if (hasImage) View.GONE else View.VISIBLE
        questionBinding.tvAddPhoto.visibility = if (hasImage) View.GONE else View.VISIBLE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tags are requested each time an instance is created, for both the edit and review modes.
        viewModel.getQuestionTags()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?) = FragmentAskQuestionBinding.inflate(inflater).also {
        questionBinding = it
    }.root

    override fun onDestroyView() {
        mediaViewModel.clear() // Clear state in memory
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The listener cannot be kept in the arguments, so a screen the system made anew (the phone
        // turned, the process came back) has none and closes itself.
        val appInteractionListener = appInteractionListener ?: return parentFragmentManager.popBackStack()
        // The bottom navigation is switched on whenever the screen starts.
        appInteractionListener.toggleBottomNav(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        makeProgressDialog(false)
        // LOADING shows the progress dialog and any other progress state hides it; errors go to
        // the listener.
        viewModel.requestStateLive.observe(viewLifecycleOwner) {
            if (it.progress == RequestState.Progress.LOADING)
                showProgressDialog()
            else
                dismissProgressDialog()

            // Error handling
            (it.errorResponse)?.also { errorResponse ->
                appInteractionListener.handleError(errorResponse)
            }
            // Success handling
            (it.successResponse)?.also { successResponse ->
                when (successResponse) {
                    is PostQuestionSuccessResponse -> {
                        // Among success responses only PostQuestionSuccessResponse is handled,
                        // which opens CommunityQuestionsFragment with "user".
                        toast("Question posted successfully!")
                        appInteractionListener.startFragment(CommunityQuestionsFragment.newInstance("user",
                            appInteractionListener), true)
                    }
                }
            }
        }

        mediaViewModel.mediaStateLiveData.observe(viewLifecycleOwner) { state ->
            if (!isAdded)
                return@observe
            if (state == null)
                return@observe
            if (state.fileUri != null) {
                // The Uri is kept even when no path can be resolved, but the image is shown, and
                // hasImage set, only when a path exists.
                imageUri = state.fileUri
                UriUtils.getPath(context, state.fileUri)?.also { path ->
                    hasImage = true
                    questionBinding.ivCloseImage.visibility = if (hasImage) View.VISIBLE else View.GONE
                    questionBinding.ivCamera.visibility = if (hasImage) View.GONE else View.VISIBLE
                    questionBinding.tvAddPhoto.visibility = if (hasImage) View.GONE else View.VISIBLE
                    questionBinding.ivQuestionImage.loadImage(path)
                }
            } else if (state.message != null) { // Some error occurred
                toast(state.message)
            }
        }

        // Tag chips are laid out in rows that wrap onto new lines, aligned to the start edge.
        FlexboxLayoutManager(context).also {
            it.flexWrap = FlexWrap.WRAP
            it.flexDirection = FlexDirection.ROW
            it.justifyContent = JustifyContent.FLEX_START
            it.alignItems = AlignItems.FLEX_START
            questionBinding.rvQuestionTags.layoutManager = it
        }

        // The tag layout manager is set above, before either mode fills the tag list.
        if (isPreview) setupReview() else setupQuestion()
    }
}
