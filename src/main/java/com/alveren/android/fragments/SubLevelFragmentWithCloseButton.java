/*
 * Fragment whose onStart asks navigationActivity to apply its close navigation behaviour. It
 * reports a null screen name and leaves the toolbar untouched.
 */
package com.alveren.android.fragments;

import androidx.appcompat.widget.Toolbar;

public class SubLevelFragmentWithCloseButton extends BaseFragment {

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.applyNavigationCloseBehaviour();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }
}
