/*
 * Gives net worth screens helpers that send analytics events to the shared GeneralAnalytics
 * instance. Any call whose event name is null or empty is dropped, and so is a property call whose
 * key or value is null or empty; the one-argument form sends no bundle.
 */
package com.alveren.networth.ui;

import android.os.Bundle;
import android.text.TextUtils;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.ui.fragments.BaseFragment;

public abstract class BaseNetWorthFragment extends BaseFragment {

    public void trackEvent(String event){
        trackEvent(event,null);
    }

    public void trackEventWithProperty(String event,String key,String value){
        if (TextUtils.isEmpty(event)
                || TextUtils.isEmpty(key)
                || TextUtils.isEmpty(value)){
            return;
        }

        GeneralAnalytics.getInstance().trackEventWithCustomProperty(event,key,value);
    }

    public void trackEvent(String event, Bundle bundle){
        if (TextUtils.isEmpty(event)){
            return;
        }

        GeneralAnalytics.getInstance().trackEvent(event,bundle);
    }
}
