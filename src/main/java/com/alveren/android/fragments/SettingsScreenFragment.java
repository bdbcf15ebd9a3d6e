/*
 * Hosts a three-tab ViewPager with a TabLayout for accounts, budget and payment settings. onCreate
 * builds the tab titles, whose count sets the adapter's page count. onCreateView binds the views
 * and calls setupPager, which attaches the adapter, links the tabs, logs an analytics event on
 * each page change and opens the tab named in the arguments. Choosing the budget tab posts true to
 * incomeDialogLivedata, which other code reads through getIncomeDialogLivedata. Toolbar and bottom
 * navigation handling in onStart and onResume depends on openFromNewDashboard and
 * App.openFromMoreMenu.
 */
package com.alveren.android.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.android.budget.BudgetSettingsFragment;
import com.alveren.android.comms.data.expense.BankListData;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;

public class SettingsScreenFragment extends FirstLevelFragment {

    /**
     * These indices are also the adapter's page positions, so they must follow the order of the
     * titles array.
     */
    public static final int TAB_ACCOUNTS = 0;
    public static final int TAB_BUDGET = 1;
    public static final int TAB_PAYMENTS = 2;

    /**
     * Argument key for the index of the tab to open first.
     */
    private static final String TAB_DEFAULT = "tab_to_show";

    @BindView(R.id.vp_settings)
    public ViewPager viewPager;

    @BindView(R.id.tab_settings)
    public TabLayout settingsTab;

    private String[] titles;

    private BankSelectionFragment bankSelectionFragment;
    private BudgetSettingsFragment budgetSettingsFragment;
    private PaymentSettingsFragment paymentSettingsFragment;

    /**
     * Receives true whenever the budget tab is chosen; nothing in this class sets it to false.
     */
    private MutableLiveData<Boolean> incomeDialogLivedata = new MutableLiveData<>();

    private SettingsPagerAdapter adapter;

    /**
     * Static, so every instance shares it. This class neither reads nor writes it.
     */
    public static ArrayList<BankListData> banks;

    private boolean scrollToLinkEmployer = false;
    private boolean openFromNewDashboard = false;

