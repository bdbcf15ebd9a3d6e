/*
 * Screen for buying airtime or data plans: it asks WalletProductViewModel for the operators of the
 * user's country, splits them into airtime and data lists, and shows one ProductFragment per
 * product type in tabs. The operator lists and contact lists are static and exposed through static
 * getters, so they reach beyond this instance and are refilled in place. Model.init registers the
 * observers and then starts the request. The tabs are built only once operators arrive, while the
 * request state shows or hides a progress dialog. Without a usable country, the user is logged out
 * or sent back to the wallet home.
 */
package com.alveren.android.wallet;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.android.comms.data.community.FriendData;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.android.fragments.SubLevelFragment;
import com.alveren.android.viewmodels.WalletProductViewModel;
import com.alveren.core.comms.RequestState;
import com.alveren.core.models.FriendContact;
import com.alveren.core.utils.FontUtils;
import com.alveren.wallet.comms.data.ProductOperator;
import com.alveren.wallet.comms.data.WalletProductConstant;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class BuyProductFragment extends SubLevelFragment {
    /**
     * Tab titles; their count is the adapter's page count, and getItem builds pages only for
     * positions 0 and 1.
     */
    private static String[] mTabTitle = WalletProductConstant.getsTabTitle();
    /**
     * Static, so the lists outlive any one fragment instance. The Model setters clear and refill
     * them in place, so the static getters keep handing out the same list objects.
     */
    private static List<ProductOperator> mAirtimeOperatorsList = new ArrayList<>();
    private static List<ProductOperator> mDataOperatorsList = new ArrayList<>();
    private static List<FriendContact> mFriendList = new ArrayList<>();
    public static List<FriendContact> mContactList = new ArrayList<>();

    private ViewHolder views;
    private Model model;

    private WalletProductConstant.WalletProductTab mWalletProductTabToShow;

    /**
     * The tab is kept in a field, not in the empty args bundle. A fragment the system recreates
     * has it null, and ViewHolder.init then leaves the pager on its default page.
     */
    public static BuyProductFragment newInstance(WalletProductConstant.WalletProductTab tabToShow) {
        Bundle args = new Bundle();
        BuyProductFragment fragment = new BuyProductFragment();
        fragment.mWalletProductTabToShow = tabToShow;
        fragment.setArguments(args);
        return fragment;
    }

    public static List<ProductOperator> getAirtimeOperatorsList() {
        return mAirtimeOperatorsList;
    }

    public static List<FriendContact> getContactList() {
        return mContactList;
    }

    public static List<ProductOperator> getDataOperatorsList() {
        return mDataOperatorsList;
    }

    public static List<FriendContact> getFriendList() {
        return mFriendList;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return navigationActivity.getString(R.string.text_buy_airtime);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_buy_product, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        navigationActivity.updateToolbarDetailText(getScreenName());
        // Bottom navigation stays hidden while this screen is started and comes back in onStop.
        navigationActivity.hideBottomNav();

    }

    @Override
    public void onStop() {
        super.onStop();
        navigationActivity.showBottomNav();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Only the holder is created here; its init, which finds the views and builds the pager,
        // runs once operator data arrives.
        this.views = new ViewHolder(view);
        this.model = new Model();
        this.model.init();
    }

    /**
     * Finds the tab bar and pager in the fragment's root view and connects them; init may run
     * several times, once per operator update.
     */
    public class ViewHolder extends AbsViewHolder {
        private TabLayout mProductTab;
        private ViewPager mProductViewPager;
        private View container;

        public ViewHolder(View view) {
            super(view);
            this.container = view;
        }

        @Override
        public void init() {
            mProductTab = container.findViewById(R.id.tab_product);
            mProductViewPager = container.findViewById(R.id.vp_product);

            // The child fragment manager nests the page fragments inside this fragment.
            mProductViewPager.setAdapter(new BuyProductFragment.ProductViewPagerAdapter(getChildFragmentManager()));
            mProductTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(@Nullable TabLayout.Tab tab) {
                    if (tab == null) return;
                    switch (tab.getPosition()) {
                        case 0:
                            GeneralAnalytics.track("viewed_buy_airtime");
                            break;
                        case 1:
                            GeneralAnalytics.track("viewed_buy_data_plan");
                            break;
                    }
                    mProductViewPager.setCurrentItem(tab.getPosition());
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });
            // setupWithViewPager fills the tabs from the adapter's page titles and keeps tab and
            // page selection in step.
            mProductTab.setupWithViewPager(mProductViewPager);

            // getValue_int is used directly as the page index, 0 opening airtime and 1 opening
            // data, as getItem builds them.
            if (mWalletProductTabToShow != null)
                mProductViewPager.setCurrentItem(mWalletProductTabToShow.getValue_int());
        }
    }

    /**
     * Bridges the fragment and WalletProductViewModel: it observes operator and request-state
     * updates, starts the operator request and fills the static lists.
     */
    public class Model {
        private WalletProductViewModel viewModel;

        public Model() {
            // Scoped to this fragment, so the view model and its LiveData survive configuration
            // changes while the fragment lives.
            this.viewModel = ViewModelProviders.of(BuyProductFragment.this).get(WalletProductViewModel.class);
        }

        /**
         * Turns accepted community friends into contacts. First and last name are joined by a
         * space, a first name alone keeps its trailing space, and friends with neither name are
         * left out.
         */
        private void prepareFriendList() {
            List<FriendData> friends = prefs.getCommunityAcceptedFriends();

            List<FriendContact> contactList = new ArrayList<>();
            String name;
            for (FriendData friend : friends) {
                name = "";
                if (!TextUtils.isEmpty(friend.getFirstName()))
                    name = name.concat(friend.getFirstName() + " ");
                if (!TextUtils.isEmpty(friend.getLastName()))
                    name = name.concat(friend.getLastName());
                if (TextUtils.isEmpty(name))
                    continue;
                contactList.add(new FriendContact(name, friend.getPhone(), friend.getProfileUrl()));
            }
            setFriendList(contactList);
        }

        private void setAirtimeOperatorsList(List<ProductOperator> operatorsList) {
            mAirtimeOperatorsList.clear();
            mAirtimeOperatorsList.addAll(operatorsList);
        }

        private void setDataOperatorsList(List<ProductOperator> operatorsList) {
            mDataOperatorsList.clear();
            mDataOperatorsList.addAll(operatorsList);
        }

        private void setFriendList(List<FriendContact> friendList) {
            mFriendList.clear();
            mFriendList.addAll(friendList);
        }

        public void setContactList(List<FriendContact> contactList) {
            mContactList.clear();
            mContactList.addAll(contactList);
        }

        /**
         * Splits operators by the service strings each lists: an operator offering both airtime
         * and data goes into both lists, each time as a separate copy() result. Example: services
         * airtime and data give one entry in each list, while data alone gives one entry in the
         * data list. Null operators and those with no services are skipped.
         */
        private void sortOperatorByServices(List<ProductOperator> operatorsList) {
            String airtimeService = WalletProductConstant.ProductType.AIRTIME.getValue_string();
            String dataService = WalletProductConstant.ProductType.DATA.getValue_string();

            List<ProductOperator> airtimeOperatorList = new ArrayList<>();
            List<ProductOperator> dataOperatorList = new ArrayList<>();
            List<String> serviceList;
            for (ProductOperator operator : operatorsList) {
                if (operator == null || operator.getProductTypes().isEmpty()) continue;

                serviceList = operator.getProductTypes();

                for (String service : serviceList) {
                    if (TextUtils.equals(service, airtimeService))
                        airtimeOperatorList.add(operator.copy());
                    if (TextUtils.equals(service, dataService))
                        dataOperatorList.add(operator.copy());
                }
            }
            setAirtimeOperatorsList(airtimeOperatorList);
            setDataOperatorsList(dataOperatorList);
        }

        public void init() {
            // Runs on every operator post: the lists are sorted again and views.init rebuilds the
            // pager, so the tab pages follow the latest list.
            this.viewModel.getProductOperatorListObservable().observe(BuyProductFragment.this, data -> {
                if (data == null) return;
                sortOperatorByServices(data);

                // With no operator in either list, the user gets a toast and is sent to the wallet
                // home; views.init still runs after that.
                if (getAirtimeOperatorsList().isEmpty() && getDataOperatorsList().isEmpty()) {
                    toastLong(navigationActivity.getString(R.string.no_operator_text));
                    closeFragmentAndOpen(WalletHomeFragment.newInstance());
                }

                views.init();
            });

            this.viewModel.getRequestStateObservable().observe(BuyProductFragment.this, data -> {
                if (data == null) return;
                // Only LOADING and DONE move the dialog; any other progress value leaves it as it
                // is.
                switch (data.getProgress()) {
                    case LOADING:
                        showRollingDialog();
                        break;
                    case DONE:
                        dismissRollingDialog();
                        break;
                }
            });

            // A missing prefs, user or country name is treated as an expired session and ends in
            // logout, before any request is made.
            if (prefs == null || prefs.getUserData() == null || TextUtils.isEmpty(prefs.getUserData().getCountryName())) {
                toast(navigationActivity.getString(R.string.session_expired_login));
                navigationActivity.logout();
                return;
            }

            WalletProductConstant.UserCountry userCountry = WalletProductConstant.UserCountry.getCountryByName(prefs.getUserData().getCountryName());
            // No matching country, or one without an id, sends the user back to the wallet home
            // with no request sent.
            if (userCountry == null || TextUtils.isEmpty(userCountry.getValue_countryId())) {
                closeFragmentAndOpen(WalletHomeFragment.newInstance());
                return;
            }

            String countryId = userCountry.getValue_countryId();
            this.viewModel.getProductOperatorByCountryId(countryId);

            // Built from Prefs right after the request starts; it doesn't wait for the operator
            // response.
            prepareFriendList();
        }
    }

    /**
     * Pages for the two product types, titled from mTabTitle. getItem returns null past position
     * 1, so the title array and these cases have to stay the same length.
     */
    public class ProductViewPagerAdapter extends AppFragmentStatePagerAdapter {

        public ProductViewPagerAdapter(FragmentManager fl) {
            super(fl);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return FontUtils.createSemiBoldTypefaceSpan(navigationActivity, mTabTitle[position]);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = null;
            switch (position) {
                case 0:
                    fragment = ProductFragment.newInstance(WalletProductConstant.ProductType.AIRTIME, null, null);
                    break;
                case 1:
                    fragment = ProductFragment.newInstance(WalletProductConstant.ProductType.DATA, null, null);
                    break;
            }
            return fragment;
        }

        @Override
        public int getCount() {
            return mTabTitle.length;
        }
    }
}
