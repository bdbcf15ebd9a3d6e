/*
 * Six orders a list of reviews can be sorted in, one per constant.
 */
package com.alveren.android.reviews;

enum ReviewSortMode {
    CITY_FIRST,
    HIGHEST_RATING,
    HIGHEST_THUMBS_UP,
    COMMUNITY_LEVEL,
    TRANSACTION_LEVEL,
    RECENT_FIRST,
}
