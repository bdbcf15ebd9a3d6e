/*
 * Builds one analytics event through chained setters and sends it with track(), which adds the
 * non-empty feature, current page and user level values to the property bundle and passes the
 * event name and bundle to GeneralAnalytics. Properties set with setProperty go into the same
 * bundle, so they are sent alongside those fields.
 */
package com.alveren.analytics;

import android.os.Bundle;
import android.text.TextUtils;

public class AnalyticsEvent {

    private String event = "";
    private Bundle bundle;
    private String feature = "";
    private String currentPage = "";
    private String userLevel = "";

    public AnalyticsEvent() {
        bundle = new Bundle();
    }

    public AnalyticsEvent(String event) {
        bundle = new Bundle();
        this.event = event;
    }

    /**
     * An empty or null event name sends nothing. The stored bundle itself is filled and handed on,
     * so the keys written here, and the user_id that GeneralAnalytics adds, stay in it for any
     * later getBundle or track call; a fresh bundle is used only when setBundle(null) cleared it.
     */
    public void track() {
        if (TextUtils.isEmpty(event)) {
            return;
        } else {
            Bundle bundle = new Bundle();
            if (this.bundle != null) {
                bundle = this.bundle;
            }
            if (!TextUtils.isEmpty(feature)) {
                bundle.putString(GeneralAnalyticsConstants.KEY_FEATURE, feature);
            }
            if (!TextUtils.isEmpty(currentPage)) {
                bundle.putString(GeneralAnalyticsConstants.KEY_CURRENT_PAGE, currentPage);
            }
            if (!TextUtils.isEmpty(userLevel)) {
                bundle.putString(GeneralAnalyticsConstants.KEY_CURRENT_LEVEL, userLevel);
            }
            GeneralAnalytics.getInstance().track(event,bundle);
        }
    }

    public Bundle getBundle() {
        return bundle;
    }

    public String getCurrentPage() {
        return currentPage;
    }

    public String getEvent() {
        return event;
    }

    public String getFeature() {
        return feature;
    }

    public String getUserLevel() {
        return userLevel;
    }

    public AnalyticsEvent setBundle(Bundle bundle) {
        this.bundle = bundle;
        return this;
    }

    public AnalyticsEvent setCurrentPage(String currentPage) {
        this.currentPage = currentPage;
        return this;
    }

    public AnalyticsEvent setEvent(String event) {
        this.event = event;
        return this;
    }

    public AnalyticsEvent setFeature(String feature) {
        this.feature = feature;
        return this;
    }

    public AnalyticsEvent setProperty(String key, String value) {
        bundle.putString(key, value);
        return this;
    }

    public AnalyticsEvent setUserLevel(String userLevel) {
        this.userLevel = userLevel;
        return this;
    }
}
