/*
 * Supplies the sub-period pages for AbsPeriodContainerFragment. Each position maps to one timeline
 * item, titled by the item's name in a typeface span and shown by a
 * PeriodTransactionsOverviewFragment built from that item and the shared PeriodParams.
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

public class AbsPeriodContainerViewPagerAdapter extends AppFragmentStatePagerAdapter {

    private Context mContext;

    private List<TimelineItem> mDataList = new ArrayList<>();

    private PeriodParams mPeriodParams;

    public AbsPeriodContainerViewPagerAdapter(Context context, FragmentManager fragmentManager, PeriodParams params) {
        super(fragmentManager);
        mContext = context;
        mPeriodParams = params;
    }

    public TimelineItem getCurrentTimelineItem(int position) {

        if (mDataList == null) {
            return null;
        }

        return mDataList.get(position);
    }

    /**
     * Keeps the caller's list itself, not a copy; a null list is ignored and the previous data
     * stays.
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
     * Builds a fragment through getItem and newInstance rather than returning the one the pager
     * holds; the container uses instantiateItem for that.
     */
    public Fragment getFragmentAt(int position) {
        return getItem(position);
    }

    @Override
    public Fragment getItem(int position) {
        return PeriodTransactionsOverviewFragment.newInstance(mDataList.get(position), mPeriodParams);
    }
}
