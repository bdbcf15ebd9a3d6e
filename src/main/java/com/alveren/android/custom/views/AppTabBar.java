package com.alveren.android.custom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.DrawableImageViewTarget;
import com.alveren.android.R;
import com.alveren.android.utils.DisplayUtil;
import com.alveren.core.custom.views.TextView;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;

/**
 * Wraps a single TabLayout and rebuilds it from tabLabels on every add or remove. TAB_* constants
 * match positions only while all three default tabs are present.
 */
public class AppTabBar extends LinearLayout {
    public static final int TAB_DASHBOARD = 0;
    public static final int TAB_REVIEWS = 1;
    public static final int TAB_DEALS = 2;

    private final Context mContext;
    private int mSelectedValue = 0;
    private List<String> tabLabels = new ArrayList<>();
    private TabLayout tabLayout;
    /**
     * Bit i set means the tab at position i shows its dot; bits follow position, not label.
     */
    private BitSet notificationSignals;
    private OnTabSelectedListener tabSelectedListener;


    public AppTabBar(Context context) {
        this(context, null);
    }

    public AppTabBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AppTabBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        new DisplayUtil(getContext());

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.AppTabBar);

            // Value from the atb_selectedTab attribute; setup() ignores out-of-range values.
            if (a.hasValue(R.styleable.AppTabBar_atb_selectedTab)) {
                mSelectedValue = a.getInt(R.styleable.AppTabBar_atb_selectedTab, TAB_DASHBOARD);
            }

            a.recycle();
        }

        // Default tabs in TAB_* order, so label index equals the matching constant.
        tabLabels.clear();
        tabLabels.add("Dashboard");
        tabLabels.add("Reviews");
        tabLabels.add("Deals");

        notificationSignals = new BitSet();
        setup();
    }

    // handles logic for view when the RedDot notification is set or removed
    private void _setupNotificationDot(int position) {
        // getTabAt returns null for positions outside the tab count, so an unknown position does
        // nothing.
        TabLayout.Tab tab = tabLayout.getTabAt(position);

        if (tab != null) {
            View tabView = tab.getCustomView();

            if (tabView == null) {
                throw new RuntimeException("Layout for AppTabBar Tabs view not found");
            }

            // The Reviews tab uses the purple animation; every other tab uses the red one.
            int resource = R.drawable.red_bounce;

            if (position == TAB_REVIEWS) {
                resource = R.drawable.purple_bounce;
            }

            ImageView dot = tabView.findViewById(R.id.red_dot);
            DrawableImageViewTarget imageViewTarget = new DrawableImageViewTarget(dot);
            // The drawable is loaded only here; setup() only toggles the dot's visibility.
            Glide.with(mContext).load(resource).into(imageViewTarget);

            if (notificationSignals.get(position)) {
                dot.setVisibility(View.VISIBLE);
            } else {
                dot.setVisibility(View.GONE);
            }

            tab.setCustomView(tabView);
        }
    }

    // clear the notification dot
    public void clearNotificationDot(int position) {
        // BitSet throws IndexOutOfBoundsException for a negative position, as set() does in
        // showNotificationDot.
        notificationSignals.clear(position);

        // trigger update for the dot
        _setupNotificationDot(position);
    }

    // recreates the view with the proper tabs
    private void setup() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        // The parent is passed only to resolve layout params; the view is attached at the end,
        // after the old TabLayout is removed.
        tabLayout = (TabLayout) inflater.inflate(R.layout.layout_app_tabs, this, false);
        int index = 0;
        for (String tabName : this.tabLabels) {
            TabLayout.Tab tab = tabLayout.newTab();
            View tabLabel = inflater.inflate(R.layout.app_tab_label, null);

            if (tabLabel == null) {
                throw new RuntimeException("Layout for AppTabBar Tabs view not found");
            }

            TextView textView = tabLabel.findViewById(R.id.textview);
            textView.setText(tabName);

            // handle notification dot
            ImageView dot = tabLabel.findViewById(R.id.red_dot);

            // Runs on every rebuild, so dots set earlier stay visible after tabs are added or
            // removed.
            if (notificationSignals.get(index)) {
                dot.setVisibility(View.VISIBLE);
            } else {
                dot.setVisibility(View.GONE);
            }

            tab.setCustomView(tabLabel);
            tabLayout.addTab(tab);

            index++;
        }

        // setup listeners
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                if (tabSelectedListener != null) {
                    tabSelectedListener.onTabSelected(tab.getPosition());
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Position 0 needs no select() because TabLayout already selected the first tab. Selecting
        // here goes through the listener above.
        if (mSelectedValue > 0 && mSelectedValue < tabLabels.size()) {
            TabLayout.Tab tab = tabLayout.getTabAt(mSelectedValue);

            if (tab != null) {
                tab.select();
            }
        }

        LayoutParams layoutParams = new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
        );

        // Replaces any previous TabLayout; listeners attached through getTabLayout() are lost on
        // each rebuild.
        removeAllViews();
        addView(tabLayout, layoutParams);
    }

    /**
     * adds a new tab at a suggested position
     *
     * @param name add the tab label name
     */
    public void addTab(@NonNull String name) {
        // "Dashboard" goes to 0, "Reviews" to 1, and any other name to 2, each capped at the end
        // of the list. Names already present are ignored.
        int position = TAB_DEALS;

        if (name.equals("Dashboard")) {
            position = TAB_DASHBOARD;
        } else if (name.equals("Reviews")) {
            position = TAB_REVIEWS;
        }

        if (!tabLabels.contains(name)) {
            tabLabels.add(Math.min(position, tabLabels.size()), name);
            setup();
        }
    }

    /**
     * Remove a tab based on name
     *
     * @param name the name of the tab. Note exact match would be required
     */
    public void removeTab(@NonNull String name) {
        // Exact, case-sensitive match; an unknown name leaves the bar unchanged.
        if (tabLabels.indexOf(name) != -1) {
            tabLabels.remove(name);
            setup();
        }
    }

    /**
     * Convenient method used to select a tab from the ui,
     * if index isn't within the range of tab labels, no operation is performed
     *
     * @param index the position of the tab, counting from the left.
     */
    public void selectTab(int index) {
        // Negative indices reach getTabAt, which returns null, so they also do nothing.
        if (index >= tabLabels.size()) {
            return;
        }

        TabLayout.Tab tab = tabLayout.getTabAt(index);

        if (tab != null) {
            tab.select();
        }
    }

    /**
     * @return the tab layout object
     */
    public TabLayout getTabLayout() {
        // A new instance is created on every addTab or removeTab.
        return tabLayout;
    }

    /**
     * sets up the listener for tab select event
     *
     * @param listener the on tab operation listner
     */
    public void setOnTabSelectedListener(OnTabSelectedListener listener) {
        tabSelectedListener = listener;
    }

    /**
     * Sets a notification dot on a tab using the index passed in
     */
    public void showNotificationDot(int position) {
        notificationSignals.set(position);

        // trigger update for the dot
        _setupNotificationDot(position);
    }


    public interface OnTabSelectedListener {
        void onTabSelected(int position);
    }
}
