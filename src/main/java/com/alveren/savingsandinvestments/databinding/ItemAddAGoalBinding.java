/*
 * Wraps the add-a-goal item layout: a CardView root containing a ConstraintLayout with an icon, a
 * forward chevron, a title and a description. The inflate overloads create the tree and always end
 * in bind. bind resolves the five children by id in declaration order and throws on the first one
 * absent, so a constructed binding has every field set.
 */
package com.alveren.savingsandinvestments.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

public final class ItemAddAGoalBinding implements ViewBinding {

    @NonNull
    private final androidx.cardview.widget.CardView rootView;

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final ImageView ivChevronFwd;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    /**
     * Only bind calls this, after confirming all five children exist.
     */
    private ItemAddAGoalBinding(@NonNull androidx.cardview.widget.CardView rootView, @NonNull ConstraintLayout container,
            @NonNull ImageView ivChevronFwd, @NonNull ImageView ivIcon,
            @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.container = container;
        this.ivChevronFwd = ivChevronFwd;
        this.ivIcon = ivIcon;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public androidx.cardview.widget.CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddAGoalBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflate(inflater, null, false): the card is created detached and without
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddAGoalBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_add_a_goal, parent, false);
        // Callers must pass a non-null parent when this is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddAGoalBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Lookups search below rootView, so the card root itself is never matched; the
            // container must be a descendant.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = R.id.iv_chevron_fwd;
            ImageView ivChevronFwd = ViewBindings.findChildViewById(rootView, id);
            if (ivChevronFwd == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // A root that is not a CardView throws ClassCastException here, after all five
            // children were found.
            return new ItemAddAGoalBinding((androidx.cardview.widget.CardView) rootView, container,
                    ivChevronFwd, ivIcon, tvDesc, tvTitle);
        }
        // Converts the id left by the failed lookup, e.g. R.id.iv_icon when the icon is absent,
        // into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
