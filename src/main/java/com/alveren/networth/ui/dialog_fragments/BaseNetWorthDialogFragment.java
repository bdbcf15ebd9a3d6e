/*
 * Gives net worth dialogs analytics helpers that forward events to the GeneralAnalytics singleton.
 * Any event with an empty name is dropped silently, and the property variant also drops events
 * whose property name or value is empty.
 */
package com.alveren.networth.ui.dialog_fragments;

import android.os.Bundle;
import android.text.TextUtils;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.ui.fragments.BaseDialogFragment;

public abstract class BaseNetWorthDialogFragment extends BaseDialogFragment {
    public void trackEvent(String eventName) {
        trackEvent(eventName, null);
    }

    public void trackEventWithProperty(String eventName, String customPropertyName, String customPropertyValue) {
        if (TextUtils.isEmpty(eventName) || TextUtils.isEmpty(customPropertyName) || TextUtils.isEmpty(customPropertyValue)) {
            return;
        }

        GeneralAnalytics.getInstance().trackEventWithCustomProperty(eventName, customPropertyName, customPropertyValue);
    }

    /**
     * Properties may be null; the single-argument overload passes null.
     */
    public void trackEvent(String eventName, Bundle properties) {
        if (TextUtils.isEmpty(eventName)) {
            return;
        }

        GeneralAnalytics.getInstance().trackEvent(eventName, properties);
    }
}
