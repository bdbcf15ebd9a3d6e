/*
 * Bundle keys shared by the analytics classes; AnalyticsEvent.track writes feature, page and level
 * under three of them.
 */
package com.alveren.analytics;

public class GeneralAnalyticsConstants {
    public static final String BRANCH_LINK = "branch_link";
    public static final String KEY_CURRENT_LEVEL = "current_level";
    public static final String KEY_CURRENT_PAGE = "current_page";
    public static final String KEY_FEATURE = "feature";
}
