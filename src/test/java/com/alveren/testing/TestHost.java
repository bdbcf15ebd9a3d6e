package com.alveren.testing;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.nio.file.Paths;
import java.util.function.BooleanSupplier;

import backend.Backend;

/** Test helper: a plain AppCompat activity that hosts one module screen, as the app's host would. */
public final class TestHost {

    private TestHost() {
    }

    /** A started, resumed AppCompat activity. */
    public static AppCompatActivity activity() {
        forgetProcessState();
        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        return host.setup().get();
    }

    /** Adds the fragment to the activity's content and runs what it posted. */
    public static <F extends Fragment> F show(AppCompatActivity activity, F fragment) {
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        ShadowLooper.idleMainLooper();
        return fragment;
    }

    /** The back-end stand-in on this machine's 443 and 80, where the hosts file sends the app's hosts. */
    public static Backend backend() throws Exception {
        // OkHttp's shared pool would hand this test the kept-alive connections of the last test's stand-in.
        com.squareup.okhttp.ConnectionPool.getDefault().evictAll();
        forgetProcessState();
        return Backend.start(443, 80, Paths.get(System.getProperty("backend.work", "target/backend")));
    }

    /** Runs the main looper until the condition holds (the app's HTTP answers arrive on it), at most 20 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("timed out waiting");
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    /**
     * AndroidViewModelFactory, LocalBroadcastManager (with the receivers of the last test's screens),
     * the Prefs, the poll repository, the Room database and the Realm helpers keep the first
     * Application or Realm they were given for the life of the process (a device's process serves
     * one Application); Robolectric makes a new Application for each test, so each test starts them
     * afresh.
     */
    public static void forgetProcessState() {
        forget(ViewModelProvider.AndroidViewModelFactory.class, "sInstance");
        forget(androidx.localbroadcastmanager.content.LocalBroadcastManager.class, "mInstance");
        forget(com.alveren.core.Core.class, "prefs");
        forget(com.alveren.android.utils.Prefs.class, "sInstance");
        forget(com.alveren.android.poll.PollRepository.class, "sInstance");
        forget(com.alveren.core.room.db.ReachDatabase.class, "INSTANCE");
        forget(com.alveren.surveyengine.data.db.helpers.SurveyDao.class, "instance");
        forget(com.alveren.expensetracking.data.db.helpers.ExpenseDbHelper.class, "instance");
        forget(com.alveren.savingsandinvestments.db.helpers.VisionBoardMessageDbHelper.class, "instance");
        forget(com.alveren.android.db.helper.SurveyQuestionsDao.class, "surveyQuestionsDao");
        forget(com.alveren.android.db.helper.SurveyAnswerDao.class, "surveyAnswerDao");
    }

    private static void forget(Class<?> owner, String staticField) {
        try {
            Field instance = owner.getDeclaredField(staticField);
            instance.setAccessible(true);
            instance.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
