/*
 * Renders one insight card as a pager page. It reads its InsightItem back from the fragment
 * arguments and shows the body as the message. It shows the action button with screen_path_text,
 * or hides the button when that text is empty. A tap opens the item's screen path through
 * ScreenPathUtil and logs an analytics event carrying that path.
 */
package com.alveren.chatbot.ui.fragments;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.chatbot.R;
import com.alveren.chatbot.data.models.InsightItem;
import com.alveren.core.ui.fragments.BaseFragment;
import com.alveren.core.utils.ScreenPathUtil;

public class DashboardInsightItemFragment extends BaseFragment {
    private InsightItem insightItem;

    /**
     * The item goes in the arguments, so a page the system makes anew (the phone turning) reads the
     * same one back in onCreateView.
     */
    public static DashboardInsightItemFragment newInstance(@NonNull InsightItem insightItem) {
        DashboardInsightItemFragment dashboardInsightItemFragment = new DashboardInsightItemFragment();
        Bundle args = new Bundle();
        args.putSerializable("insightItem", insightItem);
        dashboardInsightItemFragment.setArguments(args);
        return dashboardInsightItemFragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard_insight_item, container, false);
        TextView message = view.findViewById(R.id.insight_message);
        TextView action = view.findViewById(R.id.insight_action);
        // requireArguments throws if no arguments were set, so this page has to be made through
        // newInstance.
        insightItem = (InsightItem) requireArguments().getSerializable("insightItem");

        // A null item leaves the layout's default text and a visible action button with no click
        // listener.
        if (insightItem == null) {
            return view;
        }
        // An empty body keeps whatever text the layout already holds.
        if (!TextUtils.isEmpty(insightItem.getBody())) {
            message.setText(insightItem.getBody());
        }

        if (!TextUtils.isEmpty(insightItem.getScreenPathText())) {
            action.setText(insightItem.getScreenPathText());
        } else {
            action.setVisibility(View.GONE);
        }
        // The listener is attached even when the button is hidden, but a GONE view cannot be
        // tapped.
        action.setOnClickListener(v -> {
            // With an empty path the tap does nothing: no navigation and no analytics event.
            if (!TextUtils.isEmpty(insightItem.getScreenPath())) {
                (new ScreenPathUtil(getContext())).navigateToPath(insightItem.getScreenPath());
                // The event is logged after navigation starts, with the screen path as the
                // "Feature" property.
                GeneralAnalytics.getInstance().trackEventWithCustomProperty("insights_card_action_button_clicked_on_dashboard", "Feature", insightItem.getScreenPath());
            }
        });


        return view;
    }

    @Override
    public String getScreenName() {
        // The screen name is the dashboard_insights string resource.
        return appCompatActivity.getString(R.string.dashboard_insights);
    }
}
