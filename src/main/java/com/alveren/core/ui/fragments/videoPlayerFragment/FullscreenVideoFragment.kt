/*
 * Shows a shared video player in a frameless fullscreen dialog, opened as a child of another
 * fragment. It takes the VideoViewModel from its parent fragment, so the same exoplayerManager is
 * attached to this dialog's player view. It swaps the fullscreen control's icon for an exit icon
 * that dismisses the dialog and adds a button that toggles portrait and landscape. On dismissal it
 * tells an InlineVideoFragment parent, and when its view is destroyed it forces portrait again.
 */
package com.alveren.core.ui.fragments.videoPlayerFragment

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels

import com.alveren.core.R
import com.alveren.core.databinding.FragmentFullscreenVideoBinding

class FullscreenVideoFragment : DialogFragment() {
    private var _binding: FragmentFullscreenVideoBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!


    /**
     * Scoped to the parent fragment so both fragments share one view model; requireParentFragment
     * throws if this dialog is not shown as a child fragment.
     */
    private val viewModel: VideoViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is created, for the fullscreen theme to
        // apply.
        setStyle(STYLE_NO_FRAME, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFullscreenVideoBinding.inflate(inflater, container, false)
        return binding.root
    }


    @SuppressLint("SourceLockedOrientationActivity")
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Returns the activity to portrait whatever the rotate button left it in.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

    }

    /**
     * Parents other than InlineVideoFragment are not notified.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        (parentFragment as? InlineVideoFragment)?.onFullscreenVideoDismissed()
    }

    /**
     * The player is attached first, then the two buttons, which are found inside the inflated
     * layout.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupPlayer()
        setupExitFullscreenButton()
        setupRotateButton()
    }

    // Sets up the exit fullscreen button
    private fun setupExitFullscreenButton() {
        // The !! makes a missing exo_fullscreen view crash here instead of failing silently.
        val exitFullscreenBtn =
            binding.root.findViewById<ImageView>(R.id.exo_fullscreen)!!
        exitFullscreenBtn.setImageDrawable(
            AppCompatResources.getDrawable(
                requireContext(),
                R.drawable.exo_controls_fullscreen_exit
            )
        )
        exitFullscreenBtn.setOnClickListener {
            dismiss()
        }

    }

    private fun setupPlayer() {
        val exoplayerManager = viewModel.exoplayerManager
        val videoPlayer = binding.videoPlayer
        // Hands this dialog's player view to the shared manager, so playback shows here while the
        // dialog is open.
        exoplayerManager.setPlayerView(videoPlayer)
        exoplayerManager.setupMuteButton()
    }

    // Sets up the rotate button
    private fun setupRotateButton() {
        val rotateButton =
            binding.root.findViewById<ImageView>(R.id.exo_rotate)!!

        rotateButton.visibility = View.VISIBLE
        rotateButton.setOnClickListener {

            // Portrait becomes landscape; any other value, including the unspecified default,
            // becomes portrait, so the first tap from an unset orientation locks portrait.
            requireActivity().requestedOrientation =
                if (requireActivity().requestedOrientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                    ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
                } else {
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                }
        }
    }
}
