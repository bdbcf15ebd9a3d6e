/*
 * Renders the dashboard loans card. It loads loan products and the user's loans, either from the
 * prefs cache or over the network, then splits the loans by status and fills a horizontal product
 * list. The controllers created here all report back to this fragment, and onSuccess and onFailure
 * dispatch on the response type. Over the network the calls chain: products response, then
 * fetchUserLoans, then loans response, then filterLoans and filterProductLoan, then setAdapter.
 * Repayment plans come from an activity-scoped CheckoutViewModel, and refresh broadcasts repeat
 * the requests. The card is shown only when remote config allows the user's country and the user
 * has products and active loans.
 */
package com.alveren.android.dashboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.LoanProductRecyclerViewAdapter;
import com.alveren.android.comms.controller.GamificationController;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.android.comms.request.checkout.GetCheckoutRepaymentPlansRequest;
import com.alveren.android.comms.request.product.loan.LoanEligibilityCheckRequest;
import com.alveren.android.comms.response.gamification.GetUserGamificationLevelSuccessResponse;
import com.alveren.android.comms.response.product.loan.GetUserLoanErrorResponse;
import com.alveren.android.comms.response.product.loan.GetUserLoanSuccessResponse;
import com.alveren.android.custom.dialog.CustomAlertDialog;
import com.alveren.android.databinding.DashboardLoansCardBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.loan.LoanDashboardFragment;
import com.alveren.android.loan.SpectaLoanLandingPageFragment;
import com.alveren.android.loan.Sub30LoanLandingPageFragment;
import com.alveren.android.loan.UserLoan;
import com.alveren.android.loan.checkout.CheckoutCreditDashboardFragment;
import com.alveren.android.viewmodels.CheckoutViewModel;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.controllers.products.ProductsController;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.comms.responses.product.GetProductsSuccessResponse;
import com.alveren.core.utils.FontUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Every controller built here gets this fragment as its callback, so every network result lands in
 * onSuccess or onFailure.
 */
public class DashboardLoansCardFragment extends BaseFragment implements HttpCallBackInterface {

    private UserLoanRequestController loanRequestController;
    private GamificationController gamificationController;
    private ProductsController productsController;
    private DashboardLoansCardBinding binding;
    /**
     * These loan lists are static, so they are shared by all instances of this fragment.
     * activeLoansList is also public. filterLoans empties and refills the active and archived
     * lists in place rather than replacing them.
     */
    private static ArrayList<UserLoan> userLoans = new ArrayList<UserLoan>();
    public static ArrayList<UserLoan> activeLoansList = new ArrayList<UserLoan>();
    private static ArrayList<UserLoan> archivedLoansList = new ArrayList<UserLoan>();
    private ArrayList<Product> loanProducts = new ArrayList<Product>();
    private LoanProductRecyclerViewAdapter.LoanItemClickListener listener;
    private Product checkoutProduct;
    private LoanProductRecyclerViewAdapter adapter;
    /**
     * Starts as an empty list in onCreate. It is replaced either by the ViewModel observer or by a
     * repayment-plans success response.
     */
    private List<GetCheckoutRepaymentPlansRequest.Plan> repaymentPlanList;
    private CheckoutViewModel viewModel;
    /**
     * Holds the E245 error message with everything up to its first dot removed.
     */
    private String errorUnverifiedResponse = "";
    /**
     * The product whose eligibility check was last started from the click listener. onSuccess
     * reads it to pick the landing page when the eligibility result arrives.
     */
    private Product currentLoan;
    /**
     * The last products response received, kept in a public static field.
     */
    public static GetProductsSuccessResponse loansProductSuccessResponse;


    /**
     * Creates the loan controller only if onCreate has not already done so. The result comes back
     * as GetUserLoanSuccessResponse in onSuccess or as GetUserLoanErrorResponse in onFailure.
     */
    private void fetchUserLoans() {
        if (loanRequestController == null) {
            loanRequestController = new UserLoanRequestController(navigationActivity,this,false,false);
        }
        loanRequestController.getUserLoans();
    }

    /**
     * Rebuilds both lists from userLoans. For example, loans with statuses closed, bad and pending
     * give one archived loan and one active loan; the pending loan goes into neither list, because
     * no case matches it.
     */
    private void filterLoans() {
        activeLoansList.clear();
        archivedLoansList.clear();

        for (UserLoan userLoan : userLoans) {
            switch (userLoan.getStatus()) {
                case "closed":
                    archivedLoansList.add(userLoan);
                    break;
                case "active":
                case "bad":
                case "distressed":
                  activeLoansList.add(userLoan);
            }
        }
    }

