/*
 * Hosts an investment dashboard as a two-page pager, Summary and Activity, and receives the HTTP
 * callbacks for its product and investment controllers. On view creation it publishes any cached
 * summary and activity from prefs into two LiveData holders, which are exposed through getters. It
 * also starts a chain of requests: investment products first, then the summary for the first
 * product's code, then page 1 of the activity. Responses overwrite the LiveData and update prefs,
 * and failures map to an empty summary, an empty activity or the listener's error handler. onStart
 * swaps the host toolbar for this layout's scrollable one, and onStop restores it.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.alveren.analytics.GeneralAnalytics;
import com.alveren.comms.interfaces.ErrorResponse;
import com.alveren.comms.interfaces.HttpCallBackInterface;
import com.alveren.comms.interfaces.SuccessResponse;
import com.alveren.core.comms.controllers.products.ProductsController;
import com.alveren.core.comms.requests.product.GetProductByType;
import com.alveren.core.custom.views.TextView;
import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.ui.fragments.FirstLevelFragment;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.utils.Helper;
import com.alveren.savingsandinvestments.R;
import com.alveren.savingsandinvestments.comms.controllers.investment.InvestmentController;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentActivityData;
import com.alveren.savingsandinvestments.comms.models.investment.InvestmentSummary;
import com.alveren.savingsandinvestments.comms.requests.investment.GetInvestmentActivityRequest;
import com.alveren.savingsandinvestments.comms.requests.investment.GetInvestmentSummary;
import com.alveren.savingsandinvestments.utils.SavingsAndInvestmentsPrefs;
import com.google.android.material.tabs.TabLayout;

public class SavingsInvestmentDashboard extends FirstLevelFragment implements HttpCallBackInterface {

    /**
     * Its length sets the page count, and its order must match the TAB values and the cases in
     * getItem.
     */
    private String[] titleNames = {"Summary", "Activity"};
    private TabLayout tabs;
    private ViewPager vPager;
    private InvestmentController investmentController;
    private ProductsController productsController;

    /**
     * The String is a status: "" for cached or successful data, otherwise the failure's error code
     * or "Empty".
     */
    private MutableLiveData<Pair<InvestmentSummary, String>> summaryLivedata = new MutableLiveData<>();
    /**
     * The Boolean is true only when the value is an empty placeholder produced by a failure.
     */
    private MutableLiveData<Pair<InvestmentActivityData, Boolean>> activityData = new MutableLiveData<>();
    private SavingsAndInvestmentsPrefs prefs;
    /**
     * Stays null until a summary succeeds, so any activity request sent before then carries null.
     */
    private String investmentId;
    /**
     * True when either cache is missing; it makes the products request show a loader and is
     * cleared after the first successful activity load.
     */
    private boolean showLoader;
    /**
     * Set only through newInstance; when it is null, the pager keeps its default first page.
     */
    private TAB tab = null;
    private Toolbar scrollToolbar;

    /**
     * The tab and listener are assigned to fields directly rather than passed through an arguments
     * bundle.
     */
    public static SavingsInvestmentDashboard newInstance( TAB tab, AppInteractionListener appInteractionListener){
        SavingsInvestmentDashboard fragment = new SavingsInvestmentDashboard();
        fragment.appInteractionListener = appInteractionListener;
        fragment.tab = tab;
        return fragment;
    }

    /**
     * Builds a new controller for each page with both flags false, sends the current investmentId,
     * and delivers the result to this fragment's onSuccess or onFailure.
     */
    public void getPagedInvestmentActivity(int pageNo){
        new InvestmentController(appCompatActivity, this, false, false).getInvestmentActivity(investmentId, pageNo);
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.custom_scrollable_toolbar, container, false);

        tabs = (TabLayout) view.findViewById(R.id.tabs);
        vPager = (ViewPager) view.findViewById(R.id.pager);
        scrollToolbar = (Toolbar) view.findViewById(R.id.toolbarScroll);
        
        prefs = SavingsAndInvestmentsPrefs.getInstance();
        // Cleared so that the id only ever comes from a fresh summary response in this view's
        // lifetime.
        investmentId = null;
        InvestmentSummary summary = prefs.getInvestmentSummary();
        InvestmentActivityData activityData = prefs.getCachedInvestmentActivity();
        // For example, a cached summary with no cached activity still gives true.
        showLoader = summary == null || activityData == null;
        productsController = new ProductsController(appCompatActivity, this, showLoader, false);
        // Starts the request chain: a product success triggers the summary request, and a summary
        // success triggers the activity request.
        productsController.getInvestmentProducts();
        investmentController = new InvestmentController(appCompatActivity, this, false, false);

        vPager.setAdapter(new PagerAdapter());
        tabs.setupWithViewPager(vPager);
        // The enum value is the page index, so ACTIVITY moves to page 1.
        if(tab!= null){
            vPager.setCurrentItem(tab.getValue());
        }
        trackEventWithCustomProperty("viewed_investments_dashboard", "has investment", prefs.getUserHasInvestment());

        // Because the listener is added after setCurrentItem, the initial jump to the requested
        // tab is not tracked as a page view.
        vPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Any page other than 0 is reported as the activity view.
                if(position == TAB.SUMMARY.getValue()){
                    trackEventWithCustomProperty("investments_summary_viewed", "has investment", prefs.getUserHasInvestment());
                }
                else{
                    trackEventWithCustomProperty("investments_activity_viewed", "has investment", prefs.getUserHasInvestment());
                }

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

        // Cached values are published right away and shown until network responses replace them.
        if(summary!=null){
            summaryLivedata.setValue(Pair.create(summary,""));
        }
        if(activityData!=null){
            this.activityData.setValue(Pair.create(activityData, false));
        }

        return view;
    }

    /**
     * For example, a non-activity error with code "E202", "E306" or null goes to the first branch.
     * The same applies to any summary error. An activity error with any code, or any other error
     * coded "E202", "E306" or "E206", goes to the second branch. A products error coded "E500"
     * reaches the listener.
     */
    @Override
    public void onFailure(ErrorResponse errorResponse) {
        // Summary failures (or a missing/known error code) show an empty summary and still load the activity
        if(errorResponse instanceof GetInvestmentSummary.Response.Error ||
                (!(errorResponse instanceof GetInvestmentActivityRequest.GetInvestmentActivityErrorResponse)
                && (errorResponse.getErrorCode() == null || errorResponse.getErrorCode().equals("E202") || errorResponse.getErrorCode().equals("E306")))){
            // A null or empty code becomes "Empty".
            String status = TextUtils.isEmpty(errorResponse.getErrorCode())? "Empty": errorResponse.getErrorCode();
            summaryLivedata.setValue(Pair.create(new InvestmentSummary(), status));
            // The activity is still loaded without a summary, with investmentId possibly null.
            getPagedInvestmentActivity(1);
        }
        else if(errorResponse instanceof GetInvestmentActivityRequest.GetInvestmentActivityErrorResponse
                || ( errorResponse.getErrorCode() != null && (errorResponse.getErrorCode().equals("E202")
                || errorResponse.getErrorCode().equals("E306") || errorResponse.getErrorCode().equals("E206")))){
            // The flag true marks this as a failure placeholder rather than real data.
            activityData.setValue(Pair.create(new InvestmentActivityData(), true));
        }
        else{
            if(appInteractionListener!=null){
                appInteractionListener.handleError(errorResponse);
            }
        }
    }

    @Override
    public void onSuccess(SuccessResponse successResponse) {
        // Each response type advances the chain: products lead to the summary, and the summary
        // leads to page 1 of the activity.
        if(successResponse instanceof GetInvestmentSummary.Response.Success){
            GetInvestmentSummary.Response.Success r = (GetInvestmentSummary.Response.Success) successResponse;
            summaryLivedata.setValue(Pair.create(r.getSummary(), ""));
            prefs.setUserHasInvestment(true);
            // Stored before the activity request below, so that request carries this id.
            investmentId = r.getSummary().getInvestmentId();
            prefs.saveInvestmentSummary(r.getSummary());
            getPagedInvestmentActivity(1);
        }
        else if(successResponse instanceof GetProductByType.Response.Success){
            GetProductByType.Response.Success r = (GetProductByType.Response.Success) successResponse;
            // A detached fragment or an empty product list ends the chain, so only cached values
            // remain.
            if(isAdded() && !r.getProducts().isEmpty()){
                prefs.saveInvestmentProduct(r.getProducts().get(0));
                investmentController.getInvestmentSummary(r.getProducts().get(0).getProductCode());
            }
        }
        else if(successResponse instanceof GetInvestmentActivityRequest.GetInvestmentActivitySuccessResponse){
            GetInvestmentActivityRequest.GetInvestmentActivitySuccessResponse r = (GetInvestmentActivityRequest.GetInvestmentActivitySuccessResponse) successResponse;
            activityData.setValue(Pair.create(r.getData(), false));
            // Runs once: after the first activity load, the controllers are replaced with ones
            // whose loader flag is false.
            if(showLoader){
                productsController = new ProductsController(appCompatActivity, this, false, false);
                investmentController = new InvestmentController(appCompatActivity, this, false, false);
                showLoader = false;
            }
        }


    }

    @Override
    public void onStart() {
        super.onStart();
        if(appInteractionListener!=null) {
            appInteractionListener.showOrHideToolBar(View.GONE);
        }

        // Relies on onCreateView having set scrollToolbar; the expenses view is reused as the
        // title bar, and the other two are hidden.
        View toolbarExpense = scrollToolbar.findViewById(R.id.toolbar_expenses);
        View toolbarTrends = scrollToolbar.findViewById(R.id.toolbar_trends);
        View toolbarGears = scrollToolbar.findViewById(R.id.iv_gear);

        toolbarTrends.setVisibility(View.GONE);
        toolbarGears.setVisibility(View.GONE);

        TextView titleTV = (TextView) toolbarExpense.findViewById(R.id.tv_details);
        titleTV.setText(getScreenName());
        ImageView ivUserDp = (ImageView) toolbarExpense.findViewById(R.id.iv_user_dp);

        // The profile image and its settings shortcut are set only when user data is available.
        if(prefs.isUserDataAvailable()) {
            // Skips the Glide load once the fragment is detached or the activity is finishing.
            if (isAdded() && !Helper.isActivityDestroyedOrFinishing(appCompatActivity)) {
                Glide.with(appCompatActivity).load(prefs.getUserData().getUserImageUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).into(ivUserDp);
            }

            ivUserDp.setOnClickListener(v -> {
                if(appInteractionListener!=null){
                    appInteractionListener.openSettings(0);
                    GeneralAnalytics.getInstance().track("profile_clicked_on_toolbar");
                }
            });
        }
    }

    @Override
    public void onStop() {
        // Undoes the hiding done in onStart, so the host toolbar reappears when this screen stops.
        super.onStop();
        if(appInteractionListener!=null) {
            appInteractionListener.showOrHideToolBar(View.VISIBLE);
        }
    }

    @Override
    public String getScreenName() {
        return appCompatActivity.getString(R.string.savings_investment);
    }

    /**
     * Each constant holds its pager page index, which both newInstance callers and onPageSelected
     * rely on.
     */
    public enum TAB{
        SUMMARY(0), ACTIVITY(1);
        private int value;
        TAB(int value){
            this.value=value;
        }

        public int getValue(){
            return value;
        }
    }

    private void trackEventWithCustomProperty(String eventName, String name, String hasInvestment) {
        GeneralAnalytics.getInstance().trackEventWithCustomProperty(eventName, name, hasInvestment);
    }

    public LiveData<Pair<InvestmentSummary, String>> getSummaryData(){
        return summaryLivedata;
    }

    public LiveData<Pair<InvestmentActivityData, Boolean>> getActivityData(){
        return activityData;
    }

    /**
     * Uses the child fragment manager, so the page fragments belong to this dashboard.
     */
    public class PagerAdapter extends FragmentStatePagerAdapter {

        public PagerAdapter() {
            super(getChildFragmentManager());
        }

        @Override
        public Fragment getItem(int position) {
            // Positions 0 and 1 are the only ones getCount allows, so the trailing null is not
            // reached for them.
            switch (position) {
                case 0:
                    return InvestmentSummaryFragment.newInstance(appInteractionListener);
                case 1:
                    return InvestmentActivityFragment.newInstance(appInteractionListener);
            }
            return null;
        }

        @Override
        public int getCount() {
            return titleNames.length ;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // Looks up the title in titleNames by position and returns it as a semi-bold span.
            return FontUtils.createSemiBoldTypefaceSpan(appCompatActivity, titleNames[position]);
        }
    }

}