    public static SettingsScreenFragment newInstance(int tabIndexToShow) {
        Bundle args = new Bundle();
        args.putInt(TAB_DEFAULT, tabIndexToShow);
        SettingsScreenFragment fragment = new SettingsScreenFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * scrollToLinkEmployer lives in a field, not in the arguments, so a recreated fragment has it
     * false. It reaches the payment page only when that page is first built.
     */
    public static SettingsScreenFragment newInstance(boolean scrollToLinkEmployer, int tabIndexToShow) {
        Bundle args = new Bundle();
        args.putInt(TAB_DEFAULT, tabIndexToShow);
        SettingsScreenFragment fragment = new SettingsScreenFragment();
        fragment.scrollToLinkEmployer = scrollToLinkEmployer;
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * openFromNewDashboard is likewise a plain field and reads false after recreation.
     */
    public static SettingsScreenFragment newInstance(int tabIndexToShow, boolean openFromNewDashboard) {
        Bundle args = new Bundle();
        args.putInt(TAB_DEFAULT, tabIndexToShow);
        SettingsScreenFragment fragment = new SettingsScreenFragment();
        fragment.setArguments(args);
        fragment.openFromNewDashboard = openFromNewDashboard;
        return fragment;
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    private void setupPager() {

        // The child fragment manager makes the pages belong to this fragment rather than to the
        // activity.
        adapter = new SettingsPagerAdapter(getChildFragmentManager());

        viewPager.setAdapter(adapter);

        settingsTab.setupWithViewPager(viewPager);

        // Registered before the initial tab is chosen, so moving to a page other than the current
        // one below also fires onPageSelected and its analytics event.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                if (i == TAB_BUDGET) {
                    GeneralAnalytics.trackEventWithCustomProperty("viewed_budget_settings", "current_page", "settings page");
                    incomeDialogLivedata.setValue(true);
                } else if (i == TAB_ACCOUNTS) {
                    GeneralAnalytics.trackEventWithCustomProperty("viewed_accounts", "current_page", "settings page");
                } else if (i == TAB_PAYMENTS) {
                    GeneralAnalytics.trackEventWithCustomProperty("user_viewed_payments_setting_screen", "current_page", "settings page");
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Without the key the pager stays on its first page, accounts. An unknown index, for
        // example 5, falls to the default and also shows accounts.
        if (getArguments() != null && getArguments().containsKey(TAB_DEFAULT)) {
            int toShow = getArguments().getInt(TAB_DEFAULT);
            switch (toShow) {
                case TAB_ACCOUNTS:
                    viewPager.setCurrentItem(TAB_ACCOUNTS);
                    break;
                case TAB_BUDGET:
                    viewPager.setCurrentItem(TAB_BUDGET);
                    // Posts true here as well, for the case where the budget tab is opened by
                    // argument rather than by a swipe.
                    incomeDialogLivedata.setValue(true);
                    break;
                case TAB_PAYMENTS:
                    viewPager.setCurrentItem(TAB_PAYMENTS);
                    break;

                default:
                    viewPager.setCurrentItem(TAB_ACCOUNTS);
            }
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These three titles set getCount, so adding a tab needs both a title here and a case in
        // getItem. Building them needs a context, which is why this happens in onCreate.
        titles = new String[]{
                getString(R.string.accounts_screen_title),
                getString(R.string.budgets_screen_title),
                getString(R.string.payments_screen_title)
        };
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_settings_screen, container, false);
        ButterKnife.bind(this, view);
        setupPager();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // navigationActivity can be null at this point, so it is checked before the bottom
        // navigation is restored.
        if (navigationActivity != null) {
            navigationActivity.showBottomNav();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // For this entry path onStart returns early, so the toolbar is set up here on every resume
        // and the bottom navigation stays visible.
        if (openFromNewDashboard) {

            navigationActivity.showBottomNav();
            params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
            params.setToolbarText(getScreenName());
            navigationActivity.setupToolbarWith(params);
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        if (openFromNewDashboard) {
            return;
        }
        if (navigationActivity != null) {
            // When opened from the more menu, the screen gets a back-navigation toolbar and no
            // bottom navigation. Otherwise only the toolbar detail text changes, and the bottom
            // navigation receives setCurrentItem(-1, false).
            if (App.openFromMoreMenu) {
                navigationActivity.hideBottomNav();
                params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
                params.setToolbarText(getScreenName());
                params.setHasToolbarImage(false);
                navigationActivity.setupToolbarWith(params);
            } else {
                navigationActivity.updateToolbarDetailText(getScreenName());
                navigationActivity.bottomNavigationView.setCurrentItem(-1, false);

            }
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        if (null != navigationActivity) {
            // Undoes the hideBottomNav from onStart whenever the fragment stops.
            navigationActivity.showBottomNav();
        }
    }

    public LiveData<Boolean> getIncomeDialogLivedata() {
        return incomeDialogLivedata;
    }

    public SettingsPagerAdapter getAdapter() {
        return adapter;
    }

    @Override
    public String getScreenName() {
        return getString(R.string.nav_settings);
    }

    /**
     * A non-static inner class, so it reads the outer fragment's cached pages, titles and
     * scrollToLinkEmployer.
     */
    public class SettingsPagerAdapter extends AppFragmentStatePagerAdapter {

        public SettingsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        @NonNull
        public Fragment getItem(int position) {

            // Each page is created once and kept in a field of the outer fragment, so repeated
            // calls for the same position return the same instance.
            switch (position) {
                case TAB_ACCOUNTS: {
                    if (bankSelectionFragment == null) {
                        bankSelectionFragment = BankSelectionFragment.newInstance();
                    }
                    return bankSelectionFragment;
                }
                case TAB_BUDGET: {
                    if (budgetSettingsFragment == null) {
                        budgetSettingsFragment = BudgetSettingsFragment.newInstance();
                    }
                    return budgetSettingsFragment;
                }

                // Any position other than 0 or 1 returns the payment page.
                default: {
                    if (paymentSettingsFragment == null) {
                        paymentSettingsFragment = PaymentSettingsFragment.newInstance(scrollToLinkEmployer);
                    }
                    return paymentSettingsFragment;
                }
            }
        }

        @Override
        public int getCount() {
            return titles.length;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            // position must lie between 0 and titles.length - 1, because it indexes the array
            // directly.
            return FontUtils.createSemiBoldTypefaceSpan(navigationActivity, titles[position]);
        }
    }
}
