/*
 * Runs GeneralAnalytics under Robolectric against an Amplitude client that records what it is
 * handed instead of uploading it, alongside real Firebase and Branch instances built from the test
 * application. Before each test the clients are registered on AnalyticsServiceManager and the
 * GeneralAnalytics singleton is cleared by reflection, so the next getInstance() builds one that
 * picks up those clients. After each test the session user and the clients are cleared and the
 * singleton is reset again. A user is logged in by placing a UserData on Session.
 */
package com.alveren.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.content.Context;

import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.utils.Session;
import com.amplitude.api.AmplitudeClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import io.branch.referral.Branch;

/** Jobs A1, A3, A4: events and the user's identity reach the trackers the host wired in. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class GeneralAnalyticsTest {

    /** Amplitude with its upload replaced by a record of what it was handed. */
    static class RecordingAmplitude extends AmplitudeClient {
        final List<String> events = new ArrayList<>();
        final List<JSONObject> props = new ArrayList<>();
        String userId;

        @Override
        public void logEvent(String eventType) {
            // Routes the one-argument form through the two-argument one, so every event lands in
            // both lists at matching indexes; a null props entry means no properties.
            logEvent(eventType, null);
        }

        @Override
        public void logEvent(String eventType, JSONObject eventProperties) {
            events.add(eventType);
            props.add(eventProperties);
        }

        @Override
        public AmplitudeClient setUserId(String userId) {
            // Only records the id; returning this keeps chained calls working.
            this.userId = userId;
            return this;
        }
    }

    private final RecordingAmplitude amplitude = new RecordingAmplitude();

    @Before
    public void wire() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // A4: the host wires its clients before the first GeneralAnalytics.getInstance().
        AnalyticsServiceManager.getInstance()
                .setFirebaseAnalytics(FirebaseAnalytics.getInstance(context))
                .setBranchInstance(Branch.getAutoInstance(context))
                .setAmplitude(amplitude);
        resetGeneralAnalytics();
    }

    @After
    public void unwire() throws Exception {
        Session.setUserData(null);
        AnalyticsServiceManager.getInstance().setFirebaseAnalytics(null).setBranchInstance(null).setAmplitude(null);
        resetGeneralAnalytics();
    }

    /** GeneralAnalytics is a process-wide singleton; each test starts with a fresh one. */
    private static void resetGeneralAnalytics() throws Exception {
        // Depends on the private static field being named sInstance; renaming it makes every test
        // here fail with NoSuchFieldException.
        Field instance = GeneralAnalytics.class.getDeclaredField("sInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    private static void logIn(String userId) {
        UserData user = new UserData();
        user.setUserId(userId);
        // The session's user is what the tracked event and setIdentity read the id from.
        Session.setUserData(user);
    }

    @Test
    public void eventWithFeaturePageAndLevel_reachesAmplitudeWithTheUserId() throws Exception {
        logIn("u-7");

        new AnalyticsEvent("goal_created").setFeature("savings").setCurrentPage("goals").track();

        assertEquals(List.of("goal_created"), amplitude.events);
        JSONObject props = amplitude.props.get(0);
        // each value is sent as its quoted string form
        assertEquals("\"savings\"", props.getString("feature"));
        assertEquals("\"goals\"", props.getString("current_page"));
        assertEquals("\"u-7\"", props.getString("user_id"));
        // No level was set on the event, so the key must be absent, not present with a null or
        // empty value.
        assertFalse(props.has("current_level"));
    }

    @Test
    public void eventWithoutName_isDropped() {
        // An empty name counts as missing, so nothing reaches Amplitude even though a feature is
        // set.
        new AnalyticsEvent("").setFeature("savings").track();

        assertEquals(0, amplitude.events.size());
    }

    @Test
    public void identity_isSetOnlyForALoggedInUser() {
        // No UserData is on Session yet, so no id may be passed.
        GeneralAnalytics.getInstance().setIdentity();
        assertNull(amplitude.userId);

        logIn("u-9");
        GeneralAnalytics.getInstance().setIdentity();
        assertEquals("u-9", amplitude.userId);
    }

    @Test
    public void aFailingTrackerBeforeAmplitude_isSwallowed() throws Exception {
        // Firebase is removed after wire() and the singleton is reset again, so the new instance
        // is built without it.
        AnalyticsServiceManager.getInstance().setFirebaseAnalytics(null);
        resetGeneralAnalytics();

        GeneralAnalytics.getInstance().track("screen_opened");

        // Firebase comes first in the one try block, so nothing after it is sent for this event.
        assertEquals(0, amplitude.events.size());
    }
}
