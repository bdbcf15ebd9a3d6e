/*
 * Declares two callbacks on adapter positions: one for a dismissed item and one for a moved item.
 */
package com.alveren.core.custom;

public interface ItemTouchHelperInterface {
    void onItemDismiss(int position);
    void onItemMove(int fromPosition, int toPosition);
}
