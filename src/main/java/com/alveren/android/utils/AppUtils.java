/*
 * Static helpers for time ranges and display strings, drawables on TextViews, the app's system
 * settings page, view ids and crash reporting. Date helpers start from the calendar that
 * App.getCalendarInstance returns and overwrite its fields; week bounds are delegated to a new
 * Week on each call. Timestamp helpers compare calendar fields, not elapsed time, so the chosen
 * format depends on the year, day-of-year and week-of-year numbers.
 */
package com.alveren.android.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.alveren.android.App;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.atomic.AtomicInteger;

public class AppUtils {

    public static String convertLongToTime(long number, boolean millis) {
        // Input in seconds is scaled to milliseconds; with millis true the value is used as given.
        if (!millis)
            number = number * 1000; // convert seconds to millis
        Date date = new Date(number);

        Calendar currentTime = App.getCalendarInstance();
        Calendar inputTime = App.getCalendarInstance();
        inputTime.setTime(date);
        inputTime.getTimeInMillis();

        SimpleDateFormat formatter;
        // Same year and at most six days earlier by day-of-year picks weekday and time. With today
        // as day 100, day 95 gives 95 + 7 = 102 > 100 and so "E, HH:mm", while day 93 gives 100,
        // which is not greater, and falls to the month format. Later days in the same year also
        // take this branch.
        if (currentTime.get(Calendar.YEAR) == inputTime.get(Calendar.YEAR)
                && ((inputTime.get(Calendar.DAY_OF_YEAR) + 7) > currentTime.get(Calendar.DAY_OF_YEAR)
                || currentTime.get(Calendar.DAY_OF_YEAR) == inputTime.get(Calendar.DAY_OF_YEAR))) {     // check whether its within 7 days
            formatter = new SimpleDateFormat("E, HH:mm", Locale.getDefault());
        } else if (currentTime.get(Calendar.YEAR) == inputTime.get(Calendar.YEAR)) {        //check whether it's same year
            formatter = new SimpleDateFormat("MMM. dd, HH:mm", Locale.getDefault());
        } else {        //otherwise
            // A different year adds the year to the format.
            formatter = new SimpleDateFormat("MMM. dd, yyyy. HH:mm", Locale.getDefault());
        }

        return formatter.format(date);
    }

    public static Calendar getCalEarliestDay() {
        Calendar calendar = App.getCalendarInstance();
        // January 1 at 00:00:00 of the year three before the current one, so year N gives January
        // 1 of N minus 3; milliseconds are not reset.
        calendar.set(Calendar.MONTH, Calendar.JANUARY);
        calendar.set(Calendar.DATE, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);

        int yearsUntillCurrent = 3;
        calendar.add(Calendar.YEAR, -yearsUntillCurrent);
        return calendar;
    }

