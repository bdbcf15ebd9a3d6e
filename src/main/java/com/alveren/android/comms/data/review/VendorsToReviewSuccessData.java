/*
 * Holds one page of vendors to review as Gson reads it: paging numbers from current, first, next,
 * before, last, limit, total_items and total_pages, and the vendors themselves under items. Only
 * getters exist, so values come solely from deserialization.
 */
package com.alveren.android.comms.data.review;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class VendorsToReviewSuccessData {

    @SerializedName("current")
    private int currentPage;

    @SerializedName("first")
    private int firstPage;

    /**
     * next and before map to ints, so a missing or null key leaves 0 rather than a marker for "no
     * such page".
     */
    @SerializedName("next")
    private int nextPage;

    @SerializedName("limit")
    private int limit;

    @SerializedName("total_items")
    private int numOfItems;

    @SerializedName("last")
    private int lastPage;

    @SerializedName("before")
    private int previousPage;

    @SerializedName("total_pages")
    private int totalPages;

    /**
     * Null when the JSON has no items key.
     */
    @SerializedName("items")
    private List<VendorToReview> vendorReviews;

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

    public int getNumOfItems() {
        return numOfItems;
    }

    public int getPreviousPage() {
        return previousPage;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public List<VendorToReview> getVendorReviews() {
        return vendorReviews;
    }
}
