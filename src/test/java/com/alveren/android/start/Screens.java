package com.alveren.android.start;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alveren.android.activities.SplashActivity;
import com.alveren.moneybrain.FakeAndroidKeyStore;
import com.alveren.testing.TestHost;

import org.robolectric.Robolectric;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Test helper: walks the app from its launcher activity, one started activity at a time. */
final class Screens {

    private Screens() {
    }

    /** The manifest's MAIN/LAUNCHER activity, started as the launcher starts it. */
    static Activity launch() throws InterruptedException {
        FakeAndroidKeyStore.install(); // the dashboard's money-brain card keeps its prefs encrypted
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity.class);
        return next(Robolectric.buildActivity(SplashActivity.class, intent).setup().get());
    }

    /** Runs the looper until the activity starts another one, then builds and shows that one. */
    @SuppressWarnings("unchecked")
    static Activity next(Activity from) throws InterruptedException {
        ShadowActivity shadow = Shadows.shadowOf(from);
        TestHost.await(() -> shadow.peekNextStartedActivity() != null);
        Intent intent = shadow.getNextStartedActivity();
        Class<? extends Activity> type;
        try {
            type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        TestHost.await(() -> true);
        return activity;
    }

    /** From the launcher through the data disclosure (accepted; SMS and contacts prompts cancelled) to LaunchActivity. */
    static Activity toLaunchScreen() throws InterruptedException {
        Activity disclosure = launch();
        disclosure.findViewById(com.alveren.android.R.id.btn_accept_disclosure).performClick();
        clickDialog(android.content.DialogInterface.BUTTON_NEGATIVE);
        clickDialog(android.content.DialogInterface.BUTTON_NEGATIVE);
        return next(disclosure);
    }

    /** Clicks a button of the latest (platform or AppCompat) alert dialog. */
    static void clickDialog(int which) {
        Dialog d = dialog();
        if (d instanceof androidx.appcompat.app.AlertDialog) ((androidx.appcompat.app.AlertDialog) d).getButton(which).performClick();
        else ((android.app.AlertDialog) d).getButton(which).performClick();
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
    }

    /** The visible texts of the activity's window and of the dialog showing over it. */
    static String shown(Activity activity) {
        List<String> out = texts(activity.getWindow().getDecorView());
        Dialog d = dialog();
        if (d != null && d.isShowing()) out.addAll(texts(d.getWindow().getDecorView()));
        if (ShadowToast.getLatestToast() != null) out.add("toast: " + ShadowToast.getTextOfLatestToast());
        return String.join(" | ", out);
    }

    /** Runs the looper until the text shows on the activity or its dialog; fails with what does show. */
    static void awaitShown(Activity activity, String text) throws InterruptedException {
        try {
            TestHost.await(() -> shown(activity).contains(text));
        } catch (AssertionError e) {
            throw new AssertionError("\"" + text + "\" not shown; shown: " + shown(activity));
        }
    }

    /** Picks the item containing the text from the list dialog the fragment shows. */
    static void pick(Fragment host, String text) {
        ShadowLooper.idleMainLooper();
        com.alveren.core.custom.dialog.ListDialog dialog = null;
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof com.alveren.core.custom.dialog.ListDialog) dialog = (com.alveren.core.custom.dialog.ListDialog) f;
        }
        android.widget.ListView list = find(dialog.getView() != null ? dialog.getView() : dialog.getDialog().getWindow().getDecorView(), android.widget.ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (String.valueOf(list.getAdapter().getItem(i)).contains(text)) {
                list.performItemClick(list.getChildAt(0), i, i);
                ShadowLooper.idleMainLooper();
                return;
            }
        }
        throw new AssertionError(text + " not in the list");
    }

    /** Sets the date on the date-of-birth picker the fragment shows, as its OK button does. */
    static void pickDate(Fragment host, int year, int month, int day) {
        ShadowLooper.idleMainLooper();
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f instanceof com.alveren.android.fragments.dialog.DatePickerDialogForDOB) {
                ((com.alveren.android.fragments.dialog.DatePickerDialogForDOB) f).onDateSet(null, year, month, day);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    static <V extends View> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V v = find(((ViewGroup) view).getChildAt(i), type);
                if (v != null) return v;
            }
        }
        return null;
    }

    /** The latest dialog's window, or null. */
    static Dialog dialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** Every visible, non-empty text under the view. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }

    /** Prints the activity, its shown fragments and visible texts, and saves target/screens/<n>-<activity>.png. */
    static String describe(int n, Activity activity) throws Exception {
        View root = activity.getWindow().getDecorView();
        StringBuilder s = new StringBuilder("screen " + n + ": " + activity.getClass().getSimpleName());
        if (activity instanceof FragmentActivity) {
            for (Fragment f : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
                if (f.isVisible()) s.append(" [").append(f.getClass().getSimpleName()).append(']');
            }
        }
        s.append("\n  texts: ").append(texts(root));
        Dialog dialog = dialog();
        if (dialog != null && dialog.isShowing()) s.append("\n  dialog: ").append(texts(dialog.getWindow().getDecorView()));
        File png = new File("target/screens/" + n + "-" + activity.getClass().getSimpleName() + ".png");
        png.getParentFile().mkdirs();
        int w = root.getWidth() > 0 ? root.getWidth() : 480, h = root.getHeight() > 0 ? root.getHeight() : 800;
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        s.append("\n  screenshot: ").append(png.getPath());
        System.out.println(s);
        return s.toString();
    }
}
