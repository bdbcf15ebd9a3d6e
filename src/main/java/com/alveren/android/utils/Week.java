package com.alveren.android.utils;

import android.util.Pair;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Represents a week of a year
 */
public class Week {

    /**
     * Bounds used by enforceWeekBounds; getWeekOfYear also reports the upper one for weeks that
     * run into the next year.
     */
    public static final int MAX_WEEK_OF_YEAR = 53;
    public static final int MIN_WEEK_OF_YEAR = 1;
    /**
     * The locale alone decides the first day of the week for every Calendar this class creates.
     */
    private static final Locale LOCALE_WEEK_STARTS_ON_MONDAY = Locale.UK;
    private static final Locale LOCALE_WEEK_STARTS_ON_SUNDAY = Locale.US;
    private List<Date> days = new ArrayList<>();
    private Date endDate;
    private boolean isCrossYear;
    /**
     * Used by getCalendarInstance, so it must be set before any calendar is created; the default
     * gives weeks starting on Sunday.
     */
    private Locale locale = LOCALE_WEEK_STARTS_ON_SUNDAY;
    private Calendar reference;
    private Date startDate;

    public Week() {
        this.reference = getCalendarInstance();
        init();
    }

    public Week(StartsOn startsOn) {
        this.reference = getCalendarInstance();
        setStartsOn(startsOn);
        init();
    }

    public Week(Calendar reference) {
        this.reference = getCalendarInstance();
        this.reference.setTime(reference.getTime());
        init();
    }

    /**
     * setStartsOn replaces the reference calendar, so the reference time is copied only after it.
     */
    public Week(Calendar reference, StartsOn startsOn) {
        this.reference = getCalendarInstance();
        setStartsOn(startsOn);
        this.reference.setTime(reference.getTime());
        init();
    }

    public Week(int weekOfYear) {
        this.reference = getCalendarInstance();
        // Sets the week on a calendar holding the current date, so the year and weekday are taken
        // from today.
        this.reference.set(Calendar.WEEK_OF_YEAR, enforceWeekBounds(weekOfYear));
        init();
    }

    public Week(int weekOfYear, StartsOn startsOn) {
        this.reference = getCalendarInstance();
        setStartsOn(startsOn);
        this.reference.set(Calendar.WEEK_OF_YEAR, enforceWeekBounds(weekOfYear));
        init();
    }

    public Week(int year, int weekOfYear) {
        this.reference = getCalendarInstance();
        this.reference.set(Calendar.YEAR, year);
        this.reference.set(Calendar.WEEK_OF_YEAR, enforceWeekBounds(weekOfYear));
        init();
    }

    /**
     * The year and week are set after setStartsOn because that call discards any fields already
     * set on the reference.
     */
    public Week(int year, int weekOfYear, StartsOn startsOn) {
        this.reference = getCalendarInstance();
        setStartsOn(startsOn);
        this.reference.set(Calendar.YEAR, year);
        this.reference.set(Calendar.WEEK_OF_YEAR, enforceWeekBounds(weekOfYear));
        init();
    }

    /**
     * Clamps instead of rejecting: 0 becomes 1 and 60 becomes 53.
     */
    private int enforceWeekBounds(int weekOfYear) {
        if (weekOfYear < MIN_WEEK_OF_YEAR)
            weekOfYear = MIN_WEEK_OF_YEAR;
        else if (weekOfYear > MAX_WEEK_OF_YEAR)
            weekOfYear = MAX_WEEK_OF_YEAR;
        return weekOfYear;
    }

    private Calendar getCalendarInstance() {
        return Calendar.getInstance(locale);
    }

