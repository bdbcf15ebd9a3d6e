/*
 * Collects the checkout signup dialog's views into one binding: a custom signup button, checkout
 * and close images, three platform TextViews and two border views, all under a ConstraintLayout
 * root. inflate builds the layout detached, adds it to a parent only on request, and hands the
 * root to bind. bind resolves all eight children by ID in a fixed order. The binding is created
 * only if every child is found; at the first null, bind throws NullPointerException with that ID's
 * resource name.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public final class DialogCheckoutSignupBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSignupCheckoutDialog;

    @NonNull
    public final ImageView ivCheckout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvSignUpDetails;

    @NonNull
    public final TextView tvSigningUpText;

    @NonNull
    public final TextView tvSmartMove;

    @NonNull
    public final View vwBorder;

    @NonNull
    public final View vwBorderBottom;

    private DialogCheckoutSignupBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSignupCheckoutDialog, @NonNull ImageView ivCheckout,
            @NonNull ImageView ivClose, @NonNull TextView tvSignUpDetails,
            @NonNull TextView tvSigningUpText, @NonNull TextView tvSmartMove,
            @NonNull View vwBorder, @NonNull View vwBorderBottom) {
        this.rootView = rootView;
        this.btnSignupCheckoutDialog = btnSignupCheckoutDialog;
        this.ivCheckout = ivCheckout;
        this.ivClose = ivClose;
        this.tvSignUpDetails = tvSignUpDetails;
        this.tvSigningUpText = tvSigningUpText;
        this.tvSmartMove = tvSmartMove;
        this.vwBorder = vwBorder;
        this.vwBorderBottom = vwBorderBottom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogCheckoutSignupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogCheckoutSignupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only for layout parameters with attach set to false, so the
        // returned view is the layout's own root and attaching happens below.
        View root = inflater.inflate(R.layout.dialog_checkout_signup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogCheckoutSignupBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labelled block skips the constructor and falls through to the error
        // code, with id naming the failed lookup.
        missingId: {
            id = R.id.btn_signup_checkout_dialog;
            // The lookup result is cast to the custom Button type on assignment, so a platform
            // button under this ID throws ClassCastException.
            Button btnSignupCheckoutDialog = ViewBindings.findChildViewById(rootView, id);
            if (btnSignupCheckoutDialog == null) {
                break missingId;
            }

            id = R.id.iv_checkout;
            ImageView ivCheckout = ViewBindings.findChildViewById(rootView, id);
            if (ivCheckout == null) {
                break missingId;
            }

            id = R.id.iv_close;
            // iv_close is resolved within this root only, so another layout using the same ID name
            // does not affect this lookup.
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.tv_sign_up_details;
            TextView tvSignUpDetails = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUpDetails == null) {
                break missingId;
            }

            id = R.id.tv_signing_up_text;
            TextView tvSigningUpText = ViewBindings.findChildViewById(rootView, id);
            if (tvSigningUpText == null) {
                break missingId;
            }

            id = R.id.tv_smart_move;
            TextView tvSmartMove = ViewBindings.findChildViewById(rootView, id);
            if (tvSmartMove == null) {
                break missingId;
            }

            id = R.id.vw_border;
            // Both border views are typed as plain View, so any widget with these IDs is accepted.
            View vwBorder = ViewBindings.findChildViewById(rootView, id);
            if (vwBorder == null) {
                break missingId;
            }

            id = R.id.vw_border_bottom;
            View vwBorderBottom = ViewBindings.findChildViewById(rootView, id);
            if (vwBorderBottom == null) {
                break missingId;
            }

            // The ConstraintLayout cast throws ClassCastException if the inflated root is of
            // another type, even though every child was found.
            return new DialogCheckoutSignupBinding((ConstraintLayout) rootView,
                    btnSignupCheckoutDialog, ivCheckout, ivClose, tvSignUpDetails, tvSigningUpText,
                    tvSmartMove, vwBorder, vwBorderBottom);
        }
        // For example, if the layout lacks vw_border_bottom, all seven earlier lookups succeed and
        // the message carries that ID's resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
