/*
 * Gives typed access to the about-investment header item, a CardView holding three text views.
 * inflate builds the view tree and hands it to bind. bind treats the root itself as the card
 * field, then requires the header, about-content and terms text views by id. Any missing view
 * aborts with a NullPointerException naming it.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class ItemAboutInvestmentHeaderBinding implements ViewBinding {

    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final androidx.cardview.widget.CardView cardDashboardFeaturedContent;

    @NonNull
    public final TextView tvAboutContent;

    @NonNull
    public final TextView tvHeader;

    @NonNull
    public final TextView tvInvestmentTC;

    /**
     * rootView and cardDashboardFeaturedContent receive the same object from bind, so both fields
     * always refer to the root card.
     */
    private ItemAboutInvestmentHeaderBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull androidx.cardview.widget.CardView cardDashboardFeaturedContent,
            @NonNull TextView tvAboutContent, @NonNull TextView tvHeader,
            @NonNull TextView tvInvestmentTC) {
        this.rootView = rootView;
        this.cardDashboardFeaturedContent = cardDashboardFeaturedContent;
        this.tvAboutContent = tvAboutContent;
        this.tvHeader = tvHeader;
        this.tvInvestmentTC = tvInvestmentTC;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAboutInvestmentHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAboutInvestmentHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attachment is left to the next step so that the binding wraps the inflated card, not the
        // parent that inflate would otherwise return.
        View root = inflater.inflate(R.layout.item_about_investment_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAboutInvestmentHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This cast runs before any child lookup, so a root that is not a CardView fails with
            // ClassCastException rather than the missing-view error; the card needs no id lookup
            // because it is the root.
            androidx.cardview.widget.CardView cardDashboardFeaturedContent = (androidx.cardview.widget.CardView) rootView;

            id = R.id.tv_about_content;
            TextView tvAboutContent = ViewBindings.findChildViewById(rootView, id);
            if (tvAboutContent == null) {
                break missingId;
            }

            id = R.id.tv_header;
            TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
            if (tvHeader == null) {
                break missingId;
            }

            id = R.id.tv_investment_t_c;
            TextView tvInvestmentTC = ViewBindings.findChildViewById(rootView, id);
            if (tvInvestmentTC == null) {
                break missingId;
            }

            return new ItemAboutInvestmentHeaderBinding((androidx.cardview.widget.CardView) rootView,
                    cardDashboardFeaturedContent, tvAboutContent, tvHeader, tvInvestmentTC);
        }
        // id still holds the last id tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
