/*
 * Builds an AES-encrypted zip holding a small EPUB in the app's files directory, stores its
 * password through SharedPrefsUtils, and then starts ReaderActivity with a default intent. Both
 * tests put the archive and the password in place before setup(), then idle the main looper in a
 * bounded poll. One archive holds a valid two-chapter book, and the test expects its title line
 * and page count. The other holds plain text, and the test expects an error toast and a finishing
 * activity.
 */
package com.alveren.moneybrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alveren.moneybrain.reader.ReaderActivity;
import com.alveren.moneybrain.reader.ReaderFragment;
import com.alveren.moneybrain.utils.SharedPrefsUtils;

import net.lingala.zip4j.ZipFile;
import net.lingala.zip4j.model.ZipParameters;
import net.lingala.zip4j.model.enums.EncryptionMethod;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * Job M6: the downloaded archive, encrypted with the buyer's key, opens in the reader, which shows
 * "title by author" and the page count.
 */
@RunWith(RobolectricTestRunner.class)
public class ReaderActivityTest {

    /**
     * The archive password; the same string is written to prefs, so the reader and the archive
     * agree on it.
     */
    private static final String PASSWORD = "60c1a1dcec804dd8d397b23a";

    /**
     * Writes one UTF-8 entry and closes it before the next putNextEntry.
     */
    private static void entry(ZipOutputStream zip, String name, String text) throws Exception {
        zip.putNextEntry(new ZipEntry(name));
        zip.write(text.getBytes(StandardCharsets.UTF_8));
        zip.closeEntry();
    }

    /**
     * A minimal XHTML chapter with the title as its heading.
     */
    private static String chapter(String title) {
        return "<html xmlns=\"http://www.w3.org/1999/xhtml\"><body><h1>" + title + "</h1><p>Text.</p></body></html>";
    }

    /** A two-chapter EPUB inside an AES zip, where the download leaves it. */
    private static void writeArchive(Context context) throws Exception {
        // The plain EPUB is built in the cache directory only as input for the encrypted archive,
        // and it is deleted once added.
        File epub = new File(context.getCacheDir(), "moneybrain.epub");
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(epub))) {
            // mimetype is written as the first entry, as the EPUB container layout expects.
            entry(zip, "mimetype", "application/epub+zip");
            // Points to OEBPS/content.opf, which gives the title and creator and lists two
            // chapters in spine order, for a page count of 2.
            entry(zip, "META-INF/container.xml", "<container xmlns=\"urn:oasis:names:tc:opendocument:xmlns:container\" version=\"1.0\">"
                    + "<rootfiles><rootfile full-path=\"OEBPS/content.opf\" media-type=\"application/oebps-package+xml\"/></rootfiles></container>");
            entry(zip, "OEBPS/content.opf", "<package xmlns=\"http://www.idpf.org/2007/opf\" version=\"3.0\">"
                    + "<metadata xmlns:dc=\"http://purl.org/dc/elements/1.1/\"><dc:title>The Money Brain</dc:title>"
                    + "<dc:creator>Ada Writer</dc:creator></metadata>"
                    + "<manifest><item id=\"c1\" href=\"ch1.xhtml\" media-type=\"application/xhtml+xml\"/>"
                    + "<item id=\"c2\" href=\"ch2.xhtml\" media-type=\"application/xhtml+xml\"/></manifest>"
                    + "<spine><itemref idref=\"c1\"/><itemref idref=\"c2\"/></spine></package>");
            entry(zip, "OEBPS/ch1.xhtml", chapter("Saving"));
            entry(zip, "OEBPS/ch2.xhtml", chapter("Investing"));
        }
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        // The encrypted archive is written to the files directory as moneybrain.zip, the path the
        // purchase tests check after a download.
        new ZipFile(new File(context.getFilesDir(), "moneybrain.zip"), PASSWORD.toCharArray()).addFile(epub, parameters);
        epub.delete();
    }

    @Test
    public void downloadedBookOpensWithTitleAuthorAndPageCount() throws Exception {
        FakeAndroidKeyStore.install();
        Context context = RuntimeEnvironment.getApplication();
        writeArchive(context);
        // The archive and the password are in place before setup, so the reader finds both when it
        // starts.
        new SharedPrefsUtils(context).saveBookPassword(PASSWORD);

        ActivityController<ReaderActivity> controller = Robolectric.buildActivity(ReaderActivity.class);
        // The theme is set before setup so Material views can inflate.
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        ReaderActivity activity = controller.setup().get();

        Fragment reader = null;
        // Polls for up to 10 seconds: each 20 ms pause lets background loading move on, and idling
        // the main looper runs whatever it posted, such as the fragment transaction.
        long end = System.currentTimeMillis() + 10_000;
        while (reader == null && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
            reader = activity.getSupportFragmentManager().findFragmentById(R.id.reader_activity_container);
        }
        assertNotNull("the reader was not opened", reader);
        assertTrue(reader instanceof ReaderFragment);
        // One more idle so the fragment's views are filled in before they are read.
        ShadowLooper.idleMainLooper();

        View root = reader.requireView();
        assertEquals("The Money Brain by Ada Writer", ((TextView) root.findViewById(R.id.title)).getText().toString());
        // Two spine items give two pages, counted from 1.
        assertEquals("1 / 2", ((TextView) root.findViewById(R.id.current_page)).getText().toString());
        controller.pause().stop().destroy();
    }

    @Test
    public void aDownloadedBookThatIsNotAReadableEpubIsReportedAndTheReaderCloses() throws Exception {
        FakeAndroidKeyStore.install();
        Context context = RuntimeEnvironment.getApplication();
        File book = new File(context.getCacheDir(), "moneybrain.epub");
        // Plain text rather than a zip, so the archive decrypts but the file inside cannot be
        // parsed as an EPUB.
        try (FileOutputStream out = new FileOutputStream(book)) {
            out.write("not a book".getBytes(StandardCharsets.UTF_8));
        }
        ZipParameters parameters = new ZipParameters();
        parameters.setEncryptFiles(true);
        parameters.setEncryptionMethod(EncryptionMethod.AES);
        new ZipFile(new File(context.getFilesDir(), "moneybrain.zip"), PASSWORD.toCharArray()).addFile(book, parameters);
        new SharedPrefsUtils(context).saveBookPassword(PASSWORD);

        ActivityController<ReaderActivity> controller = Robolectric.buildActivity(ReaderActivity.class);
        controller.get().setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar);
        ReaderActivity activity = controller.setup().get();

        long end = System.currentTimeMillis() + 10_000;
        // The same bounded poll, here waiting for the activity to finish itself.
        while (!activity.isFinishing() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("the reader stayed open on a book it could not read", activity.isFinishing());
        // The failure is reported as a toast with the archive_error string.
        assertEquals(context.getString(R.string.archive_error), ShadowToast.getTextOfLatestToast());
        controller.pause().stop().destroy();
    }
}
