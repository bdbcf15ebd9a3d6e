/*
 * Checks the dashboard insight slider, which fills its ViewPager from insights cached in
 * ChatbotPrefs, replaces them with insights fetched from the server when a session token is set,
 * and always appends the bot chat card last. The first test runs with no back end and follows each
 * page's action button to the local broadcast that carries its screen path. The second starts the
 * back end, issues a token for user "1", and checks that the fetched insights replace the cache
 * and are written back to it. stopBackend stops the back end if one was started and clears the
 * access token, so a token never leaks into the next test.
 */
package com.alveren.chatbot;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alveren.chatbot.data.models.InsightItem;
import com.alveren.chatbot.ui.adapters.InsightsSliderViewPagerAdapter;
import com.alveren.chatbot.ui.fragments.DashboardInsightCardFragment;
import com.alveren.chatbot.utils.ChatbotPrefs;
import com.alveren.core.utils.ScreenPathUtil;
import com.alveren.core.utils.Session;

import org.junit.After;
import org.junit.Test;
import org.robolectric.annotation.ConscryptMode;
import org.junit.runner.RunWith;
import com.alveren.testing.TestHost;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import backend.Backend;

/** Jobs B1 and B2: the dashboard insight cards, cached insights first, the bot chat card last. */
@RunWith(RobolectricTestRunner.class)
@ConscryptMode(ConscryptMode.Mode.OFF)
public class DashboardInsightCardTest {

    /**
     * Builds an insight with only the fields the card shows: its body text, the screen path its
     * action opens, and the action's label.
     */
    private static InsightItem insight(String body, String path, String pathText) {
        InsightItem item = new InsightItem();
        item.setBody(body);
        item.setScreenPath(path);
        item.setScreenPathText(pathText);
        return item;
    }

    /**
     * Only the server test starts a back end, so this stays null in the cache-only test.
     */
    private Backend backend;

    /**
     * The null check covers the cache-only test, which starts no back end.
     */
    @After
    public void stopBackend() {
        if (backend != null) backend.stop();
        Session.setAccessToken(null);
    }

    @Test
    public void cachedInsightsThenTheBotCard_andAnActionOpensItsScreenPath() {
        Context context = RuntimeEnvironment.getApplication();
        List<InsightItem> cached = new ArrayList<>();
        cached.add(insight("You spent 20% less on food this month.", "trends", "See trends"));
        cached.add(insight("Set a budget for transport.", "budget", "Create budget"));
        new ChatbotPrefs(context).cacheDashboardInsights(cached);
        AppCompatActivity activity = TestHost.activity();
        List<String> opened = new ArrayList<>();
        // Each action click sends one local broadcast whose extra names a screen path; the
        // receiver records them in arrival order, so opened.get(i) belongs to page i.
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                opened.add(intent.getStringExtra(ScreenPathUtil.SCREEN_PATH_NAME));
            }
        }, new IntentFilter(ScreenPathUtil.SCREEN_PATH_ACTION));

        DashboardInsightCardFragment card = new DashboardInsightCardFragment();
        TestHost.show(activity, card);

        ViewPager pager = card.requireView().findViewById(R.id.vp_insights_slider);
        InsightsSliderViewPagerAdapter adapter = (InsightsSliderViewPagerAdapter) pager.getAdapter();
        // the two cached insights (no back end is running here) and the bot chat card
        assertEquals(3, adapter.getCount());
        String[] bodies = {"You spent 20% less on food this month.", "Set a budget for transport.",
                context.getString(R.string.insight_niki_chat_body)};
        String[] paths = {"trends", "budget", "chat_with_bot"};
        for (int i = 0; i < 3; i++) {
            // Moving without smooth scrolling and then idling the main looper lets the pager
            // create page i before it is read.
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            // instantiateItem hands back the fragment for position i, whose view holds the message
            // and the action button.
            Fragment page = (Fragment) adapter.instantiateItem(pager, i);
            assertEquals(bodies[i], ((TextView) page.requireView().findViewById(R.id.insight_message)).getText().toString());
            page.requireView().findViewById(R.id.insight_action).performClick();
            ShadowLooper.idleMainLooper();
            // The third page is the bot chat card, whose action opens "chat_with_bot".
            assertEquals(paths[i], opened.get(i));
        }
    }

    @Test
    public void freshInsightsFromTheServerReplaceTheCache_andAreCachedForNextTime() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        backend = TestHost.backend();
        // Issuing a token for user "1" in the store and setting it on the Session is what makes
        // the card ask the server for insights.
        Session.setAccessToken(backend.store().issueToken("1"));
        new ChatbotPrefs(context).cacheDashboardInsights(List.of(insight("An old insight.", "trends", "See trends")));

        AppCompatActivity activity = TestHost.activity();
        DashboardInsightCardFragment card = TestHost.show(activity, new DashboardInsightCardFragment());
        ViewPager pager = card.requireView().findViewById(R.id.vp_insights_slider);
        // three insights asked for, and the bot chat card after them
        TestHost.await(() -> pager.getAdapter().getCount() == 4);

        // The cache now holds the three fetched insights and none is the old cached one.
        List<InsightItem> cached = new ChatbotPrefs(context).getCachedDashboardInsights();
        assertEquals(3, cached.size());
        for (InsightItem item : cached) {
            assertNotEquals("An old insight.", item.getBody());
        }
        // The loader is hidden once the fetch has finished.
        assertEquals(View.GONE, card.requireView().findViewById(R.id.progress_loader).getVisibility());
    }
}
