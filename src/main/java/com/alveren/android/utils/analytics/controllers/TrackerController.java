/*
 * Contract an analytics backend implements to receive events and screen names, with a per-event
 * skip check.
 */
package com.alveren.android.utils.analytics.controllers;

import com.alveren.android.utils.analytics.event.Event;

public interface TrackerController {
    void track(Event event);
    String getName();
    boolean shouldSkipEvent(Event event);
    void trackScreenView(String screenName);
}
