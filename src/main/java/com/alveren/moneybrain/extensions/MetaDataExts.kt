package com.alveren.moneybrain.extensions

import org.readium.r2.shared.publication.Metadata

/**
 * Only the first author is used. Empty string when none is listed.
 */
val Metadata.authorName: String
    get() = this.authors.firstOrNull()?.name ?: ""
