/*
 * Month version of the period container. It reads its PeriodParams from the arguments and builds
 * one timeline item per month, from App.baseYear through the current month of App.currentYear.
 * Each item carries a two-line tab label, the month's first and last day as start and end dates, a
 * current-period flag and its list index. The finished list then goes to
 * populateSubPeriodTimeline.
 */
package com.alveren.android.trends;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.App;
import com.alveren.core.models.expenses.TimelineItem;

import java.util.Calendar;
import java.util.Locale;

public class MonthContainerFragment extends AbsPeriodContainerFragment {

    public MonthContainerFragment() {
        // requires empty constructor
    }

    /**
     * Stores params as a Parcelable argument, which the platform keeps when it recreates the
     * fragment through the empty constructor.
     */
    public static MonthContainerFragment newInstance(PeriodParams params) {
        Bundle args = new Bundle();
        MonthContainerFragment fragment = new MonthContainerFragment();
        args.putParcelable(PERIOD_PARAMS_KEY, params);
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Read before super.onCreateView, so params is set before the base onViewCreated uses it.
        params = getArgs().getParcelable(PERIOD_PARAMS_KEY);
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void initSubPeriodTab() {

        Calendar currentCalendar = Calendar.getInstance(App.LOCALE);
        Calendar mCalendar = Calendar.getInstance(App.LOCALE);
        Calendar startCalendar = Calendar.getInstance(App.LOCALE);
        Calendar endCalendar = Calendar.getInstance(App.LOCALE);
        // Read before any field is changed, so it holds the current month, which cuts the current
        // year short.
        int currentMonth = mCalendar.get(Calendar.MONTH);
        // Keep month changes from rolling over on days past the end of shorter months
        mCalendar.set(Calendar.DAY_OF_MONTH, 1);

        int timelineFragmentCounter = 0;

        // Cleared first so a rebuild does not append to earlier items.
        timelineItemList.clear();
        // One timeline item per month from the base year up to the current month
        for (int year = App.baseYear; year <= App.currentYear; year++) {
            mCalendar.set(Calendar.YEAR, year);
            mCalendar.set(Calendar.MONTH, mCalendar.getActualMinimum(Calendar.MONTH));

            boolean currentYear = year == App.currentYear;
            // Earlier years take every month (getActualMaximum(MONTH) + 1), while the current year
            // stops at the current month. If the current month index is 2, the current year adds
            // three items, months 0 to 2.
            int numOfMonthsInYear = currentYear ? currentMonth + 1 : mCalendar.getActualMaximum(Calendar.MONTH) + 1;

            for (int month = 0; month < numOfMonthsInYear; month++) {
                mCalendar.set(Calendar.MONTH, month);
                // Produces the English month name on one line and the year on the next, whatever
                // App.LOCALE is.
                String mTabText = mCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + "\n" + year;

                TimelineItem timelineItem = new TimelineItem(mTabText, month, year);

                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH));
                // The start is 00:00:00.000 and the end is 23:59:59. The end's milliseconds are
                // never reset, so they keep the value from getInstance.
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);
                startCalendar.set(Calendar.SECOND, 0);
                startCalendar.set(Calendar.MILLISECOND, 0);
                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.MINUTE, 59);
                endCalendar.set(Calendar.SECOND, 59);
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, mCalendar.get(Calendar.MONTH));
                startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                // The last day comes from startCalendar, which by now is set to the target month.
                // The end therefore lands on that month's final day, for example the 30th of a
                // 30-day month.
                endCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

                timelineItem.setStartDate(startCalendar.getTime());
                timelineItem.setEndDate(endCalendar.getTime());

                timelineItem.setIsCurrentPeriod(year == App.currentYear && currentCalendar.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH));
                // The counter runs across years, so each item's position equals its index in
                // timelineItemList.
                timelineItem.setPosition(timelineFragmentCounter);
                timelineItemList.add(timelineItem);
                timelineFragmentCounter++;
            }
        }

        populateSubPeriodTimeline();

    }
}