    public static String getCurrentMonth() {
        Calendar calendar = App.getCalendarInstance();
        // Full month name in the default locale.
        return calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault());
    }

    public static Date getEndOfMonth() {
        Calendar calendar = App.getCalendarInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        // The day is set last to getActualMaximum, so it is 28, 29, 30 or 31 depending on the
        // month; milliseconds keep their current value.
        calendar.set(Calendar.DATE, calendar.getActualMaximum(Calendar.DATE));
        return calendar.getTime();
    }

    public static Date getEndOfYear() {
        Calendar calendar = App.getCalendarInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 23);
        calendar.set(Calendar.MINUTE, 59);
        calendar.set(Calendar.SECOND, 59);
        calendar.set(Calendar.MONTH, Calendar.DECEMBER);
        // December 31 at 23:59:59; milliseconds are not reset, unlike in the start-of-month and
        // start-of-year helpers.
        calendar.set(Calendar.DATE, 31);
        return calendar.getTime();
    }

    public static Date getStartOfMonth() {
        Calendar calendar = App.getCalendarInstance();
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        //setting this date as startDate
        calendar.set(Calendar.DATE, calendar.getActualMinimum(Calendar.DATE));

        return calendar.getTime();
    }

    public static Date getStartOfYear() {
        Calendar calendar = App.getCalendarInstance();
        // Day-of-year 1 is January 1; every time field, milliseconds included, is zeroed.
        calendar.set(Calendar.DAY_OF_YEAR, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    public static String getTimeStringForChats(long longDate) {
        Date date = new Date(longDate * 1000);        // seconds to millis
        SimpleDateFormat sdf = new SimpleDateFormat("h:mma", Locale.getDefault());

        Calendar currentTime = App.getCalendarInstance();
        Calendar inputTime = App.getCalendarInstance();
        inputTime.setTime(date);

        int years = currentTime.get(Calendar.YEAR) - inputTime.get(Calendar.YEAR);
        // weeks compares WEEK_OF_YEAR numbers, which follow the calendar's first-day-of-week
        // setting.
        int weeks = currentTime.get(Calendar.WEEK_OF_YEAR) - inputTime.get(Calendar.WEEK_OF_YEAR);

        int days = currentTime.get(Calendar.DAY_OF_YEAR) - inputTime.get(Calendar.DAY_OF_YEAR);

        String dateString = "";
        boolean isWithinCurrentWeek = weeks == 0;
        boolean isSameYear = years == 0;

        // The same day gives "3:05pm" and the day before gives "Yesterday, 3:05pm". An earlier day
        // in the same week gives the weekday name plus the time, and anything older in the year
        // gives the full month name and day with no time.
        if (isSameYear) {
            if (days == 0) {
                dateString = sdf.format(date);
            } else if (days == 1) {
                dateString = "Yesterday, " + sdf.format(date);
            } else {
                if (isWithinCurrentWeek) {
                    dateString = inputTime.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault()) + ", " + sdf.format(date);
                } else {
                    dateString = inputTime.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) + " " + inputTime.get(Calendar.DAY_OF_MONTH);
                }
            }
        } else {
            // Any other year, even the day before across a year end, shows short month, day and
            // year.
            dateString = inputTime.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + " " + inputTime.get(Calendar.DAY_OF_MONTH); // if last message is from a previous year
            dateString += " " + inputTime.get(Calendar.YEAR);
        }

        // Lower-cases the AM/PM marker produced by "h:mma"; the replace runs over the whole
        // string.
        return dateString.replace("AM", "am").replace("PM", "pm");
    }

    /**
     * Follows the same rules as getTimeStringForChats but gives shorter text: only today shows a
     * time, yesterday is the bare word, and older days use the short month name.
     */
    public static String getTimeStringForMessages(long longDate) {
        Date date = new Date(longDate * 1000);        // seconds to millis
        SimpleDateFormat sdf = new SimpleDateFormat("h:mma", Locale.getDefault());

        Calendar currentTime = App.getCalendarInstance();
        Calendar inputTime = App.getCalendarInstance();
        inputTime.setTime(date);

        int years = currentTime.get(Calendar.YEAR) - inputTime.get(Calendar.YEAR);
        int weeks = currentTime.get(Calendar.WEEK_OF_YEAR) - inputTime.get(Calendar.WEEK_OF_YEAR);
        int days = currentTime.get(Calendar.DAY_OF_YEAR) - inputTime.get(Calendar.DAY_OF_YEAR);

        String dateString = "";
        boolean isWithinWeek = weeks == 0;
        boolean isSameYear = years == 0;

        if (isSameYear) {
            if (days == 0) {
                dateString = sdf.format(date);
            } else if (days == 1) {
                dateString = "Yesterday";
            } else {
                if (isWithinWeek) {
                    dateString = inputTime.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.getDefault());
                } else {
                    dateString = inputTime.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + " " + inputTime.get(Calendar.DAY_OF_MONTH);
                }
            }
        } else {
            dateString = inputTime.getDisplayName(Calendar.MONTH, Calendar.SHORT, Locale.getDefault()) + " " + inputTime.get(Calendar.DAY_OF_MONTH);
            dateString += " " + inputTime.get(Calendar.YEAR);
        }

        return dateString.replace("AM", "am").replace("PM", "pm");
    }

    public static Date getToday() {
        Calendar calendar = App.getCalendarInstance();
        return calendar.getTime();
    }

    /**
     * position picks the side that gets the drawable, and the other three sides are cleared. A
     * value that matches no case leaves the TextView as it was. The drawable is loaded with the
     * context theme and drawn at its intrinsic size.
     */
    public static void setVectorForPreLollipop(TextView textView, int vectorDrawable, Context context, int position) {
        Drawable drawable = context.getResources().getDrawable(vectorDrawable, context.getTheme());
        switch (position) {
            // left
            case Constants.DRAWABLE_LEFT :
                textView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
                break;
            // right
            case Constants.DRAWABLE_RIGHT :
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
                break;
            // top
            case Constants.DRAWABLE_TOP :
                textView.setCompoundDrawablesWithIntrinsicBounds(null, drawable, null, null);
                break;
            // bottom
            case Constants.DRAWABLE_BOTTOM :
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
        }
    }

    public static void showInstalledAppDetails(Context context) {
        // A null context returns without doing anything.
        if(context == null)return;
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The "package:" URI names this app, so the system details screen for it opens.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK lets a non-Activity context start the screen; NO_HISTORY and
        // EXCLUDE_FROM_RECENTS keep it out of the back stack and the recent apps list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    private static final AtomicInteger sNextGeneratedId = new AtomicInteger(1);

    public static int generateViewId() {
        // Delegates to the framework's View.generateViewId.
        return View.generateViewId();
    }

    //for reporting on firebase crashlytics
    public static void handleException(Exception e) {
        FirebaseCrashlytics.getInstance().recordException(e);
    }

    public static Date getEndOfPreviousWeek(){
        // Each week helper builds a new Week and returns one of its bounds.
        Week week = new Week();
        return week.getEndDateOfPreviousWeek();
    }

    public static Date getEndOfWeek(){
        Week week = new Week();
        return week.getEndOfWeek();
    }

    public static Date getStartOfPreviousWeek() {
        Week week = new Week();
        return week.getStartDateOfPreviousWeek();
    }

    public static Date getStartOfWeek() {
        Week week = new Week();
        return week.getStartOfWeek();
    }

    public static Drawable getVectorDrawable(int vectorDrawable, Context context) {
        // Same theme-aware lookup as setVectorForPreLollipop, but the drawable is returned without
        // being attached to a view.
        return context.getResources().getDrawable(vectorDrawable, context.getTheme());
    }
}
