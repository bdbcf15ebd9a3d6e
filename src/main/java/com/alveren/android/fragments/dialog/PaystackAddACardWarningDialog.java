/*
 * Shows an untitled dialog warning about adding a card, stretched to the screen width near the top
 * of the screen. Tapping the add-a-card button notifies the DialogClickListener, if set, and
 * dismisses the dialog. The close icon only dismisses it.
 */
package com.alveren.android.fragments.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alveren.android.R;
import com.alveren.core.custom.views.Button;

public class PaystackAddACardWarningDialog extends BaseDialogFragment {

    private DialogClickListener listener;

    /**
     * The listener is held only in a field. After recreation it is null, and the button then just
     * dismisses.
     */
    public static PaystackAddACardWarningDialog newInstance(DialogClickListener listener){
        PaystackAddACardWarningDialog fragment = new PaystackAddACardWarningDialog();
        fragment.listener = listener;
        return fragment;
    }

    private void setClickListeners(Window window){
        Button addACard = window.findViewById(R.id.btn_add_a_card);
        addACard.setOnClickListener(view ->{
            if (listener != null) {
                listener.addACardClicked();
            }
            dismiss();
        });

        ImageView cancel = window.findViewById(R.id.iv_close_dialog);
        cancel.setOnClickListener(view ->dismiss());
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);

        int screenWidth = getResources().getDisplayMetrics().widthPixels;

        Window window = dialog.getWindow();
        if (window != null) {
            // requestFeature must come before setContentView, or Android throws an
            // AndroidRuntimeException.
            window.requestFeature(Window.FEATURE_NO_TITLE);

            dialog.setContentView(R.layout.fragment_paystack_add_a_card_dialog);

            window.setLayout(screenWidth, ViewGroup.LayoutParams.WRAP_CONTENT);

            // The views are looked up in the window, so this must follow setContentView or they
            // would be null.
            setClickListeners(window);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.CENTER_VERTICAL | Gravity.TOP;
            // Offsets the dialog 250 pixels down from the top edge.
            layoutParams.y = 250;
            window.setAttributes(layoutParams);
        }

        return dialog;
    }

    public interface DialogClickListener {
        void addACardClicked();
    }
}
