package com.alveren.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.core.ui.toolbar.Constants;

/**
 * Base for top-level screens.
 */
public abstract class FirstLevelFragment extends BaseFragment {

    @Override
    public void onStart() {
        // The toolbar is reset to its default view each time the screen starts.
        super.onStart();
        //Reset the toolbar view.
        navigationActivity.setDefaultToolbarView();
    }

    @Override
    public String getScreenName() {
        return null;
    }

    public int getToolbarType() {
        return Constants.TOOLBAR_TYPE_WITH_OR_WITHOUT_DROPDOWN;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
