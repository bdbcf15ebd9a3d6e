/*
 * Wraps a list-item layout whose root ConstraintLayout holds a circular user image, two image
 * views, a level-name text and an indicator view, and gives a typed field for each. Both inflate
 * overloads inflate the layout and pass it to bind. bind looks up each child by id in a fixed
 * order and builds the binding only when all five are found. A missing child stops the lookups and
 * raises a NullPointerException that names that id. The root itself is reused as listItemContainer
 * rather than looked up.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class GamificationLevelListItemBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civUserImg;

    @NonNull
    public final ImageView ivLevelAccomplished;

    @NonNull
    public final ImageView ivLevelIcon;

    @NonNull
    public final ConstraintLayout listItemContainer;

    @NonNull
    public final TextView tvLevelName;

    @NonNull
    public final View viewCurrentLevelIndicator;

    private GamificationLevelListItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civUserImg, @NonNull ImageView ivLevelAccomplished,
            @NonNull ImageView ivLevelIcon, @NonNull ConstraintLayout listItemContainer,
            @NonNull TextView tvLevelName, @NonNull View viewCurrentLevelIndicator) {
        this.rootView = rootView;
        this.civUserImg = civUserImg;
        this.ivLevelAccomplished = ivLevelAccomplished;
        this.ivLevelIcon = ivLevelIcon;
        this.listItemContainer = listItemContainer;
        this.tvLevelName = tvLevelName;
        this.viewCurrentLevelIndicator = viewCurrentLevelIndicator;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GamificationLevelListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from one and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GamificationLevelListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false and then adding manually keeps the parent's layout
        // params while still returning the item's own root. A null parent with attachToParent true
        // fails at addView.
        View root = inflater.inflate(R.layout.gamification_level_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GamificationLevelListItemBinding bind(@NonNull View rootView) {
        int id;
        // Each step sets id before searching, so when a lookup breaks out of the block, id holds
        // the one that failed. If several views are missing, the first in this order is the one
        // reported.
        missingId: {
            id = R.id.civ_user_img;
            CircleImageView civUserImg = ViewBindings.findChildViewById(rootView, id);
            if (civUserImg == null) {
                break missingId;
            }

            id = R.id.iv_level_accomplished;
            ImageView ivLevelAccomplished = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelAccomplished == null) {
                break missingId;
            }

            id = R.id.iv_level_icon;
            ImageView ivLevelIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivLevelIcon == null) {
                break missingId;
            }

            // No lookup here: the container is the root view itself, so a root of any other type
            // fails at this cast with a ClassCastException.
            ConstraintLayout listItemContainer = (ConstraintLayout) rootView;

            id = R.id.tv_level_name;
            TextView tvLevelName = ViewBindings.findChildViewById(rootView, id);
            if (tvLevelName == null) {
                break missingId;
            }

            id = R.id.view_current_level_indicator;
            View viewCurrentLevelIndicator = ViewBindings.findChildViewById(rootView, id);
            if (viewCurrentLevelIndicator == null) {
                break missingId;
            }

            // The root is passed both as rootView and as listItemContainer, so both fields refer
            // to the same object.
            return new GamificationLevelListItemBinding((ConstraintLayout) rootView, civUserImg,
                    ivLevelAccomplished, ivLevelIcon, listItemContainer, tvLevelName,
                    viewCurrentLevelIndicator);
        }
        // getResourceName yields the "package:type/entry" form, e.g.
        // "com.alveren.android:id/tv_level_name".
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null keeps bind's @NonNull result; no binding with a
        // null field is ever built.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
