/*
 * Reads a Readium publication's first author name, or returns an empty string when no author is
 * listed.
 */
package com.alveren.moneybrain.extensions

import org.readium.r2.shared.publication.Metadata

fun Metadata.getAuthorName(): String =
    this.authors.firstOrNull()?.name ?: ""
