/*
 * Static helpers that turn a review sort mode or a transaction count into a localized resource
 * string, and reorder a list of reviews in place for a chosen mode. sortReviewBySortMode picks one
 * private sorter per mode. Each sorter uses Collections.sort, which is stable, so reviews that
 * compare equal keep their earlier relative order.
 */
package com.alveren.android.reviews;

import android.content.Context;

import com.alveren.android.R;
import com.alveren.android.models.VendorReview;
import com.alveren.surveyengine.utils.DateUtil;

import java.util.Collections;
import java.util.List;

public class ReviewUtils {

    public static String getReviewSummaryByTransactionCount(Context context, int transactionCount) {
        // Counts below 3, including zero or negatives, give the smallest summary, 3 through 10 the
        // middle one, and 11 or more the largest; for example 10 gives the middle text and 11
        // gives the largest.
        if (transactionCount < 3) {
            return context.getResources().getString(R.string.transaction_summary_just_a_few);
        } else if (transactionCount <= 10) {
            return context.getResources().getString(R.string.transaction_summary_more_than_a_few);
        } else {
            return context.getResources().getString(R.string.transaction_summary_many);
        }
    }

    public static String getTitleForSortMode(Context context, ReviewSortMode sortMode) {
        switch (sortMode) {
            case CITY_FIRST:
                return context.getResources().getString(R.string.sort_by_my_city_first);
            case HIGHEST_RATING:
                return context.getResources().getString(R.string.sort_by_highest_ratings_first);
            case HIGHEST_THUMBS_UP:
                return context.getResources().getString(R.string.sort_by_highest_votes);
            case COMMUNITY_LEVEL:
                return context.getResources().getString(R.string.sort_by_community_level);
            case TRANSACTION_LEVEL:
                return context.getResources().getString(R.string.sort_by_transaction_level);
            // Every mode without its own case gets the most-recent title, matching the default
            // branch in sortReviewBySortMode.
            default:
                return context.getResources().getString(R.string.sort_by_most_recent);
        }
    }


    public static void sortReviewBySortMode(ReviewSortMode sortMode,
                                            List<VendorReview> reviewList, String myCity) {
        // A null or empty list is returned untouched, so callers need no check of their own.
        if (reviewList == null || reviewList.isEmpty()) {
            return;
        }
        switch (sortMode) {
            case HIGHEST_RATING:
                sortByHighestRating(reviewList);
                break;
            // The default label sits mid-switch but still only catches modes without their own
            // case.
            default:
                sortByMostRecent(reviewList);
                break;
            case COMMUNITY_LEVEL:
                sortByCommunityLevel(reviewList);
                break;
            case HIGHEST_THUMBS_UP:
                sortByHighestVote(reviewList);
                break;
            case TRANSACTION_LEVEL:
                sortByTransactionLevel(reviewList);
                break;
            case CITY_FIRST:
                sortByCityFirst(myCity, reviewList);
                break;
        }
    }

    // Reviews whose city contains the current city come first.
    private static void sortByCityFirst(String currentCity, List<VendorReview> reviewList) {
        // With no city to match, the list keeps its current order.
        if (currentCity == null) return;
        Collections.sort(reviewList, (rv1, rv2) -> {
            String city1 = rv1.getCity();
            String city2 = rv2.getCity();
            boolean first = city1.contains(currentCity);
            boolean second = city2.contains(currentCity);
            if (first && !second) return -1;
            if (second && !first) return 1;
            // Ties return 0, so stability keeps each group's prior order; e.g. cities [B, A1, C,
            // A2] with current city A become [A1, A2, B, C].
            return 0;
        });
    }

    private static void sortByCommunityLevel(List<VendorReview> reviewList) {
        // Swapped arguments sort by level, highest first; levels are strings parsed on every
        // comparison, so a non-numeric value throws NumberFormatException and stops the sort.
        Collections.sort(reviewList,
                (rv1, rv2) -> Integer.compare(Integer.parseInt(rv2.getReviewerGamifLevel()),
                        Integer.parseInt(rv1.getReviewerGamifLevel())));
    }

    private static void sortByHighestRating(List<VendorReview> reviewList) {
        // Reversing an ascending Float.compare puts the highest rating first.
        Collections.sort(reviewList, Collections.<VendorReview>reverseOrder((rv1, rv2) ->
                Float.compare(rv1.getRating(), rv2.getRating())));
    }

    private static void sortByHighestVote(List<VendorReview> reviewList) {
        // Same descending pattern as the level sort, with up-votes parsed from strings.
        Collections.sort(reviewList, (rv1, rv2) -> Integer.compare(
                Integer.parseInt(rv2.getUpVote()),
                Integer.parseInt(rv1.getUpVote())));
    }

    private static void sortByMostRecent(List<VendorReview> reviewList) {
        Collections.sort(reviewList, Collections.<VendorReview>reverseOrder((rv1, rv2) -> {
            // Both timestamps are parsed on every comparison and the order is reversed, so the
            // latest update comes first.
            return DateUtil.toDate("yyyy-MM-dd HH:mm:ss", rv1.getUpdatedAtDateString())
                    .compareTo(DateUtil.toDate("yyyy-MM-dd HH:mm:ss",
                            rv2.getUpdatedAtDateString()));
        }));
    }

    private static void sortByTransactionLevel(List<VendorReview> vendorReviews) {
        // Swapped arguments put the largest transaction count first.
        Collections.sort(vendorReviews,(rv1,rv2)->
                Integer.compare(rv2.getNoOfTransaction(), rv1.getNoOfTransaction()));
    }
}
