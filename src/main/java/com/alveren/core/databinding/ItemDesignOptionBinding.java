/*
 * Holds typed references to the item_design_option layout, whose root is a ConstraintLayout, with
 * a circular profile image and a checked text view as children. inflate builds the views, and bind
 * looks up both children by id. If either child is missing, bind throws a NullPointerException
 * that names it.
 */
package com.alveren.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.core.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ItemDesignOptionBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CircleImageView civUserProfile;

    @NonNull
    public final AppCompatCheckedTextView optionItem;

    private ItemDesignOptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView civUserProfile, @NonNull AppCompatCheckedTextView optionItem) {
        this.rootView = rootView;
        this.civUserProfile = civUserProfile;
        this.optionItem = optionItem;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemDesignOptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDesignOptionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; the view is attached below when
        // attachToParent is true, and that step needs a non-null parent.
        View root = inflater.inflate(R.layout.item_design_option, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDesignOptionBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last id tried, so after a break it names the child that was not found.
        missingId: {
            id = R.id.civ_user_profile;
            CircleImageView civUserProfile = ViewBindings.findChildViewById(rootView, id);
            if (civUserProfile == null) {
                break missingId;
            }

            // This is checked only after civ_user_profile was found, so when both are missing only
            // the profile image is reported.
            id = R.id.optionItem;
            AppCompatCheckedTextView optionItem = ViewBindings.findChildViewById(rootView, id);
            if (optionItem == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout, so a layout with a different root type throws
            // ClassCastException here.
            return new ItemDesignOptionBinding((ConstraintLayout) rootView, civUserProfile,
                    optionItem);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
