/*
 * Builds a swipeable tab strip of years, months or weeks and shows the vendor list for each period
 * on its own pager page. onCreateView resets the lists and calls populateList, which fills
 * periodList (and timeList for months and weeks) and then calls setupTabs to attach the pager,
 * pick a starting tab and listen for page changes. For each page, the pager turns one TimelineItem
 * into a start/end Calendar range with getStartEndDatePair and hands it to
 * VendorListContainerFragment. The static vendorDate and year fields of VendorListHomeFragment are
 * shared state: setupTabs reads vendorDate to choose the starting tab, and every page change
 * writes them.
 */
package com.alveren.android.vendor;

import android.os.Bundle;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.App;
import com.alveren.android.GeneralAnalytics.GeneralAnalytics;
import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.android.databinding.FragmentWeekMonthYearBinding;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.models.TimePeriod;
import com.alveren.core.models.expenses.TimelineItem;
import com.alveren.core.utils.FontUtils;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class VendorListSubFragment extends BaseFragment {

  private TimePeriod periodSelected;
  private int year;
  private String category;
  private String vendorOrBusinessName;
  /**
   * Ends equal to periodList.size() once populateList finishes, and decides between fixed and
   * scrollable tabs and whether a page counts as a past period for analytics.
   */
  public int periodLength = 0;

  /**
   * Set by populateList to three years before the current year, so the yearly strip has four tabs;
   * yearly positions convert to years as startYear + position.
   */
  private int startYear;

  private FragmentWeekMonthYearBinding binding;

  private List<TimelineItem> periodList;
  /**
   * Holds the tab names for monthly and weekly periods and stays empty for yearly, so indexOf on
   * it only applies to those two modes.
   */
  private List<String> timeList;
  private int baseYear;

  /**
   * Compares case-insensitively against the item names. With no match it falls back to the last
   * index (the newest period), or 0 when the list is empty, so it never returns a negative
   * position.
   */
  private int getPosition(@NonNull String period) {
    int position = periodList.size() - 1;
    if (position < 0) {
      position = 0;
    }
    for (int i = 0; i < periodList.size(); i++) {
      if (periodList.get(i).getName().equalsIgnoreCase(period)) {
        position = i;
        break;
      }
    }
    return position;
  }

  /**
   * Picks the starting tab. For "last minor period" it rebuilds a tab name from
   * VendorListHomeFragment.vendorDate in the same "Month\nYear" or "Week N\nYear" form that
   * populateList uses. Otherwise it looks up the stored minor period directly; a miss there yields
   * -1, which setupTabs replaces with the last tab.
   */
  private int getPositionToSelect() {
    int position = periodLength - 1;

    String minorPeriod = periodSelected.getMinorPeriod();
    if (minorPeriod.equals("last minor period")) {
      //Get the minor period from the selected date.
      Calendar c = Calendar.getInstance();
      c.setTime(VendorListHomeFragment.vendorDate);
      String period = periodSelected.getMajorPeriod();
      switch (period) {
        case "yearly":
          minorPeriod = String.valueOf(c.get(Calendar.YEAR));
          position = getPosition(minorPeriod);
          break;
        case "monthly":
          minorPeriod = c.getDisplayName(Calendar.MONTH, Calendar.LONG,
              Locale.ENGLISH) + "\n" + c.get(Calendar.YEAR);
          position = getPosition(minorPeriod);
          break;
        case "weekly":
          minorPeriod = "Week " + c.get(Calendar.WEEK_OF_YEAR) + "\n" +
              c.get(Calendar.YEAR);
          position = getPosition(minorPeriod);
          break;
      }
    } else {
      switch (periodSelected.getMajorPeriod()) {
        case "yearly":
          // For example, a minor period equal to the current year gives (current − (current − 3))
          // = 3, the fourth and last yearly tab.
          position = Integer.parseInt(minorPeriod) - startYear;
          break;
        case "monthly":
          position = timeList.indexOf(minorPeriod);
          break;
        case "weekly":
          position = timeList.indexOf(minorPeriod);
          break;
      }
    }

    return position;
  }

  /**
   * Both calendars start from now, with the time of day set to the start or end of the day. Only
   * the date fields are then moved to span the item's year, month or week. Milliseconds are not
   * cleared.
   */
  private Pair<Calendar, Calendar> getStartEndDatePair(TimelineItem timelineItem) {
    Calendar startTime = Calendar.getInstance();
    startTime.set(Calendar.HOUR_OF_DAY, 0);
    startTime.set(Calendar.MINUTE, 0);
    startTime.set(Calendar.SECOND, 0);
    startTime.set(Calendar.YEAR, timelineItem.getYear());

    Calendar endTime = Calendar.getInstance();
    endTime.set(Calendar.HOUR_OF_DAY, 23);
    endTime.set(Calendar.MINUTE, 59);
    endTime.set(Calendar.SECOND, 59);
    endTime.set(Calendar.YEAR, timelineItem.getYear());

    switch (periodSelected.getMajorPeriod()) {
      case "yearly":
      default:
        // Also overwrites the year field with the item's year.
        year = timelineItem.getYear();
        startTime.set(Calendar.YEAR, year);
        endTime.set(Calendar.YEAR, year);
        startTime.set(Calendar.DAY_OF_YEAR, startTime.getActualMinimum(Calendar.DAY_OF_YEAR));
        endTime.set(Calendar.DAY_OF_YEAR, endTime.getActualMaximum(Calendar.DAY_OF_YEAR));
        break;
      case "monthly":
        startTime.set(Calendar.MONTH, timelineItem.getCode());
        startTime.set(Calendar.DAY_OF_MONTH, startTime.getActualMinimum(Calendar.DAY_OF_MONTH));
        // Sets the day to 1 before changing the month, so that running on the 31st and asking for
        // a 30-day month does not roll endTime into the next month before the maximum day is read.
        endTime.set(Calendar.DAY_OF_MONTH, 1);
        endTime.set(Calendar.MONTH, timelineItem.getCode());
        endTime.set(Calendar.DAY_OF_MONTH, endTime.getActualMaximum(Calendar.DAY_OF_MONTH));
        break;
      case "weekly":
        startTime.set(Calendar.WEEK_OF_YEAR, timelineItem.getCode());
        // Weeks run Sunday to Saturday here: the end moves to the week's Sunday and then forward 6
        // days.
        startTime.setFirstDayOfWeek(Calendar.SUNDAY);
        startTime.set(Calendar.DAY_OF_WEEK, startTime.getFirstDayOfWeek());
        endTime.set(Calendar.WEEK_OF_YEAR, timelineItem.getCode());
        endTime.setFirstDayOfWeek(Calendar.SUNDAY);
        endTime.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        endTime.add(Calendar.DAY_OF_WEEK, 6);
        break;
    }
    return Pair.create(startTime, endTime);
  }

  /**
   * Stores the arguments straight into fields without a Bundle; periodSelected must be set this
   * way before the view is created, or the strip stays empty.
   */
  public static VendorListSubFragment newInstance(
      @NonNull String category,
      @NonNull TimePeriod periodSelected,
      int year,
      String vendorOrBusinessName) {
    VendorListSubFragment fragment = new VendorListSubFragment();
    fragment.periodSelected = periodSelected;
    fragment.year = year;
    fragment.vendorOrBusinessName = vendorOrBusinessName;
    fragment.category = category;
    return fragment;
  }

  @Nullable @Override
  public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    baseYear = App.baseYear;
    periodList = new ArrayList<>();
    binding = FragmentWeekMonthYearBinding.inflate(inflater);
    timeList = new ArrayList<>();
    if (periodSelected != null) {
      populateList(periodSelected.getMajorPeriod());
    }
    return binding.getRoot();
  }

  @Override
  public String getScreenName() {
    return null;
  }

  @Override
  public void setupToolbar(Toolbar toolbar) {

  }

  /**
   * Fills the lists from App.baseYear through App.currentYear for months and weeks, or for the
   * four years from startYear for yearly, then builds the tabs. The per-year periodLength values
   * set inside the loops are replaced by the total count at the end.
   */
  private void populateList(@NonNull String period) {
    Calendar c = Calendar.getInstance();
    int year = c.get(Calendar.YEAR);
    int month = c.get(Calendar.MONTH);
    startYear = year - 3;

    periodList.clear();
    timeList.clear();

    int week = c.get(Calendar.WEEK_OF_YEAR);

    switch (period) {
      case "monthly":
        for (int i = App.baseYear; i <= App.currentYear; i++) {
          c.set(Calendar.YEAR, i);
          // Moves to day 1 before the month loop so that setting a shorter month does not overflow
          // into the next one.
          c.set(Calendar.DAY_OF_MONTH, 1);
          c.set(Calendar.MONTH, c.getActualMinimum(Calendar.MONTH));
          // Month is zero-based, so in the current year March (MONTH = 2) yields 3 tabs, January
          // through March; earlier years get all 12.
          int monthInYear = (i == App.currentYear) ? month + 1
                                                   : c.getActualMaximum(Calendar.MONTH) + 1;
          periodLength = monthInYear;
          for (int j = 0; j < monthInYear; j++) {
            c.set(Calendar.MONTH, j);

            String name =
                c.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + "\n" + i;
            periodList.add(new TimelineItem(name, j, i));
            timeList.add(name);
          }
        }
        break;
      case "weekly":
        for (int i = App.baseYear; i <= App.currentYear; i++) {
          c.set(Calendar.YEAR, i);
          // For the current year, the count is the current week number, unless late December
          // already falls in week 1 of the next year.
          int weekInYear = (i == App.currentYear && !(week == 1 && month == Calendar.DECEMBER))
              ? week : c.getActualMaximum(Calendar.WEEK_OF_YEAR);
          c.set(Calendar.WEEK_OF_YEAR, c.getActualMinimum(Calendar.WEEK_OF_YEAR));
          periodLength = weekInYear;
          for (int j = 1; j <= weekInYear; j++) {
            periodList.add(new TimelineItem("Week " + j + "\n" + i, j, i));
            timeList.add("Week " + j + "\n" + i);
          }
        }
        break;
      case "yearly":
      default:
        for (int i = startYear; i <= year; i++) {
          periodList.add(new TimelineItem(String.valueOf(i), i, i));
        }
    }

    periodLength = periodList.size();
    setupTabs();
  }

  /**
   * Turns a tab position back into a date for VendorListHomeFragment.vendorDate. A past year moves
   * to its last month and last week, the current year keeps today, a month uses its first day, and
   * a week uses its week number and year.
   */
  private Date prepareDate(int pos, String majorPeriod) {
    Calendar c = Calendar.getInstance();
    switch (majorPeriod) {
      case "yearly":
        int currentYear = c.get(Calendar.YEAR);
        TimelineItem item1 = periodList.get(pos);
        if (item1.getYear() != currentYear) {
          c.set(Calendar.YEAR, item1.getYear());
          c.set(Calendar.MONTH, c.getActualMaximum(Calendar.MONTH));
          c.set(Calendar.WEEK_OF_YEAR, c.getActualMaximum(Calendar.WEEK_OF_YEAR));
        }
        break;
      case "monthly":
        TimelineItem item2 = periodList.get(pos);
        c.set(Calendar.DAY_OF_MONTH, 1);
        c.set(Calendar.MONTH, item2.getCode());
        c.set(Calendar.YEAR, item2.getYear());
        break;
      case "weekly":
        TimelineItem item3 = periodList.get(pos);
        c.set(Calendar.WEEK_OF_YEAR, item3.getCode());
        c.set(Calendar.YEAR, item3.getYear());
        break;
    }
    return c.getTime();
  }

  private void setupTabs() {
    binding.slidingLessthanfivetabs.setVisibility(View.GONE);
    binding.slidingTabs.setVisibility(View.VISIBLE);

    // Fewer than five periods fit as fixed tabs; five or more scroll.
    binding.slidingTabs.setTabMode(periodLength < 5 ? TabLayout.MODE_FIXED :
        TabLayout.MODE_SCROLLABLE);
    VendorSubListPager viewPagerAdapter = new VendorSubListPager(getChildFragmentManager());
    binding.viewpager.setAdapter(viewPagerAdapter);

    binding.slidingTabs.setupWithViewPager(binding.viewpager);

    int posToSelect = getPositionToSelect();

    // A miss from getPositionToSelect (-1) falls back to the newest tab, and getTabAt may still
    // return null, which the next check guards against.
    if (posToSelect < 0 && binding.slidingTabs.getTabCount() > 0) {
      posToSelect = binding.slidingTabs.getTabCount() - 1;
    }
    TabLayout.Tab tab = binding.slidingTabs.getTabAt(posToSelect);
    if (tab != null) {
      tab.select();
    }
    // Registered after the initial tab is selected, so that first selection does not rewrite
    // vendorDate or send analytics; only later page changes do.
    binding.viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
      @Override
      public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

      }

      @Override
      public void onPageSelected(int position) {
        if (periodSelected == null) {
          return;
        }
        VendorListHomeFragment.vendorDate = prepareDate(position, periodSelected.getMajorPeriod());
        switch (periodSelected.getMajorPeriod()) {
          case "yearly":
            VendorListHomeFragment.year = startYear + position;
            // Only pages before the last, newest period count as viewing a previous period.
            if (position < periodLength - 1) {
              GeneralAnalytics.track("previous_yearly_vendors_viewed_on_vendor_expenses_list");
            }
            break;
          case "monthly":
            if (position < periodLength - 1) {
              GeneralAnalytics.track("previous_monthly_vendors_viewed_on_vendor_expenses_list");
            }
            break;
          case "weekly":
            if (position < periodLength - 1) {
              GeneralAnalytics.track("previous_weekly_vendors_viewed_on_vendor_expenses_list");
            }
            break;
          default:
            break;
        }
      }

      @Override
      public void onPageScrollStateChanged(int state) {

      }
    });
  }

  /**
   * Reads the enclosing fragment's periodList, so its page count and titles follow whatever
   * populateList last built.
   */
  public class VendorSubListPager extends AppFragmentStatePagerAdapter {

    public VendorSubListPager(FragmentManager fragmentManager) {
      super(fragmentManager);
    }

    @Override
    public Fragment getItem(int position) {
      Pair<Calendar, Calendar> startEndDatePair =
          getStartEndDatePair(periodList.get(position));
      Calendar startTime = startEndDatePair.first;
      Calendar endTime = startEndDatePair.second;
      return VendorListContainerFragment.newInstance(
          category, startTime.getTime(),
          endTime.getTime(), vendorOrBusinessName);
    }

    @Nullable @Override
    public CharSequence getPageTitle(int position) {
      String title =
          periodList.get(position).getName();
      // Wraps the period name in the app's typeface span; monthly and weekly names carry a
      // newline, so those titles show on two lines.
      return FontUtils.createTypefaceSpan(navigationActivity, title);
    }

    @Override
    public int getCount() {
      return periodList.size();
    }
  }
}
