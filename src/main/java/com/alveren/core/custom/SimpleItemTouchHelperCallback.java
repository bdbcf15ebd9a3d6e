/*
 * Lets RecyclerView rows be dragged up and down and passes each move's from and to positions to
 * the ItemTouchHelperInterface.
 */
package com.alveren.core.custom;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

public class SimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final ItemTouchHelperInterface itemTouchHelperInterface;
    public SimpleItemTouchHelperCallback(ItemTouchHelperInterface adapter) {
        itemTouchHelperInterface = adapter;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // Swipe directions are declared, but user swipes never start because
        // isItemViewSwipeEnabled returns false.
        return makeMovementFlags(ItemTouchHelper.UP | ItemTouchHelper.DOWN, ItemTouchHelper.START | ItemTouchHelper.END);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source,
                          @NonNull RecyclerView.ViewHolder dst) {
        itemTouchHelperInterface.onItemMove(source.getAdapterPosition(), dst.getAdapterPosition());
        // Returning true tells ItemTouchHelper the item now sits at the target position, so
        // onItemMove has to have moved it there.
        return true;
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {

    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        // The inherited default turns long-press drag on, so a long press starts the drag.
        return super.isLongPressDragEnabled();
    }

}
