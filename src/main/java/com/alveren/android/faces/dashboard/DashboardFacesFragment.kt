/*
 * Shows a dashboard card whose visible section follows the stored faces video status: the card
 * hides once the test is answered, shows the second section once the video is watched, and shows
 * the first section otherwise. Tapping play hides the thumbnail and button, registers a result
 * listener, then adds an inline video player as a child fragment. When the player reports that
 * playback ended, the status becomes WATCHED and the card switches sections, unless the test was
 * already answered. The take-test button opens FacesActivity.
 */
package com.alveren.android.faces.dashboard

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.widget.Toolbar
import androidx.core.view.isVisible

import com.alveren.android.R
import com.alveren.android.databinding.ViewFacesCardBinding
import com.alveren.android.faces.FacesActivity
import com.alveren.android.faces.FacesState
import com.alveren.android.fragments.BaseFragment
import com.alveren.core.ui.fragments.videoPlayerFragment.InlineVideoFragment

class DashboardFacesFragment : BaseFragment() {

    private var _binding: ViewFacesCardBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only use it while the view
     * exists.
     */
    private val binding get() = _binding!!

    private fun initializePlayer() {
        binding.facesPlayButton.isVisible = false
        binding.facesThumbnail.isVisible = false
        // The listener is registered before the player is added, so results the player reports
        // reach this fragment. It stops with the view's lifecycle.
        childFragmentManager.setFragmentResultListener("INLINE_VIDEO_REQUEST_KEY", viewLifecycleOwner) { _, bundle ->
            val videoState = bundle.getInt("KEY_VIDEO_STATE")
            // State 2 is reported once the video has finished playing
            if (videoState == InlineVideoFragment.PLAYBACK_ENDED) {
                onFacesWatched()
            }
        }
        // The player gets its video URL from a string resource and is placed in the container
        // inside this card's layout.
        childFragmentManager.beginTransaction()
            .add(
                R.id.inlineVideoFragmentContainer,
                InlineVideoFragment.newInstance(getString(R.string.faces_video_url))
            )
            .commit()
    }

    private fun onFacesWatched() {
        // An answered test hides the card rather than going back to the watched section, so the
        // status never moves from ANSWERED back to WATCHED.
        if (prefs.facesVideoStatus == FacesState.ANSWERED) {
            binding.root.isVisible = false
            return
        }

        // Stored so that the next onViewCreated opens straight on the second section.
        prefs.facesVideoStatus = FacesState.WATCHED
        binding.facesState1.isVisible = false
        binding.facesState2.isVisible = true
    }

    private fun setupClickListeners() {
        binding.facesPlayButton.setOnClickListener {
            initializePlayer()
        }
        binding.takeTestButton.setOnClickListener {
            val intent = Intent(requireContext(), FacesActivity::class.java)
            startActivity(intent)
        }
    }

    override fun getScreenName(): String {
        return "FACES Dashboard"
    }

    override fun setupToolbar(toolbar: Toolbar?) {
        // Do nothing.
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = ViewFacesCardBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no reference to a destroyed view hierarchy while it sits
        // on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Any status other than the three named ones falls to else and is shown like DEFAULT.
        when(prefs.facesVideoStatus) {
            FacesState.DEFAULT -> {
                binding.facesState1.isVisible = true
            }
            FacesState.WATCHED -> {
                binding.facesState2.isVisible = true
            }
            FacesState.ANSWERED -> {
                binding.root.isVisible = false
            }
            else -> {
                binding.facesState1.isVisible = true
            }
        }
        setupClickListeners()
    }
}
