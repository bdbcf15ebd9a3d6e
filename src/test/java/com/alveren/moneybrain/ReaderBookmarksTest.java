/*
 * Tests ReaderViewModel directly, without an activity. It observes the bookmark LiveData, inserts
 * a bookmark for a fixed Locator, and waits for the list to show it. It then checks that the
 * locator comes back unchanged, deletes the bookmark and waits for an empty list.
 */
package com.alveren.moneybrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.alveren.core.models.reader.Bookmark;
import com.alveren.moneybrain.reader.ReaderViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.readium.r2.shared.publication.Locator;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlinx.coroutines.Job;

/**
 * Job M8: a bookmark made on a page is listed with its name and leads back to the same page;
 * deleting it takes it off the list.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderBookmarksTest {

    /**
     * Polls every 20 ms for up to 10 seconds, idling the main looper so LiveData updates arrive.
     * On timeout it still returns the last value, which may be null or the wrong size, and leaves
     * the check to the caller.
     */
    private static List<Bookmark> await(AtomicReference<List<Bookmark>> list, int size) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while ((list.get() == null || list.get().size() != size) && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        return list.get();
    }

    @Test
    public void bookmarkIsListedLeadsBackToItsPageAndCanBeDeleted() throws Exception {
        FakeAndroidKeyStore.install();
        ReaderViewModel viewModel = new ReaderViewModel((Application) RuntimeEnvironment.getApplication());
        AtomicReference<List<Bookmark>> listed = new AtomicReference<>();
        // observeForever is used because there is no lifecycle owner; each emitted list replaces
        // the held reference.
        viewModel.retrieveBookmarks().observeForever(listed::set);

        // The href and the locations are what the stored bookmark must carry back, and both are
        // compared by equality below.
        Locator page = new Locator("/OEBPS/ch3.xhtml", "application/xhtml+xml", null,
                new Locator.Locations(Collections.emptyList(), 0.25, 31, 0.4));
        Job insert = viewModel.insertBookmark(page, "Compound interest");
        ShadowLooper.idleMainLooper();

        List<Bookmark> bookmarks = await(listed, 1);
        assertEquals(1, bookmarks.size());
        Bookmark bookmark = bookmarks.get(0);
        assertEquals("Compound interest", bookmark.getDescription());
        assertEquals(page.getHref(), bookmark.getLocator().getHref());
        assertEquals(page.getLocations(), bookmark.getLocator().getLocations());
        // The insert job has completed by the time its row is listed.
        assertTrue(insert.isCompleted());

        viewModel.deleteBookmark(bookmark.getId());
        assertTrue(await(listed, 0).isEmpty());
    }
}
