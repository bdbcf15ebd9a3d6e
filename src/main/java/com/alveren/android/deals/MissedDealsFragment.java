/*
 * Shows the deals emitted by MissedDealsViewModel.getMissedDeals in a RecyclerView. onCreateView
 * binds the views with ButterKnife, attaches the adapter and observes two LiveData values: the
 * deal list goes to the adapter through setupDeals, and the request status shows or hides the
 * activity's progress dialog. onStart puts the screen name into the toolbar detail text.
 */
package com.alveren.android.deals;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.comms.data.review.Deal;
import com.alveren.android.deals.adapters.MissedDealsAdapter;
import com.alveren.android.deals.enums.RequestStatus;
import com.alveren.android.deals.viewmodels.MissedDealsViewModel;
import com.alveren.android.fragments.SubLevelFragment;

import java.util.List;

public class MissedDealsFragment extends SubLevelFragment {
    @BindView(R.id.rv_missed_deals)
    public RecyclerView rvMissedDeals;
    public MissedDealsViewModel missedDealsViewModel;
    private MissedDealsAdapter missedDealsAdapter;
    public MissedDealsFragment() {
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_missed_deals, container, false);
        ButterKnife.bind(this, view);
        // The adapter must exist before the observers below are registered, because setupDeals
        // writes into it.
        missedDealsAdapter = new MissedDealsAdapter(navigationActivity);
        rvMissedDeals.setAdapter(missedDealsAdapter);
        // The observers use the fragment itself as lifecycle owner, so they receive updates only
        // while it is at least started and are removed when it is destroyed.
        missedDealsViewModel = ViewModelProviders.of(this).get(MissedDealsViewModel.class);
        missedDealsViewModel.getMissedDeals().observe(this, this::setupDeals);
        missedDealsViewModel.getRequestStatus().observe(this, requestStatus -> {
            // A null status is skipped. LOADING shows the progress dialog and LOADED hides it, and
            // any other status leaves the dialog as it is.
            if (requestStatus == null) {
                return;
            }
            if (requestStatus.equals(RequestStatus.LOADED)) {
                navigationActivity.hideProgressDialog();
            }
            if (requestStatus.equals(RequestStatus.LOADING)) {
                navigationActivity.showProgressDialog();
            }
        });
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.updateToolbarDetailText(getScreenName());
    }

    public static MissedDealsFragment newInstance() {
        return new MissedDealsFragment();
    }

    @Override
    public String getScreenName() {
        return navigationActivity.getString(R.string.text_see_all_missed_deals);
    }


    /**
     * Replaces the adapter's list with each emitted value.
     */
    public void setupDeals(List<Deal> deals) {
        missedDealsAdapter.setMissedDealsList(deals);
    }
}
