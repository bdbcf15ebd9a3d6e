/*
 * Budget screen base with an empty toolbar setup, a null screen name, and an onStart that only
 * calls the superclass.
 */
package com.alveren.android.fragments;

import androidx.appcompat.widget.Toolbar;

public class BaseBudgetScreenFragment extends SubLevelFragment {

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
    }
}
