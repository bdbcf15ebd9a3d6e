/*
 * A placeholder screen that inflates its view-binding layout and returns the root view, with no
 * arguments, state or listeners. newInstance attaches an empty argument bundle, and onCreate only
 * calls the superclass.
 */
package com.alveren.savingsandinvestments.ui.visionboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alveren.savingsandinvestments.databinding.FragmentVisionBoardActivityBinding;

public class VisionBoardActivityFragment extends Fragment {
    /**
     * Holds the inflated layout; it is set in onCreateView and nothing else reads it.
     */
    private FragmentVisionBoardActivityBinding activityBinding;

    public static VisionBoardActivityFragment newInstance() {
        VisionBoardActivityFragment fragment = new VisionBoardActivityFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activityBinding = FragmentVisionBoardActivityBinding.inflate(inflater, container, false);
        return activityBinding.getRoot();
    }
}
