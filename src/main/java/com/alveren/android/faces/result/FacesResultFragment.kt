/*
 * Shows a faces result screen: the fragment observes its view model's request state and result,
 * fills the personality and date views from the result, and replaces the thumbnail and play button
 * with an inline video when play is tapped. The host activity must implement FacesUiCommunicator,
 * which onAttach enforces, and progress, errors and exit all go through it. The binding exists
 * only between onCreateView and onDestroyView, so view setup runs in onViewCreated and observers
 * are tied to viewLifecycleOwner. The previous-fragment name arrives through the arguments that
 * newInstance sets.
 */
package com.alveren.android.faces.result

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels

import com.alveren.android.R
import com.alveren.android.databinding.FragmentFacesResultBinding
import com.alveren.android.faces.FacesUiCommunicator
import com.alveren.core.comms.RequestState
import com.alveren.core.models.faces.FacesResult
import com.alveren.core.ui.fragments.videoPlayerFragment.InlineVideoFragment
import com.alveren.surveyengine.utils.DateUtil

class FacesResultFragment : Fragment() {
    private val viewModel: FacesResultViewModel by viewModels()

    private var uiCommunicator: FacesUiCommunicator? = null

    private var _binding: FragmentFacesResultBinding? = null
    /**
     * Reading this while _binding is null, before onCreateView or after onDestroyView, throws.
     */
    private val binding get() = _binding!!
    private var prevFragment: String = ""

    /**
     * Hides the placeholder views, then adds InlineVideoFragment, built with the URL from a string
     * resource, into the container through the child fragment manager.
     */
    private fun initializePlayer() {
        binding.apply {
            playButton.visibility = View.GONE
            thumbnail.visibility = View.GONE
            facesTitle.visibility = View.GONE
        }
        // Get video path from resource
        val videoUrl = getString(R.string.faces_video_url)

        // Create fragment and load video
        childFragmentManager.beginTransaction()
            .add(
                binding.inlineVideoFragmentContainer.id,
                InlineVideoFragment.newInstance(videoUrl)
            )
            .commit()
    }

    private fun setupResultInfo(result: FacesResult) {
        binding.apply {
            // A null description becomes empty text, and legacy mode parses it as HTML.
            personalityDescription.text = HtmlCompat.fromHtml(
                result.personality.description ?: "",
                HtmlCompat.FROM_HTML_MODE_LEGACY
            )

            // When dominant is null or blank, both its header and value are hidden; otherwise only
            // the text is set and visibility stays as the layout defines it.
            if (result.personality.dominant.isNullOrBlank()) {
                dominantPersonalityHeader.visibility = View.GONE
                dominantPersonality.visibility = View.GONE
            } else {

                dominantPersonality.text = result.personality.dominant
            }

            // The lean views are made visible only when lean has text; otherwise they keep their
            // layout visibility.
            if (!result.personality.lean.isNullOrBlank()) {
                leaningPersonalityHeader.visibility = View.VISIBLE
                leaningPersonality.visibility = View.VISIBLE
                leaningPersonality.text = result.personality.lean
            }

            // The date comes from DateUtil.getFullDate(), not from the result.
            dateCompletedTextView.text = DateUtil.getFullDate()
        }

    }

    private fun setupUI() {
        viewModel.apply {
            // Every progress other than LOADING hides the dialog. The error is forwarded
            // separately, so one state can both hide the dialog and report an error.
            requestState.observe(viewLifecycleOwner) {
                it?.let { requestState ->
                    if (requestState.progress == RequestState.Progress.LOADING) {
                        uiCommunicator?.showProgressDialog()
                    } else {
                        uiCommunicator?.hideProgressDialog()
                    }

                    requestState.errorResponse?.let { errorResponse ->
                        uiCommunicator?.handleErrorResponse(errorResponse)
                    }

                }
            }

            facesResult.observe(viewLifecycleOwner) {
                it?.let { setupResultInfo(it) }
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Attaching to a host that does not implement the interface fails at once.
        if (context is FacesUiCommunicator) {
            uiCommunicator = context
        } else {
            throw RuntimeException("$context must implement UICommunicator")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        arguments?.let {
            // A missing key gives an empty string.
            prevFragment = it.getString(ARG_PREV_FRAGMENT, "")
        }

        // The parent is not attached here because the fragment manager adds the returned root
        // itself.
        _binding = FragmentFacesResultBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupUI()

        binding.playButton.setOnClickListener { initializePlayer() }

        binding.backBtn.setOnClickListener { uiCommunicator?.exitFacesActivity() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so the binding is dropped to release view references.
        _binding = null
    }

    override fun onDetach() {
        super.onDetach()
        // Once this is null, every uiCommunicator?. call does nothing.
        uiCommunicator = null
    }

    companion object {
        private const val ARG_PREV_FRAGMENT = "ARG_PREV_FRAGMENT"

        /**
         * Use this factory method to create a new instance of FacesResultFragment
         *
         * @param prevFragment name of the previous fragment
         *
         * @return A new instance of FacesResultFragment.
         */
        fun newInstance(prevFragment: String) =
            FacesResultFragment().apply {
                // The arguments bundle is kept across recreation, so onCreateView reads
                // prevFragment again.
                arguments = Bundle().apply {
                    putString(ARG_PREV_FRAGMENT, prevFragment)
                }
            }
    }
}
