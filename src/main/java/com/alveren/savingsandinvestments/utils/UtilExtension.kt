/*
 * Extension helpers for an Android savings app: they fill a row with discussion image thumbnails,
 * parse UTC timestamps, load images through Glide, capture views as bitmaps and save or share
 * them, and color question text. The screenshot path runs mergeViews, then getScreenShot on each
 * view, then mergeBitmap. saveScreenshot writes that bitmap to a PNG and returns a Uri, which
 * shareImage then hands to a chooser. loadImage consults isValidContext first, and
 * fullscreenImageView builds its row through displayImages.
 */
package com.alveren.savingsandinvestments.utils

import android.app.Activity
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.bumptech.glide.Glide
import com.alveren.core.utils.AppUtils
import com.alveren.core.utils.getNewLevelIndexByName
import com.alveren.savingsandinvestments.R
import com.alveren.savingsandinvestments.comms.models.discussiongroups.DiscussionResponseModel
import com.alveren.savingsandinvestments.databinding.ItemImageCountBinding
import com.alveren.savingsandinvestments.databinding.ItemUserImgBinding

import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

/**
 * Inflates one item per entry, in list order, and appends it after any existing children. An empty
 * list adds nothing.
 */
fun ViewGroup.displayImages(images: List<DiscussionResponseModel>) {
    repeat(images.size) {
        ItemUserImgBinding.inflate(LayoutInflater.from(context), this, false).run {
            root.loadImage(images[it].image)
            addView(root)
        }
    }
}

// Shows as many images as fit in the row; the last slot shows a count of the remaining ones
fun ViewGroup.fullscreenImageView(images: List<DiscussionResponseModel>) {
    var imageWidth = 1
    ItemUserImgBinding.inflate(LayoutInflater.from(context), this, false).run {
        // A throwaway item is measured against unspecified specs so its width comes from its own
        // layout params. It is never added to the group.
        val unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        root.measure(
            ViewGroup.getChildMeasureSpec(unspecified, 0, root.layoutParams.width),
            ViewGroup.getChildMeasureSpec(unspecified, 0, root.layoutParams.height)
        )
        val margins = (root.layoutParams as? ViewGroup.MarginLayoutParams)
            ?.let { it.leftMargin + it.rightMargin } ?: 0
        // The slot width includes horizontal margins and is kept at least 1, so the division below
        // has a nonzero divisor.
        imageWidth = (root.measuredWidth + margins).coerceAtLeast(1)
    }
    // Posted so the group's own width is available after layout.
    post {
        // Example: a width of 1000 and slots of 180 give 5 slots, because the division is integer.
        val size = width / imageWidth
        if (images.size < size) displayImages(images)
        else {
            // With 7 images and 5 slots, the first 4 are shown and the count slot reads 3. With
            // exactly 5 images, 4 are shown plus a count of 1.
            displayImages(images.subList(0, size - 1))
            ItemImageCountBinding.inflate(LayoutInflater.from(context), this, false).run {
                root.text = context.getString(R.string.image_count, images.size - (size - 1))
                addView(root)
            }
        }
    }
}


/**
 * Parses the text as UTC. On a ParseException it returns AppUtils.getCalEarliestDay() instead of
 * null.
 */
fun getCreatedAtDate(createdAt: String): Date? {
    val outputDateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
    outputDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    try {
        return outputDateFormat.parse(createdAt)
    } catch (exception: ParseException) {
        exception.printStackTrace()
        return AppUtils.getCalEarliestDay().time
    }
}

/**
 * An empty receiver defers to getNewLevelIndexByName. Otherwise it returns the position in this
 * list, or -1 when the name is absent.
 */
fun List<String>.getGamificationLevel(levelName: String): Int {
    return if (isEmpty()) {
        getNewLevelIndexByName(levelName)
    } else {
        indexOf(levelName)
    }
}

fun ImageView.loadImage(image: String) {
    // Does nothing when the context is a finishing or destroyed Activity.
    if (!context.isValidContext()) return
    Glide.with(context).load(image).into(this)
}

fun File.getImageMimeType(): String? {
    if (!exists()) return null
    // Bounds-only decoding reads just the header, so no pixels are allocated. outMimeType stays
    // null if the file cannot be decoded.
    val options = BitmapFactory.Options().apply {
        inJustDecodeBounds = true
    }
    BitmapFactory.decodeFile(path, options)
    return options.outMimeType
}

