package com.alveren.chatbot;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Jobs B1 and B2: the dashboard insight cards, cached insights first, the bot chat card last. */
@RunWith(RobolectricTestRunner.class)
public class DashboardInsightCardTest {

    private static InsightItem insight(String body, String path, String pathText) {
        InsightItem item = new InsightItem();
        item.setBody(body);
        item.setScreenPath(path);
        item.setScreenPathText(pathText);
        return item;
    }

    @Test
    public void cachedInsightsThenTheBotCard_andAnActionOpensItsScreenPath() {
        Context context = RuntimeEnvironment.getApplication();
        List<InsightItem> cached = new ArrayList<>();
        cached.add(insight("You spent 20% less on food this month.", "trends", "See trends"));
        cached.add(insight("Set a budget for transport.", "budget", "Create budget"));
        new ChatbotPrefs(context).cacheDashboardInsights(cached);
        List<String> opened = new ArrayList<>();
        LocalBroadcastManager.getInstance(context).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context c, Intent intent) {
                opened.add(intent.getStringExtra(ScreenPathUtil.SCREEN_PATH_NAME));
            }
        }, new IntentFilter(ScreenPathUtil.SCREEN_PATH_ACTION));

        ActivityController<AppCompatActivity> host = Robolectric.buildActivity(AppCompatActivity.class);
        host.get().setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar);
        AppCompatActivity activity = host.setup().get();
        DashboardInsightCardFragment card = new DashboardInsightCardFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, card).commitNow();
        ShadowLooper.idleMainLooper();

        ViewPager pager = card.requireView().findViewById(R.id.vp_insights_slider);
        InsightsSliderViewPagerAdapter adapter = (InsightsSliderViewPagerAdapter) pager.getAdapter();
        // the two cached insights (the insights host is unreachable here) and the bot chat card
        assertEquals(3, adapter.getCount());
        String[] bodies = {"You spent 20% less on food this month.", "Set a budget for transport.",
                context.getString(R.string.insight_niki_chat_body)};
        String[] paths = {"trends", "budget", "chat_with_bot"};
        for (int i = 0; i < 3; i++) {
            pager.setCurrentItem(i, false);
            ShadowLooper.idleMainLooper();
            Fragment page = (Fragment) adapter.instantiateItem(pager, i);
            assertEquals(bodies[i], ((TextView) page.requireView().findViewById(R.id.insight_message)).getText().toString());
            page.requireView().findViewById(R.id.insight_action).performClick();
            assertEquals(paths[i], opened.get(i));
        }
    }
}
