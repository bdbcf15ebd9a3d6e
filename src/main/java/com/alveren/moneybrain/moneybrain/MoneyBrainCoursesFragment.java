/*
 * Shows the MoneyBrain course list in a RecyclerView fed by a ViewModel shared across the hosting
 * activity. In onViewCreated the adapter is created first, and then the fragment starts observing
 * the ViewModel. The course observer hands each non-null list to the adapter. The request-state
 * observer shows a progress dialog while loading, dismisses it for any other state and passes
 * errors to the listener.
 */
package com.alveren.moneybrain.moneybrain;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.core.comms.RequestState;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.moneybrain.databinding.FragmentMoneyBrainCoursesBinding;
import com.alveren.moneybrain.moneybrain.adapters.MoneyBrainCoursesAdapter;
import com.alveren.moneybrain.moneybrain.viewmodel.MoneyBrainViewModel;

public class MoneyBrainCoursesFragment extends BaseFragment {
    private FragmentMoneyBrainCoursesBinding courseBinding;
    private MoneyBrainCoursesAdapter coursesAdapter;
    private MoneyBrainViewModel viewModel;

    /**
     * Stores the listener given by the caller on the new instance; no arguments bundle is set.
     */
    public static MoneyBrainCoursesFragment newInstance(AppInteractionListener appInteractionListener) {
        MoneyBrainCoursesFragment fragment = new MoneyBrainCoursesFragment();
        fragment.appInteractionListener = appInteractionListener;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void observeViewModel() {
        // Scoped to the activity, so other fragments in the same activity get the same ViewModel
        // and its data.
        viewModel = ViewModelProviders.of(appCompatActivity).get(MoneyBrainViewModel.class);

        viewModel.getMoneyBrainLiveData().observe(getViewLifecycleOwner(), moneyBrainCourses -> {
            // Null emissions are ignored, so the adapter keeps its previous list.
            if (moneyBrainCourses == null) return;
            coursesAdapter.setMoneyBrainCourseList(moneyBrainCourses);

        });

        viewModel.getRequestStateLiveData().observe(getViewLifecycleOwner(), requestState -> {
            if (requestState == null) return;
            // Any progress other than LOADING dismisses the dialog, including states reached after
            // errors.
            if (requestState.getProgress() == RequestState.Progress.LOADING) {
                showProgressDialog();
            } else {
                dismissProgressDialog();
            }

            // Errors are forwarded whatever the progress value, independent of the dialog handling
            // above.
            if (requestState.getErrorResponse() != null) {
                appInteractionListener.handleError(requestState.getErrorResponse());
            }
        });
    }

    private void setupAdapter() {
        coursesAdapter = new MoneyBrainCoursesAdapter();
        courseBinding.rvMoneyBrainCourses.setAdapter(coursesAdapter);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        courseBinding = FragmentMoneyBrainCoursesBinding.inflate(inflater, container, false);
        return courseBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setupAdapter must run first because the course observer calls coursesAdapter, which
        // would otherwise still be null.
        setupAdapter();
        observeViewModel();
    }

    @Override
    public String getScreenName() {
        // No screen name is reported.
        return null;
    }
}