    /**
     * Scans every product, so if several products have code CWR, the last one wins. If none match,
     * checkoutProduct keeps its earlier value. The adapter is rebuilt either way.
     */
    private void filterProductLoan() {
        for (Product product : loanProducts) {
            if (product.getProductCode().equals("CWR")) {
                checkoutProduct = product;
            }
        }
        setAdapter();
    }



    /**
     * A new controller is created on every call, including each refresh broadcast.
     */
    private void makeLoanProductListRequests() {
        productsController = new ProductsController(navigationActivity,this,false,false);
        productsController.getLoansProducts();
    }

    /**
     * Bound to the view lifecycle, so this must run after onCreateView has set binding. An empty
     * or null plan list hides the whole card. If the adapter does not exist yet, the list is only
     * stored, and setAdapter passes it in later.
     */
    private void makeViewModelAndLiveDataObservers() {
        viewModel.getRepaymentPlanListLiveData().observe(getViewLifecycleOwner(), repayList ->{
            if(repayList == null || repayList.isEmpty()){
                binding.loansParentLayout.setVisibility(View.GONE);
                return;
            }else{
                repaymentPlanList = repayList;
                if(adapter == null){
                    return;
                }else{
                    setupViews();
                    adapter.setData(repaymentPlanList);
                }
            }
        } );
        // Only errors are acted on here; they go to onFailure. Success values are ignored, because
        // plans arrive through the other observer.
        viewModel.getRequestLiveData().observe(getViewLifecycleOwner(), response ->{
            if(response == null){
                return;
            }else{
                if(response.getErrorResponse() != null){
                    onFailure(response.getErrorResponse());
                    return;
                }
            }
        });
    }

    /**
     * Names are checked before the product code, case-insensitively. For the first named product,
     * the listener opens the loan dashboard if the user has an active loan and otherwise starts an
     * eligibility check. The second named product always starts a check. CWR opens the checkout
     * credit dashboard only when active loans exist. An eligibility check leaves nextFragment
     * null, so navigation waits for the response in onSuccess.
     */
    private LoanProductRecyclerViewAdapter.LoanItemClickListener createLoanItemClickListener(){
        return product -> {
            BaseFragment nextFragment = null;
            if (product.getName().equalsIgnoreCase("Sub 30")) {

                GeneralAnalytics.track("sub30_loan_offer_clicked");


                if (activeLoansList.size() > 0){
                    nextFragment = LoanDashboardFragment.newInstance(1, userLoans,  false, navigationActivity.interactionManager);
                } else {
                    loanRequestController.eligibilityCheck(product.getProductCode());
                    currentLoan = product;
                 }
            } else if (product.getName().equalsIgnoreCase("Specta")) {
                GeneralAnalytics.track("specta_loan_offer_clicked");

                loanRequestController.eligibilityCheck(product.getProductCode());
                currentLoan = product;

            }else if(product.getProductCode().equalsIgnoreCase("CWR")){
                if(activeLoansList.size() > 0){
                    nextFragment  = CheckoutCreditDashboardFragment.newInstance(1);
                }
            }
            if (nextFragment != null) {
                startFragment(nextFragment, true);
            }
        };
    }

    /**
     * broadcastManager comes from BaseFragment. Registration happens in onCreate and removal in
     * onDestroy, so the receiver outlives any single view of this fragment.
     */
    private void registerReceiver() {
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH");
        filter.addAction("com.alveren.android.Dashboard.EVENT_ON_START_CALLED");

        broadcastManager.registerReceiver(receiver, filter);
    }

    private void unregisterReceiver() {
        broadcastManager.unregisterReceiver(receiver);
    }

    private BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast with no action carries nothing to match, so it is dropped.
            if (intent == null || intent.getAction() == null) {
                return;
            }

            // Both actions trigger the same three requests: gamification level, loan products and
            // repayment plans.
            if (intent.getAction().equals("com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH")) {
                gamificationController.getUserGamificationLevel();
                makeLoanProductListRequests();
                viewModel.makeRepaymentPlanRequest();

            }

