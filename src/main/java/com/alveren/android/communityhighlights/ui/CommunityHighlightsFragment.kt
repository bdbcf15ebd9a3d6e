/*
 * Shows one community highlight as a run of full-screen pages (image, text, call-to-action, poll
 * or video), with a StoriesProgressView bar that moves between them. The highlight comes from the
 * fragment arguments in onCreate, and onCreateView builds the background and the bar from it.
 * setupScreen then shows whichever screen `counter` points at, and the bar's onNext/onPrev
 * callbacks move `counter`. Video playback callbacks and poll state pause or resume the bar. Pause
 * and stop save `counter` into `current`, and start and resume restore it. State shared with other
 * pages goes through the activity-scoped view model: the selected highlight index, page-selected
 * flag, polls, view registration and swipe-up events.
 */
package com.alveren.android.communityhighlights.ui

import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.Observer
import androidx.lifecycle.OnLifecycleEvent
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.alveren.android.R
import com.alveren.android.communityhighlights.getHighlightCircle
import com.alveren.android.communityhighlights.library.StoriesProgressView
import com.alveren.android.communityhighlights.models.CommunityHighlight
import com.alveren.android.communityhighlights.models.HighlightBackground
import com.alveren.android.communityhighlights.models.Screen
import com.alveren.android.communityhighlights.setText
import com.alveren.android.communityhighlights.ui.viewmodel.CommunityHighlightsViewModel
import com.alveren.android.databinding.FragmentCommunityHighlightsBinding
import com.alveren.android.faces.showRollingDialog
import com.alveren.android.poll.ui.PollOptionAdapter
import com.alveren.core.models.poll.Poll
import com.alveren.core.ui.fragments.videoPlayerFragment.VideoViewModel

class CommunityHighlightsFragment : Fragment(), StoriesProgressView.StoriesListener, LifecycleObserver {
    /**
     * Index into `screens` of the screen on display. It is moved by onNext/onPrev and reset from
     * `current` on start and resume.
     */
    private var counter = 0
    /**
     * Shared by the 1500 ms delayed start in onPlaybackPlayingCallback and by the presenter's
     * closeFragment.
     */
    private val handler: Handler = Handler()
    private lateinit var screens: List<Screen>
    private lateinit var highlightsBinding: FragmentCommunityHighlightsBinding
    private lateinit var highlightViewPresenter: HighlightViewPresenter
    private val viewModel: CommunityHighlightsViewModel by activityViewModels()
    private lateinit var communityHighlight: CommunityHighlight
    private lateinit var adapter: PollOptionAdapter
    private var isPollCompleted: Boolean = false
    private var highlightBackground: HighlightBackground = HighlightBackground(0, 0, 0)
    /**
     * Passed to the presenter's permission check on share and matched again in
     * onRequestPermissionsResult.
     */
    private val REQUEST_CODE = 150
    /**
     * Filled by the presenter through setScreenPath and handed back to it when a swipe-up event
     * arrives.
     */
    private var screenPath: String? = ""
    private lateinit var id: String
    /**
     * Copy of `counter` kept across pause/stop so start/resume can put it back.
     */
    private var current = 0
    private var isPollEmpty: Boolean = false
    private var poll: Poll? = null
    private val videoViewModel: VideoViewModel by viewModels()
    /**
     * True after the video ends or the user moves on; onPlaybackPausedCallback then resumes the
     * bar instead of pausing it.
     */
    private var isVideoEnded: Boolean = false
    /**
     * False until the first playing event has started the bar, so later playing events only resume
     * it.
     */
    private var isVideoResuming: Boolean = false
    /**
     * Within this class only startPlayer sets this, and onDestroyView reads it to decide whether
     * to release the player.
     */
    var isPlayerInitialized: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        highlightViewPresenter = HighlightViewPresenter(this)
        // The `!!` throws if the fragment was built without the "community_highlight" argument
        // that newInstance puts in.
        communityHighlight = requireArguments().getParcelable("community_highlight")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        highlightsBinding = FragmentCommunityHighlightsBinding.inflate(inflater)
        // communityHighlight was read in onCreate from the arguments newInstance set, so a page the
        // system makes anew has it too.
        highlightBackground = getHighlightCircle(communityHighlight.category).highlightBackground
        setupLottie(
            highlightBackground.background,
            highlightBackground.secondBackground,
            highlightBackground.shadowColor
        )
        setupShadow(highlightBackground.shadowColor)
        setupCategoryName(communityHighlight.category)
        setupTouchViews()
        screens = communityHighlight.screens
        id = communityHighlight.highlightId
        setupStoriesView(screens)
        return highlightsBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registering the fragment with the view lifecycle is what makes onPauseHighlights and
        // onResumeHighlights run.
        viewLifecycleOwner.lifecycle.addObserver(this)

