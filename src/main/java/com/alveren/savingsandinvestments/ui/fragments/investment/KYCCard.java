/*
 * Wraps one CardView, looking up its child views once in the constructor and exposing setters that
 * change their text, visibility and click listeners. setStateEmpty shows only the description,
 * while setStateFilled shows a status icon and one of three fixed status messages chosen by
 * Status. The text setters return early when their view is missing, but setStateEmpty,
 * setStateFilled and setStatusIcon use the views directly. The nested Type enum pairs a
 * numeric-string code with a display name, and Extension lists file extensions by their lowercase
 * names.
 */
package com.alveren.savingsandinvestments.ui.fragments.investment;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import com.alveren.core.custom.views.TextView;
import com.alveren.savingsandinvestments.R;

class KYCCard {
    private static final String STATUS_AWAITING_VALIDATION = "Awaiting validation by AXA Mansard";
    private static final String STATUS_VALIDATION_PASSED = "Validation by AXA Mansard passed.";
    private static final String STATUS_VALIDATION_FAILED = "Validation by AXA Mansard failed.";

    private CardView cardView;

    private TextView tv_title;
    private TextView tv_status;
    private TextView tv_description;
    private TextView tv_actionLink;
    private TextView tv_deleteLink;
    private ImageView iv_statusIcon;

    /**
     * Every child is searched for only inside the given card; an id absent from its layout leaves
     * that field null.
     */
    public KYCCard(CardView cardView) {
        this.cardView = cardView;

        tv_title = cardView.findViewById(R.id.tv_title);
        tv_description = this.cardView.findViewById(R.id.tv_description);
        tv_status = this.cardView.findViewById(R.id.tv_status);
        iv_statusIcon = this.cardView.findViewById(R.id.iv_status_icon);
        tv_actionLink = this.cardView.findViewById(R.id.tv_action_link);
        tv_deleteLink = this.cardView.findViewById(R.id.tv_delete_link);
    }


    private void setStatusText(String text) {
        if (tv_status == null) return;
        tv_status.setText(text);
    }

    public void setActionLink(@NonNull String text, View.OnClickListener listener) {
        if (tv_actionLink == null) return;
        // The text is upper-cased with the default locale before it is shown.
        tv_actionLink.setText(text.toUpperCase());
        tv_actionLink.setOnClickListener(listener);
    }

    /**
     * Null or empty text falls back to the action_kyc_card_delete string resource, while the
     * listener is always attached.
     */
    public void setDeleteLink(String text, View.OnClickListener listener) {
        if (tv_deleteLink == null) return;
        if (!TextUtils.isEmpty(text)) tv_deleteLink.setText(text);
        else
            tv_deleteLink.setText(cardView.getContext().getString(R.string.action_kyc_card_delete));
        tv_deleteLink.setOnClickListener(listener);

    }

    public void setDescription(String description) {
        if (tv_description == null) return;
        tv_description.setText(description);
    }

    /**
     * The icon is made INVISIBLE instead of GONE, so it keeps its space in the layout while the
     * status line collapses.
     */
    public void setStateEmpty() {
        iv_statusIcon.setVisibility(View.INVISIBLE);
        tv_status.setVisibility(View.GONE);
        tv_description.setVisibility(View.VISIBLE);
    }

    /**
     * PENDING and SUCCESS hide the description and action link, while ERROR shows both so the user
     * can act again. A null status throws NullPointerException at the switch.
     */
    public void setStateFilled(Status status) {
        iv_statusIcon.setVisibility(View.VISIBLE);
        tv_status.setVisibility(View.VISIBLE);

        switch (status) {
            case PENDING:
                setStatusIcon(R.drawable.ic_hourglass_half_orange);
                setStatusText(STATUS_AWAITING_VALIDATION);
                tv_description.setVisibility(View.GONE);
                tv_actionLink.setVisibility(View.GONE);
                break;
            case ERROR:
                setStatusIcon(R.drawable.ic_error_circle);
                setStatusText(STATUS_VALIDATION_FAILED);
                tv_description.setVisibility(View.VISIBLE);
                tv_actionLink.setVisibility(View.VISIBLE);
                break;
            case SUCCESS:
                setStatusIcon(R.drawable.ic_check_circle_green);
                setStatusText(STATUS_VALIDATION_PASSED);
                tv_description.setVisibility(View.GONE);
                tv_actionLink.setVisibility(View.GONE);
                break;
        }
    }

    public void setTitle(String title) {
        if (tv_title == null) return;
        tv_title.setText(title);
    }

    private void setStatusIcon(@DrawableRes int iconRes) {
        iv_statusIcon.setImageResource(iconRes);
    }

    public void hide() {
        cardView.setVisibility(View.GONE);
    }

    public void show() {
        cardView.setVisibility(View.VISIBLE);
    }

    /**
     * value is a numeric string code and name is the display label. The NAME_ constants repeat the
     * labels because switch case labels must be compile-time constants, which the fields are not.
     */
    public enum Type {
        ID_CARD("1", "Identification"), PROOF_OF_ADDRESS("2", "Proof of Address"),
        PASSPORT("3", "Passport Photo"), SIGNATURE("4", "Signature");
        public static final String NAME_IDENTIFICATION = "Identification";
        public static final String NAME_PROOF_OF_ADDRESS = "Proof of Address";
        public static final String NAME_PASSPORT_PHOTO = "Passport Photo";
        public static final String NAME_SIGNATURE = "Signature";
        public String value, name;

        Type(String value, String name) {
            this.value = value;
            this.name = name;
        }

        /**
         * Declared as an instance method, so it is called on any existing constant. It returns the
         * constant whose label matches exactly, with case mattering, and returns null for null or
         * unknown names.
         */
        public Type fromName(String name) {
            if (name == null) return null;
            switch (name) {
                case NAME_IDENTIFICATION:
                    return ID_CARD;
                case NAME_PROOF_OF_ADDRESS:
                    return PROOF_OF_ADDRESS;
                case NAME_PASSPORT_PHOTO:
                    return PASSPORT;
                case NAME_SIGNATURE:
                    return SIGNATURE;
                default:
                    return null;
            }
        }

        public String getName() {
            return name;
        }

        public String getValue() {
            return value;
        }
    }

    public enum Status {
        PENDING, SUCCESS, ERROR
    }

    public enum Extension {
        pdf, jpg, jpeg, png
    }
}
