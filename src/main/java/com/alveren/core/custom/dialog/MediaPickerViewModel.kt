package com.alveren.core.custom.dialog

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Activity-scoped hand-over of what [MediaPickerDialog] picked: the picked file's uri, or a
 * message when picking failed. Null once a screen has cleared it.
 */
class MediaPickerViewModel : ViewModel() {

    data class MediaState(val fileUri: Uri? = null, val message: String? = null)

    private val _mediaStateLiveData = MutableLiveData<MediaState?>()
    val mediaStateLiveData: LiveData<MediaState?> = _mediaStateLiveData

    fun onMediaPicked(uri: Uri) {
        _mediaStateLiveData.value = MediaState(fileUri = uri)
    }

    fun onMediaError(message: String) {
        _mediaStateLiveData.value = MediaState(message = message)
    }

    fun clear() {
        _mediaStateLiveData.value = null
    }
}
