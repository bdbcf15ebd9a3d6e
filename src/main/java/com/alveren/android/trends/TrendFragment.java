/*
 * Shows expense or income trends under three period tabs (week, month, year) and swaps a matching
 * container fragment into R.id.container whenever the tab or the trend type changes. Tab events
 * from the ViewHolder and the toggle dialog's callback both lead into onStateChange. onStateChange
 * asks TrendUtils for PeriodParams built from the current trend's TrendState and stores that state
 * back, so each trend remembers its own last period. Arguments carry the trend, an optional
 * starting tab and a one-shot request to open manual entry. They are kept updated so a recreated
 * fragment resumes the same trend. The child fragment manager must be set in onViewCreated before
 * any posted tab selection reaches onStateChange.
 */
package com.alveren.android.trends;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.ButterKnife;

import com.alveren.android.R;
import com.alveren.android.constants.TrendType;
import com.alveren.core.custom.AbsViewHolder;
import com.alveren.android.fragments.FirstLevelFragment;
import com.alveren.android.fragments.dialog.TrendToggleDialogFragment;
import com.alveren.android.utils.Helper;
import com.alveren.core.models.expenses.TimelineItem;
import com.alveren.core.ui.toolbar.Constants;
import com.alveren.core.ui.toolbar.ToolbarActionListener;
import com.alveren.core.utils.FontUtils;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TrendFragment extends FirstLevelFragment implements ToolbarActionListener,
        TrendToggleDialogFragment.OnTrendToggleListener {

    /**
     * Index of the selected period tab: 0 week, 1 month, 2 year, matching the order in which
     * ViewHolder.init adds the tabs.
     */
    private int mCurrentPeriodTabIndex;
    /**
     * Trend type id compared against TrendType.EXPENSE.getId(); any other value is treated as
     * income here and in TrendUtils.
     */
    private int mTrendOptionIndex;
    /**
     * last selected state of the expense trend
     */
    private TrendState mExpenseState;
    /**
     * Income counterpart of mExpenseState; null until the first income period is shown, then
     * filled by onStateChange.
     */
    private TrendState mIncomeState;
    /**
     * Trend name appended to the toolbar prefix by getToolbarText; the constructors, onCreate and
     * onTrendToggle keep it in step with mTrendOptionIndex.
     */
    private String mTrendOptionSuffix;

    public static Map<Integer, List<TimelineItem>> sExpenseTnxTimelineItemList_map = new HashMap<>();
    public static Map<Integer, List<TimelineItem>> sIncomeTnxTimelineItemList_map = new HashMap<>();

    private ViewHolder views;
    public static boolean enableStateSave = false;

    private FragmentManager fragmentManager;
    /**
     * One-shot request to open manual entry after the first period container is shown;
     * onStateChange clears it.
     */
    private boolean openManualEntry;
    private TrendToggleDialogFragment mToggleDialogFragment;
    public static boolean isPercentage = false;
    /**
     * Set by onTrendToggle and cleared by the next tab select or reselect event, so that one event
     * keeps the saved state instead of partially resetting it.
     */
    private boolean isTrendOptionToggle;

    /**
     * Last indices that passed through onStateChange. Starting at -1 lets the first real call
     * through, and a repeated pair returns early.
     */
    private int previousTrendOptionIndex = -1, previousCurrentPeriodTabIndex = -1;
    /**
     * Tab requested through arguments; activateState uses it only when the current trend has no
     * saved period position.
     */
    private Integer tabPositionToSelect;
    private boolean isStateRestoredFromPref = false;

    private static final String ARG_TREND_OPTION = "arg_trend_option";
    private static final String ARG_TAB_POSITION = "arg_tab_position";
    private static final String ARG_OPEN_MANUAL_ENTRY = "arg_open_manual_entry";

    public TrendFragment() {
        this.mTrendOptionSuffix = TrendType.EXPENSE.getTrendName();
    }

    public static TrendFragment newInstance() {
        Bundle args = new Bundle();
        TrendFragment fragment = new TrendFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Rebuilds the period container for the given tab and trend. Returns early on an unchanged
     * pair or when the fragment or activity can't host a transaction. The previous indices are
     * recorded only after those checks, so a rejected call is retried on the next event. Example:
     * a first expense call with tab 1 and mExpenseState null gets a new TrendState with period
     * position 1. That state is stored as mExpenseState and later makes activateState pick tab 1.
     */
    private void onStateChange(int mCurrentPeriodTabIndex, int mTrendOptionIndex) {
        if(mCurrentPeriodTabIndex== previousCurrentPeriodTabIndex&&mTrendOptionIndex == previousTrendOptionIndex)
            return;
        if(!isAdded())
            return;
        if(!navigationActivity.isActivityStarted()|| Helper.isActivityDestroyedOrFinishing(navigationActivity))return;

        this.previousCurrentPeriodTabIndex = mCurrentPeriodTabIndex;
        this.previousTrendOptionIndex = mTrendOptionIndex;

        AbsPeriodContainerFragment periodContainerFragment = null;
        enableStateSave = false;
        // getPeriodParam writes the tab into the state it is given, or into a new one if that is
        // null. The result's state is stored back so the trend keeps it from the first call on.
        PeriodParams periodParams = TrendUtils.getPeriodParam(mCurrentPeriodTabIndex, mTrendOptionIndex
                , mTrendOptionIndex == TrendType.EXPENSE.getId() ? mExpenseState : mIncomeState);
        if (this.mTrendOptionIndex == TrendType.EXPENSE.getId())
            mExpenseState = periodParams.getState();
        else
            mIncomeState = periodParams.getState();

        // Positions outside 0 to 2 leave the container null, so no transaction is made.
        switch (mCurrentPeriodTabIndex) {
            case 0:
                periodContainerFragment = WeekContainerFragment.newInstance(periodParams);
                break;
            case 1:
                periodContainerFragment = MonthContainerFragment.newInstance(periodParams);
                break;
            case 2:
                periodContainerFragment = YearContainerFragment.newInstance(periodParams);
                break;
        }
        // Each swap is added to the back stack. commitAllowingStateLoss lets the commit proceed
        // even after the activity has saved its state.
        if (periodContainerFragment != null)
            if(!Helper.isActivityDestroyedOrFinishing(navigationActivity))
                fragmentManager.beginTransaction().replace(R.id.container,
                    periodContainerFragment)
                    .addToBackStack(periodContainerFragment.getClass().getName())
                    .commitAllowingStateLoss();
        // openManualEntryPage runs while the flag is still true, so it skips the FAB broadcast.
        // The flag and the argument are then cleared, so a recreated fragment does not open the
        // entry page again.
        if (openManualEntry) {
            openManualEntryPage();
            openManualEntry=false;
            if (getArguments() != null)
                getArguments().putBoolean(ARG_OPEN_MANUAL_ENTRY, false);
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        // Arguments are read again here because they survive recreation, while fields set in
        // newInstance do not. Without the trend key, the constructor defaults stay.
        Bundle args = getArguments();
        if (args != null && args.containsKey(ARG_TREND_OPTION)) {
            mTrendOptionIndex = args.getInt(ARG_TREND_OPTION);
            mTrendOptionSuffix = mTrendOptionIndex == TrendType.EXPENSE.getId()
                    ? TrendType.EXPENSE.getTrendName() : TrendType.INCOME.getTrendName();
            openManualEntry = args.getBoolean(ARG_OPEN_MANUAL_ENTRY);
            if (args.containsKey(ARG_TAB_POSITION))
                tabPositionToSelect = args.getInt(ARG_TAB_POSITION);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        navigationActivity.toggleSelectedNavigationItem("trends");
        return inflater.inflate(R.layout.fragment_trend, container, false);
    }

    /**
     * Creates a fragment for the given trend, setting fields directly and also writing them to
     * arguments for onCreate to read back. With no starting tab, activateState falls back to the
     * trend's default period.
     */
    public static TrendFragment newInstance(int trendOptionPar, boolean openManualEntry) {
        Bundle args = new Bundle();
        args.putInt(ARG_TREND_OPTION, trendOptionPar);
        args.putBoolean(ARG_OPEN_MANUAL_ENTRY, openManualEntry);
        TrendFragment fragment = new TrendFragment();
        fragment.mTrendOptionIndex = trendOptionPar;
        fragment.openManualEntry = openManualEntry;
        fragment.mTrendOptionSuffix = trendOptionPar == TrendType.EXPENSE.getId()
                ? TrendType.EXPENSE.getTrendName() : TrendType.INCOME.getTrendName();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Same as the two-argument form, plus a starting tab index stored under ARG_TAB_POSITION.
     */
    public static TrendFragment newInstance(int trendOptionPar, int currentPeriodTabIndex, boolean openManualEntry) {
        Bundle args = new Bundle();
        args.putInt(ARG_TREND_OPTION, trendOptionPar);
        args.putInt(ARG_TAB_POSITION, currentPeriodTabIndex);
        args.putBoolean(ARG_OPEN_MANUAL_ENTRY, openManualEntry);
        TrendFragment fragment = new TrendFragment();
        fragment.mTrendOptionIndex = trendOptionPar;
        fragment.tabPositionToSelect = currentPeriodTabIndex;
        fragment.openManualEntry = openManualEntry;
        fragment.mTrendOptionSuffix = trendOptionPar == TrendType.EXPENSE.getId()
                ? TrendType.EXPENSE.getTrendName() : TrendType.INCOME.getTrendName();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Opens the manual income or expense entry for the current trend. When reached from the FAB
     * (flag false), it first sends a local FAB-click broadcast; the one-shot path from
     * onStateChange skips that broadcast.
     */
    public void openManualEntryPage() {
        if(!openManualEntry) {
            Intent intentFab = new Intent("action_fab_button_clicked");
            LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intentFab);
        }
        if (mTrendOptionIndex != TrendType.EXPENSE.getId())
            navigationActivity.openManualIncomeEntry();
        else
            navigationActivity.openManualExpenseEntry();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // enableStateSave is static and shared by every instance; it is cleared here on teardown
        // as well as before each container swap.
        enableStateSave = false;
        if(isExpenseScreen()) {
            trackEvent("expenses_closed");
        } else {
            trackEvent("income_closed");
        }
    }

    @Override
    public void onDropdownClick(String dropdownName) {
        // The dim overlay shown here is hidden again by onTrendToggle or onDismiss.
        mToggleDialogFragment = TrendToggleDialogFragment
                .newInstance(navigationActivity, this, mTrendOptionIndex);
        mToggleDialogFragment.show();
        views.showAlphaDecor();
        trackEvent("transaction_type_toggle_clicked_on_trends");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu click is only rebroadcast locally with the item id. The action is a fixed
        // non-empty string, so this returns true and marks the item as handled.
        Intent intent = new Intent("action_option_item_selected");
        intent.putExtra("extra_option_item_selected_id", item.getItemId());
        LocalBroadcastManager.getInstance(navigationActivity).sendBroadcast(intent);
        return !TextUtils.isEmpty(intent.getAction());
    }

    @Override
    public void onStart() {
        super.onStart();
        // The toolbar is configured on every start so its text reflects the current trend, with
        // this fragment receiving dropdown and menu callbacks.
        params.setToolbarType(Constants.TOOLBAR_TYPE_WITH_OR_WITHOUT_DROPDOWN);
        params.setToolbarText(getToolbarText());
        params.setListener(this);
        params.setHasDropdown(true);
        params.setHasOverflowMenu(true);
        params.setMenuResId(R.menu.menu_trends);
        navigationActivity.setupToolbarWith(params);
    }

    /**
     * Switches between expense and income and updates the argument so recreation keeps the new
     * trend. activateState only posts the tab for the new trend's saved or default period, so the
     * direct onStateChange call below runs first with the current tab. When the posted selection
     * lands on that same tab, the repeat check in onStateChange drops it.
     */
    @Override
    public void onTrendToggle(int trendId, TrendOption option) {
        views.hideAlphaDecor();
        this.mTrendOptionIndex = trendId;
        this.mTrendOptionSuffix = option.getName();
        if (getArguments() != null)
            getArguments().putInt(ARG_TREND_OPTION, trendId);
        navigationActivity.updateToolbarDetailText(getToolbarText());
        isTrendOptionToggle = true;

        views.activateState();
        if(isExpenseScreen()) {
            trackEvent("transaction_type_toggle_expenses_clicked_on_trends");
        } else {
            trackEvent("transaction_type_toggle_income_clicked_on_trends");
        }

        onStateChange(mCurrentPeriodTabIndex, mTrendOptionIndex);
    }

    @Override
    public void onUserImageClick() {
        navigationActivity.openEditFragment();
    }

    @Override
    public void setupToolbar(Toolbar toolbar) {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Creating the ViewHolder adds the tabs and posts the first tab selection. fragmentManager
        // is assigned right after, before that posted selection reaches onStateChange.
        ButterKnife.bind(this, view);
        views = new ViewHolder(view);
        // The child manager is cached once per fragment instance and reused by every onStateChange
        // transaction.
        if(fragmentManager == null) {
            fragmentManager = getChildFragmentManager();
        }

        if(isExpenseScreen()) {
            trackEvent("expenses_opened");
        } else {
            trackEvent("income_opened");
        }
    }

    /**
     * Maps a period tab to its tracking event name for the current trend; positions other than 0
     * to 2 send nothing.
     */
    private void trackEvent(int tabPosition) {
        switch(tabPosition) {
            case 0:
                if(isExpenseScreen()) {
                    trackEvent("weekly_expenses_selected");
                } else {
                    trackEvent("weekly_income_selected");
                }
                break;
            case 1:
                if(isExpenseScreen()) {
                    trackEvent("monthly_expenses_selected");
                } else {
                    trackEvent("monthly_income_selected");
                }
                break;
            case 2:
                if(isExpenseScreen()) {
                    trackEvent("yearly_expenses_selected");
                } else {
                    trackEvent("yearly_income_selected");
                }
                break;
        }
    }

    /**
     * Joins the prefix from getScreenName and mTrendOptionSuffix with a single space.
     */
    private String getToolbarText() {
        return getScreenName()
                .concat(" ")
                .concat(mTrendOptionSuffix);
    }

    private boolean isExpenseScreen() {
        return mTrendOptionIndex == TrendType.EXPENSE.getId();
    }

    @Override
    public String getScreenName() {
        return navigationActivity.getString(R.string.text_trend_option_prefix);
    }

    @Override
    public void onCloseNavWithActionClick() {

    }

    @Override
    public void onDismiss() {
        views.hideAlphaDecor();
    }

    @Override
    public void onToolbarImageClick() {
    }

    /**
     * Finds the tab strip, FAB and overlay in the inflated layout and drives the period tabs. As
     * an inner class, it reads and writes the fragment's fields directly.
     */
    public class ViewHolder extends AbsViewHolder {
        private View mContainer;
        private TabLayout mPeriodTab;
        private final int FRAGMENT_CONTAINER_ID = R.id.container;
        private FloatingActionButton fabAddTxn;
        private FrameLayout mAlphaDecor;

        public ViewHolder(View thisView) {
            super(thisView);
            this.mContainer = thisView;
            init();
        }

        /**
         * selects the period tab from the saved state of the current trend,
         * or from the requested/default position when no state exists
         */
        private void activateState() {
            TabLayout.Tab tab;

            // With nothing saved or requested, expense falls back to the WEEK tab and income to
            // the MONTH tab.
            if (mTrendOptionIndex == TrendType.EXPENSE.getId()) {
                if (mExpenseState != null && mExpenseState.getPeriodPosition() >= 0)
                    tab = mPeriodTab.getTabAt(mExpenseState.getPeriodPosition());
                else
                    tab = tabPositionToSelect == null ? mPeriodTab.getTabAt(PeriodType.WEEK.getId())
                            : mPeriodTab.getTabAt(tabPositionToSelect);
            } else {
                if (mIncomeState != null && mIncomeState.getPeriodPosition() >= 0)
                    tab = mPeriodTab.getTabAt(mIncomeState.getPeriodPosition());
                else
                    tab = tabPositionToSelect == null ? mPeriodTab.getTabAt(PeriodType.MONTH.getId())
                            : mPeriodTab.getTabAt(tabPositionToSelect);
            }
            // getTabAt gives null for an out-of-range position, and then nothing is selected.
            // Otherwise the selection is posted to this thread's looper, so the listener runs only
            // after the current call returns.
            if(tab != null) {
                new Handler().post(() -> tab.select());
            }
        }

        @Override
        public void init() {
            this.mPeriodTab = mContainer.findViewById(R.id.tab_period);
            this.fabAddTxn = mContainer.findViewById(R.id.fab_add_expenses);
            this.mAlphaDecor = mContainer.findViewById(R.id.frame_alpha_decoration);

            fabAddTxn.setOnClickListener(view -> openManualEntryPage());
            // Tabs are added in week, month, year order, so positions 0, 1 and 2 line up with the
            // switches in onStateChange, trackEvent and TrendUtils.
            mPeriodTab.addTab(mPeriodTab.newTab().setText(FontUtils.createSemiBoldTypefaceSpan(navigationActivity, PeriodType.WEEK.getLabel())));
            mPeriodTab.addTab(mPeriodTab.newTab().setText(FontUtils.createSemiBoldTypefaceSpan(navigationActivity, PeriodType.MONTH.getLabel())));
            mPeriodTab.addTab(mPeriodTab.newTab().setText(FontUtils.createSemiBoldTypefaceSpan(navigationActivity, PeriodType.YEAR.getLabel())));
            // The listener is attached after the tabs, so the automatic selection of the first
            // added tab fires no event. A later select() of that tab then arrives as a
            // reselection, which is why onTabReselected also calls onStateChange.
            mPeriodTab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    // Unless a trend toggle caused this event, the current trend's category and
                    // sub-period are cleared while its period position stays. After a toggle, the
                    // flag is consumed instead and the saved state is kept.
                    mCurrentPeriodTabIndex = tab.getPosition();
                    if (!isTrendOptionToggle) {
                        if (mTrendOptionIndex == TrendType.EXPENSE.getId()) {
                            if(!isStateRestoredFromPref && mExpenseState != null) {
                                mExpenseState = mExpenseState.partialResetProps();
                            }
                        } else {
                            if(!isStateRestoredFromPref && mIncomeState != null) {
                                mIncomeState = mIncomeState.partialResetProps();
                            }
                        }
                    } else
                        isTrendOptionToggle = false;
                    trackEvent(mCurrentPeriodTabIndex);
                    onStateChange(mCurrentPeriodTabIndex, mTrendOptionIndex);

                }

                @Override
                public void onTabUnselected(TabLayout.Tab tab) {

                }

                @Override
                public void onTabReselected(TabLayout.Tab tab) {
                    // Mirrors onTabSelected, but without the tracking event.
                    mCurrentPeriodTabIndex = tab.getPosition();
                    if (!isTrendOptionToggle) {
                        if (mTrendOptionIndex == TrendType.EXPENSE.getId()) {
                            if(!isStateRestoredFromPref && mExpenseState != null) {
                                mExpenseState = mExpenseState.partialResetProps();
                            }
                        } else {
                            if(!isStateRestoredFromPref && mIncomeState != null) {
                                mIncomeState = mIncomeState.partialResetProps();
                            }
                        }
                    } else
                        isTrendOptionToggle = false;
                    onStateChange(mCurrentPeriodTabIndex, mTrendOptionIndex);
                }
            });
            // Runs last, so the listener is already attached when the posted selection fires.
            activateState();
        }

        private void hideAlphaDecor() {
            navigationActivity.hideAlphaDecor();
        }

        private void showAlphaDecor() {
            navigationActivity.showAlphaDecor();
        }


    }
}
