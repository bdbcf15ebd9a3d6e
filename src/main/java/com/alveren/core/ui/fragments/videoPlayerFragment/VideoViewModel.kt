/*
 * Holds the player manager beyond view recreation; the fragment must assign it before any read.
 */
package com.alveren.core.ui.fragments.videoPlayerFragment

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import com.alveren.core.utils.videoPlayer.ExoplayerManager

class VideoViewModel(application: Application) : AndroidViewModel(application) {
    lateinit var exoplayerManager: ExoplayerManager
}
