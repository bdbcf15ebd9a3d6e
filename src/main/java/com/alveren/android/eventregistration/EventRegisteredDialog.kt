/*
 * Shows a dialog that, when built with arguments, announces an event with a title, description and
 * animation, and whose button opens event registration; without arguments its button returns to
 * the dashboard. newInstance stores the three texts in the arguments bundle. onViewCreated reads
 * them into fields before wiring the views, so setupArguments must run before setupViews. The
 * binding exists only between onCreateView and onDestroyView.
 */
package com.alveren.android.eventregistration

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import com.alveren.analytics.AnalyticsEvent
import com.alveren.android.R
import com.alveren.android.databinding.DialogEventRegisteredBinding
import com.alveren.android.eventregistration.EventsAnalyticsConstants.OPEN_EVENT_REGISTRATION_FROM_DIALOG_CLICKED
import com.alveren.android.eventregistration.EventsAnalyticsConstants.UPCOMING_EVENT_NAME
import com.alveren.android.eventregistration.overview.EventRegistrationOverviewFragment
import com.alveren.android.extensions.setWidthPercent
import com.alveren.android.fragments.dialog.BaseDialogFragment

class EventRegisteredDialog : BaseDialogFragment() {

    private var _binding: DialogEventRegisteredBinding? = null
    private var title: String? = null
    private var description: String? = null
    private var positiveText: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The title bar is removed before the content is inflated, since requestWindowFeature must
        // precede setting the window's content.
        dialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
        _binding = DialogEventRegisteredBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released so the dialog holds no views after destruction; the binding getter throws from
        // here on.
        _binding = null
    }

    private fun setupArguments() {
        arguments?.let {
            // Missing entries fall back to empty text and the register_for_event string, so
            // whenever arguments exist, title is non-null.
            title = it.getString(ARG_DIALOG_TITLE) ?: ""
            description = it.getString(ARG_DIALOG_DESCRIPTION) ?: ""
            positiveText = it.getString(ARG_POSITIVE_TEXT) ?: getString(R.string.register_for_event)
        }
    }

    private fun setupViews() {
        // Title is null only when no arguments bundle was set, for example when the dialog is
        // constructed directly instead of through newInstance.
        if (title != null) {
            with(binding){
                this.title.text = this@EventRegisteredDialog.title
                this.description.text = this@EventRegisteredDialog.description
                this.positiveButton.text = positiveText

                dialogAnimation.setAnimation(R.raw.event)
                // The dialog is dismissed before tracking and navigating; title!! holds because
                // this branch runs only with a non-null title.
                positiveButton.setOnClickListener {
                    dismiss()
                    AnalyticsEvent(OPEN_EVENT_REGISTRATION_FROM_DIALOG_CLICKED)
                        .setProperty(UPCOMING_EVENT_NAME, this@EventRegisteredDialog.title!!)
                        .track()
                    navigationActivity.startFragment(EventRegistrationOverviewFragment(), true)
                }
            }
        } else {
            binding.positiveButton.setOnClickListener {
                navigationActivity.popToDashboard()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setWidthPercent(90)
        setupArguments()
        setupViews()

        // The close control dismisses the dialog in both modes.
        binding.dismiss.setOnClickListener {
            dismiss()
        }
    }

    /**
     * A non-null accessor over _binding, valid only while the view exists.
     */
    private val binding get() = _binding!!

    companion object {
        private const val ARG_DIALOG_TITLE = "ARG_DIALOG_TITLE"
        private const val ARG_DIALOG_DESCRIPTION = "ARG_DIALOG_DESCRIPTION"
        private const val ARG_POSITIVE_TEXT = "ARG_POSITIVE_TEXT"
        /**
         * All three texts are required, so a dialog built here always takes the event branch.
         */
        fun newInstance(title: String, description: String, positiveText: String) = EventRegisteredDialog().apply {
            arguments = Bundle().apply {
                putString(ARG_DIALOG_TITLE, title)
                putString(ARG_DIALOG_DESCRIPTION, description)
                putString(ARG_POSITIVE_TEXT, positiveText)
            }
        }
    }
}
