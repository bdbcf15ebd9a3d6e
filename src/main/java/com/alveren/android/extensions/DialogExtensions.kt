package com.alveren.android.extensions

import android.graphics.Rect
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/**
 * Sizes this dialog's window to [percentage] percent of the screen width, keeping its height
 * wrapped to the content. Call it once the dialog's view exists (onViewCreated or later).
 */
fun DialogFragment.setWidthPercent(percentage: Int) {
    val percent = percentage.toFloat() / 100
    val metrics = resources.displayMetrics
    val rect = Rect(0, 0, metrics.widthPixels, metrics.heightPixels)
    val width = rect.width() * percent
    dialog?.window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
}
