/*
 * Static helpers for date ranges, relative timestamp labels, server freshness checks and timeline
 * lists, plus a few Android view and settings utilities. Most calendars come from
 * getCalendarInstance, which pins Locale.US so weeks run Sunday to Saturday and week 1 is the week
 * holding January 1, while the time zone stays the device default. baseYear and currentYear are
 * computed once when the class loads and bound the month and week timeline lists, whereas the year
 * list reads the clock and numOfYearsBack afresh on each call. Each timeline list numbers its
 * items with a position starting at 0 that rises by one per item, oldest first.
 */
package com.alveren.core.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

import com.alveren.core.models.expenses.TimelineItem;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class AppUtils {

    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);
    /**
     * Fixes Sunday as first day of week and a one-day minimal first week for every calendar built
     * from it; month and day names are still chosen per call.
     */
    public static final Locale LOCALE = Locale.US;
    /**
     * Public and mutable, but baseYear is derived from it only once at class load; later changes
     * reach only populateYearTimeLineItemList.
     */
    public static int numOfYearsBack = 3;
    public static int baseYear;
    public static int currentYear;

    static {
        // Uses the default-locale calendar, which gives the same year number; with the default of
        // 3, a class loaded in year Y gets baseYear Y-3.
        currentYear = Calendar.getInstance().get(Calendar.YEAR);
        baseYear = currentYear - numOfYearsBack;
    }

    /**
     * Get early year in Calendar object
     *
     * @return the year 3 years ago
     */
    public static Calendar getCalEarliestDay() {
        Calendar currentDate = getCalendarInstance();
        // Milliseconds are never cleared, so the result keeps the current millisecond within the
        // second.
        currentDate.set(Calendar.MONTH, Calendar.JANUARY);
        currentDate.set(Calendar.DATE, 1);
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        // Subtracts a fixed 3 rather than numOfYearsBack, so it agrees with baseYear only while
        // that field keeps its default; fields are set before the shift, giving January 1,
        // 00:00:00 of year Y-3.
        currentDate.add(Calendar.YEAR, -3);
        return currentDate;
    }

    /**
     * Display current month name
     *
     * @return Localized Month Name
     */
    public static String getCurrentMonth() {
        Calendar currentDate = getCalendarInstance();
        // The name comes from the device default locale, not LOCALE, so the text follows the
        // user's language.
        return currentDate.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
    }

    /**
     * Get the last day of the current month
     *
     * @return last day of current month
     */
    public static Date getEndOfMonth() {
        Calendar currentDate = getCalendarInstance();
        currentDate.set(Calendar.HOUR_OF_DAY, 23);
        currentDate.set(Calendar.MINUTE, 59);
        currentDate.set(Calendar.SECOND, 59);
        // getActualMaximum gives the length of the current month, e.g. 30 for April or 29 for a
        // leap-year February; milliseconds keep their current value.
        currentDate.set(Calendar.DATE, currentDate.getActualMaximum(Calendar.DATE));
        return currentDate.getTime();
    }

    /**
     * Get the last date in the current week
     *
     * @return last date in current week
     */
    public static Date getEndOfWeek() {
        Calendar currentDate = getCalendarInstance();
        currentDate.set(Calendar.HOUR_OF_DAY, 23);
        currentDate.set(Calendar.MINUTE, 59);
        currentDate.set(Calendar.SECOND, 59);
        // Under Locale.US the maximum DAY_OF_WEEK is 7, Saturday, so this lands on the Saturday of
        // the current Sunday-to-Saturday week, which can fall in the next month.
        currentDate.set(Calendar.DAY_OF_WEEK,
                currentDate.getActualMaximum(Calendar.DAY_OF_WEEK));
        return currentDate.getTime();
    }

    /**
     * Get the last date in the current year
     *
     * @return last date in current year
     */
    public static Date getEndOfYear() {
        Calendar currentDate = getCalendarInstance();
        currentDate.set(Calendar.HOUR_OF_DAY, 23);
        currentDate.set(Calendar.MINUTE, 59);
        currentDate.set(Calendar.SECOND, 59);
        // The result is December 31, 23:59:59 of the current year.
        currentDate.set(Calendar.MONTH, Calendar.DECEMBER);
        currentDate.set(Calendar.DATE, 31);
        return currentDate.getTime();
    }

    public static Calendar getCalendarInstance() {
        return Calendar.getInstance(LOCALE);
    }

    /**
     * Parse a date from a header string
     *
     * @param strDate header string
     * @return Date object
     */
    public static Date getLastReparsedDateFromHeader(String strDate) {
        Date date = null;
        // A new formatter is made per call, since SimpleDateFormat keeps parse state; the text is
        // read in the device time zone.
        SimpleDateFormat sdFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            // Only the leading part must match the pattern, so trailing text after the seconds is
            // ignored; an unparseable string leaves date null, which callers must handle.
            date = sdFormat.parse(strDate);
        } catch (ParseException pe) {
            pe.printStackTrace();
        }
        return date;
    }

    /**
     * Get first date in current month
     *
     * @return first date in current month
     */
    public static Date getStartOfMonth() {
        Calendar currentDate = getCalendarInstance();
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        // The minimum DATE is 1, giving midnight on the first of the current month.
        currentDate.set(Calendar.DATE, currentDate.getActualMinimum(Calendar.DATE));
        return currentDate.getTime();
    }

    /**
     * Get first date in current week
     *
     * @return first date in current week
     */
    public static Date getStartOfWeek() {
        Calendar currentDate = getCalendarInstance();
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        // The minimum DAY_OF_WEEK is 1, Sunday under Locale.US, so the week starts on Sunday even
        // when today is Saturday.
        currentDate.set(Calendar.DAY_OF_WEEK,
                currentDate.getActualMinimum(Calendar.DAY_OF_WEEK));
        return currentDate.getTime();
    }

    /**
     * Get first date in current year
     *
     * @return first date in current year
     */
    public static Date getStartOfYear() {
        Calendar currentDate = getCalendarInstance();
        // DAY_OF_YEAR 1 is January 1; milliseconds keep their current value here too.
        currentDate.set(Calendar.DAY_OF_YEAR, 1);
        currentDate.set(Calendar.HOUR_OF_DAY, 0);
        currentDate.set(Calendar.MINUTE, 0);
        currentDate.set(Calendar.SECOND, 0);
        return currentDate.getTime();
    }

    /**
     * Format time in chat
     *
     * @param timestamp long value
     * @return Resulting string
     */
    public static String getTimeStringForChats(long timestamp) {
        // The timestamp is in seconds; the multiply is done in long arithmetic, so it does not
        // overflow int.
        Date date = new Date(timestamp * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("h:mma", Locale.getDefault());//for time
        Calendar nowCal = getCalendarInstance();
        Calendar dateCal = getCalendarInstance();
        dateCal.setTime(date);
        // Compares day-of-year numbers only, which is meaningful only inside the same-year branch;
        // a future timestamp gives a negative value and falls to the week or month branches.
        int diffDay = nowCal.get(Calendar.DAY_OF_YEAR) - dateCal.get(Calendar.DAY_OF_YEAR);
        // Week numbers are compared without their year and are only read when sameYEAR is true.
        boolean sameWEEK = nowCal.get(Calendar.WEEK_OF_YEAR) == dateCal.get(Calendar.WEEK_OF_YEAR);
        boolean sameYEAR = (nowCal.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR));
        String resultString;
        // Chooses by age: today gives time only, e.g. "3:05pm"; yesterday gives "Yesterday,
        // 3:05pm"; earlier this week gives weekday and time; elsewhere this year gives long month
        // name and day; another year gives short month, day and year.
        if (sameYEAR) {
            if (diffDay == 0) {
                resultString = sdf.format(date);
            } else if (diffDay == 1) {
                // The word Yesterday is a fixed English literal, while weekday and month names
                // follow the device locale.
                resultString = "Yesterday".concat(", ").concat(sdf.format(date));
            } else if (sameWEEK) {
                resultString = dateCal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault())
                        .concat(", ").concat(sdf.format(date));
            } else {
                // No time of day appears in this branch, so the am/pm replacement below has
                // nothing to change.
                resultString = dateCal.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault())
                        + " " + dateCal.get(Calendar.DAY_OF_MONTH);
            }
        } else {
            resultString = dateCal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
                    + " " + dateCal.get(Calendar.DAY_OF_MONTH);
            resultString = resultString + " " + dateCal.get(Calendar.YEAR);
        }
        // Lowercases only exact uppercase AM and PM substrings, so "3:05PM" becomes "3:05pm";
        // markers written differently by other locales stay as formatted.
        resultString = resultString.replace("AM", "am");
        resultString = resultString.replace("PM", "pm");
        return resultString;
    }

    /**
     * Format time in messages
     *
     * @param timestamp long value
     * @return Resulting string
     */
    public static String getTimeStringForMessages(long timestamp) {
        // Same age rules as getTimeStringForChats but with shorter labels: yesterday and same-week
        // items carry no time, and same-year items use the short month name.
        Date date = new Date(timestamp * 1000);
        Calendar nowCal = getCalendarInstance();
        Calendar dateCal = getCalendarInstance();
        dateCal.setTime(date);
        int diffDay = nowCal.get(Calendar.DAY_OF_YEAR) - dateCal.get(Calendar.DAY_OF_YEAR);
        boolean sameWEEK = (nowCal.get(Calendar.WEEK_OF_YEAR) == dateCal.get(Calendar.WEEK_OF_YEAR));
        boolean sameYEAR = (nowCal.get(Calendar.YEAR) == dateCal.get(Calendar.YEAR));
        String resultString;
        if (sameYEAR) {
            if (diffDay == 0) {
                resultString = new SimpleDateFormat("h:mma", Locale.getDefault()).format(date);
            } else if (diffDay == 1) {
                resultString = "Yesterday";
            } else if (sameWEEK) {
                resultString = dateCal.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
            } else {
                resultString = dateCal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
                        + " " + dateCal.get(Calendar.DAY_OF_MONTH);
            }
        } else {
            resultString = dateCal.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault())
                    + " " + dateCal.get(Calendar.DAY_OF_MONTH);
            resultString = resultString + " " + dateCal.get(Calendar.YEAR);
        }
        resultString = resultString.replace("AM", "am");
        resultString = resultString.replace("PM", "pm");
        return resultString;
    }

    public static int generateViewId() {
        return View.generateViewId();
    }

    /**
     * Determine whether server dates are earlier than local dates using headers
     * <p>
     * i.e. if server returns date earlier than local date then we assume we are seeing a stale copy
     * of data
     *
     * @param localDateTimeMilli time in milliseconds from local database
     * @param date               last modified date from server header
     * @return true if server date is earlier than local date
     */
    public static boolean isServerDateEarlier(long localDateTimeMilli, String date) {
        // Parses the header twice; an unparseable header yields false. Example: local time 5000 ms
        // and a parsed header at 4000 ms gives true.
        return getLastReparsedDateFromHeader(date) != null &&
                getLastReparsedDateFromHeader(date).getTime() < localDateTimeMilli;
    }

    public static void handleException(Exception e) {
    }

    /**
     * One item per month from January of baseYear through the current month of currentYear; with
     * the default three years back and the current month at index m, the list has 36 + m + 1
     * items, e.g. 39 in March.
     */
    public static List<TimelineItem> populateMonthTimeLineItemList() {
        Calendar currentCalender = Calendar.getInstance(LOCALE);
        Calendar startCalendar = Calendar.getInstance(LOCALE);
        Calendar endCalendar = Calendar.getInstance(LOCALE);
        Calendar tmp = Calendar.getInstance(LOCALE);
        int year;
        int numOfMonths;
        // Read before the loop moves tmp to other years and months.
        int currentMonth = tmp.get(Calendar.MONTH);
        int position = 0;
        List<TimelineItem> itemList = new ArrayList<>();
        for (year = baseYear; year <= currentYear; year++) {
            tmp.set(Calendar.YEAR, year);
            // set to January
            tmp.set(Calendar.MONTH, tmp.getActualMinimum(Calendar.MONTH));
            // getActualMaximum(MONTH) is 11, so past years run months 0 to 11 inclusive; the
            // current year stops at today's month.
            numOfMonths = (year == currentYear ? currentMonth : tmp.getActualMaximum(Calendar.MONTH));
            // make monthly items
            for (int month = 0; month <= numOfMonths; month++) {
                // translate  the month
                tmp.set(Calendar.DAY_OF_MONTH, 1);
                // Forcing day 1 keeps each month name right when today's day does not exist in
                // that month, such as the 31st in February, which would otherwise spill into
                // March.
                tmp.set(Calendar.MONTH, month);
                // English month name, a newline, then the year, e.g. "March" + newline + year.
                String monthString = tmp.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH) + "\n" + year;
                TimelineItem timelineItem = new TimelineItem(monthString, month, year);
                startCalendar.set(Calendar.YEAR, year);
                startCalendar.set(Calendar.MONTH, tmp.get(Calendar.MONTH));
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);
                startCalendar.set(Calendar.SECOND, 0);
                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.MINUTE, 59);
                endCalendar.set(Calendar.SECOND, 59);
                endCalendar.set(Calendar.YEAR, year);
                endCalendar.set(Calendar.MONTH, tmp.get(Calendar.MONTH));
                // getActualMinimum(DAY_OF_MONTH) is 1, so the start is midnight on the month's
                // first day.
                startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
                // The end day comes from startCalendar, already on the first of the target month,
                // so it is that month's length, e.g. 28 or 29 for February, at 23:59:59.
                endCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
                timelineItem.setStartDate(startCalendar.getTime());
                timelineItem.setEndDate(endCalendar.getTime());
                // True for exactly one item: today's month in currentYear.
                timelineItem.setIsCurrentPeriod((year == currentYear && currentCalender.get(Calendar.MONTH) == startCalendar.get(Calendar.MONTH)));
                timelineItem.setPosition(position);
                itemList.add(timelineItem);
                position++;
            }
        }
        return itemList;
    }

    /**
     * Builds week items like populateWeekTimeLineItemList but without its late-December
     * adjustment, and flags the current period by comparing week numbers rather than loop indexes.
     */
    private List<TimelineItem> populateTimeLineItemListForTypeWeek() {
        Calendar currentCalender = Calendar.getInstance(LOCALE);
        Calendar startCalendar = Calendar.getInstance(LOCALE);
        Calendar endCalendar = Calendar.getInstance(LOCALE);
        Calendar tmp = Calendar.getInstance(LOCALE);
        int position = 0;
        int currentWeek = tmp.get(Calendar.WEEK_OF_YEAR);
        List<TimelineItem> itemList = new ArrayList<>();
        for (int year = baseYear; year <= currentYear; year++) {
            tmp.set(Calendar.YEAR, year);
            // Past years list every week reported by getActualMaximum(WEEK_OF_YEAR); the current
            // year stops at today's week.
            int maximum = (year == currentYear ? currentWeek : tmp.getActualMaximum(Calendar.WEEK_OF_YEAR));
            for (int i = 1; i <= maximum; i++) {
                String itemDate = "Week " + i + "\n" + year;
                TimelineItem timelineItem = new TimelineItem(itemDate, i, year);
                startCalendar.set(Calendar.YEAR, year); // set year to startCalendar
                startCalendar.set(Calendar.WEEK_OF_YEAR, i); // set week to startCalendar
                // The get call forces the pending year and week to be resolved first, so the
                // day-of-week set below moves within week i.
                startCalendar.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH));
                startCalendar.set(Calendar.DAY_OF_WEEK, startCalendar.getActualMinimum(Calendar.DAY_OF_WEEK));
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);
                startCalendar.set(Calendar.SECOND, 0);

                endCalendar.set(Calendar.YEAR, year); // set year to endCalendar
                endCalendar.set(Calendar.WEEK_OF_YEAR, i); // set week to endCalendar
                endCalendar.set(Calendar.MONTH, endCalendar.get(Calendar.MONTH));
                endCalendar.set(Calendar.DAY_OF_WEEK, endCalendar.getActualMaximum(Calendar.DAY_OF_WEEK));

                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.MINUTE, 59);
                endCalendar.set(Calendar.SECOND, 59);

                timelineItem.setStartDate(startCalendar.getTime());
                timelineItem.setEndDate(endCalendar.getTime());
                // Compares today's week number with the week number of the computed start, inside
                // currentYear only.
                timelineItem.setIsCurrentPeriod((year == currentYear && currentCalender.get(Calendar.WEEK_OF_YEAR) == startCalendar.get(Calendar.WEEK_OF_YEAR)));
                timelineItem.setPosition(position);
                itemList.add(timelineItem);
                position++;
            }
        }
        return itemList;
    }

    /**
     * Loads a drawable resolved against the context's theme, so theme attributes inside it take
     * effect.
     */
    public static Drawable getVectorDrawable(@DrawableRes int id, Context context) {
        return context.getResources().getDrawable(id, context.getTheme());
    }

    /**
     * One item per week from week 1 of baseYear through today's week of currentYear; week numbers
     * follow Locale.US rules, under which a year has 52 or 53 weeks.
     */
    public static List<TimelineItem> populateWeekTimeLineItemList() {
        Calendar currentCalender = Calendar.getInstance(LOCALE);
        Calendar startCalendar = Calendar.getInstance(LOCALE);
        Calendar endCalendar = Calendar.getInstance(LOCALE);
        Calendar tmp = Calendar.getInstance(LOCALE);
        int position = 0;
        int currentWeek = tmp.get(Calendar.WEEK_OF_YEAR);
        // Example: if today falls in late December and is reported as week 1 while this year has
        // 52 weeks, currentWeek becomes 53, so the list ends with Week 53 flagged as current.
        if (currentWeek == 1 && tmp.get(Calendar.MONTH) == Calendar.DECEMBER) {
            // Late December can already be week 1 of the next year; list every week of this year
            // and then today's week.
            currentWeek = tmp.getActualMaximum(Calendar.WEEK_OF_YEAR) + 1;
        }

        List<TimelineItem> itemList = new ArrayList<>();
        for (int year = baseYear; year <= currentYear; year++) {
            // tmp keeps today's month and day, so the week count below is taken for that year.
            tmp.set(Calendar.YEAR, year);
            int maximum = (year == currentYear ? currentWeek : tmp.getActualMaximum(Calendar.WEEK_OF_YEAR));
            // make weekly items
            for (int i = 1; i <= maximum; i++) {

                String itemDate = "Week " + i + "\n" + year;
                TimelineItem timelineItem = new TimelineItem(itemDate, i, year);

                startCalendar.set(Calendar.YEAR, year); // set year to startCalendar
                // Week i starts on Sunday, so week 1 can begin in the previous December and the
                // last week can end in the next January.
                startCalendar.set(Calendar.WEEK_OF_YEAR, i); // set week to startCalendar
                // As in the private variant, the get call resolves the pending year and week
                // before the day of week is moved.
                startCalendar.set(Calendar.MONTH, startCalendar.get(Calendar.MONTH));
                startCalendar.set(Calendar.DAY_OF_WEEK, startCalendar.getActualMinimum(Calendar.DAY_OF_WEEK));
                startCalendar.set(Calendar.HOUR_OF_DAY, 0);
                startCalendar.set(Calendar.MINUTE, 0);
                startCalendar.set(Calendar.SECOND, 0);
                endCalendar.set(Calendar.YEAR, year); // set year to endCalendar
                endCalendar.set(Calendar.WEEK_OF_YEAR, i); // set week to endCalendar
                endCalendar.set(Calendar.MONTH, endCalendar.get(Calendar.MONTH));
                // The maximum DAY_OF_WEEK is 7, Saturday, so each item spans Sunday 00:00:00 to
                // Saturday 23:59:59 of week i.
                endCalendar.set(Calendar.DAY_OF_WEEK, endCalendar.getActualMaximum(Calendar.DAY_OF_WEEK));
                endCalendar.set(Calendar.HOUR_OF_DAY, 23);
                endCalendar.set(Calendar.MINUTE, 59);
                endCalendar.set(Calendar.SECOND, 59);
                // add values

                timelineItem.setStartDate(startCalendar.getTime());
                timelineItem.setEndDate(endCalendar.getTime());
                // Flags the item for today's week, only in currentYear.
                timelineItem.setIsCurrentPeriod((year == currentYear && i == currentWeek));
                timelineItem.setPosition(position);
                itemList.add(timelineItem);
                position++;
            }
        }
        return itemList;
    }

    /**
     * Reads the clock and numOfYearsBack on each call, so the list has numOfYearsBack + 1 items, 4
     * by default, one per calendar year, oldest first.
     */
    public static List<TimelineItem> populateYearTimeLineItemList() {
        Calendar currentCalender = Calendar.getInstance(LOCALE);
        Calendar startCalendar = Calendar.getInstance(LOCALE);
        Calendar endCalendar = Calendar.getInstance(LOCALE);
        int year = currentCalender.get(Calendar.YEAR);
        // This local hides the static baseYear, so this list can differ from the month and week
        // lists if numOfYearsBack changed after class load.
        int baseYear = year - numOfYearsBack;
        List<TimelineItem> itemList;
        int position = 0;
        itemList = new ArrayList<>();
        for (int y = baseYear; y <= year; y++) {
            String itemDate = String.valueOf(y);
            // The year number is passed both as the item value and as its year.
            TimelineItem timelineItem = new TimelineItem(itemDate, y, y);
            startCalendar.set(Calendar.YEAR, y);
            startCalendar.set(Calendar.MONTH, startCalendar.getActualMinimum(Calendar.MONTH));
            startCalendar.set(Calendar.DAY_OF_MONTH, startCalendar.getActualMinimum(Calendar.DAY_OF_MONTH));
            startCalendar.set(Calendar.HOUR_OF_DAY, 0);
            startCalendar.set(Calendar.MINUTE, 0);
            startCalendar.set(Calendar.SECOND, 0);
            endCalendar.set(Calendar.HOUR_OF_DAY, 23);
            endCalendar.set(Calendar.MINUTE, 59);
            endCalendar.set(Calendar.SECOND, 59);
            endCalendar.set(Calendar.YEAR, y);
            // Month is set to 11, December, before its day, so getActualMaximum below returns 31.
            endCalendar.set(Calendar.MONTH, endCalendar.getActualMaximum(Calendar.MONTH));
            endCalendar.set(Calendar.DAY_OF_MONTH, endCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
            timelineItem.setStartDate(startCalendar.getTime());
            timelineItem.setEndDate(endCalendar.getTime());
            // Only the current calendar year is flagged.
            timelineItem.setIsCurrentPeriod(y == year);
            timelineItem.setPosition(position);
            itemList.add(timelineItem);
            position++;
        }
        return itemList;
    }

    public static float percentOf(float value, float valueToCompare) {
        // Treats value as a percentage of valueToCompare: percentOf(25, 80) is 0.25 * 80 = 20.
        return (value / 100) * valueToCompare;
    }

    public static void setVectorForPreLollipop(TextView textView, int resourceId, Context context, int position) {
        // Loads the drawable with the context theme and places it on one side of the text; any
        // other position code leaves the view untouched.
        Drawable drawable = (context.getResources().getDrawable(resourceId, context.getTheme()));
        // position codes: 121 left, 122 right, 123 top, 124 bottom
        switch (position) {
            case Constants.DRAWABLE_LEFT:
                // Passing null for the other three sides clears any compound drawables already
                // there.
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            case Constants.DRAWABLE_RIGHT:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            case Constants.DRAWABLE_TOP:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
            case Constants.DRAWABLE_BOTTOM:
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
                break;
            default:
                break;
        }
    }

    public static void showInstalledAppDetails(Context context) {
        // A null context returns quietly without opening anything.
        if (context == null) {
            return;
        }
        Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The app-details settings action expects a package: URI naming the app to show.
        Uri uri = Uri.parse("package:" + context.getPackageName());
        intent.setData(uri);
        // NEW_TASK lets a non-Activity context start the screen; the next two flags keep it out of
        // the back stack and the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }
}
