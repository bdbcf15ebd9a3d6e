/*
 * Feeds a ViewPager one DashboardInsightItemFragment page per InsightItem. setInsights can swap
 * the list later, and notifyDataSetChanged then makes the pager ask for the count and pages again.
 */
package com.alveren.chatbot.ui.adapters;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.alveren.chatbot.data.models.InsightItem;
import com.alveren.chatbot.ui.fragments.DashboardInsightItemFragment;

import java.util.List;

public class InsightsSliderViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<InsightItem> mInsights;

    public InsightsSliderViewPagerAdapter(FragmentManager fragmentManager, List<InsightItem> insightItems) {
        super(fragmentManager);
        this.mInsights = insightItems;
    }

    @Override
    public int getCount() {
        // A null list counts as zero pages, so getItem is never asked for an index into it.
        if (mInsights == null) {
            return 0;
        }
        return mInsights.size();
    }

    @Override
    public Fragment getItem(int i) {
        // A fresh page fragment is built on each call, carrying its item through its arguments.
        return DashboardInsightItemFragment.newInstance(mInsights.get(i));
    }

    public void setInsights(List<InsightItem> insightItems) {
        mInsights = insightItems;
        notifyDataSetChanged();
    }
}
