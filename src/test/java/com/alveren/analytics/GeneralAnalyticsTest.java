package com.alveren.analytics;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Bundle;

import com.alveren.core.utils.Session;
import com.amplitude.api.AmplitudeClient;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.branch.referral.Branch;

@RunWith(RobolectricTestRunner.class)
public class GeneralAnalyticsTest {

    static class RecordingAmplitude extends AmplitudeClient {
        final List<String> events = new ArrayList<>();
        final List<JSONObject> props = new ArrayList<>();

        @Override
        public void logEvent(String eventType) {
            events.add(eventType);
            props.add(null);
        }

        @Override
        public void logEvent(String eventType, JSONObject eventProperties) {
            events.add(eventType);
            props.add(eventProperties);
        }
    }

    @Test
    public void probe() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Object fa = null, br = null, cr = null;
        try { FirebaseApp.initializeApp(context); } catch (Throwable t) { System.out.println("PROBE app " + t); }
        try { fa = FirebaseAnalytics.getInstance(context); } catch (Throwable t) { System.out.println("PROBE fa " + t); }
        try { br = Branch.getAutoInstance(context); } catch (Throwable t) { System.out.println("PROBE br " + t); }
        try { cr = FirebaseCrashlytics.getInstance(); } catch (Throwable t) { System.out.println("PROBE cr " + t); }
        System.out.println("PROBE " + fa + " " + br + " " + cr);
    }
}
