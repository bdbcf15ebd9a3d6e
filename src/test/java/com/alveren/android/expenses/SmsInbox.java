/*
 * Fakes the device's SMS inbox as a content provider that tests fill and the app then reads
 * through the content resolver. install registers it under the "sms" authority, add appends rows,
 * and query hands them back for the inbox path, while the other provider operations do nothing.
 */
package com.alveren.android.expenses;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import org.robolectric.Robolectric;

/** Test helper: the device's SMS inbox (content://sms/inbox), filled by the test. */
public class SmsInbox extends ContentProvider {
    /**
     * Each row holds id, address, date as text and body, in that order, so a query's projection
     * has to name four columns in the same order.
     */
    private final java.util.List<Object[]> rows = new java.util.ArrayList<>();

    /** Registers the inbox with Robolectric's content resolver. */
    public static SmsInbox install() {
        return Robolectric.setupContentProvider(SmsInbox.class, "sms");
    }

    public SmsInbox add(String address, long date, String body) {
        // Ids count up from 1 with the list size, so the fourth row added gets id 4; the
        // millisecond date is stored as its decimal text.
        rows.add(new Object[]{rows.size() + 1, address, String.valueOf(date), body});
        return this;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
        MatrixCursor cursor = new MatrixCursor(projection);
        // MatrixCursor.addRow rejects a row whose length differs from the projection's column
        // count. Any path other than /inbox gives an empty cursor with the requested columns.
        if ("/inbox".equals(uri.getPath())) rows.forEach(cursor::addRow);
        return cursor;
    }

    @Override public boolean onCreate() { return true; }
    @Override public String getType(Uri uri) { return null; }
    @Override public Uri insert(Uri uri, ContentValues values) { return null; }
    @Override public int delete(Uri uri, String s, String[] a) { return 0; }
    @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
}