fun getScreenShot(view: View): Bitmap? {
    view.isDrawingCacheEnabled = true
    // The cache is copied before it is disabled, because disabling it can release the cached
    // bitmap.
    val bitmap = Bitmap.createBitmap(view.drawingCache)
    view.isDrawingCacheEnabled = false
    return bitmap
}

private fun mergeBitmap(bitmapFirst: Bitmap?, bitmapSecond: Bitmap?): Bitmap {
    // The width is the larger of the two and the height is their sum. For example, 1080x400 over
    // 1080x1200 gives 1080x1600, and a narrower bitmap leaves a transparent strip on the right.
    val bmOverlay = Bitmap.createBitmap(
        bitmapFirst!!.width.coerceAtLeast(bitmapSecond!!.width),
        (bitmapFirst.height + bitmapSecond.height),
        Bitmap.Config.ARGB_8888
    );
    val canvas = Canvas(bmOverlay)
    canvas.drawBitmap(bitmapFirst, 0f, 0f, null)
    canvas.drawBitmap(bitmapSecond, 0f, bitmapFirst.height.toFloat(), null)
    return bmOverlay
}

fun mergeViews(topView: View, bottomView: View): Bitmap? {
    return mergeBitmap(getScreenShot(topView), getScreenShot(bottomView))
}

fun Context.saveScreenshot(bitmap: Bitmap?): Uri? {
    try {
        // Writes a new image*.png file into the app-specific pictures directory.
        val file = File.createTempFile(
            "image",
            ".png",
            getExternalFilesDir(Environment.DIRECTORY_PICTURES)
        )
        if (!file.exists()) {
            file.mkdirs()
        }
        val outputStream = FileOutputStream(file)
        bitmap?.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        outputStream.close()
        // From API 24 on, the result is a content Uri from the packageName + ".provider"
        // authority; older versions get a file Uri. An IOException yields null.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            FileProvider.getUriForFile(
                this, packageName + ".provider", file
            )
        else
            Uri.fromFile(file)
    } catch (e: IOException) {
        e.printStackTrace()
    }
    return null
}


fun Context.setColor(
    start: Int,
    end: Int,
    spannableStringBuilder: SpannableStringBuilder
) {
    // Inclusive on both ends, so text inserted at either boundary also takes the color.
    spannableStringBuilder.setSpan(
        ForegroundColorSpan(ContextCompat.getColor(this, R.color.reach_pink)),
        start,
        end,
        Spannable.SPAN_INCLUSIVE_INCLUSIVE
    )
}

/**
 * value is a color resource id, not an ARGB value.
 */
fun TextView.setTextColor(value: Int) {
    setTextColor(ContextCompat.getColor(context, value))
}


fun Context.setupTextForQuestion(text: String): SpannableStringBuilder {
    // Matches from the first '#' to the end of that line, and only the first match is colored. For
    // example, "Best fund? #saving tips" colors "#saving tips".
    val pattern = Pattern.compile("(#.*)")
    val matcher = pattern.matcher(text)
    val spannable = SpannableStringBuilder(text)
    if (matcher.find()) {
        setColor(matcher.start(), matcher.end(), spannable)
    }
    return spannable
}

fun Context.shareImage(imageUri: Uri?) {
    val shareIntent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    // NEW_TASK allows launching from a non-Activity context. The read grant, together with
    // clipData, lets the receiving app open the content Uri.
    shareIntent.flags =
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION
    shareIntent.setDataAndType(imageUri, contentResolver.getType(imageUri!!))
    shareIntent.clipData = ClipData.newRawUri("", imageUri)
    shareIntent.putExtra(Intent.EXTRA_STREAM, imageUri)
    shareIntent.type = "image/png"
    startActivity(Intent.createChooser(shareIntent, getString(R.string.text_share)))
}

/**
 * Reads the whole file into memory. DEFAULT flags insert line breaks into the output.
 */
fun File.toBase64(): String? = FileInputStream(this).use {
    Base64.encodeToString(it.readBytes(), Base64.DEFAULT)
}

/**
 * Converts dp to px with truncation, using system display metrics. For example, 16 at density 2.75
 * gives 44.
 */
fun Int.getPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

fun TextView.getTextColor(): Int {
    return this.currentTextColor
}

/**
 * Contexts that are not an Activity are always treated as valid.
 */
fun Context.isValidContext(): Boolean = !(this is Activity && (isFinishing || isDestroyed))


const val NIKI_USER_ID = "0000000000000000000000000000000000000000"
