package com.alveren.core.utils;

import android.content.Context;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.alveren.core.R;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * Formats amounts for display (naira unless a currency code says otherwise) and reads typed or
 * formatted amounts back as numbers. Amounts are shown with thousands separators and two decimals.
 */
public final class CurrencyUtil {

    private static final String NAIRA = "₦";

    private static final Map<String, String> CURRENCY_SYMBOLS = new HashMap<>();

    static {
        CURRENCY_SYMBOLS.put("NGN", NAIRA);
        CURRENCY_SYMBOLS.put("USD", "$");
        CURRENCY_SYMBOLS.put("GBP", "£");
        CURRENCY_SYMBOLS.put("EUR", "€");
        CURRENCY_SYMBOLS.put("GHS", "GH₵");
        CURRENCY_SYMBOLS.put("KES", "KSh");
        CURRENCY_SYMBOLS.put("ZAR", "R");
    }

    private CurrencyUtil() {
    }

    public static String getCurrencySymbol() {
        return NAIRA;
    }

    /**
     * The symbol for an ISO currency code such as "NGN". An unknown code is shown as it is; no
     * code means naira.
     */
    public static String getCurrencySymbolFromMap(String currencyCode) {
        if (TextUtils.isEmpty(currencyCode)) return NAIRA;
        String symbol = CURRENCY_SYMBOLS.get(currencyCode.trim().toUpperCase(Locale.US));
        return symbol != null ? symbol : currencyCode;
    }

    /**
     * "1234.5" gives "1,234.50".
     */
    public static String format(double amount) {
        return decimalFormat("#,##0.00").format(amount);
    }

    /**
     * Two decimal places, no separators, so the result parses back as a number.
     */
    public static String formatDp(double amount) {
        return decimalFormat("0.00").format(amount);
    }

    public static String formatCurrency(double amount) {
        return NAIRA + format(amount);
    }

    /**
     * A formatted or plain amount such as "1,234.5"; text that holds no number shows as zero.
     */
    public static String formatCurrency(String amount) {
        return formatCurrency(toDouble(amount));
    }

    public static String formatCurrency(Context context, double amount, boolean withSymbol) {
        return formatCurrency(context, amount, withSymbol, false);
    }

    /**
     * wholeNumber drops the kobo (rounded), as on the spending meters.
     */
    public static String formatCurrency(Context context, double amount, boolean withSymbol, boolean wholeNumber) {
        String value = wholeNumber ? decimalFormat("#,##0").format(amount) : format(amount);
        return withSymbol ? context.getString(R.string.amount_in_naira, value) : value;
    }

    /**
     * "₦ 1,234.50": the symbol, a space and the formatted amount.
     */
    public static String toCurrency(String amount) {
        return toCurrency(toDouble(amount));
    }

    public static String toCurrency(double amount) {
        return NAIRA + " " + format(amount);
    }

    /**
     * Keeps only the digits and the decimal point, less a fraction of zeros: "₦1,200.50" gives
     * "1200.50", "60,000.00" gives "60000" (callers read whole amounts as int or long). Text that
     * holds no number (empty, or only a point) is not an amount.
     */
    public static String toNumeric(String amount) throws ParseException {
        String numeric = digitsAndPoint(amount);
        if (numeric.isEmpty() || numeric.equals(".")) {
            throw new ParseException("Not an amount: \"" + amount + "\"", 0);
        }
        return numeric.replaceFirst("\\.0*$", "");
    }

    private static String digitsAndPoint(String amount) {
        if (amount == null) return "";
        return amount.replaceAll("[^0-9.]", "");
    }

    public static String stripCommas(String amount) {
        return amount == null ? "" : amount.replace(",", "");
    }

    public static String stripCurrencySymbol(String amount) {
        if (amount == null) return "";
        String stripped = amount;
        for (String symbol : CURRENCY_SYMBOLS.values()) {
            if (stripped.startsWith(symbol)) {
                stripped = stripped.substring(symbol.length());
                break;
            }
        }
        return stripped.trim();
    }

    public static String removeCurrencySymbol(String amount) {
        return stripCurrencySymbol(amount);
    }

    /**
     * The whole part of a typed or formatted amount; zero when it holds no number.
     */
    public static long stringToLong(String amount) {
        return (long) toDouble(amount);
    }

    public static int stringToInt(String amount) {
        return (int) toDouble(amount);
    }

    /**
     * Rewrites the text being typed with thousands separators in its whole part, keeping what was
     * typed after the decimal point, and puts the cursor at the end. The watcher is taken off while
     * the text is set, so the rewrite does not call it again.
     */
    public static void formatCurrencyInTyping(EditText editText, String text, TextWatcher watcher) {
        String numeric = digitsAndPoint(text);
        String formatted;
        if (numeric.isEmpty()) {
            formatted = "";
        } else {
            int point = numeric.indexOf('.');
            String whole = point >= 0 ? numeric.substring(0, point) : numeric;
            String fraction = point >= 0 ? numeric.substring(point).replace(".", "") : null;
            formatted = whole.isEmpty() ? "0" : decimalFormat("#,##0").format(Long.parseLong(whole));
            if (fraction != null) formatted += "." + fraction;
        }
        if (formatted.equals(text)) return;
        editText.removeTextChangedListener(watcher);
        editText.setText(formatted);
        editText.setSelection(formatted.length());
        editText.addTextChangedListener(watcher);
    }

    private static double toDouble(String amount) {
        String numeric = digitsAndPoint(amount);
        if (numeric.isEmpty() || numeric.equals(".")) return 0;
        try {
            return Double.parseDouble(numeric);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static DecimalFormat decimalFormat(String pattern) {
        return new DecimalFormat(pattern, DecimalFormatSymbols.getInstance(Locale.US));
    }
}
