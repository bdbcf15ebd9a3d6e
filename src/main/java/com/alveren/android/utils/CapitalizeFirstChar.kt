/*
 * Upper-cases a string's first character; empty strings come back unchanged.
 */
package com.alveren.android.utils

fun String.capitalizeFirstChar(): String {
    return when (this.length > 0) {
        true -> this[0].toString().uppercase() + substring(1)
        false -> this
    }
}
