/*
 * Static logging helpers at d, e, i and w levels. Message-only calls use TAG_DEFAULT as the tag,
 * and Class calls use the class's simple name; both then delegate to the tag-and-message form of
 * the same level.
 */
package com.alveren.comms;

@SuppressWarnings("unused")
public class Logger {

    private static boolean DEBUG_ON = false;

    private static String TAG_DEFAULT = "MyBank";

    /**
     * Prints debug message using {@link #TAG_DEFAULT} as the tag.
     *
     * @param message {@link String} message to print.
     */
    public static void d(String message) {
        d(TAG_DEFAULT, message);
    }

    public static void e(String message) {
        e(TAG_DEFAULT, message);
    }

    public static void i(String message) {
        i(TAG_DEFAULT, message);
    }

    public static void w(String message) {
        w(TAG_DEFAULT, message);
    }

    /**
     * The tag class must be non-null, because its simple name is read before delegating.
     */
    public static void d(Class tag, String message) {
        d(tag.getSimpleName(), message);
    }

    public static void e(Class tag, String message) {
        e(tag.getSimpleName(), message);
    }

    public static void i(Class tag, String message) {
        i(tag.getSimpleName(), message);
    }

    public static void w(Class tag, String message) {
        w(tag.getSimpleName(), message);
    }

    // Output is disabled; these methods do nothing.
    public static void d(String tag, String message) {
    }

    public static void e(String tag, String message) {
    }

    public static void i(String tag, String message) {
    }

    public static void w(String tag, String message) {
    }

}
