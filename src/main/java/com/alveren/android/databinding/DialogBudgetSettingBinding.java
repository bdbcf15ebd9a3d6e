/*
 * Gives typed access to the budget setting dialog: an amount EditText, an amount selection
 * RelativeLayout and a done FrameLayout, all under a RelativeLayout root. inflate turns the layout
 * resource into views and bind connects them. bind searches for each child by ID in a fixed order
 * and either returns a full binding or throws NullPointerException naming the first ID it could
 * not find.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;

public final class DialogBudgetSettingBinding implements ViewBinding {

    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText amount;

    @NonNull
    public final RelativeLayout amountSelection;

    @NonNull
    public final FrameLayout btnDone;

    private DialogBudgetSettingBinding(@NonNull RelativeLayout rootView, @NonNull EditText amount,
            @NonNull RelativeLayout amountSelection, @NonNull FrameLayout btnDone) {
        this.rootView = rootView;
        this.amount = amount;
        this.amountSelection = amountSelection;
        this.btnDone = btnDone;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBudgetSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBudgetSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached so the returned view is this layout's root, and it is added
        // to the parent only when attachToParent is true.
        View root = inflater.inflate(R.layout.dialog_budget_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBudgetSettingBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block acts as a shared failure exit: any null lookup breaks out to the
        // message code below instead of repeating the throw three times.
        missingId: {
            id = R.id.amount;
            // findChildViewById is generic, so assigning its result to EditText casts it, and a
            // view of another type under this ID throws ClassCastException.
            EditText amount = ViewBindings.findChildViewById(rootView, id);
            if (amount == null) {
                break missingId;
            }

            id = R.id.amount_selection;
            RelativeLayout amountSelection = ViewBindings.findChildViewById(rootView, id);
            if (amountSelection == null) {
                break missingId;
            }

            id = R.id.btn_done;
            FrameLayout btnDone = ViewBindings.findChildViewById(rootView, id);
            if (btnDone == null) {
                break missingId;
            }

            // Reached only after all three lookups returned a view, so every field passed here is
            // non-null.
            return new DialogBudgetSettingBinding((RelativeLayout) rootView, amount,
                    amountSelection, btnDone);
        }
        // The message reports the resource name rather than the raw number, for example the name
        // of R.id.btn_done when the done button is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
