/*
 * Success-or-failure dialog for a purchase result. The factory stores the message, an optional
 * extra message, the outcome flag, the button action and an optional button label in fields, and
 * onViewCreated turns them into the image, title, colours and texts. The outcome flag chooses the
 * icon, title and button colour, while an explicit label overrides the default button text.
 * Tapping the button dismisses the dialog and then runs the action, if there is one.
 */
package com.alveren.core.ui.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.core.R;
import com.alveren.core.utils.DisplayUtil;

public class BuyResponseDialog extends BaseDialogFragment {

    private boolean isSuccessful;
    private Runnable btnAction;

    private String message;
    private String extraMessage;

    private String btnText;

    /**
     * Leaves every field at its default: no message, a failure outcome and no action.
     */
    public static BuyResponseDialog newInstance() {
        Bundle args = new Bundle();
        BuyResponseDialog fragment = new BuyResponseDialog();
        fragment.setArguments(args);
        return fragment;
    }

    public static BuyResponseDialog newInstance(String message, boolean isSuccessful, Runnable btnClick) {
        // Same as the full factory, with no extra message and the default button label.
        return newInstance(message, null, isSuccessful, btnClick, null);
    }

    public static BuyResponseDialog newInstance(String message, String extraMessage, boolean isSuccessful, Runnable btnClick, String btnText) {
        BuyResponseDialog buyResponseDialog = new BuyResponseDialog();
        buyResponseDialog.isSuccessful = isSuccessful;
        buyResponseDialog.message = message;
        buyResponseDialog.extraMessage = extraMessage;
        buyResponseDialog.btnAction = btnClick;
        buyResponseDialog.btnText = btnText;
        return buyResponseDialog;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.Theme_AppCompat_Light_Dialog_Alert);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The title bar is removed before the layout is inflated, because window features must be
        // requested before content is added.
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        return inflater.inflate(R.layout.dialog_buy_response, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Button btnBuyAction = view.findViewById(R.id.btn_action);
        ImageView ivResponseImage = view.findViewById(R.id.iv_response_image);
        com.alveren.core.custom.views.TextView tvResponseTitle = view.findViewById(R.id.tv_response_title);
        com.alveren.core.custom.views.TextView tvResponseMsg = view.findViewById(R.id.tv_response_msg);
        com.alveren.core.custom.views.TextView tvExtraResponseMsg = view.findViewById(R.id.tv_extra_response_msg);

        tvResponseMsg.setText(message);
        // A non-null btnText wins; otherwise isSuccessful picks the success or error string, so
        // newInstance(msg, true, r) shows the success label.
        if (btnText != null) {
            btnBuyAction.setText(btnText);
        } else {
            if (isSuccessful) {
                btnBuyAction.setText(R.string.airtime_success_button_text);
            } else {
                btnBuyAction.setText(R.string.airtime_error_button_text);
            }
        }
        if (isSuccessful) {
            ivResponseImage.setImageResource(R.drawable.ic_airtime_success);
            tvResponseTitle.setText(R.string.airtime_success_title);
            btnBuyAction.setBackgroundColor(appCompatActivity.getResources().getColor(R.color.colorApproved));
        } else {
            ivResponseImage.setImageResource(R.drawable.ic_airtime_error);
            tvResponseTitle.setText(R.string.airtime_error_title);
            btnBuyAction.setBackgroundColor(appCompatActivity.getResources().getColor(R.color.reach_red));
        }

        btnBuyAction.setOnClickListener(v -> {
            // The dialog is dismissed before the action runs; a null action only closes it.
            dismiss();
            if (btnAction != null) {
                btnAction.run();
            }
        });


        // Without an extra message, the extra text view and the button margin keep their layout
        // values.
        if (extraMessage == null) {
            return;
        }

        tvExtraResponseMsg.setText(extraMessage);

        // The cast requires the button's parent to be a LinearLayout. The top margin set here is
        // 16 dp, converted by DisplayUtil for this activity.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) btnBuyAction.getLayoutParams();
        params.topMargin = (int) new DisplayUtil(appCompatActivity).dp(16);
        btnBuyAction.setLayoutParams(params);
    }

    public void display(FragmentManager fragmentManager) {
        // The class name serves as the fragment tag.
        show(fragmentManager, getClass().getName());
    }
}
