/*
 * Shows an alert with an optional title, a message and one OK button, configured through the
 * arguments bundle that the getInstance overloads or the Builder fill. onCreateView reads that
 * bundle through getArgs and passes the message view and button to the two configure methods; keys
 * never set read as null or 0 and keep the layout's defaults. The button's click comes back to
 * onClick, which calls the listener and then dismisses. The listener is a field, not a bundle
 * entry, so a dialog the system recreates has none and the button only closes it.
 */
package com.alveren.core.custom.dialog;

import android.app.Dialog;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.alveren.core.R;
import com.alveren.core.utils.FontUtils;

public class CustomAlertDialog extends DialogFragment implements View.OnClickListener {

    private static final String CONFIG_PARAM_DIALOG_MESSAGE_TEXT_COLOR = "dialog_message_text_color";
    private static final String CONFIG_PARAM_DIALOG_MESSAGE_TEXT_STYLE = "dialog_message_text_style";
    private static final String CONFIG_PARAM_OK_BUTTON_COLOR = "ok_button_color";
    private static final String CONFIG_PARAM_OK_BUTTON_TEXT_STYLE = "ok_button_text_style";
    private static final String CONFIG_PARAM_OK_BUTTON_TEXT = "ok_button_text";
    private static final String CONFIG_PARAM_TITLE = "title";
    private static final String CONFIG_PARAM_MESSAGE = "message";
    public OnOkButtonClickedListener listener;

    public CustomAlertDialog() {
        // Required empty public constructor
    }

    public interface OnOkButtonClickedListener {
        void okButtonClicked();
    }

