/*
 * Exposes the campaign announcer dialog's views through a single binding object with a
 * ConstraintLayout root. The root holds a background view, a border line, a Lottie animation icon
 * and four platform TextViews for name, description, dismiss and join. Callers use inflate, which
 * creates the layout and passes it to bind. They can also call bind on a view tree they already
 * have. bind finds each child by ID in declaration order and returns the binding only when all
 * seven exist; otherwise it throws NullPointerException naming the first absent ID.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.alveren.android.R;

public final class DialogCampaignAnnouncerBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget carrying this ID satisfies the binding; the same holds
     * for borderLine.
     */
    @NonNull
    public final View bgAnnouncer;

    @NonNull
    public final View borderLine;

    @NonNull
    public final LottieAnimationView lavAnnouncerIcon;

    @NonNull
    public final TextView tvCampaignDesc;

    @NonNull
    public final TextView tvCampaignName;

    @NonNull
    public final TextView tvDismiss;

    @NonNull
    public final TextView tvJoinCampaign;

    private DialogCampaignAnnouncerBinding(@NonNull ConstraintLayout rootView,
            @NonNull View bgAnnouncer, @NonNull View borderLine,
            @NonNull LottieAnimationView lavAnnouncerIcon, @NonNull TextView tvCampaignDesc,
            @NonNull TextView tvCampaignName, @NonNull TextView tvDismiss,
            @NonNull TextView tvJoinCampaign) {
        this.rootView = rootView;
        this.bgAnnouncer = bgAnnouncer;
        this.borderLine = borderLine;
        this.lavAnnouncerIcon = lavAnnouncerIcon;
        this.tvCampaignDesc = tvCampaignDesc;
        this.tvCampaignName = tvCampaignName;
        this.tvDismiss = tvDismiss;
        this.tvJoinCampaign = tvJoinCampaign;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCampaignAnnouncerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCampaignAnnouncerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes inflate return this layout's ConstraintLayout
        // and not the parent, which bind needs to cast it.
        View root = inflater.inflate(R.layout.dialog_campaign_announcer, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCampaignAnnouncerBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in field order and stop at the first null, so when several views are missing
        // only the earliest, such as bg_announcer before border_line, is reported.
        missingId: {
            id = R.id.bg_announcer;
            View bgAnnouncer = ViewBindings.findChildViewById(rootView, id);
            if (bgAnnouncer == null) {
                break missingId;
            }

            id = R.id.border_line;
            View borderLine = ViewBindings.findChildViewById(rootView, id);
            if (borderLine == null) {
                break missingId;
            }

            id = R.id.lav_announcer_icon;
            // The generic lookup result is cast on assignment, so a view with this ID that is not
            // a LottieAnimationView throws ClassCastException instead of taking the missing-view
            // path.
            LottieAnimationView lavAnnouncerIcon = ViewBindings.findChildViewById(rootView, id);
            if (lavAnnouncerIcon == null) {
                break missingId;
            }

            id = R.id.tv_campaign_desc;
            // These are platform TextViews, unlike the custom TextView used by the other dialog
            // bindings, so the layout must declare matching types.
            TextView tvCampaignDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignDesc == null) {
                break missingId;
            }

            id = R.id.tv_campaign_name;
            TextView tvCampaignName = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignName == null) {
                break missingId;
            }

            id = R.id.tv_dismiss;
            TextView tvDismiss = ViewBindings.findChildViewById(rootView, id);
            if (tvDismiss == null) {
                break missingId;
            }

            id = R.id.tv_join_campaign;
            TextView tvJoinCampaign = ViewBindings.findChildViewById(rootView, id);
            if (tvJoinCampaign == null) {
                break missingId;
            }

            // Reached only after all seven lookups succeeded; the root cast throws
            // ClassCastException if the layout's top element is not a ConstraintLayout.
            return new DialogCampaignAnnouncerBinding((ConstraintLayout) rootView, bgAnnouncer,
                    borderLine, lavAnnouncerIcon, tvCampaignDesc, tvCampaignName, tvDismiss,
                    tvJoinCampaign);
        }
        // id was set before each lookup, so it names exactly the view whose search returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
