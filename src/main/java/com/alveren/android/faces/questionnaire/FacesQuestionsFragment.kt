/*
 * Shows a survey one question at a time, sends the collected answers once the last question is
 * passed, and then opens the pre-result screen. Tapping an option in the adapter records the
 * answer in the view model and advances its index. The index observer redraws the question and
 * submits the answers when the index reaches the question count. The request-state observer drives
 * the host's progress dialog, error handling and navigation. The host activity must implement
 * FacesUiCommunicator, and view access is valid only between onCreateView and onDestroyView.
 */
package com.alveren.android.faces.questionnaire

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alveren.android.databinding.FragmentFacesQuestionsBinding
import com.alveren.android.faces.FacesUiCommunicator
import com.alveren.android.faces.data.requests.FacesAnswerSuccessResponse
import com.alveren.android.faces.result.FacesPreResultFragment
import com.alveren.comms.interfaces.SuccessResponse
import com.alveren.core.comms.RequestState
import com.alveren.surveyengine.models.SurveyQuestion

class FacesQuestionsFragment : Fragment() {

    private var _binding: FragmentFacesQuestionsBinding? = null
    private lateinit var adapter: FacesOptionsAdapter
    /**
     * The "!!" throws a NullPointerException if this is read before onCreateView or after
     * onDestroyView.
     */
    private val binding get() = _binding!!
    private var uiCommunicator: FacesUiCommunicator? = null
    private val viewModel by viewModels<FacesQuestionViewModel>()

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching to a host that does not implement FacesUiCommunicator fails at once with a
        // RuntimeException.
        uiCommunicator = when (context) {
            is FacesUiCommunicator -> context
            else -> throw RuntimeException("$context must implement UICommunicator")
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After detach, every uiCommunicator call made with "?." does nothing.
        uiCommunicator = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        _binding = FragmentFacesQuestionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers tied to viewLifecycleOwner deliver only once the view lifecycle is started,
        // after this method returns, so the adapter is created before showQuestion uses it.
        setupObserver()
        setupAdapter()

        binding.facesOptionsRecyclerView.adapter = adapter
    }

   

    private fun onSubmissionSuccess(response: SuccessResponse) {
        // Other success response types are ignored, so neither a save nor navigation happens for
        // them.
        if(response is FacesAnswerSuccessResponse){
            viewModel.saveFacesResult(response.data)
            navigateToSubmission()
        }
    }


    private fun setupObserver() {

        viewModel.requestState.observe(viewLifecycleOwner) { it ->
            it?.let {

                // Any progress state other than LOADING hides the dialog.
                when (it.progress) {
                    RequestState.Progress.LOADING -> {
                        uiCommunicator?.showProgressDialog()
                    }

                    else -> {
                        uiCommunicator?.hideProgressDialog()
                    }
                }

                it.successResponse?.let { response ->
                    onSubmissionSuccess(response)
                }

                it.errorResponse?.let { response ->
                    uiCommunicator?.handleErrorResponse(response)
                }
            }
        }

        viewModel.currentQuestionIndex.observe(viewLifecycleOwner) {
            it?.let {
                setNextQuestion(it, viewModel.questions)
                // Once past the last question, send all collected answers
                if(viewModel.currentIndex == viewModel.questions.size){
                    viewModel.submitFacesAnswers()
                }
            }
        }
    }

    private fun navigateToSubmission() {
        uiCommunicator?.startFragment(FacesPreResultFragment(), false)
    }

    private fun setNextQuestion(index: Int, questions: List<SurveyQuestion>) {
        showQuestion(index, questions)

    }

    private fun showQuestion(index: Int, questions: List<SurveyQuestion>) {
        // With 5 questions and currentIndex at 5, nothing is drawn, and the observer submits
        // instead.
        if (questions.isNotEmpty() && viewModel.currentIndex < viewModel.questions.size) {
            binding.questionTextView.text = questions[index].questionText
            adapter.submitList(questions[index].options)
            setupCounter(index, questions.size)
        }
   }

    private fun setupAdapter() {
        adapter = FacesOptionsAdapter { option ->
            if (viewModel.currentIndex < viewModel.questions.size) {
                viewModel.addAnswer(option, viewModel.questionId)
                viewModel.moveToNext()
            }
        }
    }

    private fun setupCounter(currentQuestion: Int, total: Int) {
        // The index is zero-based, so index 0 of 5 displays "Question 1 of 5".
        binding.questionsCounterText.text = "Question ${currentQuestion + 1} of $total"
    }
}
