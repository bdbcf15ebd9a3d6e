/*
 * Shows one of two explainer layouts in a dialog pinned near the top of the screen, full width and
 * as tall as its content. The tag passed to newInstance picks the layout, and onCreateView stores
 * that choice in layoutRes. onViewCreated and onDismiss then read layoutRes to choose which
 * analytics event to track, so the viewed and dismissed events always name the same card.
 */
package com.alveren.networth.ui.financialplan;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.analytics.GeneralAnalytics;
import com.alveren.core.utils.DisplayUtil;
import com.alveren.networth.R;

public class NetWorthExplainerDialog extends DialogFragment {
    /**
     * Argument key under which newInstance stores the tag that onCreateView reads back.
     */
    private static final String BUNDLE_KEY = "dialog_type";
    /**
     * A tag equal to this, ignoring case, selects the net worth layout; any other tag selects the
     * sustenance layout.
     */
    public static final String CALL_TAG = LiquidNetWorthCardFragment.class.getName();
    /**
     * Set only in onCreateView and compared in onViewCreated and onDismiss, so a new layout branch
     * must also be handled in both of those.
     */
    private @LayoutRes
    int layoutRes;
    public GeneralAnalytics generalAnalytics;

    private void adjustDialogView() {
        final Dialog dialog = getDialog();
        if (dialog == null) {
            return;
        }
        dialog.setCanceledOnTouchOutside(true);
        final Window window = dialog.getWindow();
        if (window != null) {
            window.getDecorView().setBackgroundColor(Color.TRANSPARENT);
            // Runs from onViewCreated, after the dialog and its window exist; with no dialog it
            // does nothing.
            DisplayUtil displayUtil = new DisplayUtil(getContext());
            WindowManager.LayoutParams params = window.getAttributes();
            // Gravity includes TOP, so params.y below is an offset from the top edge, and
            // START|END spans the width.
            params.gravity = Gravity.TOP | Gravity.START | Gravity.END;
            // The float from displayUtil.dp(60) is cast to int, so any fraction is dropped.
            params.y = (int) displayUtil.dp(60);
            window.setAttributes(params);
            // Width MATCH_PARENT with the transparent decor lets the inflated layout supply the
            // visible background across the screen.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public static NetWorthExplainerDialog newInstance(String tag) {
        Bundle bundle = new Bundle();
        NetWorthExplainerDialog fragment = new NetWorthExplainerDialog();
        bundle.putString(BUNDLE_KEY, tag);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No title: the window's features must be requested before its content is set, which
        // DialogFragment does as the view is created.
        setStyle(STYLE_NO_TITLE, 0);
        generalAnalytics = GeneralAnalytics.getInstance();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // If the tag is, say, SustenanceCardFragment's name, the comparison fails and the
        // sustenance layout is used.
        if (getArguments().getString(BUNDLE_KEY).equalsIgnoreCase(CALL_TAG)) {
            layoutRes = R.layout.dialog_net_worth_card_info;
        } else {
            layoutRes = R.layout.dialog_sustenance_card_info;
        }
        // attachToRoot is false because the dialog attaches the returned view itself.
        return inflater.inflate(layoutRes, container, false);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (layoutRes == R.layout.dialog_net_worth_card_info) {
            generalAnalytics.track("net_worth_card_explainer_dismissed");
        } else {
            generalAnalytics.track("sustenance_card_explainer_dismissed");
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (layoutRes == R.layout.dialog_net_worth_card_info) {
            generalAnalytics.track("net_worth_card_explainer_viewed");
        } else {
            generalAnalytics.track("sustenance_card_explainer_viewed");
        }
        // The close control in either layout must have the id cancel_info_dialog, or findViewById
        // returns null here.
        view.findViewById(R.id.cancel_info_dialog).setOnClickListener((v -> dismiss()));
        adjustDialogView();
    }

    public void show(FragmentManager fm) {
        // The class name serves as the fragment tag for every instance.
        show(fm, getClass().getName());
    }
}
