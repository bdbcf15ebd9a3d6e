// Stand-in for Readium's EpubNavigatorFragment (org.readium.r2:r2-navigator), which is not served.
// The real one renders the EPUB's XHTML in web views; this plain Fragment shows the current
// reading-order document as scrolling text, moves with go(), reports taps to its listener and
// publishes where it is through currentLocator.
package org.readium.r2.navigator.epub

import android.graphics.PointF
import android.os.Bundle
import android.text.Html
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.readium.r2.navigator.Navigator
import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication
import org.readium.r2.shared.publication.services.positionList

class EpubNavigatorFragment internal constructor(
    private val publication: Publication,
    @Suppress("unused") private val baseUrl: String,
    private val listener: Listener?
) : Fragment(), Navigator {

    interface Listener {
        /** Returns true when the tap was handled. */
        fun onTap(point: PointF): Boolean
    }

    private val positions = publication.positionList()
    private val _currentLocator = MutableStateFlow(positions.first())
    override val currentLocator: StateFlow<Locator> get() = _currentLocator

    private var textView: TextView? = null
    private var scrollView: ScrollView? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val padding = (16 * resources.displayMetrics.density).toInt()
        val text = TextView(context).apply {
            setPadding(padding, padding, padding, padding)
            textSize = 17f
        }
        val taps = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
            override fun onSingleTapConfirmed(e: MotionEvent): Boolean = listener?.onTap(PointF(e.x, e.y)) ?: false
        })
        val scroll = ScrollView(context).apply {
            addView(text)
            setOnTouchListener { _, event -> taps.onTouchEvent(event); false }
        }
        textView = text
        scrollView = scroll
        show(_currentLocator.value)
        return scroll
    }

    override fun onDestroyView() {
        super.onDestroyView()
        textView = null
        scrollView = null
    }

    override fun go(locator: Locator, animated: Boolean): Boolean {
        val href = locator.href.substringBefore('#')
        val position = positions.firstOrNull { it.href == href } ?: return false
        _currentLocator.value = position.copy(
            locations = position.locations.copy(fragments = locator.locations.fragments)
        )
        show(_currentLocator.value)
        return true
    }

    private fun show(locator: Locator) {
        val text = textView ?: return
        val document = publication.resource(locator.href)?.toString(Charsets.UTF_8).orEmpty()
        // Only the body is shown; the head's title and styles are left out.
        val body = Regex("<body[^>]*>(.*)</body>", setOf(RegexOption.DOT_MATCHES_ALL, RegexOption.IGNORE_CASE))
            .find(document)?.groupValues?.get(1) ?: document
        text.text = Html.fromHtml(body, Html.FROM_HTML_MODE_LEGACY)
        scrollView?.scrollTo(0, 0)
    }

    companion object {
        /** A factory that builds this fragment, when asked for it by class, for publication. */
        fun createFactory(publication: Publication, baseUrl: String, listener: Listener? = null): FragmentFactory =
            object : FragmentFactory() {
                override fun instantiate(classLoader: ClassLoader, className: String): Fragment =
                    if (className == EpubNavigatorFragment::class.java.name) {
                        EpubNavigatorFragment(publication, baseUrl, listener)
                    } else {
                        super.instantiate(classLoader, className)
                    }
            }
    }
}
