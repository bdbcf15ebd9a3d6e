/*
 * Shows a three-page pager of vendor checkouts, reviews and surveys under a TabLayout, opening on
 * a caller-chosen page or the first one. setupDashboard, run from onViewCreated, attaches
 * CheckoutsPagerAdapter, links the tabs to the pager, selects the start page and styles every tab
 * title. A tab listener then updates selectedIndex and restyles all titles on each selection. The
 * start page comes from tabSelected, which newInstance(int) sets directly on the instance, and
 * checkoutTitles supplies both the tab labels and the page count.
 */
package com.alveren.android.fragments;

import android.os.Bundle;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.alveren.android.R;
import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.android.databinding.FragmentCheckoutsBinding;
import com.alveren.android.reviews.ReviewsFragment;
import com.alveren.android.survey.SurveyDashboardFragment;
import com.alveren.android.vendor.checkouts.VendorsCheckoutsFragment;
import com.alveren.core.utils.FontUtils;
import com.alveren.core.ui.toolbar.Constants;
import com.google.android.material.tabs.TabLayout;

public class CheckoutsFragment extends BaseFragment {

    private static final int DEFAULT_SELECTED_INDEX = 0;
    /**
     * Order matters: index i labels tab i and matches case i in CheckoutsPagerAdapter.getItem, and
     * the array length is the adapter's page count.
     */
    private static final String[] checkoutTitles = new String[] {
            "Vendors", "Reviews", "Surveys"
    };

    private FragmentCheckoutsBinding checkoutsBinding;

    /**
     * selectedIndex is the tab drawn in the selected colour. tabSelected is the requested start
     * page, with -1 meaning none was given.
     */
    private int selectedIndex = -1;
    private int tabSelected = -1;

    public static CheckoutsFragment newInstance() {
        CheckoutsFragment fragment = new CheckoutsFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        checkoutsBinding = FragmentCheckoutsBinding.inflate(inflater, container, false);
        return checkoutsBinding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The host activity's toolbar is reconfigured on every start with back navigation, the
        // screen name and no image or overflow menu, and the bottom navigation is shown.
        navigationActivity.showOrHideToolBar(View.VISIBLE);
        params.setToolbarType(Constants.TOOLBAR_TYPE_BACK_NAV_WITH_OR_WITHOUT_OVERFLOW_MENU);
        params.setToolbarText(getScreenName());
        params.setHasBackNav(true);
        params.setHasToolbarImage(false);
        params.setHasOverflowMenu(false);
        navigationActivity.setupToolbarWith(params);
        navigationActivity.showBottomNav();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDashboard();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return navigationActivity.getString(R.string.checkouts);
    }

    /**
     * Stores the start tab on the instance rather than in the arguments Bundle; for example
     * newInstance(2) opens on Surveys.
     */
    public static CheckoutsFragment newInstance(int tabSelected) {
        Bundle bundle = new Bundle();
        CheckoutsFragment checkoutsFragment = new CheckoutsFragment();
        checkoutsFragment.tabSelected = tabSelected;
        checkoutsFragment.setArguments(bundle);
        return checkoutsFragment;
    }

    private void setTabTitle(TabLayout.Tab tab, int position) {
        tab.setText(FontUtils.createSemiBoldTypefaceSpan(navigationActivity, checkoutTitles[position]));
    }

    /**
     * Wraps the tab's current text in a new SpannableString, which keeps the spans already on it,
     * and adds one colour span over the whole length. Only the tab whose position equals
     * selectedIndex gets color_black_1.
     */
    private void setTabTitleColor(TabLayout.Tab tab, int position) {
        ForegroundColorSpan selected = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity,
                R.color.color_black_1));
        ForegroundColorSpan unselected = new ForegroundColorSpan(ContextCompat.getColor(navigationActivity,
                R.color.colorRaven));

        CharSequence charSequence = tab.getText();
        if (charSequence == null) {
            return;
        }
        SpannableString spannableString = new SpannableString(charSequence);
        if (position == selectedIndex) {
            spannableString.setSpan(selected, 0, charSequence.length(), 0);
        } else {
            spannableString.setSpan(unselected, 0, charSequence.length(), 0);
        }
        tab.setText(spannableString);
    }

    private void setTabTitleSize(TabLayout.Tab tab) {
        final int textFontSize = navigationActivity.getResources()
                .getDimensionPixelSize(R.dimen.tab_title_expense_dashboard);
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(textFontSize);

        CharSequence charSequence = tab.getText();

        if (charSequence == null) {
            return;
        }

        SpannableString spannableString = new SpannableString(charSequence);
        spannableString.setSpan(absoluteSizeSpan, 0, charSequence.length(), 0);
        tab.setText(spannableString);
    }

    /**
     * Each pass starts from the plain title in setTabTitle, so the colour and size spans are
     * rebuilt rather than stacked on earlier ones. The three steps must run in this order because
     * the last two wrap whatever text the tab already holds.
     */
    private void setTabTitles() {
        final int tabCount = checkoutsBinding.tabCheckouts.getTabCount();
        for (int index = 0; index < tabCount; index++) {
            TabLayout.Tab tab = checkoutsBinding.tabCheckouts.getTabAt(index);
            if (tab != null) {
                setTabTitle(tab, index);
                setTabTitleColor(tab, index);
                setTabTitleSize(tab);
            }
        }
    }

    private void setupDashboard() {
        CheckoutsPagerAdapter checkoutsPagerAdapter = new CheckoutsPagerAdapter();
        checkoutsBinding.vpCheckouts.setAdapter(checkoutsPagerAdapter);
        checkoutsBinding.tabCheckouts.setupWithViewPager(checkoutsBinding.vpCheckouts);

        // With no requested tab the pager opens on index 0 (Vendors); otherwise the requested
        // index is used as given.
        if (tabSelected == -1) {
            selectedIndex = DEFAULT_SELECTED_INDEX;
        } else {
            selectedIndex = tabSelected;
        }

        // The page is set and the titles styled before the listener is added, so the first styling
        // reads selectedIndex directly rather than coming from a selection callback.
        checkoutsBinding.vpCheckouts.setCurrentItem(selectedIndex);
        setTabTitles();
        checkoutsBinding.tabCheckouts.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Example: tapping Reviews sets selectedIndex to 1, and restyling turns Reviews
                // black and Vendors and Surveys colorRaven.
                selectedIndex = tab.getPosition();
                setTabTitles();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    public void onBackPressed() {
        navigationActivity.popToDashboard();
    }

    public class CheckoutsPagerAdapter extends AppFragmentStatePagerAdapter {

        public CheckoutsPagerAdapter() {
            super(getChildFragmentManager());
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            // Positions 1 and 2 map to Reviews and Surveys; position 0 and any other value fall to
            // the vendors page.
            switch (position) {
                case 1:
                    return ReviewsFragment.newInstance(null);
                case 2:
                    return SurveyDashboardFragment.newInstance();
                default:
                    return VendorsCheckoutsFragment.newInstance();
            }
        }

        @Override
        public int getCount() {
            return checkoutTitles.length;
        }
    }
}
