/*
 * Shows one trend period, expense or income, as a tab strip linked to a view pager with one page
 * per timeline item. A subclass sets params before the view is created. onViewCreated then either
 * reuses the list cached in TrendFragment's static maps for this period type or has the subclass
 * build one through initSubPeriodTab. Both routes end in populateSubPeriodTimeline, which caches
 * the list, gives it to the shared view model and fills the pager. Selecting a tab updates the
 * index and current item, broadcasts the change, saves state into params and records an analytics
 * event.
 */
package com.alveren.android.trends;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.alveren.android.App;
import com.alveren.android.R;
import com.alveren.android.constants.TrendType;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.android.fragments.BaseFragment;
import com.alveren.android.viewmodels.PeriodContainerViewModel;
import com.alveren.core.models.expenses.TimelineItem;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

public abstract class AbsPeriodContainerFragment extends BaseFragment {

    public static final String PERIOD_PARAMS_KEY = "period_params_key";

    /**
     * Taken from the navigation activity's ViewModel store, so fragments of that activity asking
     * for PeriodContainerViewModel share one instance.
     */
    public PeriodContainerViewModel periodContainerViewModel;

    public boolean isExpense;
    public ViewHolder views;
    public PeriodParams params;

    /**
     * After populateSubPeriodTimeline, this same list object is also held by TrendFragment's cache
     * map and by the pager adapter, so changes to it reach both.
     */
    public List<TimelineItem> timelineItemList = new ArrayList<>();
    /**
     * Index of the last selected tab; it also serves as the saved sub-period position and tells
     * the latest tab, the last index, from earlier ones.
     */
    public int selectedTimelineIndex;
    public TimelineItem currentTimelineItem;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_abstract_period_container, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ButterKnife.bind(this, view);
        views = new ViewHolder(view);

        // True only when the trend type's id matches EXPENSE; any other trend type takes the
        // income branches.
        isExpense = params.getTrendType().getId() == TrendType.EXPENSE.getId();
        periodContainerViewModel = ViewModelProviders.of(navigationActivity).get(PeriodContainerViewModel.class);

