package com.alveren.android.GeneralAnalytics.firebase.analytics;

import com.google.firebase.analytics.FirebaseAnalytics;

/*
 This class contains the list of common params that can be used across all the custom and
 recommended events used by Firebase Analytics
 */
public class AnalyticsParams extends FirebaseAnalytics.Param {

    /** Base Analytics Parameters*/
    public static final String USER_ID = "user_id";
    public static final String USER_NAME = "user_name";
    public static final String SCREEN_NAME = "screen_name";
    /**
     * Keys use lower snake_case, like the inherited FirebaseAnalytics.Param names, so custom and
     * standard params can be mixed in one event bundle.
     */
    public static final String GOAL_ID = "goal_id";
    public static final String GOAL_NAME ="goal_name";
    public static final String SENDER_ID = "sender_id";
    public static final String SENDER_NAME = "sender_name";
    public static final String RECIPIENT_ID = "recipient_id";
    public static final String RECIPIENT_NAME = "recipient_name";
    public static final String INVITEE = "invitee";



}
