/*
 * Extends the general analytics constants with the event name for a click on a dashboard insight
 * card's action button.
 */
package com.alveren.chatbot.utils;

import com.alveren.analytics.GeneralAnalyticsConstants;

public class AnalyticsConstants extends GeneralAnalyticsConstants {

    public static final String INSIGHT_CARD_ACTION_BUTTON_CLICKED_ON_DASHBOARD = "insights_card_action_button_clicked_on_dashboard";

}
