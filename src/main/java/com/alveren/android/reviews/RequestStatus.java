/*
 * Marks a request as in progress (LOADING) or finished (DONE); with only these two values, success
 * and failure are not told apart.
 */
package com.alveren.android.reviews;

public enum RequestStatus {
    LOADING,
    DONE;
}
