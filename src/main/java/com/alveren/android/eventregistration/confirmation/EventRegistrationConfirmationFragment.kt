/*
 * Shows an event product's details and lets the user pay for registration with tokens, then
 * submits the locally stored survey answers once payment succeeds. The event survey id comes in
 * through the arguments set by newInstance and is read in onCreate, before any view work runs.
 * Observers on the view model drive the screen. The product fills the card, and the transaction
 * status either shows a success dialog and submits the survey or shows an insufficient-token
 * dialog. The request state toggles a progress dialog and tracks a successful submission. The
 * binding is valid only between onCreateView and onDestroyView.
 */
package com.alveren.android.eventregistration.confirmation

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.viewModels
import com.alveren.analytics.AnalyticsEvent
import com.alveren.android.R
import com.alveren.android.databinding.FragmentEventRegistrationConfirmationBinding
import com.alveren.android.db.helper.SurveyQuestionsDao
import com.alveren.android.eventregistration.EventRegisteredDialog
import com.alveren.android.eventregistration.InsufficientTokenDialogFragment
import com.alveren.android.fragments.BaseFragment
import com.alveren.android.utils.Prefs
import com.alveren.core.comms.RequestState
import com.alveren.core.utils.PaymentMode
import com.alveren.surveyengine.models.SurveyAnswer

class EventRegistrationConfirmationFragment : BaseFragment() {
    /**
     * Nullable backing field for the binding; the binding getter throws if it is used before
     * onCreateView or after onDestroyView.
     */
    private var _binding: FragmentEventRegistrationConfirmationBinding? = null
    private val binding get() = _binding!!
    private val viewModel by viewModels<EventRegistrationConfirmationViewModel>()
    private lateinit var eventId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Throws if the argument is absent; if arguments is null, eventId stays uninitialized
            // and its first read throws.
            eventId = it.getString(EVENT_SURVEY_ID)!!
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEventRegistrationConfirmationBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding stops the fragment from holding the destroyed view hierarchy while
        // the fragment instance itself lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        navigationActivity.showOrHideToolBar(View.GONE)
        navigationActivity.hideBottomNav()
        setupObservers()
        setupClickListeners()
    }

    private fun setupClickListeners() {
        binding.toolbar.setNavigationOnClickListener {
            AnalyticsEvent("EVENT_REGISTRATION_NAVIGATE_BACK_FROM_PAYMENT_SCREEN").track()
            closeFragment()
        }
        binding.btnPayTokens.setOnClickListener {
            AnalyticsEvent("EVENT_REGISTRATION_PAY_WITH_TOKENS_CLICKED").track()
            // Records the event id in the shared Prefs before the payment request is issued.
            Prefs.getInstance().setEventSurveyId(eventId)
            payWithTokens()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun setupObservers() {
        // Each emission reveals the card and hides the progress indicator, even when the product
        // is null; the fields are filled only for a non-null product.
        viewModel.product.observe(viewLifecycleOwner) {
            binding.cardContainer.visibility = View.VISIBLE
            binding.progress.visibility = View.GONE
            it?.let { product ->
                binding.eventNameValue.text = product.name
                binding.eventTypeValue.text = product.productCategory
                // The start date is set only when the product's data map has a "Session Dates"
                // entry; otherwise the layout's own text stays.
                if (product.data.containsKey("Session Dates")) {
                    binding.startDateValue.text =
                        product.data["Session Dates"] as CharSequence?
                }
                // For example, a product costing 5 tokens shows "5 " followed by the tokens string
                // resource.
                binding.feeValue.text = product.tokens.toString() + " ${getString(R.string.tokens)}"
                // A product already marked paid disables the pay button, so the payment cannot be
                // started again.
                if (product.paid) {
                    binding.btnPayTokens.isEnabled = false
                }
            }
        }
        // True means the payment succeeded, which triggers the dialog, the survey submission and a
        // disabled button; false is always handled as insufficient tokens.
        viewModel.transactionStatus.observe(viewLifecycleOwner) { status ->
            if (status) {
                AnalyticsEvent("EVENT_REGISTRATION_PAYMENT_SUCCESSFUL").track()
                EventRegisteredDialog().show(childFragmentManager, EventRegisteredDialog::class.java.name)
                submitSurvey()
                binding.btnPayTokens.isEnabled = false
            } else {
                AnalyticsEvent("EVENT_REGISTRATION_INSUFFICIENT_TOKENS").track()
                InsufficientTokenDialogFragment.newInstance()
                    .show(childFragmentManager, InsufficientTokenDialogFragment::class.java.name)
            }
        }
        viewModel.requestStateObserver.observe(viewLifecycleOwner) {
            it?.progress?.let { progress ->
                when (progress) {
                    RequestState.Progress.LOADING -> showRollingDialog()
                    // Any other progress value leaves the rolling dialog as it is.
                    RequestState.Progress.DONE -> dismissRollingDialog()
                    else -> {}
                }
            }
            // The event name is read from the product's current value and is null if no product
            // has been loaded.
            it?.successResponse?.let {
                AnalyticsEvent("EVENT_REGISTRATION_SURVEY_SUBMITTED_SUCCESSFULLY")
                    .setProperty("UPCOMING_EVENT_NAME", viewModel.product.value?.name)
                    .track()
            }
        }
    }

    private fun submitSurvey() {
        val surveyAnswers = fetchSurveyAnswers()
        viewModel.submitEventSurvey(eventId, surveyAnswers)
    }

    /**
     * Answers are keyed by each question's position; a repeated position overwrites the earlier
     * answer, because put replaces the existing entry.
     */
    private fun fetchSurveyAnswers(): SparseArray<SurveyAnswer> {
        val result = SparseArray<SurveyAnswer>()
        SurveyQuestionsDao.getInstance().getSurveyQuestionsWithAnswers(eventId).forEach {
            result.put(it.position, it.answer)
        }
        return result
    }

    /**
     * Left empty because this screen uses its own binding.toolbar and hides the activity toolbar
     * in onViewCreated.
     */
    override fun setupToolbar(toolbar: Toolbar?) {
    }

    private fun payWithTokens() {
        viewModel.makePayment(PaymentMode.TOKEN)
    }

    override fun getScreenName(): String {
        return getString(R.string.registration_confirmation_toolbar_title)
    }

    companion object {
        private const val EVENT_SURVEY_ID = "EVENT_SURVEY_ID"

        /**
         * Puts the id in the arguments bundle, which the fragment keeps when it is recreated, so
         * onCreate can read it back.
         */
        fun newInstance(eventSurveyId: String) =
            EventRegistrationConfirmationFragment().apply {
                arguments = Bundle().apply {
                    putString(EVENT_SURVEY_ID, eventSurveyId)
                }
            }
    }
}
