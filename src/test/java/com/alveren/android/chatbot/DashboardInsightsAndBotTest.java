/*
 * Drives the signed-in app under Robolectric against an in-process Backend that TestHost starts
 * before each test and that is stopped after it. The first test seeds one insight in the backend's
 * store, waits for the dashboard's insight slider and follows the insight's action to the screen
 * it names. The second feeds a push straight to FcmListenerService and reads the posted
 * notification from the shadow NotificationManager. The third sends a chat message from the
 * slider's last page and waits for the bot's reply, first in the store and then on the messages
 * screen. Each wait is a TestHost.await on a condition, because the screens and the backend answer
 * asynchronously.
 */
package com.alveren.android.chatbot;

import static org.junit.Assert.assertEquals;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alveren.android.activities.BaseToolbarNavigationActivity;
import com.alveren.android.fragments.ChatFragment;
import com.alveren.android.fragments.ChatbotFragment;
import com.alveren.android.fragments.MessageListFragment;
import com.alveren.android.gcm.services.FcmListenerService;
import com.alveren.chatbot.R;
import com.alveren.chatbot.ui.adapters.InsightsSliderViewPagerAdapter;
import com.alveren.chatbot.ui.fragments.DashboardInsightCardFragment;
import com.alveren.networth.ui.financialplan.FinancialPlanDashboard;
import com.alveren.testing.MainScreen;
import com.alveren.testing.TestHost;
import com.alveren.testing.Ui;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.annotation.ConscryptMode;

import java.util.List;

import backend.Backend;

/** A dashboard insight opens the screen it names; the bot's pushed messages are notified. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DashboardInsightsAndBotTest {

    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = TestHost.backend();
    }

    @After
    public void tearDown() {
        backend.stop();
    }

    @Test
    public void anInsightsActionOpensTheScreenItNames() throws Exception {
        // Locks the store while it is changed, the same lock the later read of messages takes,
        // since the backend uses the store too.
        synchronized (backend.store()) {
            JsonObject insight = new JsonObject();
            insight.addProperty("title", "Net worth");
            insight.addProperty("body", "Your savings would last 3 months.");
            insight.addProperty("screen_path", "net_worth_overview");
            insight.addProperty("screen_path_text", "See my net worth");
            while (backend.store().list("insights").size() > 0) backend.store().list("insights").remove(0);
            // Earlier insights are removed first, so this is the only one, and the slider holds it
            // plus the bot card for a count of 2.
            backend.store().list("insights").add(insight);
        }
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        DashboardInsightCardFragment card = Ui.await(main, DashboardInsightCardFragment.class);
        ViewPager pager = card.requireView().findViewById(R.id.vp_insights_slider);
        // the insight asked for, and the bot chat card after it
        TestHost.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() == 2);
        // Page 0 is the seeded insight; instantiateItem returns the adapter's fragment for it,
        // whose view may not exist yet.
        Fragment page = (Fragment) ((InsightsSliderViewPagerAdapter) pager.getAdapter()).instantiateItem(pager, 0);
        TestHost.await(() -> page.getView() != null);
        assertEquals("Your savings would last 3 months.",
                ((TextView) page.requireView().findViewById(R.id.insight_message)).getText().toString());

        // The insight's screen_path of net_worth_overview is expected to land on
        // FinancialPlanDashboard.
        page.requireView().findViewById(R.id.insight_action).performClick();

        TestHost.await(() -> Ui.top(main) instanceof FinancialPlanDashboard);
    }

    @Test
    public void aBotMessagePushIsShownAsANotificationFromTheBot() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        RemoteMessage push = new RemoteMessage.Builder("bot@gcm.example")
                .addData("context", "Onboarding")
                .addData("message", "Hi! Shall we set a budget?")
                .addData("name", "Niki")
                .addData("message_id", "m1")
                .build();

        // Calls the service's handler directly rather than going through a real push delivery.
        Robolectric.setupService(FcmListenerService.class).onMessageReceived(push);
        NotificationManager manager = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        TestHost.await(() -> !Shadows.shadowOf(manager).getAllNotifications().isEmpty());

        Notification shown = Shadows.shadowOf(manager).getAllNotifications().get(0);
        assertEquals("RE\u039BCH", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TITLE)));
        // The text is the push's name and message joined by a colon and a space.
        assertEquals("Niki: Hi! Shall we set a budget?", String.valueOf(shown.extras.getCharSequence(Notification.EXTRA_TEXT)));
    }

    /** A message typed in the chat the dashboard's bot card opens reaches the bot, and its reply shows. */
    @Test
    public void theBotAnswersAMessageFromItsDashboardCard() throws Exception {
        BaseToolbarNavigationActivity main = MainScreen.signIn();
        DashboardInsightCardFragment card = Ui.await(main, DashboardInsightCardFragment.class);
        ViewPager pager = card.requireView().findViewById(R.id.vp_insights_slider);
        TestHost.await(() -> pager.getAdapter() != null && pager.getAdapter().getCount() > 1);
        // The bot card is the slider's last page, however many insights come before it.
        Fragment botPage = (Fragment) pager.getAdapter().instantiateItem(pager, pager.getAdapter().getCount() - 1);
        TestHost.await(() -> botPage.getView() != null);
        botPage.requireView().findViewById(R.id.insight_action).performClick();

        TestHost.await(() -> Ui.top(main) instanceof ChatFragment);
        ChatFragment chat = (ChatFragment) Ui.top(main);
        chat.editTextChatMessage.setText("Hello Niki");
        chat.requireView().findViewById(com.alveren.android.R.id.button_send_message).performClick();
        // Done once the newest stored message carries the bot's sender id, meaning the reply was
        // stored after the user's message.
        TestHost.await(() -> {
            synchronized (backend.store()) { // the bot's answer is in
                com.google.gson.JsonArray all = backend.store().list("messages");
                return ChatbotFragment.BOT_ID.equals(all.get(all.size() - 1).getAsJsonObject().get("sender_id").getAsString());
            }
        });

        // Messages: the bot's answer is the last message of the bot's conversation (a row of the
        // list, or the bot card when the conversation came from the stand-in before the chat stored its own)
        main.openMessages(100);
        // Compared as whole text, so any change to the bot's greeting breaks this check.
        String answer = "Hi Ada, I'm Niki. I'll help you set up your account in a few steps.";
        TestHost.await(() -> {
            // Returns false until the messages list is on top with its view created, so the
            // polling continues.
            if (!(Ui.top(main) instanceof MessageListFragment) || Ui.top(main).getView() == null) return false;
            MessageListFragment list = (MessageListFragment) Ui.top(main);
            // The bot summary card is checked first, then the texts of each list row.
            if (answer.contentEquals(list.tv_botMessageSummary.getText())) return true;
            ListView rows = list.getView().findViewById(com.alveren.android.R.id.listview_messages);
            // The adapter is checked on every pass because it may still be null before the list
            // loads.
            for (int i = 0; rows.getAdapter() != null && i < rows.getAdapter().getCount(); i++) {
                List<String> row = Ui.texts(rows.getAdapter().getView(i, null, rows));
                if (row.contains(answer)) return true;
            }
            return false;
        });
    }
}
