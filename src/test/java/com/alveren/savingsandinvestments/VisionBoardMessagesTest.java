/*
 * Tests the Realm-backed cache of vision board chat messages. Server JSON is parsed with Gson into
 * messages, each stamped with a board id and stored. The helper then counts how many messages of a
 * fetched list are not yet stored for a board, and returns a board's stored messages. Each test
 * sets the default Realm configuration to one holding only VisionBoardMessageModule.
 */
package com.alveren.savingsandinvestments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alveren.savingsandinvestments.comms.models.visionboard.VisionBoardMessage;
import com.alveren.savingsandinvestments.comms.requests.visionboard.GetMessageFromVisionBoardRequest;
import com.alveren.savingsandinvestments.db.helpers.VisionBoardMessageDbHelper;
import com.alveren.savingsandinvestments.db.models.VisionBoardMessageModule;
import com.google.gson.Gson;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import io.realm.Realm;
import io.realm.RealmConfiguration;

/** Vision board chat: the messages a board's screen loads are cached, and new ones are counted as unread. */
@RunWith(RobolectricTestRunner.class)
public class VisionBoardMessagesTest {

    private VisionBoardMessageDbHelper db;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        Realm.setDefaultConfiguration(new RealmConfiguration.Builder().modules(new VisionBoardMessageModule()).build());
        db = new VisionBoardMessageDbHelper();
    }

    /**
     * Wraps the items in the success envelope that SuccessResponse parses, so the messages come
     * through the same Gson mapping a fetch uses.
     */
    private static List<VisionBoardMessage> fromServer(String items) {
        return new Gson().fromJson("{\"status\":\"success\",\"data\":[" + items + "]}",
                GetMessageFromVisionBoardRequest.SuccessResponse.class).getVisionBoardMessageList();
    }

    /** As the board's screen saves them: each message stamped with the board's id first. */
    private void save(List<VisionBoardMessage> messages, int boardId) {
        for (VisionBoardMessage m : messages) m.setVisionBoardId(boardId);
        db.insertMessages(messages, boardId);
    }

    /**
     * Builds the JSON by plain concatenation, so the given values must contain no quotes or
     * backslashes. Every message gets the same sender id and name.
     */
    private static String message(String id, String type, String text, String createdAt) {
        return "{\"id\":\"" + id + "\",\"type\":\"" + type + "\",\"message\":\"" + text
                + "\",\"user_id\":\"12\",\"user_name\":\"Ada Obi\",\"created_at\":\"" + createdAt + "\"}";
    }

    @Test
    public void storedMessagesAreNoLongerUnreadAndComeBackOldestFirst() {
        List<VisionBoardMessage> first = fromServer(message("m2", "message", "Second", "2024-03-02 10:00:00")
                + "," + message("m1", "invite", "Ada joined the board", "2024-03-01 09:00:00"));
        // Nothing is stored yet, so both messages count as unread.
        assertEquals(2, db.getUnreadMessagesCount(first, 7));

        save(first, 7);
        assertEquals(0, db.getUnreadMessagesCount(first, 7));

        List<VisionBoardMessage> later = fromServer(message("m1", "invite", "Ada joined the board", "2024-03-01 09:00:00")
                + "," + message("m3", "message", "Third", "2024-03-03 08:00:00"));
        // m1 is already stored for board 7, so only m3 counts.
        assertEquals(1, db.getUnreadMessagesCount(later, 7));
        // Another board has read none of them.
        assertEquals(2, db.getUnreadMessagesCount(later, 8));

        save(later, 7);
        List<VisionBoardMessage> stored = db.getAllMessagesForVisionBoard(7);
        // m1 arrived twice but is stored once, giving three messages. They come back ordered by
        // created_at, not in the insert order m2, m1, m3.
        assertEquals(3, stored.size());
        assertEquals("m1", stored.get(0).getMessageId());
        assertEquals("m2", stored.get(1).getMessageId());
        assertEquals("m3", stored.get(2).getMessageId());
        // The invite is shown as a notification, the others as chat, with the sender's first name.
        assertEquals(1, stored.get(0).getMessageType());
        assertEquals(0, stored.get(1).getMessageType());
        assertEquals("Ada", stored.get(0).getFirstName());
        assertEquals(7, stored.get(2).getVisionBoardId());
    }

    @Test
    public void aMessageWithoutIdIsAlwaysUnreadAndNoBoardHasNoMessages() {
        List<VisionBoardMessage> noId = fromServer("{\"type\":\"message\",\"message\":\"Hi\"}");
        save(fromServer(message("m1", "message", "Hi", "2024-03-01 09:00:00")), 7);
        // The stored m1 does not match a message that has no id, so that message still counts as
        // unread.
        assertEquals(1, db.getUnreadMessagesCount(noId, 7));
        // Board 0 has never had a message saved, so it returns an empty list.
        assertTrue(db.getAllMessagesForVisionBoard(0).isEmpty());
    }
}
