/*
 * Builds one timeline entry per calendar year, from the current year minus App.numOfYearsBack up
 * to the current year, and hands the list to populateSubPeriodTimeline. Each entry spans from the
 * first moment of its year to 23:59:59 on the last day of its final month. onCreateView reads the
 * PeriodParams that newInstance stored in the arguments before it delegates view creation to the
 * superclass.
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

public class YearContainerFragment extends AbsPeriodContainerFragment {

    /**
     * Keeping params in the arguments bundle lets the fragment framework restore them when the
     * fragment is recreated.
     */
    public static YearContainerFragment newInstance(PeriodParams params) {
        Bundle args = new Bundle();
        YearContainerFragment yearContainerFragment = new YearContainerFragment();
        args.putParcelable("period_params_key", params);
        yearContainerFragment.setArguments(args);
        return yearContainerFragment;
    }

    @Override
    public void initSubPeriodTab() {

        Locale locale = App.LOCALE;
        Calendar presentDate = Calendar.getInstance(locale);
        Calendar startDateCalendar = Calendar.getInstance(locale);
        Calendar endDateCalendar = Calendar.getInstance(locale);

        int currentYear = presentDate.get(Calendar.YEAR);


        // Starting year of the loop; with numOfYearsBack = 2 the loop makes three items,
        // currentYear − 2, currentYear − 1 and currentYear, at positions 0, 1 and 2.
        int numYearsToRecord = currentYear - App.numOfYearsBack;
        // Cleared first so that repeated calls rebuild the list instead of appending duplicate
        // years.
        timelineItemList.clear();
        int pos = 0;
        while (numYearsToRecord <= currentYear) {
            TimelineItem item = new TimelineItem(String.valueOf(numYearsToRecord), numYearsToRecord, numYearsToRecord);

            // set start date
            startDateCalendar.set(Calendar.YEAR, numYearsToRecord);
            // The month is set before the day-of-month minimum is read, so the minimum is taken
            // for the first month of the target year.
            startDateCalendar.set(Calendar.MONTH, startDateCalendar.getActualMinimum(Calendar.MONTH));
            startDateCalendar.set(Calendar.DAY_OF_MONTH, startDateCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            startDateCalendar.set(Calendar.HOUR_OF_DAY, 0);
            startDateCalendar.set(Calendar.MINUTE, 0);
            startDateCalendar.set(Calendar.SECOND, 0);
            startDateCalendar.set(Calendar.MILLISECOND, 0);

            // set end date
            endDateCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endDateCalendar.set(Calendar.MINUTE, 59);
            endDateCalendar.set(Calendar.SECOND, 59);
            endDateCalendar.set(Calendar.YEAR, numYearsToRecord);
            // The month is moved to its maximum first so that the day-of-month maximum on the next
            // line is the last day of the final month of that year.
            endDateCalendar.set(Calendar.MONTH, endDateCalendar.getActualMaximum(Calendar.MONTH));
            endDateCalendar.set(Calendar.DAY_OF_MONTH, endDateCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));

            item.setStartDate(startDateCalendar.getTime());
            item.setEndDate(endDateCalendar.getTime());
            // Compared against App.currentYear, not the local currentYear read from the calendar.
            item.setIsCurrentPeriod(numYearsToRecord == App.currentYear);

            item.setPosition(pos);
            timelineItemList.add(item);
            ++numYearsToRecord;
            pos++;
        }

        populateSubPeriodTimeline();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // init args .. set param
        params = (PeriodParams) getArgs().getParcelable("period_params_key");
        return super.onCreateView(inflater, container, savedInstanceState);
    }

}
