/*
 * Callback for a change of the review sort mode, passed as a ReviewSortMode value.
 */
package com.alveren.android.reviews;

public interface OnSortListener {
    void onModeSortChanged(ReviewSortMode sortMode);
}
