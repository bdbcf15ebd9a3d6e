package com.alveren.android.deals.enums;

/**
 * This enum is used to convey the current status of an API call.
 */

public enum RequestStatus {
    /**
     * LOADING is posted before the request starts, LOADED after non-null deals arrive or the request
     * fails.
     */
    LOADING, LOADED
}
