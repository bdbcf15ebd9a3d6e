/*
 * Hosts Week, Month and Year tabs and swaps a VendorHomeContainerFragment for the chosen period
 * into frame_vendor_home. newInstance saves the category and period in the arguments, and onCreate
 * reads them back. onCreateView builds the tabs, selects the starting one, attaches the listener
 * and shows the starting screen. Tab indices line up with the order of periodTitles, which maps
 * each tab to the period key that the container receives.
 */
package com.alveren.android.vendor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.R;
import com.alveren.android.databinding.FragmentVendorHomeBinding;
import com.alveren.android.fragments.SubLevelFragment;
import com.alveren.core.utils.FontUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public class VendorsHomeFragment extends SubLevelFragment {

  private static final String ARG_TRANSACTION_CATEGORY = "transaction_category";
  private static final String ARG_PERIOD = "period";

  private String transactionCategory = "";
  private String period;
  /**
   * Defaults to the Year tab (index 2).
   */
  private int tabPosition = 2;
  private List<String> periodTitles = new ArrayList<>();

  public static VendorsHomeFragment newInstance(@NonNull String transactionCategory,
      @NonNull String period) {
    VendorsHomeFragment vendorsHomeFragment = new VendorsHomeFragment();
    vendorsHomeFragment.transactionCategory = transactionCategory;
    vendorsHomeFragment.period = period;
    Bundle args = new Bundle();
    args.putString(ARG_TRANSACTION_CATEGORY, transactionCategory);
    args.putString(ARG_PERIOD, period);
    vendorsHomeFragment.setArguments(args);
    return vendorsHomeFragment;
  }

  @Override
  public void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    Bundle args = getArguments();
    if (args != null) {
      // Falls back to an empty category when the argument is absent, keeping getScreenName away
      // from a null.
      transactionCategory = args.getString(ARG_TRANSACTION_CATEGORY, "");
      period = args.getString(ARG_PERIOD);
    }
  }

  /**
   * Uses replace rather than add, so only one period's container exists in the frame at a time.
   */
  private void showVendorGraphScreen(int pos) {
    VendorHomeContainerFragment fragment = VendorHomeContainerFragment.newInstance
        (transactionCategory, periodTitles.get(pos));
    getChildFragmentManager().beginTransaction().replace(R.id.frame_vendor_home,
        fragment).commit();
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    FragmentVendorHomeBinding binding = FragmentVendorHomeBinding.inflate(inflater);

    GeneralAnalytics.track(
        "viewed_category_vendors_dashboard");

    binding.topTab.tabs.addTab(
        binding.topTab.tabs.newTab()
            .setText(FontUtils.createTypefaceSpan(navigationActivity, "Week")));
    binding.topTab.tabs.addTab(
        binding.topTab.tabs
            .newTab()
            .setText(FontUtils.createTypefaceSpan(navigationActivity, "Month")));
    binding.topTab.tabs.addTab(
        binding.topTab.tabs.newTab()
            .setText(FontUtils.createTypefaceSpan(navigationActivity, "Year")));

    // Must follow the same order as the tabs added above: 0 is weekly, 1 is monthly and 2 is
    // yearly.
    periodTitles.add("weekly");
    periodTitles.add("monthly");
    periodTitles.add("yearly");

    // An unknown or null period opens on Year; for example, "monthly" gives tab 1.
    tabPosition = (periodTitles.indexOf(period) == -1) ? 2 : periodTitles.indexOf(period);
    binding.topTab.tabs.getTabAt(tabPosition).select();
    // Added after the starting tab is selected, so that selection sends no analytics and no screen
    // swap; the explicit showVendorGraphScreen call below covers the starting tab.
    binding.topTab.tabs.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
      @Override
      public void onTabSelected(TabLayout.Tab tab) {
        int pos = tab.getPosition();
        switch (pos) {
          case 0:
            GeneralAnalytics.track(
                "weekly_vendors_viewed_on_category_vendors_dashboard");
            break;
          case 1:
            GeneralAnalytics.track(
                "monthly_vendors_viewed_on_category_vendors_dashboard");
            break;
          default:
            GeneralAnalytics.track(
                "yearly_vendors_viewed_on_category_vendors_dashboard");
            break;
        }

        showVendorGraphScreen(pos);
      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }
    });
    showVendorGraphScreen(tabPosition);
    return binding.getRoot();
  }

  @Override
  public void setupToolbar(Toolbar toolbar) {

  }

  @Override
  public void onStart() {
    super.onStart();
    // Refreshes the toolbar text with the category each time the fragment starts.
    navigationActivity.updateToolbarDetailText(getScreenName());
  }

  @Override
  public String getScreenName() {
    // Calling toString on the span returns the plain category text without styling.
    return FontUtils.createTypefaceSpan(navigationActivity, transactionCategory).toString();
  }
}
