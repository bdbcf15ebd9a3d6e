/*
 * Shorthand visibility setters for views. toggleVisibility sends only a visible view to gone, so
 * an invisible view becomes visible.
 */
package com.alveren.moneybrain.extensions

import android.view.View

fun View.toggleVisibility() {
    if (visibility == View.VISIBLE) hide() else show()
}

fun View.fade() {
    this.visibility = View.INVISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}
