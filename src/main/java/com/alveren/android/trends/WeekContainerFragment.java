/*
 * Shows the weekly trends tab. newInstance stores the period parameters in the fragment's
 * arguments, and onCreateView reads them back before the base view is created. initSubPeriodTab
 * rebuilds the inherited timeline list with one item per week, from App.baseYear through the
 * current week, then hands it on through populateSubPeriodTimeline.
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

public class WeekContainerFragment extends AbsPeriodContainerFragment {

    public static WeekContainerFragment newInstance(PeriodParams periodParams) {
        Bundle args = new Bundle();
        WeekContainerFragment fragment = new WeekContainerFragment();
        // onCreateView reads the parameters back with this same key.
        args.putParcelable("period_params_key", periodParams);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initSubPeriodTab() {
        Calendar today = Calendar.getInstance(App.LOCALE);
        Calendar tmpCal = Calendar.getInstance(App.LOCALE);
        Calendar startDate = Calendar.getInstance(App.LOCALE);
        Calendar endDate = Calendar.getInstance(App.LOCALE);
        int position = 0;
        // Cleared so repeated calls rebuild the list instead of appending to it.
        timelineItemList.clear();
        int currentWeeks = tmpCal.get(Calendar.WEEK_OF_YEAR);
        // In the last days of December, WEEK_OF_YEAR can already be 1, the first week of the next
        // year. In that case the current year gets its full week count, 52 or 53, instead of a
        // single week.
        if (currentWeeks == 1 && tmpCal.get(Calendar.MONTH) == Calendar.DECEMBER) {
            currentWeeks = tmpCal.getActualMaximum(Calendar.WEEK_OF_YEAR);
        }

        for (int i = App.baseYear; i <= App.currentYear; i++) {
            tmpCal.set(Calendar.YEAR, i);
            // set current week if current year == i
            int mmLength = i == App.currentYear ? currentWeeks : tmpCal.getActualMaximum(Calendar.WEEK_OF_YEAR);

            for (int j = 1; j <= mmLength; j++) {
                String displayDate = "Week " + j + "\n" + i;
                TimelineItem item = new TimelineItem(displayDate, j, i);

                startDate.set(Calendar.YEAR, i);
                startDate.set(Calendar.WEEK_OF_YEAR, j);
                // Reading MONTH makes the calendar compute its fields from the year and week just
                // set, before the day of the week is chosen.
                startDate.set(Calendar.MONTH, startDate.get(Calendar.MONTH));
                int min_date = startDate.getActualMinimum(Calendar.DAY_OF_WEEK);
                startDate.set(Calendar.DAY_OF_WEEK, min_date);
                startDate.set(Calendar.HOUR_OF_DAY, 0);
                startDate.set(Calendar.MINUTE, 0);
                startDate.set(Calendar.SECOND, 0);
                startDate.set(Calendar.MILLISECOND, 0);

                endDate.set(Calendar.YEAR, i);
                endDate.set(Calendar.WEEK_OF_YEAR, j);
                endDate.set(Calendar.MONTH, endDate.get(Calendar.MONTH));
                int max_day = endDate.getActualMaximum(Calendar.DAY_OF_WEEK);
                endDate.set(Calendar.DAY_OF_WEEK, max_day);
                endDate.set(Calendar.HOUR_OF_DAY, 23);
                endDate.set(Calendar.MINUTE, 59);
                endDate.set(Calendar.SECOND, 59);

                item.setStartDate(startDate.getTime());
                item.setEndDate(endDate.getTime());

                boolean currentPeirod = false;
                // Compares today's week number with that of the item's start, and only within the
                // current year.
                if (i == App.currentYear && today.get(Calendar.WEEK_OF_YEAR) == startDate.get(Calendar.WEEK_OF_YEAR)) {
                    currentPeirod = true;
                }
                item.setIsCurrentPeriod(currentPeirod);
                item.setPosition(position++);

                timelineItemList.add(item);
            }
        }

        populateSubPeriodTimeline();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Takes the parameters from the arguments newInstance set, before the base class builds
        // the view.
        params = getArgs().getParcelable("period_params_key");
        return super.onCreateView(inflater, container, savedInstanceState);
    }
}
