/*
 * Hosts Week, Month and Year tabs for one vendor or business and shows the matching
 * VendorListSubFragment in transaction_container. onCreateView reads the category, name and
 * starting TimePeriod from the arguments, defaulting to the current calendar year. It adds the
 * tabs, places the first sub-fragment and selects the tab for the period before the listener is
 * attached. Each later tab choice changes the shared timePeriod, tracks an event and replaces the
 * sub-fragment. The toolbar detail text is the vendor or business name.
 */
package com.alveren.android.vendor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.databinding.FragmentVendorListHomeBinding;
import com.alveren.android.fragments.SubLevelFragment;
import com.alveren.android.models.TimePeriod;
import com.alveren.core.utils.FontUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Shows the debit expenses of a single vendor or business with week, month
 * and year tabs; the selected period is rendered by a {@link VendorListSubFragment}.
 */

public class VendorListHomeFragment extends SubLevelFragment {
    /**
     * Static and public, so every instance shares it and other code can change it; it is passed to
     * each sub-fragment and becomes the minor period on the Year tab.
     */
    public static int year = App.currentYear;
    public static Date vendorDate = new Date();
    private static final String TIME_PERIOD_KEY = "TimePeriod";
    private static final String CATEGORY_KEY = "Category";
    private static final String VENDOR_OR_BUSINESS_NAME_KEY = "VendorOrBusinessName";
    private TimePeriod timePeriod;
    private String vendorOrBusinessName;
    private String category;

    public static VendorListHomeFragment newInstance(@NonNull String category, @NonNull String vendorOrBusinessName,
                                                     @NonNull TimePeriod initialTimePeriod) {
        VendorListHomeFragment fragment = new VendorListHomeFragment();
        // Category, name and time period all go through the arguments bundle so they survive
        // recreation.
        fragment.category = category;
        fragment.vendorOrBusinessName = vendorOrBusinessName;
        Bundle arg = new Bundle();
        arg.putString(CATEGORY_KEY, category);
        arg.putString(VENDOR_OR_BUSINESS_NAME_KEY, vendorOrBusinessName);
        arg.putParcelable(TIME_PERIOD_KEY, initialTimePeriod);
        fragment.setArguments(arg);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle savedInstanceState) {
        FragmentVendorListHomeBinding binding = FragmentVendorListHomeBinding.inflate(layoutInflater);
        GeneralAnalytics.track("viewed_vendor_expenses_list");
        timePeriod = getArgs().getParcelable(TIME_PERIOD_KEY);
        category = getArgs().getString(CATEGORY_KEY);
        vendorOrBusinessName = getArgs().getString(VENDOR_OR_BUSINESS_NAME_KEY);
        // A missing period falls back to yearly with the calendar's current year; the tab listener
        // uses the static year field instead.
        if (timePeriod == null){
            String currentYear = String.valueOf(Calendar.getInstance().get(Calendar.YEAR));
            timePeriod = new TimePeriod("yearly", currentYear);
        }
        // Tab order must match the order of timePeriodsInDB below and the positions 0, 1 and 2 in
        // the switch.
        binding.tabs.addTab(binding.tabs.newTab().setText(FontUtils.createTypefaceSpan(navigationActivity, "Week")));
        binding.tabs.addTab(binding.tabs.newTab().setText(FontUtils.createTypefaceSpan(navigationActivity, "Month")));
        binding.tabs.addTab(binding.tabs.newTab().setText(FontUtils.createTypefaceSpan(navigationActivity, "Year")));
        getChildFragmentManager().beginTransaction()
                .replace(R.id.transaction_container, VendorListSubFragment.newInstance(category, timePeriod, year, vendorOrBusinessName))
                .commit();

        // Tab positions follow the order of these major periods
        List<String> timePeriodsInDB = new ArrayList<>();
        timePeriodsInDB.add("weekly");
        timePeriodsInDB.add("monthly");
        timePeriodsInDB.add("yearly");
        // The major period must be one of the three strings; "monthly", for example, maps to index
        // 1, the Month tab.
        TabLayout.Tab tab = binding.tabs.getTabAt(timePeriodsInDB.indexOf(timePeriod.getMajorPeriod()));
        tab.select();

        // The listener is attached after the initial select, so that selection does not replace
        // the sub-fragment a second time.
        binding.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                String majorPeriod = "weekly";
                String analyticsEvent;
                // Week and Month reset the minor period to "last minor period" and Year uses the
                // year field; any other position falls through to the yearly branch.
                switch (tab.getPosition()){
                    case 0:
                        majorPeriod = "weekly";
                        timePeriod.setMinorPeriod("last minor period");
                        analyticsEvent = "weekly_expenses_viewed_on_vendor_expenses_list";
                        break;
                    case 1:
                        majorPeriod = "monthly";
                        timePeriod.setMinorPeriod("last minor period");
                        analyticsEvent = "monthly_expenses_viewed_on_vendor_expenses_list";

                        break;
                    default:
                    case 2:
                        majorPeriod = "yearly";
                        timePeriod.setMinorPeriod(String.valueOf(year));
                        analyticsEvent = "yearly_expenses_viewed_on_vendor_expenses_list";

                        break;
                }
                GeneralAnalytics.track(analyticsEvent);
                // The same TimePeriod object is changed in place and then passed to the new
                // sub-fragment.
                timePeriod.setMajorPeriod(majorPeriod);

                // replace removes the previous sub-fragment, so only the newly selected period is
                // shown.
                getChildFragmentManager().beginTransaction()
                        .replace(R.id.transaction_container, VendorListSubFragment
                                .newInstance(category, timePeriod, year, vendorOrBusinessName))
                        .commit();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar detail text is set again on every start, from getScreenName.
        navigationActivity.updateToolbarDetailText(getScreenName());
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        // toString keeps only the characters of the styled text, so the result is the plain name.
        return FontUtils.createTypefaceSpan(navigationActivity, vendorOrBusinessName).toString();
    }
}