            if (intent.getAction().equals("com.alveren.android.Dashboard.EVENT_ON_START_CALLED")) {
                gamificationController.getUserGamificationLevel();
                makeLoanProductListRequests();
                viewModel.makeRepaymentPlanRequest();
            }
        }
    };

    /**
     * Builds a fresh adapter from the current active loans, repayment plans and checkout product,
     * then lays the items out horizontally.
     */
    private void setAdapter(){
        listener = createLoanItemClickListener();
        adapter = new LoanProductRecyclerViewAdapter(navigationActivity, listener, activeLoansList,
                repaymentPlanList, checkoutProduct);
        binding.rvLoanProductsAvailable.setAdapter(adapter);
        binding.rvLoanProductsAvailable.setLayoutManager(new LinearLayoutManager(navigationActivity, LinearLayoutManager.HORIZONTAL,false));
    }

    /**
     * Reads a comma-separated country list from remote config. For example, a value "Kenya, Ghana"
     * with the user's country " ghana " matches after trimming both sides and ignoring case, so
     * the result is true. Missing user data or a missing country gives false.
     */
    private boolean getLoanRemoteConfigStatus(){

        UserData userData = prefs.getUserData();
        boolean allowed = false;

        if(userData == null || userData.getCountryName() == null){
            return allowed;
        }

        FirebaseRemoteConfig firebase = FirebaseRemoteConfig.getInstance();
        String value  = firebase.getString("loans_feature_allowed_countries");

        String[] allowedCountries= value.split(",");
        String country = userData.getCountryName().trim();

        if(allowedCountries != null){
            for(String item : allowedCountries){
                // allowed is overwritten on each pass, so the break is what keeps a true match
                // from being reset by later entries.
                allowed = country.equalsIgnoreCase(item.trim());
                if(allowed){
                    break;
                }
            }
        }
        return allowed;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        registerReceiver();
        // Initialised empty so that an adapter built before any plan response still receives a
        // list.
        repaymentPlanList = new ArrayList<>();
        loanRequestController = new UserLoanRequestController(navigationActivity,this,false,false);
        gamificationController = new GamificationController(navigationActivity,this,false,true);
        gamificationController.getUserGamificationLevel();
        // Scoped to the activity, so this fragment shares the same CheckoutViewModel instance with
        // other fragments of that activity.
        viewModel = ViewModelProviders.of(navigationActivity).get(CheckoutViewModel.class);




    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned root view
        // itself.
        binding = DataBindingUtil.inflate(inflater,R.layout.dashboard_loans_card,container,false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);



        // When both lists are cached, the card is built straight from prefs. Otherwise the
        // products request starts the network chain, which goes on to fetch loans.
        if(prefs.getLoanProductList() != null && prefs.getUserLoanList() != null){
            viewModel.makeRepaymentPlanRequest();
            userLoans = prefs.getUserLoanList();
            filterLoans();
            loanProducts = prefs.getLoanProductList();
            filterProductLoan();
        }else {
            makeLoanProductListRequests();
        }
        // Runs on every view creation, whichever branch was taken above.
        viewModel.makeRepaymentPlanRequest();
        makeViewModelAndLiveDataObservers();



    }


    @Override
    public void onSuccess(SuccessResponse response) {
        // Callbacks arriving after the fragment is detached, or while the activity is not started,
        // are dropped. This avoids touching views or starting fragments at those times.
        if (!isAdded() || !navigationActivity.isActivityStarted()) {
            return;
        }

        if (response instanceof GetUserLoanSuccessResponse) {
            // userLoans is cleared first. If existingLoans is null, it stays empty and the lists
            // are not refiltered.
            userLoans.clear();
            List<UserLoan> existingLoans = ((GetUserLoanSuccessResponse) response).getExistingLoans();
            if (existingLoans != null) {
                userLoans.addAll(existingLoans);
                prefs.saveUserLoanList(userLoans);
                if (!existingLoans.isEmpty()) {
                    // The first loan in the response is also saved on its own, alongside the full
                    // list.
                    prefs.saveUserLoan(((GetUserLoanSuccessResponse) response).getExistingLoans().get(0));
                }
                filterLoans();
                filterProductLoan();
            }
        }

        if(response instanceof GetProductsSuccessResponse){
            loansProductSuccessResponse = (GetProductsSuccessResponse)response;
            loanProducts.clear();
            loanProducts.addAll(loansProductSuccessResponse.getLoans());
            prefs.saveLoanProductList(loanProducts);
            // An empty product list ends the chain here, so neither loans nor repayment plans are
            // requested.
            if(loanProducts.size() == 0){
                return;
            }
            fetchUserLoans();
            viewModel.makeRepaymentPlanRequest();

        }

        // Eligible users go to the landing page that matches currentLoan's name. Ineligible users
        // see a dialog with the server's message.
        if(response instanceof LoanEligibilityCheckRequest.Response.Success){
            LoanEligibilityCheckRequest.Response.Success resp = (LoanEligibilityCheckRequest.Response.Success) response;
            LoanEligibilityCheckRequest.Response.Success.Data eligibilityCheckData = resp.getData();
            if (eligibilityCheckData.isEligible()) {
                // Uses the core BaseFragment type, which differs from the BaseFragment imported at
                // the top of the file.
                com.alveren.core.ui.fragments.BaseFragment nextFragment = null;
                if (currentLoan.getName().equalsIgnoreCase("Sub 30")) {
                    nextFragment = Sub30LoanLandingPageFragment.newInstance(appInteractionListener, currentLoan, false);
                } else if (currentLoan.getName().equalsIgnoreCase("Specta")) {
                    nextFragment = SpectaLoanLandingPageFragment.newInstance(appInteractionListener, currentLoan);
                }
                if (nextFragment != null) {
                    startFragment(nextFragment, true);
                }
            } else {
                String errorMessage = eligibilityCheckData.getMessage();
                CustomAlertDialog dialog = new CustomAlertDialog.Builder()
                        .setTitle("Ineligible for Loans")
                        .setMessage(errorMessage).build();
                dialog.show(getChildFragmentManager());
            }
        }

        if(response instanceof GetCheckoutRepaymentPlansRequest.SuccessResponse){
            GetCheckoutRepaymentPlansRequest.Data data = ((GetCheckoutRepaymentPlansRequest.SuccessResponse) response).getData();
            // An empty plan list keeps the previous plans and leaves the adapter unchanged.
            if(data.getPlans() == null || data.getPlans().isEmpty()){
               return;
            }else{
                repaymentPlanList = data.getPlans();
                adapter.setData(repaymentPlanList);
            }
        }

        if (response instanceof GetUserGamificationLevelSuccessResponse) {
            GetUserGamificationLevelSuccessResponse levelResponse =
                    (GetUserGamificationLevelSuccessResponse) response;

            // A missing level keeps whatever level was saved before. setupViews later reads the
            // saved level.
            if (levelResponse.getLevel() == null) {
                return;
            }
            prefs.saveGamificationLevel(levelResponse.getLevel());
        }


    }

    /**
     * Also reached from the ViewModel error observer. For GetUserLoanErrorResponse, only codes
     * E0005 and E245 are acted on. Every other error type goes to handleErrorResponse.
     */
    @Override
    public void onFailure(ErrorResponse response) {
        if (response instanceof GetUserLoanErrorResponse) {
            if (response.getErrorCode().equals("E0005")) {

                // Requests the eligibility amount using the code of the first loan product.
                loanRequestController.getLoanEligibilityAmount(loanProducts.get(0).getProductCode());
            }
            if (response.getErrorCode().equals("E245")) {
                errorUnverifiedResponse = response.getErrorMessage();
                // Drop everything up to and including the first dot of the message
                int indexOfDot = errorUnverifiedResponse.indexOf(".");
                // For example, "Account unverified. Verify your ID" becomes "Verify your ID". With
                // no dot, indexOf returns -1, so the whole message is kept, trimmed.
                errorUnverifiedResponse = errorUnverifiedResponse.substring(indexOfDot + 1).trim();

                // binding is null when this failure arrives before onCreateView.
                if (binding == null) {
                    return;
                }
                setupViews();

            }
        } else {
            handleErrorResponse(response);
        }

    }

    /**
     * Visibility is set several times, and the last write wins. If userLoans is empty, the card
     * ends up hidden. Otherwise it is visible only when the country is allowed, products exist and
     * at least one loan is active. For example, three loans that are all closed leave it hidden.
     */
    private void setupViews() {

        boolean isAbleToLoad = getLoanRemoteConfigStatus();
        int loanGoneStatus = isAbleToLoad ? View.VISIBLE : View.GONE;
        binding.loansParentLayout.setVisibility(loanGoneStatus);

        if(loanProducts == null || loanProducts.size() == 0){
            binding.loansParentLayout.setVisibility(View.GONE);
        }

        // The heading font is bold.
        FontUtils.applyDefaultFont(getContext(), binding.tvBorrowMoney, FontUtils.STYLE_BOLD);

        binding.loansParentLayout.setVisibility(!isAbleToLoad || loanProducts == null || loanProducts.isEmpty() || userLoans.isEmpty()? View.GONE : View.VISIBLE);

        if(userLoans != null && userLoans.size() > 0){

            binding.loansParentLayout.setVisibility(!isAbleToLoad || loanProducts == null || loanProducts.isEmpty() || activeLoansList.isEmpty() ? View.GONE: View.VISIBLE);
            if(activeLoansList != null && !activeLoansList.isEmpty()){
                // With active loans, the heading switches to the credit-standing text.
                binding.tvBorrowMoney.setText(navigationActivity.getString(R.string.credit_standing_text));


                // The level line is filled only after a gamification response has saved a level.
                // Until then, the text keeps its layout default.
                if(prefs.getGamificationLevel() != null){
                    binding.tvUserCreditLevel.setText(navigationActivity.getString(
                            R.string.credit_gamif_level_text,
                            prefs.getGamificationLevel().getLevelName(),
                            String.valueOf(prefs.getGamificationLevel().getLevelNumber()),
                            "Good Standing" ));
                }

            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the receiver stops firing once the fragment
        // is destroyed.
        unregisterReceiver();
    }

    @Override
    public String getScreenName() {
        // No screen name is supplied, and setupToolbar below leaves the toolbar unchanged.
        return null;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }
}
