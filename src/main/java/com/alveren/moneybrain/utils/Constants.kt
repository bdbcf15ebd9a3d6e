/*
 * Shared constants for result codes, a timeout, the archive file name, a port and a fragment tag.
 */
package com.alveren.moneybrain.utils

const val SUCCESS = 0
const val ERROR = 1

const val UPDATE_BOOK_DATA_TIMEOUT = 5

const val ARCHIVE_NAME: String = "moneybrain.zip"
const val SERVER_PORT: Int = 8080

const val NAVIGATOR_FRAGMENT_TAG: String = "epub_navigator_fragment"
