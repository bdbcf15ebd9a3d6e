package com.alveren.core.utils.videoPlayer

import android.content.Context
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.alveren.core.R
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.PlayerView

/**
 * Owns one ExoPlayer for a video URL and shows it in a PlayerView. Observes the lifecycle of the
 * view it plays in and pauses when that view stops; the player outlives the view (it is kept by a
 * view model) until releasePlayer. The callbacks report playing, paused, ended and ready.
 */
class ExoplayerManager(
    private val context: Context,
    private val url: String,
    private var playerView: PlayerView,
    private var isMuted: Boolean,
    private val showControls: Boolean,
    private val onPlaybackPlaying: () -> Unit = {},
    private val onPlaybackPaused: () -> Unit = {},
    private val onPlaybackEnded: () -> Unit = {},
    private val onPlaybackPreparing: () -> Unit = {}
) : DefaultLifecycleObserver {

    private var player: SimpleExoPlayer? = null
    private var playWhenReady = false
    private var position = 0L

    private val listener = object : Player.Listener {
        override fun onPlaybackStateChanged(state: Int) {
            when (state) {
                Player.STATE_READY -> onPlaybackPreparing()
                Player.STATE_ENDED -> onPlaybackEnded()
            }
        }

        override fun onIsPlayingChanged(isPlaying: Boolean) {
            if (isPlaying) onPlaybackPlaying()
            else if (player?.playbackState != Player.STATE_ENDED) onPlaybackPaused()
        }
    }

    init {
        playerView.useController = showControls
        initializePlayer()
    }

    private fun initializePlayer() {
        if (player != null) return
        player = SimpleExoPlayer.Builder(context).build().also {
            it.addListener(listener)
            it.setMediaItem(MediaItem.fromUri(url))
            it.volume = if (isMuted) 0f else 1f
            it.playWhenReady = playWhenReady
            it.seekTo(position)
            it.prepare()
        }
        playerView.player = player
        setupMuteButton()
    }

    /** Moves the player's output to another view (the fullscreen one or back inline). */
    fun setPlayerView(newView: PlayerView) {
        PlayerView.switchTargetView(player ?: return, playerView, newView)
        playerView = newView
        playerView.useController = showControls
    }

    /** Binds the exo_mute button of the current view to the player's volume. */
    fun setupMuteButton() {
        val muteButton = playerView.findViewById<ImageView>(R.id.exo_mute) ?: return
        updateMuteIcon(muteButton)
        muteButton.setOnClickListener {
            isMuted = !isMuted
            player?.volume = if (isMuted) 0f else 1f
            updateMuteIcon(muteButton)
        }
    }

    private fun updateMuteIcon(button: ImageView) {
        button.setImageResource(
            if (isMuted) android.R.drawable.ic_lock_silent_mode
            else android.R.drawable.ic_lock_silent_mode_off
        )
    }

    fun startPlayer() {
        initializePlayer()
        setPlayWhenReady(true)
    }

    fun stopPlayer() {
        setPlayWhenReady(false)
    }

    fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        player?.playWhenReady = playWhenReady
    }

    fun releasePlayer() {
        player?.let {
            position = it.currentPosition
            it.removeListener(listener)
            it.release()
        }
        player = null
    }

    override fun onStop(owner: LifecycleOwner) {
        player?.pause()
    }
}