        // Reuse a cached timeline for this period type when one exists
        if (isExpense) {
            if (TrendFragment.sExpenseTnxTimelineItemList_map.containsKey(params.getType().getId())) {
                timelineItemList = TrendFragment.sExpenseTnxTimelineItemList_map.get(params.getType().getId());
                populateSubPeriodTimeline();
            } else {
                initSubPeriodTab();
            }
        } else {
            if (TrendFragment.sIncomeTnxTimelineItemList_map.containsKey(params.getType().getId())) {
                timelineItemList = TrendFragment.sIncomeTnxTimelineItemList_map.get(params.getType().getId());
                populateSubPeriodTimeline();
            } else {
                initSubPeriodTab();
            }
        }

    }

    @Override
    public void setupToolbar(Toolbar toolbar) {

    }

    @Override
    public String getScreenName() {
        return null;
    }

    /**
     * Must fill timelineItemList and then call populateSubPeriodTimeline; MonthContainerFragment
     * does this after building one item per month.
     */
    public abstract void initSubPeriodTab();

    /**
     * Caches the list under this period type id only when no entry exists, so this method never
     * replaces a cached list. It then passes the list to the view model and attaches it to the
     * pager.
     */
    public void populateSubPeriodTimeline() {

        if (isExpense) {
            if (!TrendFragment.sExpenseTnxTimelineItemList_map.containsKey(params.getType().getId())) {
                TrendFragment.sExpenseTnxTimelineItemList_map.put(params.getType().getId(), timelineItemList);
            }
        } else {
            if (!TrendFragment.sIncomeTnxTimelineItemList_map.containsKey(params.getType().getId())) {
                TrendFragment.sIncomeTnxTimelineItemList_map.put(params.getType().getId(), timelineItemList);
            }
        }

        periodContainerViewModel.initRemainingExpenseContentList(timelineItemList, isExpense);
        views.setupViewPager();
    }

    /**
     * Sends an event only when a tab other than the last is selected. Ids 0, 1 and 2 pick the
     * weekly, monthly and yearly names; any other id leaves eventName null and nothing is sent.
     * Example: selecting index 2 of 10 tabs for a period id 1 income trend sends
     * user_viewed_previous_monthly_income.
     */
    private void trackSubPeriodViewed() {

        String eventName = null;
        // Only previous periods are tracked, not the latest tab
        if (selectedTimelineIndex != views.mSubPeriodTab.getTabCount() - 1) {

            switch (params.getType().getId()) {
                case 0:
                    if (isExpense) {
                        eventName = "user_viewed_previous_weekly_expenses";
                    } else {
                        eventName = "user_viewed_previous_weekly_income";

                    }

                    break;
                case 1:
                    if (isExpense) {
                        eventName = "user_viewed_previous_monthly_expenses";
                    } else {
                        eventName = "user_viewed_previous_monthly_income";

                    }

                    break;
                case 2:
                    if (isExpense) {
                        eventName = "user_viewed_previous_yearly_expenses";
                    } else {
                        eventName = "user_viewed_previous_yearly_income";

                    }

                    break;
            }


            if (!TextUtils.isEmpty(eventName)) {
                trackEvent(eventName);
            }

        }

    }

    /**
     * Copies the selected category and sub-period index into the TrendState held by params. While
     * the static enableStateSave flag is false, a selection of index 0 saves nothing. The first
     * selection past index 0 sets the flag, and from then on every selection is saved, index 0
     * included.
     */
    private void setStateValue(PeriodTransactionsOverviewFragment expenseDetailFragment) {
        if (!TrendFragment.enableStateSave) {
            TrendFragment.enableStateSave = selectedTimelineIndex > 0;

            if (!TrendFragment.enableStateSave) {
                return;
            }
        }

        String categoryName = expenseDetailFragment.mSelectedCategoryName;
        int categoryIndex = expenseDetailFragment.mCategoryIndex;
        int categoryRange = expenseDetailFragment.mCategoryRange;
        int subPeriodPosition = selectedTimelineIndex;

        TrendState expenseState = params.getState();

        expenseState.setCategoryName(categoryName);
        expenseState.setCategoryIndex(categoryIndex);
        expenseState.setCategoryRange(categoryRange);
        expenseState.setSubPeriodPosition(subPeriodPosition);

        params.setState(expenseState);

    }

    public class ViewHolder extends AbsViewHolder {

        public TabLayout mSubPeriodTab;
        public ViewPager mSubPeriodViewPager;
        private AbsPeriodContainerViewPagerAdapter adapter;
        private View mContainer;

        public ViewHolder(View v) {
            super(v);
            mContainer = v;
            init();
        }

        @Override
        public void init() {
            mSubPeriodTab = mContainer.findViewById(R.id.tab_sub_period);
            mSubPeriodViewPager = mContainer.findViewById(R.id.vp_sub_period_tnx_detail);

            mSubPeriodTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // The index is stored first, so currentTimelineItem already matches the new
                    // tab when the broadcast is sent.
                    selectedTimelineIndex = tab.getPosition();

                    currentTimelineItem = adapter.getCurrentTimelineItem(selectedTimelineIndex);
                    notifyItemSet();

                    // instantiateItem returns the fragment the pager already holds for this
                    // position, so the fields read from it reflect the visible selection.
                    PeriodTransactionsOverviewFragment expenseDetailFragment = (PeriodTransactionsOverviewFragment) adapter.instantiateItem(mSubPeriodViewPager, selectedTimelineIndex);
                    setStateValue(expenseDetailFragment);

                    trackSubPeriodViewed();
                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {

                }
            });

            // The listener only reads the adapter when a tab is selected, so creating it after the
            // listener is added is enough; the pager receives it later in setupViewPager.
            adapter = new AbsPeriodContainerViewPagerAdapter(navigationActivity, getChildFragmentManager(), params);
            // Links the tabs to the pager, so tab titles come from the adapter's getPageTitle once
            // setupViewPager attaches it.
            mSubPeriodTab.setupWithViewPager(mSubPeriodViewPager);

        }

        public void populateTimeline(List<TimelineItem> timelineItemList) {

            activateState();

            // Fewer items than numOfYearsBack + 2 get fixed tabs; more get a scrollable strip.
            // With numOfYearsBack at 3, for example, four items are fixed and five scroll.
            if (timelineItemList.size() < App.numOfYearsBack + 2) {
                mSubPeriodTab.setTabMode(TabLayout.MODE_FIXED);
            } else {
                mSubPeriodTab.setTabMode(TabLayout.MODE_SCROLLABLE);
            }

        }

        /**
         * A saved position of 0 counts as no choice, as does a null state. With no state and 12
         * items the pager opens on index 11, the latest item; a saved position of 4 opens index 4.
         */
        private void activateState() {

            TrendState state = params.getState();

            // Restore the saved sub-period, otherwise show the latest one
            int activePosition = state != null && state.getSubPeriodPosition() >= 1 ? state.getSubPeriodPosition() : timelineItemList.size() - 1;

            mSubPeriodViewPager.setCurrentItem(activePosition);
        }

        /**
         * The adapter is attached before setData, so notifyDataSetChanged refreshes the pager and
         * its linked tabs. populateTimeline runs last so the target position exists.
         */
        public void setupViewPager() {
            mSubPeriodViewPager.setAdapter(adapter);
            adapter.setData(timelineItemList);
            populateTimeline(timelineItemList);
        }

        private void notifyItemSet() {
            Intent broadcastIntent = new Intent("action_current_item_set");
            LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(broadcastIntent);
        }
    }
}
