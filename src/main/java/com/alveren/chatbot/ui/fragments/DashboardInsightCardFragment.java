/*
 * Shows the dashboard insight cards as a paged slider. It starts from cached insights, then
 * rebuilds the pager whenever the view model publishes a new list, and shows a loader while a
 * request is LOADING. A local pull-to-refresh broadcast asks the view model to fetch again. Each
 * page change cross-fades the card background to the gradient at that page's index. The gradient
 * array and the receiver live until onDestroy, which releases both.
 */
package com.alveren.chatbot.ui.fragments;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.ViewPager;

import com.alveren.chatbot.R;
import com.alveren.chatbot.data.models.InsightItem;
import com.alveren.chatbot.ui.adapters.InsightsSliderViewPagerAdapter;
import com.alveren.chatbot.ui.viewmodels.DashboardInsightViewModel;
import com.alveren.chatbot.utils.ChatbotPrefs;
import com.alveren.core.comms.enums.RequestStatus;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;

public class DashboardInsightCardFragment extends Fragment {
    private ViewPager mInsightsViewPager;
    private CirclePageIndicator mInsightsSliderPageIndicator;
    private DashboardInsightViewModel dashboardInsightViewModel;
    private ChatbotPrefs prefs;
    private TypedArray backgroundGradientLayouts;
    private ConstraintLayout dashboardInsightLayout;
    private FrameLayout progressLoader;

    public BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing intent or action is ignored rather than passed to the switch, which would
            // throw on a null string.
            if (intent == null || intent.getAction() == null) {
                return;
            }
            String action = intent.getAction();
            switch (action) {
                case "com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH":
                    // refresh the view here.
                    dashboardInsightViewModel.fetchInsightsFromApi();
                    break;
            }
        }
    };

    /**
     * Returns a plain new fragment with no arguments set.
     */
    public DashboardInsightCardFragment newInstance() {
        return new DashboardInsightCardFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_insight_card, container, false);
        // The typed array is kept open for the whole fragment lifetime because onPageSelected
        // reads from it on every swipe. It is recycled only in onDestroy.
        backgroundGradientLayouts = getResources().obtainTypedArray(R.array.insights_gradient_background);
        mInsightsViewPager = view.findViewById(R.id.vp_insights_slider);
        mInsightsSliderPageIndicator = view.findViewById(R.id.vp_insights_indicator);
        dashboardInsightLayout = view.findViewById(R.id.cl_dashboard_insights);
        progressLoader = view.findViewById(R.id.progress_loader);

        prefs = new ChatbotPrefs(getContext());
        List<InsightItem> items = prefs.getCachedDashboardInsights();
        // With no cache yet, the pager starts with zero pages rather than a null list.
        if (items == null) {
            items = new ArrayList<>();
        }
        // The pager must be set up before the view model, because the list observer calls
        // setUpAdapter on mInsightsViewPager. The view model must exist before the receiver is
        // registered, because a refresh broadcast calls it straight away.
        setUpViewPager(items);
        setUpViewModel();
        registerReceiver();
        return view;
    }

    private void registerReceiver() {
        if (getContext() == null) {
            return;
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.alveren.android.Dashboard.ACTION_PULLED_TO_REFRESH");

        LocalBroadcastManager
                .getInstance(getContext())
                .registerReceiver(receiver, intentFilter);
    }

    private void setUpAdapter(List<InsightItem> items) {
        InsightsSliderViewPagerAdapter adapter = new InsightsSliderViewPagerAdapter(getChildFragmentManager(), items);
        mInsightsViewPager.setAdapter(adapter);
    }

    private void setUpViewModel() {
        dashboardInsightViewModel = ViewModelProviders.of(this).get(DashboardInsightViewModel.class);
        // Each new list replaces the adapter with a new one instead of calling setInsights on the
        // current one.
        dashboardInsightViewModel.getInsightItemList().observe(this, insightItems -> {
            setUpAdapter(insightItems);
        });
        dashboardInsightViewModel.getRequestStatus().observe(this, requestStatus -> {
            if (requestStatus == null) {
                return;
            }

            // Any status other than LOADING hides the loader, so success and failure look the same
            // here.
            if (requestStatus.equals(RequestStatus.LOADING)) {
                progressLoader.setVisibility(View.VISIBLE);
            } else {
                progressLoader.setVisibility(View.GONE);
            }
        });


    }

    private void setUpViewPager(List<InsightItem> items) {
        setUpAdapter(items);
        mInsightsSliderPageIndicator.setViewPager(mInsightsViewPager);
        // Keeps up to three pages on each side of the current one alive.
        mInsightsViewPager.setOffscreenPageLimit(3);
        mInsightsViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
            }

            @Override
            public void onPageSelected(int i) {
                // Pages past the end of the gradient array keep the current background. With three
                // gradients, page 3 fails 2 < 3 and returns.
                if (getContext() == null || backgroundGradientLayouts.length() - 1 < i) {
                    return;
                }
                // After the first swipe this is the previous TransitionDrawable, so each fade
                // starts from whatever is shown. With no background yet, gradient 0 is used as the
                // start.
                Drawable fromDrawable = dashboardInsightLayout.getBackground();
                if (fromDrawable == null) {
                    fromDrawable = ContextCompat.getDrawable(getContext(), backgroundGradientLayouts.getResourceId(0, 0));
                }
                Drawable toDrawable = ContextCompat.getDrawable(getContext(), backgroundGradientLayouts.getResourceId(i, 0));

                Drawable[] layers = new Drawable[2];
                layers[0] = fromDrawable;
                layers[1] = toDrawable;

                TransitionDrawable transitionDrawable = new TransitionDrawable(layers);
                // With cross-fade on, the old layer fades out while the new one fades in over 500
                // ms, instead of the new one being drawn over it.
                transitionDrawable.setCrossFadeEnabled(true);

                dashboardInsightLayout.setBackground(transitionDrawable);
                transitionDrawable.startTransition(500);
            }

            @Override
            public void onPageScrollStateChanged(int i) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (backgroundGradientLayouts != null) {
            backgroundGradientLayouts.recycle();
        }
        // The receiver was registered in onCreateView, so it stays live until the fragment itself
        // is destroyed, not just its view.
        unregisterReceiver();
    }

    private void unregisterReceiver() {
        if (getContext() == null) {
            return;
        }
        LocalBroadcastManager.getInstance(getContext()).unregisterReceiver(receiver);
    }
}
