/*
 * Holds a question's input_attributes JSON object as a string-keyed map and offers typed readers
 * over it for validation limits, input type, the optional flag and transaction details. Each
 * reader handles a missing or wrongly typed entry by returning a fallback: false, -1, null or
 * "text". Because Gson fills the map, JSON numbers typically arrive as Double and JSON strings as
 * String, so the numeric readers accept several representations.
 */
package com.alveren.surveyengine.models;

import java.util.HashMap;

public class SurveyQuestionAttributes extends HashMap<String, Object> {

    public static final String KEY_TYPE = "type";
    public static final String KEY_MIN_LEN = "minimum_length";
    public static final String KEY_MAX_LEN = "maximum_length";
    public static final String KEY_MIN = "min";
    public static final String KEY_MAX = "max";
    public static final String KEY_OPTIONAL = "optional";
    /**
     * KEY_TXN_AMOUNT and KEY_TRANSACTION_AMOUNT, like the two date keys, name the same map entry,
     * so getTxnAmt and getTransactionAmount read the same value.
     */
    public static final String KEY_TXN_AMOUNT = "transaction_amount";
    public static final String KEY_TXN_DATE = "transaction_date";
    public static final String KEY_EXPENSE_ID = "expense_id";
    public static final String KEY_TRANSACTION_DATE = "transaction_date";
    public static final String KEY_TRANSACTION_AMOUNT = "transaction_amount";
    public static final String KEY_VENDOR_NAME = "vendor_name";


    public static final String TYPE_NAME = "name";
    public static final String TYPE_TEXT = "text";
    public static final String TYPE_NUMBER = "number";
    public static final String TYPE_EMAIL = "email";
    public static final String TYPE_PHONE = "phone";
    public static final String TYPE_ADDRESS = "address";

    /**
     * Returned by getTxnId when expense_id is absent or not a Number.
     */
    public static final int INVALID_EXPENSE_ID = -1;
    public static final String DEFAULT_DATA_TYPE = TYPE_TEXT;

    /**
     * Only an actual Boolean counts; a string "true" or the number 1 gives false.
     */
    private boolean getBoolean(String key) {
        Object data = get(key);
        if (data instanceof Boolean) {
            return (boolean) data;
        }
        return false;
    }

    /**
     * Strings are tried as int, then double, then float, truncating toward zero: "12" gives 12,
     * "12.7" gives 12 and "abc" gives -1. Double, Float and Integer values are cast the same way,
     * so 7.9 gives 7. Any other type, such as Long, and a missing key both give -1, which callers
     * cannot tell apart from a stored -1.
     */
    private int getInt(String key) {
        Object data = get(key);
        if (data instanceof String) {
            try {
                return Integer.parseInt(((String) data));
            } catch (NumberFormatException | ClassCastException e) {
                e.printStackTrace();
                try {
                    return (int) Double.parseDouble(((String) data));
                } catch (NumberFormatException | ClassCastException er) {
                    er.printStackTrace();
                    try {
                        return (int) Float.parseFloat((String) data);
                    } catch (NumberFormatException | ClassCastException err) {
                        err.printStackTrace();
                    }
                }
            }
        }
        else if (data instanceof Double) {
            return (int) ((double) data);
        }
        else if (data instanceof Float) {
            return (int) ((float) data);
        }
        else if (data instanceof Integer) {
            return (int) data;
        }
        return -1;
    }

    private String getString(String key) {
        Object data = get(key);
        if (data instanceof String) {
            return (String) data;
        }
        return null;
    }

    /**
     * Returns the entry only if it is a String. Any other type is caught as ClassCastException and
     * yields null, the same result as getTransactionAmount.
     */
    public String getTxnAmt() {
        String str = null;

        Object obj = get(KEY_TXN_AMOUNT);
        if (obj != null) {
            try {
                str = (String) obj;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    public String getTxnDate() {
        String str = null;

        Object obj = get(KEY_TXN_DATE);
        if (obj != null) {
            try {
                str = (String) obj;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    public int getTxnId() {
        int id = INVALID_EXPENSE_ID;

        Object obj = get(KEY_EXPENSE_ID);
        if (obj != null) {
            try {
                // Any Number, including a Double from parsed JSON, truncates to an int. Any other
                // type leaves INVALID_EXPENSE_ID.
                id = ((Number) obj).intValue();
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return id;
    }

    public String getTxnVendorName() {
        String str = null;

        Object obj = get(KEY_VENDOR_NAME);
        if (obj != null) {
            try {
                str = (String) obj;
            } catch (ClassCastException e) {
                e.printStackTrace();
            }
        }
        return str;
    }

    /**
     * Get the maximum numeric value
     *
     * @return the maximum numeric value of the input, or -1 if not set.
     */
    public int getMax() {
        return getInt(KEY_MAX);
    }

    /**
     * Get the max number of characters
     *
     * @return a maximum number of characters that the input can contain.
     */
    public int getMaxLength() {
        return getInt(KEY_MAX_LEN);
    }

    /**
     * Get the minimum numeric value
     *
     * @return the minimum numeric value of the input, or -1 if not set.
     */
    public int getMin() {
        return getInt(KEY_MIN);
    }

    /**
     * Get the min number of characters
     *
     * @return a minimum number of characters that the input should contain.
     */
    public int getMinLength() {
        return getInt(KEY_MIN_LEN);
    }

    /**
     * Get the type of input
     *
     * @return type text, number, phone, email etc for validation.
     */
    public String getType() {
        // Falls back to TYPE_TEXT, the same value as DEFAULT_DATA_TYPE, when the key is absent or
        // holds a non-string.
        if (getString(KEY_TYPE) != null) {
            return getString(KEY_TYPE);
        }
        return TYPE_TEXT;
    }

    public String getTransactionDate() {
        return getString(KEY_TRANSACTION_DATE);
    }

    public String getTransactionAmount() {
        return getString(KEY_TRANSACTION_AMOUNT);
    }

    public String getVendorName() {
        return getString(KEY_VENDOR_NAME);
    }

    /**
     * False unless the map holds Boolean true under "optional", so questions are required by
     * default.
     */
    public boolean isOptional() {
        return getBoolean(KEY_OPTIONAL);
    }
}
