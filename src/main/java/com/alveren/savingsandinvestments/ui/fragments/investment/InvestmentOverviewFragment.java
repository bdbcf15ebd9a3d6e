package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.savingsandinvestments.R;

/**
 * The Investing page of the financial plan: its layout holds the goals list, which gets this
 * page's listener.
 */
public class InvestmentOverviewFragment extends Fragment {
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";
    private AppInteractionListener appInteractionListener;
    public InvestmentOverviewFragment() {
        // Required empty public constructor
    }
    public static InvestmentOverviewFragment newInstance(AppInteractionListener li) {
        InvestmentOverviewFragment fragment = new InvestmentOverviewFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        // The listener lives only in this field. The arguments bundle is left empty, so it does
        // not carry the listener.
        fragment.appInteractionListener = li;
        return fragment;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_investment_overview, container, false);
    }
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (savedInstanceState == null) {
            getChildFragmentManager().beginTransaction().replace(R.id.container_goals_list,
                    com.alveren.savingsandinvestments.ui.goals.GoalsListFragment.newInstance(appInteractionListener)).commit();
        } else {
            // The goals list is made anew from the saved state (the pager brought this page back)
            // without its listener, so it gets this page's.
            ((com.alveren.savingsandinvestments.ui.goals.GoalsListFragment) getChildFragmentManager()
                    .findFragmentById(R.id.container_goals_list)).appInteractionListener = appInteractionListener;
        }
    }
}