    /**
     * Fills days with seven dates from the first day of the week through the last, all taken from
     * the reference time.
     */
    private void buildDays() {
        days.clear();
        Calendar startDay = (Calendar) reference.clone();
        int firstDayOfWeek = startDay.getFirstDayOfWeek();

        // Moves back to the first day of the week. With Monday first (2), a Wednesday (4) gives 2
        // - 4 = -2, and a Sunday (1) gives 2 - 1 - 7 = -6.
        int difference = 0;
        if (startDay.get(Calendar.DAY_OF_WEEK) > firstDayOfWeek) {
            difference = firstDayOfWeek - startDay.get(Calendar.DAY_OF_WEEK);
        } else if (startDay.get(Calendar.DAY_OF_WEEK) < firstDayOfWeek) {
            // The day lies at the end of a week that began in the previous calendar week row
            difference = firstDayOfWeek - startDay.get(Calendar.DAY_OF_WEEK) - 7;
        }
        startDay.add(Calendar.DAY_OF_WEEK, difference);

        startDay.set(Calendar.HOUR_OF_DAY, 0);
        startDay.set(Calendar.MINUTE, 0);
        startDay.set(Calendar.SECOND, 0);
        startDay.set(Calendar.MILLISECOND, 0);
        startDate = startDay.getTime();

        Calendar endDay = (Calendar) startDay.clone();
        endDay.add(Calendar.DAY_OF_YEAR, 6);
        endDate = endDay.getTime();

        days.add(startDate);
        // DAY_OF_WEEK has a maximum of 7, so this adds the five middle days (offsets 1 to 5)
        // between the start and end dates.
        for (int i = 1; i < startDay.getMaximum(Calendar.DAY_OF_WEEK) - 1; i++) {
            Calendar tmpCal = getCalendarInstance();
            tmpCal.setTime(startDate);
            tmpCal.add(Calendar.DAY_OF_WEEK, i);
            days.add(tmpCal.getTime());
        }

        days.add(endDate);
    }

    /**
     * Method to get date of first day for the week which includes the reference date.
     * <p>
     * This is helpful in situations like getting the date of first day for the week which includes today
     * <code><pre>
     *  Calendar date = Calendar.getInstance();
     *  Date firstDay = new Week(date,Week.StartsOn.MONDAY).getFirstDay();
     * </pre></code>
     *
     * @return Java Date object representing the 1st day of this week.
     */
    public Date getFirstDay() {
        return startDate;
    }

    public static Pair<List<Week>, List<String>> getWeeksInYear(int year, StartsOn startsOn) {
        // A null start day means weeks start on Monday.
        if (startsOn == null) startsOn = StartsOn.MONDAY;
        Locale locale = null;
        switch (startsOn) {
            case MONDAY:
                locale = LOCALE_WEEK_STARTS_ON_MONDAY;
                break;
            case SUNDAY:
                locale = LOCALE_WEEK_STARTS_ON_SUNDAY;
                break;
        }

        List<String> weekDisplayNames = new ArrayList<>();
        List<Week> weeks = new ArrayList<>();

        Calendar currentCal = Calendar.getInstance(locale);
        Calendar cal = Calendar.getInstance(locale);
        cal.set(Calendar.YEAR, year);
        // For the current year the list stops at this week; for any other year it covers every
        // week that year has. In early January a week begun in December counts as the old year's
        // week 53: the list then holds week 1 if the calendar counts this week as week 1, else none.
        int currentWeek = new Week(startsOn).getWeekOfYear();
        int maxWeek = currentCal.get(Calendar.YEAR) == year
                ? (currentWeek > currentCal.get(Calendar.DAY_OF_YEAR)
                        ? (currentCal.get(Calendar.WEEK_OF_YEAR) == 1 ? 1 : 0) : currentWeek)
                : cal.getActualMaximum(Calendar.WEEK_OF_YEAR);

        for (int i = 1; i <= maxWeek; i++) {
            weeks.add(new Week(year, i, startsOn));
            // The display name puts the week number and the year on two lines.
            weekDisplayNames.add("Week " + i + "\n" + year);
        }

        return Pair.create(weeks, weekDisplayNames);
    }

    /**
     * Method to get date that is n-th day in the week.
     *
     * @param day position of the day in the week, starting at 1
     *
     * @return Java Date object representing the required day in the week.
     */
    public Date getDay(int day) {
        // Positions run from 1 to 7; any other value throws IndexOutOfBoundsException.
        return days.get(day - 1);
    }

    /**
     * Returns the internal list, so changes made by callers affect this week.
     */
    public List<Date> getDays() {
        return days;
    }

    public Date getLastDay() {
        return endDate;
    }

    public int getMonth() {
        return reference.get(Calendar.MONTH);
    }

    public Date getStartOfWeek() {
        return startDate;
    }

