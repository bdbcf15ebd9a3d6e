/*
 * First onboarding step for checkouts. It shows an intro text, personalised with the user's first
 * name when user data is stored, and a Next button that opens CheckoutsReviewOnboardingFragment.
 * While the fragment is started, it shows the back-navigation toolbar titled with the checkouts
 * string and hides the bottom navigation, which onStop shows again.
 */
package com.alveren.android.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.R;
import com.alveren.android.databinding.FragmentCheckoutsOnboardingBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.core.ui.toolbar.Constants;

public class CheckoutsOnboardingFragment extends BaseFragment {
    private FragmentCheckoutsOnboardingBinding binding;

    public static CheckoutsOnboardingFragment newInstance() {
        CheckoutsOnboardingFragment fragment = new CheckoutsOnboardingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void setupBottomBorder() {
        // The Next button in the included indicator layout is forced visible here before its click
        // handler is set.
        binding.layoutIndicatorOneNext.nextBtnOnboard.setVisibility(View.VISIBLE);
        binding.layoutIndicatorOneNext.nextBtnOnboard.setOnClickListener(v ->
                startFragment(CheckoutsReviewOnboardingFragment.newInstance(), true)
        );
    }

    private void setupView() {
        // Without stored user data, the layout's own intro text stays, because the formatted
        // string is built only when a first name can be read.
        if (prefs.isUserDataAvailable())
            binding.tvVendorsIntroText.setText(getString(R.string.vendors_intro_text, prefs.getUserData().getFirstName()));
        setupBottomBorder();
    }

    @Override
    public void onStart() {
        super.onStart();

        navigationActivity.showOrHideToolBar(View.VISIBLE);
        navigationActivity.hideBottomNav();

        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasToolbarImage(false);
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onStop() {
        super.onStop();
        // Undoes the hideBottomNav call from onStart; the next onboarding screen hides the bottom
        // navigation again in its own onStart.
        navigationActivity.showBottomNav();
    }

    @Override
    public String getScreenName() {
        return navigationActivity.getString(R.string.checkouts);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckoutsOnboardingBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupView();
    }
}
