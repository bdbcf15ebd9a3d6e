package com.alveren.core.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.text.style.AbsoluteSizeSpan;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.lang3.StringUtils;

/**
 * Helper methods for strings and dates
 */
public class StringUtil {

    /*Capitalize the first letter of each word of a name, the rest of each word is lower cased*/
    public static String capitalizeWords(String input) {

        /*Check if the value provided is empty*/
        if (StringUtil.isEmpty(input))
            return input;

        // Runs of spaces create empty chunks. Both length checks skip them, so "jOHN  paul"
        // becomes "John Paul".
        String str = "";

        /*convert the string to all lower case , split it into chunks at a white space*/
        String strArray[] = input.toLowerCase().split(" ");

        /*if the given string has more than one word or chunk*/
        if (strArray.length > 1) {

            /*Loop through the chucks*/
            for (String aStrArray : strArray) {

                /*if a chunk has a single letter, just the 1st letter can be capitalized*/
                if (aStrArray.length() == 1) {
                    str += " " + aStrArray.substring(0, 1).toUpperCase();

                    /*if a chunk has more than 1 letter, capitalize its first letter and keep the rest*/
                } else if (aStrArray.length() > 1) {
                    str += " " + aStrArray.substring(0, 1).toUpperCase()
                            + aStrArray.substring(1);
                }
            }

            /*capitalized words*/
            return str.trim();
        }

        /*Capitalize the first character of the given string*/
        String strL = input.toLowerCase();
        return strL.substring(0, 1).toUpperCase() + strL.substring(1).trim();
    }

    /*check if a string is empty or holds the text "null"*/
    public static boolean isEmpty(String str){
        // Besides null and "", the literal text "null" in any case counts as empty. The null check
        // comes first, so equalsIgnoreCase is never called on null.
        return TextUtils.isEmpty(str) || str.equalsIgnoreCase("null") ;
    }

    /*keep the first name whole and shorten every other name to its first letter followed by a dot*/
    public static String formatOtherNamesAsInitials(String otherNames) {

        /*Check if the value provided is empty*/
        if (StringUtil.isEmpty(otherNames))
            return otherNames;

        // The case of the input is kept: "Ada Mary Lovelace" gives "Ada M. L.". Chunks of one
        // character are kept without a dot.
        String initials = "";

        /*split the string into chunks at a white space*/
        String strArray[] = otherNames.split(" ");

        /*if the given string has more than one word or chunk*/
        if (strArray.length > 1) {

            /*Loop through the chucks*/
            for (int i = 0; i < strArray.length; i++) {

                /*the 1st chunk is kept whole*/
                if (i == 0)
                    initials += " " + strArray[i];

                    /*if a chunk is more than one character, just get the first letter and add a .*/
                else {
                    String tempInitial = strArray[i];
                    if (tempInitial.length() > 1)
                        tempInitial = tempInitial.substring(0, 1) + ".";
                    initials += " " + tempInitial;
                }
            }

            /*name with initials*/
            return initials.trim();

            /*if the string provided is only one word, return the word*/
        } else if (strArray.length == 1) {
            // A string made only of spaces splits into no chunks at all. It reaches the last
            // branch and returns "".
            return strArray[0].trim();

            /*otherwise, just return the trimmed string*/
        } else
            return otherNames.trim();
    }

    public static String removeTrailingZeros(String value) {
        if (value == null) return "";
        if (!value.contains(".")) return value;
        // Trailing zeros are stripped first, then a dot left dangling: "12.500" gives "12.5" and
        // "12.000" gives "12". Values without a dot are returned as is, so "100" keeps its zeros.
        return value.replaceAll("0*$", "")
                .replaceAll("\\.$",
                        "");
    }

    public static String formatDateFromApi(Date date) {
        // The English locale keeps day and month names in English whatever the device language is.
        return formatDateFromApi(date, "EEEE, MMM, dd");
    }

