/*
 * Sends Event objects to Google Analytics as event hits and records screen names on a single
 * Tracker. Each event's type, name and value become the hit's category, action and label, and
 * every payload entry is added as an extra hit parameter.
 */
package com.alveren.android.utils.analytics.controllers;

import android.app.Application;

import com.alveren.android.utils.analytics.event.Event;
import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class GoogleAnalyticsController implements TrackerController {

    private GoogleAnalytics analytics;
    private Tracker tracker;

    public GoogleAnalyticsController(Application application) {
        analytics = GoogleAnalytics.getInstance(application);
        // Hits are held on the device and sent in batches every 1800 seconds; with dry run off
        // they are really sent.
        analytics.setLocalDispatchPeriod(1800);
        analytics.setDryRun(false);
        tracker = GoogleAnalytics.getInstance(application).newTracker("UA-XXXXXXXX-X");
    }

    private HitBuilders.EventBuilder mapEvent(Event event) {
        HitBuilders.EventBuilder builder = new HitBuilders.EventBuilder()
                .setCategory(event.getType())
                .setAction(event.getName())
                .setLabel(event.getValue());

        // Payload keys are used as raw hit parameter names, so screen_name is sent under exactly
        // that name.
        for (String key : event.getPayload().keySet()) {
            builder.set(key, event.getPayload().get(key));
        }
        return builder;
    }

    @Override
    public void track(Event event) {
        if (shouldSkipEvent(event)) return;

        HitBuilders.HitBuilder hitBuilder;
        hitBuilder = mapEvent(event);

        tracker.send(hitBuilder.build());
    }

    @Override
    public String getName() {
        return this.getClass().getName();
    }

    @Override
    public boolean shouldSkipEvent(Event event) {
        // No events are excluded from this controller
        return false;
    }

    @Override
    public void trackScreenView(String screenName) {
        // Sets the screen name on the tracker, which later hits carry; no screen view hit is sent
        // here.
        tracker.setScreenName(screenName);
    }
}
