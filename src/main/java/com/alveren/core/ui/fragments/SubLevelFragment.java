/*
 * Abstract base for screens below the top level. On each start it marks the toolbar as having back
 * navigation and pushes it to appInteractionListener.
 */
package com.alveren.core.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.ui.toolbar.ToolbarParams;

public abstract class SubLevelFragment extends BaseFragment {


    @Override
    public void onStart() {
        super.onStart();
        // params is the fresh object from BaseFragment.onStart; appInteractionListener must
        // already be set when the fragment starts.
        params.setHasBackNav(true);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        appInteractionListener.setupToolbarWith(params);
    }

    public ToolbarParams getToolbarParams() {
        return params;
    }

    public int getToolbarType() {
        // Before the first onStart params is null, so the back-navigation type is returned as a
        // default.
        return params == null ? Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU : params.getToolbarType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
