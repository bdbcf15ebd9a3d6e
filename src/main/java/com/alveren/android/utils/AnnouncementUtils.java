/*
 * Holds the action-path strings for events and surveys as shared constants.
 */
package com.alveren.android.utils;

public class AnnouncementUtils {
    public static final String ACTION_PATH_EVENT = "event";
    public static final String ACTION_PATH_SURVEY = "survey";
}
