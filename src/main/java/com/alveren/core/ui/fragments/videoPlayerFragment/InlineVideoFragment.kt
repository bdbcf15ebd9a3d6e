/*
 * Shows an inline video whose player manager is kept in a ViewModel, so playback can outlive view
 * recreation while each new view is rebound to it. The first onCreateView of a fragment instance
 * builds the manager from the arguments set by newInstance. Later views only reattach the player
 * view and the lifecycle observer. Playback events go to the parent as integer codes through the
 * fragment result API, and a button opens a fullscreen dialog.
 */
package com.alveren.core.ui.fragments.videoPlayerFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.alveren.core.R
import com.alveren.core.databinding.FragmentInlineVideoBinding
import com.alveren.core.utils.videoPlayer.ExoplayerManager

class InlineVideoFragment : Fragment() {

    /**
     * Set only in onCreate from the arguments; without arguments it stays uninitialized and
     * onCreateView throws when it reads it.
     */
    private lateinit var url: String
    private var showControls = false

    private var _binding: FragmentInlineVideoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    private val viewModel: VideoViewModel by viewModels()
    /**
     * Kept on the fragment, not the ViewModel: a recreated fragment starts at false, builds a new
     * manager and replaces the stored one.
     */
    var isPlayerInitialized = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            url = it.getString(ARG_URL, "")
            showControls = it.getBoolean(SHOW_CONTROLS)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentInlineVideoBinding.inflate(inflater, container, false)

        if (!isPlayerInitialized) {
            initializePlayer(url, showControls)
        } else {
            viewModel.exoplayerManager.setPlayerView(binding.videoPlayer)
            // Registers on the new view's lifecycle, because the previous view lifecycle ended
            // with the old view.
            viewLifecycleOwner.lifecycle.addObserver(viewModel.exoplayerManager)
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Needs a live view; rebinds the player to the inline view and applies the mute button setup
     * again.
     */
    fun onFullscreenVideoDismissed() {
        viewModel.exoplayerManager.apply {
            setPlayerView(binding.videoPlayer)
            setupMuteButton()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupEnterFullscreenButton()
    }

    private fun launchFullscreenVideoFragment() {
        val fullscreenVideoFragment = FullscreenVideoFragment()

        fullscreenVideoFragment.show(
            childFragmentManager,
            FullscreenVideoFragment::class.java.name
        )
    }

    /**
     * Each event is posted under INLINE_VIDEO_REQUEST_KEY; for example, a pause yields a bundle
     * with KEY_VIDEO_STATE = 1.
     */
    private fun returnCallbackResult(playbackState: Int) {
        val bundle = Bundle().apply {
            putInt(KEY_VIDEO_STATE, playbackState)
        }
        parentFragmentManager.setFragmentResult(INLINE_VIDEO_REQUEST_KEY, bundle)
    }

    private fun onPlaybackEndedCallback() {
        returnCallbackResult(PLAYBACK_ENDED)
    }

    private fun onPlaybackPausedCallback() {
        returnCallbackResult(PLAYBACK_PAUSED)
    }

    private fun onPlaybackPlayingCallback() {
        returnCallbackResult(PLAYBACK_PLAYING)
    }

    private fun onPlaybackReadyCallback() {
        returnCallbackResult(PLAYBACK_READY)
    }

    private fun initializePlayer(url: String, showControls: Boolean) {
        // Starts muted, and the manager's preparing event is reported to the parent as
        // PLAYBACK_READY.
        viewModel.exoplayerManager = ExoplayerManager(
            context = requireContext(),
            url = url,
            playerView = binding.videoPlayer,
            isMuted = true,
            showControls = showControls,
            onPlaybackPlaying = ::onPlaybackPlayingCallback,
            onPlaybackPaused = ::onPlaybackPausedCallback,
            onPlaybackEnded = ::onPlaybackEndedCallback,
            onPlaybackPreparing = ::onPlaybackReadyCallback
        )
        viewLifecycleOwner.lifecycle.addObserver(viewModel.exoplayerManager)
        isPlayerInitialized = true
    }

    private fun setupEnterFullscreenButton() {
        // The layout must contain exo_fullscreen as an ImageView, otherwise the cast throws.
        val fullscreenButton = binding.root.findViewById<View>(R.id.exo_fullscreen) as ImageView
        fullscreenButton.setOnClickListener {
            launchFullscreenVideoFragment()
        }
    }

    /**
     * These delegates require the manager to be assigned, which initializePlayer does during
     * onCreateView.
     */
    fun startPlayer() {
        viewModel.exoplayerManager.startPlayer()
    }

    fun stopPlayer() {
        viewModel.exoplayerManager.stopPlayer()
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        viewModel.exoplayerManager.setPlayWhenReady(playWhenReady)
    }

    companion object {
        private const val ARG_URL = "ARG_URL"
        const val INLINE_VIDEO_REQUEST_KEY = "INLINE_VIDEO_REQUEST_KEY"
        const val KEY_VIDEO_STATE = "KEY_VIDEO_STATE"
        const val SHOW_CONTROLS = "SHOW_CONTROLS"

        const val PLAYBACK_PLAYING = 0
        const val PLAYBACK_PAUSED = 1
        const val PLAYBACK_ENDED = 2
        const val PLAYBACK_READY = 3
        const val PLAYBACK_PREPARING = 4

        /**
         * showControls defaults to true here, while a bundle lacking the key would read false.
         */
        fun newInstance(url: String, showControls: Boolean = true): InlineVideoFragment {
            val args = Bundle().also {
                it.putString(ARG_URL, url)
                it.putBoolean(SHOW_CONTROLS, showControls)
            }

            return InlineVideoFragment().apply {
                this.arguments = args
            }
        }
    }
}
