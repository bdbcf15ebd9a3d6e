/*
 * Shows the about-investments screen. Its view holds fixed text, a nested
 * InvestmentContentCardFragment in a frame, and a terms link that opens a web page through the
 * listener and records an analytics event. onStart shows the bottom navigation and sets the
 * toolbar title. scrollDashboardToCardPosition scrolls the content frame into view.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.SubLevelFragment;
import com.alveren.core.utils.BrowserInteractionListener;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.databinding.FragmentAboutInvestmentBinding;

public class AboutInvestmentFragment extends SubLevelFragment implements BrowserInteractionListener {

    private FragmentAboutInvestmentBinding binding;
    /**
     * This is the page the terms link opens in the browser.
     */
    private String aboutAxaUrl = "https://www.company.example/savings-terms";

    @Override
    public String getScreenName() {
        return appCompatActivity.getString(R.string.about_investments);
    }

    public static AboutInvestmentFragment newInstance(AppInteractionListener appInteractionListener) {
        Bundle args = new Bundle();
        AboutInvestmentFragment fragment = new AboutInvestmentFragment();
        fragment.appInteractionListener = appInteractionListener;
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentAboutInvestmentBinding.inflate(inflater);
        binding.tvAboutContent.setText(appCompatActivity.getString(R.string.investment_about));
        // replace swaps whatever fragment is already in the frame, so building the view again does
        // not stack copies of the content card.
        getChildFragmentManager().beginTransaction().replace(R.id.frame_investment_content,
                InvestmentContentCardFragment.newInstance(appInteractionListener)).commit();
        // The click first opens the terms page through the listener, then records the analytics
        // event.
        binding.tvInvestmentTC.setOnClickListener(v ->
        {
            appInteractionListener.loadInBrowserWithoutListener(aboutAxaUrl);
            GeneralAnalytics.getInstance().track("terms_and_conditions_viewed_on_about_investments");
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        appInteractionListener.toggleBottomNav(true);
        appInteractionListener.updateToolbarText(getScreenName());
    }

    /**
     * Scrolls the scroll view to the content frame by giving that frame focus. It does nothing
     * when the scroll view is GONE.
     */
    public void scrollDashboardToCardPosition() {
        if (isViewVisible(binding.scrollAbout))
            binding.scrollAbout.requestChildFocus
                    (binding.frameInvestmentContent, binding.frameInvestmentContent);
    }

    /**
     * Only GONE counts as hidden, so an INVISIBLE view still passes this check.
     */
    private boolean isViewVisible(@NonNull View view) {
        return view.getVisibility() != View.GONE;
    }

    @Override
    public void onBrowserStarted() {

    }

    @Override
    public void onBrowserExited() {

    }
}
