/*
 * Drives a story-style highlight screen for the fragment it holds: sharing a screenshot once
 * storage permission is granted, a bounce animation, one reused video player tied to the view
 * lifecycle, per-screen durations and navigation. The video player is created once and reused
 * until the caller clears the initialized flag with setPlayerInitialized(false). The touch
 * listener and the presenter share the press timestamp. A press pauses the stories, and the
 * release resumes them, reports an upward swipe and decides by hold time whether the event is
 * consumed.
 */
package com.alveren.android.communityhighlights.ui

import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Handler
import android.view.MotionEvent
import android.view.View
import android.view.animation.Interpolator
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.alveren.android.R
import com.alveren.android.activities.BaseToolbarNavigationActivity
import com.alveren.android.communityhighlights.getHighlightVideoDuration
import com.alveren.android.communityhighlights.getVideoHighlightsDuration
import com.alveren.android.communityhighlights.models.CommunityHighlight
import com.alveren.android.communityhighlights.models.Screen
import com.alveren.android.faces.shareScreenshot
import com.alveren.core.utils.videoPlayer.ExoplayerManager
import com.google.android.exoplayer2.ui.PlayerView
import kotlin.math.pow

class HighlightViewPresenter(val fragment: Fragment) {

    /**
     * Assigned only in initializePlayer, so it must run before anything reads this field.
     */
    private lateinit var exoplayerManager : ExoplayerManager
    private var isPlayerInitialized = false
    /**
     * Written on each touch-down by the listener from getOnTouchListener and read again on
     * touch-up.
     */
    private var pressTime: Long = 0
    /**
     * Hold time in milliseconds beyond which a release counts as a long press.
     */
    private var limit: Long = 500

    fun checkForPermissions(
        view: View,
        requestCode: Int,
        screens: List<Screen>,
        screenCounter: Int,
        category: String
    ) {
        // With no attached context this is null, which never equals PERMISSION_GRANTED, so the
        // request branch runs.
        val permissionCheck = fragment.context?.let {
            ContextCompat.checkSelfPermission(
                it,
                WRITE_EXTERNAL_STORAGE
            )
        }
        if (permissionCheck != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(
                fragment.requireActivity(),
                arrayOf(WRITE_EXTERNAL_STORAGE),
                requestCode
            )
        } else {
            // Video screens share their content as the video path. Other screen types share the
            // screenshot alone. screenCounter must be a valid index into screens.
            if (screens[screenCounter].screenType== "video") setupScreenShot(view, screens[screenCounter].screenContent, category)
            else setupScreenShot(view, null, category)
        }
    }

    fun doBounceAnimation(targetView: View) {
        // Ease-out curve 1-(1-t)^2, so the view moves fast early and slows near the end.
        val myInterpolator = Interpolator { input ->
            getPowOut(
                input,
                2.toDouble()
            )
        }

        // Moves the view 25 pixels down and back. With repeatCount 5 it plays six times in all,
        // 800 ms each.
        ObjectAnimator.ofFloat(
            targetView,
            "translationY",
            0f,
            25f,
            0f
        ).apply {
            interpolator = myInterpolator
            startDelay = 200
            duration = 800
            repeatCount = 5
            start()
        }
    }

    fun initializePlayer(url: String, videoView: PlayerView, onPlaybackPlaying: () -> Unit = {}, onPlaybackPaused: () -> Unit = {}, onPlaybackEnded: () -> Unit = {}): ExoplayerManager {
        // A later call reuses the existing manager, so its url, view and callbacks are ignored
        // until the flag is reset.
        if (!isPlayerInitialized) exoplayerManager = ExoplayerManager(fragment.requireContext(), url, videoView,true, false, { onPlaybackPlaying() }, { onPlaybackPaused() }, { onPlaybackEnded() })
        fragment.viewLifecycleOwner.lifecycle.addObserver(exoplayerManager)
        isPlayerInitialized = true
        return exoplayerManager
    }


