/*
 * Drives city selection end to end against a test backend. The test signs in, opens the city
 * picker with the checkout hub's class name as the screen to show afterwards, and types a prefix
 * into the autocomplete field. It then waits for the suggestions, picks the single match and saves
 * it. Last, it waits for the hub fragment to replace the picker in the container and reads the
 * saved city back from Prefs.
 */
package com.alveren.android.reviews;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.AutoCompleteTextView;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.CheckoutsFragment;
import com.alveren.android.utils.Prefs;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowLooper;


import backend.Backend;

/** Set my city by search; the reviews hub opens once it is saved. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class CitySelectionTest {

    private Backend backend;

    @After
    public void stop() {
        // The backend is null only if the test failed before starting it, so shutdown is skipped
        // in that case.
        if (backend != null) backend.stop();
    }

    @Test
    public void typedCityIsSuggested_picked_savedAndTheReviewsHubOpens() throws Exception {
        backend = TestHost.backend();
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openCitySelectionFragment(CheckoutsFragment.class.getName(), null);
        // Runs the pending fragment transaction so findFragmentById below finds the picker in the
        // container.
        ShadowLooper.idleMainLooper();
        CitySelectionFragment city = (CitySelectionFragment) main.getSupportFragmentManager().findFragmentById(R.id.container);

        AutoCompleteTextView field = city.requireView().findViewById(R.id.atv_city_name);
        field.setText("ab");
        // Advances the main looper by 400 ms so that a search delayed after typing can run.
        ShadowLooper.idleMainLooper(400, java.util.concurrent.TimeUnit.MILLISECONDS);
        TestHost.await(() -> field.getAdapter() != null && field.getAdapter().getCount() > 0);
        assertEquals(1, field.getAdapter().getCount());
        assertEquals("Abuja", field.getAdapter().getItem(0));
        // The add button stays disabled while the text is only typed and not yet chosen from the
        // suggestions.
        assertTrue(!city.requireView().findViewById(R.id.btn_add_city).isEnabled());

        field.setListSelection(0);
        field.performCompletion();
        assertEquals("Abuja", field.getText().toString());
        city.requireView().findViewById(R.id.btn_add_city).performClick();

        TestHost.await(() -> main.getSupportFragmentManager().findFragmentById(R.id.container) instanceof CheckoutsFragment);
        assertEquals("Abuja", Prefs.getInstance().getUserData().getLocation().getCity());
    }
}