    /**
     * Any nonzero style value gives bold in the default typeface; 0, which a missing key also
     * reads as, keeps the layout's style. Color 0 likewise means unset, so fully transparent text
     * cannot be chosen.
     */
    private void configureMessageTextView(TextView messageTextView) {

        final String message = getArgs().getString(CONFIG_PARAM_MESSAGE);
        final int typefaceStyle = getArgs().getInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_STYLE);
        final int textColor = getArgs().getInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_COLOR);

        if (typefaceStyle != 0) {
            messageTextView.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }

        if (message != null) {
            messageTextView.setText(message);
        }

        if (textColor != 0) {
            messageTextView.setTextColor(textColor);
        }

    }

    private void configureOkButton(Button okButton) {

        final String okButtonText = getArgs().getString(CONFIG_PARAM_OK_BUTTON_TEXT);
        final int okButtonTextTypefaceStyle = getArgs().getInt(CONFIG_PARAM_OK_BUTTON_TEXT_STYLE);
        final int okButtonTextColor = getArgs().getInt(CONFIG_PARAM_OK_BUTTON_COLOR);

        // Clicks land in this fragment's onClick.
        okButton.setOnClickListener(this);

        // A null text, as the shorter getInstance overloads pass, keeps the button label from the
        // layout.
        if (okButtonText != null) {
            okButton.setText(okButtonText);
        }
        if (okButtonTextTypefaceStyle != 0) {
            okButton.setTypeface(Typeface.DEFAULT, Typeface.BOLD);
        }

        if (okButtonTextColor != 0) {
            okButton.setTextColor(okButtonTextColor);
        }


    }

    public static CustomAlertDialog getInstance(String title, String message) {
        return getInstance(title, message, null);
    }

    public static CustomAlertDialog getInstance(String title, String message, CustomAlertDialog.OnOkButtonClickedListener listener) {
        return getInstance(title, message, null, listener);
    }

    /**
     * The two shorter overloads end here with null for the button text and, from the two-argument
     * one, the listener; styles and colors are never put in, so they keep the layout's look.
     */
    public static CustomAlertDialog getInstance(String title, String message, String okButtonText, CustomAlertDialog.OnOkButtonClickedListener listener) {
        CustomAlertDialog customAlertDialog = new CustomAlertDialog();
        customAlertDialog.listener = listener;
        Bundle bundle = new Bundle();
        bundle.putString(CONFIG_PARAM_TITLE, title);
        bundle.putString(CONFIG_PARAM_MESSAGE, message);
        bundle.putString(CONFIG_PARAM_OK_BUTTON_TEXT, okButtonText);
        customAlertDialog.setArguments(bundle);
        return customAlertDialog;
    }

    @Override
    public void onClick(View view) {
        // The listener runs before the dialog closes, and without a listener the dialog still
        // closes.
        if (listener != null) {
            listener.okButtonClicked();
        }
        dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog.getWindow() != null) {
            // The title bar is removed here, before the content view is set, since requesting it
            // later would throw.
            dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }

        return dialog;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.custom_alert_dialog, container, false);

        String title = getArgs().getString(CONFIG_PARAM_TITLE);

        TextView titleTextView = view.findViewById(R.id.dialog_title);
        // A null or empty title hides the header instead of leaving a blank line.
        if (!TextUtils.isEmpty(title)) {
            titleTextView.setText(title);
            if (getContext() != null)
                titleTextView.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
            titleTextView.setVisibility(View.VISIBLE);
        } else {
            titleTextView.setVisibility(View.GONE);
        }

        TextView messageTextView = view.findViewById(R.id.alertMessage);
        configureMessageTextView(messageTextView);

        Button okButton = view.findViewById(R.id.alert_dialog_ok_button);
        // The medium font goes on first, so a nonzero button style in configureOkButton replaces
        // it with default bold.
        if (getContext() != null)
            okButton.setTypeface(FontUtils.getFontTypeface(getContext(), FontUtils.STYLE_MEDIUM));
        configureOkButton(okButton);
        return view;
    }

    public void show(FragmentManager fm) {

        try {
            // Tagged with the class name. Allowing state loss lets the add go through after the
            // host saved its state instead of throwing, but the dialog may then not come back when
            // that state is restored.
            fm.beginTransaction().add(this, this.getClass().getName()).commitAllowingStateLoss();
        } catch (Exception e) {
            if (!TextUtils.isEmpty(e.getMessage())) {
                e.getMessage();
            }
            e.printStackTrace();
        }
    }

    public Bundle getArgs() {
        // Without arguments an empty bundle comes back, so every read gives null or 0 and nothing
        // is configured.
        return this.getArguments() == null ? new Bundle() : this.getArguments();
    }

    /**
     * Collects title, message, texts, colors and styles in a bundle that build sets as the
     * dialog's arguments; the listener is kept apart and put in the dialog's field, and each
     * setter returns the builder for chaining.
     */
    public static class Builder {
        private Bundle bundle;
        private OnOkButtonClickedListener dialogOkButtonClickListener;

        public Builder() {
            bundle = new Bundle();
        }

        public CustomAlertDialog build() {
            CustomAlertDialog dialog = new CustomAlertDialog();
            dialog.listener = dialogOkButtonClickListener;
            dialog.setArguments(bundle);
            return dialog;
        }

        //color and text style of the dialog message
        public Builder setDialogMessageTextColor(int color) {
            bundle.putInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_COLOR, color);
            return this;
        }

        /**
         * Any nonzero value makes the message bold, as configureMessageTextView reads it.
         */
        public Builder setDialogMessageTextStyle(int textStyle) {
            bundle.putInt(CONFIG_PARAM_DIALOG_MESSAGE_TEXT_STYLE, textStyle);
            return this;
        }

        //text to be displayed on the dialog message
        public Builder setMessage(String message) {
            bundle.putString(CONFIG_PARAM_MESSAGE, message);
            return this;
        }

        //text to be displayed on the ok button
        public Builder setOkButtonText(String okButtonText) {
            bundle.putString(CONFIG_PARAM_OK_BUTTON_TEXT, okButtonText);
            return this;
        }

        //color and text style of the ok button
        public Builder setOkButtonTextColor(int okButtonTextColor) {
            bundle.putInt(CONFIG_PARAM_OK_BUTTON_COLOR, okButtonTextColor);
            return this;
        }

        public Builder setOkButtonTextStyle(int okButtonTextTypefaceStyle) {
            bundle.putInt(CONFIG_PARAM_OK_BUTTON_TEXT_STYLE, okButtonTextTypefaceStyle);
            return this;
        }

        public Builder setOnButtonClickedListener(OnOkButtonClickedListener dialogOkButtonClickListener) {
            this.dialogOkButtonClickListener = dialogOkButtonClickListener;
            return this;
        }

        public Builder setTitle(String title) {
            bundle.putString(CONFIG_PARAM_TITLE, title);
            return this;
        }
    }
}
