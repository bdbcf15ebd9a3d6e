/*
 * Base class for screens with a back arrow. On every onStart, after BaseFragment's own onStart, it
 * sets back navigation and the back-nav toolbar type on the shared params and passes them to
 * navigationActivity.setupToolbarWith. getToolbarType returns that same type when params is null,
 * and otherwise whatever params holds.
 */
package com.alveren.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.core.ui.toolbar.ToolbarParams;
import com.alveren.core.ui.toolbar.Constants;

public abstract class SubLevelFragment extends BaseFragment {

    @Override
    public void onStart() {
        super.onStart();
        params.setHasBackNav(true);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public ToolbarParams getToolbarParams() {
        return params;
    }

    public int getToolbarType() {
        // The null check lets this be called before params exist; in that case it reports the
        // back-nav type.
        return params == null ? Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU : params.getToolbarType();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only delegates to BaseFragment, so subclasses supply their own layout.
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
