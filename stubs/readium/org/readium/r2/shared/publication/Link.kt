// Stand-in for Readium's Link and Link.toLocator (org.readium.r2:r2-shared, not served): a
// resource of the publication (href from the book's root, e.g. "/OEBPS/ch1.xhtml#part2"), as the
// reading order and the table of contents list them.
package org.readium.r2.shared.publication

data class Link(
    val href: String,
    val type: String? = null,
    val title: String? = null,
    val children: List<Link> = emptyList()
)

/** A locator at the start of the linked resource, or at its #fragment when the href has one. */
fun Link.toLocator(): Locator {
    val fragment = href.substringAfter('#', "")
    return Locator(
        href = href.substringBefore('#'),
        type = type ?: "",
        title = title,
        locations = Locator.Locations(fragments = if (fragment.isEmpty()) emptyList() else listOf(fragment))
    )
}
