// Stand-in for Readium's positions service (org.readium.r2:r2-shared, not served): one position a
// reading-order document, numbered from 1.
package org.readium.r2.shared.publication.services

import org.readium.r2.shared.publication.Locator
import org.readium.r2.shared.publication.Publication

suspend fun Publication.positions(): List<Locator> = positionList()

internal fun Publication.positionList(): List<Locator> = readingOrder.mapIndexed { index, link ->
    Locator(
        href = link.href,
        type = link.type ?: "",
        title = link.title,
        locations = Locator.Locations(
            progression = 0.0,
            position = index + 1,
            totalProgression = index.toDouble() / readingOrder.size
        )
    )
}