    /**
     * Returns the last day of the week at 23:59:59.
     */
    public Date getEndOfWeek() {
        Calendar cal = getCalendarInstance();
        cal.setTime(endDate);
        cal.set(Calendar.HOUR_OF_DAY, 23);
        cal.set(Calendar.MINUTE, 59);
        cal.set(Calendar.SECOND, 59);
        return cal.getTime();
    }

    /**
     * Method to get the week of year for the current Week.
     *
     * @return Integer representing the week of the year.
     */
    public int getWeekOfYear() {
        // A week that ends in the next year is always reported as week 53, whatever the calendar
        // says.
        if (isCrossYear) return MAX_WEEK_OF_YEAR;
        return reference.get(Calendar.WEEK_OF_YEAR);
    }

    /**
     * Method to get year for the Week
     *
     * @return Integer representing the year.
     */
    public int getYear() {
        return reference.get(Calendar.YEAR);
    }

    /**
     * Marks the week as crossing years if any of its days falls in a later year than its first
     * day.
     */
    private void init() {
        buildDays();
        Calendar firstDay = getCalendarInstance();
        firstDay.setTime(startDate);
        for (Date date : days) {
            Calendar tmpCal = getCalendarInstance();
            tmpCal.setTime(date);
            if (tmpCal.get(Calendar.YEAR) > firstDay.get(Calendar.YEAR)) {
                isCrossYear = true;
                break;
            }
        }
    }

    /**
     * Method to check if the week crosses 2 years
     *
     * @return Flag indicating if this is cross year week.
     */
    public boolean isCrossYear() {
        return isCrossYear;
    }

    /**
     * A null value throws NullPointerException in the switch. The reference is reset to the
     * current time in the new locale, so earlier field changes are lost.
     */
    private void setStartsOn(StartsOn startsOn) {
        switch (startsOn) {
            case MONDAY:
                locale = LOCALE_WEEK_STARTS_ON_MONDAY;
                break;
            case SUNDAY:
                locale = LOCALE_WEEK_STARTS_ON_SUNDAY;
                break;
        }
        this.reference = getCalendarInstance();
    }

    /**
     * Returns the current time when no start date is set; otherwise midnight seven days before the
     * first day.
     */
    public Date getStartDateOfPreviousWeek() {
        Date previousWeekStartDate = new Date();
        Calendar currentWeekFirstDay = Calendar.getInstance();
        // Set the calendar to the first day of the current week
        if (startDate != null) {
            currentWeekFirstDay.setTime(startDate);
            currentWeekFirstDay.set(Calendar.HOUR_OF_DAY, 0);
            currentWeekFirstDay.set(Calendar.MINUTE, 0);
            currentWeekFirstDay.set(Calendar.SECOND, 0);
            // Go one week back
            currentWeekFirstDay.add(Calendar.DAY_OF_YEAR, -7);
            // Get the first day of the previous week
            previousWeekStartDate = currentWeekFirstDay.getTime();
        }
        return previousWeekStartDate;
    }


    /**
     * Returns the current time when no end date is set; otherwise 23:59:59 seven days before the
     * last day.
     */
    public Date getEndDateOfPreviousWeek() {
        Date previousWeekEndDate = new Date();
        Calendar currentWeekEndingDay = Calendar.getInstance();
        // Set the calendar to the last day of the current week.
        if (endDate != null) {
            currentWeekEndingDay.setTime(endDate);
            currentWeekEndingDay.set(Calendar.HOUR_OF_DAY, 23);
            currentWeekEndingDay.set(Calendar.MINUTE, 59);
            currentWeekEndingDay.set(Calendar.SECOND, 59);
            // Go one week back
            currentWeekEndingDay.add(Calendar.DAY_OF_YEAR, -7);
            // Get the last day of the previous week
            previousWeekEndDate = currentWeekEndingDay.getTime();
        }
        return previousWeekEndDate;
    }

    public enum StartsOn {
        MONDAY(Calendar.MONDAY),
        SUNDAY(Calendar.SUNDAY);
        /**
         * Holds the matching Calendar day constant, for example Calendar.MONDAY.
         */
        public int weekDay;

        StartsOn(int day) {
            this.weekDay = day;
        }
    }
}
