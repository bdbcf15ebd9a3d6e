/*
 * String helpers: they resolve the stored access token from the in-memory Session or from Prefs,
 * format and parse dates with fixed English patterns, split error messages into a dialog title and
 * body, and clean number or name text. isEmpty treats the literal text "null" (any case) as empty,
 * and several helpers build on it, so such values behave like missing input.
 */
package com.alveren.android.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.text.format.DateUtils;

import com.alveren.core.utils.Session;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class StringUtil {

    /**
     * Prefers Session's token; if empty, it reloads the session from the saved Prefs token and
     * returns Session's token, or the Prefs token if Session is still empty. Returns "" when
     * neither has a token or any step throws. Session is checked with the commons-lang isEmpty, so
     * a literal "null" counts as present there.
     */
    public static String accessTokenValidator() {
        String accessToken = "";
        try {
            if (!StringUtils.isEmpty(Session.getAccessToken())) {
                accessToken = Session.getAccessToken();
            } else {
                if (!StringUtil.isEmpty(Prefs.getInstance().getAccessToken())) {
                    Prefs.getInstance().initSessionFromPreference();
                    accessToken = !isEmpty(Session.getAccessToken()) ? Session.getAccessToken() : Prefs.getInstance().getAccessToken();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return accessToken;
    }

    /**
     * Lowercases the text and uppercases each space-separated word's first letter, e.g. "hELLO
     * wORLD" gives "Hello World"; double spaces yield empty words that are skipped, so "a  b"
     * gives "A B".
     */
    public static String capitalizeWords(String input) {
        if (isEmpty(input)) {
            return input;
        }
        String[] words = input.toLowerCase().split(" ");
        String capitalizeWord = "";
        if (words.length > 1) {
            for (String w : words) {
                if (w.length() ==  1) {
                    capitalizeWord += " " + w.substring(0, 1).toUpperCase();
                } else if(w.length() >  1) {
                    capitalizeWord += " " + w.substring(0, 1).toUpperCase() + w.substring(1);
                }

            }
            return capitalizeWord.trim();
        }
        // Reached when split yields at most one part; split drops trailing empties, so "tom "
        // arrives here and becomes "Tom".
        capitalizeWord = input.toLowerCase();
        return capitalizeWord.substring(0, 1).toUpperCase() + capitalizeWord.substring(1).trim();
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDate(long millis) {
        // HH is the 24-hour clock; the time is shown in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ENGLISH);
        try {
            return sdf.format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static String formatDateFromApi(Date date) {
        SimpleDateFormat sdf = new SimpleDateFormat("EEEE, MMM, dd", Locale.ENGLISH);
        return sdf.format(date);
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateInFull(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            return sdf.format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatDateToJustDayMonthYear(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        try {
            return sdf.format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatExpenseDate(long millis) {
        // d is unpadded, so day 5 prints as "5", not "05".
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM, yyyy", Locale.ENGLISH);
        try {
            return sdf.format(new Date(millis));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @SuppressLint("SimpleDateFormat")
    public static String formatExpenseDateForBE(String input) {
        SimpleDateFormat sdf = new SimpleDateFormat("d MMM, yyyy", Locale.ENGLISH);
        SimpleDateFormat sdf1 = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        try {
            // Turns formatExpenseDate's display form back into yyyy-MM-dd HH:mm:ss; the input has
            // no time, so it comes out as midnight. Unparsable input gives null.
            return sdf1.format(sdf.parse(input));
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Keeps the first word whole and cuts each later word longer than one character to its first
     * letter plus a dot, e.g. "Alpha Beta Gamma" gives "Alpha B. G.", while "Alpha B" stays as is.
     */
    public static String formatOtherNamesAsInitials(String input) {
        String shortenNames;
        if (isEmpty(input)) {
            return input;
        }
        String[] others = input.split(" ");
        if (others.length > 1) {
            shortenNames = "";
            for (int i = 0; i < others.length; i++) {
                if (i == 0) {
                    shortenNames += " " + others[i];
                } else {
                    String otherName = others[i];
                    if (otherName.length() > 1) {
                        otherName = otherName.substring(0, 1) + ".";
                    }
                    shortenNames += " " + otherName;
                }
            }
            return shortenNames.trim();
        }

        if (others.length == 1) {

            return others[0].trim();
        }

        // Reached when split yields no parts, e.g. input made only of spaces, which gives "".
        return input.trim();
    }


    @SuppressLint("SimpleDateFormat")
    public static Date formatStringDate(Long timeStamp){
        try{
            // Unboxing a null timeStamp throws NullPointerException, which is caught and turned
            // into null.
            return new Date(timeStamp);
        }
        catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }
    public static String getDateTimeSpanInString(Date date) {

        // Shortens every "minute" in the platform's relative phrase to "min", so "minutes" becomes
        // "mins"; only English wording is affected, and null gives "".
        return date != null ? ((String) DateUtils.getRelativeTimeSpanString(date.getTime())).replaceAll("minute", "min") : "";
    }
    public static String getDialogBody(String errorMessage) {
        String body = "Request Unsuccessful, please try again";
        // Takes the text after the first period, skipping the one character after it, e.g.
        // "Failed. Try later" gives "Try later"; the length check ensures something remains, else
        // the default is kept.
        if (errorMessage != null && errorMessage.contains(".") && errorMessage.length() > (errorMessage.indexOf(".") + 2)) {
            body = errorMessage.substring(errorMessage.indexOf(".") + 2);
        }
        return body;
    }

    public static String getDialogTitle(String errorMessage) {
        String title = "Something Went Wrong";
        if (errorMessage != null) {
            // Takes the text before the first period, e.g. "Failed. Try later" gives "Failed";
            // without a period the whole message is the title.
            title = errorMessage.split("\\.")[0];
        }
        return title;
    }


    public static boolean isEmpty(String string) {
        // Also true for "null", "NULL" and other case variants of that word.
        return TextUtils.isEmpty(string) || string.equalsIgnoreCase("null");
    }

    public static String nullify(String string){
        if (isEmpty(string)){
            return null;
        }
        return string;
    }

    /**
     * Keeps digits and dots, then strips dots from both ends, e.g. "$1,234.50." gives "1234.50";
     * inner dots stay, so "1.2.3" is unchanged.
     */
    public static String removeAllNonIntegers(String input) {
        StringBuilder num = new StringBuilder();
        if (!isEmpty(input))
            for (char ch : input.toCharArray()) {
                if (Character.isDigit(ch) || ch == '.') {
                    num.append(ch);
                }
            }
        return num.toString().replaceAll("^\\.+|\\.+$", "");
    }

    public static String removeTrailingZeros(String input) {
        if (input == null) {
            return "";
        }
        //if there is a fractional part at all
        if (!input.contains(".")) {
            // Trailing zeros are only stripped after a dot, so "100" stays "100"; below, "12.500"
            // gives "12.5" and "12.000" gives "12".
            return input;
        }
        // return the input string stripped away all trailing zeros
        return input.replaceAll("0*$", "").replaceAll("\\.$", "");
    }

    /**
     * Check whether the access Token is valid
     *
     * @return true or false
     */
    public static boolean accessTokenValid() {
        // Can reload the session from preferences as a side effect of accessTokenValidator.
        return !StringUtils.isEmpty(accessTokenValidator());
    }

}
