package com.alveren.android.fragments;

/**
 * Sets the overflow menu flag on the shared params once SubLevelFragment's start handling has run.
 */
public abstract class SubLevelWithOverflowMenuFragment extends SubLevelFragment {
    @Override
    public void onStart() {
        super.onStart();
        params.setHasOverflowMenu(true);
    }
}
