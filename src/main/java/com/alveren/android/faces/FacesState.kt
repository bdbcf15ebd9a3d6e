/*
 * Enumerates three faces states; no transitions are defined here.
 */
package com.alveren.android.faces

enum class FacesState {
    DEFAULT,
    WATCHED,
    ANSWERED,
}
