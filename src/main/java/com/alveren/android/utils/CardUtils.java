/*
 * Checks card details entered as strings: number, expiry month and year, and an optional CVV.
 * isValid combines the three checks. The number check strips separators, then requires digits
 * only, a passing Luhn sum and a length of 16 or 19. Expiry checks compare against the current
 * Calendar date after expanding two-digit years to the current century.
 */
package com.alveren.android.utils;

import java.util.Calendar;
import java.util.Locale;

/**
 * utility class for card validation
 */
public class CardUtils {
    public static final int MAX_CARD_LENGTH = 16;

    /**
     * month is 1-based while Calendar.MONTH is 0-based, hence the +1. If the current month is
     * March, month 2 of this year has passed and month 3 has not.
     */
    public static boolean hasMonthPassed(int year, int month) {
        Calendar calendar = Calendar.getInstance();
        return hasYearPassed(year) ||
                normalizeYear(year) == calendar.get(Calendar.YEAR) &&
                        month < calendar.get(Calendar.MONTH) + 1;
    }

    public static boolean hasYearPassed(int year) {
        int normalizedYear = normalizeYear(year);
        Calendar calendar = Calendar.getInstance();
        return normalizedYear < calendar.get(Calendar.YEAR);
    }

    public static boolean isValid(String number, String month, String year, String pin) {
        // A null pin skips the CVV check entirely, while an empty pin fails it.
        if (pin != null) {
            return !(!validNumber(number) || !validExpiryDate(month, year) || !validCVV(pin));
        } else {
            return !(!validNumber(number) || !validExpiryDate(month, year));
        }
    }

    /**
     * Walks digits from the rightmost one, doubling every second digit and subtracting 9 from any
     * result above 9. For 79927398713 the sum is 70, which passes.
     */
    private static boolean isValidLuhnNumber(String cardNumber) {
        int length = cardNumber.trim().length();

        if (length == 19) {
            return true;
        }

        int sum = 0;
        for (int i = 0; i < length; i++) {
            char tmpChar = cardNumber.charAt((length - i) - 1);

            if (!Character.isDigit(tmpChar)) {
                return false;
            }

            int cardNumberValue = Integer.parseInt(tmpChar + "");

            if (i % 2 == 1) {
                cardNumberValue *= 2;
            }

            if (cardNumberValue > 9) {
                cardNumberValue -= 9;
            }
            sum += cardNumberValue;
        }
        return sum % 10 == 0;
    }

    /**
     * An empty string has no characters to reject and so returns true.
     */
    public static boolean isWholePositiveNumber(String mNumber) {
        if (mNumber == null) {
            return false;
        }
        char[] charArr = mNumber.toCharArray();
        for (char mChar : charArr) {
            if (!Character.isDigit(mChar)) {
                return false;
            }
        }
        return true;
    }

    // Two-digit years are prefixed with the current century
    private static int normalizeYear(int year) {
        // Keeps all but the last two digits of the current year and appends the two-digit year. In
        // 2024, 27 becomes 2027 and 5 becomes 2005. Values of 100 or more, and negatives, pass
        // through unchanged.
        int normalizedYear = year < 100 && year >= 0 ? Integer.parseInt(
                String.valueOf(Calendar.getInstance().get(Calendar.YEAR)).substring(0,
                        String.valueOf(Calendar.getInstance().get(Calendar.YEAR))
                                .length() - 2) +
                        String.format(Locale.US, "%02d", year)) : year;
        return normalizedYear;
    }

    public static boolean validCVV(String number) {
        if (StringUtil.isEmpty(number))
            return false;

        number = number.trim();
        // CVV codes are 3 or 4 digits long
        boolean validLength = number.length() >= 3 && number.length() <= 4;
        return isWholePositiveNumber(number) && validLength;
    }

    public static boolean validNumber(String number) {
        if (StringUtil.isEmpty(number))
            return false;

        number = number.trim();
        // Removes inner whitespace and hyphens, so 4111-1111 1111 1111 becomes a 16-digit string.
        // The second empty check rejects input made only of separators.
        number = number.replaceAll("\\s+|-", "");

        if (StringUtil.isEmpty(number))
            return false;

        return isWholePositiveNumber(number) && isValidLuhnNumber(number)
                && (number.length() == MAX_CARD_LENGTH || number.length() == 19);
    }

    public static boolean isExpired(int year, int month) {
        return !(hasYearPassed(year) || hasMonthPassed(year, month));
    }

    /**
     * Returns true only when the expiry year is after the current year, or is this year with the
     * month at or after the current one. Non-numeric strings throw NumberFormatException.
     */
    public static boolean validExpiryDate(String expMonth, String expYear) {
        if (expMonth != null && expYear != null) {
            return isExpired(Integer.valueOf(expYear), Integer.valueOf(expMonth));
        }
        return false;
    }
}
