/*
 * Names three repeating periods, and each constant carries the lowercase string used when the
 * period is stored or sent.
 */
package com.alveren.core.utils;

public enum Period {
    WEEKLY("weekly"),
    MONTHLY("monthly"),
    YEARLY("yearly");

    public String value;

    Period(String value) {
        this.value = value;
    }

    /**
     * Maps a stored string back to its constant. Unknown text returns null, and a null argument
     * throws NullPointerException from the string switch.
     */
    public static Period fromValue(String value) {
        switch (value) {
            case "weekly":
                return WEEKLY;
            case "monthly":
                return MONTHLY;
            case "yearly":
                return YEARLY;
            default:
                return null;
        }
    }

    public String getValue() {
        return value;
    }
}
