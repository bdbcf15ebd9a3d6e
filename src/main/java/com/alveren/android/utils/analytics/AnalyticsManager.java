/*
 * Routes screen names and events from static entry points to one GoogleAnalyticsController built
 * from the Application by init. Before init runs, setScreen and track return without doing
 * anything.
 */
package com.alveren.android.utils.analytics;

import android.app.Application;

import com.alveren.android.utils.analytics.controllers.GoogleAnalyticsController;
import com.alveren.android.utils.analytics.event.Event;

public class AnalyticsManager {

    private static GoogleAnalyticsController googleAnalyticsController;
    private static AnalyticsManager sInstance;

    private AnalyticsManager(Application application) {
        googleAnalyticsController = new GoogleAnalyticsController(application);
    }

    public static void setScreen(String screenName) {
        if (sInstance == null) {
            return;
        }
        googleAnalyticsController.trackScreenView(screenName);
    }

    public static void track(Event event) {
        if (sInstance == null) {
            return;
        }
        googleAnalyticsController.track(event);
    }

    /**
     * Each call builds a new controller that replaces the shared static one, so it should run
     * once, before any tracking.
     */
    public static AnalyticsManager init(Application application) {
        sInstance = new AnalyticsManager(application);
        return sInstance;
    }

}
