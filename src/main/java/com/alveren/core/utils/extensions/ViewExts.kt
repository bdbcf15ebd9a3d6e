/*
 * Short visibility setters for views.
 */
package com.alveren.core.utils.extensions

import android.view.View

fun View.show() {
  visibility = View.VISIBLE
}

fun View.hide() {
  visibility = View.GONE
}

fun View.fade() {
  visibility = View.INVISIBLE
}

fun View.toggleVisibility() {
  // INVISIBLE counts as hidden, so it becomes VISIBLE.
  when (visibility) {
    View.VISIBLE -> hide()
    else -> show()
  }
}
