// Stand-in for Readium's Publication (org.readium.r2:r2-shared), which is not served: an opened
// EPUB's metadata, reading order and table of contents, with the reading order's documents held in
// memory (the book file may be deleted once it is opened).
package org.readium.r2.shared.publication

class Publication internal constructor(
    val metadata: Metadata,
    val readingOrder: List<Link>,
    val tableOfContents: List<Link>,
    private val resources: Map<String, ByteArray>
) {
    /** The bytes of a reading-order document, by its href (any #fragment is ignored). */
    internal fun resource(href: String): ByteArray? = resources[href.substringBefore('#')]
}
