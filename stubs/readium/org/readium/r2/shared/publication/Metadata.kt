// Stand-in for Readium's Metadata and Contributor (org.readium.r2:r2-shared, not served): the
// title and authors read from an EPUB's package document.
package org.readium.r2.shared.publication

data class Metadata(
    val title: String,
    val authors: List<Contributor> = emptyList()
)

data class Contributor(val name: String)
