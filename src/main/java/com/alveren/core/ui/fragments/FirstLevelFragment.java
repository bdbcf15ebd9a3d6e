/*
 * Abstract base for top-level screens: it reports a null screen name and the dropdown-capable
 * toolbar type, and passes onStart and onCreateView on to BaseFragment.
 */
package com.alveren.core.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alveren.core.ui.toolbar.Constants;

public abstract class FirstLevelFragment extends BaseFragment {

    @Override
    public String getScreenName() {
        // Subclasses that need a screen name must override this.
        return null;
    }

    public int getToolbarType() {
        return Constants.TOOLBAR_TYPE_WITH_OR_WITHOUT_DROPDOWN;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);

    }
}
