package com.alveren.android.utils;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks its DataLoader for more items when a grid is scrolled near its last row. While a load that
 * the loader accepted is pending (the item count has not grown yet), no further load is asked for.
 */
public class GridEndlessRecyclerViewScrollListener extends RecyclerView.OnScrollListener {

    public interface DataLoader {
        /** Returns true when a load was started. */
        boolean onLoadMore();
    }

    private final GridLayoutManager layoutManager;
    private final DataLoader dataLoader;
    private final int visibleThreshold;
    private int previousTotal = 0;
    private boolean loading = true;

    public GridEndlessRecyclerViewScrollListener(GridLayoutManager layoutManager, DataLoader dataLoader) {
        this.layoutManager = layoutManager;
        this.dataLoader = dataLoader;
        this.visibleThreshold = 2 * Math.max(1, layoutManager.getSpanCount());
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = layoutManager.getItemCount();
        int lastVisibleItem = layoutManager.findLastVisibleItemPosition();

        if (totalItemCount < previousTotal) {
            // the list was refreshed
            previousTotal = totalItemCount;
            loading = totalItemCount == 0;
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        if (!loading && lastVisibleItem + visibleThreshold >= totalItemCount) {
            loading = dataLoader.onLoadMore();
        }
    }
}
