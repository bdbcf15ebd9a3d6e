/*
 * Base for top-level tab screens: on start it shows the app tab bar with the tab each subclass
 * names in getTab, and on stop it hides it again. On create it takes its interaction listener from
 * the hosting navigation activity, and subclasses that don't build their own view get a plain
 * TextView.
 */
package com.alveren.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class AppTabFragment extends FirstLevelFragment {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        appInteractionListener = navigationActivity.interactionManager;
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.showAppTabBar(getTab());
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.hideAppTabBar();
    }

    /**
     * This is the tab ID to be used for the bottom navigation bar
     */
    public abstract int getTab();

    /**
     * Subclasses override this to supply real content.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Placeholder view
        return new TextView(getActivity());
    }
}
