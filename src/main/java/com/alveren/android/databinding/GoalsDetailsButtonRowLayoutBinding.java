/*
 * Wraps a RelativeLayout row holding two custom Buttons and exposes each as a field. inflate
 * builds the layout and hands it to bind, which finds both buttons by id and throws a
 * NullPointerException naming the first one absent.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public final class GoalsDetailsButtonRowLayoutBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final Button buttonGroupMessage;

    @NonNull
    public final Button buttonManageGoal;

    private GoalsDetailsButtonRowLayoutBinding(@NonNull RelativeLayout rootView,
            @NonNull Button buttonGroupMessage, @NonNull Button buttonManageGoal) {
        this.rootView = rootView;
        this.buttonGroupMessage = buttonGroupMessage;
        this.buttonManageGoal = buttonManageGoal;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static GoalsDetailsButtonRowLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static GoalsDetailsButtonRowLayoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here; attaching happens below and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.goals_details_button_row_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static GoalsDetailsButtonRowLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup so that the exception below can name the view that was
        // missing.
        missingId: {
            id = R.id.button_group_message;
            Button buttonGroupMessage = ViewBindings.findChildViewById(rootView, id);
            if (buttonGroupMessage == null) {
                break missingId;
            }

            id = R.id.button_manage_goal;
            Button buttonManageGoal = ViewBindings.findChildViewById(rootView, id);
            if (buttonManageGoal == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the inflated root is not a RelativeLayout.
            return new GoalsDetailsButtonRowLayoutBinding((RelativeLayout) rootView,
                    buttonGroupMessage, buttonManageGoal);
        }
        // Reached only when a lookup above broke out of the block, so id is the resource id that
        // returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
