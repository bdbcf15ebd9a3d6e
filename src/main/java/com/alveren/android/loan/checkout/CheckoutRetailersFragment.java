/*
 * Shows the merchant stores taking part in checkout for one city, given as a fragment argument.
 * onCreate reads the city and the new-checkout flag and sends the user to city selection when the
 * city is blank. It then asks the activity-scoped CheckoutViewModel for that city's stores.
 * onViewCreated builds the adapter over an empty list and observes the ViewModel's request
 * LiveData, which toggles the progress dialog and routes each RequestState to onSuccess or
 * onError. The request is sent in onCreate but observed only once the view exists, so the code
 * relies on LiveData handing its latest state to a newly active observer.
 */
package com.alveren.android.loan.checkout;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;

import com.alveren.android.R;
import com.alveren.android.adapters.CheckoutRetailersAdapter;
import com.alveren.android.comms.request.checkout.GetCheckoutMerchantStoresRequest;
import com.alveren.android.databinding.FragmentCheckoutRetailersBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.models.MerchantStore;
import com.alveren.android.reviews.VendorOverviewFragment;
import com.alveren.android.viewmodels.CheckoutViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.RequestState;
import com.alveren.core.ui.toolbar.Constants;

import java.util.ArrayList;
import java.util.List;

public class CheckoutRetailersFragment extends BaseFragment implements CheckoutRetailersAdapter.OnVendorCardClickedListener {


    private FragmentCheckoutRetailersBinding binding;
    private static final String CHECKOUT_CITY_KEY = "checkout_city";
    private static final String IS_NEW_CHECKOUT = "is_new_checkout";

    private CheckoutViewModel checkoutViewModel;

    private List<MerchantStore> merchantStoreList;

    /**
     * Holds "" only until onCreate, which replaces it with the argument; that value is null if no
     * city was put in the Bundle.
     */
    private String userCity = "";



    private CheckoutRetailersAdapter retailersAdapter;

    /**
     * False unless the two-argument newInstance passed true, since Bundle.getBoolean returns false
     * for a missing key; it picks the back target and is handed on to city selection.
     */
    private boolean isNewCheckout = false;


    /**
     * The two checks are independent, so a state carrying both a success and an error response
     * would run both handlers, success first.
     */
    private void handleRequestStateResponse(RequestState requestState) {
        if (requestState.getSuccessResponse() != null)
            onSuccess(requestState.getSuccessResponse());
        if (requestState.getErrorResponse() != null)
            onError(requestState.getErrorResponse());
    }

