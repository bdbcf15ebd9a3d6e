/*
 * Adds a fixed gap of space pixels on one side of every RecyclerView item; type picks the side,
 * and the one-argument constructor uses the right side.
 */
package com.alveren.core.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.core.utils.Constants;

public class SpaceItemDecoration extends RecyclerView.ItemDecoration{
    private int space;
    private int type= Constants.SPACE_RIGHT;

    public SpaceItemDecoration(int space){
        this.space = space;
    }

    public SpaceItemDecoration(int space, int type) {
        this.space = space;
        this.type = type;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view,
                               @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {


        // Only one side is set, and a type matching no case leaves the item with no offset.
        // Example: space 16 with SPACE_BOTTOM puts 16 px under each item, the last one included.
        switch (type) {
            case Constants.SPACE_BOTTOM:
                outRect.bottom = space;
                break;
            case Constants.SPACE_TOP:
                outRect.top = space;
                break;
            case Constants.SPACE_LEFT:
                outRect.left = space;
                break;
            case Constants.SPACE_RIGHT:
                outRect.right = space;
                break;

        }
    }
}
