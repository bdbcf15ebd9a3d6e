package com.alveren.testing;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.R;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Test helper: finds the app's fragments and list rows on screen, writes a picture to pick, and adds users of the test's own making to the stand-in. */
public final class Ui {

    private Ui() {
    }

    /** The first added fragment of this type anywhere in the activity (child managers included), or null. */
    public static <F extends Fragment> F find(FragmentActivity activity, Class<F> type) {
        return find(activity.getSupportFragmentManager(), type);
    }

    private static <F extends Fragment> F find(FragmentManager fm, Class<F> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f) && f.isAdded()) return type.cast(f);
            if (f.isAdded()) {
                F inner = find(f.getChildFragmentManager(), type);
                if (inner != null) return inner;
            }
        }
        return null;
    }

    /** Waits until a fragment of this type is on screen with its view, and returns it. */
    public static <F extends Fragment> F await(FragmentActivity activity, Class<F> type) throws InterruptedException {
        TestHost.await(() -> {
            F f = find(activity, type);
            return f != null && f.getView() != null;
        });
        return find(activity, type);
    }

    /** The fragment the main screen shows in its container. */
    public static Fragment top(FragmentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    /** A user like the seeded Ada, with this id, email (password secret123) and token balance. */
    public static void addUser(Backend backend, String id, String email, String firstName, int tokens) {
        synchronized (backend.store()) {
            JsonObject user = backend.store().userByEmail("ada@mail.example").deepCopy();
            user.addProperty("user_id", id);
            user.addProperty("email", email);
            user.addProperty("first_name", firstName);
            user.addProperty("referral_code", id);
            backend.store().list("users").add(user);
            backend.store().map("token_balances").addProperty(id, tokens);
        }
    }

    public static int tokens(Backend backend, String id) {
        synchronized (backend.store()) {
            return backend.store().map("token_balances").get(id).getAsInt();
        }
    }

    /** The text of every TextView under v, in order. */
    public static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v instanceof TextView) out.add(((TextView) v).getText().toString());
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** Fails unless a user can see the view: shown, laid out with a size and, for a text that is not an input, showing text. */
    public static <V extends View> V drawn(V v) {
        boolean text = !(v instanceof TextView) || v instanceof android.widget.EditText || ((TextView) v).getText().length() > 0;
        if (!v.isShown() || v.getWidth() == 0 || v.getHeight() == 0 || !text) {
            throw new AssertionError((v.getId() == View.NO_ID ? v.toString() : v.getResources().getResourceEntryName(v.getId())) + " is not drawn: shown " + v.isShown()
                    + ", " + v.getWidth() + " x " + v.getHeight() + (text ? "" : ", no text"));
        }
        return v;
    }

    /** Lays the view out on a 1080 x 4000 screen, so that a list makes its rows. */
    public static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 4000);
    }

    /** The laid-out row of the list that shows the text. */
    public static View row(RecyclerView rv, String text) {
        for (int i = 0; i < rv.getChildCount(); i++) {
            if (texts(rv.getChildAt(i)).contains(text)) return rv.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in " + texts(rv));
    }

    /** A small PNG picture, as the gallery would give one to pick. */
    public static void writePicture(File file) throws Exception {
        Bitmap picture = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        picture.eraseColor(Color.rgb(30, 140, 200));
        try (FileOutputStream out = new FileOutputStream(file)) {
            picture.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
