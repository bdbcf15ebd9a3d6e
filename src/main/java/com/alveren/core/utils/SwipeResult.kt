/*
 * Swipe directions recorded by OnSwipeTouchListener; it never assigns NIL.
 */
package com.alveren.core.utils

enum class SwipeResult{
	UP,LEFT,DOWN,RIGHT,NIL
}
