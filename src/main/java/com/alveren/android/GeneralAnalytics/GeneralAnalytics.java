/*
 * Sends each tracked event to three backends in turn: Firebase Analytics with the Bundle, Branch
 * as a completed action, and Amplitude with the bundle converted to JSON. The Bundle-based track
 * stamps the session user id into a non-null bundle first, so all three see it; the label-only
 * track builds its own bundle for that. setIdentity ties the session user id to Amplitude and
 * Branch and is separate from track.
 */
package com.alveren.android.GeneralAnalytics;

import android.os.Bundle;

import com.amplitude.api.Amplitude;
import com.alveren.android.App;
import com.alveren.core.utils.Session;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.branch.referral.Branch;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Set;

public class GeneralAnalytics {
    // Returns null if the bundle is null or any value can't be converted.
    private static JSONObject convertBundleToJSON(Bundle extras){
        if(extras != null) {

            JSONObject json = new JSONObject();
            Set<String> keys = extras.keySet();
            try {
                for (String key : keys) {
                    String value = extras.get(key).toString();
                    // JSONObject.quote wraps each value in double quotes and escapes it, so a
                    // value abc is stored as the five-character string "abc", quotes included.
                    json.put(key, JSONObject.quote(value));
                }
                return json;
            } catch (JSONException | NullPointerException e) {
                e.printStackTrace();
                return null;
            }
        }
        return null;
    }

    public static void setIdentity(){
        try {
            // Amplitude errors are caught here, but an exception from the Branch call below
            // propagates to the caller.
            Amplitude.getInstance().setUserId(Session.getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }

        Branch.getInstance(App.getInstance().getAppContext()).setIdentity(Session.getUserId());
    }

    public static void track(String label, Bundle bundle) {

        // Runs before the conversion so the JSON carries user_id too. It overwrites any user_id
        // the caller set and changes the caller's Bundle.
        if(bundle != null && Session.getUserId() != null) bundle.putString("user_id", Session.getUserId());

        JSONObject jsonObject = convertBundleToJSON(bundle);

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getInstance().getAppContext());
        firebaseAnalytics.logEvent(label, bundle);

        Branch mBranchInstance = Branch.getInstance(App.getInstance().getAppContext());
        mBranchInstance.userCompletedAction(label);
        try {
            // With a null bundle jsonObject is null, so Amplitude gets the event without
            // properties.
            Amplitude.getInstance().logEvent(label, jsonObject);
        } catch (Exception e) {
            e.printStackTrace();
        }

        debugLog(label, bundle);
    }

    /**
     * Wraps one key/value pair in a new Bundle, so the event also gets the session user_id from
     * track.
     */
    public static void trackEventWithCustomProperty(String eventName, String propertyKey, String propertyValue){
        Bundle bundle = new Bundle();
        bundle.putString(propertyKey, propertyValue);
        GeneralAnalytics.track(eventName, bundle);
        GeneralAnalytics.debugLog(eventName, bundle);
    }

    public static void trackEvent(String label, Bundle bundle ){
        if (bundle == null){
            // A null bundle goes to the label-only track, which still attaches the session user
            // id, unlike track(label, null).
            track(label);
        } else {
            track(label, bundle);
        }
    }

    public static void track(String label) {

        Bundle bundle = new Bundle();

        if(Session.getUserId() != null) bundle.putString("user_id", Session.getUserId());

        FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(App.getInstance().getAppContext());
        firebaseAnalytics.logEvent(label, bundle);

        Branch mBranchInstance = Branch.getInstance(App.getInstance().getAppContext());
        mBranchInstance.userCompletedAction(label);

        try {
            // No properties are sent to Amplitude here. Failures are also reported to Crashlytics,
            // which the Bundle overload does not do.
            Amplitude.getInstance().logEvent(label);
        } catch (Exception e) {
            FirebaseCrashlytics.getInstance().recordException(e);
            e.printStackTrace();
        }

        GeneralAnalytics.debugLog(label, null);
    }

    private static void debugLog(String event, Bundle bundle){
    }

}
