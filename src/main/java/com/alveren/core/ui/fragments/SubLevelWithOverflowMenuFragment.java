/*
 * Sub-level screen whose toolbar parameters also enable the overflow menu.
 */
package com.alveren.core.ui.fragments;

public abstract class SubLevelWithOverflowMenuFragment extends SubLevelFragment {


    @Override
    public void onStart() {
        super.onStart();
        params.setHasOverflowMenu(true);
    }
}
