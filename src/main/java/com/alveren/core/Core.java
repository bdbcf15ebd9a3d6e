/*
 * Process-wide static holder for the Application, the login and foreground flags, a lazily built
 * Prefs and a US-locale Calendar. setApplication must run before getApplication or getPrefs.
 */
package com.alveren.core;

import android.app.Application;
import android.os.Process;

import androidx.annotation.NonNull;

import com.alveren.core.utils.Prefs;

import java.util.Calendar;
import java.util.Locale;

public class Core {

    private static Application app;
    public static boolean isUserLoggedIn = false;
    public static boolean isAppInForeground = false;
    private static Prefs prefs;
    private static final Locale LOCALE = Locale.US;

    @NonNull
    public static Application getApplication() {
        if (app == null) {
            // No application has been set: terminate the process.
            Process.killProcess(Process.myPid());
            System.exit(10);
        }
        return app;
    }

    public static Prefs getPrefs() {
        if (prefs == null) {
            // Created on the first call from whatever app holds at that moment, then reused on
            // every later call.
            prefs = new Prefs(app);
        }
        return prefs;
    }

    public static Calendar getCalendarInstance() {
        // The fixed US locale keeps calendar week rules independent of the device locale.
        return Calendar.getInstance(LOCALE);
    }

    public static void setApplication(Application application) {
        Core.app = application;
    }

}
