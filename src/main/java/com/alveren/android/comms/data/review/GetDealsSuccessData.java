/*
 * Holds one page of deals from a JSON reply: the list under the items key plus paging numbers for
 * the current, first, last, next and previous pages, the page size and the totals, all read
 * through getters.
 */
package com.alveren.android.comms.data.review;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class GetDealsSuccessData implements Serializable {
    @SerializedName("items")
    private List<Deal> deals;

    @SerializedName("current")
    private int currentPage;

    @SerializedName("limit")
    private int limit;

    /**
     * Int fields default to 0, so a reply that omits a paging key reads back as page 0 rather than
     * as missing.
     */
    @SerializedName("last")
    private int lastPage;

    @SerializedName("next")
    private int nextPage;

    @SerializedName("first")
    private int firstPage;

    @SerializedName("total_items")
    private int numOfItems;

    @SerializedName("before")
    private int previousPage;

    @SerializedName("total_pages")
    private int totalPages;

      // Getter Methods

    public int getCurrentPage() {
        return currentPage;
    }

    public List<Deal> getDeals() {
        return deals;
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

}