    @Override
    public String getScreenName() {
        return getString(R.string.participating_retailers_text);
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    public static CheckoutRetailersFragment newInstance(String city) {
        CheckoutRetailersFragment fragment = new CheckoutRetailersFragment();
        Bundle args = new Bundle();
        args.putString(CHECKOUT_CITY_KEY, city);
        fragment.setArguments(args);
        return fragment;
    }

    public static CheckoutRetailersFragment newInstance(String city, boolean isNewCheckout) {
        CheckoutRetailersFragment fragment = new CheckoutRetailersFragment();
        Bundle args = new Bundle();
        args.putString(CHECKOUT_CITY_KEY, city);
        args.putBoolean(IS_NEW_CHECKOUT, isNewCheckout);
        fragment.setArguments(args);
        return fragment;
    }

    private void onSuccess(SuccessResponse successResponse) {
        // The ViewModel is shared across the activity, so its request LiveData can carry replies
        // to other requests; the instanceof check handles only the merchant-store reply.
        if (successResponse instanceof GetCheckoutMerchantStoresRequest.SuccessResponse) {
            this.merchantStoreList = ((GetCheckoutMerchantStoresRequest.SuccessResponse) successResponse).getData().getMerchantStoreList();

            // A null or empty store list leaves the adapter untouched and shows the no-retailers
            // message instead.
            if (merchantStoreList != null && !merchantStoreList.isEmpty()) {

                retailersAdapter.updateList(merchantStoreList);

            } else {
                binding.tvNoRetailers.setVisibility(View.VISIBLE);
            }
        }
    }

    private void refresh(boolean active) {
        // Returns early when the fragment is not attached; otherwise it only swaps in a fresh
        // empty store list.
        if (!isAdded()) return;
        reset();

    }

    private void fetchMerchantsFromCity(String city) {
        checkoutViewModel.getCheckoutMerchantStores(city);
    }

    private void onError(ErrorResponse errorResponse) {
        handleErrorResponse(errorResponse);

    }



    private void initViewModel() {

        // Scoped to navigationActivity rather than to this fragment, so every fragment of that
        // activity that asks for CheckoutViewModel gets this same instance and its LiveData.
        checkoutViewModel = ViewModelProviders.of(navigationActivity).get(CheckoutViewModel.class);

    }

    private void observeViewModelRequest() {
        checkoutViewModel.getRequestLiveData()
                .observe(getViewLifecycleOwner(), requestState -> {

                    if (requestState == null) return;
                    // Any progress other than LOADING hides the dialog before the response is
                    // handled.
                    if (requestState.getProgress() == RequestState.Progress.LOADING) {
                        navigationActivity.showProgressDialog();
                    } else {
                        navigationActivity.hideProgressDialog();
                    }
                    handleRequestStateResponse(requestState);
                });
    }


    private void reset() {

        merchantStoreList = new ArrayList<>();

    }

    private void setupView() {
        // Built over the empty list set in onViewCreated; stores arrive later through updateList.
        retailersAdapter = new CheckoutRetailersAdapter(navigationActivity, merchantStoreList, this);
        binding.rvRetailers.setAdapter(retailersAdapter);


        binding.tvRetailersCity.setText(userCity);

        binding.tvTextChangeCity.setOnClickListener(v -> {

            // Passes this class name, the current city and the flow flag to the city selection
            // screen.
            navigationActivity.openCitySelectionFragmentForCheckout(getClass().getName(), userCity, isNewCheckout);


        });

    }

    public void onBackPressed() {
        // Back returns to the step-one screen in the new flow and to the checkout landing screen
        // otherwise.
        if(isNewCheckout){
            navigationActivity.popToFragment(CheckoutWithReachStep1Fragment.class.getName());
        }else{
            navigationActivity.popToFragment(CheckoutLandingFragment.class.getName());
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCity = getArgs().getString(CHECKOUT_CITY_KEY);
        isNewCheckout = getArgs().getBoolean(IS_NEW_CHECKOUT);

        // A null or empty city shows a toast and opens city selection with no preset city.
        if (TextUtils.isEmpty(userCity)) {
            toastLong("Please set your city");
            navigationActivity.openCitySelectionFragmentForCheckout(getClass().getName(), null, isNewCheckout);

        }





        initViewModel();
        // Only null skips the fetch. An empty city still reaches fetchMerchantsFromCity(""), after
        // city selection has been opened.
        if (userCity != null) {
            fetchMerchantsFromCity(userCity);
        }



    }


    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        binding = FragmentCheckoutRetailersBinding.inflate(inflater, container, false);

        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The bottom nav stays hidden while this screen is started; onStop shows it again.
        navigationActivity.hideBottomNav();
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasToolbarImage(false);
        navigationActivity.setupToolbarWith(params);
    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showBottomNav();

    }

    @Override
    public void onVendorCardClicked(MerchantStore merchantStore) {

        // A store missing either its business id or its name is ignored, so VendorOverviewFragment
        // is opened only with both arguments set.
        if (TextUtils.isEmpty(merchantStore.getBusinessId()) || TextUtils.isEmpty(merchantStore.getBusinessName())) {
            return;

        }
        Bundle args = new Bundle();
        args.putString("business_id", merchantStore.getBusinessId());
        args.putString("business_name", merchantStore.getBusinessName());
        VendorOverviewFragment vendorOverviewFragment = VendorOverviewFragment.newInstance(args);
        startFragment(vendorOverviewFragment, true);
    }


    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Set before setupView so the adapter starts from an empty list rather than null,
        // including on a view that is created again.
        merchantStoreList = new ArrayList<>();

        setupView();
        observeViewModelRequest();


    }


}