        // Every page observes the same activity-scoped event. A swipe-up starts the activity only
        // when the content is true, and it is read through contentIfNotHandled.
        viewModel.isToSwipeUp().observe(viewLifecycleOwner, Observer {
            if (it.peekContent() != null) {
                if (it.contentIfNotHandled == true) {
                    highlightViewPresenter.startActivityFromSwipeUp(screenPath)
                }
            }
        })
    }

    // Stories Callbacks
    override fun onComplete() {
        // When the bar has run through all screens, the shared index moves to the next highlight.
        viewModel.setScreenCounter(viewModel.getIndex() + 1)
    }

    override fun onNext() {
        // Set before the bounds check, so a video left by skipping does not hold the bar paused.
        isVideoEnded = true
        // On the last screen nothing changes, e.g. with 3 screens and counter 2, 2 + 1 >= 3
        // returns.
        if (counter + 1 >= screens.size) return
        highlightsBinding.highlightStoriesView.resume()
        // Pre-increment, so `counter` already names the new screen when setupScreen and getPoll
        // read screens[counter].
        setupScreen(screens[++counter])
    }

    override fun onPrev() {
        // At the first screen the call does nothing and counter stays 0.
        if (counter - 1 < 0) return
        highlightsBinding.highlightStoriesView.resume()
        setupScreen(screens[--counter])
    }

    // End Stories Callbacks
    // Stories Helpers
    private fun setupStoriesView(screens: List<Screen>) {
        // Every screen gets 60000 ms, e.g. 3 screens give [60000, 60000, 60000].
        val durations = LongArray(screens.size)

        for (index in durations.indices) durations[index] = 60000L

        // The presenter gets the poll fetch and, as the trailing lambda, setScreenPath to report
        // the screen path.
        highlightViewPresenter.setupVideoScreen(
            screens,
            durations,
            communityHighlight,
            { viewModel.fetchPollById(it) }
        ) { setScreenPath(it) }

        highlightsBinding.highlightStoriesView.setStoriesCount(screens.size)
        highlightsBinding.highlightStoriesView.setStoriesCountWithDurations(durations)
        highlightsBinding.highlightStoriesView.setStoriesListener(this)

        // A first video screen does not start the bar here. onPlaybackPlayingCallback starts it
        // once playback begins, and screens[0] throws on an empty list.
        if (screens[0].screenType != "video")
            highlightsBinding.highlightStoriesView.startStories(counter)

        // counter is 0 on first creation, but it keeps its value if the view is created again.
        setupScreen(screens[counter])
        setupCloseIconListener()
        setupShareIconListener()
    }

    private fun setupScreen(highlightScreen: Screen) {
        // A type outside these five shows nothing new, but the screen is still registered below.
        when (highlightScreen.screenType) {
            "image" -> setupImage(highlightScreen.screenContent)
            "text" -> setupText(highlightScreen.screenContent)
            "cta" -> setupCTA(highlightScreen.screenContent)
            "poll" -> getPoll(highlightScreen.screenContent)
            "video" -> setupVideo(highlightScreen.screenContent)
        }
        // Runs every time a screen is shown, including revisits through onPrev.
        registerView(highlightScreen)
    }

    private fun setupVideo(url: String) {
        // Only the fragment whose highlight sits at the view model's current index plays video, so
        // other pages' fragments stay silent.
        if (isOnCurrentFragment()) {
            if (!highlightViewPresenter.getPlayerIsInitialized()) {
                startPlayer(url)
            } else {
                continuePlayer()
            }
        }
    }

    /**
     * Non-video screens call this. It stops and hides the player, clears the presenter flag and
     * resumes the bar (false resumes).
     */
    private fun endPlayer() {
        if (highlightViewPresenter.getPlayerIsInitialized()) {
            videoViewModel.exoplayerManager.stopPlayer()
            highlightsBinding.videoPlayer.visibility = View.GONE
            highlightViewPresenter.setPlayerInitialized(false)
            togglePauseResumeStoriesView(false)
        }
    }

    private fun startPlayer(videoLink: String) {
        toggleText(false)
        toggleCTA(false)
        togglePoll(false)
        toggleHeaderText(false)
        highlightsBinding.videoPlayer.visibility = View.VISIBLE
        // The three lambdas tie playback state to the bar, and the manager is kept in the
        // fragment-scoped VideoViewModel.
        videoViewModel.exoplayerManager = highlightViewPresenter.initializePlayer(
            videoLink,
            highlightsBinding.videoPlayer,
            { onPlaybackPlayingCallback() },
            { onPlaybackPausedCallback() },
            { onPlaybackEndedCallback() })
        isPlayerInitialized = true
        // The bar stays paused until the playing callback decides how to go on.
        togglePauseResumeStoriesView(true)
    }

    private fun continuePlayer() {
        toggleText(false)
        toggleCTA(false)
        togglePoll(false)
        toggleHeaderText(false)
        highlightsBinding.videoPlayer.visibility = View.VISIBLE
        videoViewModel.exoplayerManager.startPlayer()
    }

    private fun onPlaybackPausedCallback() {
        // A pause during playback pauses the bar. After the video has ended, the bar is resumed so
        // it can finish.
        togglePauseResumeStoriesView(!isVideoEnded)
    }

    /**
     * Each playing event pauses the bar first. 1500 ms later, the first event starts the stories
     * at counter and any later one resumes them.
     */
    private fun onPlaybackPlayingCallback() {
        isVideoEnded = false
        togglePauseResumeStoriesView(true)
        handler.postDelayed({
            if (!isVideoResuming) {
                highlightsBinding.highlightStoriesView.startStories(counter)
                isVideoResuming = true
            } else
                togglePauseResumeStoriesView(false)
        }, 1500)
    }

    private fun onPlaybackEndedCallback() {
        isVideoEnded = true
        togglePauseResumeStoriesView(false)
    }
    private fun isOnCurrentFragment(): Boolean {
        // Compares by equality with the entry at the shared index, so it is true only on the page
        // the user is on.
        return communityHighlight == viewModel.highlightsData[viewModel.getIndex()]
    }

    private fun registerView(screen: Screen) {
        viewModel.registerViews(id, screen.screenId)
    }

    private fun setupImage(url: String) {
        endPlayer()
        togglePoll(false)
        toggleText(false)
        toggleHeaderText(false)
        toggleCTA(false)
        // With no attached context the image is simply not loaded.
        context?.let {
            Glide.with(it)
                .load(url)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(highlightsBinding.ivHighlightsImage)
        }
    }

    private fun setupText(text: String) {
        endPlayer()
        toggleText(true)
        toggleHeaderText(true)
        // The pattern matches a string made of words of capital letters, digits, apostrophes,
        // parentheses or hyphens separated by single spaces, e.g. "HOME (TIPS)". Without a context
        // the text becomes null.
        highlightsBinding.tvHighlights.text =
            context?.let { setText(text, it, "(^[A-Z0-9'()-]+( [A-Z0-9'()-]+)*\$)") }
        toggleCTA(false)
        togglePoll(false)
    }

    private fun setupCTA(text: String) {
        endPlayer()
        togglePoll(false)
        toggleText(true)
        toggleHeaderText(true)
        toggleCTA(true)
        highlightsBinding.tvHighlights.text = text
    }

    /**
     * A new observer is added each time the poll screen is shown. A null result hides the options,
     * and a poll that arrives after the user has left that screen is not shown.
     */
    private fun getPoll(pollId: String) {
        viewModel.getPollById(pollId).observe(viewLifecycleOwner, {
            if (it == null) {
                isPollEmpty = true
                highlightsBinding.highlightOptions.visibility = View.GONE
            } else {
                poll = it
                if (screens[counter].screenType == "poll") {
                    setupPoll(it)
                }
            }
        })
    }

    private fun setupPoll(poll: Poll) {
        endPlayer()
        adapter = PollOptionAdapter {
            viewModel.answerPoll(poll, it)
        }

        toggleCTA(false)
        togglePoll(true)
        toggleText(true)
        toggleHeaderText(true)
        // A null answer flag counts as unanswered. An unanswered poll pauses the bar so the user
        // can vote, and an answered one keeps it running.
        isPollCompleted = poll.isAnsweredPoll ?: false
        togglePauseResumeStoriesView(!isPollCompleted)
        highlightsBinding.highlightOptions.adapter = adapter
        highlightsBinding.tvHighlights.text = poll.question
        adapter.setShouldShowResults(poll.isAnsweredPoll)
        adapter.submitList(poll.optionAndResult)
    }

    private fun setupLottie(
        lottieBackground: Int,
        lottieSecondBackground: Int,
        shadowBackground: Int
    ) {
        // Zero means the category has no animation, so the second layer and the tint are skipped
        // too.
        if (lottieBackground == 0) return
        highlightsBinding.lavBackground.setAnimation(lottieBackground)
        highlightsBinding.lavBackground.playAnimation()
        // Only the homeeconomics animation gets the solid shadow colour behind it.
        if (lottieBackground == R.raw.homeeconomics)
            highlightsBinding.lavBackground.setBackgroundColor(ContextCompat.getColor(requireContext(), shadowBackground))
        if (lottieSecondBackground == 0) return
        highlightsBinding.lavGentle.setAnimation(lottieSecondBackground)
        highlightsBinding.lavGentle.playAnimation()
        // With a second layer on top, the base animation is dimmed to 40%.
        highlightsBinding.lavBackground.alpha = .4f
    }

    private fun setupShadow(shadowBackground: Int) {
        // Zero means no shadow resource, and the view keeps its layout background.
        if (shadowBackground == 0) return
        highlightsBinding.viewShadow.setBackgroundResource(shadowBackground)
    }

    private fun setupCategoryName(category: String) {
        // All whitespace is stripped from the formatted result, including spaces inside the
        // category, e.g. "Home Economics" becomes "HomeEconomics".
        highlightsBinding.tvHighlightName.text = getString(
            R.string.highlight_category_name,
            category
        ).replace("\\s".toRegex(), "")
    }
    // End Stories Helpers
    // Interactions
    private fun setupTouchViews() {
        // setupTouchViews runs before `screens` is assigned, so these listeners read only
        // `counter` here. A tap on the first screen does nothing.
        highlightsBinding.reverseView.setOnClickListener {
            if (counter - 1 < 0) return@setOnClickListener
            highlightsBinding.highlightStoriesView.reverse()
        }
        // The presenter's touch listener gets three actions: swipe, pause the bar and resume the
        // bar.
        highlightsBinding.reverseView.setOnTouchListener(returnTouchListener())

        highlightsBinding.skipView.setOnClickListener {
            highlightsBinding.highlightStoriesView.skip()
        }
        highlightsBinding.skipView.setOnTouchListener(returnTouchListener())
    }

    private fun setupCloseIconListener() {
        highlightsBinding.ivCloseHighlights.setOnClickListener {
            highlightViewPresenter.closeFragment(handler)
        }
    }

    private fun setupShareIconListener() {
        highlightsBinding.ivShareHighlights.setOnClickListener {
            // The permission request uses REQUEST_CODE, and a grant is answered in
            // onRequestPermissionsResult with a screenshot.
            showRollingDialog()
            highlightViewPresenter.checkForPermissions(
                highlightsBinding.root,
                REQUEST_CODE,
                screens,
                counter,
                viewModel.getHighlightCategory()
            )
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the position and stops the bar while the fragment is paused.
        current = counter
        highlightsBinding.highlightStoriesView.pause()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPauseHighlights() {
        // Only the selected page saves its position and stops a running video player.
        if (viewModel.getIsPageSelected()) {
            current = counter

            if (screens[current].screenType == "video")
                if (highlightViewPresenter.getPlayerIsInitialized())
                    videoViewModel.exoplayerManager.stopPlayer()
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResumeHighlights() {
        // Restores the position before deciding whether to restart video and bar.
        counter = current

        // Only the selected page restarts the bar from counter, and the flag is cleared afterwards
        // so later resumes do not restart it.
        if (viewModel.getIsPageSelected()) {
            if (isOnCurrentFragment()) {
                if (screens[counter].screenType == "video") {
                    setupVideo(screens[counter].screenContent)
                }
            }
            highlightsBinding.highlightStoriesView.startStories(counter)
        }
        viewModel.setOnPageSelected(false)
    }

    override fun onResume() {
        super.onResume()
        // Restores the position and lets the bar go on from where it was paused.
        counter = current
        highlightsBinding.highlightStoriesView.resume()
    }

    override fun onStart() {
        super.onStart()
        // Restores the position and resumes the bar after a stop.
        counter = current
        highlightsBinding.highlightStoriesView.resume()
    }

    override fun onStop() {
        super.onStop()
        current = counter
        highlightsBinding.highlightStoriesView.pause()
    }

    override fun onDestroy() {
        // Clears the presenter's player flag so a later setupVideo starts a new player.
        highlightViewPresenter.setPlayerInitialized(false)
        highlightsBinding.highlightStoriesView.destroy()
        super.onDestroy()
    }

    override fun onDestroyView() {
        // The player, once a video screen has made one, is released with the view. onDestroy only
        // clears the presenter flag and destroys the bar.
        if (isPlayerInitialized) videoViewModel.exoplayerManager.releasePlayer()
        super.onDestroyView()
    }

    private fun returnTouchListener(): View.OnTouchListener {
        return highlightViewPresenter.getOnTouchListener(
            { swipeUpScreen(it) },
            { highlightsBinding.highlightStoriesView.pause() }
        ) { highlightsBinding.highlightStoriesView.resume() }
    }

    private fun setScreenPath(path: String?) {
        screenPath = path
    }

    private fun swipeUpScreen(isSwipingUp: Boolean) {
        // Guards against a touch arriving before onCreateView has assigned `screens`.
        if (::screens.isInitialized) {
            // Only call-to-action screens turn a swipe into a shared swipe-up event.
            if (screens[counter].screenType == "cta") {
                viewModel.setSwipeUp(isSwipingUp)
            }
        }
    }
    // End Interactions

    private fun togglePoll(isPoll: Boolean) {
        if (isPoll) {
            highlightsBinding.highlightOptions.visibility = View.VISIBLE
        } else {
            highlightsBinding.highlightOptions.visibility = View.GONE
        }
    }

    private fun toggleText(isVisible: Boolean) {
        if (isVisible) {
            highlightsBinding.tvHighlights.visibility = View.VISIBLE
        } else {
            highlightsBinding.tvHighlights.visibility = View.GONE
        }
    }

    private fun toggleCTA(isCTA: Boolean) {
        if (isCTA) {
            highlightsBinding.tvSwipeUp.visibility = View.VISIBLE
            highlightsBinding.ivSwipeUp.visibility = View.VISIBLE
            highlightViewPresenter.doBounceAnimation(highlightsBinding.ivSwipeUp)
        } else {
            highlightsBinding.tvSwipeUp.visibility = View.GONE
            highlightsBinding.ivSwipeUp.visibility = View.GONE
        }
    }

    private fun toggleHeaderText(isVisible: Boolean) {
        if (isVisible) {
            highlightsBinding.tvHighlightName.visibility = View.VISIBLE
            highlightsBinding.viewHighlightLine.visibility = View.VISIBLE
        } else {
            highlightsBinding.tvHighlightName.visibility = View.GONE
            highlightsBinding.viewHighlightLine.visibility = View.GONE
        }
    }

    private fun togglePauseResumeStoriesView(isPollCompleted: Boolean) {
        // Despite the parameter name, true pauses the bar and false resumes it. Video and poll
        // callers use it the same way.
        if (isPollCompleted) {
            highlightsBinding.highlightStoriesView.pause()
        } else {
            highlightsBinding.highlightStoriesView.resume()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(highlight: CommunityHighlight) = CommunityHighlightsFragment().apply {
            // The key must match the one onCreate reads.
            arguments = Bundle().apply { putParcelable("community_highlight", highlight) }
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == REQUEST_CODE) {
            // Only the first grant result is checked. A video screen passes its content to the
            // screenshot, and other screens pass null.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                if (screens[counter].screenType == "video") {
                    highlightViewPresenter.setupScreenShot(
                        highlightsBinding.root,
                        screens[counter].screenContent,
                        viewModel.getHighlightCategory()
                    )
                } else {
                    highlightViewPresenter.setupScreenShot(
                        highlightsBinding.root,
                        null,
                        viewModel.getHighlightCategory()
                    )
                }
            }
        } else {
            // Any other request code goes to the default handling.
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }
}
