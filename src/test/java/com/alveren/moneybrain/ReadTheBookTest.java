/*
 * Runs one reading session end to end. The friend account gets the book through a purchase seeded
 * in the backend, the announcer's button downloads it, and the reader built from the resulting
 * intent is driven through the contents, two named bookmarks and their deletion. The helpers lay
 * out RecyclerViews so their rows exist and dig EditTexts out of dialogs. After the reader is
 * destroyed, the test signs in again and waits for the backend's reader_data entry to hold the
 * saved position, then checks that its bookmark array is empty.
 */
package com.alveren.moneybrain;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.remotemessaging.RemoteMsg;
import com.alveren.core.ui.fragments.BuyResponseDialog;
import com.alveren.core.utils.Prefs;
import com.alveren.moneybrain.moneybrain.dialog.FriendPurchaseAnnouncerDialog;
import com.alveren.moneybrain.reader.BookmarksFragment;
import com.alveren.moneybrain.reader.ReaderActivity;
import com.alveren.moneybrain.reader.ReaderFragment;
import com.alveren.moneybrain.reader.TableOfContentsFragment;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowDialog;

import backend.Backend;

/** Read my copy: a chapter from the contents, a bookmark made, listed and deleted, progress kept on the server. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class ReadTheBookTest {

    /**
     * User ID of the friend account; it is also the key under which reader_data is read back from
     * the backend.
     */
    private static final String FEMI = "5f0e1d2c3b4a";
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        FakeAndroidKeyStore.install();
        backend = TestHost.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * RecyclerView binds no rows until it is measured and laid out, and
     * findViewHolderForAdapterPosition returns null before that. This forces a pass at 1000 wide
     * and up to 2000 tall, which is enough for every row the test reads.
     */
    private static RecyclerView laidOut(View root, int id) {
        RecyclerView rv = root.findViewById(id);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1000, 2000);
        return rv;
    }

    /**
     * Searches depth first, parent before children, and returns the first view of the type or
     * null; it is used to reach the EditText inside an AlertDialog's own layout.
     */
    private static <V extends View> V first(View v, Class<V> type) {
        if (type.isInstance(v)) return type.cast(v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                V found = first(((android.view.ViewGroup) v).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Femi owns the book (a friend's gift); the announcer's button downloads it and opens the reader. */
    private ActivityController<ReaderActivity> openMyCopy() throws Exception {
        // Starts with 0 tokens, so ownership comes only from the seeded purchase below.
        Ui.addUser(backend, FEMI, "femi@mail.example", "Femi", 0);
        // The seeded gift record is added while holding the store's lock, the same way the
        // purchase test does it.
        synchronized (backend.store()) {
            JsonObject gift = new JsonObject();
            gift.addProperty("user_id", FEMI);
            gift.addProperty("paid_by", "1");
            gift.addProperty("product_code", "MB-BOOK");
            gift.addProperty("mode", "token");
            backend.store().list("purchases").add(gift);
        }
        BaseToolbarNavigationActivity femi = MainScreen.signIn("femi@mail.example", "secret123");
        TestHost.await(() -> new Prefs(femi).isMoneyBrainBookPurchased());
        RemoteMsg push = new RemoteMsg(new Bundle());
        push.setContentBody("<b>Ada</b> bought you The Money Brain");
        femi.setupDialogForBook(push);
        Ui.await(femi, FriendPurchaseAnnouncerDialog.class).requireView().findViewById(R.id.btn_go_to_book).performClick();
        // The download counts as done once the response dialog shows and the archive file is
        // non-empty.
        TestHost.await(() -> Ui.find(femi, BuyResponseDialog.class) != null
                && new java.io.File(femi.getFilesDir(), "moneybrain.zip").length() > 0);
        Ui.await(femi, BuyResponseDialog.class).requireView().findViewById(R.id.btn_action).performClick();
        Intent read = Shadows.shadowOf(femi).getNextStartedActivity();
        // The activity is built from the recorded intent, and its theme is set before setup.
        ActivityController<ReaderActivity> reader = Robolectric.buildActivity(ReaderActivity.class, read);
        reader.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        return reader.setup();
    }

    @Test
    public void aChapterFromTheContentsABookmarkListedAndDeletedAndProgressKeptOnTheServer() throws Exception {
        ActivityController<ReaderActivity> reader = openMyCopy();
        ReaderActivity activity = reader.get();
        ReaderFragment page = Ui.await(activity, ReaderFragment.class);
        // Waiting for page 1 of 3 makes sure the book has loaded before the first bookmark is
        // made.
        TestHost.await(() -> text(page.requireView(), R.id.current_page).equals("1 / 3"));
        page.requireView().findViewById(R.id.bookmarks).performLongClick();
        // The latest dialog is the naming dialog that the long press just opened.
        AlertDialog opening = (AlertDialog) ShadowDialog.getLatestDialog();
        first(opening.getWindow().getDecorView(), EditText.class).setText("Where I started");
        opening.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the contents list the chapters; the second opens on its page
        page.requireView().findViewById(R.id.toc).performClick();
        TableOfContentsFragment toc = Ui.await(activity, TableOfContentsFragment.class);
        RecyclerView chapters = laidOut(toc.requireView(), R.id.toc_list);
        // Three chapters, of which position 1 is the second.
        assertEquals(3, chapters.getAdapter().getItemCount());
        View second = chapters.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Saving on purpose", text(second, R.id.chapter_name));
        second.performClick();
        // Tapping the second chapter moves the reader to page 2 of 3.
        TestHost.await(() -> text(page.requireView(), R.id.current_page).equals("2 / 3"));

        // a long press on the bookmark button names a bookmark for this page
        page.requireView().findViewById(R.id.bookmarks).performLongClick();
        AlertDialog name = (AlertDialog) ShadowDialog.getLatestDialog();
        first(name.getWindow().getDecorView(), EditText.class).setText("Pay yourself first");
        name.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // the bookmark list shows each under its page number; a long press deletes one, and the
        // other stays in its row under its own page number
        page.requireView().findViewById(R.id.bookmarks).performClick();
        BookmarksFragment marks = Ui.await(activity, BookmarksFragment.class);
        // With two named bookmarks the list is expected to hold three rows, and the one made on
        // page 2 sits at position 2.
        TestHost.await(() -> laidOut(marks.requireView(), R.id.bookmark_list).getAdapter().getItemCount() == 3);
        View row = laidOut(marks.requireView(), R.id.bookmark_list).findViewHolderForAdapterPosition(2).itemView;
        assertEquals("Pay yourself first", text(row, R.id.description));
        assertEquals("2", text(row, R.id.page_number));
        // The long press opens a confirm dialog, and its positive button deletes the row.
        row.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // After one deletion the count drops to 2, and the page-1 bookmark moves to position 1.
        TestHost.await(() -> laidOut(marks.requireView(), R.id.bookmark_list).getAdapter().getItemCount() == 2);
        View other = laidOut(marks.requireView(), R.id.bookmark_list).findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Where I started", text(other, R.id.description));
        assertEquals("1", text(other, R.id.page_number));
        other.performLongClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // With both named bookmarks deleted, one row remains.
        TestHost.await(() -> laidOut(marks.requireView(), R.id.bookmark_list).getAdapter().getItemCount() == 1);

        // leaving the book keeps my place; the next start of the app sends it to the server
        activity.getSupportFragmentManager().popBackStackImmediate();
        reader.pause().stop().destroy();
        MainScreen.signIn("femi@mail.example", "secret123");
        TestHost.await(() -> {
            synchronized (backend.store()) {
                JsonObject kept = backend.store().map("reader_data").getAsJsonObject(FEMI);
                // Only the chapter href is checked, so the rest of the stored position string may
                // vary.
                return kept != null && kept.get("last_position").getAsString().contains("ch1.xhtml");
            }
        });
        synchronized (backend.store()) {
            JsonArray bookmarks = backend.store().map("reader_data").getAsJsonObject(FEMI).getAsJsonArray("bookmarks");
            // The server copy keeps no bookmarks after both named ones were deleted.
            assertEquals(0, bookmarks.size());
        }
    }
}
