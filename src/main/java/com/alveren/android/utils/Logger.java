/*
 * Logging facade with three forms of each call: message only with a default tag, a Class whose
 * simple name becomes the tag, or an explicit tag. The first two forms forward to the
 * tag-and-message overloads, whose bodies are empty, so no call produces output.
 */
package com.alveren.android.utils;

public class Logger {

    private static boolean DEBUG_ON = true;
    /**
     * Tag passed on by the message-only overloads.
     */
    private static String TAG_DEFAULT = "MyBank";


    public static void d(String msg) {
        d(TAG_DEFAULT, msg);
    }

    public static void e(String msg) {
        e(TAG_DEFAULT, msg);
    }

    public static void i(String msg) {
        i(TAG_DEFAULT, msg);

    }
    public static void w(String msg) {
        w(TAG_DEFAULT, msg);
    }


    public static void d(Class c, String msg) {
        d(c.getSimpleName(), msg);
    }

    public static void e(Class c, String msg) {
        e(c.getSimpleName(), msg);
    }

    public static void i(Class c, String msg) {
        i(c.getSimpleName(), msg);
    }

    public static void w(Class c, String msg) {
        w(c.getSimpleName(), msg);
    }

    public static void d(String tag, String msg) {
    }

    public static void e(String tag, String msg) {
    }

    public static void i(String tag, String msg) {
    }

    public static void w(String tag, String msg) {
    }
}
