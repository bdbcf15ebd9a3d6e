/*
 * Wraps a CardView item with two images and a hint text, and exposes the card itself as
 * cardBudgetHeader. bind reads the three children by id, stops at the first one missing and throws
 * a NullPointerException naming it. inflate produces the layout and passes it through bind.
 */
package com.alveren.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.alveren.android.R;
import com.alveren.core.custom.views.TextView;

public final class ItemAddFriendBinding implements ViewBinding {

    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cardBudgetHeader;

    @NonNull
    public final ImageView ivAddImage;

    @NonNull
    public final ImageView ivBtnRight;

    @NonNull
    public final TextView tvAddNewCategoryHint;

    private ItemAddFriendBinding(@NonNull CardView rootView, @NonNull CardView cardBudgetHeader,
            @NonNull ImageView ivAddImage, @NonNull ImageView ivBtnRight,
            @NonNull TextView tvAddNewCategoryHint) {
        this.rootView = rootView;
        this.cardBudgetHeader = cardBudgetHeader;
        this.ivAddImage = ivAddImage;
        this.ivBtnRight = ivBtnRight;
        this.tvAddNewCategoryHint = tvAddNewCategoryHint;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAddFriendBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent gives layout params only; attaching happens on the next line and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.item_add_friend, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemAddFriendBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Taken from the root by cast rather than by id lookup, so no id is recorded for it. A
            // root that is not a CardView fails here with a ClassCastException before any lookup.
            CardView cardBudgetHeader = (CardView) rootView;

            // id is assigned before each search so that a break leaves it naming the view not
            // found.
            id = R.id.iv_add_image;
            ImageView ivAddImage = ViewBindings.findChildViewById(rootView, id);
            if (ivAddImage == null) {
                break missingId;
            }

            id = R.id.iv_btn_right;
            ImageView ivBtnRight = ViewBindings.findChildViewById(rootView, id);
            if (ivBtnRight == null) {
                break missingId;
            }

            id = R.id.tv_add_new_category_hint;
            TextView tvAddNewCategoryHint = ViewBindings.findChildViewById(rootView, id);
            if (tvAddNewCategoryHint == null) {
                break missingId;
            }

            // rootView and cardBudgetHeader are the same object.
            return new ItemAddFriendBinding((CardView) rootView, cardBudgetHeader, ivAddImage,
                    ivBtnRight, tvAddNewCategoryHint);
        }
        // Message names the first missing view, e.g. "com.alveren.android:id/iv_btn_right".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