    public static String formatDateFromApi(Date date, String mFormat) {
        return new SimpleDateFormat(mFormat, Locale.ENGLISH).format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        try {
            return format.format(new Date(timeInMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateToJustDayMonthYear(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            return format.format(new Date(timeInMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatExpenseDate(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("d MMM, yyyy", Locale.ENGLISH);
        try {
            return format.format(new Date(timeInMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatExpenseDateForBE(String date) {
        SimpleDateFormat format = new SimpleDateFormat("d MMM, yyyy", Locale.ENGLISH);
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            // The input pattern has no time, so the output time is always 00:00:00. A null or
            // unparsable input gives null.
            return formatter.format(format.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateInFull(long timeInMillis) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            return format.format(new Date(timeInMillis));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    @SuppressLint("SimpleDateFormat")
    public static Date formatStringDate(Long dateCreated) {
        try {
            // A null Long fails on unboxing, and that failure makes this return null.
            return new Date(dateCreated);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getDateTimeSpanInString(Date date) {
        if (date != null)
            return DateUtils.getRelativeTimeSpanString(date.getTime()).toString().replaceAll("minute", "min");
        else
            return "";
    }

    public static String getDateTimeSpanInStringUpdate(Date date) {
        Date now = new Date();
        if (date != null)
            if (TimeUnit.MILLISECONDS.toSeconds(now.getTime() - date.getTime()) < 60L)
                return "just now";
            else
                return DateUtils.getRelativeTimeSpanString(date.getTime()).toString().replaceAll("minute", "min");
        else
            return "";
    }

    public static String getDialogTitle(String failureMessage) {
        if (failureMessage != null)
            return failureMessage.split("\\.")[0];
        return "Something Went Wrong";
    }

    public static String getDialogBody(String failureMessage) {
        if (failureMessage != null)
            if (failureMessage.contains(".") && failureMessage.length() > failureMessage.indexOf(".") + 2)
                return failureMessage.substring(failureMessage.indexOf(".") + 2);
        return "Request Unsuccessful, please try again";
    }

    /**
     * Re-formats a date string from one pattern to another.
     * @param rawDate the date as text, written in oldFormat
     * @param oldFormat pattern the date is currently written in
     * @param newFormat pattern to write the date in
     * @return the re-formatted date, or null if any argument is empty or the date cannot be parsed
     */
    public static String getFormattedDate(String rawDate, String oldFormat, String newFormat) {

        if (TextUtils.isEmpty(rawDate) || TextUtils.isEmpty(oldFormat) || TextUtils.isEmpty(newFormat))
            return null;

        SimpleDateFormat old_format = new SimpleDateFormat(oldFormat, AppUtils.LOCALE);
        SimpleDateFormat new_format = new SimpleDateFormat(newFormat, AppUtils.LOCALE);
        Date date = null;
        try {
            date = old_format.parse(rawDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
            return null;
        }
        return new_format.format(date);
    }

    public static String getFormattedDateWithSuffix(String rawDate, String oldFormat, String newFormat, String dateFormat) {

        if (TextUtils.isEmpty(rawDate)
                || TextUtils.isEmpty(oldFormat)
                || TextUtils.isEmpty(newFormat)
                || TextUtils.isEmpty(dateFormat))
            return null;

        // dateFormat must format to digits only, for example "d". If the date cannot be parsed,
        // the day is 0.
        int date = returnNumberFromDate(rawDate, oldFormat, dateFormat);

        // The suffix is wrapped in quotes so SimpleDateFormat prints its letters as text instead
        // of reading them as pattern letters. Every "dd" in the new pattern becomes an unpadded
        // day followed by the suffix and " of".
        String suffix = Helper.getDayPositionSuffix(date).concat(" of");
        /*the day is written without padding and followed by its quoted suffix*/
        newFormat = newFormat.replace("dd", "d'" + suffix + "'");

        return getFormattedDate(rawDate, oldFormat, newFormat);
    }

    public static int returnNumberFromDate(String rawDate, String format, String newFormat) {
        SimpleDateFormat oldFormat = new SimpleDateFormat(format, AppUtils.LOCALE);
        SimpleDateFormat newDateFormat = new SimpleDateFormat(newFormat, AppUtils.LOCALE);

        Date date = null;
        try {
            date = oldFormat.parse(rawDate);
            // Only parse failures are caught. A pattern that produces non-digits makes parseInt
            // throw to the caller.
            return Integer.parseInt(newDateFormat.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Split values on the ".", and the decimal part will have its own font size.
     * @param integerSize size for the part before the "."
     * @param decimalSize size for the "." and the part after it
     * @param amount amount to split
     * @return SpannableStringBuilder with different sizes.
     */
    public static SpannableStringBuilder separateFontSizeForTextAtDecimal(int integerSize, int decimalSize, String amount) {
        String decimalStr = ".";
        SpannableStringBuilder sb;

        if (amount.contains(decimalStr)) {
            // For "1,250.75", "1,250" gets integerSize and ".75" gets decimalSize. Only the text
            // up to a second dot is kept. The single-argument AbsoluteSizeSpan takes sizes in
            // pixels.
            String[] splitStr = amount.split("\\.", -1);
            String stringValue = splitStr[0];
            String decimalValue = decimalStr + splitStr[1];

            Spannable stringSpan = new SpannableString(stringValue);
            Spannable decimalSpan = new SpannableString(decimalValue);

            stringSpan.setSpan(new AbsoluteSizeSpan(integerSize), 0, stringValue.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            decimalSpan.setSpan(new AbsoluteSizeSpan(decimalSize), 0, decimalValue.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            sb = new SpannableStringBuilder().append(stringSpan).append(decimalSpan);

        } else {
            sb = SpannableStringBuilder.valueOf(amount);
        }
        return sb;
    }

    /**
     * Keeps only the digits and decimal points of the string.
     * Decimal points at the start or end of the result are removed.
     */
    public static String removeAllNonIntegers(String mTextForm) {
        StringBuilder finalCost = new StringBuilder();
        if (!StringUtil.isEmpty(mTextForm)) {
            for (char c : mTextForm.toCharArray()) {
                if (Character.isDigit(c) || c == '.')
                    finalCost.append(c);
            }
        }
        //remove decimal points at the beginning or the end of the string
        return finalCost.toString().replaceAll("^\\.+|\\.+$", "");
    }

    public static String accessTokenValidator(Context context){
        String token = "";
        Prefs prefs = new Prefs(context);
        try {
            // The in-memory session is checked first. If it is empty, the session is reloaded from
            // preferences, and the stored token is used if the session is still empty. Any
            // exception leaves the result as "", which callers read as no token.
            if (!StringUtils.isEmpty(Session.getAccessToken()))
                token = Session.getAccessToken();
            else if (!StringUtil.isEmpty(prefs.getAccessToken())){
                prefs.initSessionFromPreference();
                token = (!StringUtil.isEmpty(Session.getAccessToken())) ? Session.getAccessToken() : prefs.getAccessToken();
            }
        }catch (Exception exception){exception.printStackTrace();}
        return token;
    }

    public static boolean accessTokenValid(Context context){
        return !StringUtils.isEmpty(accessTokenValidator(context));
    }

    public static double getAmountForEachMonthForGoal(String savingsExpirationDate, double savingsTargetValue) {

        if (TextUtils.isEmpty(savingsExpirationDate) || TextUtils.isEmpty(String.valueOf(savingsTargetValue)))
            return -1;

        // A date in the past gives zero or negative days. It falls into the one-month case, so the
        // whole target is due.
        long daysLeftToGoalCompletion = Helper.getDaysBetweenNowAnd(savingsExpirationDate);
        double monthsLeftToGoalCompletion;
        double amountForEachMonth;

        /*a month is counted as 30 days, with at least one month left*/
        if (daysLeftToGoalCompletion <= 30L)
            monthsLeftToGoalCompletion = 1.0;
        else
            monthsLeftToGoalCompletion = Math.floor(daysLeftToGoalCompletion / 30.0);


        if (monthsLeftToGoalCompletion <= 0.0)
            amountForEachMonth = -1.0;
        else if (monthsLeftToGoalCompletion < 2.0)
            amountForEachMonth = savingsTargetValue;
        else if (monthsLeftToGoalCompletion >= 2.0)
            amountForEachMonth = savingsTargetValue / monthsLeftToGoalCompletion;
        else
            amountForEachMonth = 0.0;

        // Whole units only: a target of 250 over 3 months gives 83.33, which is returned as 83.0.
        return Math.round(amountForEachMonth);
    }

    public static String nullify(String value){
        // "", null and "null" in any case all become null.
        return isEmpty(value) ? null : value;
    }

}