    fun setupScreenShot(view: View, videoPath: String?, category: String) {
        view.shareScreenshot(
            activity = fragment.requireActivity(),
            title = fragment.getString(R.string.community_highlights),
            content = fragment.getString(R.string.share_community_highlights, category),
            videoPath = videoPath
        )
    }

    fun setupVideoScreen(
        screens: List<Screen>,
        storiesDuration: LongArray,
        communityHighlight: CommunityHighlight,
        pollAction: (String) -> Unit,
        screenPath: (String?) -> Unit
    ) {
        for (screen in screens) {
            if (screen.screenType == "video") {
                // Position of the first screen equal to this one, so storiesDuration needs at
                // least screens.size slots.
                val index = screens.indexOf(screen)
                val duration = getHighlightVideoDuration(
                    communityHighlight.category,
                    getVideoHighlightsDuration()
                )
                // Requires the duration lookup to give a non-null value for this category.
                storiesDuration[index] = duration!!
            }

            if (screen.screenType == "poll") {
                pollAction(screen.screenContent)
            }

            if (screen.screenType == "cta") {
                screenPath(screen.actionFeature)
            }
        }
    }

    fun startActivityFromSwipeUp(screenPath: String?){
         // Opens the host activity with the screen path as an extra, then finishes the current
         // activity.
         val intent = Intent(fragment.requireContext(), BaseToolbarNavigationActivity::class.java).apply {
             putExtra("fragment_to_open", screenPath)
         }
         fragment.startActivity(intent)
         fragment.requireActivity().finish()
    }

    private fun getPowOut(elapsedTimeRate: Float, power: Double): Float {
        // Example: t=0.5 gives 1-0.25=0.75, so three quarters of the distance is covered at half
        // the time.
        return (1 - (1 - elapsedTimeRate).toDouble().pow(power)).toFloat()
    }

    fun closeFragment(handler: Handler) {
        // Posted to the handler, so the close runs after the current message is done.
        handler.post {
            fragment.requireActivity().supportFragmentManager.apply {
                if (backStackEntryCount > 0) {
                    // Skipped once state is saved, because FragmentManager rejects back-stack
                    // changes after that.
                    if (!isStateSaved) {
                        popBackStack()
                    }
                } else
                    fragment.requireActivity()
                        .finish()
            }
        }
    }

    fun getOnTouchListener(
        swipeUp: (Boolean) -> Unit,
        pauseStories: () -> Unit,
        resumeStories: () -> Unit
    ): View.OnTouchListener {
        return object : View.OnTouchListener {
                /**
                 * Kept per listener, while pressTime lives on the presenter.
                 */
                var firstY = 0.0F
                override fun onTouch(view: View?, event: MotionEvent?): Boolean {
                    when (event?.action) {
                        MotionEvent.ACTION_DOWN -> {
                            firstY = event.rawY
                            pressTime = System.currentTimeMillis()
                            pauseStories.invoke()
                            return false
                        }
                        MotionEvent.ACTION_UP -> {
                            val secondY = event.rawY
                            val now = System.currentTimeMillis()
                            resumeStories.invoke()
                            // Any upward movement counts. For example, a press at rawY 800 and a
                            // release at 790 calls swipeUp(true).
                            if (firstY > secondY) {
                                swipeUp(true)
                            }
                            // Example: a 700 ms hold gives 500 < 700, so the release is consumed.
                            // A 200 ms tap returns false.
                            return limit < now - pressTime
                        }
                        MotionEvent.ACTION_MOVE -> {
                            return false
                        }
                    }
                    // Other actions, and a null event, are consumed.
                    return true
                }
            }
    }

    fun getPlayerIsInitialized(): Boolean = isPlayerInitialized

    /**
     * Passing false makes the next initializePlayer call build a new manager.
     */
    fun setPlayerInitialized(playerIsInitialized: Boolean) {
        isPlayerInitialized = playerIsInitialized
    }

}
