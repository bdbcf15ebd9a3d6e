/*
 * Shows an invest-now card whose whole area and button both open the investment dashboard through
 * the app listener. Only a tap on the button is logged as an analytics event.
 */
package com.alveren.networth.ui.financialplan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alveren.core.custom.views.Button;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.networth.R;
import com.alveren.networth.ui.BaseNetWorthFragment;

public class InvestNowCardFragment extends BaseNetWorthFragment {
    private Button investNow;
    private ConstraintLayout layout;

    public static InvestNowCardFragment newInstance(AppInteractionListener listener) {
        Bundle bundle = new Bundle();
        InvestNowCardFragment fragment = new InvestNowCardFragment();
        fragment.appInteractionListener = listener;
        fragment.setArguments(bundle);
        return fragment;
    }

    private void setWidgets(View view) {
        layout = view.findViewById(R.id.invest_now_view);
        investNow = view.findViewById(R.id.button_invest_now);
        // A tap anywhere on the card opens the dashboard without logging an event.
        layout.setOnClickListener(v -> openSavingsInvestmentDashboard());
        investNow.setOnClickListener(v -> {
            openSavingsInvestmentDashboard();
            // The event is tracked after navigation is requested, and only for the button.
            trackEvent("investments_card_invest_now_clicked_on_networth");
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_invest_now_card, container, false);
        setWidgets(view);
        return view;
    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Does nothing when no listener was supplied through newInstance.
     */
    public void openSavingsInvestmentDashboard() {
        if (appInteractionListener != null) {
            appInteractionListener.openInvestmentDashboard();
        }
    }
}
