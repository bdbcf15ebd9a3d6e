package androidx.compose.ui.layout

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollDelegatingWrapper
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import kotlin.math.abs

internal fun NestedScrollDelegatingWrapper.bringIntoView(child: LayoutCoordinates) {
    // Unclipped bounds make the whole child rect count, even parts that are currently cut off.
    val rect = localBoundingBoxOf(child, clipBounds = false)

    // The scroll (x, y) is the exact amount that moves the child rect into our bounds. We
    // want to bring the child rect into our bounds by the smallest deviation possible.
    val left = rect.left
    val right = rect.right
    val x = calculateOffset(left, right, size.width.toFloat())
    val top = rect.top
    val bottom = rect.bottom
    val y = calculateOffset(top, bottom, size.height.toFloat())

    // Propagate the scroll over the child to parents
    modifier.connection.onPostScroll(Offset.Zero, Offset(x, y), NestedScrollSource.Relocate)

    // Repeats the request on each enclosing nested-scroll wrapper until none is found, so every
    // scrollable ancestor can take its part.
    this.wrappedBy?.findPreviousNestedScrollWrapper()?.bringIntoView(child)
}

/**
 * Create a [Modifier] that is capable of scrolling the bound element into view.
 */
@ExperimentalComposeUiApi
public fun Modifier.relocationRequester(
    relocationRequester: RelocationRequester
): Modifier = composed(
    factory = {
        // Allocate a single RelocationRequesterModifier per RelocationRequester,
        // which can be returned in a subsequent recomposition.
        val modifier = remember { RelocationRequesterModifier() }
        DisposableEffect(relocationRequester) {
            relocationRequester.modifiers += modifier
            onDispose {
                relocationRequester.modifiers -= modifier
            }
        }

        modifier
    },
    inspectorInfo = {
        name = "relocationRequester"
        properties["relocationRequester"] = relocationRequester
    }
)

/**
 * Returns the shift that brings the [leadingEdge, trailingEdge] span inside [0, parentSize] by
 * aligning the nearer edge. For example, edges 150 and 250 in a parent of 200 give -50, so the
 * trailing edge lands on 200.
 */
private fun calculateOffset(leadingEdge: Float, trailingEdge: Float, parentSize: Float): Float {
    return when {
        // If the item is already visible, don't scroll.
        leadingEdge >= 0 && trailingEdge <= parentSize -> 0f
        // If the item is visible but larger than the parent, don't scroll.
        leadingEdge < 0 && trailingEdge > parentSize -> 0f
        // Otherwise align whichever edge is closer to the parent's matching edge.
        abs(leadingEdge) < abs(trailingEdge - parentSize) -> return -leadingEdge
        else -> parentSize - trailingEdge
    }
}
