/*
 * Turns touch events on a view into swipe callbacks: onTouch passes each event to a
 * GestureDetector, whose inner listener sorts a fling by its dominant axis and calls the matching
 * open hook for a subclass to override. Each touch down and each swipe is also written to
 * swipeResult, one companion value shared by all instances and readable only after the first touch
 * down.
 */
package com.alveren.core.utils

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

/**
 * Touch listener that detects swipe gestures on any view it is attached to
 */
open class OnSwipeTouchListener(ctx: Context) : View.OnTouchListener {

  private val gestureDetector: GestureDetector

  init {
    gestureDetector = GestureDetector(ctx, GestureListener())
  }

  override fun onTouch(v: View, event: MotionEvent): Boolean {
    return gestureDetector.onTouchEvent(event)
  }

  inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

    /**
     * Returning true claims the gesture, so the detector goes on to report a fling.
     */
    override fun onDown(e: MotionEvent): Boolean {
      onDownUp()
      swipeResult = SwipeResult.DOWN
      swipeResult = SwipeResult.UP
      return true
    }

    override fun onFling(
      e1: MotionEvent?,
      e2: MotionEvent,
      velocityX: Float,
      velocityY: Float
    ): Boolean {
      var result = false
      try {
        // A null start event throws here and ends in the catch, so the fling counts as unhandled.
        // Example: a 150 px right, 40 px down move at 300 px/s horizontal is a right swipe.
        val diffY = e2.y - e1!!.y
        val diffX = e2.x - e1.x
        if (Math.abs(diffX) > Math.abs(diffY)) {
          if (Math.abs(diffX) > SWIPE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
            if (diffX > 0) {
              onSwipeRight()
              swipeResult = SwipeResult.RIGHT
            } else {
              onSwipeLeft()
              swipeResult = SwipeResult.LEFT
            }
            result = true
          }
        } else if (Math.abs(diffY) > SWIPE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
          if (diffY > 0) {
            onSwipeBottom()
            swipeResult = SwipeResult.DOWN
          } else {
            onSwipeTop()
            swipeResult = SwipeResult.UP
          }
          result = true
        }

      } catch (exception: Exception) {
        exception.printStackTrace()
      }

      return result
    }
  }

  open fun onSwipeRight() {

  }

  open fun onSwipeLeft() {

  }

  open fun onSwipeTop() {

  }

  open fun onSwipeBottom() {

  }

  open fun onDownUp() {

  }

  companion object {
    private const val SWIPE_THRESHOLD = 100
    private const val SWIPE_VELOCITY_THRESHOLD = 100
    lateinit var swipeResult: SwipeResult
      private set
  }
}
