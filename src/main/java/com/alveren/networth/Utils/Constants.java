package com.alveren.networth.Utils;

/**
 * Action strings are matched exactly by intent filters, so senders and receivers must share these
 * constants; editing a value stops them matching.
 */
public class Constants {
    /**
     * Titles of the dashboard sections.
     */
    public static final String TITLE_NETWORTH = "Net Worth";
    public static final String TITLE_VISION_BOARD = "Vision Board";
    public static final String TITLE_INVESTING = "Investing";

    /**
     * Broadcast action for a change of the net worth beta status.
     */
    public static final String ACTION_NET_WORTH_BETA_STATUS_CHANGE = "com.alveren.networth.ACTION_NET_WORTH_BETA_STATUS_CHANGE";

    /**
     * Values of the beta status for the net worth section.
     */
    public static final String VALUE_BETA_STATUS_ON = "on";
    public static final String VALUE_BETA_STATUS_OFF = "off";

    /**
     * Action for a pull to refresh of the dashboard.
     */
    public static final String DASHBOARD_ACTION_PULL_TO_REFRESH = "com.alveren.networth.dashboard.ACTION_PULL_TO_REFRESH";
}
