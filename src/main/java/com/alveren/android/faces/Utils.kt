/*
 * Top-level helpers for the faces screens. They run a delayed action tied to a view's lifecycle,
 * set full-screen window flags, and share a screenshot together with a frame taken from a video.
 * Video frames are read with MediaMetadataRetriever and shrunk to a thumbnail size. A single
 * file-level CustomDialog is shared by setupCustomDialog, showRollingDialog, hideRollingDialog and
 * isShowing. setupCustomDialog must run first, because the others read the lateinit field and
 * throw if it was never set. retrieveVideoFrameFromVideo can also read that field.
 */
package com.alveren.android.faces

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.view.View

import androidx.lifecycle.coroutineScope
import androidx.lifecycle.findViewTreeLifecycleOwner

import com.alveren.android.custom.dialog.CustomDialog
import com.alveren.android.utils.ShareUtils

import java.io.IOException
import java.util.HashMap

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * One dialog for the whole process; each setupCustomDialog call replaces it.
 */
private lateinit var customDialog: CustomDialog

/**
 * Runs [block] on [dispatcher] after [durationInMillis] within the
 * coroutine scope of this view's lifecycle owner.
 * If the lifecycle is destroyed before running [block], block
 * will not be executed.
 */
fun View.delayOnLifecycle(
    durationInMillis: Long,
    dispatcher: CoroutineDispatcher = Dispatchers.Main,
    block: () -> Unit,
): Job? {
    // Returns null and runs nothing when the view has no lifecycle owner, for example before it is
    // attached.
    return findViewTreeLifecycleOwner()?.lifecycle?.coroutineScope?.launch(dispatcher) {
        delay(durationInMillis)
        block()
    }
}

fun Activity.enterFullScreen() {
    val decorView = window?.decorView
    // Lets content lay out behind the status bar without hiding the bar; the transparent color
    // below makes the content show through it.
    decorView?.systemUiVisibility =
        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
    window.statusBarColor = Color.TRANSPARENT
}

fun Activity.leaveFullScreen() {
}

fun View.shareScreenshot(activity: Activity, title: String, content: String, videoPath: String?) {
    // The frame is requested as MINI_KIND, so its longer side is at most 512 px. It is null when
    // the video cannot be read.
    ShareUtils.shareVideoScreenshot(
        activity,
        this,
        content,
        title,
        retrieveVideoFrameFromVideo(videoPath,MediaStore.Video.Thumbnails.MINI_KIND)
    )
}

fun retrieveVideoFrameFromVideo(videoPath: String?, kind: Int): Bitmap? {
    var bitmap: Bitmap? = null
    var retriever: MediaMetadataRetriever? = null
    try {
        retriever = MediaMetadataRetriever()
        // Any exception, including one from a null or unreadable path, is printed and leaves
        // bitmap null; finally releases the retriever on both paths.
        retriever.setDataSource(videoPath, HashMap())
        bitmap = retriever.frameAtTime
    } catch (e: Exception) {
        e.printStackTrace()
    } finally {
        retriever?.release()
    }

    if (bitmap == null) return null

    when (kind) {
        MediaStore.Video.Thumbnails.MINI_KIND -> {
            val width = bitmap.width
            val height = bitmap.height

            // Scales down keeping the aspect ratio. Example: 1920x1080 gives max 1920 and scale
            // 512/1920 ≈ 0.2667, so w = 512 and h = 288. Bitmaps already 512 px or smaller are
            // kept as they are.
            val max = Math.max(width, height)
            if (max > 512) {
                val scale = 512f / max
                val w = Math.round(scale * width)
                val h = Math.round(scale * height)
                bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
            }
        }
        MediaStore.Video.Thumbnails.MICRO_KIND -> {
            // Crops and scales to a centered 96x96 square; OPTIONS_RECYCLE_INPUT recycles the
            // full-size frame.
            bitmap = ThumbnailUtils.extractThumbnail(bitmap, TARGET_SIZE_MICRO_THUMBNAIL,
                TARGET_SIZE_MICRO_THUMBNAIL, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
        }
    }

    // Only reached when a frame was obtained; a null frame returns early and leaves the dialog as
    // it was. This line reads customDialog, so setupCustomDialog must have run before.
    if (isShowing()) {
        hideRollingDialog()
    }

    return bitmap
}


@Throws(IOException::class)
private fun createVideoThumbnail(filePath: String, kind: Int): Bitmap? {
    // Same scaling rules as retrieveVideoFrameFromVideo, but it compares kind with the
    // MediaStore.Images thumbnail constants. A RuntimeException from reading or from release is
    // swallowed, giving null or the frame already read.
    var bitmap: Bitmap?
    val retriever = MediaMetadataRetriever()
    try {
        retriever.setDataSource(filePath)
        bitmap = retriever.getFrameAtTime(-1)
    } catch (ex: RuntimeException) {
        bitmap = null
    } finally {
        try {
            retriever.release()
        } catch (ex: RuntimeException) {
        }
    }

    if (bitmap == null) return null

    if (kind == MediaStore.Images.Thumbnails.MINI_KIND) {
        val width = bitmap.width
        val height = bitmap.height
        val max = Math.max(width, height)
        if (max > 512) {
            val scale = 512f / max
            val w = Math.round(scale * width)
            val h = Math.round(scale * height)
            bitmap = Bitmap.createScaledBitmap(bitmap, w, h, true)
        }
    } else if (kind == MediaStore.Images.Thumbnails.MICRO_KIND) {
        bitmap = ThumbnailUtils.extractThumbnail(bitmap, TARGET_SIZE_MICRO_THUMBNAIL,
            TARGET_SIZE_MICRO_THUMBNAIL, ThumbnailUtils.OPTIONS_RECYCLE_INPUT)
    }
    return bitmap
}



fun setupCustomDialog( activity : Activity?){
    // A null activity throws here because of the non-null assertion. The dialog can be dismissed
    // with back or by touching outside it.
    customDialog = CustomDialog(activity!!).apply {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }
}

fun showRollingDialog() {
    // The isShowing checks make repeated show or hide calls do nothing instead of showing or
    // dismissing twice.
    if (!customDialog.isShowing) {
        customDialog.show()
    }
}

fun hideRollingDialog() {
    if (customDialog.isShowing) {
        customDialog.dismiss()
    }
}

fun isShowing(): Boolean {
    return customDialog.isShowing
}

private const val MICRO_KIND = 3
private const val MINI_KIND = 1
/**
 * Side length in pixels of the square MICRO_KIND thumbnail.
 */
private const val TARGET_SIZE_MICRO_THUMBNAIL = 96
