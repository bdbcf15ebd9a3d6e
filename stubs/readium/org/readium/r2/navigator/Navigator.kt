// Stand-in for Readium's Navigator (org.readium.r2:r2-navigator, not served): shows a publication
// and tells where the reader is.
package org.readium.r2.navigator

import kotlinx.coroutines.flow.StateFlow
import org.readium.r2.shared.publication.Locator

interface Navigator {
    val currentLocator: StateFlow<Locator>

    /** Moves to locator; false when it is not in the publication. */
    fun go(locator: Locator, animated: Boolean = false): Boolean
}
