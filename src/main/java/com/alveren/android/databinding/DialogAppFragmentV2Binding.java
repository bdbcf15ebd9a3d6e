/*
 * Holds typed references to the second app-fragment dialog layout: two custom buttons, title and
 * message text, and a LinearLayout root. inflate builds the tree detached, adds it to a parent
 * only on request, and then calls bind. bind checks the required children in the order btn_1,
 * btn_2, tv_message, tv_title and throws on the first one that is missing.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;
import com.alveren.core.custom.views.TextView;

public final class DialogAppFragmentV2Binding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btn1;

    @NonNull
    public final Button btn2;

    @NonNull
    public final LinearLayout llContainer;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private DialogAppFragmentV2Binding(@NonNull LinearLayout rootView, @NonNull Button btn1,
            @NonNull Button btn2, @NonNull LinearLayout llContainer, @NonNull TextView tvMessage,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btn1 = btn1;
        this.btn2 = btn2;
        this.llContainer = llContainer;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogAppFragmentV2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogAppFragmentV2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The false argument keeps inflate returning the layout root itself, and the parent is
        // attached by hand on the next line.
        View root = inflater.inflate(R.layout.dialog_app_fragment_v2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogAppFragmentV2Binding bind(@NonNull View rootView) {
        int id;
        // A failed lookup jumps past the constructor call to the exception code below, with id
        // still holding the ID that was searched.
        missingId: {
            id = R.id.btn_1;
            Button btn1 = ViewBindings.findChildViewById(rootView, id);
            if (btn1 == null) {
                break missingId;
            }

            id = R.id.btn_2;
            Button btn2 = ViewBindings.findChildViewById(rootView, id);
            if (btn2 == null) {
                break missingId;
            }

            // llContainer has no lookup of its own: it is the root view, so llContainer and
            // getRoot return the same LinearLayout and it can never be the ID reported as missing.
            LinearLayout llContainer = (LinearLayout) rootView;

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Both casts of rootView need the layout's top element to be a LinearLayout and throw
            // ClassCastException otherwise.
            return new DialogAppFragmentV2Binding((LinearLayout) rootView, btn1, btn2, llContainer,
                    tvMessage, tvTitle);
        }
        // id still holds the last ID tried, which is the one whose lookup returned null.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
