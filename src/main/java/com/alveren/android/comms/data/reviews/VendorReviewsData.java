/*
 * Holds one page of a vendor's reviews, using the same paging keys as VendorsToReviewSuccessData
 * but carrying VendorReview items. totalItems comes from total_items, which is a separate value
 * from VendorOverview's total_reviewers, so the two need not match.
 */
package com.alveren.android.comms.data.reviews;

import com.alveren.android.models.VendorReview;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorReviewsData {

    @SerializedName("current")
    private int currentPage;

    @SerializedName("first")
    private int firstPage;

    @SerializedName("last")
    private int lastPage;

    @SerializedName("limit")
    private int limit;

    /**
     * next and before are primitive ints, so a page with no neighbour on either side reads as 0
     * unless the JSON supplies another number.
     */
    @SerializedName("next")
    private int nextPage;

    @SerializedName("before")
    private int previousPage;

    @SerializedName("total_items")
    private int totalItems;

    @SerializedName("total_pages")
    private int totalPages;

    /**
     * Null when the JSON has no items key; callers that iterate this list must check for that
     * first.
     */
    @SerializedName("items")
    private List<VendorReview> reviews;

    public int getCurrentPage() {
        return currentPage;
    }

    public int getFirstPage() {
        return firstPage;
    }

    public int getLastPage() {
        return lastPage;
    }

    public int getLimit() {
        return limit;
    }

    public int getNextPage() {
        return nextPage;
    }

    public int getPreviousPage() {
        return previousPage;
    }

    public List<VendorReview> getReviews() {
        return reviews;
    }

    public int getTotalItems() {
        return totalItems;
    }

    public int getTotalPages() {
        return totalPages;
    }
}
