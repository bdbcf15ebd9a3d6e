/*
 * Supplies trend graph pages, one TrendsGraphFragment per timeline item. Each page gets the
 * category name, the shared PeriodParams, its own position and the full item list, and its tab
 * title is the item's name.
 */
package com.alveren.android.trends;

import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.android.adapters.viewpager.AppFragmentStatePagerAdapter;
import com.alveren.core.models.expenses.TimelineItem;
import com.alveren.core.utils.FontUtils;

import java.util.ArrayList;
import java.util.List;

public class GraphTrendsFragmentPagerAdapter extends AppFragmentStatePagerAdapter {

    private Context mContext;

    private List<TimelineItem> mDataList = new ArrayList<>();

    private PeriodParams mPeriodParams;
    private String categoryName;

    public GraphTrendsFragmentPagerAdapter(Context context, FragmentManager fragmentManager, PeriodParams params, String categoryName) {
        super(fragmentManager);
        mContext = context;
        mPeriodParams = params;
        this.categoryName = categoryName;
    }

    public TimelineItem getCurrentTimelineItem(int position) {

        if (mDataList == null) {
            return null;
        }

        return mDataList.get(position);
    }

    /**
     * An empty list is reported as null, the same as missing data.
     */
    public List<TimelineItem> getData() {
        return mDataList != null && !mDataList.isEmpty() ? mDataList : null;
    }

    /**
     * Stores the caller's list by reference; a null argument keeps the current data and skips the
     * refresh.
     */
    public void setData(List<TimelineItem> data) {
        if (data == null) {
            return;
        }

        mDataList = data;
        notifyDataSetChanged();

    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        return FontUtils.createTypefaceSpan(mContext, mDataList.get(position).getName());
    }

    /**
     * The cast holds because getItem only creates TrendsGraphFragment instances; each call builds
     * a new page.
     */
    public TrendsGraphFragment getFragmentAt(int position) {
        return (TrendsGraphFragment) getItem(position);
    }

    @Override
    public Fragment getItem(int position) {
        return TrendsGraphFragment.newInstance(categoryName, mPeriodParams, position, mDataList);
    }
}
