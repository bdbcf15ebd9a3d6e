/*
 * Shows DashboardMoneyBrainFragment in a fresh themed activity for each combination of the
 * purchase and video-watched flags in Prefs. It checks which of the video, learn and read panels
 * is visible and what tapping read does. The host listener is a dynamic proxy that records the
 * name of every method called on it, so a test can assert the exact calls the card made. Flags are
 * set before showCard. After a flag changes, the test builds a new card rather than expecting the
 * one already shown to update.
 */
package com.alveren.moneybrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.alveren.core.listeners.AppInteractionListener;
import com.alveren.core.utils.Prefs;
import com.alveren.moneybrain.moneybrain.DashboardMoneyBrainFragment;
import com.alveren.moneybrain.reader.ReaderActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Job M1: the dashboard card shows the video panel, then the learn panel once the video was
 * watched, and the read panel only once the book is bought; "read" opens the reader when the
 * archive is there, else asks the host to fetch it.
 */
@RunWith(RobolectricTestRunner.class)
public class DashboardMoneyBrainCardTest {

    private AppCompatActivity activity;
    private Prefs prefs;
    private final List<String> hostCalls = new ArrayList<>();
    /**
     * Calls that return boolean get false, because a null result cannot be unboxed to a primitive.
     * All other calls get null.
     */
    private final AppInteractionListener host = (AppInteractionListener) Proxy.newProxyInstance(
            AppInteractionListener.class.getClassLoader(), new Class<?>[]{AppInteractionListener.class},
            (proxy, method, args) -> {
                hostCalls.add(method.getName());
                return method.getReturnType() == boolean.class ? false : null;
            });

    @Before
    public void setUp() {
        prefs = new Prefs(RuntimeEnvironment.getApplication());
    }

    /**
     * Builds a new activity on each call and commits the card into its content view. It then idles
     * the looper so the card's views reflect the current Prefs before the content view is
     * returned.
     */
    private View showCard() {
        ActivityController<AppCompatActivity> controller =
                Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        activity = controller.setup().get();
        activity.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, DashboardMoneyBrainFragment.newInstance(host))
                .commitNow();
        ShadowLooper.idleMainLooper();
        return activity.findViewById(android.R.id.content);
    }

    private static int visibility(View card, int id) {
        return card.findViewById(id).getVisibility();
    }

    @Test
    public void boughtBookShowsReadPanelThatOpensTheReader() throws Exception {
        prefs.setPrefsMoneyBrainBookPurchased(true);
        View card = showCard();
        // The archive is created after the card is shown but before the click, so the card must
        // look for the file when read is tapped.
        new File(activity.getFilesDir(), "moneybrain.zip").createNewFile();

        assertEquals(View.VISIBLE, visibility(card, R.id.cl_read_moneybrain_layout));
        assertEquals(View.GONE, visibility(card, R.id.cl_video_moneybrain_layout));
        assertEquals(View.GONE, visibility(card, R.id.cl_learn_moneybrain_layout));

        card.findViewById(R.id.tv_read_moneybrain_book).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReaderActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void boughtBookWithoutArchiveAsksTheHostToFetchIt() {
        prefs.setPrefsMoneyBrainBookPurchased(true);
        View card = showCard();

        // No "moneybrain.zip" exists in files, so tapping read must not start the reader.
        card.findViewById(R.id.tv_read_moneybrain_book).performClick();

        assertNull(shadowOf(activity).getNextStartedActivity());
        // The exact list asserts that the host got this one call and nothing else.
        assertEquals(List.of("getMoneybrainArchive"), hostCalls);
    }

    @Test
    public void unboughtBookShowsVideoThenLearnPanelButNeverRead() {
        View card = showCard();
        assertEquals(View.VISIBLE, visibility(card, R.id.cl_video_moneybrain_layout));
        assertEquals(View.GONE, visibility(card, R.id.cl_learn_moneybrain_layout));
        assertEquals(View.GONE, visibility(card, R.id.cl_read_moneybrain_layout));

        prefs.setPrefsMoneyBrainVideoWatched(true);
        // After the watched flag is set, a new card shows learn instead of video, and read stays
        // hidden because the book is not bought.
        card = showCard();
        assertEquals(View.GONE, visibility(card, R.id.cl_video_moneybrain_layout));
        assertEquals(View.VISIBLE, visibility(card, R.id.cl_learn_moneybrain_layout));
        assertEquals(View.GONE, visibility(card, R.id.cl_read_moneybrain_layout));
    }
}
