/*
 * Wraps a ConstraintLayout row with a SwitchCompat and two text views, and exposes the root again
 * as clSmsPermission. inflate builds the layout and defers to bind. bind finds the switch, body
 * text and title by id in that order and throws a NullPointerException naming the first absent
 * view.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemAllowSmsLayoutBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clSmsPermission;

    @NonNull
    public final SwitchCompat switchToggle;

    @NonNull
    public final TextView tvBodyText;

    @NonNull
    public final TextView tvTitle;

    private ItemAllowSmsLayoutBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clSmsPermission, @NonNull SwitchCompat switchToggle,
            @NonNull TextView tvBodyText, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.clSmsPermission = clSmsPermission;
        this.switchToggle = switchToggle;
        this.tvBodyText = tvBodyText;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAllowSmsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAllowSmsLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used for layout params only; attaching is done manually on the next line,
        // so parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.item_allow_sms_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAllowSmsLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // This is the root itself rather than a child found by id; a root that is not a
            // ConstraintLayout throws a ClassCastException here.
            ConstraintLayout clSmsPermission = (ConstraintLayout) rootView;

            // Storing id first lets the throw below name whichever lookup came back null.
            id = R.id.switch_toggle;
            SwitchCompat switchToggle = ViewBindings.findChildViewById(rootView, id);
            if (switchToggle == null) {
                break missingId;
            }

            id = R.id.tv_body_text;
            TextView tvBodyText = ViewBindings.findChildViewById(rootView, id);
            if (tvBodyText == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The root and clSmsPermission refer to one object, so getRoot() and clSmsPermission
            // return the same view.
            return new ItemAllowSmsLayoutBinding((ConstraintLayout) rootView, clSmsPermission,
                    switchToggle, tvBodyText, tvTitle);
        }
        // Reached only after a break; id is the resource id of the missing child, which is turned
        // into its full name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
