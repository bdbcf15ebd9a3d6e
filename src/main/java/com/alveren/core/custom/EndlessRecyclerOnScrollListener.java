/*
 * Scroll listener that asks for the next page when the list nears its end. A rise in the adapter's
 * item count marks the previous load as finished. Requests stop once the last page is reached,
 * judged either by a fixed page limit or by a flag the caller updates. Subclasses supply
 * onLoadMore.
 */
package com.alveren.core.custom;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class EndlessRecyclerOnScrollListener extends RecyclerView.OnScrollListener {
    private int mPreviousTotal = 0; // The total number of items in the dataset after the last load
    /**
     * Starts true, so the first scroll only records the initial item count and requests nothing.
     */
    private boolean mLoading = true; // True if we are still waiting for the last set of data to load.
    /**
     * Last page requested; onScrolled increments it before calling onLoadMore, so onLoadMore
     * receives the new page number.
     */
    private int currentPage;
    /**
     * -1 means no page limit was given, so isLastPage decides instead.
     */
    private int lastPage = -1;
    private boolean isLastPage = false;

    public EndlessRecyclerOnScrollListener(int currentPage, boolean isLastPage) {
        this.currentPage = currentPage;
        this.isLastPage = isLastPage;
    }

    public EndlessRecyclerOnScrollListener(int currentPage, int lastPage) {
        this.currentPage = currentPage;
        this.lastPage = lastPage;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = recyclerView.getLayoutManager().getItemCount();
        // The cast requires the RecyclerView to use a LinearLayoutManager or a subclass of it.
        int firstVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();

        // While a load is pending, no further page is requested until the item count rises above
        // mPreviousTotal. A load that adds nothing keeps it pending.
        if (mLoading) {
            if (totalItemCount > mPreviousTotal) {
                mLoading = false;
                mPreviousTotal = totalItemCount;
            }
        }

        boolean loadNextPage;

        if (lastPage == -1) {
            loadNextPage = !isLastPage;
        } else {
            loadNextPage = currentPage < lastPage;
        }

        // End has been reached
        if (!mLoading && (totalItemCount - visibleItemCount) <= (firstVisibleItem + 3)) {
            // Threshold of 3: with 20 items, 8 on screen and the first visible at 9, 20 - 8 = 12
            // <= 9 + 3, so the next page is requested.
            if (loadNextPage) {
                currentPage++;
                onLoadMore(currentPage);
                mLoading = true;
            }
        }
    }

    public abstract void onLoadMore(int page);

    /**
     * Resetting mPreviousTotal to 0 lets the next item count after a reload clear the pending
     * state, even if that count is smaller than before.
     */
    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        mPreviousTotal = 0;
    }

    public void setIsLastPage(boolean isLastPage) {
        this.isLastPage = isLastPage;
    }
}
