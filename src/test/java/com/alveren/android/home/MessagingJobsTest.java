/*
 * Tests messaging against a backend that is started before each test and stopped after it. The
 * tests cover the conversation list, friend and group chats, the full-screen image viewer,
 * push-driven notifications and new messages, and the referral screen. The backend store, read and
 * changed under its lock, is both where conversations come from and where the app's sends are
 * recorded. Tests seed messages there, then check the last entry of messages or group_messages.
 * Incoming pushes are simulated by calling FcmListenerService.onMessageReceived with a built
 * RemoteMessage. Activities started by the app are read from the activity shadow and answered with
 * receiveResult instead of being launched. openTheFirstChat and png are helpers the tests share.
 */
package com.alveren.android.home;

import static com.alveren.android.home.MainScreenJobsTest.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;

import com.alveren.android.R;
import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.activities.ImageViewerActivity;
import com.alveren.android.comms.data.messaging.Message;
import com.alveren.android.comms.data.messaging.UserConversation;
import com.alveren.android.fragments.ChatFragment;
import com.alveren.android.fragments.MessageListFragment;
import com.alveren.android.fragments.ReferralFragment;
import com.alveren.android.gcm.services.FcmListenerService;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;

import backend.Backend;

/** Conversations and chat (with a friend or a group), referral, full-screen image. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class MessagingJobsTest {
    private Backend backend;

    @Before
    public void start() throws Exception { backend = TestHost.backend(); }

    @After
    public void stop() { backend.stop(); }

    /**
     * Iterates to the final element of messages, which is the most recently added message; if the
     * list is empty, last stays null and the call fails the test.
     */
    private JsonObject lastMessage() {
        synchronized (backend.store()) {
            JsonElement last = null;
            for (JsonElement e : backend.store().list("messages")) last = e;
            return last.getAsJsonObject();
        }
    }

    @Test
    public void readConversationsChatWithAFriendAndViewItsPicture() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // the dashboard's toolbar greets Ada; its messages icon opens the conversations
        assertEquals("Hi Ada", main.toolbar_desc_2.getText().toString());
        // The messages icon must be visible before it is clicked, since a hidden view could still
        // accept performClick.
        assertTrue(main.toolbar_logo_msg_container.isShown());
        main.toolbar_logo_msg_container.performClick();
        TestHost.await(() -> current(main) instanceof MessageListFragment);
        MessageListFragment list = (MessageListFragment) current(main);
        ListView conversations = list.getView().findViewById(R.id.listview_messages);
        // Two conversations are expected, and the first one is a friend's, read through its
        // firstName field.
        TestHost.await(() -> conversations.getAdapter() != null && conversations.getAdapter().getCount() == 2);
        UserConversation kwame = (UserConversation) conversations.getAdapter().getItem(0);
        assertEquals("Kwame", kwame.firstName);

        // performItemClick with a null view calls the list's item click listener for position 0,
        // as a tap on that row would.
        conversations.performItemClick(null, 0, 0);
        TestHost.await(() -> current(main) instanceof ChatFragment);
        ChatFragment chat = (ChatFragment) current(main);
        TestHost.await(() -> chat.listViewChat.getAdapter() != null && chat.listViewChat.getAdapter().getCount() == 2);
        // Opening the chat must mark the first stored message as read, which shows up as a read_at
        // field on the backend's copy.
        TestHost.await(() -> { synchronized (backend.store()) {
            return backend.store().list("messages").get(0).getAsJsonObject().has("read_at"); } });

        chat.editTextChatMessage.setText("Yes, 120k for June");
        chat.getView().findViewById(R.id.button_send_message).performClick();
        // Waits until the newest stored message has sender "1", then checks its recipient and the
        // text under body.text.
        TestHost.await(() -> "1".equals(lastMessage().get("sender_id").getAsString()));
        assertEquals("2", lastMessage().get("recipient_id").getAsString());
        assertEquals("Yes, 120k for June", lastMessage().getAsJsonObject("body").get("text").getAsString());

        // The chat must hold a message with an image; the scan finds the index of the first one.
        int image = 0;
        while (((com.alveren.android.comms.data.messaging.Message) chat.listViewChat.getAdapter().getItem(image)).getBody().getImage() == null) image++;
        // getView builds that row outside the ListView's own layout, so its incoming picture can
        // be clicked directly.
        View picture = chat.listViewChat.getAdapter().getView(image, null, chat.listViewChat).findViewById(R.id.iv_incoming);
        picture.performClick();
        // Robolectric records the started intent instead of launching it. The intent is then used
        // to build ImageViewerActivity by hand, and its drawable is matched by the resource id it
        // was created from.
        Intent viewer = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(ImageViewerActivity.class.getName(), viewer.getComponent().getClassName());
        ImageViewerActivity viewerScreen = Robolectric.buildActivity(ImageViewerActivity.class, viewer).setup().get();
        assertEquals(R.drawable.survey, Shadows.shadowOf(viewerScreen.imageView.getDrawable()).getCreatedFromResId());
    }

    /** A chat with local history, opened again after the friend wrote more, fetches the new message. */
    @Test
    public void reopeningAChatShowsTheFriendsNewMessage() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        // openTheFirstChat returns with the first chat showing its two messages.
        ChatFragment chat = openTheFirstChat(main);

        synchronized (backend.store()) {
            // A copy of the first message, with a new id, a later sent_at and new text, gives the
            // backend a third message in that conversation without any push.
            JsonObject next = backend.store().list("messages").get(0).getAsJsonObject().deepCopy();
            next.addProperty("message_id", "503");
            next.addProperty("sent_at", 1718000200);
            next.getAsJsonObject("body").addProperty("text", "Any news?");
            backend.store().list("messages").add(next);
        }
        // After going back, the wait needs the first conversation's last message to be the new
        // text, which shows the list fetched again.
        main.onBackPressed();
        TestHost.await(() -> current(main) instanceof MessageListFragment && current(main).getView() != null);
        ListView again = current(main).getView().findViewById(R.id.listview_messages);
        TestHost.await(() -> again.getAdapter() != null && again.getAdapter().getCount() == 2
                && "Any news?".equals(((UserConversation) again.getAdapter().getItem(0)).getLastMessage()));
        again.performItemClick(null, 0, 0);
        // Requiring a different ChatFragment instance shows the chat was built again rather than
        // resumed.
        TestHost.await(() -> current(main) instanceof ChatFragment && current(main) != chat);
        ChatFragment reopened = (ChatFragment) current(main);
        // The chat shows three items: the two loaded before plus the new one at index 2.
        TestHost.await(() -> reopened.listViewChat.getAdapter() != null && reopened.listViewChat.getAdapter().getCount() == 3);
        assertEquals("Any news?", ((Message) reopened.listViewChat.getAdapter().getItem(2)).getBody().getText());
    }

    /** A text I sent to a friend is in his chat when I open it again without a connection (it was never stored on the phone). */
    @Test
    public void aTextISentIsInTheChatWhenIOpenItAgainOffline() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        ChatFragment chat = openTheFirstChat(main);
        chat.editTextChatMessage.setText("Yes, 120k for June");
        chat.getView().findViewById(R.id.button_send_message).performClick();
        TestHost.await(() -> "1".equals(lastMessage().get("sender_id").getAsString()));

        main.onBackPressed();
        TestHost.await(() -> current(main) instanceof MessageListFragment && current(main).getView() != null);
        ListView again = current(main).getView().findViewById(R.id.listview_messages);
        TestHost.await(() -> again.getAdapter() != null && again.getAdapter().getCount() == 2
                && "Yes, 120k for June".equals(((UserConversation) again.getAdapter().getItem(0)).getLastMessage()));
        // After the stop every request fails, so the three messages waited for below have to come
        // without the backend.
        backend.stop(); // no connection from here on
        again.performItemClick(null, 0, 0);
        TestHost.await(() -> current(main) instanceof ChatFragment && current(main) != chat);
        ChatFragment reopened = (ChatFragment) current(main);
        TestHost.await(() -> reopened.listViewChat.getAdapter() != null && reopened.listViewChat.getAdapter().getCount() == 3);
        assertEquals("Yes, 120k for June", ((Message) reopened.listViewChat.getAdapter().getItem(2)).getBody().getText());
    }

    /**
     * Returns the final entry of group_messages; an empty list makes get(-1) throw.
     */
    private JsonObject lastGroupMessage() {
        synchronized (backend.store()) {
            com.google.gson.JsonArray all = backend.store().list("group_messages");
            return all.get(all.size() - 1).getAsJsonObject();
        }
    }

    @Test
    public void chatInAGroupWithTextAndAPicture() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openMessages(100);
        TestHost.await(() -> current(main) instanceof MessageListFragment);
        ListView conversations = current(main).getView().findViewById(R.id.listview_messages);
        TestHost.await(() -> conversations.getAdapter() != null && conversations.getAdapter().getCount() == 2);
        // The second conversation is a group; the test checks it by its group name.
        assertEquals("Esusu", ((UserConversation) conversations.getAdapter().getItem(1)).getFriendOrGroupName());

        conversations.performItemClick(null, 1, 1);
        TestHost.await(() -> current(main) instanceof ChatFragment);
        ChatFragment chat = (ChatFragment) current(main);
        // The group chat starts with exactly one message.
        TestHost.await(() -> chat.listViewChat.getAdapter() != null && chat.listViewChat.getAdapter().getCount() == 1);
        Message first = (Message) chat.listViewChat.getAdapter().getItem(0);
        assertEquals("Contributions are due on Friday", first.getBody().getText());

        chat.editTextChatMessage.setText("Paid mine");
        chat.getView().findViewById(R.id.button_send_message).performClick();
        TestHost.await(() -> "Paid mine".equals(lastGroupMessage().getAsJsonObject("body").get("text").getAsString()));
        assertEquals("1", lastGroupMessage().get("sender_id").getAsString());
        assertEquals("g1", lastGroupMessage().get("recipient_id").getAsString());

        // a picture from the gallery, through the app's picker and its crop step
        Shadows.shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The write permission is granted and external storage is mounted before the picker flow
        // begins.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // A small PNG is written to the cache directory so it can be returned as the picked file.
        File picture = new File(main.getCacheDir(), "receipt.png");
        png(Uri.fromFile(picture), main);
        // The camera icon opens a choice dialog; picking item 1 of its list is expected to start
        // an activity for result, the gallery.
        chat.cameraIcon.performClick();
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 1, 1);
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult gallery = Shadows.shadowOf(main).getNextStartedActivityForResult();
        // The gallery request is answered with RESULT_OK and the file's Uri, as if the user had
        // chosen it.
        Shadows.shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ShadowActivity.IntentForResult crop;
        // Intents started for result are drained until one targets UCropActivity; if none does,
        // crop ends as null and the next line fails.
        do crop = Shadows.shadowOf(main).getNextStartedActivityForResult();
        while (crop != null && !UCropActivity.class.getName().equals(crop.intent.getComponent().getClassName()));
        // No crop screen really runs, so a PNG is written to the output Uri the crop was given,
        // and that Uri is returned as its result.
        Uri cropped = crop.intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        png(cropped, main);
        Shadows.shadowOf(main).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
        // Waits for the newest group message to carry an image. It then checks the sender, the
        // group recipient, and that the chat's third item points at the cropped file's path.
        TestHost.await(() -> lastGroupMessage().getAsJsonObject("body").has("image"));
        assertEquals("1", lastGroupMessage().get("sender_id").getAsString());
        assertEquals("g1", lastGroupMessage().get("recipient_id").getAsString());
        assertEquals(cropped.getPath(), ((Message) chat.listViewChat.getAdapter().getItem(2)).getBody().getImage());
    }

    /** A video sent to a group by a member whose name has brackets is notified as a video. */
    @Test
    public void aGroupVideoFromAMemberWithBracketsInTheirNameIsNotified() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        synchronized (backend.store()) {
            // A video message from sender "3" to group g1 is seeded, with brackets in the sender's
            // name and no text in its body.
            JsonObject video = new JsonObject();
            video.addProperty("message_id", "611");
            video.addProperty("sender_id", "3");
            video.addProperty("sender_name", "Wanjiru (Treasurer)");
            video.addProperty("recipient_id", "g1");
            video.addProperty("recipient_type", "group");
            video.addProperty("message_type", "video");
            video.addProperty("sent_at", 1718000300);
            JsonObject body = new JsonObject();
            body.addProperty("video", "https://cdn.example/videos/dues.mp4");
            video.add("body", body);
            backend.store().list("messages").add(video);
        }
        // The push carries only ids and names; the text of the notification that results is
        // expected to start with "Video (".
        Robolectric.setupService(FcmListenerService.class).onMessageReceived(new RemoteMessage.Builder("sender@gcm.example")
                .addData("message_id", "611").addData("sender_id", "3").addData("recipient_type", "group")
                .addData("group_id", "g1").addData("group_name", "Esusu").addData("name", "Wanjiru (Treasurer)").build());
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        TestHost.await(() -> Shadows.shadowOf(manager).getAllNotifications().stream().anyMatch(n ->
                String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).startsWith("Video (")));
        // The first notification with that text is picked, and its first action's title must keep
        // the bracketed name whole, followed by a colon and "Video (".
        Notification shown = Shadows.shadowOf(manager).getAllNotifications().stream().filter(n ->
                String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TEXT)).startsWith("Video (")).findFirst().get();
        assertTrue(String.valueOf(shown.actions[0].title).startsWith("Wanjiru (Treasurer): Video ("));
    }

    /** Two messages from a friend while his chat is open: each is added to the chat as it arrives. */
    @Test
    public void eachMessageArrivingInAnOpenChatIsAddedToIt() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        ChatFragment chat = openTheFirstChat(main);

        String[] texts = {"Any news?", "The loan came through"};
        // Two rounds, one per text. Round i adds a copy with id 503 + i and sent_at raised by i,
        // then pushes it, and the chat must grow to 3 + i items with the new text last. For i = 1
        // that is id "504", 4 items, and the text at index 3.
        for (int i = 0; i < texts.length; i++) {
            String id = String.valueOf(503 + i);
            synchronized (backend.store()) {
                JsonObject next = backend.store().list("messages").get(0).getAsJsonObject().deepCopy();
                next.addProperty("message_id", id);
                next.addProperty("sent_at", 1718000200 + i);
                next.getAsJsonObject("body").addProperty("text", texts[i]);
                backend.store().list("messages").add(next);
            }
            Robolectric.setupService(FcmListenerService.class).onMessageReceived(new RemoteMessage.Builder("sender@gcm.example")
                    .addData("message_id", id).addData("sender_id", "2").addData("recipient_type", "personal")
                    .addData("recipient_id", "1").addData("name", "Kwame Mensah").build());
            // shown is a separate effectively final local, so the await lambda can capture it.
            int shown = 3 + i;
            TestHost.await(() -> chat.listViewChat.getAdapter().getCount() == shown);
            assertEquals(texts[i], ((Message) chat.listViewChat.getAdapter().getItem(shown - 1)).getBody().getText());
        }
    }

    /** Opens messages from the toolbar and the first of the two conversations, and waits for its two messages. */
    private static ChatFragment openTheFirstChat(BaseToolbarNavigationActivity main) throws Exception {
        main.toolbar_logo_msg_container.performClick();
        TestHost.await(() -> current(main) instanceof MessageListFragment && current(main).getView() != null);
        ListView conversations = current(main).getView().findViewById(R.id.listview_messages);
        TestHost.await(() -> conversations.getAdapter() != null && conversations.getAdapter().getCount() == 2);
        conversations.performItemClick(null, 0, 0);
        TestHost.await(() -> current(main) instanceof ChatFragment);
        ChatFragment chat = (ChatFragment) current(main);
        TestHost.await(() -> chat.listViewChat.getAdapter() != null && chat.listViewChat.getAdapter().getCount() == 2);
        return chat;
    }

    /**
     * Writes a 40 by 30 ARGB PNG at quality 100 through the content resolver, so the same helper
     * serves the file Uri and the crop output Uri; try-with-resources closes the stream.
     */
    static void png(Uri target, Activity context) throws Exception {
        try (java.io.OutputStream out = context.getContentResolver().openOutputStream(target)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    @Test
    public void referralShowsMyCodeAndReward() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        main.openReferral();
        TestHost.await(() -> current(main) instanceof ReferralFragment);
        View root = current(main).getView();
        // Waits for the referral code to arrive from the backend, then expects the reward
        // explanation to mention two invited friends.
        TestHost.await(() -> "ADA2023".contentEquals(((android.widget.TextView) root.findViewById(R.id.tv_referral_code)).getText()));
        assertTrue(((android.widget.TextView) root.findViewById(R.id.tv_explanation_get_airtime)).getText().toString().contains("invited 2 friends"));
    }
}
