/*
 * Second onboarding step for checkouts: it lists vendors the user can review and lets the user
 * skip or finish into CheckoutsFragment. onCreate gets VendorsViewModel and asks it for the page
 * held in nextPage (1 at first), and onViewCreated subscribes to the view model's request state.
 * Each GetVendorsToReviewSuccessResponse is merged into vendorToReviewList and shown through a new
 * OnboardingVendorReviewAdapter, or the empty-state text is shown when the merged list is empty.
 * Tapping a vendor opens ReviewDetailFragment for it.
 */
package com.alveren.android.community;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.adapters.OnboardingVendorReviewAdapter;
import com.alveren.android.comms.data.review.VendorToReview;
import com.alveren.android.comms.data.review.VendorsToReviewSuccessData;
import com.alveren.android.comms.response.review.GetVendorsToReviewSuccessResponse;
import com.alveren.android.databinding.FragmentCheckoutsReviewOnboardingBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.fragments.CheckoutsFragment;
import com.alveren.android.reviews.ReviewDetailFragment;
import com.alveren.android.reviews.VendorsViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.ui.toolbar.Constants;

import java.util.ArrayList;
import java.util.List;

public class CheckoutsReviewOnboardingFragment extends BaseFragment implements OnboardingVendorReviewAdapter.ReviewItemClickListener {
    private FragmentCheckoutsReviewOnboardingBinding binding;
    /**
     * Accumulates vendors across responses; it is created in onCreate and cleared whenever a
     * response reports current page 1.
     */
    private List<VendorToReview> vendorToReviewList;
    private OnboardingVendorReviewAdapter vendorReviewAdapter;
    private VendorsViewModel vendorsViewModel;
    /**
     * Page to request; it starts at 1 for the first fetch and is then overwritten with the next
     * page the server reports.
     */
    private int nextPage = 1;

    private void handleSuccessResponse(SuccessResponse successResponse) {
        if (successResponse instanceof GetVendorsToReviewSuccessResponse) {
            VendorsToReviewSuccessData vendorReviewSuccessData = ((GetVendorsToReviewSuccessResponse) successResponse).getData();
            if (vendorReviewSuccessData != null) {
                nextPage = vendorReviewSuccessData.getNextPage();
                List<VendorToReview> vendorsToReview = vendorReviewSuccessData.getVendorReviews();
                // A missing vendor array is treated as an empty page, so addAll never receives
                // null.
                if (vendorsToReview == null)
                    vendorsToReview = new ArrayList<>();
                // Page 1 replaces rather than appends. For example, 3 vendors on page 1 give a
                // list of 3, 2 more on page 2 make 5, and a later page-1 response resets the list
                // to its own items.
                if (vendorReviewSuccessData.getCurrentPage() == 1)
                    vendorToReviewList.clear();
                vendorToReviewList.addAll(vendorsToReview);
                // The check covers the whole merged list, so an empty later page still shows the
                // earlier vendors, and only an overall empty result shows tvNoVendors.
                if (vendorToReviewList != null && !vendorToReviewList.isEmpty()) {
                    setupAdapter(vendorToReviewList);
                } else {
                    binding.tvNoVendors.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    private void initViewModel() {
        vendorsViewModel = ViewModelProviders.of(this).get(VendorsViewModel.class);
        vendorsViewModel.fetchVendorsToReview(nextPage);
    }

    public static CheckoutsReviewOnboardingFragment newInstance() {
        CheckoutsReviewOnboardingFragment fragment = new CheckoutsReviewOnboardingFragment();
        fragment.setArguments(new Bundle());
        return fragment;
    }

    private void setupAdapter(List<VendorToReview> list) {
        // A new adapter is created and attached on every successful response and is given the full
        // accumulated list.
        vendorReviewAdapter = new OnboardingVendorReviewAdapter(navigationActivity, this);
        binding.rvOnboardingReview.setAdapter(vendorReviewAdapter);
        vendorReviewAdapter.update(list);
    }

    private void setupView() {
        binding.skipText.setOnClickListener(v -> startFragment(
                CheckoutsFragment.newInstance(),
                true
        ));
        // Done passes 1 to CheckoutsFragment.newInstance, whereas Skip uses the no-argument
        // factory.
        binding.doneBtnOnboard.setOnClickListener(v -> startFragment(
                CheckoutsFragment.newInstance(1),
                true
        ));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // vendorToReviewList is assigned right after this call. Responses are handled only by the
        // observer registered in onViewCreated, and by that point the list exists.
        initViewModel();
        vendorToReviewList = new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCheckoutsReviewOnboardingBinding.inflate(inflater, container, false);
        return binding.getRoot();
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
        // Keeps the bottom navigation hidden on stop, unlike the first onboarding step, which
        // shows it again.
        navigationActivity.hideBottomNav();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeNetworkRequest();
        setupView();
    }

    private void observeNetworkRequest() {
        // Observing with the view lifecycle owner ties the subscription to the view, so a
        // recreated view registers a fresh observer instead of stacking old ones.
        vendorsViewModel.getRequestStateObserver().observe(
                getViewLifecycleOwner(),
                (RequestState requestState) -> {
                    if (requestState == null) return;

                    // LOADING shows the progress dialog and DONE dismisses it; other states leave
                    // the dialog as it is.
                    switch (requestState.getProgress()) {
                        case LOADING:
                            showRollingDialog();
                            break;
                        case DONE:
                            dismissRollingDialog();
                            break;
                        default:
                            break;
                    }
                    // Success and error are checked independently, so a state that carries both
                    // runs both handlers, success first.
                    SuccessResponse successResponse = requestState.getSuccessResponse();
                    ErrorResponse errorResponse = requestState.getErrorResponse();
                    if (successResponse != null) {
                        handleSuccessResponse(successResponse);
                    }
                    if (errorResponse != null) {
                        handleErrorResponse(errorResponse);
                    }
                }
        );
    }

    @Override
    public String getScreenName() {
        return navigationActivity.getString(R.string.checkouts);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public void onReviewItemClicked(@NonNull VendorToReview vendorToReview) {
        startFragment(
                ReviewDetailFragment.newInstance(vendorToReview),
                true
        );
    }
}
