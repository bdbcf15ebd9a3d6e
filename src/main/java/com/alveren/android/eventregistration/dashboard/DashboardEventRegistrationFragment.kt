/*
 * Shows the dashboard card for an upcoming event and keeps the event survey in step with the
 * server. The fragment observes the view model's product and shows the card only when the product
 * is eligible. For a paid product that is not yet registered, it submits the stored survey
 * answers. For a paid product that is already registered, it resubmits only when the stored
 * question positions do not run from 0 to the last index, and then it renumbers them first.
 * Tapping the card opens the overview screen when unpaid and the review screen when paid. Survey
 * data is read from the question DAO under prefs.eventSurveyId.
 */
package com.alveren.android.eventregistration.dashboard

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.alveren.analytics.AnalyticsEvent
import com.alveren.android.R
import com.alveren.android.databinding.FragmentDashboardEventRegistrationBinding
import com.alveren.android.db.helper.SurveyAnswerDao
import com.alveren.android.db.helper.SurveyQuestionsDao
import com.alveren.android.eventregistration.overview.EventRegistrationOverviewFragment
import com.alveren.android.eventregistration.review.EventRegistrationReviewFragment
import com.alveren.android.fragments.BaseFragment
import com.alveren.core.comms.data.products.Product
import com.alveren.surveyengine.models.SurveyAnswer

class DashboardEventRegistrationFragment : BaseFragment() {

    /**
     * Assigned in onCreateView, and the binding getter throws if it is read while this is null.
     */
    private var _binding: FragmentDashboardEventRegistrationBinding? = null
    private val viewModel by viewModels<DashboardEventRegistrationViewModel>()

    companion object {
        fun newInstance() = DashboardEventRegistrationFragment()
    }

    /**
     * Cached by the observer for the click handler, and stays null until an eligible product
     * arrives, so earlier taps do nothing.
     */
    private var eventProduct: Product? = null

    private val binding: FragmentDashboardEventRegistrationBinding
        get() = _binding!!

    /**
     * Builds the answers keyed by question position, and returns an empty array when no survey id
     * is stored.
     */
    private fun fetchSurveyAnswers(): SparseArray<SurveyAnswer> {
        val surveyId = prefs.eventSurveyId
        if (surveyId.isEmpty() or surveyId.isBlank()) {
            return SparseArray<SurveyAnswer>()
        }
        val answerMap = SparseArray<SurveyAnswer>()
        val questions = SurveyQuestionsDao.getInstance().getSurveyQuestionsWithAnswers(prefs.eventSurveyId)
        for (question in questions) {
            val position = question.position
            // If two questions share a position, put overwrites, so the later question's answer
            // wins.
            answerMap.put(position, question.answer)
        }
        return answerMap
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDashboardEventRegistrationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.product.observe(viewLifecycleOwner) { product ->
            if (product != null && product.isEligible) {
                eventProduct = product
                setupEventCard(product)
                binding.root.visibility = View.VISIBLE
            } else {
                binding.root.visibility = View.GONE
            }
            // Survey submission only happens for products that are eligible and paid.
            if (product != null && product.isEligible && product.paid) {
                if (!product.registered) {
                    // Not registered yet, so the stored answers are sent as they are.
                    submitSurvey()
                } else {
                    val surveyQuestionsDao = SurveyQuestionsDao.getInstance()
                    val surveyQuestions = surveyQuestionsDao.getSurveyQuestionsWithAnswers(prefs.eventSurveyId)
                    if (surveyQuestions.isNotEmpty()) {
                        val questions = surveyQuestionsDao.getSurveyQuestionsWithAnswers(prefs.eventSurveyId)
                        val sortedPositions = mutableListOf<Int>()
                        for (question in questions) {
                            sortedPositions.add(question.position)
                        }
                        // The check compares only the largest position with lastIndex. For
                        // example, positions 0, 1, 2 give a max of 2, which equals lastIndex 2, so
                        // the observer returns. Positions 0, 2, 5 give a max of 5, which is not 2,
                        // so they are renumbered to 0, 1, 2.
                        val maxPositions = sortedPositions.maxOrNull()
                        if (maxPositions == questions.lastIndex) {
                            return@observe
                        }
                        // Positions are not contiguous: re-index them before resubmitting
                        var position = 0
                        val surveyAnswerDao = SurveyAnswerDao.getInstance()
                        // New positions follow the list order returned by the DAO. Each answer is
                        // saved and the list is stored back before submitSurvey, because
                        // submitSurvey reads the answers again from the DAO.
                        for (question in questions) {
                            question.position = position
                            surveyAnswerDao.saveAnswer(question.answer)
                            position += 1
                        }
                        surveyQuestionsDao.setSurveyQuestions(prefs.eventSurveyId, questions)
                        submitSurvey()
                    }
                }
            }
        }

        // Set on the root view, so the whole card is the tap target.
        binding.root.setOnClickListener {
            eventProduct?.let {
                if (!it.paid) {
                    AnalyticsEvent("DASHBOARD_EVENT_REGISTRATION_CARD_CLICKED")
                        .setProperty("UPCOMING_EVENT_NAME", it.name)
                        .setProperty("EVENT_SURVEY_NEW_ENTRY", "true")
                        .track()
                    startFragment(EventRegistrationOverviewFragment(), true)
                } else {
                    AnalyticsEvent("DASHBOARD_EVENT_REGISTRATION_CARD_CLICKED")
                        .setProperty("UPCOMING_EVENT_NAME", it.name)
                        .setProperty("EVENT_SURVEY_NEW_ENTRY", "false")
                        .track()
                    // A paid product opens the review screen with the stored survey id and the
                    // product's details. A missing description or product code is passed as an
                    // empty string.
                    startFragment(
                        EventRegistrationReviewFragment.newInstance(
                            prefs.eventSurveyId,
                            viewModel.product.value?.name!!,
                            viewModel.product.value?.video?.url,
                            viewModel.product.value?.productCategory,
                            viewModel.product.value?.video?.image,
                            true,
                            viewModel.product.value?.description ?: "",
                            viewModel.product.value?.productCode ?: ""
                        ),
                        true
                    )
                }
            }
        }
    }

    private fun setupEventCard(product: Product) {
        binding.eventName.text = product.name
        // The date is set only when the product data has a "Session Dates" entry, and otherwise
        // the text is left as it is.
        if (product.data.containsKey("Session Dates")) {
            binding.eventDate.text = product.data["Session Dates"]
        }
        // The registered animation marks a paid product, and the plain event animation is used
        // otherwise.
        if (product.paid) {
            binding.animatedIcon.setAnimation(R.raw.event_registered)
        } else {
            binding.animatedIcon.setAnimation(R.raw.event)
        }
        binding.animatedIcon.playAnimation()
    }

    private fun submitSurvey() {
        val questions = fetchSurveyAnswers()
        // With no stored answers, nothing is sent, so the view model never posts a LOADING state.
        if (questions.size() != 0) {
            val surveyId = prefs.eventSurveyId
            viewModel.submitEventSurvey(surveyId = surveyId, questions)
        }
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun setupToolbar(toolbar: Toolbar?) {
    }
}
