/*
 * A sealed result type with only an Error case, typed to Exception.
 */
package com.alveren.core.comms

sealed class RequestResult<R> {
    data class Error(val exception: Exception) : RequestResult<Exception>()
}
