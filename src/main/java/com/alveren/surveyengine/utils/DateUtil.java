/*
 * Static helpers that format, parse and compare java.util.Date values using the pattern constants
 * below. The parsing helpers fail differently: parseDateString and transformDateString return
 * null, while the two-argument toDate falls back to the current time. The 24-hour and day-after
 * checks compare against a fresh new Date() on each call.
 */
package com.alveren.surveyengine.utils;

import android.text.TextUtils;
import android.text.format.DateFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class DateUtil {
    /**
     * These are SimpleDateFormat patterns; DATE_FORMAT_YYYYmmdd is the default for the
     * one-argument toDate.
     */
    public static final String FULL_MONTH_DAY_YEAR = "MMMM d, yyyy";
    public static final String DATE_FORMAT_YYYYmmdd = "yyyy-MM-dd";

    public static final String DATE_FORMAT_EEEEMMdd = "EEEE, MMM, dd";
    public static final String DATE_FORMAT_yyyyMMdd_HHmmss = "yyyy-MM-dd HH:mm:ss";


    /**
     * Returns the English ordinal suffix for a day of month. 11, 12 and 13 are caught first, so 12
     * gives "th", while 22 reaches the switch with 22 % 10 = 2 and gives "nd". Values outside 1 to
     * 31 throw IllegalArgumentException.
     */
    private static String getDayOfMonthSuffix(final int n) {
        Preconditions.checkArgument(n >= 1 && n <= 31, "illegal day of month: " + n);
        if (n >= 11 && n <= 13) {
            return "th";
        }
        switch (n % 10) {
            case 1:
                return "st";
            case 2:
                return "nd";
            case 3:
                return "rd";
            default:
                return "th";
        }
    }

    /**
     * Gets full date from now.
     */
    public static String getFullDate() {
        Date now = new Date();
        String dayOfWeek = (String) android.text.format.DateFormat.format("EEEE", now);
        String dayOfMonth = (String) android.text.format.DateFormat.format("d", now);
        String monthName = (String) android.text.format.DateFormat.format("MMMM", now);
        String year = (String) android.text.format.DateFormat.format("yyyy", now);

        // The "d" pattern has no leading zero, so the day string parses directly; day 23 produces
        // "23rd of" followed by the month name and year.
        return dayOfWeek + ", " + dayOfMonth + DateUtil.getDayOfMonthSuffix(Integer.parseInt(dayOfMonth)) + " of " + monthName + ", " + year;
    }

    public static boolean isDayAfter(@NonNull final Date date) {
        Date current = new Date();
        Calendar cal1 = Calendar.getInstance();
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date);
        // True only for a past date on an earlier calendar day. A time earlier today is before now
        // but has the same year and day of year, so it gives false; any time yesterday gives true.
        return date.before(current) && (cal1.get(Calendar.YEAR) > cal2.get(Calendar.YEAR) || cal1.get(Calendar.DAY_OF_YEAR) > cal2.get(Calendar.DAY_OF_YEAR));
    }

    public static boolean isExactlyOrAfter24hrs(final Date date) {
        if (date == null) {
            return false;
        } else {
            // A null date counts as not yet 24 hours old.
            return isExactlyOrAfter24hrs(date.getTime());
        }
    }

    public static Date parseDateString(final String format, final String date) {
        if (TextUtils.isEmpty(date)) {
            return null;
        }

        // Uses the device's default locale, so any month or weekday names in the input must be in
        // that locale's language.
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        try {
            return formatter.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date toDate(@Nullable final String dateString) {
        return toDate(DATE_FORMAT_YYYYmmdd, dateString);
    }

    public static String transformDateString(final String inputPattern, final String outputPattern, final String date) {
        String outputDate = null;
        SimpleDateFormat inputFormat = new SimpleDateFormat(inputPattern, Locale.getDefault());
        SimpleDateFormat outputFormat = new SimpleDateFormat(outputPattern, Locale.getDefault());
        try {
            // Any exception from parsing is caught below and leaves outputDate null.
            Date parsed = inputFormat.parse(date);
            if (parsed != null) {
                outputDate = outputFormat.format(parsed);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return outputDate;
    }

    public static boolean isExactlyOrAfter24hrs(final long timestamp) {
        Date now = new Date();
        long differenceInMillis = now.getTime() - timestamp;
        // 24 hours is 86,400,000 ms; a timestamp in the future makes the difference negative and
        // gives false.
        long twentyFourHourMillis = TimeUnit.MILLISECONDS.convert(24, TimeUnit.HOURS);
        if (differenceInMillis >= twentyFourHourMillis) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Converts a string to a date. Returns now if string invalid
     */
    public static Date toDate(@NonNull final String format, @Nullable final String dateString) {
        Date defaultDate = new Date();
        if (TextUtils.isEmpty(dateString)) {
            return defaultDate;
        }
        try {
            // Locale.ENGLISH makes parsing of month and weekday names independent of the device
            // language.
            SimpleDateFormat dateFormat = new SimpleDateFormat(format, Locale.ENGLISH);
            return dateFormat.parse(dateString);


        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                e.getMessage();
            }

            e.printStackTrace();
        }
        // Reached only when parsing throws, so an invalid string yields the current time, the same
        // fallback as an empty one.
        return defaultDate;
    }
}
