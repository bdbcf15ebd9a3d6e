/*
 * Binds the dashboard investment item, a FrameLayout with two text views for the upper and bottom
 * invest text. inflate creates the tree detached and attaches it only on request. bind then looks
 * both text views up by id and builds the binding; if either is absent it throws a
 * NullPointerException carrying that view's resource name.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class ItemDashboardInvestmentBinding implements ViewBinding {

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvInvestText;

    @NonNull
    public final TextView tvInvestTextBottom;

    private ItemDashboardInvestmentBinding(@NonNull FrameLayout rootView,
            @NonNull TextView tvInvestText, @NonNull TextView tvInvestTextBottom) {
        this.rootView = rootView;
        this.tvInvestText = tvInvestText;
        this.tvInvestTextBottom = tvInvestTextBottom;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDashboardInvestmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDashboardInvestmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false here keeps the inflater from returning the parent, so bind always receives the
        // item's own FrameLayout.
        View root = inflater.inflate(R.layout.item_dashboard_investment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDashboardInvestmentBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Ids are assigned before each lookup so the error path knows which one failed: a
            // missing bottom text leaves id at R.id.tv_invest_text_bottom.
            id = R.id.tv_invest_text;
            TextView tvInvestText = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestText == null) {
                break missingId;
            }

            id = R.id.tv_invest_text_bottom;
            TextView tvInvestTextBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestTextBottom == null) {
                break missingId;
            }

            // Casting here throws ClassCastException if the layout root is not a FrameLayout.
            return new ItemDashboardInvestmentBinding((FrameLayout) rootView, tvInvestText,
                    tvInvestTextBottom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
