/*
 * Sends analytics events to Firebase Analytics, Branch and Amplitude, and exceptions to
 * Crashlytics, using clients copied from AnalyticsServiceManager when the single instance is first
 * created. Each tracked event gets the session user ID as a user_id property when one exists, and
 * bundle values are also converted to a JSON object for Amplitude. Failures while sending are
 * caught, printed and recorded to Crashlytics rather than thrown to the caller.
 */
package com.alveren.analytics;

import android.os.Bundle;

import com.amplitude.api.AmplitudeClient;
import com.alveren.core.utils.Session;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.branch.referral.Branch;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralAnalytics {

    private static volatile GeneralAnalytics sInstance;
    private static AnalyticsServiceManager analyticsServiceManager = AnalyticsServiceManager.getInstance();

    public static GeneralAnalytics getInstance() {
        if (sInstance == null) {
            sInstance = new GeneralAnalytics();
        }
        return sInstance;
    }

    private AmplitudeClient amplitudeClient;
    private Branch mBranchInstance;
    private FirebaseCrashlytics crashlytics;
    private FirebaseAnalytics firebaseAnalytics;

    /**
     * Reads the four clients once, so clients registered on the manager after this point are not
     * seen by this instance.
     */
    private GeneralAnalytics() {
        this(analyticsServiceManager.getBranchInstance(),
                analyticsServiceManager.getAmplitude(),
                analyticsServiceManager.getFirebaseAnalytics(),
                analyticsServiceManager.getCrashlytics());
    }

    private GeneralAnalytics(Branch branchInstance, AmplitudeClient amplitude, FirebaseAnalytics firebaseAnalytics, FirebaseCrashlytics crashlytics) {
        this.mBranchInstance = branchInstance;
        this.amplitudeClient = amplitude;
        this.firebaseAnalytics = firebaseAnalytics;
        this.crashlytics = crashlytics;
    }

    /**
     * Does nothing when no Crashlytics client was registered.
     */
    public void logCrashException(Throwable throwable) {
        if (crashlytics != null) {
            crashlytics.recordException(throwable);
        }
    }

    public void logCrashExceptionMessage(String message) {
        if (crashlytics != null) {
            crashlytics.log(message);
        }
    }

    /**
     * A missing user ID leaves identity untouched; errors here are printed only and not sent to
     * Crashlytics.
     */
    public void setIdentity() {
        if (Session.getUserId() == null) {
            return;
        }
        try {
            mBranchInstance.setIdentity(Session.getUserId());
            amplitudeClient.setUserId(Session.getUserId());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void track(String event) {
        Bundle bundle = new Bundle();
        if (Session.getUserId() != null) {
            bundle.putString("user_id",Session.getUserId());
        }
        // The calls run in the order Firebase, Branch, Amplitude, so an exception from one skips
        // the services after it.
        try {
            firebaseAnalytics.logEvent(event, bundle);
            mBranchInstance.userCompletedAction(event);
            amplitudeClient.logEvent(event);
        } catch (Exception e) {
            logCrashException(e);
            e.printStackTrace();
        }
        debugLog(event, null);
    }

    /**
     * Writes user_id into the caller's bundle itself, so the caller still holds that key
     * afterwards.
     */
    public void track(String event, Bundle value) {
        if (Session.getUserId() != null) {
            value.putString("user_id", Session.getUserId());
        }
        JSONObject props = convertBundleToJSON(value);
        try {
            firebaseAnalytics.logEvent(event, value);
            mBranchInstance.userCompletedAction(event);
            amplitudeClient.logEvent(event,props);
        } catch (Exception e) {
            e.printStackTrace();
            logCrashException(e);
        }
        debugLog(event, value);
    }

    public void trackEventWithCustomProperty(String eventName, String key, String value) {
        Bundle bundle = new Bundle();
        bundle.putString(key, value);
        track(eventName, bundle);
        debugLog(eventName, bundle);
    }

    /**
     * A null bundle goes to track(event), which builds its own bundle and sends Amplitude the
     * event without properties.
     */
    public void trackEvent(String event, Bundle props) {
        if (props == null) {
            track(event);
            return;
        } else {
            track(event, props);
        }
    }

    /**
     * Each value is turned into a string with toString and then quoted, so an int 5 is stored as
     * the three-character string "5" with its quote marks. A null value throws inside the loop,
     * which makes the whole result null rather than skipping that key.
     */
    private static JSONObject convertBundleToJSON(Bundle data) {
        if (data != null) {
            JSONObject output = new JSONObject();
            for (String key : data.keySet()) {
                try {
                    output.put(key, JSONObject.quote(data.get(key).toString()));
                } catch (JSONException | NullPointerException e) {
                    e.printStackTrace();
                    return null;
                }
            }

            return output;
        } else {
            return null;
        }
    }

    private static void debugLog(String event, Bundle value) {
    }
}
