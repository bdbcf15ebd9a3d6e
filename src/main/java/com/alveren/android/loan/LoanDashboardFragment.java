/*
 * Hosts the loans area as three tabs (offers, active, history) in a view pager and fills shared
 * static lists from the server. onCreate starts two requests, one for loan products and one for
 * the user's loans. Each response arrives in onSuccess, which updates the static lists, may start
 * a third request for the eligibility amount, and then rebuilds the pager adapter and picks the
 * visible tab through setupViewPager. The inner adapter creates the tab fragments. The newInstance
 * overloads differ only in which flags and arguments they set.
 */
package com.alveren.android.loan;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.android.comms.controller.UserLoanRequestController;
import com.alveren.android.comms.request.product.loan.GetLoanEligibilityAmountRequest;
import com.alveren.android.comms.response.product.loan.GetUserLoanSuccessResponse;
import com.alveren.android.fragments.FirstLevelFragment;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.controllers.products.ProductsController;
import com.alveren.core.comms.data.products.Product;
import com.alveren.core.comms.responses.product.GetProductsSuccessResponse;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class LoanDashboardFragment extends FirstLevelFragment implements HttpCallBackInterface {

    /**
     * Pager positions; they match the order of the titles added in LoanPagerAdapter, and
     * setupViewPager and onBackPress select tabs by them.
     */
    public static final int TAB_OFFERS = 0;
    public static final int TAB_ACTIVE = 1;
    public static final int TAB_HISTORY = 2;
    /**
     * Bundle key for the initial tab index; setupViewPager also compares its value to 1, which is
     * TAB_ACTIVE.
     */
    private static final String KEY_TAB_TYPE = "which tab";
    private static final String DEEP_LINK_KEY = "isDeepLink";
    private UserLoanRequestController loanRequestController;
    private LoanOffersFragment loanOffersFragment;
    private ActiveLoanFragmentNew activeLoanFragment;
    private LoanHistoryPageFragment loanHistoryPageFragment;
    private ProductsController productController;
    /**
     * These static fields are shared by every instance and outlive any single one; onCreateView
     * builds the pager from them before any new response arrives.
     */
    public static String branchLoanKey;
    public static GetProductsSuccessResponse loansProductSuccessResponse;
    public static ArrayList<Product> products = new ArrayList<>();
    public static ArrayList<UserLoan> userLoans = new ArrayList<>();
    public static ArrayList<UserLoan> activeLoansList = new ArrayList<>();
    public static ArrayList<UserLoan> archivedLoansList = new ArrayList<>();
    public static int tabidToShow;
    /**
     * These flags are set by newInstance on the instance, not in the arguments bundle, so an
     * instance created by the system from its arguments alone starts with them false; only the
     * deep link flag is also put in the bundle, where the adapter reads it.
     */
    private boolean fromMoreMenu;
    private boolean fromPaystackCompleteScreen;
    private boolean isPaymentSuccessful;
    private boolean isDeepLink;
    public static String maxLoanAmountText;
    @BindView(R.id.vp_loan)
    public ViewPager loanViewpager;
    @BindView(R.id.tab_loan)
    public TabLayout loanTabs;
    public static int tabToShow;

    /**
     * Only the tab index goes into the arguments; fromMoreMenu and the listener are set directly
     * on the instance.
     */
    public static LoanDashboardFragment newInstance(int showTabIndex, boolean fromMoreMenu, AppInteractionListener navListener) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAB_TYPE, showTabIndex);

        LoanDashboardFragment fragment = new LoanDashboardFragment();
        fragment.fromMoreMenu = fromMoreMenu;
        fragment.appInteractionListener = navListener;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Also records the deep link flag, both on the field and in the bundle that LoanPagerAdapter
     * reads when it builds the active tab.
     */
    public static LoanDashboardFragment newInstance(int showTabIndex, boolean fromMoreMenu, boolean isDeepLink, AppInteractionListener navListener) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAB_TYPE, showTabIndex);
        bundle.putBoolean(DEEP_LINK_KEY, isDeepLink);

        LoanDashboardFragment fragment = new LoanDashboardFragment();
        fragment.fromMoreMenu = fromMoreMenu;
        fragment.appInteractionListener = navListener;
        fragment.isDeepLink = isDeepLink;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * With fromPaystackCompleteScreen and isSuccessful both true and showTabIndex 1,
     * setupViewPager opens the active tab and shows the part payment dialog.
     */
    public static LoanDashboardFragment newInstance(boolean fromPaystackCompleteScreen, boolean isSuccessful, int showTabIndex, AppInteractionListener navListener) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAB_TYPE, showTabIndex);

        LoanDashboardFragment fragment = new LoanDashboardFragment();
        fragment.appInteractionListener = navListener;
        fragment.fromPaystackCompleteScreen = fromPaystackCompleteScreen;
        fragment.isPaymentSuccessful = isSuccessful;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Stores the given list as the static userLoans by reference, so the next loans response
     * clears and refills the caller's list as well.
     */
    public static LoanDashboardFragment newInstance(int showTabIndex, ArrayList<UserLoan> loans, boolean fromMoreMenu, AppInteractionListener navListener) {

        Bundle bundle = new Bundle();
        bundle.putInt(KEY_TAB_TYPE, showTabIndex);

        LoanDashboardFragment.userLoans = loans;
        LoanDashboardFragment fragment = new LoanDashboardFragment();
        fragment.fromMoreMenu = fromMoreMenu;
        fragment.appInteractionListener = navListener;
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Takes a caller-built bundle, which may carry the branch_link key that setupViewPager checks
     * first.
     */
    public static LoanDashboardFragment newInstance(Bundle bundle, AppInteractionListener navListener) {

        LoanDashboardFragment fragment = new LoanDashboardFragment();
        fragment.appInteractionListener = navListener;
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public String getScreenName() {
        return getString(R.string.keyword_loans);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_loan_dashboard, container, false);
        ButterKnife.bind(this, view);
        // The static lists start non-null, so this builds the pager from whatever data is already
        // held; onSuccess rebuilds it when fresh data arrives.
        if (userLoans != null && products != null) {
            initializeViewPager();
            setupViewPager();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Restores the bottom navigation that onStart hides when App.openFromMoreMenu is set.
        if (App.openFromMoreMenu) {
            navigationActivity.showBottomNav();
        }
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both requests use this fragment as callback and may answer in either order, so onSuccess
        // handles each response type on its own.
        productController = new ProductsController(navigationActivity, this, true, false);
        productController.getLoansProducts();

        loanRequestController = new UserLoanRequestController(navigationActivity, this, true, false);
        loanRequestController.getUserLoans();
    }

    @Override
    public void onStart() {
        super.onStart();
        if(App.openFromMoreMenu) {
            navigationActivity.hideBottomNav();
            params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
            params.setToolbarText(getScreenName());
            params.setHasOverflowMenu(false);
            params.setHasToolbarImage(false);
            navigationActivity.setupToolbarWith(params);
        }
        else {
            navigationActivity.updateToolbarDetailText(getScreenName());
        }

    }

    @Override
    public void onSuccess(SuccessResponse response) {

        // Responses arriving after the fragment is detached, or while the activity is not started,
        // are dropped before any view is touched.
        if (!isAdded() || !navigationActivity.isActivityStarted()) return;

        if(response instanceof GetUserLoanSuccessResponse) {

            // The list is cleared even when getExistingLoans() is null. In that case filterLoans()
            // still runs and empties the active and archived lists.
            userLoans.clear();

            GetUserLoanSuccessResponse userLoanSuccessResponse = (GetUserLoanSuccessResponse) response;

            if (userLoanSuccessResponse.getExistingLoans() != null) {
                userLoans.addAll(userLoanSuccessResponse.getExistingLoans());
            }

            //filter loans into active and history
            filterLoans();
        }

        // The product list replaces the previous one, and an offers tab that already exists is
        // told to redraw.
        if(response instanceof GetProductsSuccessResponse) {
            loansProductSuccessResponse = (GetProductsSuccessResponse) response;
            products.clear();
            products.addAll(loansProductSuccessResponse.getLoans());

            // The eligibility text cached in prefs is reused. Only when it is absent is a request
            // sent, if any loan product exists, keyed on the first loan product's code; its
            // response is cached below.
            if (prefs.getMaxLoanEligibilityAmount() != null) {
                maxLoanAmountText = prefs.getMaxLoanEligibilityAmount();
            } else if (!loansProductSuccessResponse.getLoans().isEmpty()) {
                loanRequestController.getLoanEligibilityAmount(loansProductSuccessResponse.getLoans().get(0).getProductCode());
            }

            if (loanOffersFragment != null) {
                loanOffersFragment.refreshAdapter();
            }
        }

        // The static field feeds the current screen, while the copy in prefs is what later product
        // responses find.
        if(response instanceof GetLoanEligibilityAmountRequest.Response.Success) {
            GetLoanEligibilityAmountRequest.Response.Success loanEligibilityResponse = (GetLoanEligibilityAmountRequest.Response.Success) response;

            maxLoanAmountText = loanEligibilityResponse.getData().getMaxLoanAmountText();

            prefs.saveMaxLoanEligibilityAmount(maxLoanAmountText);
        }

            // Runs after every successful response of any type, so during startup the pager gets a
            // new adapter several times and setupViewPager reapplies the tab choice each time.
            initializeViewPager();
            setupViewPager();
    }

    @Override
    public void onFailure(ErrorResponse response) {
        handleGeneralError(response);
    }

    /**
     * A new adapter replaces the old one each time; setupWithViewPager rebuilds the tab entries
     * from its page titles, so the semibold font must be applied again afterwards.
     */
    public void initializeViewPager() {
        loanViewpager.setAdapter(new LoanPagerAdapter(getChildFragmentManager()));
        loanTabs.setupWithViewPager(loanViewpager);
        setTabsFont();
    }

    /**
     * Replaces each tab label with the same text wrapped in a semibold span; tabs without text are
     * left as they are.
     */
    public void setTabsFont() {
        int tabCount = loanTabs.getTabCount();
        for(int i=0; i<tabCount; i++) {
            TabLayout.Tab tab = loanTabs.getTabAt(i);
            if(tab != null && tab.getText() != null) {
                String tabText = tab.getText().toString();
                tab.setText(FontUtils.createSemiBoldTypefaceSpan(getContext(), tabText));
            }
        }
    }

    /**
     * Loans with status active, distressed or bad count as active, closed ones as archived, and
     * any other status goes into neither list. Both lists are emptied first, so repeated calls add
     * no duplicates.
     */
    private void filterLoans() {
        activeLoansList.clear();
        archivedLoansList.clear();
        for(UserLoan loan: userLoans) {
            switch (loan.getStatus()) {
                case "active":
                case "distressed":
                case "bad":
                    activeLoansList.add(loan);
                    break;
                case "closed":
                    archivedLoansList.add(loan);
                    break;
            }
        }
    }



    /**
     * Chooses the tab by priority: a branch_link argument first, then any active loan unless
     * coming from the payment screen, then the successful payment case, then the plain tab index.
     * Example: tab 1 after a successful payment with two active loans skips the second branch,
     * shows the dialog and clears fromPaystackCompleteScreen; on the next response the second
     * branch matches and only selects the active tab, so the dialog appears once.
     */
    public void setupViewPager() {

        boolean isOpenActiveSection;

        isOpenActiveSection = getArguments() != null && getArguments().getInt(KEY_TAB_TYPE) == 1
                && fromPaystackCompleteScreen && isPaymentSuccessful;

        if (getArguments() != null && getArguments().containsKey("branch_link")) {
            branchLoanKey = getArguments().getString("branch_link");
            // A branch_link key present with a null value leaves the current tab unchanged.
            if (branchLoanKey == null) return;
            switch (branchLoanKey) {
                case "active_loans":
                    loanViewpager.setCurrentItem(TAB_ACTIVE);
                    break;
                case "archived_loans":
                    loanViewpager.setCurrentItem(TAB_HISTORY);
                    break;
                default:
                    loanViewpager.setCurrentItem(TAB_OFFERS);
                    break;
            }
        } else if (activeLoansList.size() > 0 && !fromPaystackCompleteScreen) {
            loanViewpager.setCurrentItem(TAB_ACTIVE);
        }
        else if(isOpenActiveSection) {
            loanViewpager.setCurrentItem(TAB_ACTIVE);
            showPartPaymentDialog();
            fromPaystackCompleteScreen = false;
        }
        else if (getArguments() != null && getArguments().containsKey(KEY_TAB_TYPE)) {
            int tabIndex = getArguments().getInt(KEY_TAB_TYPE);
            loanViewpager.setCurrentItem(tabIndex);
        }
    }

    /**
     * The dialog is not cancelable, so only the dismiss button in its layout closes it.
     */
    private void showPartPaymentDialog() {
        LayoutInflater inflater = LayoutInflater.from(navigationActivity);
        View successView = inflater.inflate(R.layout.dialog_loan_part_payment, null,false);
        TextView doneBtn = successView.findViewById(R.id.tv_dismiss_btn);
        AlertDialog loanSuccessDialog = new AlertDialog.Builder(navigationActivity)
                .setView(successView)
                .setCancelable(false)
                .create();
        doneBtn.setOnClickListener(v ->{
            loanSuccessDialog.dismiss();
        });
        loanSuccessDialog.show();
    }

    /**
     * Builds tab fragments on demand and stores each new instance in the outer fields, replacing
     * earlier ones, so onSuccess refreshes the latest offers fragment.
     */
    public class LoanPagerAdapter extends AppFragmentStatePagerAdapter {

        private ArrayList<String> tabTitles = new ArrayList<>();

        public LoanPagerAdapter(FragmentManager fm) {
            super(fm);
            tabTitles.add("Offers");
            tabTitles.add("Active");
            tabTitles.add("History");
        }

        /**
         * An analytics event for the tab is logged whenever the adapter creates that page's
         * fragment.
         */
        @Override
        public Fragment getItem(int position) {
            Fragment fragment;
            switch (position) {
                case TAB_OFFERS:
                    loanOffersFragment = LoanOffersFragment.newInstance(appInteractionListener);
                    fragment = loanOffersFragment;
                    GeneralAnalytics.track("loan_offers_viewed");
                    break;
                case TAB_ACTIVE:
                    activeLoanFragment =  ActiveLoanFragmentNew.newInstance(appInteractionListener);
                    // When the deep link flag is set, the fragment just built is discarded and
                    // replaced by one created with the extra true argument.
                    if(getArgs().getBoolean(DEEP_LINK_KEY)) {
                        activeLoanFragment = ActiveLoanFragmentNew.newInstance(appInteractionListener, true);
                    }
                    fragment = activeLoanFragment;
                    GeneralAnalytics.track("active_loans_viewed");
                    break;
                case TAB_HISTORY:
                    loanHistoryPageFragment = LoanHistoryPageFragment.newInstance(appInteractionListener);
                    fragment = loanHistoryPageFragment;
                    GeneralAnalytics.track("loan_history_viewed");
                    break;
                default:
                    // Positions past the three titles get null; getCount keeps the pager from
                    // asking for them.
                    fragment = null;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return tabTitles.size();
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles.get(position);
        }
    }

    /**
     * From the history tab, back moves to the active tab when there are active loans and to offers
     * otherwise. From other tabs it pops the activity's back stack only while more than one entry
     * remains, so the last entry is never popped here.
     */
    public void onBackPress() {

        if(loanViewpager.getCurrentItem() == TAB_HISTORY) {
            if(activeLoansList.isEmpty()) {
                showChildTab(LoanDashboardFragment.TAB_OFFERS);
            }
            else {
                showChildTab(LoanDashboardFragment.TAB_ACTIVE);
            }
        }
        else {
            if(navigationActivity.getSupportFragmentManager().getBackStackEntryCount() > 1) {
                navigationActivity.getSupportFragmentManager().popBackStack();
            }
        }
    }

    public void showChildTab (int tabIndex) {
        loanViewpager.setCurrentItem(tabIndex);
    }
}
