/*
 * Passes BookRepository.onSuccess a server response parsed from JSON, and checks what it leaves in
 * Prefs and the reader's SharedPrefsUtils: the purchase flag, the archive password and the saved
 * reading position. Each test saves the signed-in user in Prefs before the response arrives, and
 * the response's user id is compared with it. FakeAndroidKeyStore is installed before either
 * preference helper is created. Two tests place a local position and update time first, to check
 * which side's progress is kept.
 */
package com.alveren.moneybrain;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.alveren.core.comms.data.user.UserData;
import com.alveren.core.utils.Prefs;
import com.alveren.moneybrain.reader.BookRepository;
import com.alveren.moneybrain.requests.GetBookDataSuccessResponse;
import com.alveren.moneybrain.utils.SharedPrefsUtils;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job M9: the reader data the server sends unlocks the book only for its own buyer, keys the
 * archive, and the newer side's reading progress wins. The response reaches BookRepository the way
 * its controller hands it on (the repository is its own HTTP listener).
 */
@RunWith(RobolectricTestRunner.class)
public class BookRepositoryTest {

    private static final String BUYER_ID = "60d5ec49f1a2b3c4d5e6f7a8";
    /**
     * A reader locator kept as a JSON string. Gson.toJson quotes and escapes it, so last_position
     * arrives as a string value, not a nested object.
     */
    private static final String SERVER_POSITION = "{\"href\":\"/OEBPS/ch2.xhtml\",\"type\":\"application/xhtml+xml\",\"locations\":{\"position\":12}}";

    private final Context context = RuntimeEnvironment.getApplication();
    private Prefs prefs;
    private SharedPrefsUtils readerPrefs;

    @Before
    public void setUp() {
        FakeAndroidKeyStore.install();
        prefs = new Prefs(context);
        readerPrefs = new SharedPrefsUtils(context);
    }

    private void signIn(String userId) {
        UserData user = new UserData();
        user.setUserId(userId);
        prefs.saveUserData(user);
    }

    /**
     * Builds the success payload with the given owner id and update time, and parses it the way
     * the HTTP layer would.
     */
    private static GetBookDataSuccessResponse serverSays(String userId, String updatedAt) {
        String json = "{\"status\":\"success\",\"data\":{\"user_id\":\"" + userId + "\","
                + "\"url\":\"https://cdn.bookapp.example/moneybrain.zip\",\"options\":{"
                + "\"last_position\":" + new Gson().toJson(SERVER_POSITION) + ","
                + "\"updated_at\":\"" + updatedAt + "\"}}}";
        return new Gson().fromJson(json, GetBookDataSuccessResponse.class);
    }

    @Test
    public void buyersOwnDataUnlocksTheBookKeysTheArchiveAndRestoresProgress() {
        signIn(BUYER_ID);

        new BookRepository(context).onSuccess(serverSays(BUYER_ID, "2021-06-01 10:00:00"));

        assertTrue(prefs.isMoneyBrainBookPurchased());
        // The archive password saved is the buyer's own user id.
        assertEquals(BUYER_ID, readerPrefs.getBookPassword());
        assertEquals(SERVER_POSITION, readerPrefs.getReaderProgress());
    }

    @Test
    public void anotherUsersDataLeavesTheBookLocked() {
        // A different signed-in id than the one in the response, so the book must stay locked.
        signIn("60d5ec49f1a2b3c4d5e6ffff");

        new BookRepository(context).onSuccess(serverSays(BUYER_ID, "2021-06-01 10:00:00"));

        assertFalse(prefs.isMoneyBrainBookPurchased());
    }

    @Test
    public void localProgressNewerThanTheServersIsKept() {
        signIn(BUYER_ID);
        readerPrefs.saveReaderProgress("local-position");
        // The local update time is later than the server's, so the local position must survive.
        readerPrefs.saveUpdateTime("2021-06-02 08:00:00");

        new BookRepository(context).onSuccess(serverSays(BUYER_ID, "2021-06-01 10:00:00"));

        assertEquals("local-position", readerPrefs.getReaderProgress());
    }

    @Test
    public void serverProgressAtTheSameTimeReplacesLocal() {
        signIn(BUYER_ID);
        readerPrefs.saveReaderProgress("local-position");
        // The local and server stamps are equal, and a tie goes to the server's position.
        readerPrefs.saveUpdateTime("2021-06-01 10:00:00");

        new BookRepository(context).onSuccess(serverSays(BUYER_ID, "2021-06-01 10:00:00"));

        assertEquals(SERVER_POSITION, readerPrefs.getReaderProgress());
    }
}
