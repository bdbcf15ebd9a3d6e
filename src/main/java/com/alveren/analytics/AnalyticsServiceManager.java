/*
 * Holds the Amplitude, Branch, Crashlytics and Firebase Analytics clients in one process-wide
 * instance, filled through chained setters and read by GeneralAnalytics. Each getter returns null
 * until its setter has been called. The clients must be set before GeneralAnalytics.getInstance()
 * first runs, because that instance copies them once.
 */
package com.alveren.analytics;

import com.amplitude.api.AmplitudeClient;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import io.branch.referral.Branch;

public class AnalyticsServiceManager {
    private static volatile AnalyticsServiceManager sInstance;

    /**
     * Creates the instance lazily on the first call; later calls return the same object and the
     * clients already set on it.
     */
    public static AnalyticsServiceManager getInstance() {
        if (sInstance == null) {
            sInstance = new AnalyticsServiceManager();
        }
        return sInstance;
    }

    private AmplitudeClient amplitude;
    private Branch branchInstance;
    private FirebaseCrashlytics crashlytics;
    private FirebaseAnalytics firebaseAnalytics;

    private AnalyticsServiceManager() {
    }

    public AmplitudeClient getAmplitude() {
        return amplitude;
    }

    public Branch getBranchInstance() {
        return branchInstance;
    }

    public FirebaseCrashlytics getCrashlytics() {
        return crashlytics;
    }

    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }

    public AnalyticsServiceManager setAmplitude(AmplitudeClient amplitude) {
        this.amplitude = amplitude;
        return this;
    }

    public AnalyticsServiceManager setBranchInstance(Branch branchInstance) {
        this.branchInstance = branchInstance;
        return this;
    }

    public AnalyticsServiceManager setCrashlytics(FirebaseCrashlytics crashlytics) {
        this.crashlytics = crashlytics;
        return this;
    }

    public AnalyticsServiceManager setFirebaseAnalytics(FirebaseAnalytics firebaseAnalytics) {
        this.firebaseAnalytics = firebaseAnalytics;
        return this;
    }
}
